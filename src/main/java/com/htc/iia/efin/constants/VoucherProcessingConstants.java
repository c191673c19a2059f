/*
 * Keeps the fixed strings and static lookup tables used by voucher and finance-transaction
 * handling: request command and parameter names, forward names, session and request attribute
 * keys, names of SQL queries, SQL text fragments meant for concatenation, status codes and
 * user-facing messages. Static initializer blocks fill the private collections once, when the
 * class loads. Field initializers and static blocks run in textual order, so every collection is
 * created before the block below it fills it. The getters return those same collection objects,
 * not copies, so a change made through one is seen by every later caller. Each public static final
 * String initialized with a literal is a compile-time constant, so javac copies its value into the
 * classes that use it. Those classes must be recompiled when a value here changes.
 */
package com.htc.iia.efin.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Has only static members and declares no constructor, so the compiler adds a public no-argument
 * one; an instance holds no state of its own.
 */
public class VoucherProcessingConstants {

	/**
	 * "Command" is a different parameter name from FORM_PARAM_NAME_COMMAND ("Cmd") further down,
	 * and reading one name does not return a value sent under the other.
	 */
	public static final String COMMAND = "Command";

	/**
	 * Has the same lowercase text as FORWARD_PATH_SUCCESS and MSG_SUCCESS use for their own value,
	 * so equality tests are case-sensitive and "failed" never equals "Failed".
	 */
	public static final String MSG_FAILED = "failed";

	/**
	 * Unlike the plain-English messages in this class, this value is a dotted key and not display
	 * text.
	 */
	public static final String LBL_TRANSACTION_FAILED = "Label.CancelFailed";

	/**
	 * FORM_PARAM_SAVE, FORM_PARAM_INIT, FORM_PARAM_NEW and FORM_PARAM_CLEAR are all lowercase, so
	 * they match only an exactly lowercase request value.
	 */
	public static final String FORM_PARAM_SAVE = "save";

	public static final String FORM_PARAM_INIT = "initial";

	/**
	 * Referenced by name in the commandMappings block. Because it is a compile-time constant, the
	 * list receives its current text, and editing this value also changes what that list contains.
	 */
	public static final String FORM_PARAM_NEW = "new";

	public static final String FORM_PARAM_CLEAR = "clear";

	/**
	 * The four SCREEN_NAME values are lowercase words without separators and are compared as whole
	 * strings.
	 */
	public static final String SCREEN_NAME_CREDIT_NOTE_DEBIT_NOTE = "creditnotedebitnote";

	public static final String SCREEN_NAME_GENERAL_RECEIPT = "generalreceipts";

	public static final String SCREEN_NAME_GENERAL_PAYMENT = "generalpayment";

	public static final String SCREEN_NAME_EDIT_SUPPLIER_INVOICE = "editsupplierinvoice";

	/**
	 * Has the same uppercase code style as HEAD_OFFICE_APPROVER and HEAD_OFFICE_EMPLOYEE below,
	 * and is distinct from the lowercase screen names above it.
	 */
	public static final String EDIT_SUPPLIER_INVOICE_ADMIN = "EDT_VEN_INV_ADM";

	public static final String FORM_PARAM_FIND = "find";
	/**
	 * Has the same text, "cancel", as FORM_PARAM_NAME_CANCEL further down, so either constant
	 * matches the same incoming value.
	 */
	public static final String FORM_PARAM_CANCEL = "cancel";
	public static final String FORM_PARAM_POST = "post";
	
	/**
	 * Mixed-case value, so a lowercase "fetchprofitcenter" does not match it.
	 */
	public static final String FORM_PARAM_FETCH_PROFIT_CENTER = "fetchProfitCenter";
	
	/**
	 * The first three CMD_OPEN values are camelCase and the rest are all lowercase. Each is
	 * matched exactly as written.
	 */
	public static final String CMD_OPEN_APPROVAL = "openApproval";
	public static final String CMD_OPEN_POSTING = "openPosting";
	public static final String CMD_OPEN_CANCELLING = "openCancelling";
	public static final String CMD_OPEN_BANK_DEPOSIT = "bankdeposit";
	public static final String CMD_OPEN_BANK_RECONCILE = "bankreconcile";
	public static final String CMD_OPEN_CHEQUE_PRINTING = "chequeprinting";
	public static final String CMD_OPEN_BANK_ACCOUNTS = "bankaccounts";
	public static final String CMD_OPEN_FIELD_STATION_WISE_GL_ACCOUNTS = "fieldstationwiseglaccounts";
	public static final String CMD_OPEN_CHEQUE_CANCELLATION = "chequecancellation";
	public static final String CMD_OPEN_PROJECT_SETUP = "projectsetup";
	public static final String CMD_OPEN_YEARLY_BUDGET = "yearlybudget";
	/**
	 * Closes the CMD_OPEN group. Neither it nor any other CMD_OPEN value is in commandMappings,
	 * which holds only new, delete and clear.
	 */
	public static final String CMD_OPEN_BUDGET_APPROVAL = "budgetapproval";	
	
	public static final String FORM_PARAM_DELETE = "delete";
	public static final String FORM_PARAM_COPY = "copy";	
	/**
	 * Capitalized "Update", paired with FORM_PARAM_MODE_CREATE ("Create"). The same "Create" text
	 * also appears as TRANSACTION_STATUS_CREATE, so the two compare equal.
	 */
	public static final String FORM_PARAM_MODE_UPDATE = "Update";
	
	
	/**
	 * Plain message text for a missing command; it is not a parameter name.
	 */
	public static final String MISSING_COMMAND_EXCEPTION_MESSAGE = "Missing Command from request";

	public static final String FORM_PARAM_MODE_CREATE = "Create";

	/**
	 * Has the same text as MSG_SUCCESS, while SUCCESS is "Success" with a capital S and so is not
	 * equal to either.
	 */
	public static final String FORWARD_PATH_SUCCESS = "success";

	/**
	 * FORWARD_PATH_POST and FORWARD_PATH_CANCEL are capitalized, unlike FORWARD_PATH_SUCCESS, and
	 * forward names are matched case-sensitively.
	 */
	public static final String FORWARD_PATH_POST = "Post";
	
	public static final String FORWARD_PATH_CANCEL = "Cancel";
	
	/**
	 * HEAD_OFFICE_APPROVER and HEAD_OFFICE_EMPLOYEE are uppercase codes, in the same form as
	 * STR_ROLE_ID's key "ROLE_ID".
	 */
	public static final String HEAD_OFFICE_APPROVER = "HEAD_OFF_APPVR";
	
	public static final String HEAD_OFFICE_EMPLOYEE = "HEAD_OFF_EMPL";

	/*
	 * forward to display searchresults.do page
	 */
	public static final String FORWARD_PATH_SEARCH = "searchresults";

	/*
	 * forwards to fintransactionsuccess.do page
	 */
	public static final String FORWARD_PATH_FOR_NEW_CLEAR = "fintransactionsuccess";

	/**
	 * The key is written as a fully qualified class name, but it is only a string. The compiler
	 * does not check it, so renaming that class elsewhere leaves this key unchanged.
	 */
	public static final String SESSION_ATTRIBUTE_TRANSACTION = "com.htc.iia.efin.db.Transaction";

	/**
	 * Holds a class name as text. Nothing ties it to the class at compile time, so a renamed or
	 * moved class makes it stale without any build error.
	 */
	public static final String BILL_PROCESSING_STACK_CLASS_NAME = "com.htc.iia.efin.util.BillProcessStack";

	/**
	 * APPROVAL_HISTORY and FINANCE_APPROVAL_HISTORY are separate session keys. Each stores and
	 * returns its own attribute.
	 */
	public static final String SESSION_ATTRIBUTE_APPROVAL_HISTORY = "APPROVAL_HISTORY";

	public static final String SESSION_ATTRIBUTE_FINANCE_APPROVAL_HISTORY = "FINANCE_APPROVAL_HISTORY";

	public static final String MESSAGE = "message";

	/**
	 * A suffix, so it is appended to another name rather than used alone; for example, "save" +
	 * "_new" gives "save_new".
	 */
	public static final String MAPPING_SUFFIX_NEW = "_new";

	/**
	 * Has exactly the same text as TRANSACTION_COMPLETED, so comparing the two with equals returns
	 * true.
	 */
	public static final String TRANSACTION_SUCCESS = "Transaction completed successfully.";

	/**
	 * "YES" and "NO" are the possible values written under the REQUEST_ATTRIBUTE_ERROR_EXISTS key
	 * "errorFlag" declared below.
	 */
	public static final String REQUEST_ATTRIBUTE_VALUE_ERROR_EXISTS_YES = "YES";

	public static final String REQUEST_ATTRIBUTE_VALUE_ERROR_EXISTS_NO = "NO";

	public static final String REQUEST_ATTRIBUTE_ERROR_EXISTS = "errorFlag";

	public static final String TRANSACTION_DELETE_SUCCESS = "Transaction deleted successfully.";

	/**
	 * Spelled "cancelled", while TRANSACTION_CANCELLED further down is spelled "canceled", so the
	 * two strings are not equal.
	 */
	public static final String TRANSACTION_CANCEL_COMPLETED = "Transaction(s) cancelled successfully.";

	public static final String TRANSACTION_POST_COMPLETED = "Transaction(s) posted successfully.";

	public static final String TRANSACTION_IN_USE_DELETE_FAIL = "Unable to delete the transaction.";

	public static final String TRANSACTION_SAVE_FAIL = "Unable to save the transaction.";

	public static final String EXCEPTION_FETCH_TRANSACTION = "Exception trying to fetch transactions.";

	/**
	 * A WHERE-clause fragment with spaces on both ends, so it can be appended directly to earlier
	 * SQL text and followed by a number. For example, appending 12 gives " and ftt.tran_type_sk =
	 * 12".
	 */
	public static final String DBQUERY_FOR_TRAN_TYPE_SK = " and ftt.tran_type_sk = ";
	
	/**
	 * YES_FLAG, NO_FLAG, CAN_PRINT and PRINT_FLAG_NO share the single-letter values "Y" and "N",
	 * so a flag check cannot tell which constant produced the value.
	 */
	public static final String YES_FLAG = "Y";

	/**
	 * A compile-time boolean constant, so javac may drop any branch guarded by it in the classes
	 * that read it. Changing it to true only takes effect after those classes are recompiled.
	 */
	public static final boolean CA_SL_ACCOUNT_MANDATORY_FLAG = false;

