/*
 * Holds shared string values such as command names, status texts, query and parameter names,
 * screen names, messages and document codes as public static final fields, plus four static lookup
 * maps that a static block fills when the class is first loaded. The literal String fields are
 * compile-time constants, so the compiler copies their values into every class that uses them, and
 * those classes must be recompiled after a value changes here. Each map pairs one name with
 * another and carries a "RowTagName" entry of "ROW". Three of the maps are shared mutable statics,
 * while obtainCommiteeHashMap builds a fresh map on each call. Several constants hold equal text,
 * and String comparison on them is case-sensitive.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

/**
 * Every member is static, so callers reach values through the class name. The literal fields are
 * constant expressions, so they can also serve as switch case labels.
 */
public class PurchaseConstants {

	/**
	 * The seven forward values are distinct strings, so each can pick a separate target.
	 * FORWARD_PATH_SUCCESS holds the same "success" as PROCESS_MESSAGE_SUCCESSS, so comparing text
	 * alone cannot tell which constant supplied it.
	 */
	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String FORWARD_PATH_PAYMENT_TERMS = "successforpt";
	public static final String FORWARD_PATH_LOC = "successforloc";
	public static final String FORWARD_PATH_FORMA1 = "successforforma1";
	public static final String FORWARD_PATH_FORMA2 = "successforforma2";
	public static final String FORWARD_PATH_DA = "successfordebitadvice";
	public static final String FORWARD_PATH_CC = "successforcustomsclearance";
	
	/**
	 * Tab names start with a capital letter, while FETCH_BUDGET_DETAILS is camel case. Matching
	 * with equals is exact, so "material" would not match MATERIAL_TAB.
	 */
	public static final String MATERIAL_TAB = "Material";
	public static final String APPROVAL_TAB = "Approval";
	public static final String AMENDMENT_TAB = "Amendment";
	public static final String FETCH_BUDGET_DETAILS = "fetchBudgetDetails";
	public static final String HISTORY_TAB = "History";
	
	// Form param values
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	/**
	 * FORM_PARAM_VALUE_CMD_SAVE through FORM_PARAM_VALUE_CMD_HISTORY are distinct lower-case
	 * words, so testing a value against one of them with equals never also matches another in this
	 * group.
	 */
	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	public static final String FORM_PARAM_VALUE_CMD_CLOSE = "close";
	public static final String FORM_PARAM_VALUE_CMD_HISTORY = "history";
	public static final String FORM_PARAM_VALUE_CMD_SAVE_ADDITIONAL_INFO = "saveAdditionalInfo";
	public static final String FORM_PARAM_VALUE_CMD_FETCH_ADDITIONAL_INFO = "additionalInfoFetch";

	public static final String FETCH_ADDITIONAL_INFO_FOR_LINK = "additionalInfoFetchForLink";
	
	public static final String EMPTY_STRING = "";
	public static final String PREFIX_PURCHASE = "PURCHASE";
	
	public static final String CMD_DASH_BOARD = "dashBoard";
	
	// Application specific constants
	public static final String DOCUMENT_STATUS_ACTIVE = "Active";
	/**
	 * Status texts mix spellings and cases: STATUS_CANCELLED is "Cancelled" while
	 * STATUS_CANCELLED_CAPITAL is "CANCELLED", and STATUS_UNDER_AMENDMENT uses an underscore. A
	 * value only equals the constant with exactly the same spelling.
	 */
	public static final String DOCUMENT_STATUS_INACTIVE = "Inactive";
	public static final String STATUS_CANCELLED = "Cancelled";
	public static final String STATUS_CANCELLED_CAPITAL = "CANCELLED";
	public static final String STATUS_SUBMITTED = "Submitted";
	public static final String STATUS_APPROVED = "Approved";
	/**
	 * STATUS_APPROVAL_IN_PROGRESS contains a space, so only the whole text, space included,
	 * compares equal to it.
	 */
	public static final String STATUS_APPROVAL_IN_PROGRESS = "App InProgress";
	public static final String STATUS_DRAFT = "Draft";
	public static final String STATUS_UNDER_AMENDMENT = "UNDER_AMENDMENT";
	
	/**
	 * FORM_PARAM_VALUE_CMD_DELETE and DYNAMIC_TABLE_ROW_MODE_DELETE both hold "delete", so a
	 * delete command and a delete row mode cannot be told apart by their text.
	 */
	public static final String FORM_PARAM_VALUE_CMD_NEW = "new";
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";
	public static final String FORM_PARAM_VALUE_CMD_DELETE_DETAIL = "deleteDetail";
	public static final String FORM_PARAM_DOCUMENT = "document";
	public static final String FORM_PARAM_DOCUMENT_WORK_ORDER = "workOrder";
	public static final String FORM_PARAM_DOCUMENT_PURCHASE_ORDER = "purchaseOrder";
	
	public static final String COMMITTEE_MEMBERS = "CommitteeMembers";
	
	/**
	 * SCREEN_NAME, TENDER_EVALUATION_SCREEN_NAME and QUERY_PARAM_NAME_SCREENNAME all hold
	 * "screenName". Changing one of them without the others makes them stop naming the same key.
	 */
	public static final String SCREEN_NAME ="screenName";
	
	public static final String QUERY_NAME_APPROVAL_LIST_COUNTS = "FetchPurchaseDashboardSQL";
	
	public static final String RECORD_COUNT = "RecordCount";
	
	public static final String PERSON_GROUP = "personGroup";
	
	public static final String CMD_CLEAR = "clear";
	/**
	 * CMD_CLOSE is "Close" and CMD_SUBMIT is "Submit", while FORM_PARAM_VALUE_CMD_CLOSE and
	 * FORM_PARAM_VALUE_CMD_SUBMIT are lower case. Because String.equals is case-sensitive, the two
	 * forms of each never compare equal and cannot stand in for each other.
	 */
	public static final String CMD_CLOSE = "Close";
	public static final String CURRENCY_RS = "RS";
	
	public static final String LABEL_TRANSACTION_COMPLETED ="Label.AmountConfirmation";
	
	public static final String COMMITTEE_MEMBERS_FETCH_SQL ="CommitteeMembersFetchSQL";
    public static final String TENDER_RESPONSE_HEADERDETAILS_FETCH_SQL ="TenderResponseHeaderDetailsSQL";
	
	public static final String TENDER_REPONSE_HEADERSK = "ReponseHeaderSK";  
	
	public static final String TENDER_EVALUATION_SCREEN_NAME = "screenName";  
	public static final String MESSAGE = "Message";  
	/**
	 * REQUEST_PARAM_HEADERSK holds "headerSK", the same text as DOCUMENT_HEADER_NUMBER_SK further
	 * down, so the two refer to one key.
	 */
	public static final String REQUEST_PARAM_HEADERSK = "headerSK";  
	public static final String PARAM_DOCUMENT_SK = "documentSK";  
	public static final String TENDER_EVALUATION_FORM_NAME = "tenderEvaluationForm";
	public static final String REQUEST_PARAM_TENDER_RESPONSESK = "TenderResponseSK";
	public static final String FORM_PARAM_VALUE_CMD = "Cmd";
	
