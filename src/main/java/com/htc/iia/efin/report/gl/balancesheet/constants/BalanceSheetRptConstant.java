/*
 * Holds the query names and parameter keys that the balance sheet report logic passes to its query
 * and update calls, along with the ordered list of report field names used as insert parameter
 * keys for each stored row.
 */
package com.htc.iia.efin.report.gl.balancesheet.constants;

import java.util.ArrayList;

public class BalanceSheetRptConstant {
	public static String QUERY_PARAM_NAME_BALANCE_SHEET_SQL			     = "RPTBalanceSheetSQL"; 
	public static String QUERY_PARAM_NAME_BALANCE_SHEET_SK_SQL			 = "RPTBalancesheetSK";
	public static String QUERY_PARAM_NAME_BALANCE_SHEET_PREV_SK_SQL	     = "RPTBalancesheetPrevYearSK"; 
	public static String QUERY_PARAM_NAME_BALANCE_SHEET_NET_SQL	         = "RPTBalancesheetNetSK";

	public static String SESSION_ID                                   = "sessionID";
	public static String FIELD_NAME_SESSION                           = "session";
	/**
	 * The eight names are paired by index with the eight values built per row in processQuery, so
	 * adding, removing or reordering a name shifts every column after it.
	 */
	public static ArrayList arrReportFields                           = new ArrayList();
	
	static{
		arrReportFields.add("description");  
		arrReportFields.add("balance");
		arrReportFields.add("balance1");
		arrReportFields.add("balance2");
		arrReportFields.add("description1");
		arrReportFields.add("balance3");        					
		arrReportFields.add("balance4");
		arrReportFields.add("type");
	}


	/**
	 * Returns the shared static list itself, so any change a caller makes is seen by every later
	 * report.
	 */
	public static ArrayList getArrReportFields(){
		return arrReportFields;
	}

	public static String INSERT_BALANCE_SHEET_SQL                     = "InsertBalanceSheetDetails";
	public static String FIELD_NAME_SESSION_ID                        = "session_id";

	public static String DELETE_BALANCE_SHEET_SQL                     = "DeleteBalanceSheetDetails";

	public static String TEMP_TABLE_NAME                              = "tableName";
}