	public static final String NO_FLAG = "N";

	/**
	 * The GL_ACCOUNT_TYPE values are single letters. "R" and "A" here have the same text as
	 * ARAP_TYPE_R, TRAN_TYPE_CODE_R, STATUS_REJECT_ALL and ADD_SUBTRACT_TYPE, so their meaning
	 * comes only from where they are used.
	 */
	public static final String GL_ACCOUNT_TYPE_E = "E";

	public static final String GL_ACCOUNT_TYPE_I = "I";

	public static final String GL_ACCOUNT_TYPE_R = "R";

	public static final String GL_ACCOUNT_TYPE_A = "A";

	public static final String GL_ACCOUNT_TYPE_L = "L";

	public static final String GL_CATEGORY_CODE = "GL";

	/**
	 * ADD_SUBTRACT_TYPE, ADD_SUBTRACT_OPERATOR and BUDGET_ACTUAL_FLAG carry a value for each of
	 * the distribution fields "addSubtractFlag", "operator" and "budgetActualFlag" named in
	 * distributionDetailsMapping.
	 */
	public static final String ADD_SUBTRACT_TYPE = "A";

	public static final String ADD_SUBTRACT_OPERATOR = "+";

	public static final String BUDGET_ACTUAL_FLAG = "N";
	
	public static final String ACCOUNT_TRANSFER_CODE = "ACTR";
	
	/**
	 * Mixed-case parameter name, "ScreenName". Servlet request parameters are case-sensitive, so
	 * "screenname" returns nothing.
	 */
	public static final String FORM_PARAM_SCREEN_NAME = "ScreenName";

	

	/**
	 * The KEY_ values use snake_case, such as "document_nbr", unlike the camelCase QUERY_PARAM
	 * names. The two sets are not interchangeable.
	 */
	public static final String KEY_VOUCHER_REF_SK = "voucher_reference";

	public static final String KEY_REMARKS = "remarks";

	public static final String KEY_DOCUMENT_DATE = "document_date";

	public static final String KEY_DOCUMENT_NUMBER = "document_nbr";

	public static final String KEY_CURRENCY_SK = "currency_sk";

	public static final String KEY_EXCHANGE_RATE = "exchange_rate";

	public static final String KEY_PARTY_SK = "party_sk";

	

	/**
	 * The FORM_PARAM names from here down are PascalCase ("BankAmount", "InstrumentNo"), while
	 * those above are lowercase words. Each must be matched exactly as written.
	 */
	public static final String FORM_PARAM_BANK_AMOUNT = "BankAmount";
	
	public static final String FORM_PARAM_INSTRUMENT_NUMBER = "InstrumentNo";

	public static final String FORM_PARAM_INSTRUMENT_DATE = "InstrumentDate";

	public static final String FORM_PARAM_DRAWEE_BANK = "DraweeBank";
	
	public static final String FORM_PARAM_ARAPTYPE = "arApType";
	
	/**
	 * "tranCategory" differs from FORM_PARAM_TRAN_CATEGORY_CODE ("TranCategory") only in its first
	 * letter, and the two are distinct parameter names. QUERY_PARAM_TRAN_CATEGORY has the same
	 * text as this constant.
	 */
	public static final String FORM_PARAM_CATEGORY_CODE = "tranCategory";
	
	public static final String FORM_PARAM_TRAN_CATEGORY_CODE = "TranCategory";
	
	public static final String FORM_PARAM_TRAN_TYPE_CODE = "TranTypeCode";
	
	/**
	 * Like the other constants ending in _SQL in this class, the value is the name of a query and
	 * not SQL text. The statement behind each name is kept outside this class.
	 */
	public static final String TRAN_TYPE_DETAIL_SQL = "TranTypeDetailsSQL";
	
	public static final String GL_ASSIGNMENT_SQL = "GLAssignmentSQL";
	
	public static final String QUERY_PARAM_PROJECT_SK = "projectSK";
	
	public static final String DOCUMENT_HEADER_SQL = "DocumentHeaderSQL";
	
	/**
	 * The name reads "NUBMBER" but the value is "paramDocumentHeaderSK", which is different from
	 * QUERY_PARAM_DOCUMENT_HEADER_SK ("documentHeaderSK").
	 */
	public static final String QUERY_PARAM_DOCUMENT_HEADER_NUBMBER_SK = "paramDocumentHeaderSK";
	
	public static final String QUERY_PARAM_TRAN_CATEGORY = "tranCategory";
	
	public static final String QUERY_PARAM_FINANCIAL_YEAR = "finTranYear";
	
	public static final String QUERY_PARAM_TRAN_TYPE_CODE = "tranTypeCode";
	
	public static final String QUERY_PARAM_CLAIM_SK = "claimSK";
	
	public static final String QUERY_PARAM_OBJECT_REF_SK = "objectRefSK";
	
	public static final String QUERY_PARAM_DOCUMENT_HEADER_SK = "documentHeaderSK";
	
	public static final String QUERY_PARAM_DOCUMENT_NUMBER = "documentNo";
	
	/**
	 * The value "DocumentHeaderSKSQL" is the query name that counts; the constant's name mentions
	 * purchase orders, but only the value is passed on.
	 */
	public static final String PURCHASE_ORDER_SK_SQL = "DocumentHeaderSKSQL";
	
	public static final String FORM_PARAM_TRAN_TYPE_DETAILS = "tranTypeDetails";
	
	public static final String BASE_CURRENCY_SK_SQL = "BaseCurrencySQL";
	
	public static final String PROJECT_SK_FOR_UPDATE_GLASSIGNEMNT_SQL = "ProjectSKForUpdateGlAssignmentSQL";
	
	public static final String PARENT_DOCUMENT_DETAIL_SQL = "ParentDocumentDetailSQL";
	
	public static final String GET_OTHER_PARENT_DOC_DETAIL = "FetchParentDocDetailSQL";

	public static final String CLAIM_DETAIL_SQL = "FetchClaimDetailsSQL";
	
	public static final String CLAIM_TYPE_DETAIL_SQL = "FetchClaimTypeDetailsSQL";
	
	public static final String LOAN_CATEGORY_DETAIL_SQL = "FetchLoanCategoryDetailsSQL";
	
	public static final String LOAN_DETAIL_SQL = "FetchLoanDetailsSQL";
	
	public static final String SETTLEMENT_DETAIL_SQL = "FetchSettlementDetailsSQL";
	
	public static final String COMMUTATION_DETAIL_SQL = "FetchCommutationDetailsSQL";
	
	/**
	 * The three budget and advance messages start with a space and end with ", ", so text added
	 * before or after them reads as one sentence.
	 */
	public static final String EXCEPTION_MESSAGE_AMOUNT_EXCEEDED = " Unable to approve the transaction as the transaction amount exceeds the budget amount, ";
	
	public static final String EXCEPTION_MESSAGE_NO_BUDGET = " Unable to approve the transaction as there is no budget available for the transaction, ";
	
	public static final String EXCEPTION_MESSAGE_UNABLE_TO_SETTLE_ADVANCE = " Unable to Settle Advance as the Advance amount Exceeds the Purchase Order Advance Amount, ";
	/**
	 * After approve transaction this message shown if unable to update
	 * GlReference
	 */
	public static final String EXCEPTION_MESSAGE_UNABLE_TO_UPDATE_GL_REF = " Unable to update the GL reference.";
	
	/**
	 * FINANCIAL_YEAR_SQL and TRANSACTION_FINANCIAL_YEAR_SQL name different queries: the first
	 * value ends in "ByTransactionDate" and the second does not.
	 */
	public static final String FINANCIAL_YEAR_SQL = "TranNoFinancialYearSQLByTransactionDate";
	
	public static final String UPDATE_BALANCE_AMOUNT_SQL = "UpdateBalanceAmountSQL";

	/**
	 * Filled by the static block that follows. It holds "new", "delete" and "clear", in that
	 * order, taken from the FORM_PARAM constants. It is returned as-is by getCommandMappings.
	 */
	private static ArrayList<String> commandMappings = new ArrayList<String>();
	
	static {
		// The block follows the field declaration, so the list already exists when add runs.
		// Placing this block above the declaration would be an illegal forward reference and would
		// not compile.
		commandMappings.add(FORM_PARAM_NEW);
		commandMappings.add(FORM_PARAM_DELETE);
		commandMappings.add(FORM_PARAM_CLEAR);
	}

	/**
	 * "documentNumber" here and "documentNo" in QUERY_PARAM_DOCUMENT_NUMBER are separate parameter
	 * names. A value bound under one is not found under the other.
	 */
	public static final String QUERY_PARAM_DOC_NUMBER = "documentNumber";

	public static final String QUERY_PARAM_NAME_TRANSACTION_SK = "transactionSK";

	public static final String QUERY_PARAM_TRANSACTION_DATE = "transactionDate";

	public static final String QUERY_PARAM_TRAN_TYPE_SK = "tranTypeSK";

	/**
	 * The value is spelled "finacialYear", and a parameter lookup must use this exact text.
	 * "finTranYear" in QUERY_PARAM_FINANCIAL_YEAR is a separate key.
	 */
	public static final String QUERY_PARAM_NAME_FINANCIAL_YEAR = "finacialYear";

	/**
	 * "companyID" here and "CompanyID" in QUERY_PARAM_MAPPING_COMPANY_ID differ only in case, and
	 * case-sensitive lookups treat them as separate keys.
	 */
	public static final String QUERY_PARAM_COMPANY_ID = "companyID";

	public static final String QUERY_PARAM_TRANSACTION_NO = "TransactionNO";

	public static final String QUERY_PARAM_PERIOD_START_DATE = "periodStartDate";

	public static final String QUERY_PARAM_PERIOD_END_DATE = "periodEndDate";

	public static final String QUERY_PARAM_INSTRUMENT_TYPE_SK = "InstrumentTypeSK";

	public static final String QUERY_PARAM_MAPPING_COMPANY_ID = "CompanyID";

	public static final String QUERY_PARAM_GL_CONTROL_TYPE_SK = "GLControlTypeSK";

	/**
	 * The value "ProfitCenterTypeSk" ends in a lowercase k, which also matches the
	 * distributionDetailsMapping key "profitCenterTypeSk" except for the first letter.
	 */
	public static final String QUERY_PARAM_PROFIT_CATEGORY_SK = "ProfitCenterTypeSk";

	public static final String DUPLICATE_DOC_NO_CHECK_SQL = "DocumentNoDuplicateCheckSQL";

