/*
 * Holds the request names, command values, messages and SQL fragments for cancelling printed
 * cheques. The fragments are pieces of a search condition that must be joined in order, with user
 * values placed between an opening piece and a closing piece.
 */
package com.htc.iia.efin.constants;

public class CancelChequeConstants {

	public static final String COMMAND = "Cmd";
	public static final String CMD_FIND = "Find";
	public static final String FORWARD_PATH_CANCEL = "Cancel";
	public static final String INSTRUMENT_PRINT_LOG_SK = "selectedSKValues";
	public static final String TRANSACTION_SK = "selectedTransactionSKValues";
	public static final String MESSAGE = "message";
	public static final String LABEL_CHEQUE_CANCELLED = "Cheque(s) cancelled successfully";
	public static final String CHECK_CANCELED_ERROR_MESSAGE = "Error during cancelling the cheque";
	public static final String MSG_SUCCESS = "success";
	public static final String CHEQUE_CANCEL_SUCCESS = "chequeCancelSuccess";
	public static final String MSG_SUCCESS_LIST = "successlist";
	public static final String CMD_SEARCH = "Search";
	public static final String CRITERIA_NULL = "NULL";

	/**
	 * Maps a null instrument number to '0', so a cheque without a number still yields a comparable
	 * value.
	 */
	public static String DBQUERY_FOR_INSTRUMENT_NUMBER = "case when printlog.instrument_number is null then '0' else printlog.instrument_number end ";
	public static String DBQUERY_FOR_BANK_ACCOUNT_NUMBER = "upper(bankaccounts.account_no)";
	public static String DBQUERY_FOR_BANK_NAME = "upper(businesspartner.name)";
	/**
	 * Pairs with CLOSING_BRACE: upper(' + value + ') gives an upper-cased literal to compare
	 * against the upper-cased columns above, so matches ignore case.
	 */
	public static String OPENING_BRACE = "upper('";

	public static String CAST_OPEN_CLAUSE = "cast(";
	public static String CAST_END_CLAUSE = " as numeric)";
	public static String CLOSING_BRACE = "')";
	public static String AND_CONDITION = " and ";
	
	public static final String ATTRIBUTE_DYNAMIC_QUERY  = "criteriaQuery";
	/**
	 * Leaves its parenthesis open, so the site key and a closing ")" must follow. Rows with no
	 * site also match.
	 */
	public static final String DBQUERY_SITE_SK = "  and (trans.site_sk is null or trans.site_sk = ";
	public static final String PARM_HDN_COMPANY_ID = "hdnCompanyID";
	public static final String ATTRIBUTE_COMPANY_ID = "CompanyID";
	public static final String PARM_HDN_MESSAGE = "hdnMessage";

}
