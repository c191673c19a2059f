/*
 * Holds string constants for contingency purchase handling: command values, status labels,
 * named-query names, parameter names and messages. It also holds two mutable static maps that the
 * class's static block builds once, when the class is first loaded. That block creates both maps,
 * then puts one entry into className and seventeen into salesDetailsHashMap, each pairing one key
 * with one string value. Both maps are public and non-final, so any code can read, add to or
 * replace them, and every later caller in the same class loader sees those changes.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

/**
 * This is an Constants class which hold the constant values used in Contingency
 */

public class ContingencyPurchaseConstants {
	//Exception messages
	public static final String EXCEPTION_MESSAGE                      = "Missing Command from request";
	public static final String FORM_PARAM_VALUE_CMD_SAVE              = "save";
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT            = "submit";

	//Document status values for respective screen operations
	public static final String STATUS_SUBMIT                          = "Submitted";
	public static final String STATUS_SAVE                            = "Draft";

	public static final String FORM_PARAM_VALUE_CMD_SEARCH            = "search";
	public static final String FORM_PARAM_VALUE_CMD_DELETE            = "delete";
	public static final String FORM_PARAM_VALUE_CMD_OPEN              = "open";
	public static final String FORM_PARAM_VALUE_CMD_MAKE_PAYMENT      = "makePayment";
	public static final String FORM_PARAM_VALUE_CMD_MAKE_RECEIPT      = "makeReceipt";

	/**
	 * The RowTagName key sits in the same map as the sixteen field pairs, so code that iterates
	 * over every entry meets it alongside them and must tell it apart by its key.
	 */
	public static HashMap<String, String> salesDetailsHashMap;
	public static HashMap<String, String> className;

	//init block to initialize the variables and hashmaps
	static
	{
		// The order matters: initializeVariables must run before the two fill methods, because
		// they call put on the maps it creates and would throw NullPointerException on the
		// still-null fields, failing class loading.
		initializeVariables();
		initializeClassName();
		initializeDetailsHashMap();
	}
	private static void initializeVariables()
	{
		className = new HashMap<String, String>();
		salesDetailsHashMap = new HashMap<String, String>();
	}
	private static void initializeClassName()
	{
	    // The value is the same string that BEAN_FULL_NAME holds further down, so a change to one
	    // does not carry over to the other.
	    className.put("DocumentDetail", "com.htc.iia.purchase.stores.co.db.DocumentDetail");
	}
	private static void initializeDetailsHashMap()
	{
		salesDetailsHashMap.put("RowTagName", "ROW");
		// Several pairs rename their key, for example materialCode to productCode, uom to uOMCode
		// and uomCodeSK to unitOfMeasurement, so a lookup must use the left-hand string;
		// HashMap.get returns null for any key not listed here.
		salesDetailsHashMap.put("materialCode", "productCode");
		salesDetailsHashMap.put("materialDescription", "productDescription");
		salesDetailsHashMap.put("quantity", "quantity");
		salesDetailsHashMap.put("uom", "uOMCode");
		salesDetailsHashMap.put("unitPrice", "unitPrice");
		salesDetailsHashMap.put("netPrice", "netPrice");
		salesDetailsHashMap.put("remarks", "remarks");
		salesDetailsHashMap.put("userCreated", "userCreated");
		salesDetailsHashMap.put("dateCreated", "dateCreated");
		salesDetailsHashMap.put("mode", "mode");
		// The value here is the same string that DOCUMENT_HEADER_SK holds further down.
		salesDetailsHashMap.put("documentHeaderSK", "documentHeaderNumberSK");
		salesDetailsHashMap.put("documentDetailSK", "documentDetailNumberSK");
		salesDetailsHashMap.put("productTypeSK", "productTypeSK");
		salesDetailsHashMap.put("productUomSK", "productUOMSK");
		salesDetailsHashMap.put("uomCodeSK", "unitOfMeasurement");
		salesDetailsHashMap.put("stockUpdation", "stockUpdationFlag");
	}

	public static final String DOCUMENT_STATUS                       = "Active";

	public static final String USER_MODIFIED                         = "userModified";
	public static final String DATE_MODIFIED                         = "dateModified";
	public static final String COMPANY_ID                            = "companyID";
	public static final String USER_CREATED                          = "userCreated";
	public static final String DATE_CREATED                          = "dateCreated";

	//label message for Transaction Completed Successfully
	public static final String LBL_TRANSCOMPLETED                    = "Transaction Completed Successfully";

	public static final String BEAN_FULL_NAME                        = "com.htc.iia.purchase.stores.co.db.DocumentDetail";
	public static final String NUMBER_GENERATION_CODE                = "contingencypur";

	/**
	 * These three row-mode strings are plain lowercase words, and String comparison is
	 * case-sensitive, so a value such as "Create" would match none of them.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE         = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE         = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE         = "update";
	public static final String NAMED_QUERY_FETCH_DOCUMENT_DETAIL     = "getDocumentDetailList";

	public static final String DOCUMENT_HEADER_SK                    = "documentHeaderNumberSK";

	// Named query for fetching the budget details
	public static final String NAMED_QUERY_FOR_BUDGET               = "GLBudgetAssignmentSQLForPurchase";

	//No Proper definitions found in the database for budget sk
	public static final String EXCEPTION_NO_DATA_FOR_BUDGETSK = "No Proper definitions found in the database for budget sk";

	// The name of the parameter
	public static final String PARAM_COMPANYID             = "companyID";
	public static final String PARAM_PROJECTSK             = "projectSK";
	public static final String PARAM_GLACCOUNTSK           = "glaccountSK";


	//Can exceed flag value N
	public final static String CAN_EXCEED_FLAG_N		   = "N";
	
	//Document type query for getting the tender type 
    public final static String NAMED_QUERY_FOR_DOCUMENT_TYPE ="DocumentTypeForTender";
	
    public final static String ADVANCE_VOUCHER_SQL = "advanceVoucherSQL";
    
    public final static String bapFinTransactionSQL = "bapFinTransactionSQL";
    
	public static final String EXCEPTION_IN_STOCK_UPDATION = "Cancellation of this record is not possible as stock updation has already been done.";
	
}