	public static final String GRACE_PERIOD_CHECK_SQL = "GracePeriodSQL";

	public static final String CURRENT_PERIOD_CHECK_SQL = "CurrentPeriodTransactionSQL";

	public static final String INSTRUMENT_DESCRIPTION_SQL = "InstrumentDescriptionSQL";

	public static final String GL_BUDGET_SK_SQL = "GLBudgetSKSQL";

	public static final String QUERY_PARAM_DEPENDENCY_TYPE_CODE = "dependencyTypeCode";

	public static final String QUERY_PARAM_GL_TYPE_CODE = "glTypeCode";

	public static final String GL_TYPE_GROUP_SK_SQL = "GLTypeGroupSKSQL";

	public static final String PREVIOUS_PERIOD_CHECK_SQL = "UnpostedTransactionForPreviousPeriodSQL";

	/**
	 * The DEPENDENCY_TYPE values are mixed case: "Void", "Reverse" and "Adv_Settlement". Each
	 * compares equal only to text with exactly the same case and underscore.
	 */
	public static final String DEPENDENCY_TYPE_VOID = "Void";

	public static final String DEPENDENCY_TYPE_REVERSE = "Reverse";

	public static final String DEPENDENCY_TYPE_SQL = "DependencyTypeSQL";
	
	public static final String DEPENDENCY_TYPE_ADVANCE_SETTLEMENT = "Adv_Settlement";

	public static final String TRANSACTION_FINANCIAL_YEAR_SQL = "TranNoFinancialYearSQL";

	/**
	 * Holds the query name "B2BCurrentPeriodSQL"; only this value is passed on, whatever the
	 * constant's name says.
	 */
	public static final String UPDATE_SEQ_FINANCIAL_YEAR_SQL = "B2BCurrentPeriodSQL";

	public static final String TAX_GL_ACCOUNT_SK_FOR_CLAIMS_BILL_PASSING_SQL = "TaxGLAccountSKForClaimsBillPassingSQL";

	public static final String ARREAR_CREDIT_ASSIGNMENT_SQL = "ArrearCreditAssignmentForBillPassingSQL";

	public static final String GL_CONTROL_TYPE_CODE_SQL = "GLControlTypeCodeSQL";

	public static final String TRANSACTION_DEPENDENCIES_SQL = "FetchFromTranDependenciesSQL";
	
	public static final String AS_DEPENDENT_TYPE_TRANSACTION_DEPENDENCIES_SQL = "FetchAdvanceSettlementTranDependenciesSQL";

	public static final String GL_BUDGET_ASSIGNMENT_SQL = "GLBudgetAssignmentSQL";

    /**
     * Indented with spaces rather than a tab like its neighbours, but it is an ordinary query-name
     * constant.
     */
    public static final String NEWLY_CREATED_GL_BUDGET_ASSIGNMENT_SQL ="NewlyCreatedGLBudgetAssignmentSQL";

	public static final String GL_CAN_EXCEED_BUDGET_SQL = "GLCanExceedBudgetSQL";

	public static final String CURRENT_BUDGET_PERIOD_SK_SQL = "BudgetCurrentPeriodSQL";

	/**
	 * The STATUS values from here down are mixed case, while STATUS_REJECTED_FOR_BILL_PASSING,
	 * STATUS_CLOSED and the OBJECT_STATUS values are uppercase. "Rejected" and "REJECTED" are
	 * therefore not equal.
	 */
	public static final String STATUS_APPROVED = "Approved";

	public static final String STATUS_REJECTED = "Rejected";

	public static final String STATUS_ON_HOLD = "On Hold";

	/**
	 * The one-letter "R" equals several other codes in this class, such as ARAP_TYPE_R and
	 * TRAN_TYPE_CODE_R. Code that sees "R" alone cannot tell which of them was meant.
	 */
	public static final String STATUS_REJECT_ALL = "R";

	public static final String STATUS_PENDING_APPROVAL = "Pending Approval";
	
	public static final String STATUS_CREATED = "Created";
	
	/**
	 * "Create" and "Delete" are capitalized words and have the same case as
	 * FORM_PARAM_MODE_CREATE.
	 */
	public static final String TRANSACTION_STATUS_CREATE = "Create";

	public static final String TRANSATION_STATUS_DELETE = "Delete";

	public static final String STATUS_CANCELLED = "Cancelled";	
	
	public static final String STATUS_REJECTED_FOR_BILL_PASSING = "REJECTED";

	public static final String STATUS_CLOSED = "CLOSED";

	public static final String STATUS_REVERSED = "Reversed";	
	
	public static final String STATUS_POSTED = "Posted";	
	
	public static final String STATUS_UPDATED = "Updated";	
	
	/**
	 * STATUS_DIRECT_PAYMENT and STATUS_BILL_PASSED both hold "Bill Passed". A record written with
	 * one passes an equality check against the other.
	 */
	public static final String STATUS_DIRECT_PAYMENT = "Bill Passed";		
	
	public static final String AMOUNT_UPDATED = "Amount has been updated";	
	
	public static final String DIRECT_PAYMENT_RECORD = "Payment through Bill Passing";	
	
	public static final String STATUS_BILL_PASSED = "Bill Passed";
	
	/**
	 * A single-letter status, "D", unlike the word-form statuses above it.
	 */
	public static final String STATUS_D= "D";

	public static final String TRAN_ACCOUNT_EXCEPTION_MESSAGE = "Exception in getting TranAccounts";

	/**
	 * Every GL-assignment failure message below starts with the same "Transaction failed Reason :
	 * " prefix, followed by the kind of document that lacks a mapping.
	 */
	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_CLAIMS = "Transaction failed Reason : GL assignment mapping missing for claim type used in the claim.";

	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_LOANS = "Transaction failed Reason : GL assignment mapping missing for loan type used in the loans.";

	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_SETTLEMENT = "Transaction failed Reason : GL assignment mapping missing for settlement type used in the employee settlement.";

	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_COMMUTATION = "Transaction failed Reason : GL assignment mapping missing for commutation type used in the commutation .";

	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_INVOICE = "Transaction failed Reason : GL assignment mapping missing for price type used in the invoice or budget for the purchase order.";

	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_ARREAR = "Transaction failed Reason : GL assignment mapping missing for arrear type used in the arrear.";

	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSINF_LEAVE_ENCASHMENT = "Transaction failed Reason : GL assignment mapping missing for leave encashment type used in the leave encashment.";
	
	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_CONTINGENCY_PURCHASE = "Transaction failed Reason : GL assignment mapping missing for material used in the contingency purchase.";
	
	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_SETLLEMENT = "Transaction failed Reason : GL assignment mapping missing for settlement.";
	
	public static final String EXCEPTION_MESSAGE_TAX_GL_ASSIGNMENT_MAPPING_MISSING_SETLLEMENT = "Transaction failed Reason : Tax Purpose GL assignment mapping missing for settlement.";
	
	public static final String EXCEPTION_MESSAGE_BENEFIT_GL_ASSIGNMENT_MAPPING_MISSING_SETLLEMENT = "Transaction failed Reason : GL assignment mapping missing for benefit type in the settlement.";

	/**
	 * Shares the "Transaction failed Reason : " prefix but reports a missing payment mode, not a
	 * missing GL mapping.
	 */
	public static final String EXCEPTION_MESSAGE_PAYMENT_MODE_NOT_DEFINED =  "Transaction failed Reason : Payment mode is not available for the contingency purchse.";
	
	public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_ACCOMMODATION = "Transaction failed Reason : GL assignment mapping missing for accommodation type used in the accommodation.";

	/**
	 * A one-character separator. Joining parts "A", "B" and "C" with it gives "A/B/C".
	 */
	public static final String NUMBER_GENERATOR_SEPARATOR = "/";

	public static final String REMAINING_SETTLEMENT_AMOUNT_SQL = "RemainingSettlementAmountSQL";



	/**
	 * Each *_GL_ASSIGNMENT_SQL constant from here down names a separate query, one per document
	 * kind.
	 */
	public static final String CLAIM_TYPE_GL_ASSIGNMENT_SQL = "ClaimTypeGLAssignmentForBillPassingSQL";
	
	public static final String GR_CLAIM_TYPE_GL_ASSIGNMENT_SQL = "ClaimTypeGLAssignmentForGRBillPassingSQL";

	public static final String SETTLEMENT_TYPE_GL_ASSIGNMENT_SQL = "SettlementTypeGLAssignmentForBillPassingSQL";

	public static final String ACCOMMODATION_TYPE_GL_ASSIGNMENT_SQL = "AccommodationGLAssignmentForBillPassingSQL";

	public static final String LOANS_TYPE_GL_ASSIGNMENT_SQL = "LoansGLAssignmentForBillPassingSQL";

	public static final String INVOICE_GL_ASSIGNMENT_SQL = "InvoiceGLAssignmentForBillPassingSQL";

	public static final String ADHOC_BILS_GL_ASSIGNMENT_SQL = "AdhocBillsGLAssignmentForBillPassingSQL";

	/**
	 * ARREAR_PERSON_SK_SQL and LEAVE_ENCASH_PERSON_SK_SQL name queries whose values end in
	 * "PersonSKForBillPassingSQL", not GL-assignment queries.
	 */
	public static final String ARREAR_PERSON_SK_SQL = "ArrearPersonSKForBillPassingSQL";

	public static final String LEAVE_ENCASH_PERSON_SK_SQL = "LeaveEncashPersonSKForBillPassingSQL";
	
	public static final String CONTINGENCY_PURCHASE_GL_ASSIGNMENT_SQL = "ContingencyPurchaseGLAssignmentSQL";

	/**
	 * The key text is uppercase with an underscore, unlike QUERY_PARAM_MAPPING_ROLE ("roleID").
	 */
	public static final String STR_ROLE_ID = "ROLE_ID";

	/**
	 * "CASH" and "CHEQUE" are uppercase. INSTRUMENT_CHEQUE further down has the same text as
	 * INSTRUMENT_DESCRIPTION_CHEQUE, so the two compare equal.
	 */
	public static final String INSTRUMENT_DESCRIPTION_CASH = "CASH";

	public static final String INSTRUMENT_DESCRIPTION_CHEQUE = "CHEQUE";

	/**
	 * The OBJECT_STATUS values are uppercase except "Yet to Approve". Each one compares equal only
	 * to text with the same case and spacing.
	 */
	public static final String OBJECT_STATUS_CANCELLED = "CANCELLED";

