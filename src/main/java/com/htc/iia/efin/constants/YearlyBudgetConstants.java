/*
 * Holds constants for the yearly budget screen: command and forward names, request and query
 * parameter names, status codes, and a static map from one set of field names to another. The map
 * is filled once by the static initializer when the class is initialized, which happens before
 * getYearlyBudgetMapping can run. That getter then returns the same shared, mutable instance to
 * every caller.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class YearlyBudgetConstants {
	public static final String CMD_SEARCH = "search";
	public static final String CMD_SAVE = "save";
	public static final String CMD_SUBMIT = "submit";
	public static final String ACTION_FORWARD_SUCCESS = "success";
	public static final String BUDGET_DETAIL = "BUDGETDETAIL";
	public static final String BUDGET_DETAIL_SEARCH = "YearlyBudgetDetailsListSQL";
	public static final String GL_ACCOUNT_SK = "glAccountSk";
	public static final String COMPANY_ID = "CompanyID";
	public static final String COMMAND = "command";
	public static final String CURRENT_YEAR = "currentYear";
	public static final String LAST_YEAR = "lastYear";
	public static final String NEXT_YEAR = "nextYear";
	public static final String MESSAGE = "Message";
	public static final String FORM_PARAM_NAME_RE_XML = "hdnXML";
	/**
	 * The leading zero makes this an octal literal. It still equals 6 because the digit is below
	 * 8, but a literal such as 08 would not compile.
	 */
	public static final int MONTH_FOR_BUDGET = 06;
	public static final String LIST_COL_STATUS = "13";
	/**
	 * Same values as PERIOD_STATUS_CO and PERIOD_STATUS_FO in YearEndProcessingConstants.
	 */
	public static final String BUDGET_CURRENT_PERIOD = "CO";
	public static final String BUDGET_FUTURE_PERIOD = "FO";
	public static final String NEXT_ASSIGNED_ROLE = "55";
	/**
	 * A fully qualified class name held as a plain string, so moving or renaming that class does
	 * not update it.
	 */
	public static final String YEARLY_BUDGET = "com.htc.iia.efin.db.GLBudgetAssignment";
	public static final String FETCH_GL_BUDGET_ASSIGNMENT_CODE = "FetchGLBudgetAssignmentCode";
	public static final String QUERY_PARAM_GL_BUDGET_ASSIGN_SK = "GLBudgetAssignmentSK";
	/**
	 * Same value, CompanyID, as COMPANY_ID above.
	 */
	public static final String QUERY_PARAM_BUDGET_COMPANY_ID = "CompanyID";

	/**
	 * Public and not final, so any class can replace or modify it, and every change is seen by all
	 * readers, including callers of the getter.
	 */
	public static HashMap<String, String> hMapYearlyBudgetMapping = new HashMap<String, String>();

	static {
		// RowTagName mapped to ROW stands apart from the field pairs. All keys are distinct, so no
		// put overwrites an earlier entry.
		hMapYearlyBudgetMapping.put("RowTagName", "ROW");
		hMapYearlyBudgetMapping.put("BudgetAssignSK", "GlBudgetAssignSk");
		hMapYearlyBudgetMapping.put("SubLedgerSK", "SubLedgerSk");
		// Most pairs differ only in case. For example, glAccountSK maps to glAccountSk, which
		// equals GL_ACCOUNT_SK.
		hMapYearlyBudgetMapping.put("glAccountSK", "glAccountSk");
		hMapYearlyBudgetMapping.put("periodSK", "periodSk");
		hMapYearlyBudgetMapping.put("locationID", "locationId");
		hMapYearlyBudgetMapping.put("projectSK", "projectSk");
		hMapYearlyBudgetMapping.put("activitySK", "activitySk");
		hMapYearlyBudgetMapping.put("currencySK", "currencySk");
		hMapYearlyBudgetMapping.put("budgetYear", "budgetYear");
		hMapYearlyBudgetMapping.put("noOfUnit", "noOfUnit");
		hMapYearlyBudgetMapping.put("unitRate", "unitRate");
		hMapYearlyBudgetMapping.put("remark", "remark");
		hMapYearlyBudgetMapping.put("status", "status");
		// These pairs change more than case: budgetAmount maps to BudgetAmount, revisedEstimate
		// maps to RevisedAmount, and the next-year keys map to names prefixed nextYear.
		hMapYearlyBudgetMapping.put("budgetAmount", "BudgetAmount");
		hMapYearlyBudgetMapping.put("revisedEstimate", "RevisedAmount");
		hMapYearlyBudgetMapping.put("budgetAssignSKNext", "nextYearGlBudgetAssignSK");
		hMapYearlyBudgetMapping.put("budgetEstimateNext", "nextYearBudgetAmount");
		hMapYearlyBudgetMapping.put("revisedStatus", "revisedStatus");
	}
	
	/**
	 * Returns the static map itself, not a copy, so changes made through the result show up for
	 * every caller.
	 */
	public static HashMap<String, String> getYearlyBudgetMapping() {
		return hMapYearlyBudgetMapping;
	}
}
