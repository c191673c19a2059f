/*
 * Holds the string constants of the advance settlement screen and two lookup tables. The constants
 * are request parameter names, command values, query names and flags; they are plain strings, so
 * each value must match the page and the queries exactly. The static block fills both maps once,
 * when the class is first loaded. The two getters hand back those same map objects rather than
 * copies, so anything a caller puts into them is seen by every later caller.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

/**
 * AdvanceSettlementConstants includes all the constants used in advance
 * settlement page (*.jsp)
 * 
 */
public class AdvanceSettlementConstants {
	/**
	 * Name of the command parameter; the three FORM_PARAM_VALUE_ constants that follow hold
	 * command values with this exact spelling and case.
	 */
	public static final String  FORM_PARAM_NAME_COMMAND = "Cmd";
	public static final String  FORM_PARAM_VALUE_SEARCH = "Search";
	public static final String  FORM_PARAM_VALUE_SAVE = "Save";
	public static final String  FORM_PARAM_VALUE_DELETE = "Delete";
	public static final String  MSG_ERROR = "cancelError";
	public static final String  CMD_EXP_SEARCH = "ExpSearch";
	
	public static final String  TRAN_DEP_TYPE_CODE = "Adv_Settlement";
	
	public static final String FORM_PARAM_NAME_XMLDATA = "hdnXMLData";
	
	public static final String FORM_PARAM_NAME_TRANSACTION_TYPE = "hdntransactionType";
	public static final String FORM_PARAM_NAME_SUBLEDGER_SK = "hdnSubledgerSK";
	public static final String FORM_PARAM_NAME_TRANSACTION_SK = "transactionSK";
	public static final String FORM_PARAM_NAME_TRANSACTION_NO = "transactionNo";
	public static final String FORM_PARAM_NAME_SETTLE_AMOUNT = "hdnNewAmount";
	public static final String FORM_PARAM_NAME_MEMO = "hdnMemo";
	public static final String FORM_PARAM_NAME_INSTRUMENT_NO = "hdninstrumentNo";
	/**
	 * There are three distinct instrument date names: this one is "txtInstDate", the next is
	 * "hdninstrumentDate", and HDN_PARAMNAME_INSTRUMENT_DATE is "hdtxtInstDate".
	 */
	public static final String FORM_PARAM_NAME_ADJUSTMENT_INSTRUMENT_DATE = "txtInstDate";
	public static final String FORM_PARAM_NAME_INSTRUMENT_DATE = "hdninstrumentDate";
	public static final String FORM_PARAM_NAME_INSTRUMENT_TYPE = "hdninstrumentType";
	
	/**
	 * Transaction type code "AS"; joined with QUERY_APPEND_CODE and QUERY_APPEND_QUOTE it forms
	 * the condition text code='AS'.
	 */
	public static final String TRAN_TYPE_CODE_ADV_SETTLEMENT = "AS";
	public static final String INSTRUMENT_TYPE_OTHERES = "OTH";
	
	public static final String MAPPING_COMPANYID = "CompanyID";
	public static final String MAPPING_TRAN_TYPE_CODE = "Code";
	
	/**
	 * Holds the same text, "transactionSK", as FORM_PARAM_NAME_TRANSACTION_SK; editing one leaves
	 * the other as it was.
	 */
	public static final String MAPPING_TRANSACTION_SK = "transactionSK";
	
	/**
	 * These five values are names that identify queries, not SQL text, so renaming one means
	 * renaming the query it refers to.
	 */
	public static final String INST_TYPE_SK_SQL = "InstrumentTypeSKSQL";
	public static final String EMP_ADV_DETAIL_SQL = "EmployeeAdvanceDetailSQL";
	public static final String EMP_EXP_DETAIL_SQL = "ExpenseDetailsSQL";
	public static final String FETCH_RECEIPT_PAYMENT_SQL = "FetchReceiptOrPaymentSQL";
	public static final String FETCH_DEPENDENCY_SK_SQL = "FetchDependencySK";
	
	
	public static final String FORM_PARAM_NAME_EMPLOYEE_SK = "EmployeeSK";
	public static final String FORM_PARAM_NAME_GL_ACCOUNT_SK = "PartyGLAccountSK";
	public static final String FORM_PARAM_NAME_BANK_ACCOUNT_SK = "hdnBankAccountSK";
	public static final String FORM_PARAM_NAME_GL_SK = "hdnglSK";
	
	public static final String PARTY_TYPE_EMPLOYEE = "EMPLOYEE";	
	
	public static final String HDN_PARAM_NAME_TRANSACTION_SK = "hdnTransactionSK";
	public static final String HDN_PARAM_NAME_PARTY_GL_SK = "hdnPartyGLAccountSK";
	
	public static final String HDN_PARAMNAME_VOUCHER_NO = "hdnVoucherNo";
	public static final String HDN_PARAMNAME_VOUCHER_DATE = "hdnVoucherDate";
	
	public static final String HDN_CMB_PARAMNAME_INSTRUMENT_TYPE_SK = "hdcmbInstrumentTypeSK";
	
	public static final String HDN_PARAMNAME_PAYMENT = "hdrdPayment";
	public static final String HDN_PARAMNAME_RECEIPT = "hdrdReceipt";	
	
	public static final String HDN_PARAMNAME_INSTRUEMENT_NO = "hdinstrumentNo";
	public static final String HDN_PARAMNAME_INSTRUMENT_DATE = "hdtxtInstDate";
	public static final String HDN_PARAMNAME_BANK_CASH = "hdbankcash";
	public static final String HDN_PARAMNAME_BANK_CASH_DESCRIPTION = "hdbankcashDesc";
	public static final String HDN_PARAMNAME_NEW_AMOUNT = "hdnewAmount";
	public static final String HDN_PARAMNAME_MEMO = "hdtxtMemo";
	public static final String HDN_PARAMNAME_BANK_ACCOUNT_SK = "hdBankAccountSK";
	public static final String HDN_PARAMNAME_GL_ACCOUNT_SK = "hdglSK";
	