	/**
	 * NO_RECORDS_EXCEPTION_MESSAGE is also the opening words of the three EXCEPTION_NO_RECORDS_*
	 * messages. A startsWith test on it therefore matches all four texts, and only equals singles
	 * it out.
	 */
	public static final String NO_RECORDS_EXCEPTION_MESSAGE = "No Proper definitions found in the database";
	public static final String TRANSACTION_FAILED_MESSAGE = "Unable to complete transaction";
	public static final String TODAY_DATE = "date";
	
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	public static final String MESSAGE_UNABLE_TO_SEND_MAIL = "Unable to send mail to vendor.";
	public static final String MAIL_SENT_SUCCESSFULLY = "Mail sent successfully.";
	
	/**
	 * The row modes are create, delete and update. CMD_CREATE also holds "create", and each
	 * field-name map below has a "mode" entry whose value is "mode".
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	
  /**
   * TEND_REQ ("REQ_TENDER"), KEY_SOURCE_FROM_TENDER ("TENDER_REQUEST") and
   * DOCUMENT_CODE_TENDER_REQUEST ("TENDERREQUEST") are three different strings that are not
   * interchangeable. SOURCE_INDENT, KEY_SOURCE_FROM_INDENT and DOCUMENT_CODE_INDENT are all
   * "INDENT".
   */
  public static final String TEND_REQ = "REQ_TENDER";
  public static final String SOURCE_INDENT = "INDENT";
  
  /**
   * STATUS_REJECTED is "Rejected" and DOCUMENT_REJECTED is "REJECTED", so the two differ in case
   * and never compare equal.
   */
  public static final String STATUS_REJECTED="Rejected";
  
  /**
   * The lookup name is one slash-separated literal and is not built from other constants. Any
   * change means editing this text and recompiling the classes that use it.
   */
  public static final String JNDI_TENDER_EVALUATION_SESSION_BEAN = "ebap/TenderEvaluationSessionBean/remote";
  
  public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";

	public static final String QUERY_PARAM_EMPLOYEE_SK = "EmployeeSK";

	public static final String QUERY_PARAM_DOCUMENT_CLASSIFICATION_SK = "DocumentClassificationSK";
	
	// Query Name
	public static final String QUERY_CHECK_DUPLICATE_MATERIAL_CODE = "checkDuplicateMaterialCodeSQL";

	/**
	 * KEY_DOCUMENT_DETAIL and CODE_PU_INDENT both hold "documentDetail". className is filled under
	 * CODE_PU_INDENT, so a lookup with KEY_DOCUMENT_DETAIL reaches the same entry.
	 */
	public static final String KEY_DOCUMENT_DETAIL = "documentDetail";
	public static final String KEY_SOURCE_FROM_INDENT = "INDENT";
	public static final String KEY_SOURCE_FROM_TENDER = "TENDER_REQUEST";
	
	public static final String CODE_PU_INDENT = "documentDetail";

	// Keys used for initializing the master objects
	public static final String COMPANY_ID = "companyID";
	public static final String USER_CREATED = "userCreated";
	public static final String DATE_CREATED = "dateCreated";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	
	public static final String QUERY_PARAM_SESSION_ID = "session_id";
	public static final String QUERY_PARAM_INCREASED_DECREASED = "increasedOrDecreased";
	public static final String TABLE_NAME_BAP_FIN_STOCK_VALUE = "bap_fin_stock_value";
	public static final String QUERY_PARAM_TABLE_NAME = "tableName";
	public static final String QUERY_PARAM_STOCK_VALUE = "stockValue";
	public static final String LBL_TRANSCOMPLETED="Transaction Completed Successfully";
	
	public static final String NOT_VALID = "notValid";
	
	/**
	 * VALIDATION_N, SUPPLIER_SELECTABLE and VALUE_N all hold "N", and VALUE_Y holds "Y". These
	 * single letters are separate from CONDITION_TRUE and CONDITION_FALSE, which use the words
	 * true and false.
	 */
	public static final String VALIDATION_N = "N";
	
	/**
	 * FORM_PARAM_VALUE_CHECK_PURCHASE_ADMIN and FORM_PARAM_VALUE_CHECK_CASH_ADMIN are upper case
	 * with underscores. FORM_PARAM_VALUE_CHECK_PURCHASE_OFFICER is "Purchase Officer", with a
	 * space, so all three must be matched exactly as written.
	 */
	public static final String FORM_PARAM_VALUE_CHECK_PURCHASE_ADMIN = "PURCHASE_ADMIN";
	public static final String FORM_PARAM_VALUE_CHECK_CASH_ADMIN = "CASH_SECTION";
	public static final String NAMED_QUERY_GET_DOCUMENT_TYPE_SK = "getDocumentTypeSKByDocument";

	public static final String NAMED_QUERY_GET_DOCUMENT_DETAIL_SK = "getDocumentDetailListByHeaderSKAndProductUOMSK";
	public static final String NAMED_QUERY_GET_DOCUMENT_TYPE_CODE = "getDocumentSKByDocumentCode";
	public static final String NAMED_QUERY_DOCUMENT_STAGE_TYPE = "DocumentStageTypeSql";
	public static final String NAMED_QUERY_GET_DOCUMENT_DEPENDENCY_TYPE_SK = "documentDependencyTypeSKByDocument";
	
	public static final String NAMED_QUERY_FETCH_PREFERRED_SUPPLIER_INFO = "fetchPreferredSupplier";
	public static final String PARAM_PARTY_SK = "partySK";
	public static final String PARAM_PRODUCT_UOM_SK = "productUOMSK";
	
	public static final String NAMED_QUERY_GET_DOCUMENT_DETAILS_LIST = "getDocumentDetailList";

	public static final String NAMED_QUERY_GET_CLOSED_RECORDS = "getClosedRecords";
	public static final String NAMED_QUERY_DEPENDENT_RECORD_SQL = "DependentRecordSql";

	public static final String NAMED_QUERY_PARAM_DOCUMENT_DEPENDENCY_TYPE = "documentDependencyType";
	public static final String NAMED_QUERY_PARAM_DOCUMENT_HEADER_SK_REFERENCE = "documentHeaderSKReference";
	/**
	 * CLOSED holds "Closed", while STATUS_CLOSED_CAPITAL and STATUS_CLOSED_CAPS both hold
	 * "CLOSED". Those two are equal to each other, but neither equals CLOSED.
	 */
	public static final String CLOSED = "Closed";
	public static final String STATUS_CLOSED_CAPITAL = "CLOSED";