	public static final String OBJECT_STATUS_POSTED = "POSTED";

	public static final String OBJECT_STATUS_YET_TO_APPROVE = "Yet to Approve";

	public static final String OBJECT_STATUS_FOR_CANCELLATION = "FOR CANCELLATION";
	
	/**
	 * ARAP_TYPE G, R and P have the same letters as TRANSACTION_GL, TRANSACTION_RECIEVABLE and
	 * TRANSACTION_PAYABLE, so either set can be compared against the same stored code.
	 */
	public static final String ARAP_TYPE_G = "G";
	
	public static final String ARAP_TYPE_R = "R";
	
	public static final String ARAP_TYPE_P = "P";
	
	/**
	 * Two-letter transaction type codes. "AS", "CA", "SP", "GP", "SA", "P" and "R" are also
	 * written as bare literals in the static lists below, so editing a constant here does not
	 * change those lists.
	 */
	public static final String TRAN_TYPE_CODE_PR = "PR";
	
	public static final String TRAN_TYPE_CODE_AS = "AS";
	
	public static final String TRAN_TYPE_CODE_SP = "SP";
	
	public static final String TRAN_TYPE_CODE_SI = "SI";
	
	public static final String TRAN_TYPE_CODE_SA = "SA";
	
	public static final String TRAN_TYPE_CODE_CA = "CA";

	public static final String TRAN_TYPE_CODE_GP = "GP";

	public static final String TRAN_TYPE_CODE_CN = "CN";

	public static final String TRAN_TYPE_CODE_DN = "DN";
	
	/**
	 * The one-letter codes "P" and "R" have the same text as the ARAP_TYPE and
	 * TRANSACTION_PAYABLE/RECIEVABLE codes.
	 */
	public static final String TRAN_TYPE_CODE_P = "P";
	
	public static final String TRAN_TYPE_CODE_R = "R";
	
	/**
	 * The USAGE_TYPE values are uppercase words, and QUERY_PARAM_USAGE_TYPE at the end of the
	 * class is the parameter name under which such a word is passed.
	 */
	public static final String USAGE_TYPE_RECEIPT = "RECEIPT";
	
	public static final String USAGE_TYPE_PAYMENT = "PAYMENT";
	
	public static final String USAGE_TYPE_INVOICE = "INVOICE";

	public static final String USAGE_TYPE_SETTLEMENT= "SETTLEMENT";
	
	/**
	 * "OTH" and "LOC" are short instrument type codes, in the same form as INSTRUMENT_CODE_ADJ
	 * ("ADJ").
	 */
	public static final String INSTRUMENT_TYPE_CODE_OTHERS = "OTH";
	
	public static final String INSTRUMENT_TYPE_CODE_LOC = "LOC";
	
	/**
	 * The PARTY_TYPE values mix case and spacing ("Employee", "Health Organization",
	 * "ACCOMMODATION", "SUPPLIER"). Comparisons must match each exactly.
	 */
	public static final String PARTY_TYPE_EMPLOYEE = "Employee";
	
	public static final String PARTY_TYPE_HEALTH_ORG = "Health Organization";
	
	public static final String MEDICAL_CLAIM_ORG_TRANSACTION_OBJECT = "MEDICAL_CLAIM_ORG";
	
	public static final String PARTY_TYPE_ACCOMMODATION = "ACCOMMODATION";
	
	/**
	 * The constant is named for vendors but its value is "SUPPLIER", and comparisons use the
	 * value.
	 */
	public static final String PARTY_TYPE_VENDOR = "SUPPLIER";
	
	public static final String WORKFLOW_REQUEST_CODE_INVOICE = "Invoice";
	
	public static final String SQL_BALANCE = "BalanceSQL";
	
	public static final String MSG_SUCCESS = "success";
	
	public static final String TRANSACTION_COMPLETED = "Transaction completed successfully.";
	
	/**
	 * Spelled "canceled", so it differs from TRANSACTION_CANCEL_COMPLETED even though the wording
	 * is otherwise the same.
	 */
	public static final String TRANSACTION_CANCELLED = "Transaction(s) canceled successfully.";
	
	/**
	 * "Cmd" here and COMMAND ("Command") are separate parameter names.
	 */
	public static final String FORM_PARAM_NAME_COMMAND = "Cmd";
	
	/**
	 * FORWARD_STRING_SEARCH and FORWARD_STRING_SAVE are capitalized, while FORWARD_PATH_SEARCH is
	 * the lowercase "searchresults". These are different forward names.
	 */
	public static final String FORWARD_STRING_SEARCH = "Search";
	
	public static final String FORWARD_STRING_SAVE = "Save";
	
	public static final String TRANTYPE_SK = "transactionTypeSK";
	
	public static final String COMPANY_ID = "companyID";
	
	public static final String SQL_CRITERIA_FOR_FIELDSTATION = "fieldStationCriteria";
	
	/**
	 * One of two alternative WHERE clauses on ste_sk. This one ends in "= " and needs a site
	 * number appended, for example "where ste_sk = 7". The next constant restricts only to
	 * non-null values.
	 */
	public static final String SQL_CRITERIA_WITH_FIELDSTATION = "where ste_sk = ";
	
	/**
	 * A complete clause that needs nothing appended. It keeps every row whose ste_sk has a value.
	 */
	public static final String SQL_CRITERIA_WITHOUT_FIELDSTATION = "where ste_sk is not null";
	
	public static final String SQL_CRITERIA = "SQLCriteria";
	
	/**
	 * MAPPING_BANK_ACCOUNT_SK and QUERY_PARAM_BANK_ACCOUNT_SK both hold "bankAccountSK", and
	 * QUERY_PARAM_MAPPING_TRNTYPE_SK equals QUERY_PARAM_TRAN_TYPE_SK. Each pair names the same
	 * key.
	 */
	public static final String MAPPING_BANK_ACCOUNT_SK = "bankAccountSK";

	
	public static final String QUERY_PARAM_MAPPING_TRNTYPE_SK = "tranTypeSK";
	
	/**
	 * Holds a parameter name, "selectedSKValues", and not the values themselves.
	 */
	public static final String REQUEST_PARAM_SELECTED_SK = "selectedSKValues";
	
	public static final String SEARCH_CRITERIA_SQL = "searchCriteriaQuery";
	
	/**
	 * The name reads "PARAN" but only the value "ListName" is used in a lookup.
	 */
	public static final String FORM_PARAN_NAME_LIST_NAME = "ListName";

	public static final String QUERY_PARAM_MAPPING_ROLE = "roleID";
	
	public static final String QUERY_PARAM_MAPPING_USERID = "userID";

	public static final String QUERY_PARAM_PARTY_SK = "partySK";	
	
	public static final String QUERY_PARAM_PERSON_SK = "personSK";	
	
	public static final String PARTY_NAME_SQL = "FetchPartyNameSQL";
	
	public static final String BANK_ACCOUNT_SQL = "BankAccountSQL";
	
	public static final String REQUEST_ATTRIBUTE_REVIEWAPPROVAL_XML = "hdnReviewApprovalXML";
		
	/**
	 * APPEND_OPENBRACE, APPEND_COMA, APPEND_NULL and APPEND_CLOSEBRACE build a parenthesized list.
	 * For example, "(" + "3" + "," + "null" + ")" gives "(3,null)".
	 */
	public static final String APPEND_COMA = ",";
	
	public static final String APPEND_OPENBRACE = "(";
	
	public static final String APPEND_CLOSEBRACE = ")";
	
	/**
	 * The four-letter text "null", not a Java null reference. Concatenating it writes the word
	 * null into the built string.
	 */
	public static final String APPEND_NULL = "null";
	
	public static final String QUERY_PARAM_GL_ACCOUNT_SK = "glAccountSK";
	
	public static final String REQUEST_ATTRIBUTE_TRANSACTION_SK = "hdnTransactionSK";
	
	/**
	 * Has the same text, "User", as QUERY_PARAM_USER further down, so both name one key.
	 */
	public static final String QUERY_PARAM_MAPPING_USER = "User";
	
	public static final String PRINT_FLAG_NO = "N";
	
	public static final String QUERY_PARAM_BANK_ACCOUNT_SK = "bankAccountSK";
	
	public static final String INSTRUMENT_CHEQUE = "CHEQUE";
	
	public static final String INSTRUMENT_CODE_ADJ = "ADJ";
	
	public static final String INSTRUMENT_CODE_TRANSFER = "TRANSFER";
	
	/**
	 * A string, not a number. It must be parsed before any arithmetic, for example
	 * Integer.parseInt("-1") gives -1.
	 */
	public static final String DRCR_TYPE = "-1";
	
	public static final String TRANSACTION_PAYABLE = "P";
	
	public static final String TRANSACTION_RECIEVABLE = "R";
	
	public static final String TRANSACTION_GL = "G";
	
	public static final String CAN_PRINT = "Y";
	
	/**
	 * The *_PROCESS_NAME values are uppercase codes, some with underscores. Each compares equal
	 * only to the exact same text.
	 */
	public static final String INVOICE_NOTES_PROCESS_NAME = "A_INVOICE";

	public static final String LTA_NOTES_PROCESS_NAME = "LEAVE_TRAVEL_ALLOWANCE";

	public static final String TA_NOTES_PROCESS_NAME =  "TRAVEL_BILL"; 
	
	public static final String TEMPORARY_ADVANCE_NOTES_PROCESS_NAME =  "TEMP_ADVANCE"; 
	
	public static final String CHILD_EDUCATION_ALLOWANCE_PROCESS_NAME =  "CHILD_EDUC_ALLOWANCES"; 
	
	public static final String GR_NOTES_PROCESS_NAME =  "GENERAL_REIMBURSEMENT";
	
	public static final String MR_NOTES_PROCESS_NAME =  "MEDICAL_BILL";

	public static final String MR_ORG_NOTES_PROCESS_NAME =  "MEDICAL_BILL_ORG";
	
	public static final String CA_REQUEST_NOTES_PROCESS_NAME =  "A_CLM_CONT_ADV";
	
	public static final String SALARY_ADVANCE_NOTES_PROCESS_NAME =  "A_CLM_SAL_ADV";
	
	public static final String BOOK_ALLOWANCE_PROCESS_NAME =  "BOOK_FEE";
	
	public static final String PMA_PROCESS_NAME =  "REGISTRATION_FEE";
	
	public static final String INTERNET_CHARGES_PROCESS_NAME = "INTERNET_CHARGES";
	
