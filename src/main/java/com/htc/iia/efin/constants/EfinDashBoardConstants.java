package com.htc.iia.efin.constants;

/**
 * This is the constant class for the EFIN dashboard. It deals with the
 * workflow groups, query parameters and transaction type codes.
 * 
 * 
 */

public class EfinDashBoardConstants {


	/**
	 * This constant is used to hold the General ledger transactions workflow
	 */
	public static final String GROUP_GENERAL_LEDGER = "GENERAL LEDGER";
	/**
	 * This constant is used to get the Account Receivable transactions
	 */
	public static final String GROUP_ACCOUNT_RECEIVABLE = "ACCOUNT RECEIVABLE";

	/**
	 * This constant is used to get the Account payable transactions
	 */
	public static final String GROUP_ACCOUNT_PAYABLE = "ACCOUNT PAYABLE";
	/**
	 * This constant is used to get the Budget transactions.
	 */
	public static final String GROUP_BUDGET = "BUDGET";

	/**
	 * This constant is used to hold the Finance module name.
	 */
	public static final String MODULE_NAME = "FINANCE";

	/**
	 * This constant is used to hold the query string parameter
	 */
	public static final String QUERY_KEY_ROLE_SK = "RoleSk";
	/**
	 * This constant is used to hold the query string parameter
	 */
	public static final String QUERY_KEY_PERSON_SK = "personSK";

	/**
	 * This constant is used to hold the query string parameter
	 */
	public static final String QUERY_KEY_COMPANY_ID = "companyID";

	/**
	 * This constant is used to hold the query string parameter
	 */
	public static final String QUERY_KEY_ORGANIZATION_SK = "OrganizationSK";

	/**
	 * This constant is used to hold the query string parameter
	 */
	public static final String QUERY_KEY_MODULE_NAME = "ModuleName";

	/**
	 * THis is the dashboard items query to fetch parameters.
	 */

	public static final String QUERY_FETCH_DASHBOARD_DETAILS_SQL = "FetchEFINDashboardSQL";

	/**
	 * This is a session attribute key, so every reader and writer of the map has to use this same
	 * string. The map stays in the session until it is removed or the session ends.
	 */
	public static final String SESSION_ATTRIBUTE_DOCUMENT_MAP = "WORKFLOW_DOCUMENT_MAP";

	/**
	 * This constant holds juornal voucher transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_JV = "JV";

	/**
	 * This constant holds cash entry transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_CE = "CE";

	/**
	 * This constant holds security payment transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_SP = "SP";

	/**
	 * This constant holds group payment transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_GP = "GP";

	/**
	 * This constant holds general payment transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_P = "P";

	/**
	 * This constant holds security return transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_SA = "SA";

	/**
	 * This constant holds spot payment transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_SPAY = "SPAY";

	/**
	 * This constant holds general reciept transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_R = "R";

	/**
	 * This constant holds security receipt transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_SDR = "SDR";

	/**
	 * This constant holds security deposit transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_SD = "SD";

	/**
	 * This constant holds credit notes transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_CN = "CN";

	/**
	 * This constant holds debit notes transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_DN = "DN";

	/**
	 * This constant holds asset capitalisation transaction
	 */
	public static final String TRANSACTION_TYPE_CODE_AS = "AS";

	/**
	 * This constant holds grn transaction type
	 */
	public static final String TRANSACTION_TYPE_CODE_GR = "GR";
	
	/**
	 * This constant holds PR transaction type
	 */
	public static final String TRANSACTION_TYPE_CODE_PR = "PR";

	/**
	 * This constant hold cash advance transaction type.
	 */
	public static final String TRANSACTION_TYPE_CODE_CA = "CA";

	/**
	 * This constant holds the EMD transaction type.
	 */
	public static final String TRANSACTION_TYPE_CODE_EMD = "EMD";

	/**
	 * This constant holds the EMDR transaction type.
	 */
	public static final String TRANSACTION_TYPE_CODE_EMDR = "EMDR";

	/**
	 * This constant holds the OF transaction type.
	 */
	public static final String TRANSACTION_TYPE_CODE_OF = "OF";

	/**
	 * This constant holds the Grant allocation transaction type.
	 */
	public static final String TRANSACTION_TYPE_CODE_GA = "GA";
	
	/**
	 * This constant holds the selling invoice transaction.
	 */
	public static final String TRANSACTION_TYPE_CODE_SI = "SI";

	/**
	 * This constant holds the budget transaction type.
	 */
	public static final String TRANSACTION_TYPE_CODE_BUDGET ="BUDGET";
	/**
	 * This constant holds the budget transfer transaction type.
	 */
	public static final String TRANSACTION_TYPE_CODE_BUDGET_TRANSFER ="BUDGET_TRANSFER";
	
}
