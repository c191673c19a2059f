/*
 * Gathers the string values shared by the stores screens: form command names, forward paths,
 * request and query parameter names, named-query names, document codes, dependency types, status
 * labels, user messages and screen names. Every value is a plain string, so anything matched
 * against one must agree exactly, including letter case and spaces. A single private map is filled
 * once by a static initializer when the class is initialised. It links goods receipt grid field
 * names to value-object property names and is returned by the only method in the class.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

/**
 * @description
 * 
 * This class holds the constants for stores
 * 
 */
public class StoresConstants {

	/**
	 * "success"
	 */
	public static final String FORWARD_PATH_SUCCESS = "success";

	/**
	 * "Save"
	 */
	public static final String FORM_PARAMVALUE_CMD_SAVE = "Save";

	/**
	 * Command values are not cased alike: "Save", "Delete" and "Clear" are capitalised while
	 * "cancel", "search" and "upload" are lower case, so a case-sensitive equals against a form
	 * value must use exactly the spelling held here.
	 */
	public static final String FORM_PARAMVALUE_CMD_DELETE = "Delete";

	public static final String FORM_PARAMVALUE_CMD_CANCEL = "cancel";

	public static final String FORM_PARAMVALUE_CMD_SEARCH = "search";

	public static final String FORM_PARAMVALUE_CMD_UPLOAD = "upload";

	public static final String FORM_PARAMVALUE_CMD_CLEAR = "Clear";

	public static final String FORWARD_PATH_VIEW = "View";

	public static final String FORWARD_PATH_ADHOC_VIEW = "AdhocView";

	public static final String READ_ONLY = "readOnly";

	/**
	 * Holds "documentSK", the same text as PARAM_INWARD_SK in StoresInwardConstants, so both
	 * resolve to one request key.
	 */
	public static final String PARAM_DOCUMENT_SK = "documentSK";

	public static final String CMD_DASH_BOARD = "dashBoard";

	public static final String EMPTY_STRING = "";

	public static final String RECORD_COUNT = "RecordCount";

	/**
	 * "StoresApprovalListCountsSQL"
	 */
	public static final String QUERY_NAME_APPROVAL_LIST_COUNTS = "StoresApprovalListCountsSQL";

	/**
	 * "Approval"
	 */
	public static final String FORM_PARAMVALUE_CMD_APPROVAL = "Approval";

	/**
	 * "Submit"
	 */
	public static final String FORM_PARAMVALUE_CMD_SUBMIT = "Submit";
	
	/**
	 * Row-mode markers here are all lower case, whereas StoresInwardConstants holds "Delete" and
	 * "Update" for the same names. A value equal to one set's delete or update marker is therefore
	 * not equal to the other's.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
		
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	
    /**
     * Same text as SESSION_EXPIRED further down, so either constant yields an equal string.
     */
    public final static String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";
    
    public static final String USER_MODIFIED = "userModified";
	
	public static final String DATE_MODIFIED = "dateModified";
	
	public static final String COMPANY_ID = "companyID";
	
	public static final String PARAM_ROLE_SK = "roleSK";
	
	public static final String PARAM_PERSON_SK = "personSK";
	
	/**
	 * Holds "orgSK" even though the name speaks of a department; DEPARTMENT_SK below holds
	 * "departmentSK", so the two are separate keys.
	 */
	public static final String PARAM_DEPARTMENT_SK = "orgSK";
	
	public static final String PARAM_STORES = "STORES";
	
	public static final String PARAM_DOCUMENT_CODE = "documentCode";
	
	public static final String DOCUMENT_TYPE_SK = "documentTypeSK";

	/**
	 * Differs from COMPANY_ID ("companyID") only in the case of its first letter, so the two name
	 * different keys in any case-sensitive lookup.
	 */
	public static final String PARAM_COMPANY_ID = "CompanyID";
	
	public static final String USER_CREATED = "userCreated";
	
	public static final String DATE_CREATED = "dateCreated";

	/**
	 * "Command is null"
	 */
	public static final String MESSAGE_NULL_COMMAND = "Command is null";

	/**
	 * "exception"
	 */
	public static final String EXCEPTION_MESSAGE = "exception";

	/**
	 * "Open"
	 */
	public static final String FORM_PARAMVALUE_CMD_OPEN = "Open";

	public static final String QUERY_PARAM_EMPLOYEE_SK = "EmployeeSK";