	/**
	 * A key, "approvalError", under which an error is stored; it is not message text.
	 */
	public static final String ERROR_MESSAGE = "approvalError";
	
	/**
	 * The five private collections from here to transactionTypesForSettleFlagUpdation are filled
	 * in the static blocks below. They are not final, but nothing in this class reassigns them
	 * after loading.
	 */
	private static HashMap<String, String> approvalMapping = new HashMap<String, String>();

	private static HashMap<String, String> billProcessMapping = new HashMap<String, String>();

	private static HashMap<String, String> hMapSettleDetails = new HashMap<String, String>();

	/**
	 * Holds "AS", "P" and "R" once the second static block runs. It is read only through
	 * isTransactionTypeEligibleForUpdateSettleFlag.
	 */
	private static ArrayList<String> transactionTypesForSettleFlagUpdation = new ArrayList<String>();
	
    /**
     * The *_CLASS_NAME and *_METHOD_NAME constants from here down hold class and method names as
     * plain text. The compiler does not link them to those members, so a rename elsewhere goes
     * unnoticed here.
     */
    public static final String PURCHASE_ORDER_LOGIC_CLASS_NAME = "com.htc.iia.purchase.bo.logic.PurchaseOrderLogic";
	
	public static final String HRMS_LOANS_LOGIC_CLASS_NAME = "com.htc.iia.hrms.bo.logic.LoansandAdvancesLogic";
	
	public static final String CLAIMS_LOGIC_CLASS_NAME = "com.htc.iia.claimsandbills.bo.logic.ClaimsLogic";

	public static final String CLAIMS_LOGIC_METHOD_NAME = "updateClaimsGLRefSKForFinanceTransaction";
	
	public static final String PURCHASE_ORDER_LOGIC_METHOD_NAME = "updatePurchaseOrderForFinanceTransaction";
	
	public static final String HRMS_LOANS_LOGIC_METHOD_NAME = "updateHRMSLoansGLRefSKForFinanceTransaction";
	
	public static final String INVOICE_LOGIC_CLASS_NAME = "com.htc.iia.stores.bo.logic.InvoiceLogic";
	
	/**
	 * The value "cancelTransaction" is a method name, paired with INVOICE_LOGIC_CLASS_NAME.
	 */
	public static final String INVOICE_LOGIC_LOGIC_METHOD_NAME = "cancelTransaction";
	
	/**
	 * Holds a method name, paired with PURCHASE_ORDER_LOGIC_CLASS_NAME. The value keeps the
	 * spelling "Contigency" and must match the method exactly.
	 */
	public static final String PURCHASE_ORDER_LOGIC_FETCH_DOCUMENT_HEADER_METHOD_NAME = "fetchDocumentHeaderForContigencyPurchaseBillPassing";
	
	public static final String GL_COST_CENTER_SQL = "CostCenterDropdownSQL";
	
	public static final String AS_DEPENDENT_TRANSACTION_DEPENDENCIES_SQL = "FetchAdvanceSettlementDependenciesSQL";
	
	/**
	 * "Info Required" and "Info required from owner" differ in case and wording, so neither is
	 * equal to the other.
	 */
	public static final String STATUS_INFOREQUIRED = "Info Required";
	
	public static final String STATUS_INFOREQUIRED_FROM_OWNER = "Info required from owner";
	
	public static final String SUCCESS = "Success";
	
	/**
	 * A short key, "vo", under which a collection of transactions is stored; the constant's name
	 * describes the content, not the key.
	 */
	public static final String TRANSACTIONS = "vo";
	
	/**
	 * "tranSk" ends in a lowercase k and differs from QUERY_PARAM_NAME_TRANSACTION_SK
	 * ("transactionSK").
	 */
	public static final String TRANSACTION_SK = "tranSk";
		
	public static final String TRANACCOUNT_DETAILS_SQL = "TranAccountDetailsSQL";
	
	/**
	 * A dotted session key, "SUPPLIER_ADVANCE.TRAN_TYPE". Only the exact text retrieves the stored
	 * value.
	 */
	public static final String SESSION_ATTRIBUTE_TRAN_TYPE = "SUPPLIER_ADVANCE.TRAN_TYPE";
	
	/**
	 * "Init" is capitalized and differs from FORM_PARAM_INIT ("initial").
	 */
	public static final String CMD_INIT = "Init"; 
	
	/**
	 * The letter "P" here has the same text as ARAP_TYPE_P and TRANSACTION_PAYABLE.
	 */
	public static final String SUPPLIER_ADVANCE_APAR_TYPE = "P";
	
	public static final String FETCH_PO_ADVANCE_AMOUNT_SQL = "fetchPOAdvanceAmountSQL";
	
	public static final String FETCH_BANK_ACCOUNT_FOR_GL_ACCOUNT_SQL = "BankAccountForGLAccountSQL";
	
	public static final String QUERY_PARAM_PONUMBER = "poNumber";
	
	
	static {
		// Literals are used rather than TRAN_TYPE_CODE_AS, TRAN_TYPE_CODE_P and TRAN_TYPE_CODE_R,
		// so these entries do not change if those constants change.
		transactionTypesForSettleFlagUpdation.add("AS");
		transactionTypesForSettleFlagUpdation.add("P");
		transactionTypesForSettleFlagUpdation.add("R");
		// The approval map translates incoming names to property names, for example "approvedflag"
		// to "tranApproved" and "remarks" to "description". Keys are case-sensitive, so
		// "approvedFlag" finds nothing.
		approvalMapping.put("transactionSK", "transactionSK");
		approvalMapping.put("approvedflag", "tranApproved");
		approvalMapping.put("rejectallflag", "rejectAll");
		approvalMapping.put("onhold", "onHold");
		approvalMapping.put("remarks", "description");
		approvalMapping.put("tranTypeSK", "tranTypeSK");
		// A "RowTagName" entry with value "ROW" sits beside the field pairs. Any loop over this
		// map's entries visits it together with the field names.
		approvalMapping.put("RowTagName", "ROW");
	    
		/**
		 * Bill Process Mapping
		 */
		
		billProcessMapping.put("billRefSK", "billRefSK");
		// Every bill-process entry except "RowTagName" maps a name to itself, so a lookup returns
		// the same text it was given.
		billProcessMapping.put("billRefCode", "billRefCode");
		billProcessMapping.put("approvedFlag", "approvedFlag");
		billProcessMapping.put("remarks", "remarks");
		billProcessMapping.put("referenceSK", "referenceSK");
		billProcessMapping.put("transaction", "transaction");
		billProcessMapping.put("paymentGLSK", "paymentGLSK");
		billProcessMapping.put("purposeGLSK", "purposeGLSK");
		billProcessMapping.put("instrumentTypeSK", "instrumentTypeSK");
		billProcessMapping.put("isPayment", "isPayment");
		billProcessMapping.put("totalAmount", "totalAmount");
		billProcessMapping.put("partyName", "partyName");
		billProcessMapping.put("taxAmount", "taxAmount");
		billProcessMapping.put("bankAccountSK", "bankAccountSK");
		billProcessMapping.put("RowTagName", "ROW");
	}
	
	
	static {		
		// Maps a position, written as a decimal string "0" to "14", to a setter-style name: 15
		// entries in all. Lookup needs a String key, such as String.valueOf(6) giving
		// "setSettlementAmount". get(6) with an Integer returns null.
		hMapSettleDetails.put("0","setTransactionSK");
		hMapSettleDetails.put("1","setPartyGLAccountSK");
		hMapSettleDetails.put("2","setPartySK");
		hMapSettleDetails.put("3","setInstrumentTypeSK");
		hMapSettleDetails.put("4","setBankAccountSK");
		hMapSettleDetails.put("5","setGlAccountSK");
		hMapSettleDetails.put("6","setSettlementAmount");
		hMapSettleDetails.put("7","setCurrencySK");
		hMapSettleDetails.put("8","setTranTypeSK");
		hMapSettleDetails.put("9","setPeriodSK");
		hMapSettleDetails.put("10","setPayTo");
		hMapSettleDetails.put("11","setMemo");
		hMapSettleDetails.put("12","setDocumentNBR");
		hMapSettleDetails.put("13","setDocumentDate");
		hMapSettleDetails.put("14","setFinancialYear");
	}
  
	/**
	 * Returns the shared approval map itself; a put or remove made through it changes the result
	 * of every later call.
	 */
	public static HashMap<String, String> getReviewApprovalMapping() {
		return approvalMapping;
	}
	
	public static HashMap<String, String> getBillProcessMapping() {
		return billProcessMapping;
	}
	
	
	/**
	 * Returns the shared position-to-setter map; its keys are strings, not integers.
	 */
	public static HashMap<String, String> getSettlementDetails() {
		return hMapSettleDetails;
	}
	
	
	/**
	 * Membership is tested with ArrayList.contains, which uses String.equals. "AS" returns true,
	 * "as" and "SP" return false, and null returns false because the list holds no null.
	 */
	public static boolean isTransactionTypeEligibleForUpdateSettleFlag(String transactionType) {
		return transactionTypesForSettleFlagUpdation.contains(transactionType);
	}
	
	/**
	 * A LinkedHashMap, so iterating it gives the keys in the order they were first put, unlike the
	 * HashMap tables in this class.
	 */
	private static LinkedHashMap<String, String> transactionFieldMappingCA = new LinkedHashMap<String, String>();
	
	public static LinkedHashMap<String, String> getCATransactionMapping() {
		return transactionFieldMappingCA;
	}
	
