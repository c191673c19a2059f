/*
 * Business-logic entry points for employee tax declarations and income-tax projection, and its
 * methods are all static and take the EntityManager to use from the caller. Declaration reads and
 * writes go through the DAO from EmployeeTaxDeclarationDAOImpl.getInstance. The two
 * obtainRemainingDeductionPeriods variants fill a PayslipCriteria from a DAO period lookup and
 * then run a fixed sequence of payslip builders over one shared PayslipStack.
 * get80CTaxAmountDetails groups declared amounts under parent declaration types, applies each
 * parent's eligible percentage and maximum limit, and splits the results into an 80C total and an
 * others total. The logger is the only field.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.TaxDeclarationType;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.EmployeeTaxDeclarationDAO;
import com.htc.iia.payroll.dao.impl.EmployeeTaxDeclarationDAOImpl;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.payslipgeneration.builder.AccomadationProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.HRAProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.OtherIncomeProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipPreprocessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.ProfessionalTaxProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.TaxCalculationProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.TaxDeclarationProcessor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class EmployeeTaxDeclarationLogic 
{
	private static final Logger log =  Logger.getInstance(EmployeeTaxDeclarationLogic.class);
	
	public EmployeeTaxDeclarationLogic()
	{
    }
    
    /**
     * The DAO is looked up on every call with the EntityManager passed in; no DAO is kept in a
     * field.
     */
    private static EmployeeTaxDeclarationDAO getEmployeeTaxDeclarationDAO(EntityManager entityManager)
    {
        return EmployeeTaxDeclarationDAOImpl.getInstance(entityManager);
    }

	/**
	 * Returns the declarations the DAO holds for one person and tax year; save calls it at the end
	 * to hand back the stored state.
	 */
	public static ArrayList<EmployeeTaxDeclaration> fetchByEmployeeTaxDeclarationID(EntityManager entityManager, Long employeeSK, Long taxYearSK) throws Exception
    {
        EmployeeTaxDeclarationDAO employeeTaxDeclarationDAO = getEmployeeTaxDeclarationDAO(entityManager);
		return employeeTaxDeclarationDAO.fetchByEmployeeTaxDeclarationID(entityManager, employeeSK, taxYearSK);
	}
    
    /**
     * Applies a batch of declaration edits, then returns the fetched list for the person and tax
     * year of the first row left after deletes. Rows whose mode is "Delete" are removed from the
     * caller's list in place, so the list passed in is changed.
     */
    public static ArrayList<EmployeeTaxDeclaration> save(EntityManager entityManager,ArrayList<EmployeeTaxDeclaration> employeeTaxDeclarationList) throws Exception
    {
    	for (EmployeeTaxDeclaration employeeTaxDeclaration : employeeTaxDeclarationList) 
        {           
            if("Delete".equals(employeeTaxDeclaration.getMode()))
            {
            	// A Delete row without a positive key is not deleted from the database; it is only
            	// dropped from the list below.
            	if(employeeTaxDeclaration.getEmployeeTaxDeclarationSK()!=null && employeeTaxDeclaration.getEmployeeTaxDeclarationSK().intValue()>0)
            	{
            		// The managed entity is loaded by key before the delete; this reassignment
            		// changes only the loop variable, not the element in the list.
            		employeeTaxDeclaration = entityManager.find(EmployeeTaxDeclaration.class, employeeTaxDeclaration.getEmployeeTaxDeclarationSK());
                	getEmployeeTaxDeclarationDAO(entityManager).delete(entityManager,employeeTaxDeclaration); 
            	}
            	
            }
            else
            {
            	// Every row not marked Delete goes through the DAO save, whether or not it already
            	// has a key.
            	getEmployeeTaxDeclarationDAO(entityManager).save(entityManager,employeeTaxDeclaration);
            }
            
        }
        
        // Index loop with i-- after each removal, so the element shifted into slot i is still
        // checked; e.g. with modes [Delete, Delete, Save] both deletes are removed and the loop
        // ends after checking the Save row.
        for(int i=0; i<employeeTaxDeclarationList.size(); i++)
        {
                EmployeeTaxDeclaration e = employeeTaxDeclarationList.get(i);
                if ("Delete".equals(e.getMode())) 
                {
                    employeeTaxDeclarationList.remove(e);
                    i--;
                }
        }


    	// If the list was empty or every row was a delete, a blank EmployeeTaxDeclaration supplies
    	// the person and tax-year keys for the final fetch.
    	EmployeeTaxDeclaration employeeTaxDeclaration = new EmployeeTaxDeclaration();
    	if(employeeTaxDeclarationList!=null && employeeTaxDeclarationList.size()>0)
    		employeeTaxDeclaration = employeeTaxDeclarationList.get(0);
    	
    	return EmployeeTaxDeclarationLogic.fetchByEmployeeTaxDeclarationID(entityManager, employeeTaxDeclaration.getPersonSK(), employeeTaxDeclaration.getTaxYearSK());
    }
    
	public static boolean taxApplicableForEmployee(EntityManager entityManager, Long personSk) throws Exception 
	{
		return getEmployeeTaxDeclarationDAO(entityManager).taxApplicableForEmployee(personSk);
	}
	
	/**
	 * Builds the tax projection for the remaining deduction periods into payslipStack and returns
	 * that same object. The DAO result is read by position: index 0 is the pay period key, and 1
	 * and 2 are the start and end dates as strings parsed by Utilities.getTimeStamp. With fewer
	 * than three entries nothing is built and the stack comes back unchanged.
	 */
	public static PayslipStack obtainRemainingDeductionPeriods(EntityManager entityManager,PayslipStack payslipStack,Boolean forPension) throws Exception 
	{	
		Long personSk = payslipStack.getEmployee().getPersonSK();
		ArrayList<String> arrayList = getEmployeeTaxDeclarationDAO(entityManager).obtainTaxDeductionPeriods(payslipStack);
		log.info("ArrayList size is "+arrayList.size()); 
		if(arrayList.size() > 2) 
		{
			PayslipCriteria payslipCriteria = new  PayslipCriteria();
			payslipCriteria.setEmployeeSK(personSk);
			payslipCriteria.setDateFrom(Utilities.getTimeStamp(arrayList.get(1)));
			payslipCriteria.setDateTo(Utilities.getTimeStamp(arrayList.get(2)));
			// Arrears are always excluded here; forPension is passed straight through from the
			// caller.
			payslipCriteria.setForArrears(false);
			payslipCriteria.setForPension(forPension);
			payslipCriteria.setPayPeriodSK(new Long(arrayList.get(0)));
			
			log.info("********PayslipPreprocessor Bulid********");
			// The builders run in a fixed order over the same criteria and stack: preprocessing,
			// professional tax, accommodation, HRA, declarations, other income, and tax
			// calculation last, after every other builder has worked on the stack.
			PayslipPreprocessor payslipPreprocessor = new PayslipPreprocessor();
			payslipPreprocessor.build(entityManager, payslipCriteria, payslipStack);
			
			log.info("********ProfessionalTaxProcessor Bulid********");
			ProfessionalTaxProcessor professionalTaxProcessor = new ProfessionalTaxProcessor();
			professionalTaxProcessor.build(entityManager, payslipCriteria, payslipStack); 
			
			log.info("********AccomadationProcessor Bulid********");
			AccomadationProcessor accomadationProcessor = new AccomadationProcessor();
			accomadationProcessor.build(entityManager, payslipCriteria, payslipStack); 
			
			log.info("********HRAProcessor Bulid********");
			HRAProcessor hraProcessor = new HRAProcessor();
			System.out.println("successfully comment");
			hraProcessor.build(entityManager, payslipCriteria, payslipStack); 
			
			log.info("********Employee tax declaration process********");
			TaxDeclarationProcessor taxDeclarationProcessor = new TaxDeclarationProcessor();
			taxDeclarationProcessor.build(entityManager, payslipCriteria, payslipStack);
			
			OtherIncomeProcessor otherIncomeProcessor = new OtherIncomeProcessor();
			otherIncomeProcessor.build(entityManager, payslipCriteria, payslipStack);

			
			log.info("********TaxCalculationProcessor Bulid********");
			TaxCalculationProcessor taxCalculationProcessor = new TaxCalculationProcessor();
			taxCalculationProcessor.build(entityManager, payslipCriteria, payslipStack);
			
			log.info("********End Of Build********");	
		}		
		return payslipStack;
	}
	
	/**
	 * A new SinglePayslipDAOImpl is created on each call, and the map it returns is passed back as
	 * is.
	 */
	public static HashMap<String,ActualPayslip> fetchActualTaxDetails(EntityManager entityManager, PayslipStack payslipStack) throws Exception 
	{
		SinglePayslipDAOImpl singlePayslipDAOImpl = new SinglePayslipDAOImpl();
		return singlePayslipDAOImpl.fetchActualTaxDetails(payslipStack, entityManager);
	}
	
	/**
	 * Reads the SystemSetup record through the declaration DAO's fetch.
	 */
	public static SystemSetup fetchByEmployeeTaxExemption(EntityManager entityManager) throws Exception 
	{
		EmployeeTaxDeclarationDAO employeeTaxDeclarationDAO = getEmployeeTaxDeclarationDAO(entityManager);
		SystemSetup systemSetUp = employeeTaxDeclarationDAO.fetch(entityManager);
		return systemSetUp;
	}
	
	/**
	 * Same builder pipeline and positional period layout as obtainRemainingDeductionPeriods; only
	 * the period lookup differs, using obtainTaxDeductionPeriodsForTDSCalculation. A change to the
	 * builder order in one method is not picked up by the other.
	 */
	public static PayslipStack obtainRemainingDeductionPeriodsForTDSCalculation(EntityManager entityManager,PayslipStack payslipStack,Boolean forPension) throws Exception 
	{	
		Long personSk = payslipStack.getEmployee().getPersonSK();
		ArrayList<String> arrayList = getEmployeeTaxDeclarationDAO(entityManager).obtainTaxDeductionPeriodsForTDSCalculation(payslipStack);
		System.out.println("ArrayList size is "+arrayList.size());
		if(arrayList.size() > 2) 
		{
			
			PayslipCriteria payslipCriteria = new  PayslipCriteria();
			payslipCriteria.setEmployeeSK(personSk);
			payslipCriteria.setDateFrom(Utilities.getTimeStamp(arrayList.get(1)));
			payslipCriteria.setDateTo(Utilities.getTimeStamp(arrayList.get(2)));
			payslipCriteria.setForArrears(false);
			payslipCriteria.setForPension(forPension);
			payslipCriteria.setPayPeriodSK(new Long(arrayList.get(0)));
			
			log.info("********PayslipPreprocessor Bulid********");
			PayslipPreprocessor payslipPreprocessor = new PayslipPreprocessor();
			payslipPreprocessor.build(entityManager, payslipCriteria, payslipStack);
			
			log.info("********ProfessionalTaxProcessor Bulid********");
			ProfessionalTaxProcessor professionalTaxProcessor = new ProfessionalTaxProcessor();
			professionalTaxProcessor.build(entityManager, payslipCriteria, payslipStack); 
			
			log.info("********AccomadationProcessor Bulid********");
			AccomadationProcessor accomadationProcessor = new AccomadationProcessor();
			accomadationProcessor.build(entityManager, payslipCriteria, payslipStack); 
			
			log.info("********HRAProcessor Bulid********");
			HRAProcessor hraProcessor = new HRAProcessor();
			hraProcessor.build(entityManager, payslipCriteria, payslipStack); 
			
			log.info("********Employee tax declaration process********");
			TaxDeclarationProcessor taxDeclarationProcessor = new TaxDeclarationProcessor();
			taxDeclarationProcessor.build(entityManager, payslipCriteria, payslipStack);
			
			OtherIncomeProcessor otherIncomeProcessor = new OtherIncomeProcessor();
			otherIncomeProcessor.build(entityManager, payslipCriteria, payslipStack);
			
			log.info("********TaxCalculationProcessor Bulid********");
			TaxCalculationProcessor taxCalculationProcessor = new TaxCalculationProcessor();
			taxCalculationProcessor.build(entityManager, payslipCriteria, payslipStack);
			
			log.info("********End Of Build********");	
		}		
		return payslipStack;
	}

	/**
	 * Delegates straight to a new TaxCalculationProcessor; no builder in the pipeline runs first.
	 */
	public static BigDecimal getTaxAmount(EntityManager em, PayslipStack payslipStack, BigDecimal bigDecimalTaxableAmount) throws Exception 
	{
		TaxCalculationProcessor taxCalculationProcessor = new TaxCalculationProcessor();
		return taxCalculationProcessor.getTaxAmount(em, payslipStack, bigDecimalTaxableAmount);
	}
	
	/**
	 * Takes the first row of the getCurrentTaxYear named query; if the query returns no rows,
	 * get(0) throws IndexOutOfBoundsException.
	 */
	public static TaxYear getCurrentTaxYear(EntityManager entityManager) throws Exception 
	{
		Query getCurrentTaxYearQuery = entityManager.createNamedQuery("getCurrentTaxYear");
		ArrayList<TaxYear> employeeTaxDeclarations = (ArrayList<TaxYear>) getCurrentTaxYearQuery.getResultList();			
		return employeeTaxDeclarations.get(0);

	}
	
	/**
	 * Loads every declaration for the criteria's employee in the stack's tax year; the employee
	 * key comes from payslipCriteria and the year from payslipStack, so both must be populated.
	 */
	private static ArrayList<EmployeeTaxDeclaration> getEmployeeTaxDecleredDetails(EntityManager em,PayslipStack payslipStack, PayslipCriteria payslipCriteria) 
	{
		try 
		{
			Query query = em.createNamedQuery("employeeTaxDecleredAmountSql");
			query.setParameter("paramPersonSk", payslipCriteria.getEmployeeSK());
			query.setParameter("paramTaxyear", payslipStack.getTaxYear().getTaxYearSK());
			return (ArrayList<EmployeeTaxDeclaration>) query.getResultList();	
		
		} 
		catch (NoResultException ne) 
		{
			return new ArrayList<EmployeeTaxDeclaration>();
		}
	}
	/**
	 * Runs ParentTaxDecTypesSQL with no parameters and returns the first column of every row, cast
	 * to String, as the parent declaration type keys.
	 */
	public static ArrayList<String> parentTaxDecTypes() throws Exception{
		HashMap<String, Object> queryParameters = new HashMap<String, Object>();
		ArrayList<?> payPeriodList;


			payPeriodList =  QueryManager.executeQuery("ParentTaxDecTypesSQL",(HashMap)queryParameters);

		ArrayList<String> taxDecRefSKs = new ArrayList<String>();
		for (int i = 0; i < payPeriodList.size(); i++) {
			ArrayList<?> cd = (ArrayList<?>) payPeriodList.get(i);
			taxDecRefSKs.add((String) cd.get(0));
		}
		return taxDecRefSKs;
	
	}
	/**
	 * Fetches the source keys of the tax declaration types linked to the given one.
	 * @param taxDecTypeSK Base TaxDeclarationType
	 * @return collection of TaxDeclarationType SouceKeys.
	 * @throws Exception
	 */
	public static ArrayList<String> getTaxDecRefSKs(Long taxDecTypeSK) throws Exception {
		// Each result row is a list whose first column is taken as a String key; an empty result
		// gives an empty list.
		boolean canExcemted = true;
		ArrayList<String> taxDecRefSKs = new ArrayList<String>();
		HashMap queryParameters = new HashMap();
		queryParameters.put("taxDecTypeSK", taxDecTypeSK);
		ArrayList payPeriodList = QueryManager.executeQuery("getTaxExceptionTypes", queryParameters);

		ArrayList<String> exceptionTypeSKs = new ArrayList<String>();
		for (int i = 0; i < payPeriodList.size(); i++) {
			ArrayList<?> cd = (ArrayList<?>) payPeriodList.get(i);
			taxDecRefSKs.add((String) cd.get(0));
		}
		return taxDecRefSKs;
	}
	
	/**
	 * Returns a map with keys total80CTaxTypeAmount and totalOthersTaxTypeAmount; both start at
	 * zero and are summed over every parent declaration type.
	 */
	public static HashMap<String,BigDecimal> get80CTaxAmountDetails(EntityManager em, PayslipStack payslipStack, PayslipCriteria payslipCriteria) throws Exception
	{
		BigDecimal total80CTaxTypeAmount = new BigDecimal("0");
		BigDecimal totalOthersTaxTypeAmount = new BigDecimal("0");
		
		ArrayList<String> taxDeclaration80CList = new ArrayList<String>();
		// Parent type codes are matched exactly: the code in this list adds to the 80C total, the
		// codes in the next list are left out of both totals, and any other code adds to the
		// others total.
		taxDeclaration80CList.add("UNDER 80C&80CC");
		
		ArrayList<String> taxDeclarationNon80CList = new ArrayList<String>();
		taxDeclarationNon80CList.add("TA");
		taxDeclarationNon80CList.add("CEA_EXMP");
		System.out.println("fine super");
		ArrayList<EmployeeTaxDeclaration> employeeTaxDeclarations = getEmployeeTaxDecleredDetails(em,payslipStack, payslipCriteria);
		ArrayList<String> parentTaxDecTypesSKList = parentTaxDecTypes();
		HashMap<String,ArrayList<String>> childTaxDecRefSKCollection = new HashMap<String,ArrayList<String>>();
		for(String parentTaxDecTypesSK:parentTaxDecTypesSKList)
		{
			// Child keys for every parent are collected before any amount is summed, with one
			// getTaxExceptionTypes query per parent.
			childTaxDecRefSKCollection.put(parentTaxDecTypesSK,getTaxDecRefSKs(Utilities.convertToLong(parentTaxDecTypesSK)));
		}
		
		for(String parentTaxDecTypesSK:parentTaxDecTypesSKList)
		{
			BigDecimal decAmount=new BigDecimal(0);
			ArrayList<String> childTaxDecTypesSKList = childTaxDecRefSKCollection.get(parentTaxDecTypesSK);
			
			// The parent's own key is added to its child list so that declarations filed directly
			// against the parent are counted too; this changes the list stored in the map.
			childTaxDecTypesSKList.add(parentTaxDecTypesSK);
			// The parent type is loaded by key to get its eligible percentage, maximum limit and
			// code.
			TaxDeclarationType parentTaxDeclarationType = em.find(TaxDeclarationType.class,Utilities.convertToLong(parentTaxDecTypesSK));
			Double percentage = new Double(0);
			
			boolean isPercentageExcemption = false;
			//fetch the percentage value if its a percentage based excemption
			if(parentTaxDeclarationType.getEligiblePercentage() != null)
			{
				percentage = parentTaxDeclarationType.getEligiblePercentage();
				isPercentageExcemption = true;
			}
	
			for(EmployeeTaxDeclaration employeeTaxDeclaration:employeeTaxDeclarations)
			{
				
				// Keys are matched as strings, so the declaration's type key goes through toString
				// to compare with the query results.
				if(childTaxDecTypesSKList.contains(employeeTaxDeclaration.getTaxDeclarationTypeSK().toString()))
				{
					decAmount= decAmount.add(employeeTaxDeclaration.getAmount());
				}
			}
			//compare the declared amount with the maxlimit.
			BigDecimal maxLimit = parentTaxDeclarationType.getMaximumLimit();
			// The percentage is applied before the cap. For example, 10000 declared at 50 percent
			// gives 50/100 = 0.5000000000 (scale 10, HALF_UP), so 5000.0000000000. A maximum limit
			// of 4000 then yields 4000, and with no limit the result stays 5000.
			if( isPercentageExcemption && decAmount.doubleValue() > 0 )
			{
				decAmount =  decAmount.multiply(new BigDecimal(percentage).divide(new BigDecimal(100), 10, RoundingMode.HALF_UP));
			}
			if( maxLimit != null )
			{
				decAmount = decAmount.min(maxLimit) ;
			}
			
			System.out.println("parentTaxDeclarationType.getTaxDeclarationTypeCode()   -- > "+parentTaxDeclarationType.getTaxDeclarationTypeCode());
			System.out.println("decAmount value is  -- > "+decAmount);
			if(taxDeclaration80CList.contains(parentTaxDeclarationType.getTaxDeclarationTypeCode())){
				System.out.println("inside taxDeclaration80CList --> "+parentTaxDeclarationType.getTaxDeclarationTypeCode());
				total80CTaxTypeAmount = total80CTaxTypeAmount.add(decAmount);
			}
			else if(taxDeclarationNon80CList.contains(parentTaxDeclarationType.getTaxDeclarationTypeCode())){
				// amounts of these types are not added to either total
			}
			else{
				System.out.println("else part taxDeclaration80CList --> "+parentTaxDeclarationType.getTaxDeclarationTypeCode());
				totalOthersTaxTypeAmount = totalOthersTaxTypeAmount.add(decAmount);
			}
		}
		HashMap<String,BigDecimal> result = new HashMap<String,BigDecimal>();
		result.put("total80CTaxTypeAmount", total80CTaxTypeAmount);
		result.put("totalOthersTaxTypeAmount", totalOthersTaxTypeAmount);
		return result;
	}
}