	public static final String QUERY_PARAM_OBJECT_NAME = "paramObject";

	public static final String QUERY_PARAM_OBJECT_NAME1 = "paramObject1";

	public static final String QUERY_PARAM_OBJECT_NAME2 = "paramObject2";

	public static final String SCREEN_OBJECT = "SCREEN_OBJECT";

	public static final String SCREEN = "GISS";

	public static final String OBJECT_REFERENCE = "OBJECT_REF";

	/**
	 * Holds "goodsIssueHeaderSK", the same text as QUERY_PARAM_GOODS_ISSUE_HEADERSK further down,
	 * despite its generic object-reference name.
	 */
	public static final String QUERY_PARAM_OBJECT_REFERENCE = "goodsIssueHeaderSK";

	public static final String STATUS_ACTIVE = "Active";

	/**
	 * "InActive" here differs in case from DOCUMENT_STATUS_INACTIVE ("Inactive"), so equals treats
	 * them as different and they cannot stand in for one another.
	 */
	public static final String STATUS_INACTIVE = "InActive";

	/**
	 * "fetchEmployeeSQLForStores"
	 */
	public static final String QUERY_NAME_FETCH_EMPLOYEE_SQL = "fetchEmployeeSQLForStores";
	
   /**
	 * "fetchEmployeeSQL"
	 */
	public static final String QUERY_NAME_FETCH_EMPLOYEE = "fetchEmployeeSQL";

	/**
	 * "fetchLoginUserSQL"
	 */
	public static final String QUERY_NAME_FETCH_LOGIN_USER = "fetchLoginUserSQL";

	public static final String TODAY_DATE = "date";

	public static final String DOCUMENT_TYPE = "documentType";

	public static final String DOCUMENT_DATE = "documentDate";

	public static final String DOCUMENT_DEPENDENCY_TYPE = "documentDependencyType";

	/**
	 * Ends in lower-case "Sk", as does STORES_SK, while most other key names end in "SK"; a lookup
	 * must use the exact casing.
	 */
	public static final String FIELD_STATION_SK = "fieldStationSk";

	public static final String LOGIN_USER_SK = "loginUserSK";

	public static final String LOGIN_USER = "loginUser";

	public static final String FIELD_STATION = "fieldStation";

	public static final String STORES_SK = "storesSk";

	public static final String STORE = "store";
	
	/**
	 * Holds "departmentSK", which does not match PARAM_DEPARTMENT_SK ("orgSK").
	 */
	public static final String DEPARTMENT_SK = "departmentSK";

	public static final String DEPARTMENT_CODE = "departmentCode";

	public static final String DEPARTMENT_DESCRIPTION = "departmentDescription";

	public static final String FORM_PARAM_VALUE_CHECK_STORES_ADMIN = "STORES_ADMIN";
	
	/**
	 * "Child Record found while deleting the parent record "
	 */
	public static final String CHILD_RECORD_FOUND = "Child Record found while deleting the parent record ";

	/**
	 * "Session expired"
	 */
	public static final String SESSION_EXPIRED = "Session expired";
	
	/**
	 * "Error occurred while saving the record"
	 */
	public static final String ERROR_MESSAGE_FOR_SAVE = "Error occurred while saving the record";

	/**
	 * "Error occurred while deleting the record"
	 */
	public static final String ERROR_MESSAGE_FOR_DELETE = "Error occurred while deleting the record";

	/**
	 * "Error occurred while searching the record"
	 */
	public static final String ERROR_MESSAGE_FOR_SEARCH = "Error occurred while searching the record";
	
	/**
	 * "Update"
	 */
	public static final String FORM_PARAMVALUE_CMD_UPDATE = "Update";
	/**
	 * "gatepass"
	 */
	public static final String NUMBER_GENERATION_CODE_GATE_PASS = "gatepass";
	
	/**
	 * "storesReturn"
	 */
	public static final String NUMBER_GENERATION_CODE_STORES_RETURN = "storesReturn";
	
	/**
	 * "storesReceipt"
	 */
	public static final String NUMBER_GENERATION_CODE_STORES_RECEIPT = "storesReceipt";
	
	/**
	 * "storesIndent"
	 */
	public static final String NUMBER_GENERATION_CODE_STORES_INDENT = "storesIndent";
	
	/**
	 * "InventoryDocumentType"
	 */
	public static final String NAMED_QUERY_DOCUMENT_TYPE = "InventoryDocumentType";
	
