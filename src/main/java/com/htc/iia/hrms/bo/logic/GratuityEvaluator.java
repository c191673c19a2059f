/*
 * Computes an employee's gratuity from the join and retirement dates and the last basic pay.
 * Service is counted in whole calendar months. The result is zero when service falls short of the
 * GRATUITY_APP_AF project parameter. Otherwise the stored GRATUITY formula is evaluated with
 * YearsOfService and LastBasicPayDrawn, and the result is rounded by the SALARY_ROUND_TO value.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.impl.EmployeeSalaryDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;

import javax.persistence.EntityManager;

public class GratuityEvaluator {

	public static Double calculate(EntityManager entityManager, ExpressionCriteria criteria) throws Exception {
		Double lastBasicPayDrawn = new Double(0.0);
		Double gratuityYears = new Double(0.0);
		Double yearsOfService = getYearsOfService(criteria.getDateOfJoin(), criteria.getDateOfRetirement());
		// When the parameter is missing the threshold stays 0.0, so any non-negative service goes
		// on to the formula.
		String eligibileYears = ProjectParameterLogic.getParameters("GRATUITY_APP_AF", entityManager);
		if (eligibileYears != null)
			gratuityYears = Double.valueOf(eligibileYears);
		if (yearsOfService < gratuityYears) {
			return new Double(0.0);
		}
		FormulaIB formulaIB = new FormulaIB();
		String gratuity = EmployeeSettlementDAOImpl.getInstance().fetchClassificationFormula("EMP_SETTLEMENT", "BENEFIT_TYPE", "GRATUITY", "SUPERANU_BENEFIT");
		formulaIB.setExpression(gratuity);
		formulaIB.addExpressionParameters("YearsOfService", getYearsOfService(criteria.getDateOfJoin(), criteria.getDateOfRetirement()));
		// A null pay leaves 0.0 in the formula rather than failing.
		if (criteria.getLastBasicPayDrawn() != null)
			lastBasicPayDrawn = criteria.getLastBasicPayDrawn().doubleValue();
		formulaIB.addExpressionParameters("LastBasicPayDrawn", lastBasicPayDrawn);
		Double result = FormulaEvaluator.evaluate(formulaIB);
		BigDecimal roundTo = EmployeeSalaryDAOImpl.getInstance().getRoundingValue("SALARY_ROUND_TO", entityManager);
		// The double result goes through BigDecimal so Utilities.roundTo can apply the configured
		// rounding step.
		return Utilities.roundTo(new BigDecimal(result.doubleValue()), roundTo).doubleValue();
	}
	
	public static double getYearsOfService(Timestamp fromDate, Timestamp toDate) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate);
		int fromDateMonth = cal.get(Calendar.MONTH);
		int fromDateYear = cal.get(Calendar.YEAR);

		cal.setTime(toDate);
		int toDateMonth = cal.get(Calendar.MONTH);
		int toDateYear = cal.get(Calendar.YEAR);

		// Days are ignored and only year and month count. Joining in March and retiring in
		// February five years later gives 5*12 + (1-2) = 59 months, which is 59/12 = 4.9167 years.
		int monthsOfService = (toDateYear - fromDateYear) * 12 + (toDateMonth - fromDateMonth);

		double yearsOfService = monthsOfService / 12.00;

		return yearsOfService;

	}

}