	public static final String NAMED_QUERY_GET_DELIVERY_SCHEDULE_LIST = "getDeliveryScheduleList";
	public static final String QUERY_GET_INDENT_HISTORY_SQL = "getIndentHistorySQL";
	public static final String DOCUMENT_TYPE = "documentType";

	public static final String LASTDAY_OF_CURRENT_FINANCIAL_PERIOD = "lastDay";
	public static final String DOCUMENT_STAGE_TYPE = "documentStageType";
	public static final String QUERY_PARAM_DOCUMENT_HEADERSK = "DocumenHeaderSK";

	public static final String DOCUMENT_HEADER_NBR_SK = "DocumentHeaderSK";
	public static final String DOCUMENT_TYPE_SK = "DocumentTypeSK";
	public static final String QUERY_OTHER_COST_SQL = "OtherCostPriceSQL";
	public static final String GET_DOCUMENT_HEADER_BY_DOCUMENT_REFERS = "getDocumentHeaderByDocumentRefers";
	public static final String QUERY_PARAM_DOCUMENT_HEADER_SK = "documentHeaderSK";
	public static final String QUERY_PARAM_PERSONSK = "PersonSK";
	public static final String QUERY_NAME_GET_PERSON_DETAILS = "getPersonDetails";
	public static final String QUERY_NAME_FETCH_PENDING_SATISFACTORY_CERTIFICATE = "fetchPendingSatisfactoryCertificateForPurchaseOrder";
	public static final String QUERY_NAME_FETCH_TERMS_AND_CONDITIONS_COUNT = "FetchTermsAndConditionsCount";
	public static final String QUERY_NAME_FETCH_MATERIAL_CODE_DESCRIPTION = "FetchMaterialCode";
	public static final String QUERY_NAME_FETCH_GRN_PR_QUANITY = "fetchGoodsReceiptAndPurchaseReturnQuantityForPurchaseOrderAmendment";
	public static final String QUERY_NAME_GET_ALL_MAIL_IDS = "getAllMailDSQL";
	public static final String QUERY_NAME_FETCH_PENDING_GRN = "fetchPendingGRNForPurchaseOrder";
	public static final String QUERY_NAME_FETCH_DELIVERY_SCHEDULE = "PurchaseOrderDeliveryScheduleSQL";
	public static final String QUERY_NAME_FETCH_AMENDED_DELIVERY_SCHEDULE = "PurchaseOrderAmendedDeliveryScheduleSQL";
	public static final String QUERY_NAME_GET_DESCRIPTIONSS_FOR_INDENT="GetDescriptionsForIndent";
	public static final String QUERY_NAME_GET_DOCUMENT_CLASSIFICTION_CODE = "GetDocumentClassificationCodeSQL";
	public static final String QUERY_NAME_BUDGET_CODE_VALIDATION_SQL = "BudgetCodeValidationSQL";
	
	
	public static final String QUERY_NAME_FETCH_EMPLOYEE_SQL = "fetchEmployeeSQL";
	
	public static final String QUERY_PARAM_GL_ACCOUNT_SK = "GLAccountSK";
	public static final String QUERY_PARAM_REQ="REQ";
	public static final String QUERY_PARAM_RFT="RFT";

	public static final String QUERY_PARAM_DOCUMENT_HEADER_NUMBER_SK = "documentHeaderNumberSK";
	public static final String QUERY_PARAM_DOCUMENT_DETAIL_SK = "documentDetailSK";

	/**
	 * FIELD_STATION_SK ends in "Sk", while DEPARTMENT_SK and BUSINESS_PARTNER_SK end in "SK".
	 * Matching is case-sensitive, so the exact casing is part of each key.
	 */
	public static final String FIELD_STATION_SK="fieldStationSk";
	public static final String DEPARTMENT_SK="departmentSK";
	public static final String DEPARTMENT_CODE="departmentCode";
	public static final String DEPARTMENT_DESCRIPTION="departmentDescription";
	public static final String BUSINESS_PARTNER_SK="businessPartnerSK";
	
	/**
	 * DEFAULT_VALUE_ACTIVE repeats DOCUMENT_STATUS_ACTIVE ("Active"), and DEFAULT_VALUE_PO repeats
	 * DOCUMENT_TYPE_PURCHASE_ORDER ("PO"), so each pair compares equal.
	 */
	public static final String DEFAULT_VALUE_ACTIVE = "Active";
	public static final String DEFAULT_VALUE_PO = "PO";
	public static final String DEFAULT_VALUE_EMPLOYEE="Employee";
	
	/**
	 * CMD_ADD and PARAM_SUBTRACT are lower-case words. STOCK_ADDITION and STOCK_REDUCTION further
	 * down are separate camel-case values that share no text with them.
	 */
	public static final String CMD_OPEN="open";
	public static final String CMD_ADD="add";
	public static final String PARAM_SUBTRACT="subtract";
	public static final String COMMAND="command";
	public static final String CMD_CREATE="create";
	
	
	public static final String QUERY_ORGANISATION_SQL = "OrganizationStructureSql";
	public static final String QUERY_SITE_SQL = "SiteSql";
	public static final String QUERY_PROJECT_SQL = "projectSql";
	public static final String QUERY_STORAGE_CODE = "StorageLocationSql";
	public static final String QUERY_DCOUMENT_DETAIL_SQL = "DocumentDetailSql";
	public static final String QUERY_TENDER_DOCUMENT_DETAIL_SQL = "tenderRequestDocumentDetailSQL";
	public static final String QUERY_TENDER_SQL = "tenderSQL";
	public static final String QUERY_TENDER_HISTORY_SQL = "tenderHistorySQL";
	
	/**
	 * QUERY_DCOUMENT_PARTY ("documentPartySql") and NAMED_QUERY_DOCUMENT_PARTY
	 * ("documentPartyFetchSql") are distinct strings, not aliases of each other.
	 */
	public static final String QUERY_DCOUMENT_DEPENDENCY = "documentDependencySQL";
	public static final String QUERY_DCOUMENT_PARTY = "documentPartySql";
	public static final String NAMED_QUERY_DOCUMENT_PARTY = "documentPartyFetchSql";
	public static final String NAMED_QUERY_RECEIPT_OR_PAYMENT_FOR_CLOSED_CP = "fetchReceiptOrPaymentForClosedCP";

	
	/**
	 * These four map references are public, static and not final, so any class can replace them or
	 * change their entries. They start as null and get their maps from the static block that
	 * follows. The explicit null assignments run before that block because static initializers run
	 * in textual order. If they were placed below the block, they would reset the filled maps to
	 * null.
	 */
	public static HashMap<String,String> className=null;
	public static HashMap<String,String> documentDetailHashMap=null;
	public static HashMap<String,String> deliverySceduleHashMap=null;
	public static HashMap<String,String> documentPartyHashMap=null;
	// STATIC CONSTRUCTOR.
	static {
		// The order matters. initializeVariables creates documentDetailHashMap and
		// deliverySceduleHashMap, which the next two calls fill. Calling either fill method first
		// would throw a NullPointerException, and the class would fail to load with an
		// ExceptionInInitializerError. documentPartyHashMap is created inside its own method, so
		// that call has no such dependency.
		initializeVariables();
		initializeDocumentDetailHashMap();
		initializeDeliverySceduleHashMap();
		initializeDocumentPartyHashMap();
	}
	
