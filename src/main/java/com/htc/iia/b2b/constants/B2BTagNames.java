/*
 * Element names for the B2B XML request and response documents, grouped as envelope, transaction
 * header, document line items, status replies, and the names that identify each kind of invoice,
 * receipt and payment request. Values are matched exactly as written, so their casing is part of
 * the contract with the documents: most are lower case, a few are camel case, and some contain
 * hyphens.
 */
package com.htc.iia.b2b.constants;

public class B2BTagNames {
	public static final String INTERFACE = "interface";

	public static final String REQUEST = "request";

	public static final String RESPONSE = "response";

	public static final String DOCUMENT = "document";

	public static final String JOURNAL_ENTRY = "journalentry";

	public static final String TRANSACTION = "transaction";

	public static final String APPLICATION = "application";

	public static final String MODE = "mode";

	public static final String OPERATION = "operation";
	
	public static final String TYPE = "type";

	public static final String TRANSACTION_TYPE = "transactiontype";

	public static final String TRANSACTION_DATE = "transactiondate";

	public static final String CURRENCY_SK = "currencysk";

	public static final String TRANSACTION_AMOUNT = "transactionamount";

	public static final String TRANSACTION_NO = "transactionno";

	public static final String LOCATION_CODE = "locationcode";

	public static final String DESCRIPTION = "description";

	/**
	 * documentno here and documentnumber at DOCUMENT_NUMBER are two different element names, so
	 * use the one the document actually carries.
	 */
	public static final String DOCUMENT_NO = "documentno";

	public static final String DOCUMENT_DATE = "documentdate";

	public static final String EXCHANGE_RATE = "exchangerate";

	public static final String INSTRUMENT_TYPE_SK = "instrumenttypesk";

	/**
	 * The value is instrumentno, not instrumentnumber; search by value, not constant name, when
	 * matching documents.
	 */
	public static final String INSTRUMENT_NUMBER = "instrumentno";

	public static final String INSTRUMENT_DATE = "instrumentdate";

	public static final String PARTY_NAME = "partyname";
	
	public static final String PARTY_TYPE = "partytype";

	public static final String USER = "user";

	public static final String COMPANY_ID = "companyid";

	public static final String STATUS = "status";
	
	public static final String DOCUMENT_LINE_ITEMS = "documentlineitems";

	public static final String DOCUMENT_LINE_ITEM = "documentlineitem";

	public static final String GL_ACCOUNT_SK = "glaccountsk";

	public static final String SL_ACCOUNT_SK = "slaccountsk";

	public static final String DEBIT_AMOUNT = "debitamount";

	public static final String CREDIT_AMOUNT = "creditamount";

	public static final String NARRATION = "narration";

	/**
	 * These few names are camel case, unlike the rest; since XML names are case-sensitive,
	 * journalStatus and journalstatus are different elements.
	 */
	public static final String JOURNAL_STATUS = "journalStatus";
	
	public static final String TRANSACTION_STATUS = "transactionstatus";
	
	public static final String STATUS_RESPONSE = "statusResponse";
	
	public static final String JOURNAL_RESPONSE = "journalResponse";
	
	public static final String REC_ID = "recID";
	
	public static final String REC_STATUS = "recStatus";
	
	public static final String REC_MESSAGE = "recMessage";
	
	//InvoiceInterface
	
	public static final String INVOICE = "invoice";
	
	/**
	 * Names that identify each kind of invoice-side request; the hyphens are part of the names and
	 * must be kept.
	 */
	public static final String TENDER_RECEIPT = "tender-receipt";
	
	public static final String SECURITY_DEPOSIT = "security-deposit";
	
	public static final String ADVANCE_SETTLEMENT = "advance-settlement";
	
	public static final String SECURITY_DEPOSIT_RETURN = "security-deposit-return";
	
	public static final String GENERAL_VOUCHER = "voucher";
	
	public static final String ASSETS = "assets";
	
	//Payment Interface
	
	public static final String RECEIPT = "receipt";
	
	//XML Tags for Invoice and Payment Processing.
	
	public static final String TRAN_TYPE = "trantype";
	
	/**
	 * The same text as the matching XML_TAGNAME_ constants in B2BConstants, so either class names
	 * the same elements.
	 */
	public static final String PARTY_SK = "partysk";
	
	public static final String AMOUNT = "amount";
	
	public static final String BANK_ACCOUNT_SK = "bankaccountsk";
	
	public static final String DR_CR_TYPE = "drcrtype";
	
	public static final String DOCUMENT_NUMBER = "documentnumber";
	
	/**
	 * A status word rather than an element name; it equals B2BConstants.STATUS_FAILED, just as
	 * STATUS_SUCCESS below equals B2BConstants.STATUS_SUCCESS.
	 */
	public static final String FAILED = "Failed";
	
	//Logic Names
	
	public static final String PAYMENT = "payment";
	
	public static final String STATUS_SUCCESS = "Success";

	public static final String CONTINGENT = "contingent";
	
	public static final String SALARY_PAYMENT = "salarypayment";
	
	public static final String DEPARTMENT_SK = "departmentsk";
}