	static {
		// Maps property names to form field names for the CA transaction screen. Several values,
		// such as "txtTransDate", "txtAmount" and "hdnFinancialYear", are also declared as
		// REQUEST_ATTRIBUTE constants, so the two must be kept in step.
		transactionFieldMappingCA.put("transactionSK", "hdnTransactionSK");
		transactionFieldMappingCA.put("tranTypeSK", "transactionType");
		transactionFieldMappingCA.put("tranTypeDesc", "txtTransType");
		transactionFieldMappingCA.put("transactionNumber", "txtTransNo");
		transactionFieldMappingCA.put("transactionDate", "txtTransDate");
		transactionFieldMappingCA.put("projectSK", "hdnProjectSK");
		transactionFieldMappingCA.put("status", "txtTransStatus");
		transactionFieldMappingCA.put("documentNumber", "txtDocumentNumber");
		transactionFieldMappingCA.put("documentDate", "txtDocumentDate");
		transactionFieldMappingCA.put("narrationSK", "hdnNarrationSK");
		transactionFieldMappingCA.put("description", "txtDescription");
		transactionFieldMappingCA.put("instrumentTypeSK", "cmbInstrType");
		transactionFieldMappingCA.put("instrumentType", "hdnInstrumentType");
		transactionFieldMappingCA.put("instrumentNumber", "hdnInstrumentNumber");
		transactionFieldMappingCA.put("amount", "txtAmount");
		transactionFieldMappingCA.put("organizationUnitSK", "hdnDeptSK");
		transactionFieldMappingCA.put("orgTypeSK", "hdnTypeSK");
		transactionFieldMappingCA.put("aPARType", "hdnArApType");
		// "locationID" is put again further down with "hdnCompanyID". The later put replaces this
		// value but keeps the key at this earlier place in iteration order.
		transactionFieldMappingCA.put("locationID", "hdnLocation");
		// "locationIDFor", "locationID" and "companyID" all end up mapped to "hdnCompanyID" in
		// this map.
		transactionFieldMappingCA.put("locationIDFor", "hdnCompanyID");
		transactionFieldMappingCA.put("bankDeposited", "hdnBankDeposited");
		transactionFieldMappingCA.put("chequeRealised", "hdnChequeRealised");
		transactionFieldMappingCA.put("reconcileDate", "hdnReconcileDate");
		transactionFieldMappingCA.put("tranReviewed", "hdnTranReviewed");
		transactionFieldMappingCA.put("reviewedBy", "hdnReviewedBy");
		transactionFieldMappingCA.put("reviewedDate", "hdnReviewedDate");
		transactionFieldMappingCA.put("tranApproved", "hdnTranApproved");
		transactionFieldMappingCA.put("approvedBy", "hdnApprovedBy");
		transactionFieldMappingCA.put("approvedDate", "hdnApprovedDate");
		transactionFieldMappingCA.put("addSubtractFlag", "hdnAddSubFlag");
		transactionFieldMappingCA.put("currencySK", "hdnCurrencySK");
		transactionFieldMappingCA.put("exchangeRate", "hdnExchangeRate");
		transactionFieldMappingCA.put("locationID", "hdnCompanyID");
		transactionFieldMappingCA.put("userCreated", "hdnUserCreated");
		transactionFieldMappingCA.put("dateCreated", "hdnDateCreated");
		transactionFieldMappingCA.put("userModified", "hdnUserModified");
		transactionFieldMappingCA.put("dateModified", "hdnDateModified");
		transactionFieldMappingCA.put("postedFlag","hdnPostedFlag");
		transactionFieldMappingCA.put("postedBy","hdnPostedBy");
		transactionFieldMappingCA.put("postedOn","hdnPostedOn");
		transactionFieldMappingCA.put("partyName","hdnPartyName");
		transactionFieldMappingCA.put("partyType","hdnPartyType");
		transactionFieldMappingCA.put("companyID","hdnCompanyID");
		transactionFieldMappingCA.put("financialYear","hdnFinancialYear");
		transactionFieldMappingCA.put("user","hdnUser");
		transactionFieldMappingCA.put("projectDescription","txtProject");
		transactionFieldMappingCA.put("departmentDescription","txtDepartment");
		transactionFieldMappingCA.put("expenseHeadDesc","txtExpenseHead");
		transactionFieldMappingCA.put("glAccountSK","hdnExpGlSK");
		transactionFieldMappingCA.put("projectActualAmt","hdnActualAmount");
		// Last entry. "docTranNoFlag" maps to "hdnDocNoEqualTransNoFlag" here but to
		// "docNumberFlag" in transactionFieldMapping.
		transactionFieldMappingCA.put("docTranNoFlag","hdnDocNoEqualTransNoFlag");
	}
	
	/**
	 * Search criteria mappings
	 */
	private static HashMap<String, String> searchCriteriaColumnMappings = new HashMap<String, String>();
	
	/**
	 * The bill-passing search map is filled in the static block below together with the general
	 * one. It holds five of those nine names and leaves out the three check-box names and
	 * "formName".
	 */
	private static HashMap<String, String> searchCriteriaMappingsForBillPassing = new HashMap<String, String>();	
	
	public static HashMap<String, String> getSearchCriteriaMappingsForBillPassing() {
		return searchCriteriaMappingsForBillPassing;
	}

	/**
	 * Returns the shared search-column map, whose nine entries each map a name to itself.
	 */
	public static HashMap<String, String> getSearchColumnMappings() {
		return searchCriteriaColumnMappings;
	}
	

	static {
		searchCriteriaColumnMappings.put("chkGL", "chkGL");
		searchCriteriaColumnMappings.put("chkAP", "chkAP");
		searchCriteriaColumnMappings.put("chkAR", "chkAR");
		searchCriteriaColumnMappings.put("fromDate", "fromDate");
		searchCriteriaColumnMappings.put("toDate", "toDate");
		searchCriteriaColumnMappings.put("cmbTranTypes", "cmbTranTypes");
		searchCriteriaColumnMappings.put("companyID", "companyID");
		searchCriteriaColumnMappings.put("formName", "formName");
		searchCriteriaColumnMappings.put("fieldStation", "fieldStation");	
		
		searchCriteriaMappingsForBillPassing.put("fromDate", "fromDate");
		searchCriteriaMappingsForBillPassing.put("toDate", "toDate");
		searchCriteriaMappingsForBillPassing.put("cmbTranTypes", "cmbTranTypes");
		searchCriteriaMappingsForBillPassing.put("companyID", "companyID");		
		searchCriteriaMappingsForBillPassing.put("fieldStation", "fieldStation");
	}
		
	/**
	 * Ordered like transactionFieldMappingCA, so iteration follows the order of first insertion.
	 */
	private static LinkedHashMap<String, String> transactionFieldMapping = new LinkedHashMap<String, String>();
	
	private static HashMap<String, String> tranAccountFieldMapping = new HashMap<String, String>();
	
	private static HashMap<String, String> distributionDetailsMapping = new HashMap<String, String>();

	private static HashMap<String, String> cancelMappings = new HashMap<String, String>();
	
	/**
	 * glAssignmenttranTypeCodes and budgetUsagetranTypeCodes are plain lists filled with literals
	 * in the block below, and contains on them is case-sensitive.
	 */
	private static ArrayList<String> glAssignmenttranTypeCodes = new ArrayList<String>();

	private static ArrayList<String> budgetUsagetranTypeCodes = new ArrayList<String>();
	
	public static LinkedHashMap<String, String> getTransactionMapping() {
		return transactionFieldMapping;
	}

	public static HashMap<String, String> getTranAccountMapping() {
		return tranAccountFieldMapping;
	}
	
	public static HashMap<String, String> getDistributionMapping() {
		return distributionDetailsMapping;
	}

	public static ArrayList<String> getGLAssignmentTranTypeCodeMapping() {
		return glAssignmenttranTypeCodes;
	}
	
	public static ArrayList<String> getBudgetUsageTranTypeCodeMapping() {
		return budgetUsagetranTypeCodes;
	}

	public static HashMap<String, String> getCancelMapping() {
		return cancelMappings;
	}

	/**
	 * Returns the shared list of "new", "delete" and "clear".
	 */
	public static ArrayList<String> getCommandMappings() {
		return commandMappings;
	}
	