	/**
	 * Builds className, mapping two keys to fully qualified class-name strings, and allocates the
	 * two maps that the following calls fill. The class names are kept as text only. Nothing here
	 * loads them or checks that they exist, so a name that no longer matches a class goes
	 * unnoticed at load time.
	 */
	private static void initializeVariables() {
		className = new HashMap<String,String>();
		// The key is CODE_PU_INDENT, whose value is "documentDetail" rather than "INDENT". For
		// example, className.get("documentDetail") returns the DocumentDetail class name, while
		// className.get("INDENT") returns null.
		className.put(CODE_PU_INDENT, "com.htc.iia.purchase.stores.co.db.DocumentDetail");
		className.put("deliverySchedule", "com.htc.iia.purchase.stores.co.db.DeliverySchedule");
		documentDetailHashMap=new HashMap<String,String>();
		deliverySceduleHashMap=new HashMap<String,String>();
		
	}

	

	/**
	 * Fills documentDetailHashMap but does not allocate it, so it relies on initializeVariables
	 * having run first. Each entry maps one name to another, and the key "RowTagName" maps to
	 * "ROW".
	 */
	private static void initializeDocumentDetailHashMap() {
		
		documentDetailHashMap.put("RowTagName", "ROW");	
		documentDetailHashMap.put("documentHeaderNumberSK","documentHeaderNumberSK");
		documentDetailHashMap.put("documentDetailNumberSK","documentDetailNumberSK");
		documentDetailHashMap.put("productUOMSK","productUOMSK");
		documentDetailHashMap.put("quantity","quantity");
		documentDetailHashMap.put("unitPrice","unitPrice");
		// The key buyBack maps to the all lower-case buyback, so the two sides differ in case.
		// Most other entries in this map map a name to itself.
		documentDetailHashMap.put("buyBack","buyback");
		documentDetailHashMap.put("deliveryScheduleXML","");
		documentDetailHashMap.put("remarks","remarks");
		documentDetailHashMap.put("dateCreated","dateCreated");
		documentDetailHashMap.put("userCreated","userCreated");
		documentDetailHashMap.put("mode","mode");		
	}
	

	//This function initialises the deliverySchedule hashmap
	
	private static void initializeDeliverySceduleHashMap() {
		// Like the document detail fill, this relies on initializeVariables having allocated the
		// map. Here requiredDate maps to deliveryDate and quantity maps to deliveryQuantity, so
		// these keys are not the same as the names they map to.
		deliverySceduleHashMap.put("RowTagName","ROW");
		deliverySceduleHashMap.put("productUOMSK", "productUOMSK");
		deliverySceduleHashMap.put("deliverySceduleSK","deliveryScheduleSK");
		deliverySceduleHashMap.put("requiredDate","deliveryDate");
		deliverySceduleHashMap.put("quantity","deliveryQuantity");
		deliverySceduleHashMap.put("dateCreated","dateCreated");
		deliverySceduleHashMap.put("userCreated","userCreated");
		deliverySceduleHashMap.put("mode","mode");	
	}
	
	
	/**
	 * Unlike the two fill methods above, this one allocates its own map before filling it, so it
	 * does not depend on initializeVariables. supplierSK has the value partySK, and
	 * documentHeaderSk, ending in a lower-case k, has the value documentHeaderSK.
	 */
	private static void initializeDocumentPartyHashMap() {
		
		documentPartyHashMap = new HashMap<String,String>();
		documentPartyHashMap.put("RowTagName", "ROW");	
		documentPartyHashMap.put("supplierSK","partySK");
		documentPartyHashMap.put("documentPartySK","documentPartySK");
		documentPartyHashMap.put("documentHeaderSk","documentHeaderSK");
		
		documentPartyHashMap.put("dateCreated","dateCreated");
		documentPartyHashMap.put("userCreated","userCreated");
		documentPartyHashMap.put("source","source");
		
		documentPartyHashMap.put("mode","mode");
	  }
	
	/**
	 * Returns a new map on every call, with the same "RowTagName" to "ROW" entry and "mode" entry
	 * as the static maps. Because each caller gets its own map, adding or removing entries does
	 * not affect later callers, unlike the shared static maps.
	 */
	public static HashMap<String,String> obtainCommiteeHashMap(){
		
		HashMap<String,String> commiteeHashMap = new HashMap<String,String>();
		commiteeHashMap.put("RowTagName", "ROW");
		commiteeHashMap.put("committeeAssignmentSK", "committeeAssignmentSK");
		commiteeHashMap.put("personGroupsSK", "personGroupsSK");
		commiteeHashMap.put("objectID", "objectID");
		commiteeHashMap.put("mode", "mode");
		
		return commiteeHashMap;
		
	}
	
        
		/**
		 * DOCUMENT_TYPE_CODE holds "RFT", the same text as QUERY_PARAM_RFT, so the two compare
		 * equal.
		 */
		public static final String DOCUMENT_TYPE_CODE = "RFT";
		public static final String LBL_MESSAGE_VALUE = "MessageValue";
		/**
		 * EXCEPTION_UNAPPROVED_GRN and EXCEPTION_PENDING_SATISFACTORY_CERTIFICATE both start with
		 * "Pending" and end with "exists for the selected record in the header". Only the words
		 * between those parts tell them apart.
		 */
		public static final String EXCEPTION_UNAPPROVED_GRN="Pending GRN exists for the selected record in the header";
		public static final String EXCEPTION_NO_RECORDS_PENDINGGRN="No Proper definitions found in the database for GRN";
		public static final String EXCEPTION_NO_RECORDS_PENDING_SATISFACTORY_CERTIFICATE="No Proper definitions found in the database for satisfactory certificate";
		public static final String EXCEPTION_NO_BUDGET="Budget Not Available.";
		public static final String EXCEPTION_NO_RECORDS_GRN_PR_QUANTITY="No Proper definitions found in the database for grn and purchase return quantity fetch.";
		public static final String EXCEPTION_PENDING_SATISFACTORY_CERTIFICATE="Pending Satisfactory Certificate exists for the selected record in the header";
		public static final String EXCEPTION_DOCUMENTYPE_NOT_DEFINED="Document Type not defined";

		/**
		 * DOCUMENT_PARTY_EB and COMMITEE_ASSIGNMENT hold fully qualified class names as text, in
		 * packages other than those used in className. Nothing in this class loads them.
		 */
		public static final String DOCUMENT_PARTY_EB = "com.htc.iia.purchase.db.DocumentParty";
		public static final String COMMITEE_ASSIGNMENT = "com.htc.iia.co.db.CommitteeAssignment";
		public static final String QUERY_PARAM_OBJECT_ID="objectID";
		
