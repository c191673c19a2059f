/*
 * Collects the string keys the supplier payment screens share: command values, forward names,
 * message label keys, form and query parameter names, names of stored SQL statements and one fully
 * qualified class name. Two maps, built in one static block when the class loads, translate
 * between naming schemes for the same payment fields. One is keyed by capitalised names; the other
 * is keyed by camelCase names and holds hidden or text form field names as values. The getters
 * return the live maps, so changes made through them reach every caller.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class SupplierPaymentConstants
{

	/**
	 * Command values mix case ("Find", "clear", "SavePayments"), and Java equals is
	 * case-sensitive, so a request must send each one exactly as written.
	 */
	public static final String CMD_SEARCH ="Find";
	public static final String CMD_CLEAR ="clear";
	public static final String CMD_NEW = "new" ;
	public static final String CMD_SAVE = "save";
	public static final String CMD_DELETE = "delete";

	public static final String CMD_INIT = "init";
	public static final String CMD_ALLINVOICES = "AllInvoices";
	public static final String CMD_SEARCH_PAYMENTS = "SearchPayments";
	public static final String CMD_SAVE_PAYMENTS = "SavePayments";
	public static final String CMD_DELETE_PAYMENTS = "DeletePayments";
	
	public static final String FORWARD_PATH_SUCCESS ="success";
	public static final String FORWARD_PATH_SEARCH ="search";
	public static final String FORWARD_PATH_EDIT_PAYMENT = "editpayment";
	public static final String FORWARD_PATH_SAVE_PAYMENT = "savepayment";
	
	public static final String FORM_PARAM_NAME_SETTLEMENT_INFO = "hdnXMLData";
	
	public static final String LBL_WORKFLOW_ERROR = "Label.Settlement.WorkflowError";
	
	public static final String LBL_SUPPLIER_PAYMENT_AMOUNT_EXCEED = "Label.SupplierPayment.AmountExceeded";
	
	public static final String LBL_UNABLE_TO_SETTLE = "Label.Settlement.Error";
	
	// Form Parameters
	public static final String FORM_PARAM_NAME_SUPPLIER_SK = "SupplierSK";
	
	// Application Constants
	public static final String APPLICATION_EFIN = "EFIN";
	public static final String FORM_PARAM_NAME_PARTY_GL_ACCOUNT_SK = "hdnPartyGLAccountSK";
	public static final String FORM_PARAM_NAME_INVOICE_TRANS_SK = "hdnInvoiceTransactionSK";
	public static final String FORM_PARAM_NAME_CURRENT_PERIOD = "CurrentPeriod";
	public static final String TRAN_DEP_TYPE_INV_PAY = "INV_PAY";
	public static final String TRAN_DEP_TYPE_CANCEL = "Cancel";
	/**
	 * This holds a class name as text rather than a lookup key. The compiler does not check it, so
	 * renaming or moving that class leaves this string out of step with the code.
	 */
	public static final String SETTLEMENT_IB = "com.htc.iia.efin.ib.SettlementIB";

	// SQL Files
	public static final String SUPPLIER_PAYMENT_TRAN_TYPE_SQL = "SupplierPaymentTransactionTypeSQL"; 
	public static final String FETCH_PAYMENT_DETAILS_SQL = "FetchPaymentDetailsSQL";
	public static final String FETCH_AMOUNT_FOR_INVOICE_SQL = "FetchAmountForInvoiceSQL";
	public static final String TRANSACTION_DEPENDENCY_SQL = "TransactionDependencySQL";  
	public static final String TRANSACTION_DEPENDENCY_FROM_TRAN_SK_SQL = "TransactionDependencyFromTranSK"; 
	
	// Query parameter names
	public static final String QUERY_PARAM_NAME_TRANSACTION_SK = "paramTransactionSK";
	
	public static final String QUERY_PARAM_NAME_TRANSACTION_REF_SK = "paramTransactionRefSK";
	
	public static final String QUERY_PARAM_NAME_TRAN_DENPENDENCY_TYPE_SK = "paramTranDependencyTypeSK";
	
	public static final String REQUEST_PARAM_SUPPLIER_PAYMENT_VO = "SupplierPaymentSettlementVO";
	
	public static final String REQUEST_PARAM_COMPANY_ID = "CompanyID";

	public static final String TRANSACTION_SUCCESS = "Label.TransactionCompleted";
	
	/**
	 * Besides field pairs, this map holds RowTagName mapped to ROW, so code that walks every entry
	 * as a field will meet that entry too. Its values lowercase the whole of PaymentAmount and
	 * TaxAmount (paymentamount, taxamount), unlike the paymentAmount and taxAmount keys of
	 * requestParams.
	 */
	private static HashMap<String, String> hMapDOMParams = new HashMap<String, String>();

	/**
	 * Keys are camelCase field names and values are form field names: most use an hdn prefix,
	 * while the editable amount and text fields use txt. transactionSK maps to
	 * hdnInvoiceTransactionSK, the same text as FORM_PARAM_NAME_INVOICE_TRANS_SK, and
	 * parentTransactionSK maps to hdnTransactionSK.
	 */
	private static HashMap<String, String> requestParams = new HashMap<String, String>();

	static
	{
		hMapDOMParams.put("RowTagName", "ROW");
		hMapDOMParams.put("TransactionSK", "transactionSK");
		hMapDOMParams.put("DocumentNBR", "documentNBR");
		hMapDOMParams.put("DocumentDate", "documentDate");
		hMapDOMParams.put("InstrumentTypeSK", "instrumentTypeSK");
		hMapDOMParams.put("BankAccountSK", "bankAccountSK");
		hMapDOMParams.put("GlAccountSK", "glAccountSK");
		hMapDOMParams.put("PayTo", "payTo");
		hMapDOMParams.put("Memo", "memo");
		hMapDOMParams.put("DepartmentSK", "departmentSK");
		hMapDOMParams.put("SettlementAmount", "settlementAmount");
		hMapDOMParams.put("PaymentAmount", "paymentamount");
		hMapDOMParams.put("TaxAmount", "taxamount");

		requestParams.put("transactionSK", "hdnInvoiceTransactionSK");
		requestParams.put("parentTransactionSK", "hdnTransactionSK");
		requestParams.put("invoiceAmount", "hdnInvoiceAmount");
		requestParams.put("documentNBR", "hdnDocumentNO");
		requestParams.put("documentDate", "hdnDocumentDate");
		requestParams.put("status", "hdnStatus");
		requestParams.put("instrumentTypeSK", "hdnInstrumentTypeSK");
		requestParams.put("bankAccountSK", "hdnInvPayBankAccountSK");
		requestParams.put("glAccountSK", "hdnInvPayGLAccountSK");
		requestParams.put("payTo", "txtInvPayPayTo");
		requestParams.put("memo", "txtInvPayMemo");
		requestParams.put("settlementAmount", "txtInvPayAmount");
		requestParams.put("paymentAmount", "txtInvAmount");
		requestParams.put("taxAmount", "txtInvTaxAmount");
	}

	public static HashMap<String, String> getDOMMethods()
	{
		return hMapDOMParams;
	}
	
	public static HashMap<String, String> getRequestMethods()
	{	
		return requestParams;
	}
}
