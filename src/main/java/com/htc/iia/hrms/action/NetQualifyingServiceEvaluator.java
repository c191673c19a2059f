/*
 * Computes net qualifying service: the PEN_NQS formula of the EMP_SETTLEMENT classification is
 * evaluated with QualifyingService and LOPDays from the criteria, its fraction is rounded up in
 * steps, and the result is capped at maxNQS and rounded to zero places.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;

public class NetQualifyingServiceEvaluator {
	public static Double calculate(ExpressionCriteria criteria,
			Double maxNQS) throws Exception {
		Double qualifyingService = new Double(0.0);
		Double lopDays = new Double(0.0);
		FormulaIB formulaIB = new FormulaIB();
		String netQualifyingService = EmployeeSettlementDAOImpl.getInstance()
				.fetchClassificationFormula(
						"EMP_SETTLEMENT", null, null,
						"PEN_NQS");
		formulaIB.setExpression(netQualifyingService);
		// Missing criteria values are passed to the formula as 0.0.
		if (criteria.getQualifyingService() != null)
			qualifyingService = criteria.getQualifyingService();
		formulaIB.addExpressionParameters("QualifyingService",
				qualifyingService);
		if (criteria.getLopDays() != null)
			lopDays = criteria.getLopDays();
		formulaIB.addExpressionParameters("LOPDays", lopDays);
		Double result = FormulaEvaluator.evaluate(formulaIB);
		// round up the fractional part: above 0.3 adds one, above 0.9 adds two
		double remainingMonth = result % 1;
		double resultAmount = result - remainingMonth;
		if (remainingMonth > 0.3 && remainingMonth < 0.9) {
			result = resultAmount + 1;
		} else if (remainingMonth > 0.9) {
			result = resultAmount + 2;
		}
		// maxNQS is unboxed here, so it must not be null.
		if (Utilities.roundTo(result, 0) > maxNQS) {
			result = maxNQS;
		}
		return Utilities.roundTo(result, 0);
	}
}
