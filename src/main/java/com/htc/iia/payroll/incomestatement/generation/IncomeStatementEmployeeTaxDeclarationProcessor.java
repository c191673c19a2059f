/*
 * Works out the allowed tax declaration amount for one form row with two queries. Both are keyed
 * by tax year, person and form structure. The first query's subtype records are each capped and
 * summed. The second query's records then cap that running total, either with a fixed maximum or
 * with a percentage of the total. The result is the capped total, or zero when neither query
 * returns rows.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.constants.IncomeStatementConstants;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class IncomeStatementEmployeeTaxDeclarationProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor{
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee,
			IncomeStatementFormStructure formStructure, TaxYear taxYear,
			ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
		BigDecimal totalAmount = new BigDecimal(0);
		String taxTypeID = formStructure.getSource();
		HashMap<String,Object> employeeTaxDecarationparams = new HashMap<String,Object>();
		
		employeeTaxDecarationparams.put("taxYearSK", taxYear.getTaxYearSK());
		employeeTaxDecarationparams.put("personSK", employee.getPersonSK());
		employeeTaxDecarationparams.put("formStructureSK", formStructure.getFormStructureSK());
		//First get the values in employee tax declaration subtypes.
		ArrayList< ArrayList<? > > result = QueryManager.
				executeQuery("IncomeStatementEmployeeTaxDecarationSubTypesSQL", employeeTaxDecarationparams);
		// A null or empty result skips the loop and leaves the running total at zero.
		if (result != null && result.size() > 0) {
		for (int i = 0; i < result.size(); i++) {
			 ArrayList<?> record = (ArrayList<?>) result.get(i);
			 String checkLimit= (String) record.get(4);
			 BigDecimal amount = new BigDecimal( (String) record.get(5));
			 String taxDecCode =  (String)record.get(1);
			 String maxAmt = (String)record.get(3);
			 String eligiblePercent = (String)record.get(6);
			 BigDecimal maxValue = new BigDecimal(0);
			 BigDecimal licAmount =new BigDecimal(0);
			 if(taxDecCode.equals("LIC")){
				 String implementation = IncomeStatementConstants.getImplementationForSource("DEDUCTION");
					
					 IncomeStatementProcessor processor = (IncomeStatementProcessor)
						Class.forName(implementation).newInstance();
					 licAmount = processor.calculate(dInstallments, manager, employee, formStructure, taxYear, formstructures);
			 }
				 				 
			 // A maximum that is null or "0" means no cap, so the declared amount counts in full.
			 if(maxAmt!=null && !maxAmt.equals("0")) {
				 maxValue = new BigDecimal(maxAmt);
			 }else{
				 maxValue = amount;
			 }
			
			 //Minimum value from maxValue & amount
			totalAmount = totalAmount.add(maxValue.min(amount));
		  }
	    }
		
		//Second get the values in employee tax declaration table.
		ArrayList< ArrayList<? > > forms = QueryManager.
				executeQuery("IncomeStatementEmployeeTaxDecarationSQL", employeeTaxDecarationparams);
		BigDecimal maxValue = new BigDecimal(0);
		// Each record here lowers the running total further, so the order of the records does not
		// matter: the result is the smallest of all the caps and the subtype total.
		if (forms != null && forms.size() > 0) {
			for (int i = 0; i < forms.size(); i++) {
			 ArrayList<?> record = (ArrayList<?>) forms.get(i);
			 String checkLimit= (String) record.get(1);
			 String maxAmt = (String)record.get(0);
			 String eligiblePercent = (String)record.get(2);
			 
			 // maxValue is reset for each record, so if both the maximum and the percent are "0"
			 // the cap is zero and the total becomes zero.
			 maxValue = new BigDecimal(0);
			 if(maxAmt!=null && !maxAmt.equals("0")) {
					 maxValue = new BigDecimal(maxAmt);
			 }else if (!eligiblePercent.equals("0")) {
				 // Dividing by 100 always gives a terminating decimal, so divide without a scale
				 // cannot throw. For example, percent "50" with a total of 150000 gives a cap of
				 // 75000.
				 maxValue	 =	((new BigDecimal(eligiblePercent)).divide(new BigDecimal(100))).multiply(totalAmount); 
			 }
			 BigDecimal  eligibleAmount = new BigDecimal(maxAmt);
			
			 //Minimum value from maxValue & totalAmount
			totalAmount = maxValue.min(totalAmount);
				}
		}  
		return totalAmount;
		}
}