		/**
		 * The five error texts share the prefix "Error occurred while " and the suffix " the
		 * record", and differ only in the verb.
		 */
		public static final String ERROR_MESSAGE_FOR_SAVE = "Error occurred while saving the record";
		public static final String ERROR_MESSAGE_FOR_DELETE = "Error occurred while deleting the record";
		public static final String ERROR_MESSAGE_FOR_SEARCH = "Error occurred while searching the record";
		public static final String ERROR_MESSAGE_FOR_CANCEL = "Error occurred while cancelling the record";
		public static final String ERROR_MESSAGE_FOR_CLOSE = "Error occurred while closing the record";
		
		/**
		 * The three bid-system values are the upper-case words DIRECT, SINGLE and DOUBLE, and no
		 * other constant here holds the same text.
		 */
		public static final String BID_SYSTEM_DIRECT = "DIRECT";
		public static final String BID_SYSTEM_SINGLE = "SINGLE";
		public static final String BID_SYSTEM_DOUBLE = "DOUBLE";
		
		/**
		 * TECHNICAL_EVALUATION_COMPLETED and COMMERCIAL_EVALUATION_COMPLETED differ only in their
		 * first letter, so any partial match on them must include that letter.
		 */
		public static final String TECHNICAL_EVALUATION_COMPLETED = "TEVALDONE";
		public static final String COMMERCIAL_EVALUATION_COMPLETED = "CEVALDONE";
		
		/**
		 * Each DOCUMENT_CODE_* value has a DOCUMENT_LIST_* partner with the same name suffix. The
		 * ten codes and ten list names are all distinct within these two groups.
		 */
		public static final String DOCUMENT_CODE_INDENT = "INDENT";
		public static final String DOCUMENT_CODE_TENDER_REQUEST = "TENDERREQUEST";
		public static final String DOCUMENT_CODE_TENDER_RESPONSE = "TENDERRESPONSE";
		public static final String DOCUMENT_CODE_CONTINGENCY_PURCHASE = "CONTINGENCYPURCHASE";
		public static final String DOCUMENT_CODE_PURCHASE_ORDER = "PURCHASEORDER";
		public static final String DOCUMENT_CODE_TENDER_RESPONSE_AMENDMENT = "TENDERRESPONSEAMENDMENT";
		public static final String DOCUMENT_CODE_PURCHASE_ORDER_AMENDMENT = "PURCHASEORDERAMENDMENT";
		public static final String DOCUMENT_CODE_WORK_ORDER_AMENDMENT = "WORKORDERAMENDMENT";
		public static final String DOCUMENT_CODE_WORK_ORDER = "WORKORDER";
		public static final String DOCUMENT_CODE_FIXED_RATE_CONTRACT = "FIXEDRATECONTRACT";
		
		public static final String DOCUMENT_LIST_INDENT = "IndentApprovalList";
		public static final String DOCUMENT_LIST_TENDER_REQUEST = "TenderRequestApprovalList";
		public static final String DOCUMENT_LIST_TENDER_RESPONSE = "TenderResponseApprovalList";
		public static final String DOCUMENT_LIST_PURCHASE_ORDER = "PurchaseOrderApprovalList";
		public static final String DOCUMENT_LIST_WORK_ORDER = "WorkOrderApprovalList";
		public static final String DOCUMENT_LIST_CONTINGENCY_PURCHASE = "ContingencyPurchaseApprovalList";
		public static final String DOCUMENT_LIST_TENDER_RESPONSE_AMENDMENT = "TenderResponseAmendmentApprovalList";
		public static final String DOCUMENT_LIST_PURCHASE_ORDER_AMENDMENT = "PurchaseOrderAmendmentApprovalList";
		public static final String DOCUMENT_LIST_WORK_ORDER_AMENDMENT = "WorkOrderAmendmentApprovalList";
		public static final String DOCUMENT_LIST_FIXED_RATE_CONTRACT = "FixedRateContractApprovalList";
		
		/**
		 * TECHNICAL_EVALUATION and COMMERCIAL_EVALUATION are separate from the GROUP_TYPE_* and
		 * OBJECT_ID_* evaluation values further down. Together they are six distinct strings.
		 */
		public static final String TECHNICAL_EVALUATION = "TECH_EVAL";
		public static final String COMMERCIAL_EVALUATION = "COMM_EVAL";
	    public static final String DEPENDENCY_TYPE="dependencyType";
	    public static final String QUERY_DOCUMENT_STAGE_TYPE="obtainDocumentStageType";
	    public static final String QUERY_DOCUMENT_STAGE = "obtainDocumentStageList";
	    public static final String QUERY_COMMITEE_TYPE ="obtainCommiteeType";
	    public static final String QUERY_COMMITEE_MEMBER ="obtainCommiteeMember";
	    public static final String QUERY_COMMITEE_ASSIGNMENT="obtainCommiteeAssignmentList";
		public static final String PARAM_DOCUMENT_HEADER_SK = "paramDocumentHeaderSK";
		public static final String PARAM_DOCUMENT_HEADER_NUMBER_SK="paramDocumentHeaderNumberSK";
		
		public static final String PARAM_OBJECT_REFERENCE ="objectReference";
		
		public static final String PARAM_DOCUMENT_STAGE_TYPE_SK = "documentStageTypeSk";
		public static final String PARAM_COMMITEE_TYPE_SK = "committeeTypeSK";
		public static final String PARAM_COMMITEE_MEMBER_SK = "obtainCommiteeMember";
		public static final String PARAM_COMMITEE_SK = "committeeSK";
		
		/**
		 * DOCUMENT_HEADER_SK holds "documentHeaderNbrSk", while BAP_DOCUMENT_HEADER_SK and
		 * QUERY_PARAM_DOCUMENT_HEADER_SK both hold "documentHeaderSK". DOCUMENT_HEADER_SK is not
		 * equal to those two.
		 */
		public static final String DOCUMENT_HEADER_SK = "documentHeaderNbrSk";
		public static final String BAP_DOCUMENT_HEADER_SK = "documentHeaderSK";
		
		public static final String PURCHASE_ORDER = "TDRES_PO";
		
		/**
		 * DOCUMENT_STAGE and NAMED_QUERY_DOCUMENT_STAGE both hold "fetchDocumentStage", so both
		 * name the same value.
		 */
		public static final String DOCUMENT_STAGE = "fetchDocumentStage";
		
		/**
		 * DOCUMENT_SELECTED and SELECTED both hold "SELECTED". The field named REJECTED holds
		 * "TDR_ANLY_REJT", equal to DOCUMENT_TDR_ANLY_REJT and not to DOCUMENT_REJECTED.
		 */
		public static final String DOCUMENT_SELECTED="SELECTED";
		