	static {
		// The cancel map has three entries: the "RowTagName" entry and two field pairs, with
		// "remarks" mapped to "description" as in approvalMapping.
		cancelMappings.put("RowTagName", "ROW");
		cancelMappings.put("transactionSK", "transactionSK");
		cancelMappings.put("remarks", "description");
		
		// "CA" and "SP" are literals with the same text as TRAN_TYPE_CODE_CA and
		// TRAN_TYPE_CODE_SP.
		glAssignmenttranTypeCodes.add("CA");
		glAssignmenttranTypeCodes.add("SP");
		
		// "P", "GP" and "SA" are literals. "P" here also equals ARAP_TYPE_P and
		// TRANSACTION_PAYABLE.
		budgetUsagetranTypeCodes.add("P");
		budgetUsagetranTypeCodes.add("GP");
		budgetUsagetranTypeCodes.add("SA");


		transactionFieldMapping.put("transactionSK", "hdnTransactionSK");
		// "transactionTypeCode" and "tranType" on the next lines both map to "hdnTranType", so two
		// properties share one form field in this map.
		transactionFieldMapping.put("transactionTypeSK", "transactionType");
		transactionFieldMapping.put("transactionTypeCode", "hdnTranType");
		transactionFieldMapping.put("tranType", "hdnTranType");
		transactionFieldMapping.put("transactionNumber", "txtTransactionNumber");
		transactionFieldMapping.put("transactionDate", "txtTransactionDate");
		transactionFieldMapping.put("projectSK", "hdnProjectSK");
		transactionFieldMapping.put("activitySK", "hdnActivitySK");
		// "locationID" is put again further down with "hdnCompanyID". The later value wins, and
		// the key keeps this earlier position in iteration order.
		transactionFieldMapping.put("locationID", "hdnLocation");
		transactionFieldMapping.put("locationIDFor", "hdnCompanyID");
		transactionFieldMapping.put("aparType", "hdnArApType");
		transactionFieldMapping.put("documentDate", "txtDocumentDate");
		transactionFieldMapping.put("documentNumber", "txtDocumentNumber");
		transactionFieldMapping.put("batchHeaderSK", "hdnBatchHeaderSK");
		transactionFieldMapping.put("recurringJournalSK", "hdnRecurringJournalSK");
		transactionFieldMapping.put("tranTemplateSK", "hdnTranTemplateSK");
		transactionFieldMapping.put("addSubtractFlag", "hdnAddSubFlag");
		transactionFieldMapping.put("currencySK", "hdnCurrencySK");
		transactionFieldMapping.put("exchangeRate", "hdnExchangeRate");
		transactionFieldMapping.put("amount", "hdnAmount");
		transactionFieldMapping.put("instrumentTypeSK", "hdnInstrumentType");
		transactionFieldMapping.put("instrumentNumber", "hdnInstrumentNumber");
		transactionFieldMapping.put("instrumentDate", "hdnInstrumentDate");
		transactionFieldMapping.put("draweeBank", "hdnDraweeBank");
		transactionFieldMapping.put("bankDeposited", "hdnBankDeposited");
		transactionFieldMapping.put("chequeRealised", "hdnChequeRealised");
		transactionFieldMapping.put("reconcileDate", "hdnReconcileDate");
		transactionFieldMapping.put("tranReviewed", "hdnTranReviewed");
		transactionFieldMapping.put("reviewedBy", "hdnReviewedBy");
		transactionFieldMapping.put("reviewedDate", "hdnReviewedDate");
		transactionFieldMapping.put("tranApproved", "hdnTranApproved");
		transactionFieldMapping.put("approvedBy", "hdnApprovedBy");
		transactionFieldMapping.put("approvedDate", "hdnApprovedDate");
		transactionFieldMapping.put("description", "txtDescription");
		transactionFieldMapping.put("uploadedData", "hdnUploadedData");
		transactionFieldMapping.put("sourceApplication", "hdnSourceApplication");
		transactionFieldMapping.put("overDueInterestFlag", "hdnOverDueInterestFlag");
		transactionFieldMapping.put("locationID", "hdnCompanyID");
		transactionFieldMapping.put("userCreated", "hdnUserCreated");
		transactionFieldMapping.put("dateCreated", "hdnDateCreated");
		transactionFieldMapping.put("userModified", "hdnUserModified");
		transactionFieldMapping.put("dateModified", "hdnDateModified");
		transactionFieldMapping.put("postedFlag","hdnPostedFlag");
		transactionFieldMapping.put("postedBy","hdnPostedBy");
		transactionFieldMapping.put("postedOn","hdnPostedOn");
		transactionFieldMapping.put("chequePrinted","hdnChequePrinted");
		transactionFieldMapping.put("transCreated","hdnTransCreated");
		transactionFieldMapping.put("partyName","hdnPartyName");
		transactionFieldMapping.put("companyID","hdnCompanyID");
		transactionFieldMapping.put("financialYear","hdnFinancialYear");
		transactionFieldMapping.put("user","hdnUser");
		transactionFieldMapping.put("status","txtStatus");
		transactionFieldMapping.put("partySK","hdnPartySK");
		transactionFieldMapping.put("partyType","hdnPartyType");
		// "docNumberFlag" is also the value of REQUEST_ATTRIBUTE_DOC_NO_FLAG, so renaming either
		// one without the other breaks the match.
		transactionFieldMapping.put("docTranNoFlag","docNumberFlag");
		transactionFieldMapping.put("organizationUnitSK","hdnDeptSK");
		transactionFieldMapping.put("foreignAmount", "hdnForeignAmount");
		transactionFieldMapping.put("glAccountSK","hdnExpGlSK");
		transactionFieldMapping.put("updationBeforePosting","updationBeforePosting");		
		// The last two entries map "updationBeforePosting" and "siteSK" to themselves rather than
		// to a prefixed field name.
		transactionFieldMapping.put("siteSK", "siteSK");
		
	}
	
	
	static {
			
		

		// Most tranAccount entries keep the same name, but some do not. For example,
		// "customerSupplierSK" maps to "custSuppSK" and "glAccountSK" to "gLAccountSK", which
		// differ in letters or case.
		tranAccountFieldMapping.put("transactionSK", "transactionSK");
		tranAccountFieldMapping.put("customerSupplierSK", "custSuppSK");
		tranAccountFieldMapping.put("glAccountSK", "gLAccountSK");
		tranAccountFieldMapping.put("profitCenterSK", "profitCenterSK");
		tranAccountFieldMapping.put("transactionTemplateSK", "tranTemplateSK");
		tranAccountFieldMapping.put("recurringJournalSK", "recurrJournalSK");
		tranAccountFieldMapping.put("subledgerSK", "subLedgerSK");
		tranAccountFieldMapping.put("bankAccountSK", "bankAccountSK");
		tranAccountFieldMapping.put("amountLocal", "amountLocal");
		tranAccountFieldMapping.put("amountForeign", "amountForeign");
		// The "...Asked" keys map to "ask..." names, for example "gLAccountAsked" to
		// "askGLAccount". The key keeps its own capitalization.
		tranAccountFieldMapping.put("transactionAccountSK", "tranAccountSK");
		tranAccountFieldMapping.put("customerSupplierAsked", "askCustSupp");
		tranAccountFieldMapping.put("gLAccountAsked", "askGLAccount");
		tranAccountFieldMapping.put("profitCenterAsked", "askProfitCenter");
		tranAccountFieldMapping.put("usageDescription", "usageDescription");
		tranAccountFieldMapping.put("debitCreditAsked", "askDrcr");
		tranAccountFieldMapping.put("debitCreditType", "drcrType");	
		tranAccountFieldMapping.put("description", "description");
		tranAccountFieldMapping.put("bankName", "bankName");
		tranAccountFieldMapping.put("partyType", "partyType");
		tranAccountFieldMapping.put("partySK", "partySK");
		tranAccountFieldMapping.put("glCode", "glCode");
		tranAccountFieldMapping.put("glDescription", "glDescription");
		tranAccountFieldMapping.put("slCode", "slCode");
		tranAccountFieldMapping.put("slDescription", "slDescription");
		tranAccountFieldMapping.put("glControlType", "glControlType");
		tranAccountFieldMapping.put("locationIDFor", "locationIdFor");
		tranAccountFieldMapping.put("status","status");	
		tranAccountFieldMapping.put("transactionApproved","tranApproved");
		tranAccountFieldMapping.put("application","application");
		tranAccountFieldMapping.put("approvedBy","approvedBy");		
		tranAccountFieldMapping.put("reviewedBy","reviewedBy");
		tranAccountFieldMapping.put("transactionReviewed","tranReviewed");
		tranAccountFieldMapping.put("approvedDate","approvedDate");
		tranAccountFieldMapping.put("reviewedDate","reviewedDate");		
		tranAccountFieldMapping.put("debit","debit");
		tranAccountFieldMapping.put("credit","credit");
		tranAccountFieldMapping.put("mode","mode");		
		tranAccountFieldMapping.put("bankDepositSK","bankDepositSK");		
		tranAccountFieldMapping.put("dateModified","dateModified");
		tranAccountFieldMapping.put("costCategorySK","costCategorySK");
		tranAccountFieldMapping.put("ccTotal","ccTotal");
		
	}
	
	
	static {				

		
		// Most distribution entries map a name to itself. "profitCenterCategorySK" maps to
		// "partySK", "partyName" to "costCategoryName" and "numberOfUnit" to "noOfUnit".
		distributionDetailsMapping.put("costCenterCode", "costCenterCode");
		distributionDetailsMapping.put("costCenterName", "costCenterName");
		distributionDetailsMapping.put("profitCenterTypeSk", "profitCenterTypeSk");
		distributionDetailsMapping.put("glAccountSK", "glAccountSK");
		distributionDetailsMapping.put("transactionSK", "transactionSK");
		distributionDetailsMapping.put("transactionAccountSK", "tranAccountSK");
		distributionDetailsMapping.put("profitCenterCategorySK", "partySK");
		distributionDetailsMapping.put("fixedAmount", "fixedAmount");		
		distributionDetailsMapping.put("partyName", "costCategoryName");
		distributionDetailsMapping.put("distributionDetailSK", "distributionDetailSK");	
		distributionDetailsMapping.put("partyType", "partyType");		
		distributionDetailsMapping.put("status", "status");
		distributionDetailsMapping.put("userCreated", "userCreated");
		distributionDetailsMapping.put("dateCreated", "dateCreated");
		distributionDetailsMapping.put("userModified", "userModified");
		distributionDetailsMapping.put("dateModified", "dateModified");		
		distributionDetailsMapping.put("receiptDetailSK", "receiptDetailSK");
		distributionDetailsMapping.put("documentDetailSK", "documentDetailSK");		
		distributionDetailsMapping.put("periodSKRef", "periodSKRef");
		distributionDetailsMapping.put("periodSK", "periodSK");
		distributionDetailsMapping.put("distributionSK", "distributionSK");
		distributionDetailsMapping.put("profitCenterSK", "profitCenterSK");
		distributionDetailsMapping.put("locationID", "locationID");		
		distributionDetailsMapping.put("fromToFlag", "fromToFlag");
		distributionDetailsMapping.put("addSubtractFlag", "addSubtractFlag");
		distributionDetailsMapping.put("budgetAmount","budgetAmount");
		distributionDetailsMapping.put("projectSK","projectSK");		
		distributionDetailsMapping.put("activitySK","activitySK");		
		distributionDetailsMapping.put("numberOfUnit","noOfUnit");
		distributionDetailsMapping.put("unitRate","unitRate");
		distributionDetailsMapping.put("remark","remark");		
		distributionDetailsMapping.put("operator","operator");
		distributionDetailsMapping.put("budgetActualFlag","budgetActualFlag");
		distributionDetailsMapping.put("budgetReferenceFlag","budgetRefFlag");
		distributionDetailsMapping.put("mode","mode");
		distributionDetailsMapping.put("byPercentage","byPercentage");
		distributionDetailsMapping.put("percentage","percentage");
		
	}	

	
	 /** salutations for party name */
    private static ArrayList<String> salutations = new ArrayList<String>();
	
	
	/**
	 * Returns the shared salutation list in insertion order, with 14 entries.
	 */
	public static ArrayList<String> getSalutationMappings() {
		return salutations;
	}
    
    static {
		// "Dr.(Mrs).", "Dr.Mrs." and "Dr.Ms." come before "Dr.", which starts each of them, so a
		// caller scanning in list order for a prefix meets the longer forms first.
		salutations.add("Dr.(Mrs).");
		salutations.add("Dr.Mrs.");
		salutations.add("Dr.Ms.");
		salutations.add("Dr.");
		salutations.add("Miss.");
		// Case variants such as "Miss."/"miss.", "Mr."/"MR." and "Sri."/"SRI." are listed
		// separately because String comparisons are case-sensitive.
		salutations.add("miss.");
		salutations.add("Mr.");
		salutations.add("MR.");
		salutations.add("Ms.");
		salutations.add("Prof.");
		salutations.add("Sri.");
		salutations.add("SRI.");
		salutations.add("Thiru.");
		salutations.add("Mrs.");
	}
    
    /**
     * Uses the same "Transaction failed Reason : " prefix as the other GL-assignment messages.
     */
    public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_ALLOWANCE = "Transaction failed Reason : GL assignment mapping missing for allowance type used in the allowance.";
    
    public static final String EXCEPTION_MESSAGE_GL_ASSIGNMENT_MAPPING_MISSING_FEE_COLLECTION = "Transaction failed Reason : GL assignment mapping missing for fee collection type used in the fee collection.";
    