	/**
	 * "documentTypeSK"
	 */
	public static final String NAMED_QUERY_DOCUMENT_TYPE_SK="documentTypeSK";
	
	/**
	 * "No record found"
	 */
	public static final String NO_RECORD_FOUND = "No record found";
	
	
	/**
	 * "goodsreceipt"
	 */
	public static final String NUMBER_GENERATION_CODE_GOODS_RECEIPT = "goodsreceipt";
	
	/**
	 * "Active"
	 * */
	public static final String DOCUMENT_STATUS_ACTIVE = "Active";

	/**
	 * "Inactive"
	 * */
	public static final String DOCUMENT_STATUS_INACTIVE = "Inactive";
	
	/**
	 * "Draft"
	 * */
	public static final String STATUS_DRAFT="Draft";
	

	/**
	 * "Submitted"
	 */
	public static final String STATUS_SUBMITTED = "Submitted";
	
	/**
	 * "Cancelled"
	 */
	public static final String STATUS_CANCELLED = "Cancelled";
	
	/**
	 * "Closed"
	 */
	public static final String STATUS_CLOSED = "Closed";
	
	/**
	 * A two-word label with an embedded space, so it only matches the whole phrase, not
	 * "NotCancelled" or "Not_Cancelled".
	 */
	public static final String STATUS_NOT_CANCELLED = "Not Cancelled";
	
	
	/**
	 * "Approved"
	 * */
	public static final String STATUS_APPROVED = "Approved";
	
	/**
	 * "App InProgress"
	 * */
	public static final String STATUS_APPROVAL_IN_PROGRESS = "App InProgress";

	/**
	 * "find"
	 */
	public static final String FORWARD_PATH_FIND="find"; 
	
	/**
	 * "imsDocumentDependencySQL"
	 */
	
	public static final String NAMED_QUERY_FETCH_DOCUMENT_DEPENDENCY="imsDocumentDependencySQL";
	
	/**
	 * "inventoryDocumentDetail"
	 */
	public static final String NAMED_QUERY_FETCH_DOCUMENT_DETAILS="inventoryDocumentDetail";//to fetch details of class InventoryDocumentDetail 
	
	/** "GetDocumentClassificationCodeSQL" */
	public static final String QUERY_NAME_GET_DOCUMENT_CLASSIFICTION_CODE = "GetDocumentClassificationCodeSQL";

	/** "DocumentClassificationSK" */
	public static final String QUERY_PARAM_DOCUMENT_CLASSIFICATION_SK = "DocumentClassificationSK";

	/**
	 * "InventoryDocumentDetail"
	 */
	public static final String CLASS_NAME_INVENTORY_DOCUMENT_DETAIL = "InventoryDocumentDetail";
	
	public static final String STORES_ADMIN="STORES_ADMIN";
	
	public static final String NAMED_QUERY_GET_DEPENDENCY_RECORDS ="getDependencyRecords";
	
	public static final String NAMED_QUERY_GET_DEPENDENCY_RECORDS_FOR_STORES_INDENT="getDependencyRecordsForStoresIndent";
		
	/**
	 * "inventoryDocumentType" differs from NAMED_QUERY_DOCUMENT_TYPE ("InventoryDocumentType")
	 * only in the case of the first letter, so they are not interchangeable.
	 */
	public static final String NAMED_QUERY_PARAM_INVENTORY_DOCUMENT_TYPE ="inventoryDocumentType";
	
	/**
	 * Same text as DOCUMENT_DEPENDENCY_TYPE, so both constants produce one parameter name.
	 */
	public static final String NAMED_QUERY_PARAM_DOCUMENT_DEPENDENCY_TYPE="documentDependencyType";
	
	public static final String DEPENDENCY_TYPE_STORES="IND_GISS";
	
	/**
	 * Same text as IMS_DOCUMENT_HEADER_SK further down.
	 */
	public static final String NAMED_QUERY_PARAM_DOCUMENT_HEADER_SK="documentHeaderSK";
	
	public static final String NAMED_QUERY_PARAM_USAGE_TYPE="usageType";
	
	/**
	 * The value is "deleteAuditStores", so this is the query name obtained through this constant
	 * whatever its name suggests.
	 */
	public static final String NAMED_QUERY_GET_GRN_DETAILS="deleteAuditStores";
	
