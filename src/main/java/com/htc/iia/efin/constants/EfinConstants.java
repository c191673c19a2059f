package com.htc.iia.efin.constants;

/**
 * This is the common constant class across the project. It deals with the
 * constants related to the Post, Delete, Create etc. operations
 * 
 * 
 */
public class EfinConstants {

	/**
	 * This variable holds the forward value for success for struts mapping
	 */
	public static final String FORWARD_PATH_SUCCESS = "success";
	/**
	 * This is an alternative forward to FORWARD_PATH_SUCCESS, and it has to exist as a forward
	 * name in the Struts mapping as well.
	 */
	public static final String FORWARD_PATH_SUCCESS_NORMAL_DASHBOARD = "success_normal";

	/**
	 * This constant is used to hold the 'Update' mode command
	 */
	public static final String MODE_UPDATE = "Update";
	/**
	 * This constant is used to hold the 'Create' mode command
	 */
	public static final String MODE_CREATE = "Create";

	/**
	 * This constant is used to hold the 'Post' mode command
	 */
	public static final String MODE_POST = "Post";

	
	/**
	 * This constant is used to hold the 'Delete' mode command
	 */
	public static final String MODE_DELETE = "Delete";

	/**
	 * This variable holds the object status when
	 * transaction is cancelled.
	 */

	public static final String OBJECT_STATUS_CANCELLED = "CANCELLED";

	/**
	 * This variable holds the object status when
	 * transaction is mark cancelled.
	 */
	public static final String OBJECT_STATUS_MARK_CANCELLED = "FOR CANCELLATION";

	/**
	 * This constant holds query name for fetching a transaction account object
	 * for a given transaction sk
	 */
	public static final String TRANSACTION_ACCOUNT_SQL = "TransactionAccountSQL";

	/**
	 * This constant holds query parameter for fetching a transaction account
	 * object for a given transaction sk
	 */
	public static final String PARAM_TRANSACTION_SK = "paramTransactionSK";

	/**
	 * This constant holds sequence name for fetching the next value for a
	 * transaction number
	 */
	public static final String TRANSACTION_SEQUENCE_SQL = "TransactionSequenceSQL";

	/**
	 * This constant holds query parameter to fetch tranasction type object
	 */
	public static final String PARAM_TRAN_TYPE_SK = "paramTranTypeSK";

	/**
	 * This constant holds query parameter to fetch the sequence for a given
	 * financial year
	 */
	public static final String PARAM_FINANCIAL_YEAR = "paramFinancialYear";

	/**
	 * This is a query parameter name, and it has to match the named parameter in the query it is
	 * bound to.
	 */
	public static final String PARAM_COMPANY_ID = "paramCompanyID";

	/**
	 * This is a query name only, and it has to match the registered name.
	 */
	public static final String TRANSACTION_TYPE_SQL = "TransactionTypeNamedSQL";

	public static final String PARAM_TRAN_TYPE_CODE = "paramTranTypeCode";

	/**
	 * The status text is mixed case, unlike the upper-case CANCELLED statuses, so comparisons need
	 * exactly this spelling.
	 */
	public static final String STATUS_CREATED = "Created";

	//This is the xml prologue that is appended for every parsing operation
	public static final String XML_PROLOG = "<?xml version=\"1.0\"?><ROOT>";
	
	/**
	 * This is stored as -10, so code that adds it moves a value back by ten, and flipping the sign
	 * would reverse the direction.
	 */
	public static final int APPROVAL_PERIOD_DIFFERENCE = -10;

	
	/**
	 * This constant holds the query to fetch the distribution details i.e.
	 * Debit/Credit accounts for the transaction
	 */
	public static final String DISTRIBUTION_DETAIL_SQL = "TransactionAccountSQL";
	
	/**
	 * This message text is part of the value as shown, so any code matching on it needs this exact
	 * wording.
	 */
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";
	
