package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.YearlyBudgetDAO;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Data access for yearly budgets. Create methods persist only entities without an SK, and update
 * methods merge only entities that have one.
 */
public class YearlyBudgetDAOImpl implements YearlyBudgetDAO
{
	static final Logger log=Logger.getInstance(YearlyBudgetDAOImpl.class);
	private static YearlyBudgetDAOImpl instance=null;
	
	private YearlyBudgetDAOImpl()
	{	
	}
	
    /**
     * Providing the instance of the YearlyBudgetDAOImpl class
     * @return instance
     */	
	public static YearlyBudgetDAOImpl getInstance()
	{
		if(instance==null)
		 {
			 instance = new YearlyBudgetDAOImpl();
		 }
		return instance;		
	}

	/**
     * getPeriodDetails method retrieval of Period Details.
     * it retrieves the period details from period table.
     * @param companyID, currentPeriod
     * return ArrayList
     */	
	
	public ArrayList getPeriodDetails(String companyID, String currentPeriod)throws Exception
	{	
		HashMap hMapParams = null;
		ArrayList arrListPeriodDetails=null;
		ArrayList arrListPeriods=null;
			
		hMapParams = new HashMap();
		hMapParams.put("currentPeriod",currentPeriod);
		hMapParams.put("CompanyID",companyID);			
		// Each row is a list of column values.
		arrListPeriods = QueryManager.executeQuery("FinancialYearForBudgetSQL", hMapParams);

		// Returns the first non-empty row. Null comes back when there are no rows or every row is
		// empty.
		if (arrListPeriods!=null && arrListPeriods.size()>0)
	 	{
	 		for(int i=0;i<arrListPeriods.size();i++)
	 		 {
	 		   arrListPeriodDetails = (ArrayList) arrListPeriods.get(i);
	 		  	if(arrListPeriodDetails!=null && arrListPeriodDetails.size()>0)
	 			 {
	 		  		return arrListPeriodDetails;
	 			 }//end of if
	 		 }//end of for
	 	}	
		return null;		
	}	
	
    /**
     * updateBudgetForRevisedAmount method updates the Yearly Budget for Revised Amount
     */	
	public void updateBudgetForRevisedAmount(GLBudgetAssignment newYearlyBudgetVO,EntityManager entityManager)
	{
		// A budget without an SK is ignored silently rather than inserted.
		if(newYearlyBudgetVO.getGlBudgetAssignSK() != null)		
			entityManager.merge(newYearlyBudgetVO);			
	}

    /**
     * createBudgetForRevisedAmount method creates the Yearly Budget for Revised Amount
     * @return GLBudgetAssignment
     */	
	public GLBudgetAssignment createBudgetForRevisedAmount(GLBudgetAssignment newYearlyBudgetVO,EntityManager entityManager) throws Exception
	{
		try{
		// An entity that already has an SK is returned unchanged and is not saved.
		if(newYearlyBudgetVO.getGlBudgetAssignSK()==null)
			entityManager.persist(newYearlyBudgetVO);			

		return newYearlyBudgetVO;
		}catch(Exception exception)
		{
			throw exception;
		}
	}

    /**
     * createPeriod method creates the Period if it is not yet stored
     */	
	public void createPeriod(Period periodVO,EntityManager entityManager)
	{
		// A Period that already has an SK is left untouched.
		if(periodVO.getPeriodSK()==null)
			entityManager.persist(periodVO);					
	}

    /**
     * getPeriodTypeSK method retrieval of PeriodTypeSK
     * it retrieves the period type SK from periodType table.
     * @param companyID
     * return Long
     */	
	
	public Long getPeriodTypeSK(String companyID)throws Exception
	{
		HashMap hMapParams = new HashMap();
		hMapParams.put("CompanyID",companyID);
		ArrayList arrListPeriodSK = QueryManager.executeQuery("PeriodTypeSKForBudgetSQL", hMapParams);
         
		// Null is returned when there is no row or the first row is empty. The first column is
		// parsed as a Long.
		if(arrListPeriodSK.size()>0){
			
			ArrayList arrPeriodSK = (ArrayList) arrListPeriodSK.get(0);
			if(arrPeriodSK.size()>0)
			{	
				String periodTypeSK = (String) arrPeriodSK.get(0);
				return  Long.valueOf(periodTypeSK);							
			}
		}		
		return null;
	}

    /**
     * createBudgetForBudgetAmount method creates the GLBudgetAssignment entity
     * @param GLBudgetAssignment, entityManager
     * return GLBudgetAssignment
     */	
	
	public GLBudgetAssignment createBudgetForBudgetAmount(GLBudgetAssignment budgetAssignment,EntityManager entityManager) throws Exception
	{	
			try{
			if(budgetAssignment.getGlBudgetAssignSK() == null)
			{
				// A new row starts with no modification user or date, whatever the object carried.
				budgetAssignment.setDateModified(null);
				budgetAssignment.setUserModified(null);
				entityManager.persist(budgetAssignment);
			}
				return budgetAssignment;
			}catch(Exception exception)
			{	
				throw exception;		
			}
	}

    /**
     * updateBudgetForBudgetAmount method updates the GLBudgetAssignment entity
     * @param GLBudgetAssignment, entityManager
     * return void
     */	
	
	public void updateBudgetForBudgetAmount(GLBudgetAssignment budgetAssignment,EntityManager entityManager) throws Exception
	{
		try
		{
			if(budgetAssignment.getGlBudgetAssignSK()!=null){
					entityManager.merge(budgetAssignment);
					// flush sends the update now, so database errors are thrown inside this try
					// rather than at commit.
					entityManager.flush();
			}
			
		}catch(Exception exception)
		{
			throw exception;
		}
	}
	/**
     * fetchGLBudgetAssignmentCodes method retrieves the GLBudgetAssignment entity values
     * that are used to create a glAccountCode
     * @param GLBudgetAssignment
     * @return ArrayList
     */	
	public ArrayList<?> fetchGLBudgetAssignmentCodes(GLBudgetAssignment glBudgetAssignment) throws Exception
	{	
		HashMap<String,Object> hMapParameter = new HashMap<String,Object>();
		hMapParameter.put("GLBudgetAssignmentSK",glBudgetAssignment.getGlBudgetAssignSK() );
		hMapParameter.put("CompanyID",glBudgetAssignment.getCompanyID() );
		ArrayList<?> queryResults = QueryManager.executeQuery("FetchGLBudgetAssignmentCode", hMapParameter);
		
		// Only the first row of codes is returned, or null when none match.
		if ( queryResults.size() > 0)
		{
			ArrayList<?> queryData=(ArrayList<?>)queryResults.get(0);
			return queryData; 
		}
		return null;
		
	}
	/**
    * fetchBudgetPeriodType method retrieves the PeriodType of Budget Assignment
    * @param entityManager, BudgetPeriodTypeSK
    * @return PeriodType
    */
	public PeriodType fetchBudgetPeriodType(EntityManager entityManager,Long budgetPeriodTypeSK) throws Exception
	{
		// Returns null when no PeriodType has this SK. A null SK makes JPA throw
		// IllegalArgumentException.
		PeriodType periodType=entityManager.find(PeriodType.class, budgetPeriodTypeSK);
		return periodType;
	}
}
