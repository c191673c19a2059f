/*
 * Holds the string keys shared by the supplier inquiry screens: command names, request and form
 * parameter names, forward names, names of stored SQL statements, and two SQL fragments that get
 * appended to queries. Two lookup tables are filled in static initializers when the class loads.
 * One pairs field names with other field names, and the other pairs numeric position strings with
 * setter method names. Both getters return the live maps, so any change a caller makes is seen by
 * every later caller.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public final class SupplierInquiryConstants
{
	// Commands
	public static final String SUPPLIER_INQUIRY = "SupplierInquiry";

	public static final String CREDIT = "Credit";

	public static final String AGING = "Aging";

	public static final String LIST_NAME = "ListName";

	public static final String SUPPLIER_INQUIRY_LIST = "SupplierInquiryList";

	public static final String SUPPLIER_AGING_BALANCE = "BalanceInfoSQL";

	public static final String COMMAND_SUPPLIER_DETAILS = "SupplierDetails";
	
	public static final String COMMAND_ALL_INVOICES = "AllInvoices";
	
//	SQL Constants
	public static final String APPEND_FOR_SEARCH = "and periods.current_period='CO'"; 
	/**
	 * Like APPEND_FOR_SEARCH, this starts with "and" and has no leading space, so it must follow
	 * an existing WHERE condition and a space. The main query must also define a table alias tran
	 * that has a period_sk column.
	 */
	public static final String APPEND_FOR_ALLINVOICES = "and tran.period_sk in(select period_sk from fin_periods where current_period in('CO','PC') )";

	// Request Constants
	public static final String SUPPLIER_SK = "supplierSK";

	/**
	 * This has the same letters as SUPPLIER_SK but starts with a capital S. Java string comparison
	 * is case-sensitive, so the two values are not interchangeable.
	 */
	public static final String FORM_PARAM_SUPPLIER_SK = "SupplierSK";
	
	// Forward Constants
	public static final String FORWARD_PATH_SEARCH = "Search";
	
	public static final String FORWARD_PATH_ALLINVOICES = "AllInvoices";
	
	public static final String MAPPING_SUPPLIER_SK ="supplierSK";
	
	public static final String TRAN_TYPE_SUPPLIER_INVOICE = "SI";
	public static final String TRAN_TYPE_SUPPLIER_PAYMENT = "SP";
	
	public static final String MAPPING_COMPANY_ID = "CompanyID" ;
	
	// Mapping Constants
	public static final String MAPPING_TRAN_TYPE_CODE = "tranTypeCode";

	public static final String MAPPING_TRANSACTION_SK = "transaction_sk";

	public static final String MAPPING_START_DAY = "startDay";

	public static final String MAPPING_END_DAY = "endDay";

	public static final String LAST_CHARGE_SQL = "LastChargeSQL";

	public static final String CREDIT_LIMIT_SQL  = "CreditLimitSQL";

	public static final String CREDIT_AVAILABLE_SQL = "CreditAvailableSQL";

	// Supplier's Balance Info Mapping
	public static final String MAPPING_MTD_YTD_FORMAT = "MTD_YTD_FORMAT";
	public static final String MAPPING_MTD_FORMAT = "mm/yyyy";
	public static final String MAPPINGD_YTD_FORMAT= "yyyy";
	public static final String MTD_SQL ="MTDSQL";
	public static final String YTD_SQL ="YTDSQL";
	
	public static final String AGING_BUCKET_SQL ="AgingBucketSQL";
	
	/**
	 * This map is public, non-final and mutable: the static block below fills it once, but any
	 * code may reassign or change it, and getFieldMappings returns this same instance. Most
	 * entries map a name to itself. Address, City, State, Country, PoBox and PhoneNumber gain a
	 * Supplier prefix (PoBox becomes SupplierPOBox, PhoneNumber becomes SupplierPhone), and
	 * CompanyID becomes companyID.
	 */
	public static HashMap<String,String> supplierMappings = new HashMap<String, String>();	
	
	static 
	{
		supplierMappings.put("Cmd","Cmd");
		supplierMappings.put("SupplierSK","SupplierSK");
		supplierMappings.put("SupplierID","SupplierID");
		supplierMappings.put("SupplierName","SupplierName");
		supplierMappings.put("Address","SupplierAddress");
		supplierMappings.put("City","SupplierCity");
		supplierMappings.put("State","SupplierState");
		supplierMappings.put("Country","SupplierCountry");
		supplierMappings.put("PoBox","SupplierPOBox");
		supplierMappings.put("PhoneNumber","SupplierPhone");
		supplierMappings.put("CompanyID","companyID");
		
	}
	
	public static HashMap<String,String> getFieldMappings()
	{
		return supplierMappings;
	}
	
	/**
	 * The keys are decimal strings with gaps: positions 2, 4, 8, 9, 10 and 14 to 16 have no entry,
	 * so HashMap.get for those positions returns null.
	 */
	private static HashMap<String,String> paymentInquiryParams;
	static
	{
		paymentInquiryParams = new HashMap<String,String>();
		paymentInquiryParams.put("0","setTransactionNo");
		paymentInquiryParams.put("1","setTransactionDate");
		paymentInquiryParams.put("3","setTransactionType");
		paymentInquiryParams.put("5","setDocumentNo");	
		paymentInquiryParams.put("6","setDocumentDate");
		paymentInquiryParams.put("7","setMemo");
		paymentInquiryParams.put("11","setCurrency");
		paymentInquiryParams.put("12","setExchangeRate");
		paymentInquiryParams.put("13","setLocalAmount");
		paymentInquiryParams.put("17","setForeignAmount");
	}
	public static HashMap<String,String> getPaymentDetails()
	{
		return paymentInquiryParams;
	}
	// Forward Constants
	public static final String ACTION_FORWARD_SUCCESS = "success";
	public static final String FORM_PARAM_NAME_TRANSACTION_SK = "transactionSK";
	public static final String QUERY_PARAM_TRAN_SK ="tranSk";
	public static final String REQUEST_ATTRIBUTE_LIST_NAME = "ListName"; 
	public static final String REQUEST_ATTRIBUTE_PAYMENT_INQUIRY_FORM = "paymentInquiryForm";
	public static final String FORM_PARAM_NAME_DEPENDENCY_TYPE= "DependencyType";
	
	public static final String TRANACCOUNT_DETAILS_SQL = "TranAccountDetailsSQL";	
}
