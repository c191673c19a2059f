/*
 * Names the commands, forward path and named queries for the cash flow chart, covering totals,
 * inflow and outflow headers and details, and GL account data.
 */
package com.htc.iia.efin.constants;

public class CashFlowChartConstants {
	public static final String FORWARD_PATH_SUCCESS= "success";
	public static final String CMD_OPEN_POPUP= "openPopup";
	public static final String CMD_FETCH_IO= "fetchIO";
	public static final String CMD_MONTHLY= "monthlyFlow";	
	public static final String CMD_FIND_GRID= "FindGrid";
	/**
	 * Each value below is the name of a query to look up, not the SQL text itself.
	 */
	public static final String FETCH_IO_DETAILS_SQL = "FetchTotalIODetailSQL";
	public static final String FETCH_CASH_FLOW_DETAILS_SQL = "CashFlowChartSQL";
	public static final String FETCH_INFLOW_HEADER_SQL = "InflowHeaderSQL";
	public static final String FETCH_OUTFLOW_HEADER_SQL = "OutflowHeaderSQL";
	public static final String FETCH_INFLOW_DETAIL_SQL = "FetchInflowDetailsSQL";
	public static final String FETCH_OUTFLOW_DETAIL_SQL = "FetchOutflowDetailsSQL";
	public static final String FETCH_GL_ACCOUNT_DETAILS_SQL = "FetchGLAccountDetailsSQL";
}