	/**
	 * This constant holds the transaction completed message.
	 */
	public static final String TRANS_COMPLETED="Transaction completed successfully";
	/**
	 * This constant holds the query name to find by transaction account
	 */
	public static final String FIND_BY_TRAN_ACCOUNT_SQL = "findByTranAccount";
	
	
	/**
	 * This is a named-query parameter, and its spelling has to match the parameter in the query.
	 */
	public static final String PARAM_TRAN_ACCOUNT_SK = "transactionAccountSK";

	/**
	 * These are display labels, and the exact text, spaces included, is the value.
	 */
	public static final String DEPRECIATION_BOOK_CONSTANT = "Depreciation Book";
	
	public static final String BANK_ACCOUNT_CONSTANT = "Bank Account";
	
	public static final String SEARCH_TRANSACTION_CONSTANT = "Search Transactions";
	
	public static final String PROFORMA_RRGISTER_CONSTANT = "Proforma Register";
	/**
	 * These are email process codes. The value, not the constant name, is what is matched, and
	 * some values differ from their names; for example, YEARLY_BUDGET_ESTIMATE_EMAIL_PROCESS holds
	 * YEARLY_BUDGET_ESTIMATE_APPROVAL.
	 */
	public static final String APPROVAL_EMAIL_PROCESS = "APPROVAL";
	
	public static final String CHEQUE_PRINTING_EMAIL_PROCESS = "PRINT_CHEQUE";
	
	public static final String CASH_SECTION_EMAIL_PROCESS = "CASH_SECTION";
	
	public static final String POSTING_EMAIL_PROCESS = "POSTING";
	
	public static final String POSTING_COMPLETED_EMAIL_PROCESS = "POSTING_COMPLETED";
	
	public static final String CANCEL_TRANSACTION_EMAIL_PROCESS = "CANCEL_TRANSACTION";
	
	public static final String ON_HOLD_TRANSACTION_EMAIL_PROCESS = "ON_HOLD_TRANSACTION";
	
	public static final String BUDGET_TRANSFER_APPROVAL_EMAIL_PROCESS = "BUDGET_TRANSFER_APPROVAL";
	
	public static final String BUDGET_TRANSFER_OWNER_EMAIL_PROCESS = "BUDGET_TRANSFER_OWNER";
	
	public static final String BUDGET_TRANSFER_ON_HOLD_OWNER_EMAIL_PROCESS = "BUDGET_TRANSFER_ON_HOLD_OWNER";
	
	public static final String YEARLY_BUDGET_ESTIMATE_EMAIL_PROCESS = "YEARLY_BUDGET_ESTIMATE_APPROVAL";
	
	public static final String YEARLY_BUDGET_REVISED_ESTIMATE_EMAIL_PROCESS = "YEARLY_BUDGET_REVISED_ESTIMATE_APPROVAL";
	
	public static final String YEARLY_BUDGET_OWNER_EMAIL_PROCESS = "YEARLY_BUDGET_OWNER";
	
	/**
	 * The value ends in _MAIL, unlike the other codes, so it has to be kept spelled exactly.
	 */
	public static final String YEARLY_BUDGET_OWNER_ON_HOLD_EMAIL_PROCESS = "YEARLY_BUDGET_OWNER_ON_HOLD_MAIL";
	
	/**
	 * This is the site-level counterpart of TRANSACTION_SEQUENCE_SQL and holds a query name only.
	 */
	public static final String TRANSACTION_SEQUENCE_SITE_SQL = "TransactionSequenceSiteSQL";
	
	/**
	 * This holds the same text, Find, as the find commands in the cheque constant classes.
	 */
	public static final String FORM_PARAM_VALUE_CMD_FIND="Find";
	
	/**
	 * This is the JNDI name of a remote bean, and it has to match the name the bean is bound under
	 * or the lookup fails.
	 */
	public static final String JNDI_EFIN_CASH_FLOW_STATEMENT_SESSION_BEAN="ebap/CashFlowChartSessionBean/remote";
	