		public static final String  DOCUMENT_TDR_ANLY_REJT = "TDR_ANLY_REJT" ;
		public static final String  DOCUMENT_REJECTED = "REJECTED";
		public static final String DOCUMENT_TENDER_ANALYSIS ="TDR_ANLY";

		public static final String SELECTED = "SELECTED";
		public static final String REJECTED = "TDR_ANLY_REJT";
		
		public static final String  CMD_SUBMIT = "Submit";

		public static final String PROCESS_MESSAGE_SUCCESSS = "success";
		public static final String PROCESS_MESSAGE_FAILURE = "failure";

		public static final String SUPPLIER_SELECTABLE="N";
		
		public static final String  QUERY_FETCH_DOCUMENT_STAGE_TYPE = "DocumentStageTypeSQL";
		
		public static final String  QUERY_DOCUMENT_STAGE_TYPE_SK_SELECTED = "SelectedDocumentStageTypeSQL";
		
		public static final String NAMED_QUERY_DOCUMENT_STAGE = "fetchDocumentStage";
		public static final String NAMED_QUERY_COMMITEE_NAME = "obtainCommiteeName";
		public static final String PARAM_COMMITEE_ASSIGNMENT_SK="committeeAssignmentSK"; 
		public static final String NAMED_QUERY_SUCCESSIVE_DOCUMENT_STAGES = "fetchSuccessiveDocumentStages";
		
		public static final String EXCEPTION_MESSAGE = "Missing Command from request";
		public static final String EXCEPTION_MESSAGE_DUPILICATE_KEY = "The requested record is not available";
		
		public static final String QUERY_PARAM_NAME_SCREENNAME="screenName";
		//Contingency Recovery
		public static final String CMD_RECOVERY = "contingencyRecovery";
		/**
		 * recoveryHashMap is a String constant, not a map. It holds all lower-case
		 * "contingencyrecovery", whereas CMD_RECOVERY is camel-case "contingencyRecovery", so
		 * equals treats the two as different.
		 */
		public static final String recoveryHashMap="contingencyrecovery";
		public static final String FORWARD_PATH_RECOVERY = "recovery";
		
		/**
		 * VALUE_RECEIPT, VALUE_PAYMENT and VALUE_RECOVERY are upper-case words, and no other
		 * constant shares their text.
		 */
		public static final String VALUE_RECEIPT ="RECEIPT";
		public static final String VALUE_PAYMENT="PAYMENT";
		public static final String VALUE_RECOVERY="RECOVERY";
		
		public static final String DOCUMENT_HEADER_NUMBER_SK = "headerSK";
		public static final String PAY_PERIOD_SK="PayPeriodSK";
		public static final String NAMED_QUERY_FETCH_BAP_FINANCE_TRANSACTION = "BapFinanceTransactionSQL";
		public static final String BUDGET_SK = "budgetSK";
		public static final String QUERY_NAME_FETCH_BUDGET_DETAILS = "ContingencyBudgetDetailsSQL";
		/**
		 * These short type codes are separate from the long DOCUMENT_CODE_* values.
		 * DOCUMENT_TYPE_CONTINGENCY_PURCHASE further down holds "CP", which is also the value of
		 * SCREEN.
		 */
		public static final String DOCUMENT_TYPE_PURCHASE_ORDER = "PO";
		public static final String DOCUMENT_TYPE_WORK_ORDER = "WO";
		
		public static final String ERROR_MESSAGE_NO_PREREQUISITE_RECORD_FOUND = "No Prerequisite record found";
		
		public static final String QUERY_NAME_DELIVERY_SCHEDULE_TMP = "DeliveryScheduleTmpSQL";
		public static final String QUERY_NAME_DELIVERY_SCHEDULE_TMP_FOR_AMENDMENT="DeliveryScheduleTmpForAmendmentSQL";
		
		public static final String QUERY_NAME_DOCUMENT_DETAIL_TMP = "SalesDocumentDetailTmpSQL";
		public static final String QUERY_NAME_DOCUMENT_HEADER_TMP = "SalesDocumentHeaderTmpSQL";
		public static final String QUERY_NAME_STORAGE_TRANSACTION_TMP = "StorageTransactionTmpSQL";
		public static final String QUERY_STORAGE_TRANSACTION_TMP_FOR_AUDIT_STORES = "StorageTransactionTmpForAuditStoresSQL";
		public static final String QUERY_EMPLOYEE_STORAGE_TRANSACTION = "EmployeeStorageTransactionSQL";
		public static final String QUERY_NAME_DOCUMENT_PRICE_TMP= "DocumentPriceTmpSQL";
		public static final String QUERY_NAME_DOC_ATTR_VALUE_TMP= "DocAttributeValueTmpSQL";
		public static final String NAMED_QUERY_FETCH_DOCUMENT_ATTRIBUTE_VALUE_BY_HEADERSK = "fetchDocumentAttributeValues";
		
		//MaterialStock Updation Constants
		public static final String PRODUCT_UOM_SK = "productUomSK";
		/**
		 * STORAGE_LOCATION_CODE_SK equals QUERY_PARAM_STORAGELOCATION_CODE_SK. PRODUCT_UOM_SK
		 * ("productUomSK") differs in case from QUERY_PARAM_PRODUCT_UOM_SK and
		 * NAMED_QUERY_PARAM_PRODUCT_UOM_SK ("productUOMSK"), so it does not match them.
		 */
		public static final String STORAGE_LOCATION_CODE_SK = "storageLocationCodeSK";
		public static final String START_DATE = "startDate";
		public static final String END_DATE="endDate";
		public static final String PERIOD_SK = "periodSK";
		public static final String QUERY_MATERIAL_QUANTITY = "MaterialQuantitySQL";
		public static final String QUERY_FETCH_PURCHASE_RETURN_DETAILS ="PurchaseReturnForBatchProcessSQL";
		public static final String QUERY_FETCH_CONTINGENCY_PURCHASE_DETAILS ="ContingencyPurchaseForBatchProcessSQL";
		public static final String QUERY_RECEIVED_MATERIAL_QUANTITY = "ReceivedMaterialQuantitySQL";
		public static final String QUERY_STORAGE_TRANSACTION_MATERIALS = "StorageTransactionMaterialsSQL";
		public static final String QUERY_VALIDATE_GL_ASSIGNMENT="GLAssignmentForMaterialStockUpdationSQL";
		public static final String MATERIAL_STOCK="MATERIAL_STOCK";
		public static final String NAMED_QUERY_FETCH_STOCK_BALANCE="FetchStockBalance";
		public static final String NAMED_QUERY_FETCH_STOCK_BALANCE_BY_PERIOD="FetchStockBalanceByPeriod";
		public static final String QUERY_OPENING_STOCK_BALANCE="OpeningStockBalanceSQL";
		public static final String QUERY_FETCH_CURRENT_PERIOD="CurrentPeriodForBatchProcessSQL";
		public static final String QUERY_FETCH_PAY_PERIOD_FOR_CLOSURE="PayPeriodForClosureSQL";
		public static final String QUERY_FETCH_NEXT_PERIOD="NextPeriodForBatchProcessSQL";
		public static final String QUERY_NAME_FETCH_PENDING_PR = "fetchPendingPurchaseReturnForPurchaseOrder";	
		public static final String QUERY_NAME_FETCH_PENDING_INVOICE = "fetchPendingInvoiceForPurchaseOrder";
		public static final String QUERY_NAME_FETCH_ALL_INVOICES = "fetchAllInvoicesForPurchaseOrder";
		public static final String EXCEPTION_QUANTITY_EXCEEDS_DELIVERED_QUANTITY = "Please make sure that quantityTo should be greater than already delivered quantity.";
		