	public static final String HDN_PARAMNAME_INSTRUEMNT_TYPE = "hdinstrumentType";
	
	
	public static final String REQUEST_PARAMNAME_SETTLEMENT_DETAIL = "settlementDetails";
	public static final String REQUEST_PARAMNAME_EXPENSE_DETAIL = "expensedetails";
	public static final String FORM_PARAM_NAME_INSTRUMENT_SK = "cmbInstrumentTypeSK";
	
	public static final String HDN_PARAMNAME_AMOUNT = "hdnAmount";
	public static final String HDN_PARAMNAME_TRAN_DATE = "hdnTranDate";
	public static final String HDN_PARAMNAME_PARTY_SK = "hiddenPartySK";
	public static final String HDN_PARAMNAME_IS_SETTLETED = "hdnIsSettled";
	
	public static final String ADVANCE_DETAILS = "advancedetails";
	
	/**
	 * Same text as SESSION_ATTRIBUTE_NAME_QUERY_RESULT, "queryResult", so both constants address
	 * one and the same name.
	 */
	public static final String QUERY_RESULT_EXP = "queryResult";
	public static final String QUERY_APPEND_INST_SK = "instrument_type_sk";
	
	public static final String QUERY_APPEND_CODE = "code='";
	
	/**
	 * Flags here are full words, YES and NO, unlike the one-letter Y and N flags in
	 * BankAccountConstants.
	 */
	public static final String YES_FLAG = "YES";
	public static final String NO_FLAG = "NO";
	public static final String MODE_CREATE = "CREATE";

	/**
	 * Fully qualified class name kept as text; the compiler does not check it, so a rename or move
	 * of that class must be mirrored here.
	 */
	public static final String ADVANCE_SETTLEMENT_IB = "com.htc.iia.efin.ib.AdvanceSettlementIB";
	public static final String QUERY_APPEND_QUOTE = "'";
	public static final String SOURCE_APPLICATION = "EFIN";
	
	public static final String HDN_PARAMNAME_PROJECTSK = "projectSk";
	public static final String HDN_PARAMNAME_ORGSK = "orgSk";
	public static final String HDN_PARAMNAME_GL_HEAD_SK = "glHeadSk";
	public static final String SESSION_ATTRIBUTE_NAME_RECEIPT_OR_PAYMENT = "receiptOrPayment";
	public static final String SESSION_ATTRIBUTE_NAME_QUERY_RESULT = "queryResult";

	/**
	 * This is to map the elements to identify the DOM node.
	 */
	private static HashMap<String, String> expenseDOMMappings = new HashMap<String, String>();

	/**
	 * Keys are result column positions written as strings, "0" to "19"; each value is the name of
	 * the setter that receives that column.
	 */
	private static HashMap<String, String> advanceQueryMappings = new HashMap<String, String>();

	static {

		// RowTagName gives the element name of one expense row; the other keys map a field to its
		// element name, e.g. Transaction_date to transactiondate.
		expenseDOMMappings.put("RowTagName", "ROW");
		expenseDOMMappings.put("GLCode", "glCode");
		expenseDOMMappings.put("Description", "description");
		expenseDOMMappings.put("Transaction_date", "transactiondate");
		expenseDOMMappings.put("Amount", "amount");
		expenseDOMMappings.put("GlAccountSK", "glAccountSK");
		expenseDOMMappings.put("Mode", "mode");

		// Keys run without gaps from "0" to "19", so column i is found under String.valueOf(i);
		// e.g. column 4 goes to setAmount and column 12 to setGlAccountSK.
		advanceQueryMappings.put("0", "setTransactionSK");
		advanceQueryMappings.put("1", "setVoucherNo");
		advanceQueryMappings.put("2", "setVoucherDate");
		advanceQueryMappings.put("3", "setMemo");
		advanceQueryMappings.put("4", "setAmount");
		advanceQueryMappings.put("5", "setDocumentNo");
		advanceQueryMappings.put("6", "setDocumentDate");
		advanceQueryMappings.put("7", "setBankCash");
		advanceQueryMappings.put("8", "setInstrumentNo");
		advanceQueryMappings.put("9", "setInstrumentDate");
		advanceQueryMappings.put("10", "setInstrumentTypeDesc");
		advanceQueryMappings.put("11", "setProject");
		advanceQueryMappings.put("12", "setGlAccountSK");
		advanceQueryMappings.put("13", "setExpenseHead");
		advanceQueryMappings.put("14", "setDepartment");
		advanceQueryMappings.put("15", "setProjectSK");
		advanceQueryMappings.put("16", "setTransactionGLSK");
		advanceQueryMappings.put("17", "setDepartmentSK");
		advanceQueryMappings.put("18", "setSettledFlag");
		advanceQueryMappings.put("19", "setSubLedgerSK");

	}

	/**
	 * This is to get mapping details between the elements of the XML DOM and
	 * DOMMethod specific to Expense
	 * 
	 * @return HashMap
	 */
	public static HashMap<String, String> getExpenseDOMMethods() {
		// Returns the shared map object itself, not a copy; a put or remove by a caller alters the
		// mapping for all later callers.
		return expenseDOMMappings;
	}

	/**
	 * This is to get mapping details between the query result column index
	 * and the setter method specific to Advance details
	 * 
	 * @return HashMap
	 */
	public static HashMap<String, String> getAdvanceDetails() {
		// Same shared map every time; with 20 entries, a get for an index outside "0" to "19"
		// returns null.
		return advanceQueryMappings;
	}

}