	/**
	 * This field is not final, so any code can reassign it, and every reader then sees the new
	 * field name.
	 */
	public static String FIELD_NAME_SESSION_ID="session_id";
	
	public static final String JNDI_EFIN_FUND_FLOW_STATEMENT_SESSION_BEAN="ebap/FundFlowChartSessionBean/remote";
	
	/**
	 * This variable holds the name of query named 'RPTTrialBalanceStructureSQL' used
	 * to fetch Trial Balance Particulars.
	 */
	public static final String QUERY_PARAM_NAME_TRAIL_BALANCE_PARTICULARS_SQL = "RPTTrialBalanceStructureSQL";
	
	/**
	 * This variable holds the name of query named 'insertTrialBalanceStructureDetails' used
	 * to insert Trial Balance Values for particulars.
	 * 
	 */
	public static final String QUERY_PARAM_NAME_INSERT_TRIAL_BALANCE_PARTICULARS_VALUES_SQL = "insertTrialBalanceStructureDetails";
	
	/**
	 * This variable holds the name of query named 'insertTrialBalanceMainHeadDetails' used
	 * to insert Trial Balance Values for main heads.
	 */
	public static final String QUERY_PARAM_NAME_INSERT_TRIAL_BALANCE_MAIN_HEAD_VALUES_SQL = "insertTrialBalanceMainHeadDetails";
	
	/**
	 * This variable holds the name of query named 'deleteTrialBalanceDetails' used
	 * to delete Trial Balance Values.
	 */
	public static final String QUERY_PARAM_NAME_DELETE_TRIAL_BALANCE_VALUES_SQL = "deleteTrialBalanceDetails";
	
	/**
	 * This variable holds the name of query named 'updateTrialBalanceMainHeadDetails' used
	 * to update Trial Balance Values for main heads.
	 */
	public static final String QUERY_PARAM_NAME_UPDATE_TRIAL_BALANCE_MAIN_HEAD_VALUES_SQL = "updateTrialBalanceMainHeadDetails";
	
	/**
	 * This variable holds the name of query named 'insertTrialBalanceDetails' used
	 * to insert Trial Balance Values.
	 */
	public static final String QUERY_PARAM_NAME_INSERT_TRIAL_BALANCE_VALUES_SQL = "insertTrialBalanceDetails";
	
	/**
	 * This variable holds the name of query named 'updateTrialBalanceSubHeadDetails' used
	 * to update Trial Balance Values for sub heads.
	 */
	public static final String QUERY_PARAM_NAME_UPDATE_TRIAL_BALANCE_SUB_HEAD_VALUES_SQL = "updateTrialBalanceSubHeadDetails";
	
	/**
	 * This variable holds the name of query named 'insertTrialBalanceAdjustmentsDetails' used
	 * to insert Adjustments in Trial Balance Report.
	 */
	public static final String QUERY_PARAM_NAME_INSERT_TRIAL_BALANCE_ADJUSTMENT_VALUES_SQL = "insertTrialBalanceAdjustmentsDetails";
	
	/**
	 * This variable holds the name of query named 'updateTrialBalanceDifferenceAmountDetails' used
	 * to update Difference Amount after adjustments entered in Trial Balance Report.
	 */
	public static final String QUERY_PARAM_NAME_UPDATE_TRIAL_BALANCE_DIFFERENCE_AMOUNT_VALUES_SQL = "updateTrialBalanceDifferenceAmountDetails";

	/**
	 * This variable holds the name of query named 'updateTrialBalanceDifferenceAmountDetailsForGLAccounts' used 
	 * to update Difference Amount for GL accounts in Trial Balance Report.
	 */
	public static final String QUERY_PARAM_NAME_UPDATE_TRIAL_BALANCE_DIFFERENCE_AMOUNT_FOR_GL_ACCOUNT_VALUES_SQL = "updateTrialBalanceDifferenceAmountDetailsForGLAccounts";
}
