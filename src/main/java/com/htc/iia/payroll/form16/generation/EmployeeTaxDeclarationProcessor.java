/*
 * Works out the allowed tax-declaration deduction for one Form 16 structure in two passes, using
 * named queries keyed by tax year, person and structure. The first pass adds up each declared
 * subtype amount, each one capped by its own maximum. The second pass applies each row in turn as
 * a further cap on that running total: either a fixed maximum or a percentage of the total.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.constants.FormSixteenConstants;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Design pattern :: Stratergy Pattern
 *	
 */
public class EmployeeTaxDeclarationProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {
	@Override
	public BigDecimal calculate(BigDecimal installments, EntityManager manager, Employee emp,
			FormStructure formStructure, TaxYear taxYear, ArrayList<FormStructure> formstructures)
			throws Exception {
		
		//1st query fetch tax declaration subtypes details and put validation for that for LIC 
		
		//2nd query fetch deductions privileges details  deductions privileges.
		BigDecimal totalAmount = new BigDecimal(0);
		
		String source = formStructure.getSource();
		HashMap<String,Object> employeeTaxDecarationparams = new HashMap<String, Object>();
		employeeTaxDecarationparams.put("taxYearSK", taxYear.getTaxYearSK());
		employeeTaxDecarationparams.put("personSK", emp.getPersonSK());
		employeeTaxDecarationparams.put("formStructureSK", formStructure.getFormStructureSK());

		// Each row is read by position: index 1 is the code, 3 the maximum and 5 the declared
		// amount, all as Strings. A null or non-numeric declared amount throws.
		ArrayList<ArrayList<?>> result = QueryManager.executeQuery("IncomeStatementEmployeeTaxDecarationSubTypesSQL",
				employeeTaxDecarationparams);

		if(result != null && result.size() > 0){
			for(int i=0; i<result.size(); i++){
				
				ArrayList record = result.get(i);
		
				String checkLimit =  (String) record.get(4);
				BigDecimal amount = new BigDecimal((String)record.get(5)); 
				String taxDecCode = (String) record.get(1); // Check LIC
				String maxAmt =  (String) record.get(3);
				String eligiblePercent =  (String) record.get(6);
				BigDecimal maxValue = new BigDecimal(0);
				BigDecimal licAmount = new BigDecimal(0);
				
				// For the code "LIC", the class mapped to the source "DEDUCTION" is loaded by
				// reflection and run with these same arguments. That class therefore needs a
				// public no-argument constructor and must implement FormSixteenProcessor.
				if(taxDecCode.equals("LIC")){ 
					String implementation = FormSixteenConstants.getImplementationForSource("DEDUCTION");
					FormSixteenProcessor processor = (FormSixteenProcessor) Class.forName(implementation).newInstance();
					licAmount = processor.calculate(installments, manager, emp, formStructure, taxYear, formstructures);
				}
				
				// If no max amount is defined, the declared amount is the limit
				if(maxAmt != null && !maxAmt.equals("0")){
					maxValue = new BigDecimal(maxAmt);
				}else{
					maxValue = amount;
				}
				
				// Example: rows (max "100000", declared 120000) and (max "0", declared 20000) add
				// 100000 + 20000 = 120000.
				totalAmount = totalAmount.add(maxValue.min(amount)); //Get the minimum amount
			}
		}
		
		//2nd query fetch corresponding eligiblepercent details
		
		ArrayList<ArrayList<?>> forms = QueryManager.executeQuery("IncomeStatementEmployeeTaxDecarationSQL", employeeTaxDecarationparams);
		BigDecimal maxValue = new BigDecimal(0);
		if(forms != null && forms.size() > 0){
			for(int i=0; i<forms.size(); i++){
				ArrayList record = forms.get(i);

				String checkLimit =  (String) record.get(1); 
				String maxAmt =  (String) record.get(0);
				String eligiblePercent =  (String) record.get(2);
		
				maxValue = new BigDecimal(0);
				// Each row lowers the running total in order. A non-zero maximum is used as the
				// cap. Otherwise a non-zero percent caps the total at that share of it: 50 of
				// 120000 gives 60000. If both are zero the cap stays 0 and the total drops to 0.
				// With no maximum set, a null percent throws.
				if(maxAmt != null && !maxAmt.equals("0")){
					maxValue = new BigDecimal(maxAmt);
				}else if(!eligiblePercent.equals("0")){
					maxValue = new BigDecimal(eligiblePercent).divide(new BigDecimal(100)).multiply(totalAmount);
					
				}
				if(maxAmt != null) new BigDecimal(maxAmt);
				totalAmount = maxValue.min(totalAmount);//Get the minimum amount
			}
		}
		
		return totalAmount;
	}

}
