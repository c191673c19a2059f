/*
 * Holds the command values, one forward name and the stored SQL statement names for the trial
 * balance chart screens; it has no state or methods, only string constants that callers compare
 * against or look up.
 */
package com.htc.iia.efin.constants;

public class TrialBalanceChartConstants
{	
	//Forward Constants
	public static final String FORWARD_PATH_SUCCESS = "success";
	/**
	 * Command values are matched with case-sensitive equals, so openPopup and GLAccDetails must
	 * arrive exactly as written.
	 */
	public static final String CMD_OPEN_POPUP = "openPopup";
	public static final String CMD_FETCH_GL_DETAILS = "GLAccDetails";
	public static final String CMD_MONTHLY = "MonthlyDetail";
	public static final String CMD_FIND_GROUP = "FindGroup";
	public static final String CMD_FIND_CHART = "FindChart";
	public static final String CMD_TRANSACTION_DETAIL = "TransactionDetail";
	
	public static final String FETCH_TRAIL_BALANCE_MAIN_GROUP_SQL ="TrialBalanceMainGroupSQL";
	public static final String FETCH_TRAIL_BALANCE_GROUP_SQL ="TrialBalanceGroupSQL";
	public static final String FETCH_TRANSACTION_DETAILS_SQL="FetchTrialBalanceTransactionDetailsSQL";
	public static final String FETCH_CREDIT_DETAIL_SQL="FetchCreditDetailsSQL";
	public static final String FETCH_DEBIT_DETAIL_SQL="FetchDebitDetailsSQL";
	public static final String FETCH_GL_ACCOUNT_DETAILS_SQL="FetchGLAccountDetailsSQL";
	public static final String FETCH_MONTHLY_DETAIL_SQL="FetchTrialBalanceMonthWiseDetailsSQL";
}