		public static final String PARAM_DOCUMENT_TYPE_GRN = "GRN";
		public static final String PARAM_DOCUMENT_TYPE_GOODS_ISSUE = "GISS";
		public static final String PARAM_DOCUMENT_TYPE_PURCHASE_RETURN = "RN";
		public static final String PARAM_DOCUMENT_TYPE_STORES_RECEIPT = "STR_RECPT";
		public static final String EXCEPTION_AMOUNT_VALUE_EXCEEDS = "Please ensure that net purchase value is less than 9,99,99,99,99,999.99.";
		
		public static final String NAMED_QUERY_FETCH_DOCUMENT = "FetchDocument";
		/**
		 * NAMED_QUERY_FETCH_STORAGE_TRANSACTION and NAMED_QUERY_STORAGE_TRANSACTION_SQL both hold
		 * "StorageTransactionSQL". The employee variants, QUERY_EMPLOYEE_STORAGE_TRANSACTION and
		 * NAMED_QUERY_EMPLOYEE_STORAGE_TRANSACTION_SQL, hold two different names.
		 */
		public static final String NAMED_QUERY_FETCH_STORAGE_TRANSACTION = "StorageTransactionSQL";
		public static final String NAMED_QUERY_PARAM_STATUS = "status";

	
	/**
	 * READ_ONLY_FOR_TENDER_RESPONSE_AMEND_LINK begins with the full text of READ_ONLY_FOR_LINK, so
	 * a startsWith test on "fetchLinkDetails" matches both values. Use equals to tell them apart.
	 */
	public static final String READ_ONLY = "readOnly";
	 public static final String READ_ONLY_FOR_LINK="fetchLinkDetails";
	 public static final String READ_ONLY_FOR_TENDER_RESPONSE_AMEND_LINK="fetchLinkDetailsforresponse";
	 public static final String NAMED_QUERY_PARAM_DOCUMENT_STATUS = "documentStatus";
	 public static final String DOCUMENT_TYPE_CONTINGENCY_PURCHASE ="CP";
	 public static final String DOCUMENT_TYPE_FIXED_RATE_CONTRACT ="FRC";
	 
	 public static final String QUERY_FINANCE_TRANSACTIONS_COUNT_CP = "BapFinanceTransactionsCountSQL";
	 
		/**
		 * The four PROCESS_* codes are distinct upper-case strings separated by underscores.
		 */
		public static final String PROCESS_STOCK_UPDATION = "STOCK_UPDATION";
		public static final String PROCESS_TEMPARORY_TABLE_DELETION = "TEMP_TABLE_DEL";
		public static final String PROCESS_CLOSE_DOCUMENT = "CLOSE_DOCUMENT";
		public static final String PROCESS_FINANCIAL_POSTING = "FIN_POSTING";

		/**
		 * helpHashMap is created empty when the class loads. final fixes only the reference, so
		 * entries can still be added, and every user of the class then sees them.
		 */
		public static final HashMap<String, String> helpHashMap = new HashMap<String, String>();
		
		public static final String BAP_FINANCE_TRANSACTIONS_SQL="BapFinanceTransactionsAmountSQL";
		
		public static final String NAMED_QUERY_FETCH_INVOICE = "InvoiceForClosureSQL";
		public static final String QUERY_NAME_FETCH_INVOICE_SKS = "FetchInvoiceForClosureSQL";
		public static final String NAMED_QUERY_PARAM_PRODUCT_UOM_SK = "productUOMSK";
		public static final String NAMED_QUERY_PARAM_DOCUMENT_SK = "documentSK";
		
		/**
		 * ATTACHMENT_TENDER_DETAIL and ATTACHMENT_INDENT_DETAIL differ only in the letters after
		 * "A_". QUERY_PARAM_NOTES_ENTITY ("NotesEntity") and QUERY_PARAM_ENTITY ("entity") differ
		 * in case as well as text.
		 */
		public static final String ATTACHMENT_TENDER_DETAIL = "A_RFT_DTL";
		public static final String ATTACHMENT_INDENT_DETAIL = "A_REQ_DTL";
		public static final String QUERY_PARAM_NOTES_ENTITY = "NotesEntity";
		public static final String QUERY_PARAM_ENTITY = "entity";
		public static final String QUERY_NAME_NOTES_ENTITY_PATH_SQL = "NotesEntityPathSQL";
		public static final String QUERY_NAME_OBJECT_ATTACHMENT_SQL = "ObjectAttachmentSQL";
		public static final String QUERY_NAME_NOTES_ENTITY_VALUE_SQL = "NotesEntityValueSQL";
		public static final String QUERY_PARAM_NOTES_ENTITY_SK = "noteEntitySK";
		public static final String QUERY_PARAM_NOTES_VALUE_SK = "entityValSk";
		
		public static final String OBJECT_ID_TECH_EVAL = "BAP_TENDER_TEVAL";
		public static final String OBJECT_ID_COMM_EVAL = "BAP_TENDER_CEVAL";
		
		public static final String GROUP_TYPE_TECHNICAL_EVALUATION = "TECHNICAL_EVAL";
		public static final String GROUP_TYPE_COMMERCIAL_EVALUATION = "COMMERCIAL_EVAL";
		
		/**
		 * STATUS_OPEN_CAPS has no mixed-case partner in this class, unlike the closed and
		 * cancelled statuses.
		 */
		public static final String STATUS_OPEN_CAPS = "OPEN";
	    public static final String STATUS_CLOSED_CAPS = "CLOSED";
	    public static final String DOCUMENT_DATE = "documentDate";
	    
