/*
 * Computes the death-cum-retirement gratuity as a whole number. It fetches a formula expression
 * from settlement classification data, binds net qualifying service, last basic pay drawn and
 * dearness allowance as its variables, evaluates it and rounds the result.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;

import javax.persistence.EntityManager;

public class DeathCumRetirementGratuityEvaluator {
	
	public static Double calculate(EntityManager manager, ExpressionCriteria criteria) throws Exception {
		// Each input defaults to 0 when the criteria value is null, so the formula always receives
		// all three variables.
		Double netQualifyingService = new Double(0);
		Double lastBasicPayDrawn = new Double(0);
		Double dearnessAllowance = new Double(0);
		FormulaIB formulaIB = new FormulaIB();
		//Get formula from the database.
		String dcrg = EmployeeSettlementDAOImpl.getInstance().fetchClassificationFormula("EMP_SETTLEMENT", "BENEFIT_TYPE", "DCRG", "SUPERANU_BENEFIT");
		// The expression is looked up by four classification keys; the parameter names bound below
		// have to match the variables used in it.
		formulaIB.setExpression(dcrg);
		
		// Net qualifying service.
		if (criteria.getNetQualifyingService() != null) {
			netQualifyingService = criteria.getNetQualifyingService().doubleValue();
		}
		formulaIB.addExpressionParameters("NetQualifyingService", netQualifyingService);
		// Last basic pay drawn.
		if (criteria.getLastBasicPayDrawn() != null) {
			lastBasicPayDrawn = criteria.getLastBasicPayDrawn().doubleValue();
		}
		formulaIB.addExpressionParameters("LastBasicPayDrawn", lastBasicPayDrawn);
		// Dearness allowance.
		if (criteria.getDearnessAllowance() != null) {
			dearnessAllowance = criteria.getDearnessAllowance().doubleValue();
		}
		formulaIB.addExpressionParameters("DA", dearnessAllowance);
		Double result = FormulaEvaluator.evaluate(formulaIB);
		// Rounded to zero decimal places, so a raw result such as 245678.4 comes back as a whole
		// number.
		return Utilities.roundTo(result.doubleValue(), 0);
	}
}
