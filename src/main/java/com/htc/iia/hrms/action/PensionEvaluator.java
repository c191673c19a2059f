/*
 * Computes a pension amount by evaluating a stored formula chosen by pension type. The formula
 * gets three named inputs: net qualifying service, emolument and a commutation percentage of zero.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;

public class PensionEvaluator {

	/**
	 * Binds the inputs and then sets the expression fetched for the type. The evaluator's result
	 * is returned unchanged.
	 */
	public static Double calculate(ExpressionCriteria expressionCriteria)
			throws Exception {

		// getEmolument must be non-null, since doubleValue is called on it directly.
		Double emoulment = expressionCriteria.getEmolument()
				.doubleValue();
		Double netQualifyingService = expressionCriteria
				.getNetQualifyingService();
		// Commutation percentage is always bound as 0, so formulas that use it see zero.
		Double commutationPercentage = new Double(0);
		Double result = null;

		FormulaIB formulaIB = new FormulaIB();
		String pensionTypeID = expressionCriteria.getPensionTypeID();

		formulaIB.addExpressionParameters("NetQualifyingService",
				netQualifyingService);
		formulaIB.addExpressionParameters("Emoulment", emoulment);
		formulaIB.addExpressionParameters("CommutationPercentage",
				commutationPercentage);

		// The two family-pension types read their formula under "DIED_IN_SERVICE" and the three
		// retirement types under "SUPER_ANNUATION". Any other type ID sets no expression before
		// evaluation.
		if ("FAML_ENHD".equals(pensionTypeID)) {
			String familyEnhancedPension = EmployeeSettlementDAOImpl
					.getInstance().fetchClassificationFormula(
							"EMP_SETTLEMENT", "RTMT_TYPE", "DIED_IN_SERVICE",
							"FAML_PEN_ENHD");
			formulaIB.setExpression(familyEnhancedPension);
		} else if ("FAML_NORM".equals(pensionTypeID)) {
			String familyPensionNormal = EmployeeSettlementDAOImpl
					.getInstance().fetchClassificationFormula(
							"EMP_SETTLEMENT", "RTMT_TYPE", "DIED_IN_SERVICE",
							"FAML_PEN_NORM");
			formulaIB.setExpression(familyPensionNormal);
		} else if ("RTMT_FULL".equals(pensionTypeID)) {
			String pensionFull = EmployeeSettlementDAOImpl.getInstance()
					.fetchClassificationFormula("EMP_SETTLEMENT", "RTMT_TYPE",
							"SUPER_ANNUATION", "RTMT_PFULL");
			formulaIB.setExpression(pensionFull);
		} else if ("RTMT_COMM".equals(pensionTypeID)) {
			String pensionCommuted = EmployeeSettlementDAOImpl.getInstance()
					.fetchClassificationFormula("EMP_SETTLEMENT", "RTMT_TYPE",
							"SUPER_ANNUATION", "RTMT_PCOMM");
			formulaIB.setExpression(pensionCommuted);
		} else if ("RTMT_REST".equals(pensionTypeID)) {
			String pensionRestored = EmployeeSettlementDAOImpl.getInstance()
					.fetchClassificationFormula("EMP_SETTLEMENT", "RTMT_TYPE",
							"SUPER_ANNUATION", "RTMT_PREST");
			formulaIB.setExpression(pensionRestored);
		}

		result = FormulaEvaluator.evaluate(formulaIB);
		return result;
	}
}
