/*
 * Holds the string constants of the balance sheet screen: a forward name, command values, names of
 * queries and the parameter names passed to them.
 */
package com.htc.iia.efin.constants;

/**
 * BalanceSheetTFConstants includes all the constants used in Balance Sheet page
 * (*.jsp)
 * 
 */
public class BalanceSheetTFConstants {

	public static final String FORWARD_PATH_SUCCESS = "success";

	/**
	 * Command values use mixed case; as Java strings, "openPopup" and "OpenPopup" are not equal.
	 */
	public static final String CMD_OPEN_POPUP = "openPopup";
	public static final String CMD_FETCH_GL_DETAILS = "GLAccDetails";
	public static final String CMD_MONTHLY = "MonthlyDetail";
	public static final String CMD_FIND_GROUP = "FindGroup";
	public static final String CMD_FIND_CHART = "FindChart";
	public static final String CMD_TRANSACTION_DETAIL = "TransactionDetail";
	public static final String CMD_SUB_GROUP = "SubGroup";
	public static final String CMD_IO_DETAIL = "IODetail";

	/**
	 * Query names, not SQL text; two begin with TF and six with Fetch, so each value must be
	 * matched exactly rather than by pattern.
	 */
	public static final String FETCH_MONTH_WISE_DETAILS_SQL = "FetchBalanceSheetMonthWiseDetailsSQL";
	public static final String FETCH_BS_GROUP_SQL = "FetchBalanceSheetGroupSQL";
	public static final String FETCH_BS_MAIN_HEAD_SQL = "TFBalanceSheetMainHeadSQL";
	public static final String FETCH_BS_GL_ACCOUNT_DETAILS_SQL = "TFBalanceSheetGLAccountSQL";
	public static final String FETCH_BS_TRANSACTION_DETAILS_SQL = "FetchBSTransactionDetailsSQL";
	public static final String FETCH_BS_SUB_GROUP_SQL = "FetchBSSubGroupSQL";
	public static final String FETCH_BS_INFLOW_SQL = "FetchBSInflowSQL";
	public static final String FETCH_BS_OUTFLOW_SQL = "FetchBSOutflowSQL";

	/**
	 * Parameter names for the queries: a control type plus start and end dates.
	 */
	public static final String PARAM_CONTROL_TYPE = "ControlType";
	public static final String PARAM_START_DATE = "StartDate";
	public static final String PARAM_END_DATE = "EndDate";
	
}