	public static final String NAMED_QUERY_GET_HEADER_SK_REFERENCE="fetchDocumentHeaderReferenceByDocumentHeader";
	
	/**
	 * "GOODSRECEIPT"
	 */
	public static final String DOCUMENT_CODE_GOODS_RECEIPT = "GOODSRECEIPT";
	
	/**
	 * "PURCHASERETURN"
	 */
	public static final String DOCUMENT_CODE_PURCHASE_RETURN = "PURCHASERETURN";
	
	/**
	 * "STORESINDENT"
	 */
	public static final String DOCUMENT_CODE_STORES_INDENT = "STORESINDENT";
	/**
	 * Document codes are upper case with no spaces. DOCUMENT_CODE_FOR_STORAGE_TRANSACTION holds
	 * the same text as SCREEN and as the part of DEPENDENCY_TYPE_STORES after the underscore.
	 */
	public static final String DOCUMENT_CODE_GOODS_ISSUE = "GOODSISSUE";
	public static final String DOCUMENT_CODE_FOR_STORAGE_TRANSACTION = "GISS";
	public static final String DOCUMENT_CODE_GATE_PASS = "GATEPASS";
	public static final String DOCUMENT_CODE_STORES_AUDIT="STORESAUDIT";
	public static final String DOCUMENT_CODE_STORES_RECEIPT="STORESRECEIPT";
	public static final String DOCUMENT_CODE_STORES_INWARD="STORESINWARD";
	public static final String DOCUMENT_CODE_INVOICE="INVOICE";
	public static final String DOCUMENT_CODE_ADHOC="ADHOCBILLS";
	
	
	
	
	/**
	 * Goods receipt has two dependency types, one ending "_GRN" for each prefix, while purchase
	 * return has only PO_RN; the dependency-type query needs the string that fits the source
	 * document.
	 */
	public static final String GOODS_RECEIPT_DEPENDENCY_TYPE="PO_GRN";
	public static final String GOODS_RECEIPT_DEPENDENCY_TYPE_FOR_WO="WO_GRN";
	public static final String PURCHASE_RETURN_DEPENDENCY_TYPE="PO_RN";
	public static final String DOCUMENT_DEPENDENCY_TYPE_QUERY="documentDependencyTypeSKByDocument";
	public static final String QUERY_CHILD_CHECK_FOR_GOODS_ISSUE="childCheckForGoodsIssueSQL";
	public static final String QUERY_CHILD_CHECK_FOR_GOODS_ISSUE_STOCK_MOVEMENT="FetchPendingStoresInward";
	public static final String QUERY_FETCH_PENDING_GATE_PASS="FetchPendingGatePass";
	
	public static final String DOCUMENT_DEPENDENCY_QUERY_BY_HEADER_AND_TYPE = "DocDependencyByHeaderAndDependencyType";

	public static final String NAMED_QUERY_FETCH_PARTY_ACCOUNT="fetchPartyAccountByPartySK";
	public static final String NAMED_QUERY_FETCH_BAP_FINANCE_TRANSACTION="BapFinanceTransaction";
	public static final String QUERY_PARAM_HEADER_SK="headerSK";
	public static final String QUERY_PARAM_SCREEN_NAME="screenName" ;
	public static final String QUERY_PARAM_PARTY_SK="partySK";
	/**
	 * Same query name as NAMED_QUERY_FETCH_PURCHASE_DOCUMENT_DETAILS_BY_HEADERSK below, so both
	 * constants select one named query.
	 */
	public static final String NAMED_QUERY_GET_DOCUMENT_DETAILS_LIST = "getDocumentDetailList";
	
	public static final String QUERY_PARAM_DOCUMENT_HEADER_NUMBER_SK = "documentHeaderNumberSK";
	public static final String IMS_DOCUMENT_HEADER_SK = "documentHeaderSK";
	/**
	 * Named for a dependency document type but holds "documentDependencyTypeSK", a different key
	 * from DOCUMENT_TYPE_SK ("documentTypeSK").
	 */
	public static final String DEPENDENCY_DOCUMENT_TYPE_SK = "documentDependencyTypeSK";	
	
	public static final String FORM_PARAM_VALUE_CMD_OTHER_POWO_DETAILS = "fetchPoWoOtherDetails";
	/**
	 * Holds "STORES_ADMIN", the same text as STORES_ADMIN and FORM_PARAM_VALUE_CHECK_STORES_ADMIN,
	 * so a check against any of the three matches one value.
	 */
	public final static String FORM_PARAM_VALUE_CHECK_PURCHASE_ADMIN = "STORES_ADMIN";
	
