/*
 * Evaluates the row's formula against the amounts of every row in the list. Each row's amount is
 * registered as a variable named by its trimmed form structure ID. Rows with a null amount are set
 * to zero in the list itself. A row whose formula Utilities.isNull treats as null yields zero.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementFormulaProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, 
			EntityManager manager, 
			Employee employee,
			IncomeStatementFormStructure formStructure, 
			TaxYear taxYear,
			ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
		
		FormulaIB formulaIb =new FormulaIB();
		Double amount = new Double(0.0);
		if(!Utilities.isNull(formStructure.getFormula())) {
			for(IncomeStatementFormStructure formStr: formstructures) {
				// Setting the amount to zero on the row object itself keeps the doubleValue call
				// from failing and changes the caller's list.
				if(formStr.getAmount() == null) {
					formStr.setAmount(new BigDecimal(0));
				}
				formulaIb.addExpressionParameters(formStr.getFormStructureID().trim(), formStr.getAmount().doubleValue());
			}
			
			// Physically challenged employees use a different formula for 8aa
			if((formStructure.getFormStructureID().trim().equals("8aa")) && employee.getPhysicallyChallenged()) {
				// The new formula is saved on the row, so it stays there after this call returns.
				formStructure.setFormula("(7(c) min 19200) + 7(m)");
			}
			formulaIb.setExpression(formStructure.getFormula());
			amount = FormulaEvaluator.evaluate(formulaIb);
			
			// A null result from the evaluator is treated as zero rather than passed on.
			if(amount==null) {
				amount  = new Double(0.0);
			}
			
		}
		
		// BigDecimal.valueOf uses the double's shortest string form, so a result of 0.1 becomes
		// exactly 0.1.
		return BigDecimal.valueOf(amount.doubleValue());
		}
}
