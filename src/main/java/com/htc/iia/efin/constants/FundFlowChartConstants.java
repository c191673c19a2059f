/*
 * Command, forward and query names for the fund flow chart screens. Five arrays each hold three
 * query names, and names in the same position often share a suffix, such as ForCash at position 1
 * or WithoutGL and ForCB at position 2.
 */
package com.htc.iia.efin.constants;

public class FundFlowChartConstants {

	public static final String FORWARD_PATH_SUCCESS = "success";

	public static final String CMD_OPEN_POPUP = "openPopup";

	public static final String CMD_FETCH_IO = "fetchIO";

	public static final String CMD_MONTHLY = "monthlyFlow";

	public static final String CMD_FIND_GRID = "FindGrid";

	public static final String FETCH_IO_DETAILS_SQL = "FetchTotalIODetailSQL";

	/**
	 * Being final fixes only the array reference. Any class can still reassign the elements, which
	 * would change the name stored at that index for every caller.
	 */
	public static final String[] FETCH_CASH_FLOW_DETAILS_SQL = {
			"FundFlowChartforBank", "FetchFundFlowChartForCashSQL",
			"FetchFundFlowChartWithoutGLSQL" };

	public static final String[] FETCH_INFLOW_HEADER_SQL = {
			"FundInflowHeaderSQL", "FundInflowHeaderSQLForCash",
			"FundInflowHeaderForCB" };

	public static final String[] FETCH_OUTFLOW_HEADER_SQL = {
			"FundOutflowHeaderSQL", "FundOutflowHeaderSQLForCash",
			"FundOutflowHeaderForCB" };

	public static final String[] FETCH_INFLOW_DETAIL_SQL = {
			"FundInflowDetailsSQL", "FetchInflowDetailsSQL",
			"FundInflowDetailsSQLForWithoutGL" };

	public static final String[] FETCH_OUTFLOW_DETAIL_SQL = {
			"FundOutflowDetailsSQL", "FetchOutflowDetailsSQL",
			"FundOutflowDetailsSQLForWithoutGL" };

	public static final String FETCH_GL_ACCOUNT_DETAILS_SQL = "FetchGLAccountDetailsSQL";

}