    public static final String ALLOWANCE_PAYMENT_TYPE_GL_ASSIGNMENT_SQL = "AllowancePaymentGLRefBillPassingSQL";
    
    public static final String FEE_COLLECTION_TYPE_GL_ASSIGNMENT_SQL = "FeeCollectionGLRefBillPassingSQL";
    
    /**
     * "ALLOWANCE_PAYMENT" and "FEE_COLLECTION" are uppercase party-type codes, like
     * PARTY_TYPE_ACCOMMODATION.
     */
    public static final String PARTY_TYPE_ALLOWANCE = "ALLOWANCE_PAYMENT";
    
    public static final String PARTY_TYPE_FEE_COLLECTION = "FEE_COLLECTION";
    
    /**
     * The SOURCE_APPLICATION values are uppercase codes. The transaction map's "sourceApplication"
     * property is the field where such a code would be carried.
     */
    public static final String SOURCE_APPLICATION_EFIN = "EFIN";

	public static final String SOURCE_APPLICATION_YEAR_END_PROCESS = "YEAR_END_PROCESS";
	
	public static final String SOURCE_APPLICATION_CLAIMS = "CLAIMS";
	
	public static final String SOURCE_APPLICATION_PURCHASE = "PURCHASE";
	
	public static final String SOURCE_APPLICATION_HRMS = "HRMS";
	
	public static final String SOURCE_APPLICATION_ACADEMICS = "ACADEMICS";
	
	
	/**
	 * Lowercase "viewsettlement", in the same style as the lowercase CMD_OPEN commands.
	 */
	public static final String CMD_VIEWSETTLEMENT = "viewsettlement";
	
	/**
	 * "transactionType" is also the form field that both transaction maps give for the transaction
	 * type SK.
	 */
	public static final String REQUEST_ATTRIBUTE_TRANSACCTION_TYPE = "transactionType";

	public static final String REQUEST_ATTRIBUTE_DOC_NO_FLAG = "docNumberFlag";
	
	public static final String REQUEST_ATTRIBUTE_PARTY_TYPE = "hdnPartyType";	
	
	public static final String REQUEST_ATTRIBUTE_FINANCIAL_YEAR = "hdnFinancialYear";
	
	public static final String REQUEST_ATTRIBUTE_ACTUAL_AMOUNT = "hdnActualAmount";
	
	public static final String REQUEST_ATTRIBUTE_PROJECT = "txtProject";	
	
	public static final String REQUEST_ATTRIBUTE_TRANS_DATE = "txtTransDate";	
	
	public static final String REQUEST_ATTRIBUTE_AMOUNT = "txtAmount";
	
	public static final String REQUEST_ATTRIBUTE_DEPARTMENT = "txtDepartment";
	
	public static final String REQUEST_ATTRIBUTE_EXPENSE_HEAD = "txtExpenseHead";
	
	public static final String REQUEST_ATTRIBUTE_TRAN_TYPE = "txtTransType";
	
	public static final String REQUEST_ATTRIBUTE_HDN_TRAN_TYPE = "hdnTranType";
	
	/**
	 * "hdnBusinessPartnerSK" does not appear in any of the mapping tables in this class.
	 */
	public static final String REQUEST_ATTRIBUTE_BP_PARTY_SK = "hdnBusinessPartnerSK";
	
	public static final String REQUEST_ATTRIBUTE_TRANSACTION_NO = "txtTransNo";
	
	public static final String REQUEST_ATTRIBUTE_PARTY_NAME = "hdnPartyName";
	
	/**
	 * "hdnOrgUnitSK" differs from "hdnDeptSK", which the transaction maps give for
	 * "organizationUnitSK".
	 */
	public static final String REQUEST_ATTRIBUTE_DEPARTMENT_SK = "hdnOrgUnitSK";
	
	public static final String REQUEST_ATTRIBUTE_CMB_INSTRUMENT_TYPE = "cmbInstrType";
	
	/**
	 * The QUERY_PARAM values in this group use different casing from similar keys above.
	 * "TransactionSK" is not "transactionSK", and "APPROVER_ROLE" is uppercase with an underscore.
	 */
	public static final String QUERY_PARAM_TRANSACTION_SK = "TransactionSK";
	
	public static final String QUERY_PARAM_TRANSACTION_REF_SK = "TransactionSKRef";
	
	public static final String QUERY_PARAM_USER = "User";
	
	public static final String QUERY_PARAM_APPROVER_ROLE = "APPROVER_ROLE";
	
	public static final String QUERY_PARAM_APPROVER_PARTY_SK = "APPROVER_PARTY_SK";
	
	public static final String QUERY_PARAM_DEPT_SK = "DEPT_SK";
	
	public static final String TRANSACTION_QUERYNAME = "JournalPostingListSQL";
	
	/**
	 * Despite the name, this fragment uses ">=", so it sets the lower bound. Appending a date text
	 * D and DATE_FORMAT gives "and transactions.transaction_date >= to_date('D','dd/mm/yyyy')".
	 */
	public static final String TRANSACTION_TODATE = "and transactions.transaction_date >= to_date('";
	
	/**
	 * Despite the name, this fragment uses "<=", so it sets the upper bound. It is completed the
	 * same way, with a date text and DATE_FORMAT.
	 */
	public static final String TRANSACTION_FROMDATE = "and transactions.transaction_date <= to_date('";
	
	/**
	 * Ends with a dot, so a column name must follow, for example "transaction_date". The
	 * comparison fragments below are then appended with no space before ">=" or "<=".
	 */
	public static final String ALIAS_NAME_BILL_PASSING = "AND finTransactions.";
	
	public static final String GT_TODATE_BILL_PASSING = ">= to_date('";
	
	public static final String LT_TODATE_BILL_PASSING = "<= to_date('";
	
	/**
	 * Opens an IN list with a quote. Appending "P" + COMA_SEPERATOR + "R" + END_BRACE gives "and
	 * transactions.ap_ar_type  in('P','R')", with the two spaces kept.
	 */
	public static final String AP_AR_TYPE = "and transactions.ap_ar_type  in('";
	
	/**
	 * Holds quote, comma, quote ("','"), unlike COMA_SEPARATOR (","). Only this one fits between
	 * quoted IN-list items.
	 */
	public static final String COMA_SEPERATOR = "','";
	
	public static final String END_BRACE = "')";
	
	/**
	 * Closes the quoted date started by a to_date(' fragment and supplies the day/month/year
	 * format mask, so the date text must be written as dd/mm/yyyy.
	 */
	public static final String DATE_FORMAT = "','dd/mm/yyyy')";
	
	/**
	 * Has no space after "=", so a number appended directly gives, for example, "and
	 * trantypes.tran_type_sk=4".
	 */
	public static final String POSTING_TRAN_TYPE_SK = "and trantypes.tran_type_sk=";
	
	/**
	 * Opens a parenthesis that it does not close. The caller must append the site number and then
	 * ")", as in "...site_sk =9)". Without the ")", the SQL is malformed.
	 */
	public static final String APPROVAL_FIELD_STATION_SK = "and (transactions.site_sk is null or transactions.site_sk =";
	
	public static final String APPROVAL_TRAN_TYPE_SK = "and transactions.tran_type_sk=";
	
	public static final String COMA_SEPARATOR = ",";
	
	public static final String FORM_PARAM_NAME_POSTING = "posting";
	
	public static final String FORM_PARAM_NAME_APPROVAL = "approval";
	
	public static final String FORM_PARAM_NAME_CANCEL = "cancel";
	
	/**
	 * The only APPEND_ condition without a leading " and ", so it goes first. For example,
	 * "gl_account_sk =" + 10 + APPEND_PERIOD_SK_NULL gives "gl_account_sk =10 and period_sk is
	 * null".
	 */
	public static final String APPEND_GL_ACCOUNT_SK = "gl_account_sk =";
	
	/**
	 * Starts with a space, so it can follow text such as "where" directly. The other *_NULL
	 * fragments start with " and ".
	 */
	public static final String APPEND_GL_ACCOUNT_SK_NULL = " gl_account_sk is null";
	
	/**
	 * Each "=" fragment needs a value appended, while its "_NULL" partner is complete on its own.
	 * The caller picks one of the pair for each column.
	 */
	public static final String APPEND_PERIOD_SK = " and period_sk =";
	
	public static final String APPEND_PERIOD_SK_NULL = " and period_sk is null";
	
	public static final String APPEND_BANK_ACCOUNT_SK = " and bank_account_sk =";
	
	public static final String APPEND_BANK_ACCOUNT_SK_NULL = " and bank_account_sk is null";
	
	public static final String APPEND_SUB_LEDGER_SK = " and sub_ledger_sk =";
	
	public static final String APPEND_SUB_LEDGER_SK_NULL = " and sub_ledger_sk is null";
	
	public static final String APPEND_CUST_SUPP_SK = " and cust_supp_sk =";
	
	public static final String APPEND_CUST_SUPP_SK_NULL = " and cust_supp_sk is null";
	
	public static final String APPEND_PARTY_SK = " and party_sk =";
	
	public static final String APPEND_PARTY_SK_NULL = " and party_sk is null";
	
	/**
	 * A map key, "balanceSK", and not a column name such as those in the APPEND fragments.
	 */
	public static final String HMAP_BALANCE_SK = "balanceSK";
	
	/**
	 * When user click on delete it returns message that This transaction not exist
	 */
	public static final String EXCEPTION_MESSAGE_UNABLE_TO_DELETE = " Unable to delete the transaction , as this transaction does not exist. ";
	
	/**
	 * Begins with "Unable to save the transaction." and then gives its reason after " Reason : ".
	 */
	public static final String EXCEPTION_MESSAGE_NO_FINAL_APPROVER_FOUND = " Unable to save the transaction. Reason : No final approver found for this transaction. ";
	
	public static final String EXCEPTION_MESSAGE_SELECT_TRANSACTION = "Please select a transaction for search";
	
	public static final String EXCEPTION_MESSAGE_SELECT_VALID_VENDOR = "Please select a valid vendor and ensure that a creditor account is allocated for him.";
		
	/**
	 * A method name held as text. It is not checked against any class when compiling.
	 */
	public static final String INVOICE_LOGIC_SEND_MAIL_METHOD_NAME = "sendMailForBillRejection";
	
	public static final String DOCUMENT_CODE_INVOICE = "INVOICE";
	
	/**
	 * "usageType" is the parameter name; the USAGE_TYPE constants hold the values passed under it.
	 */
	public static final String QUERY_PARAM_USAGE_TYPE = "usageType";

}
