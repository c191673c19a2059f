/*
 * Computes a qualifying service figure by evaluating a stored formula. calculate loads the
 * expression kept under EMP_SETTLEMENT and PEN_QS through EmployeeSettlementDAOImpl and binds four
 * named parameters from the criteria. It then evaluates the expression with FormulaEvaluator and
 * rounds the result to a whole number. CurrentService comes from monthsBetween over the joining
 * and retirement dates.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.exception.EmployeeSettlementException;

import java.sql.Timestamp;
import java.util.Calendar;

public class QualifyingServiceEvaluator {
	/**
	 * Optional inputs default to zero; AdditionalServices and VRWeightage are multiplied by 12,
	 * while PastService is used as is. Example: additional services 2, weightage 1, past service
	 * 18 and 352 months between the dates bind 24, 12, 18 and 352. How these combine is up to the
	 * stored formula, whose variable names must match these four.
	 */
	public static Double calculate(ExpressionCriteria criteria) throws Exception {
		Double additionalServices = new Double(0);
		Double vRWeightage = new Double(0);
		Double pastServices = new Double(0);
		FormulaIB formulaIB = new FormulaIB();
		String qualifyingService = EmployeeSettlementDAOImpl.getInstance().fetchClassificationFormula("EMP_SETTLEMENT", null, null, "PEN_QS");
		formulaIB.setExpression(qualifyingService);
		if (criteria.getAdditionalServices() != null)
			additionalServices = new Double(criteria.getAdditionalServices() * 12);
		formulaIB.addExpressionParameters("AdditionalServices", additionalServices);
		if (criteria.getVoluntaryRetirementWeightage() != null)
			vRWeightage = new Double(criteria.getVoluntaryRetirementWeightage() * 12);
		formulaIB.addExpressionParameters("VRWeightage", vRWeightage);
		if (criteria.getPastService() != null)
			pastServices = new Double(criteria.getPastService());
		formulaIB.addExpressionParameters("PastService", pastServices);
		Timestamp dateOfRetirement = criteria.getDateOfRetirement();
		// Both dates are required; a missing one aborts with EmployeeSettlementException before
		// evaluation, though the formula has already been fetched and partly bound.
		if (dateOfRetirement == null)
			throw new EmployeeSettlementException("Retirement date is not defined.");
		Timestamp dateOfJoin = criteria.getDateOfJoin();
		if (dateOfJoin == null)
			throw new EmployeeSettlementException("Date of joining is not defined.");
		int currentService = monthsBetween(dateOfJoin, dateOfRetirement);
		formulaIB.addExpressionParameters("CurrentService", new Double(currentService));
		Double result = FormulaEvaluator.evaluate(formulaIB);
		return Utilities.roundTo(result.doubleValue(), 0);
	}
	
	/**
	 * Counts calendar months only, ignoring days. Joining in month index 10 of year Y and retiring
	 * in month index 2 of year Y+30 gives 30*12 + (2 - 10) = 352, and dates in adjacent months
	 * count as 1 even when a day apart. The result is negative when toDate is earlier, and months
	 * follow the default time zone's Calendar.
	 */
	public static int monthsBetween(Timestamp fromDate, Timestamp toDate) {
		//init calendar
		Calendar cal = Calendar.getInstance();
		int fromDateYear;
		int fromDateMonth;
		int toDateYear;
		int toDateMonth;
		cal.setTime(fromDate);
		fromDateMonth = cal.get(Calendar.MONTH);
		fromDateYear = cal.get(Calendar.YEAR);
		cal.setTime(toDate);
		toDateMonth = cal.get(Calendar.MONTH);
		toDateYear = cal.get(Calendar.YEAR);
		return (toDateYear - fromDateYear) * 12 + (toDateMonth - fromDateMonth);
	}
}