	    public static final String QUERY_PARAM_LOCATIONSK = "locationSK";
		public static final String QUERY_PARAM_STORAGELOCATION_CODE_SK = "storageLocationCodeSK";
		public static final String QUERY_PARAM_OPTIONAL = "optional";
		public static final String QUERY_PARAM_PRODUCT_UOM_SK = "productUOMSK";
		/**
		 * QUERY_PARAM_OPTIONAL_COMPANY_ID holds "companyID", the same text as COMPANY_ID, so both
		 * name one key.
		 */
		public static final String QUERY_PARAM_OPTIONAL_COMPANY_ID = "companyID";
		public static final String NAMED_QUERY_STORAGE_TRANSACTION_SQL = "StorageTransactionSQL";
		public static final String NAMED_QUERY_EMPLOYEE_STORAGE_TRANSACTION_SQL = "FetchEmployeeStorageTransactionSQL";
		public static final String STOCK_ADDITION = "stockAddition";
		public static final String STOCK_REDUCTION = "stockReduction";
		
		public static final String STORES = "STORES";
		public static final String EMPLOYEE = "EMPLOYEE";
		public static final String BAP_PARAMETER_SQL = "BapParameters";
		public static final String CONTINGENCY_STOCK_UPDATE = "CONT_STOCK_UPDT";
		public static final String PARAM_CODE = "paramCode";
		public static final String VALUE_Y = "Y";
		public static final String VALUE_N = "N";
		public static final String FETCH_EMPLOYEE_SK_SQL="fetchEmployeeSKSQL";
		
		/**
		 * SCREEN_OBJECT and OBJECT_REFERENCE are upper-case keys, while PARAM_OBJECT_REFERENCE
		 * holds camel-case "objectReference". They are separate strings.
		 */
		public static final String SCREEN_OBJECT = "SCREEN_OBJECT";
		public static final String SCREEN = "CP";
		public static final String OBJECT_REFERENCE = "OBJECT_REF";
		public static final String FORM_PARAM_VALUE_CMD_REPORT = "Report";
		
		public static final String NAMED_QUERY_FETCH_HEADER_REF_BY_DOCUMENT_HEADER = "fetchDocumentHeaderReferenceByDocumentHeader";
		public static final String DELETE_CLOSE_DOCUMENT_PROCESS_EXECUTION = "DeleteCloseDocumentFromProcessExecutionSQL";
		public static final String FORM_PARAM_VALUE_CHECK_PURCHASE_OFFICER = "Purchase Officer";
		public static final String CHECK_PURCHASE_ORDER_SQL = "CheckPurchaseOrderSQL";
		public static final String CHECK_FIXED_RATE_CONTRACT_SQL = "CheckFixedRateContractSQL";
		public static final String PARAM_PRODUCT_SK = "productSK";
		
	
		public static final String QUERY_FETCH_DOCUMENT_DETAIL_FOR_STOCK_UPDATION = "DocumentDetailForBatchProcessSQL";
		
		/**
		 * Screen names mix styles. Some are single camel-case words such as "PurchaseApproval",
		 * and others contain spaces such as "Purchase Order For Screen". The full text, spaces
		 * included, is what must match.
		 */
		public static final String SCREEN_NAME_APPROVAL = "PurchaseApproval";
		public static final String SCREEN_NAME_MATERIAL_MASTER = "Material Master";
		public static final String SCREEN_NAME_VENDOR = "Vendor";
		public static final String SCREEN_NAME_PREFERED_VENDOR = "Prefered Vendor";
		public static final String SCREEN_NAME_DASHBOARD = "PurchaseDashBoard";
		public static final String SCREEN_NAME_INDENT = "RaisingIndent";
		public static final String SCREEN_NAME_TENDR_REQUEST ="Tender Request For Screen";
		public static final String SCREEN_NAME_TENDER_RESPONSE ="Tender Response For Screen";
		public static final String SCREEN_NAME_TECHNICAL_EVALUATION ="Technical Evaluation";
		public static final String SCREEN_NAME_COMMERCIAL_EVALUATION ="Commercial Evaluation";
		public static final String SCREEN_NAME_TENDER_ANALYSIS ="Tender Analysis For Screen";
		public static final String SCREEN_NAME_TENDER_RESPONSE_AMENDMENT ="Tender Response Amendment";
		
		public static final String SCREEN_NAME_PURCHASE_ORDER ="Purchase Order For Screen";
		public static final String SCREEN_NAME_WORK_ORDER ="Work Order For Screen";
		public static final String SCREEN_NAME_PURCHASE_ORDER_AMENDMENT ="Purchase Order Amendment";
		public static final String SCREEN_NAME_FIXED_RATE_CONTRACT ="Fixed Rate Contract For Screen";
		public static final String SCREEN_NAME_CONTINGENCY_PURCHASE ="Contingency Purchase";
		
		
		public static final String SCREEN_NAME_DELIVERY_SCHEDULE = "Delivery Schedule";
		public static final String SCREEN_NAME_ADDITIONAL_INFO = "Additional Info";
		public static final String SCREEN_NAME_PAYMENT_TERMS_CONDITIONS = "Payment Terms and Conditions";
		public static final String SCREEN_NAME_MAKE_RECIEPT="Make Receipt";
		public static final String SCREEN_NAME_OTHER_COST = "Other Cost";
		public static final String SCREEN_NAME_FORM_A1 = "FormA1";
		public static final String SCREEN_NAME_FORM_A2 = "FormA2";
		public static final String SCREEN_NAME_LETTER_OF_CREDIT ="Letter of Credit In Purchase";
		public static final String SCREEN_NAME_NOTE ="Note";
		public static final String SCREEN_NAME_DEBIT_ADVICE ="Debit Advice";
		public static final String SCREEN_NAME_ATTACHMENTS ="CommonAttachments";
		public static final String SCREEN_NAME_MAKE_PAYMENT = "Make Payment";
		public static final String SCREEN_NAME_VENDOR_TAX_CODE = "Vendor Tax Code";
		public static final String SCREEN_NAME_POA_OTHER_COST = "Poa OtherCost";
		
		/**
		 * Like JNDI_TENDER_EVALUATION_SESSION_BEAN, these lookup names are complete literals, not
		 * built from parts. A name change means editing the text here and recompiling the users,
		 * since the values are copied into them at compile time.
		 */
		public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP = "XAConnectionFactory";
		public static final String QUEUE_CONTEXT_LOOKUP = "queue/purchaseQueue";
		public static final String MESSAGE_AMENDMENT_DONE = "AMENDMENT_DONE";
		
		public static final String NAMED_QUERY_FETCH_DOCUMENT_DETAIL = "fetchDocumentDetail";
		
		/**
		 * DUPLICATE_ROW_ALLOWED holds "false" as text, not as a boolean. It equals
		 * CONDITION_FALSE, and Boolean.parseBoolean turns it into false.
		 */
		public static final String DUPLICATE_ROW_ALLOWED = "false";
		
		/**
		 * CONDITION_TRUE and CONDITION_FALSE are lower case. Boolean.parseBoolean reads them as
		 * true and false, but equals against "TRUE" would not match.
		 */
		public static final String  CONDITION_TRUE = "true";
		public static final String  CONDITION_FALSE = "false";
	
}