	/**
	 * Keys are goods receipt form field names and values are value-object property names. The
	 * static block below fills it once during class initialisation, and it is assigned nowhere
	 * else in the class.
	 */
	private static HashMap<String, String> goodsReceiptMapParams = new HashMap<String, String>();
	
	static {
		// "RowTagName" is not a field; its value "ROW" names the tag that marks each grid row, as
		// in the indent and inward maps.
		goodsReceiptMapParams.put("RowTagName", "ROW");
		goodsReceiptMapParams.put("materialCode", "productID");
		goodsReceiptMapParams.put("description", "itemSpecification");
		goodsReceiptMapParams.put("orderQuantity", "orderedQuantity");
		// The quantities cross over: qtyAlreadyDelivered becomes systemQuantity, qtyRecd becomes
		// receivedQuantity and qtyAccepted, not qtyRecd, becomes the plain quantity property.
		goodsReceiptMapParams.put("qtyAlreadyDelivered", "systemQuantity");
		goodsReceiptMapParams.put("qtyRecd", "receivedQuantity");
		goodsReceiptMapParams.put("qtyAccepted", "quantity");
		goodsReceiptMapParams.put("unitPrice", "unitPrice");
		goodsReceiptMapParams.put("uom", "uomCode");
		// netPrice is stored under the generic amount property, while unitPrice and mode keep the
		// same name on both sides.
		goodsReceiptMapParams.put("netPrice", "amount");
		goodsReceiptMapParams.put("detailRemarks", "remarks");
		goodsReceiptMapParams.put("hdnDocumentDetailSK", "documentDetailSK");
		// Both orderQuantity and quantityInPO map to orderedQuantity, so the map cannot be
		// inverted uniquely: asking which form field feeds orderedQuantity has two answers.
		goodsReceiptMapParams.put("quantityInPO", "orderedQuantity");
		goodsReceiptMapParams.put("hdnProductUomSK", "productUomSK");
		goodsReceiptMapParams.put("hdnDocumentHeaderSK", "documentHeaderSK");
		goodsReceiptMapParams.put("mode", "mode");

	}

	/**
	 * Returns the shared map itself, not a copy, so a put or remove by any caller changes what
	 * every later caller receives. Class initialisation runs the static block first, so the map is
	 * already filled on the first call; get on an unmapped field name returns null.
	 */
	public static HashMap<String, String> getGoodsReceiptXmlVoMapping() {
		return goodsReceiptMapParams;
	}
	
	
	public static final String NAMED_QUERY_INVENTORY_DOCUMENT_DETAIL_SQL="inventoryDocumentDetailSQL";
	public static final String NAMED_QUERY_STORAGE_TRANSACTION_SQL="StorageTransactionSQL";
	public static final String QUERY_TEMP_STORAGE_TRANSACTION_SQL="FetchTemporaryStorageTransactionSQL";
	public static final String QUERY_FETCH_STORES_INWARD_MATERIAL_DETAILS="StoresInwardMaterialDetailsFetchSQL";//To fetch material detials for Stores Inward
	public static final String QUERY_FETCH_PENDING_STORES_INWARD_QUANTITY="StoresInwardPendingQuantitySQL";//To fetch the pending quantity of stores inward
	public static final String QUERY_FETCH_STORES_INWARD_HEADER_DETAILS="StoresInwardHeaderDetailsFetchSQL";
	
