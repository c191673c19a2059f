/*
 * Evaluates a structure's formula over the amounts of the Form 16 structures in the list. Each
 * structure becomes a named parameter, FormulaEvaluator runs the expression, and the result comes
 * back as a BigDecimal. A structure with no formula yields zero.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class FormulaProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee emp, FormStructure formStructure, 
			TaxYear taxYear, ArrayList<FormStructure> formstructures) throws Exception {

		FormulaIB formulaIb = new FormulaIB();
		Double amount = new Double(0);
			
		if(!Utilities.isNull(formStructure.getFormula())){
			
			for (FormStructure formStr : formstructures) {
				// A null amount is replaced by zero on the structure itself, which changes the
				// caller's list. For example, GROSS=1000 and EXEMPT=null become the parameters
				// GROSS=1000.0 and EXEMPT=0.0. A null ID makes trim throw.
				if(formStr.getAmount()==null )formStr.setAmount(new BigDecimal(0));
					formulaIb.addExpressionParameters(formStr.getFormStructureID().trim(),formStr.getAmount().doubleValue());
			}
				
			formulaIb.setExpression(formStructure.getFormula());
			amount = FormulaEvaluator.evaluate(formulaIb);
			
			if(amount==null || amount == null)amount =new Double(0);
		}
		
		// valueOf goes through Double.toString, so a result of 800 comes back as 800.0 with scale
		// 1.
		return BigDecimal.valueOf(amount.doubleValue());
	}

}
