/*
 * Collects the string codes that purchase and work order handling passes around: entity and
 * template names, document type codes, named query names, request parameter keys, command and form
 * values, forward paths and user messages. It also builds two lookup maps while the class loads.
 * Field initializers and static blocks run top to bottom, so salesDcoumentMapping gets its single
 * entry and budgetDetails is filled by mapFormBeanAndDomainObject. After that,
 * getSalesDcoumentMapping only reads the first map. Every static final String here is a
 * compile-time constant and is inlined into the classes that use it, so after changing a value
 * those classes must be recompiled as well.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;
import java.util.Map;

public class SalesDocumentConstants {

	/**
	 * The text has a leading and a trailing space, and both appear in any message it is joined
	 * into.
	 */
	public static final String EXCEPTION_MESSAGE_PO_UPDATION_FAILED = " Unable to update purchase order. ";
	/**
	 * Maps a document code to a fully qualified class name held as plain text; nothing here loads
	 * or checks that class. The field is created before the static block further down runs, so the
	 * put there always finds a map.
	 */
	private static Map<String,String> salesDcoumentMapping = new HashMap<String,String>();


	public static final String ENTITY_NAME_LOC_PO = "LOC_PURCHASE_ORDER";

	public static final String ENTITY_NAME_LOC_WO = "LOC_WORK_ORDER";
	
	/*for PO Forma 1*/
	public static final String ENTITY_NAME_FORMA1_PO = "FORMA1_PURCHASE_ORDER";

	/*for PO Forma 2*/
	public static final String ENTITY_NAME_FORMA2_PO = "FORMA2_PURCHASE_ORDER";

	/*For Debit advice Payment*/

	public static final String ENTITY_NAME_DA_PO = "DEBIT_AD_POIMP";
	
	/*For customs clearance certificate Payment*/

	public static final String ENTITY_NAME_CUSTOMS_CLEARANCE_PO = "CUSTOMS_CLEARANCE_CERTIFICATE";

	public static final String ENTITY_NAME_TERMS_WO_REPAIR = "PAYMENT_TERMS_WO_REPAIR";

	public static final String ENTITY_NAME_TERMS_WO_AMC = "PAYMENT_TERMS_WO_AMC";

	/*import order*/
	public static final String ENTITY_NAME_PO_IMPORT = "PAYMENT_TERMS_IMPORT_HTML";

	public static final String QUERY_PARAM_DOCUMENT_CLASSIFICATION_SK = "DocumentClassificationSK";

	public static final String QUERY_NAME_GET_DOCUMENT_CLASSIFICTION_CODE = "GetDocumentClassificationCodeSQL";

	/* entity name for Purchase order amendment */
	public static final String ENTITY_NAME_PO_AMEND = "POAMD_TERMCOND";

	/* entity name for computers template */
	public static final String ENTITY_NAME_TERM_COND_COMPUTERS = "PAYMENTTERMS_COMPUTERS";

	/* entity name for PO Amendment details */
	public static final String ENTITY_NAME_PO_AMENDMENT_DETAILS = "PO_AMENDMENT_DETAIL";

	/* entity name for WO Amendment details */
	public static final String ENTITY_NAME_WO_AMENDMENT_DETAILS = "WO_AMENDMENT_DETAIL";

	/* entity name for computers amendment template */
	public static final String ENTITY_NAME_TERM_COND_COMPUTERS_AMEND = "PAYMENTTERMS_AMEND_COMPUTERS";

	public static final String ENTITY_NAME_LOC_COMPUTERS = "LOC_COMPUTERS";

	/* entity name for work order amendment */
	public static final String ENTITY_NAME_WO_AMEND = "WOAMD_TERMCOND";


	/* entity name for indigenous template */
	public static final String ENTITY_NAME_PO_INDIGENOUS = "PAYMENT_TERMS_IND_HTML";
	/* entity name for tender request template */
	public static final String ENTITY_NAME_TENDER_REQUEST = "PAYMENT_TERMS_TDR_HTML";
	
	/* entity name for work order request template */
	public static final String ENTITY_NAME_WO_ORDER_REQUEST = "WO_REQ_TERMS";
	
	
	/**
	 * Holds the same text as PARAM_DOCUMENT_TYPE_VALUE_PO, so code using either name compares
	 * against one stored code; changing only one of them would make the two stop matching.
	 */
	public static final String DOCUMENT_TYPE_PO = "PUR_ORDER";

	public static final String DOCUMENT_TYPE_TENDER_RESPONSE = "TDR_RES";
	
	/**
	 * Holds the same text as PARAM_DOCUMENT_TYPE_VALUE_WO, in the same way as the purchase order
	 * pair above.
	 */
	public static final String DOCUMENT_TYPE_WO = "WO_ORDER";

	public static final String USAGE_TYPE_PAYMENT = "PAYMENT";

	
    public static final String DOCUMENT_TYPE_CP = "CONTINGENCY_PUR";

    public static final String DOCUMENT_DEPENDENCY_TYPE_PO = "TDRRES_PO";
    
    public static final String DOCUMENT_DEPENDENCY_TYPE_WO = "TDRRES_WO";

	public static final String DOCUMENT_DEPENDENCY_TYPE = "documentDependencyType";
	
	static {
		// The key is "PUR_ORD", not the "PUR_ORDER" held by DOCUMENT_TYPE_PO, so a lookup made
		// with that constant returns null.
		salesDcoumentMapping.put("PUR_ORD", "com.htc.iia.purchase.bo.logic.PurchaseOrderLogic");
	}
	
	/**
	 * Returns the class name for "PUR_ORD" and null for any other key, null included, because
	 * HashMap.get accepts a null key and none is stored. The map is private and only this getter
	 * reads it, so callers cannot change its contents.
	 */
	public static String getSalesDcoumentMapping(String key){
		return salesDcoumentMapping.get(key);
	}

	public static final String ORDER_BASE_RFT = "RFT";
	
	public static final String ORDER_BASE_FRC = "FRC";
	
	/**
	 * BUY_BACK_Y and BUY_BACK_TRUE are different strings, so an equals check against one of them
	 * will not match a flag stored as the other.
	 */
	public static final String BUY_BACK_Y = "Y";
	
	public static final String BUY_BACK_TRUE = "true";
	
	
	public static final String NUMBER_GENERATION_CODE_PO = "purchaseorder";
	
	public static final String FETCHED_TEMPLATE_CONTENT = "fetchedTemplateContent";

	public static final String ENTITY_NAME = "entityName";
	
	public static final String NUMBER_GENERATION_CODE_WO = "workorder";
	
	/**
	 * The case of these status texts differs: "Active", then "CLOSED" here and "Closed" in
	 * STATUS_CLOSED. An equals check tells the two closed values apart, while equalsIgnoreCase
	 * treats them as the same.
	 */
	public static final String DOCUMENT_STATUS = "Active";
	
	public static final String DOCUMENT_STATUS_CLOSED="CLOSED";
	/**
	 * Row modes of a dynamic table: create, update or delete.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	
	public static final String FORWARD_PATH_OTHER_COST= "otherCost";
	
	public static final String QUERY_PARAM_DOCUMENT_HEADER_NUMBER_SK = "DocumentHeaderNumberSK";
	
	public static final String QUERY_NAME_OTHER_COST = "WorkOrderOtherCostSQL";

	public static final String QUERY_TENDER_SYSTEM = "SystemForTender";
	
	public static final String QUERY_TENDER_TYPE = "FetchTenderType";
	
	public static final String QUERY_NAME_AMENDMENT_DETAILS = "AmendmentDetailsSQL";
	
	public static final String QUERY_NAME_OTHER_COST_DEFAULT = "WorkOrderDefaultOtherCostSQL";
	
	
	public static final String CMD_OTHER_COST="OtherCost";
	
	
	public static final String CMD_OTHER_COST_SAVE="SaveOtherCost";

	public static final String CMD_DOCUMENT_TYPE_CANCEL = "Cancel";

	public static final String CMD_DOCUMENT_TYPE_CLOSE = "Close";

	public static final String CMD_DOCUMENT_TYPE_CLOSE_NO_INVOICE = "CloseNoInvoice";

	public static final String CMD_PAYMENT = "Payment";
	
	public static final String SEND_MAIL_TO_VENDOR = "sendmailtovendor";
	
	public static final String SEND_MAIL_BASED_ON_SYSTEM ="sendmailbasedonsystem";
	
	public static final String FORM_MSG_SUCCESS = "success";

	public static final String FORM_MSG_FAILURE = "failure";

	public static final String FORM_MSG_FAILURE_GRN = "failuregrn";

	public static final String FORM_MSG_FAILURE_PR = "failurepr";

	public static final String FORM_MSG_FAILURE_INV = "failureinv";
	public static final String FORM_MSG_NO_INVOICE= "noinvoice";

	public static final String PARAM_CLASSIFICATION_SK = "ClassificationSK";

	/**
	 * PARAM_HEADER_SK ("HeaderSK") and PARAM_HEADERSK ("headerSK") differ only in the case of the
	 * first letter, so any case-sensitive map or request lookup treats them as two separate keys.
	 */
	public static final String PARAM_HEADER_SK = "HeaderSK";

	public static final String PARAM_DETAIL_SK = "detailSK";

	/**
	 * PARAM_ENTITY_VAL_SK holds the same text, "paramHeaderSK", so a value stored under one of
	 * these names is read back under the other.
	 */
	public static final String PARAM_HEADER_OTHERCOST_SK = "paramHeaderSK";

	public static final String PARAM_PURCHASE_ORDER_TYPE = "orderType";

	public static final String PARAM_CURRENCY_SK = "currencySK";

	public static final String PARAM_TEMPLATE_CONTENT = "templateContent";

	public static final String PARAM_PURCHASE_ORDER_TYPE_IMPORT = "PO_IMP";

	public static final String PARAM_PURCHASE_ORDER_TYPE_COMPUTERS = "COMPUTERS";

	public static final String PARAM_ORDER_TYPE_IMPORT = "TDR_IMP";
	
	public static final String PARAM_WORK_ORDER_REPAIR = "WO_FOR_REPAIR";
	
	public static final String PARAM_WORK_ORDER_AMC = "WO_FOR_AMC";
	
	public static final String PARAM_PURCHASE_ORDER_TYPE_INDIGENOUS = "PO_IND";

	public static final String PARAM_DOCUMENT_TYPE = "documentType";

	public static final String PARAM_DOCUMENT_TYPE_VALUE_PO = "PUR_ORDER";

	public static final String PARAM_DOCUMENT_TYPE_VALUE_WO = "WO_ORDER";

	public static final String PARAM_DOCUMENT_TYPE_VALUE_WO_REQUEST = "WO_ORDER_REQUEST";
	
	public static final String PARAM_DOCUMENT_TYPE_TENDER_REQUEST = "TDR_REQ";	

	/**
	 * These short codes ("loc", "locpc", "locwo", "forma1", "forma2", and "debitadvice" and
	 * "customsclearance" below) are matched as exact lowercase strings, so a caller with different
	 * casing gets no match.
	 */
	public static final String PARAM_LOC_PURCHASE_ORDER = "loc";
	
	public static final String PARAM_LOC_PURCHASE_ORDER_COMPUTERS = "locpc";

	public static final String PARAM_LOC_WORK_ORDER = "locwo";

	public static final String PARAM_FORMA1_PURCHASE_ORDER = "forma1";

	public static final String PARAM_FORMA2_PURCHASE_ORDER = "forma2";
	
	public static final String FORWARD_PATH_SUCCESS_PO_AMENDMENT = "successforpoamendment" ;
	public static final String FORWARD_PATH_SUCCESS_PO_AMENDMENT_ANNEXURE = "successforpoamendmentannexure" ;
	
		
	
	public static final String PARAM_DEBIT_ADVICE_PURCHASE_ORDER = "debitadvice";

	public static final String PARAM_CUSTOMS_CLEARANCE_PURCHASE_ORDER = "customsclearance";
	
 
	public static final String QUERY_FOR_CURRENCY_DESCRIPTION = "CurrencyDescriptionFetchSQL";

	public static final String QUERY_FOR_PO_CLASSIFICATION = "PurchaseOrderClassificationSQL";

	public static final String QUERY_FOR_PAYMENT_TERMS_WITHOUT_HEADERSK = "TemplateComponentSQLForPaymentTerms";

	public static final String QUERY_FOR_PAYMENT_TERMS_WITH_HEADERSK = "TemplateComponentSQLForPurchase";
	
	
	public static final String QUERY_FOR_PAYMENT_TERMS_WITH_AMENDMENT_NUMBER = "TemplateComponentSQLForPurchaseLink";

	public static final String QUERY_BUDGET_FOR_MATERIALS = "PurchaseOrderBudgetForMaterialSQL";

	public static final String QUERY_BUDGET_FOR_CONTRACT = "PurchaseOrderBudgetForContractSQL";

	public static final String EXCEPTION_NO_BUDGET = "Please make sure that budget is available";

	public static final String NAMED_QUERY_FOR_TEMPLATE_INFORMATION = "templateFetchQuery";

	public static final String NAMED_QUERY_FOR_TEMPLATE_INFORMATION_FROM_HISTORY = "purchaseTemplateFetchQuery";

	public static final String NAMED_QUERY_FOR_TEMPLATE_INFORMATION_TO_EDIT = "templateFetchQueryToEdit";
	
	public static final String NAMED_QUERY_FOR_OTHERCOST = "otherCostFetchQuery";

	public static final String NAMED_QUERY_FOR_TEMPLATE_INFORMATION_WITH_ENTITYINFO = "templateEntityFetchQuery";

	/**
	 * Each mode string is lowercase with no separators; the amendment and amendment details modes
	 * each have a history variant formed by adding "history" to the end.
	 */
	public static final String MODE_PO_AMENDMENT = "poamendment";
	
	public static final String MODE_PO_AMENDMENT_HISTORY = "poamendmenthistory";
	
	public static final String MODE_WO_AMENDMENT = "woamendment";
	public static final String MODE_WO_AMENDMENT_HISTORY = "woamendmenthistory";
	public static final String MODE_PO_AMENDMENT_DETAILS = "poamendmentdetails";
	public static final String MODE_PO_AMENDMENT_DETAILS_HISTORY = "poamendmentdetailshistory";
	
	
	public static final String MODE_WO_AMENDMENT_DETAILS = "woamendmentdetails";
	public static final String MODE_WO_AMENDMENT_DETAILS_HISTORY = "woamendmentdetailshistory";
	

	public static final String PARAM_CONTRACT_SK = "contractSK";

	public static final String PARAM_RESPONSE_HEADER_SK = "responseHeaderSK";
	
	public static final String PARAM_PRODUCT_UOM_SK="productUOMSK";

	public static final String PARAM_ENTITY_CODE = "paramEntityCode";

	public static final String PARAM_ENTITY_VAL_SK = "paramHeaderSK";

	public static final String PARAM_AMENDMENT_NUMBER = "paramAmendmentNumber";

	public static final String PARAM_ENTITY_SK = "paramEntitySK";

	public static final String QUERY_FOR_BUDGET_DETAILS = "BudgetDetailsForPurchaseOrder";
	
	public static final String QUERY_FOR_BUDGET_DETAILS_FRC = "BudgetDetailsForContract";

	public static final String PARAM_COMPANYID = "companyID";

	public static final String PARAM_HEADERSK = "headerSK";

	public static final String FORM_PARAM_VALUE_CMD = "Cmd";

	public static final String FORM_PARAM_VALUE_SAVE = "save";
	
	public static final String FORM_PARAM_VALUE_SAVE_AMENDMENT_TEMPLATE = "savepoamendmenttemplate";

	public static final String FORM_PARAM_VALUE_SAVE_WO_AMENDMENT_TEMPLATE = "savewoamendmenttemplate";
	
	public static final String FORM_PARAM_VALUE_SUBMIT_DEBIT_ADVICE = "submitdebitadvice";
	
	public static final String FORM_PARAM_VALUE_FIND = "find";

	public static final String MESSAGE_PURCHASE_ORDER_DELETED = "PURCHASE_ORDER_DELETED";

	public static final String MESSAGE_BUDGET_NOT_AVAILABLE_PO = "Purchase order cannot be submitted. Please make sure that budget is available.";

	public static final String MESSAGE_BUDGET_NOT_AVAILABLE_WO = "Work order cannot be submitted. Please make sure that budget is available.";
	
	
	/**
	 * The text starts in lowercase with no leading space, so any text placed before it has to
	 * supply its own separator.
	 */
	public static final String MESSAGE_APPROVAL_BUDGET_NOT_AVAILABLE="record(s) cannot be approved. Please make sure that budget is available.";

	public static final String QUERY_FOR_CLOSED_DOCUMENT = "ClosedDocumentSQL";

	public static final String QUERY_FOR_TENDER_REQUEST_CLOSE_DOCUMENT = "QueryForTenderRequestCloseDocument";

	public static final String STATUS_CLOSED = "Closed";

	public static final String STATUS_REJECTED = "REJECTED";
	
	public static final String STATUS_CANCELLED="CANCELLED";
	/**
	 * The price category is marked by a single letter, "A" for adding or "S" for subtracting.
	 */
	public static final String PRICE_CATEGORY_FLAG_ADD = "A";
	
	public static final String PRICE_CATEGORY_FLAG_SUBTRACT = "S";
	
	public static final String PARAM_DOCUMENT_TYPE_SK = "documentTypeSK";
	
	public static final String CAN_EXCEED_BUDGET_YES="Y";
	
	/**
	 * This map is public and non-final, so any class can reassign or modify it. It is declared
	 * above the static block that fills it, which is required: with the order reversed, the block
	 * would call put on a null field and class loading would fail with
	 * ExceptionInInitializerError.
	 */
	public static HashMap<String,String> budgetDetails = new HashMap<String,String>();

	/** population of hashmap */
	static{
		// Runs once, when the class is first initialized. Any constant declared after this block
		// is a compile-time constant, so its position relative to the block makes no difference.
		mapFormBeanAndDomainObject();
	}
	
	public static final String KEY_VOUCHER_REF_SK = "voucher_reference";
	public static final String KEY_REMARKS = "remarks";
	public static final String KEY_DOCUMENT_DATE = "document_date";
	public static final String KEY_DOCUMENT_NUMBER = "document_nbr";
	public static final String KEY_CURRENCY_SK = "currency_sk";
	public static final String KEY_EXCHANGE_RATE = "exchange_rate";
	public static final String KEY_PARTY_SK = "party_sk";
	
	private static void mapFormBeanAndDomainObject(){
		// Of the nine entries, this is the only one whose key and value differ; the other eight
		// map a name to itself. HashMap iteration order is not defined, so code reading the map
		// cannot rely on this entry coming first.
		budgetDetails.put("RowTagName", "ROW");
		budgetDetails.put("documentBudgetAssignmentSK", "documentBudgetAssignmentSK");
		budgetDetails.put("documentHeaderSK", "documentHeaderSK");
		budgetDetails.put("documentDetailSK", "documentDetailSK");
		budgetDetails.put("budgetCodeReference", "budgetCodeReference");
		budgetDetails.put("amount", "amount");
		budgetDetails.put("availableAmount", "availableAmount");
		budgetDetails.put("userCreated", "userCreated");
		budgetDetails.put("dateCreated", "dateCreated");
	}
}
