package com.htc.iia.efin.report.budget.budgetextract.constants;

import java.util.ArrayList;

/**
 * All constants are defined in BudgetExtractRptConstant class, used in Budget
 * Extract Report
 *
 */
public class BudgetExtractRptConstant {

	public static String SESSION_ID = "sessionID";

	public static String FIELD_NAME_SESSION_ID = "session_id";

	public static String FIELD_NAME_SESSION = "session";

	public static String TEMP_TABLE_NAME = "tableName";

	public static String QUERY_PARAM_NAME_DELETE_TEMPTABLE_SQL = "DeleteBudgetExtractDetails";

	public static String QUERY_PARAM_NAME_INSERT_BUDGET_EXTRACT = "InsertBudgetExtract";

	/**
	 * Positions matter: setColumnValues reads entries 0 to 6 as code, opening, receipts, charges,
	 * closing, company and session. Reordering changes which value each field receives.
	 */
	public static ArrayList budgetFields = new ArrayList();
	static {

		budgetFields.add("code");
		budgetFields.add("opening_balances");
		budgetFields.add("receipts");
		budgetFields.add("charges");
		budgetFields.add("closing_balances");
		budgetFields.add("company_id");
		budgetFields.add("session_id");

	}

	/**
	 * This method returns the ArrayList
	 * @return the budgetFields
	 */
	public static ArrayList getBudgetFields() {
		// Returns the shared static list itself, so a caller's change affects every later report.
		return budgetFields;
	}

}
