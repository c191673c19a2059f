/*
 * When the stack marks tax as applicable, build loads the employee's declarations for the payslip
 * tax year and works out a total tax-exempted amount from them. For each parent declaration type
 * returned by a SQL query, it gathers that parent's child type keys and sums every declaration
 * filed against the parent or a child. It scales that sum by the parent's eligible percentage when
 * one is set, and caps it at the parent's maximum limit when one is set. The per-parent results
 * are added into one total, which is written to the stack together with the raw declarations for
 * later builders to read.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.TaxDeclarationType;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.constants.PayslipGenerationConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class TaxDeclarationProcessor extends PayslipBuilder
{
	private static final Logger log = Logger.getInstance(TaxDeclarationProcessor.class);
	private HashMap<Long ,TaxDeclarationType> taxDeclarationTypes = new HashMap<Long,TaxDeclarationType>();
	@Override
	public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack stack) throws Exception
	{
		// Nothing is computed or written to the stack unless tax applies, so any later reader sees
		// the stack's prior values in that case.
		if(stack.getTaxApplicable()){
		System.out.println("entered");
		HashMap<String,BigDecimal> taxDeclaredAmountMap=new HashMap<String,BigDecimal>();
		// Declarations are matched on the employee key from the criteria and the stack's tax year
		// key; a NoResultException yields an empty list, and every parent total is then zero.
		ArrayList<EmployeeTaxDeclaration> employeeTaxDeclarations=getEmployeeTaxDeclerationDetails(manager,stack,criteria);
		System.out.println("employeeTaxDeclarations  "+employeeTaxDeclarations);
		ArrayList<EmployeeTaxDeclaration> employeeTaxDecalartionCopy=new ArrayList<EmployeeTaxDeclaration>();
		ArrayList<String> taxExceptionArrayList = getTaxExceptionTypes(manager);
		BigDecimal taxExcemptedAmount = new BigDecimal("0");
		ArrayList<String> canExcemptArrayList=new ArrayList<String>();
		System.out.println("obtainRemainingDeductionPeriods value is  nonw "+XMLGenerationUtil.toXML(employeeTaxDeclarations));
		// Each parent key is handled once, and its children are folded into it, so the limit
		// applies to the whole group rather than to each child separately.
		ArrayList<String> parentTaxDecTypesSKList=parentTaxDecTypes();
		for (String parentTaxDecTypesSK : parentTaxDecTypesSKList)
		{
			BigDecimal decAmount = new BigDecimal(0);
			ArrayList<String> childTaxDecTypesSKList =getTaxDecRefSKs(Utilities.convertToLong(parentTaxDecTypesSK));
			// The parent key is added so declarations filed directly against the parent also
			// count; matching is by string, against each declaration type key's toString form.
			childTaxDecTypesSKList.add(parentTaxDecTypesSK);
			// The parent key must resolve to an existing type row, because the result is
			// dereferenced without a null check.
			TaxDeclarationType parentTaxDeclarationType = manager.find(TaxDeclarationType.class, Utilities.convertToLong(parentTaxDecTypesSK)); 
		    Double percentage = new Double(0.0);
		    boolean isPercentageExcemption = false;
		    if(parentTaxDeclarationType.getEligiblePercentage() !=null){
		    	percentage = parentTaxDeclarationType.getEligiblePercentage();
		    	isPercentageExcemption = true;
		    }
			// Sum the declared amounts of the parent type and all its child types
			for (EmployeeTaxDeclaration employeeTaxDeclaration : employeeTaxDeclarations) 
			{
				if(childTaxDecTypesSKList.contains(employeeTaxDeclaration.getTaxDeclarationTypeSK().toString()))
				{
					decAmount=decAmount.add(employeeTaxDeclaration.getAmount());
				}
			}
			BigDecimal maxLimit = parentTaxDeclarationType.getMaximumLimit();
			// Scaling happens only for a positive sum: a sum of 50000 with percentage 60 gives
			// 60/100 = 0.6000000000 (10 places, HALF_UP), so 30000 counts.
			if(isPercentageExcemption && decAmount.doubleValue() > 0){
				decAmount = decAmount.multiply(new BigDecimal(percentage.doubleValue()).divide(new BigDecimal(100),10,RoundingMode.HALF_UP));
			}
			// Continuing the example, a limit of 25000 adds min(30000, 25000) = 25000 to the
			// total; with no limit the full 30000 is added.
			if(maxLimit != null)
				taxExcemptedAmount = taxExcemptedAmount.add(decAmount.min(maxLimit));
			else
				taxExcemptedAmount = taxExcemptedAmount.add(decAmount);
		}
		System.out.println("finale tax amount gonna excempt is -------------->"+taxExcemptedAmount);
		stack.setTaxExemptedAmount(taxExcemptedAmount);
		stack.setEmployeeTaxDeclarations(employeeTaxDeclarations);
		}
	}
	
	/**
	 * Reads the comma-separated codes held in userDefined1 of the TAX_EXEMPTED_CODE project
	 * parameter and returns an empty list when that parameter is absent; StringTokenizer drops
	 * empty tokens, so "A,,B" gives [A, B].
	 */
	public ArrayList<String> getTaxExceptionTypes(EntityManager manager) throws Exception
    {
       ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter(PayslipGenerationConstants.TAX_EXEMPTED_CODE, manager);
       System.out.println("projectParameterprojectParameter "+projectParameter);
       ArrayList<String> taxExceptionsList = new ArrayList<String>();
       if(projectParameter!=null)
       {
    	   String taxExceptions= projectParameter.getUserDefined1();
    	   StringTokenizer token = new StringTokenizer(taxExceptions, ",");
    	   while(token.hasMoreTokens())
    	   {
    		   taxExceptionsList.add(token.nextToken());
    	   }
       }
	   return taxExceptionsList;
   }
	
	/**
	 * Runs ParentTaxDecTypesSQL with no parameters and keeps the first column of each row, which
	 * must come back as a String for the cast to succeed.
	 */
	public ArrayList<String> parentTaxDecTypes() throws Exception 
	   {
		HashMap<String, Object> queryParameters = new HashMap<String, Object>();
		ArrayList<?> payPeriodList = QueryManager.executeQuery("ParentTaxDecTypesSQL",queryParameters);
		ArrayList<String> taxDecRefSKs = new ArrayList<String>();
		for (int i = 0;i < payPeriodList.size();i++)
		{
		 ArrayList row = (ArrayList) payPeriodList.get(i);
		 taxDecRefSKs.add((String)row.get(0));
		}
		return taxDecRefSKs;
	   }
	
	/**
	 * Returns false when the getTaxExceptionTypes query yields more than one row, or exactly one
	 * row whose column 11 is not empty by Utilities.isNull; no rows or a null result leave it
	 * true.
	 */
	public boolean canExcempted(Long taxDecTypeSK) throws Exception
	{
		System.out.println("entered can Excemted");
		boolean canExcemted = true;
		HashMap queryParameters=new HashMap();
	     queryParameters.put("taxDecTypeSK",taxDecTypeSK);
	     ArrayList payPeriodList = QueryManager.executeQuery
	                                              ("getTaxExceptionTypes",queryParameters);
	     ArrayList<String> taxDecRefSKs = new ArrayList<String>();
	    if(payPeriodList !=null && payPeriodList.size() > 1)
	     {
	    	canExcemted = false;
	     }
	    else if(payPeriodList !=null && payPeriodList.size() == 1){
	    	ArrayList row = (ArrayList)payPeriodList.get(0);
	    	System.out.println("(String)row.get(11)  "+(String)row.get(11));
	    	if(!Utilities.isNull((String)row.get(11))){
	    		canExcemted = false;
	    	}
	    }
	    System.out.println("canExcemted  "+canExcemted);
      return canExcemted ;
	}
	
	/**
	 * Runs the same query as canExcempted for the given key and returns column 0 of every row;
	 * build treats these as the parent's child keys. A fresh list is returned on each call, so
	 * build can append the parent key to it.
	 */
	public ArrayList<String> getTaxDecRefSKs(Long taxDecTypeSK) throws Exception
	{
		boolean canExcemted = true;
		ArrayList<String> taxDecRefSKs = new ArrayList<String>();
		HashMap queryParameters=new HashMap();
	     queryParameters.put("taxDecTypeSK",taxDecTypeSK);
	     ArrayList payPeriodList = QueryManager.executeQuery
	                                              ("getTaxExceptionTypes",queryParameters);
	     ArrayList<String> test = new ArrayList<String>();
	     for (int i = 0;i < payPeriodList.size();i++)
			{
			 ArrayList row = (ArrayList) payPeriodList.get(i);
			 taxDecRefSKs.add((String)row.get(0));
			}
	     return taxDecRefSKs ;
	  }
	private ArrayList<TaxDeclarationType> getTaxDeclarationTypes(EntityManager entityManager, ArrayList<Long> keys )
	{
		Query query = entityManager.createNamedQuery("taxDeclarationTypeSQL");
		query.setParameter("paramtaxDeclarationTypeSKs", keys);
		return (ArrayList<TaxDeclarationType>) query.getResultList();	
	}
	private BigDecimal getDeclaredAmount(BigDecimal amount,TaxDeclarationType   taxDeclarationType)
	{
		Boolean checkLimit = taxDeclarationType.getCheckLimit();
		if(checkLimit)
		{
			BigDecimal maxLimit = ( taxDeclarationType.getMaximumLimit() == null ? new BigDecimal( 0 ) : taxDeclarationType.getMaximumLimit());
			Double percentage = new Double(0.0);
			if(taxDeclarationType.getEligiblePercentage() !=null){
				percentage = taxDeclarationType.getEligiblePercentage();
			}
			BigDecimal maxLimitFromprecentage = amount.multiply(new BigDecimal(percentage.doubleValue()).divide(new BigDecimal(100),10,RoundingMode.HALF_UP));
			maxLimit = maxLimit.max(maxLimitFromprecentage);
			if(taxDeclarationType.getTaxDeclarationTypeSKReference() !=null && !taxDeclarationTypes.isEmpty())
			{
				return  getDeclaredAmount(amount,taxDeclarationTypes.get(taxDeclarationType.getTaxDeclarationTypeSKReference()));
			}
			else
			{				
				return maxLimit.min( amount );
			}
		}
		else
		{
			if(taxDeclarationType.getTaxDeclarationTypeSKReference() !=null && !taxDeclarationTypes.isEmpty())
			{				
				return getDeclaredAmount(amount,taxDeclarationTypes.get(taxDeclarationType.getTaxDeclarationTypeSKReference()));
			}
			else
			{
				log.debug( "amount --------------->" + amount );
				return amount;
			}
		}
	}
	
	/**
	 * Results are cast straight to ArrayList; the NoResultException branch returns an empty list
	 * so callers can iterate without a null check.
	 */
	private ArrayList<EmployeeTaxDeclaration> getEmployeeTaxDeclerationDetails(EntityManager entityManager,PayslipStack stack,PayslipCriteria criteria)
	{
		try
		{
			Query query=entityManager.createNamedQuery("employeeTaxDecleredAmountSql");
			query.setParameter("paramPersonSk",criteria.getEmployeeSK());
			query.setParameter("paramTaxyear",stack.getTaxYear().getTaxYearSK());
			return (ArrayList<EmployeeTaxDeclaration>)query.getResultList();
		}
		catch( NoResultException noResultException )
		{
			return new ArrayList<EmployeeTaxDeclaration>(  );
		}
	}
}