	public static final String NAMED_QUERY_EMPLOYEE_STORAGE_TRANSACTION_SQL="FetchEmployeeStorageTransactionSQL";
	public static final String NAMED_QUERY_GOODS_ISSUED_TRANSACTION_SQL="FetchGoodsIssueTransactionSQL";
	public static final String NAMED_QUERY_FTECH_STORAGE_TRANSACTION_SQL="FetchStorageTransactionSQL";
	public static final String NAMED_QUERY_STORES_RECEIPT_STORAGE_TRANSACTION_SQL="StoresReceiptStorageTransactionSQL";
	public final static String NAMED_QUERY_FETCH_DOCUMENT_DETAILS_BY_HEADERSK = "fetchInventoryDocumentDetails";
	public final static String NAMED_QUERY_FETCH_PURCHASE_DOCUMENT_DETAILS_BY_HEADERSK = "getDocumentDetailList";
	public final static String NAMED_QUERY_FETCH_DOCUMENT_HEADER_BY_DOCUMENT_HEADER_REFERENCE ="fetchDocumentHeaderByDocumentHeaderReference";
	public final static String QUERY_PARAM_LOCATIONSK = "locationSK";
	public final static String QUERY_PARAM_STORAGELOCATION_CODE_SK = "storageLocationCodeSK" ;
	public final static String QUERY_PARAM_TRANSACTION_TYPE_SK = "transactionTypeSK";
	/**
	 * Spelled "productUOMSK" with upper-case UOM, unlike the "productUomSK" property in the goods
	 * receipt map, so the two strings are not equal.
	 */
	public final static String QUERY_PARAM_PRODUCT_UOM_SK="productUOMSK" ;
	public final static String QUERY_PARAM_DOCUMENT_HEADER_REFERENCE_SK="documentHeaderSKReference";
	public final static String QUERY_PARAM_DOCUMENT_DETAIL_SK="documentDetailSK";
	public static final String QUERY_PARAM_STORAGE_TANSACTION_EMPLOYEE_SK="employeeSK";
	public final static String LBL_MESSAGE_VALUE = "MessageValue";
	public final static String LBL_MESSAGE = "Message";
	public final static String QUERY_PARAM_OPTIONAL= "optional";
	/**
	 * Same text as COMPANY_ID.
	 */
	public final static String QUERY_PARAM_OPTIONAL_COMPANY_ID= "companyID";
	public final static String NAMED_QUERY_INVENTORY_TRANSACTION_TYPE_SQL = "InventoryTransactionTypeSQL";
	public final static String QUERY_PARAM_TRANSACTION_TYPE = "transactionType";
	/**
	 * Unlike its neighbours this is a value to bind, not a parameter name; it is meant for the
	 * QUERY_PARAM_TRANSACTION_TYPE parameter above.
	 */
	public final static String QUERY_PARAM_TRANSACTION_TYPE_VALUE = "SAT";
	public final static String QUERY_PARAM_STORES_INWARD_HEADERSK="storesInwardHeaderSK";
	public final static String QUERY_PARAM_GATE_PASS_HEADERSK="gatePassHeaderSK";
	/**
	 * Same text as QUERY_PARAM_OBJECT_REFERENCE, so both bind the same query parameter.
	 */
	public final static String QUERY_PARAM_GOODS_ISSUE_HEADERSK="goodsIssueHeaderSK";
	public final static String EXCEPTION_MESSAGE_FOR_PENDING_STORES_INWARD="Sorry the document cannot be cancelled. Please make sure that no pending stores inward record exists for the selected goods issue.";
	public final static String EXCEPTION_MESSAGE_FOR_PENDING_GATEPASS="Sorry the document cannot be cancelled. Please make sure that no pending gatepass exists for the selected goods issue.";

	public final static String LBL_TRANSCOMPLETED = "Transaction completed successfully";
	/**
	 * Screen names are mixed-case phrases with spaces and do not match the upper-case
	 * DOCUMENT_CODE values, so one cannot be used where the other is expected.
	 */
	public static final String SCREEN_NAME_APPROVAL="Stores Approval";	
	public static final String SCREEN_NAME_GOODS_RECEIPT = "Goods Receipt"; 
	public static final String SCREEN_NAME_SATISFACTORY_CERTIFICATE="Satisfactory Certificate"; 
	public static final String SCREEN_NAME_PURCHASE_PETURN="Managing Purchase Return"; 
	public static final String SCREEN_NAME_STORE_INDENT="Stores Indent Screen";
	public static final String SCREEN_NAME_STORE_INWARD="Stores Inward";
	public static final String SCREEN_NAME_GOODS_ISSUE="Goods Issue";
	public static final String SCREEN_NAME_GATE_PASS="Gate Pass";
	public static final String SCREEN_NAME_STORE_RETURN="Stores Return";
	public static final String SCREEN_NAME_STORE_RECEIPT="Stores Receipt";
	public static final String SCREEN_NAME_STORE_AUDIT="Stores Audit";
	public static final String SCREEN_NAME_STORE_AUDIT_ADJUSTMENT="Stores Audit Adjustments";
	public static final String SCREEN_NAME_INVOICE="Invoice";
	public static final String SCREEN_NAME_DASH_BOARD="Stores Dash Board";
	
}
