/*
 * Shared string constants for the B2B request logic: status words for responses, parameter keys
 * and query names for lookups, default codes, and XML element names and fragments for building and
 * reading request and response documents. Each is a public static final String, so it is a
 * compile-time constant copied into every class that uses it; changing a value means rebuilding
 * those classes as well.
 */
package com.htc.iia.b2b.constants;

public class B2BConstants {
	/**
	 * AdhocPaymentsLogic and AssetsRequestLogic write these into the response status: Success
	 * after a transaction is created, and Failed when creation or post-processing throws.
	 */
	public static final String STATUS_FAILED = "Failed";

	public static final String STATUS_SUCCESS = "Success";

	/**
	 * Keys for query parameter maps; the text must match the parameter names the named queries
	 * expect, including case.
	 */
	public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";
	
	public static final String QUERY_PARAM_FINANCIAL_YEAR = "FinancialYear";
	
	public static final String QUERY_PARAM_PERIOD_SK = "PeriodSK";	
	
	public static final String QUERY_PARAM_PARTY_CODE = "PartyCode";

	/**
	 * These are names of stored queries rather than SQL text, in the same form as the PartyTypeSQL
	 * name that AdhocPaymentsLogic passes to QueryManager.executeQuery with a parameter map.
	 */
	public static final String CURRENT_PERIOD_SQL = "B2BCurrentPeriodSQL";

	public static final String INSTRUMENT_TYPE_SK_SQL = "B2BTestInstrumentTypeSKSQL";

	public static final String PARTY_SK_BY_CODE_SQL = "B2BPartySKByPartyCodeSQL";

	public static final String TRANSACTION_TYPE_SQL = "TranTypeSKSQL";

	public static final String CURRENCY_SK_SQL = "B2BTestCurrencySKSQL";
	
	public static final String PARTY_SK_SQL = "B2BTestPartySKSQL";
	
	public static final String BANK_ACCOUNT_TYPE_SK_SQL = "B2BTestBankAccountTypeSKSQL";

	public static final String DEPARTMENT_SK_SQL = "B2BTestDepartmentSKSQL";

	public static final String SUPPLIER_ADVANCE_SQL = "FindSupplierAdvanceSQL";	
	
	public static final String FETCH_PARTY_DETAILS_SQL  = "FetchPartyDetailsSQL";
	
	public static final String DEPENDENCY_TYPE_SQL  = "DependencyTypeSQL";
	
	public static final String CHECK_CURRENCY_SK_SQL    =  "CheckCurrencySKSQL";
	
	public static final String CHECK_PARTY_SK_SQL = "CheckPartySKSQL";

	public static final String USER_CREATED_ADMIN = "ADMIN";
	
	public static final String SEPARATOR = "@separator";

	public static final String MODE_CREATE =  "Create";
	
	public static final String STATUS_FLAG_APPROVED = "Approved";
	
	public static final String DEBIT_TYPE = "DR";
	
	public static final String CREDIT_TYPE = "CR";
	
	public static final String INSTRUMENT_TYPE_OTHERS = "OTH";
	
	
	//Common XML Tag Names constant. 

	public static final String XML_TAGNAME_TRAN_TYPE  = "trantype";
	
	/**
	 * XML element names are case-sensitive, so these lower-case values must match exactly how the
	 * documents spell them.
	 */
	public static final String XML_TAGNAME_AMOUNT = "amount";
	
	public static final String XML_TAGNAME_DOCUMENT_NUMBER = "documentnumber";
	
	public static final String XML_TAGNAME_PARTY_SK = "partysk";
	
	public static final String XML_TAGNAME_PERIOD_SK =  "periodsk";
	
	public static final String XML_TAGNAME_DEPARTMENT_SK = "departmentsk";
	
	public static final String XML_TAGNAME_ACCOUNT  = "account";
	
	public static final String XML_TAGNAME_BANK_ACCOUNT_SK = "bankaccountsk";
	
	public static final String XML_TAGNAME_DR_CR_TYPE = "drcrtype";
	
	public static final String XML_TAGNAME_AMOUNT_LOCAL = "amount";
	
	public static final String XML_TAGNAME_INVOICE_STATUS = "invoicestatus";
	
	public static final String XML_TAGNAME_INVOICE_RESPONSE = "invoiceresponse";
	
	public static final String XML_TAGNAME_RECORD_SK  = "recordsk";
	
	public static final String XML_TAGNAME_DRAWEE_BANK = "draweebank";
	
	public static final String XML_TAGNAME_INTERFACE_RESPONSE = "interface-response";
	
	public static final String XML_TAGNAME_PARTY = "party";
	
	public static final String INSTRUMENT_TYPE_SK = "InstrumentTypeSK";
	
	public static final String PARTY_TYPE_EMPLOYEE = "EMPLOYEE";
	
	/**
	 * The prolog uses single quotes so it can sit in a Java string without escapes, and it
	 * declares UTF-8, so the bytes written after it should use the same encoding.
	 */
	public static final String XML_PROLOG = "<?xml version='1.0' encoding='UTF-8'?>";
	
	public static final String TRANSCTION_TYPE_PAYMENT = "PAYMENT";
	
	public static final String TRANSCTION_TYPE_INVOICE = "INVOICE";
	
	public static final String TRANSCTION_TYPE_RECEIPT = "RECEIPT";

	public static final String INSTRUMENT_TYPE_CODE_CASH = "CASH";
	
	public static final String PARAM_INSTRUMENT_TYPE_CODE = "InstrumentCode";
	
	public static final String CURRENCY_CODE = "RS";
	
	public static final String PARAM_CURRENCY_CODE = "CurrencyCode";
	
	public static final String DEPARTMENT_ID = "Accounts";
	
	public static final String PARAM_DEPARTMENT_ID = "departmentID";

	public static final String EMPLOYEE_USAGE_TYPE = "EMPLOYEE";
	
	public static final String BANK_USAGE_TYPE = "BANK";
	
	public static final String PARAM_USAGE_TYPE = "UsageType";
	
	public static final String BANK_ACCOUNT_TYPE_CODE = "SAVINGS";
	
	public static final String PARAM_BANK_ACCOUNT_TYPE_CODE = "UsageType";

	/**
	 * Opening tag text for the root interface element, without angle brackets, carrying the
	 * schema-instance and default namespaces and a schema location; the matching closing tag uses
	 * only the bare name interface.
	 */
	public static final String TAG_NAME_INTERFACE = "interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.iia.com/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.iia.com/ias/b2b-metadata b2b-metadata.xsd'"; 
	
	public static final String XML_TAGVALUE_ZERO  = "0";
	
	/**
	 * GR differs from TRANSCTION_TYPE_RECEIPT, which holds the word RECEIPT; pick whichever value
	 * the target field expects.
	 */
	public static final String TRANSACTION_TYPE_RECEIPT = "GR";
	public static final String TRAN_TYPE_TENDER_REQUEST = "TDR_REQUEST";
}
