/*
 * Computes and stores the amounts of Form 16 rows (FormStructure) and fetches rows and employees
 * for a tax year. Amounts come from two paths: a row with a formula is evaluated over every row's
 * trimmed ID bound to its current amount, and a row with a tax source hands a related row to a
 * FormSixteenProcessor class chosen by source. The first calculateAmount derives the installment
 * count itself, while the second receives it from its caller. Both walk the list in order, so a
 * formula sees amounts already set on earlier rows.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.action.FormSixteenAction;
import com.htc.iia.payroll.constants.FormSixteenConstants;
import com.htc.iia.payroll.dao.FormSixteenDAO;
import com.htc.iia.payroll.dao.IncomeStatementDAO;
import com.htc.iia.payroll.dao.impl.FormSixteenDAOImpl;
import com.htc.iia.payroll.dao.impl.IncomeStatementDAOImpl;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.form16.generation.FormSixteenProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class FormSixteenLogic {
	
	private static final Logger log = Logger.getInstance(FormSixteenAction.class);

	/**
	 * Returns the stored rows for one person and tax year as the DAO loads them; no amounts are
	 * recomputed here.
	 */
	public static ArrayList<FormStructure> getFormSixteenDetails(EntityManager manager, Long personSk, Long taxYearSk) throws Exception {
		
	
		return getFormSixteenDAO().fetchFormSixteenForEmployee(manager,personSk, taxYearSk);
	}
		
	private static FormSixteenDAO getFormSixteenDAO(){
		return FormSixteenDAOImpl.getInstance();
	}

	public static void saveFormStructure(ArrayList<FormStructure> formstructures,EntityManager entityManager, Long taxYearSK) throws Exception {
				
		// Amounts are recomputed on the same list objects before saving, so the DAO stores the
		// evaluated figures; if a calculation throws, nothing is saved.
		calculateAmount(formstructures,entityManager,taxYearSK);
		getFormSixteenDAO().save(entityManager,formstructures);
		
		
	}
	
	 
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void calculateAmount(ArrayList<FormStructure> formstructures,EntityManager entityManager, Long taxYearSK) throws Exception {

	 FormulaIB formulaIb =   new FormulaIB();
	 
	 
	 BigDecimal dInstallments = new BigDecimal(0);
	 BigDecimal noofmonths = new BigDecimal(12);
	 
	
	
	 HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("taxYearSK", taxYearSK);
		
		// The installment count is 12 minus the first column of each returned row, and the last
		// row wins: a row holding "4" gives 8. The column is cast to String, so the query must
		// return text; with no rows the count stays zero.
		ArrayList<ArrayList<?>> result = QueryManager.executeQuery("TDSDetailsInstallmentSQL", params);
		if(result != null && result.size() >0){
			for (int i=0;i<result.size();i++){
				ArrayList record  = (ArrayList<?>) result.get(i);
				String installments = (String) record.get(0);
				dInstallments = new BigDecimal(installments);
				dInstallments = noofmonths.subtract(dInstallments);
			}
		}else{
			dInstallments = new BigDecimal(0.00);
		}
	
	 
	 // Holds the row matched by the current row's identifier. It is reset for each tax row, so if a
	 // row's identifier matches nothing, a blank instance is passed on.
	 FormStructure prevFormStructure = new FormStructure();

		 // A formula reads amounts as they stand, so earlier rows already hold recomputed values
		 // while later rows still hold the amounts they came in with.
		 for(FormStructure formStructure : formstructures){
			 log.info("person sk------------------------" +formStructure.getPersonSK() );
			
			 if(!Utilities.isNull(formStructure.getFormula())){
				 
				 // Every row is bound, not only those the formula names, and a null amount is
				 // first replaced by zero in the row itself. The same FormulaIB is reused, so each
				 // pass rebinds all IDs with their current amounts.
				 for(FormStructure formStr : formstructures){
					 
					
					if(formStr.getAmount()== null){
						formStr.setAmount(new BigDecimal(0));
					}
					
						formulaIb.addExpressionParameters(formStr.getFormStructureID().trim(),formStr.getAmount().doubleValue());
					
				}
				formulaIb.setExpression(formStructure.getFormula());
				
				// A null result from the evaluator is stored as zero.
				Double amount =	FormulaEvaluator.evaluate(formulaIb);		
				if(amount == null)
					amount = new Double(0.0);
				
				// BigDecimal.valueOf(double) uses the double's shortest decimal form, e.g. 0.1 stays
				// 0.1.
				formStructure.setAmount(BigDecimal.valueOf(amount));
			 }else if(formStructure.getSource().equals("INCOME_TAX") || formStructure.getSource().equals("EDUCATION_CESS")){
				 
				 // The employee is loaded by the row's own personSK, and the TaxYear is a new
				 // object with only its key set, not a loaded entity.
				 Employee employee = entityManager.find(Employee.class,formStructure.getPersonSK());
					TaxYear taxYear = new TaxYear();
					taxYear.setTaxYearSK(formStructure.getTaxYearSK());
			 
			   prevFormStructure = new FormStructure();
			   for(FormStructure formStr : formstructures){
				 // If several rows share the identifier, the last one in the list is used.
				 if(formStr.getFormStructureID().equals(formStructure.getIdentifier().trim())){
					 prevFormStructure = formStr;
				 }
			   }
				 String implementation = FormSixteenConstants.getImplementationForSource(formStructure.getSource());
					
					FormSixteenProcessor processor = (FormSixteenProcessor) Class.forName(implementation).newInstance();
					// The processor gets the matched row rather than the current row, and its
					// result is stored on the current row.
					formStructure.setAmount(processor.calculate(dInstallments,entityManager,employee,prevFormStructure,taxYear, formstructures));
			 }
			 
			 // Rows with neither a formula nor one of the two tax sources keep the amount they
			 // came in with.
			 log.info(formStructure.getDescription() +"  Rs "+ formStructure.getAmount());
		 }
		 

	}
	
	/**
	 * Called from FormSixteenBatchProcessLogic.calculateAmount for HRA, INCOME_TAX and
	 * EDUCATION_CESS rows, with the rows built so far for one employee. It re-evaluates each
	 * formula row it passes and returns the processor result for the first row whose source equals
	 * the reference row's source and whose identifier names a row in the list; if none does, zero
	 * is returned.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static BigDecimal calculateAmount(BigDecimal dInstallments,EntityManager manager, Employee employee, FormStructure referenceFormStructure, TaxYear taxYear, ArrayList<FormStructure> formstructures) throws Exception {

		
		 FormulaIB formulaIb =   new FormulaIB();
		 
		 FormStructure prevIncomeStatementFormStructure = new FormStructure();

				 for(FormStructure formStructure : formstructures){


						 System.out.println("now iteration is "+formStructure.getDescription()+ "  "+formStructure.getFormula()+"  "+formStructure.getSource());
						 if(!Utilities.isNull(formStructure.getFormula())){
							 
							 for(FormStructure formStr : formstructures){
								 
								 
									if(formStr.getAmount()== null){
										formStr.setAmount(new BigDecimal(0));
									}
									
										formulaIb.addExpressionParameters(formStr.getFormStructureID().trim(),formStr.getAmount().doubleValue());
									
							}
							formulaIb.setExpression(formStructure.getFormula());
							
							Double amount;
							
							amount =	FormulaEvaluator.evaluate(formulaIb);
							if(amount == null)
								amount = new Double(0.0);
							
							formStructure.setAmount(BigDecimal.valueOf(amount));
					 }else if(formStructure.getSource().equals("EDUCATION_CESS") 
							  || formStructure.getSource().equals("INCOME_TAX")
							  || formStructure.getSource().equals("HRA")){
						 // This overwrites the key of the caller's TaxYear object with the row's
						 // tax year.
						 taxYear.setTaxYearSK(formStructure.getTaxYearSK());
						 
					   for(FormStructure formStr : formstructures){
						 // The first row meeting both conditions ends the method, so rows after it
						 // are neither evaluated nor matched.
						 if(formStr.getFormStructureID().equals(formStructure.getIdentifier().trim()) && formStructure.getSource().equals(referenceFormStructure.getSource())){
							 	prevIncomeStatementFormStructure = formStr;
							
							 String implementation = FormSixteenConstants.getImplementationForSource(formStructure.getSource());					
							 FormSixteenProcessor processor = (FormSixteenProcessor) Class.forName(implementation).newInstance();
							 // The result is stored on the row found in the list; the caller also
							 // sets it on its own row.
							 formStructure.setAmount(processor.calculate(dInstallments,manager,employee,prevIncomeStatementFormStructure,taxYear, formstructures));
							 return formStructure.getAmount();
						 }
					   }
					 }
			 }
		 return new BigDecimal(0);
	}

	 
	/**
	 * This method is used to fetch the employees for form 16 of the given tax year.
	 * @param taxYearrSk
	 * @param manager
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<Employee> fetchEmployeeForFormSixteen(
			Long taxYearrSk, EntityManager manager) throws Exception {
		
		// The key is resolved to a TaxYear entity first, since the DAO takes the entity rather
		// than the raw key.
		TaxYear taxYearDomain = FormSixteenBatchProcessLogic.getTaxYear(manager,taxYearrSk);
		return getFormSixteenDAO().fetchEmployeeForFormSixteen(manager,taxYearDomain);
	
				
	}
	
	 
	/**
	 * This method is used for fetching the employees of the given person sk for the given tax year.
	 * @param taxYearrSk
	 * @param personSK
	 * @param manager
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<Employee> fetchEmployeeForFormSixteen(
			Long taxYearrSk, String personSK, EntityManager manager) throws Exception {
		
		TaxYear taxYearDomain = FormSixteenBatchProcessLogic.getTaxYear(manager,taxYearrSk);
		// This overload narrows the set to one person through the income statement DAO; a null
		// personSK throws NullPointerException at toString.
		return getIncomeStatementDAO().fetchEmployeeForIncomeStatement(manager,taxYearDomain,personSK.toString());
	
				
	}

private static IncomeStatementDAO getIncomeStatementDAO(){
		return IncomeStatementDAOImpl.getInstance();
	}
	 
	
}
