package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.EmployeeTaxDeclarationDAO;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class EmployeeTaxDeclarationDAOImpl implements EmployeeTaxDeclarationDAO
{
	/**
	 * This class is used for data access on EmployeeTax Declaration DAO implementaion class
	 */
	private static final Logger log = Logger.getInstance(EmployeeTaxDeclarationDAOImpl.class);
	private static EmployeeTaxDeclarationDAOImpl employeeTaxDeclarationDAOImpl;
	private static EntityManager entityManager;
	
	private EmployeeTaxDeclarationDAOImpl()
	{
		super();
	}
	/**
	 * Each call replaces the shared static EntityManager. fetchByEmployeeTaxDeclarationID and delete
	 * use the EntityManager passed to them instead.
	 */
	public static EmployeeTaxDeclarationDAOImpl getInstance(EntityManager entityManagerInstance)
	{
		if (employeeTaxDeclarationDAOImpl == null)
			employeeTaxDeclarationDAOImpl = new EmployeeTaxDeclarationDAOImpl();
		entityManager = entityManagerInstance;
		return employeeTaxDeclarationDAOImpl;
	}
	@SuppressWarnings("unchecked")
	public ArrayList<EmployeeTaxDeclaration> fetchByEmployeeTaxDeclarationID(EntityManager eManager,Long employeeSK, Long taxYearSK)throws Exception
	{
		//Steps
		//1.Use the EntityManager passed to this method
		//2.Create named query emptaxdeclarationdetails & Pass parameters
		//3.Perform Getresult list opertaion & returnt resulted collection
		Query queryEmployeeTaxDeclaration = eManager.createNamedQuery("emptaxdeclarationdetails");
		queryEmployeeTaxDeclaration.setParameter("prsSK", employeeSK);
		queryEmployeeTaxDeclaration.setParameter("taxYrSK", taxYearSK);
		ArrayList<EmployeeTaxDeclaration> employeeTaxDeclarations = (ArrayList<EmployeeTaxDeclaration>)queryEmployeeTaxDeclaration.getResultList(); 
		return employeeTaxDeclarations;
	}
	/**
	 * This method is used to save the EmployeeTax Declaration Save and update
	 * @param EmployeeTaxDeclaration
	 * @throws Exception
	 */
	public void save(EntityManager eManager,EmployeeTaxDeclaration employeeTaxDeclaration) throws Exception
	{
			// A key above zero means an existing row, which is merged. A null, zero or negative
			// key is treated as a new row.
			if (employeeTaxDeclaration.getEmployeeTaxDeclarationSK() != null && employeeTaxDeclaration.getEmployeeTaxDeclarationSK().intValue()>0) 
			{
				eManager.merge(employeeTaxDeclaration);
			}
			else 
			{
				
				// A zero or negative key is cleared before persist.
				employeeTaxDeclaration.setEmployeeTaxDeclarationSK(null);
				// The caller fills only the modified audit fields. On insert they become the
				// created fields, and the modified ones are left null.
				employeeTaxDeclaration.setUserCreated(employeeTaxDeclaration.getUserModified());
				employeeTaxDeclaration.setDateCreated(employeeTaxDeclaration.getDateModified());
				employeeTaxDeclaration.setUserModified(null);
				employeeTaxDeclaration.setDateModified(null);
				eManager.persist(employeeTaxDeclaration);
			}
	}
	public void delete(EntityManager eManager,EmployeeTaxDeclaration employeeTaxDeclaration) throws Exception
	{
		eManager.remove(employeeTaxDeclaration);
	}
	
	/**
	 * This method is used to fetch Tax Deduction Periods
	 * 
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<String> obtainTaxDeductionPeriods(PayslipStack payslipStack) throws Exception{
		HashMap queryParameters = new HashMap();
		// Dates are passed as display-formatted strings from Utilities.getDisplayDate, not as date
		// objects.
		queryParameters.put("startDate",Utilities.getDisplayDate(payslipStack.getTaxYear().getStartDate()));
		queryParameters.put("endDate",Utilities.getDisplayDate(payslipStack.getTaxYear().getEndDate()));
		ArrayList payPeriodList = QueryManager.executeQuery("TaxDeductionPeriodSQL", queryParameters);
		
		// ArrayList payPeriodList passed and from that getting payperiod sk,start date,end date
		ArrayList<String> arrayList = new ArrayList<String>();
		// Only the first row is used. The list holds pay period SK, start date and end date in
		// that order, or is empty when no row matches.
		if(payPeriodList != null && payPeriodList.size() > 0){
			String payPeriodSk = (String) ((ArrayList)payPeriodList.get(0)).get(0);
			String startDate = (String) ((ArrayList)payPeriodList.get(0)).get(1);
			String endDate = (String) ((ArrayList)payPeriodList.get(0)).get(2);
			
			arrayList.add(payPeriodSk);
			arrayList.add(startDate);
			arrayList.add(endDate);
			
		}
		return arrayList;
	}
	
	
	/**
	 * This method return true is tax is applicable for employee
	 * else return false
	 * @param personSk
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public boolean taxApplicableForEmployee(Long personSk) throws Exception{
		HashMap queryParameters = new HashMap();
		queryParameters.put("personSk",personSk);
		ArrayList payPeriodList =  QueryManager.executeQuery("TaxApplicableSQL", queryParameters);
		// The count is read from the first row as text. No row throws IndexOutOfBoundsException,
		// and text that is not a whole number throws NumberFormatException. Any count above zero
		// means tax applies.
		String count = (String) ((ArrayList)payPeriodList.get(0)).get(0);
		return (new Long(count).intValue() > 0) ? true : false;

	}
	
	
	/**
	 * This method is used to fetch system setup value
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public SystemSetup fetch(EntityManager entityManager) throws Exception 
	{
		try {
			/*
			 * Get instance of query from entity manager, execute it
			 */
			Query query = entityManager.createNamedQuery("SystemSetupSQL" );
			return (SystemSetup) query.getSingleResult();
		} catch (NoResultException noResultException) {
			// Only an empty result is rethrown with this message. More than one row still ends in
			// NonUniqueResultException.
			throw new NoResultException("System setup information is not defined ");
		}
	}
	/**
	 * This method is used to fetch Tax Deduction Periods
	 * 
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<String> obtainTaxDeductionPeriodsForTDSCalculation(PayslipStack payslipStack) throws Exception{
		HashMap queryParameters = new HashMap();
		queryParameters.put("startDate",Utilities.getDisplayDate(payslipStack.getTaxYear().getStartDate()));
		queryParameters.put("endDate",Utilities.getDisplayDate(payslipStack.getTaxYear().getEndDate()));
		// Same shape as obtainTaxDeductionPeriods; only the query name differs.
		ArrayList payPeriodList = QueryManager.executeQuery("TaxDeductionPeriodSQLForTDS", queryParameters);
		
		// ArrayList payPeriodList passed and from that getting payperiod sk,start date,end date
		ArrayList<String> arrayList = new ArrayList<String>();
		if(payPeriodList != null && payPeriodList.size() > 0){
			String payPeriodSk = (String) ((ArrayList)payPeriodList.get(0)).get(0);
			String startDate = (String) ((ArrayList)payPeriodList.get(0)).get(1);
			String endDate = (String) ((ArrayList)payPeriodList.get(0)).get(2);
			
			arrayList.add(payPeriodSk);
			arrayList.add(startDate);
			arrayList.add(endDate);
			
		}
		return arrayList;
	}
	
}
