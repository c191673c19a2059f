/*
 * Holds the shared string keys, approval list names and user messages for the stores approval
 * screens, along with three static lookup tables keyed by approval list name or field name. A
 * static initializer fills the tables once when the class loads. The three getters then either
 * return a whole table or look up one entry. For example, getDocumentCode turns
 * "GoodsIssueApprovalList" into "GOODSISSUE", and getLogic turns the same name into a fully
 * qualified class name held as a plain string.
 */
package com.htc.iia.stores.constants;

import java.util.HashMap;

/**
 * StoresApprovalConstants.java - Constants class for approval modules
 */
public class StoresApprovalConstants {
	
	public static final String STORES_APPROVAL_VO = "com.htc.iia.stores.vo.StoresApprovalVO";
	public static final String STORES_APPROVAL_XML = "storesApprovalXML";
	
	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";
	public static String SQL_NAME_PERSON_DETAILS_BY_BUSINESS_PARTNER_SK = "PersonDetailsByBpPartySKSQL";
	public static final String MESSAGE = "message";
	
	/**
	 * Holds the display text itself, while the next constant holds a dotted label key instead of
	 * text.
	 */
	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";
	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";
	
	public static final String JSP_ERROR_MESSAGE = "errorMessage";		
	
	public static final String UNPROCESSED_DOCUMENT_SK = "unProcessedDocumentSK";
	public static final String SELECTED_DOCUMENT_SK = "selectedDocumentSK";
	
	public static final String FORM_PARAM_NAME_DOCUMENT_LIST_NAME = "documentListName";
	public static final String FORM_PARAM_NAME_LIST_NAME = "listName";
	public static final String FORM_PARAM_NAME_ROLE_SK = "roleSK";
	public static final String FORM_PARAM_NAME_ORG_SK = "orgSK";
	public static final String FORM_PARAM_NAME_PARTY_SK = "partySK";
	public static final String FORM_PARAM_NAME_FROM_DATE = "fromDate";
	public static final String FORM_PARAM_NAME_TO_DATE = "toDate";
	public static final String FORM_PARAM_KEY_COMPANY_ID = "companyID";

	/**
	 * These attribute keys carry the same strings as the matching FORM_PARAM names above, so a
	 * value read under a parameter name can be stored back under the identical attribute name.
	 */
	public static final String FORM_ATTRIBUTE_KEY_LIST_NAME = "listName";
	public static final String FORM_ATTRIBUTE_KEY_ROLE_SK = "roleSK";
	public static final String FORM_ATTRIBUTE_KEY_ORG_SK = "orgSK";
	public static final String FORM_ATTRIBUTE_KEY_PARTY_SK = "partySK";
	public static final String FORM_ATTRIBUTE_KEY_FROM_DATE = "fromDate";
	public static final String FORM_ATTRIBUTE_KEY_TO_DATE = "toDate";
	public static final String FORM_ATTRIBUTE_KEY_COMPANY_ID = "companyID";
	public static final String FORM_ATTRIBUTE_KEY_DOCUMENT_TYPE_CODE = "documentTypeCode";
	
	public static final String COMMAND_FETCH_APPROVAL_LIST = "fetchApprovalList";	
	
	public static final String QUERY_PARAM_PERSONSK = "personSK";
	public static final String QUERY_PARAM_PARTYSK = "bpPartySK";
	
	/**
	 * Each of these seven names is also a key in the lookup tables below. The tables hold three
	 * more list names (goods receipt, stores indent and gate pass) that have no constant here.
	 */
	public static final String DOCUMENT_LIST_GOODS_ISSUE = "GoodsIssueApprovalList";
	public static final String DOCUMENT_LIST_STORES_AUDIT = "StoresAuditApprovalList";	
	public static final String DOCUMENT_LIST_PURCHASE_RETRUN = "PurchaseReturnApprovalList";	
	public static final String DOCUMENT_LIST_STORES_RECEIPT = "StoresReceiptApprovalList";
	public static final String DOCUMENT_LIST_INVOICE = "InvoiceApprovalList";
	public static final String DOCUMENT_LIST_ADHOC = "AdhocBillsApprovalList";
	public static final String DOCUMENT_LIST_STORES_INWARD = "StoresInwardApprovalList";
	
	/**
	 * Single-letter flags, presumably for the value stored under the "canProceed" entry of the
	 * approval mapping.
	 */
	public static final String CAN_PROCEED_NO = "N";
	public static final String CAN_PROCEED_YES = "Y";
	
	/**
	 * Each of these messages begins mid-sentence with "record", so it reads as a whole sentence
	 * only after other text is put in front of it. The invoice amount message ends as a question,
	 * while the others state that approval cannot go on.
	 */
	public static final String APPROVAL_MESSAGE_STOCK_NOT_AVAILABLE = "record(s) cannot be approved. Please make sure that stock is available.";
	public static final String APPROVAL_MESSAGE_STORES_AUDIT_MISMATCH = "record(s) cannot be approved. Please ensure that actual stock"
																		+" in store is equal to adjustments total actual stock in store.";
	public static final String APPROVAL_MESSAGE_INVOICE_AMOUNT_EXCEEDS = "record total invoiced amount exceeds the (Purchase Order Amount"
																		+" - Advance Paid - Already Invoiced Amount). Do you want to proceed?";																		
	public static final String APPROVAL_MESSAGE_INVOICE_QUANTITY_EXCEEDS = "record(s) cannot be approved. Please ensure that invoice quantity"
																			+" should not exceed the quantity to be invoiced.";
	public static final String APPROVAL_MESSAGE_STORES_RECEIPT_QUANTITY_EXCEEDS = "record(s) processed in negative quantity. Please ensure"
																			+" to have the quantity more than zero while updating employee storage quantity.";
	public static final String APPROVAL_MESSAGE_STORES_INWARDS_QUANTITY_EXCEEDS = "record cannot be approved. Please make sure that stores inward quantity does not exceed goods issued quantity.";


/**
 * Maps a field name to the tag or column name used for approval rows. Most entries map a name to
 * itself. "approvalStatus" maps to "status", and "RowTagName" supplies the row tag "ROW".
 */
private static HashMap<String, String> approvalHashMap = new HashMap<String, String>();
/**
 * Maps each approval list name to its document type code
 */
private static HashMap<String, String> documentTypeHashMap = new HashMap<String, String>();
/**
 * Maps an approval list name to the class name of its approval logic, as a string.
 */
private static HashMap<String, String> documentTypeLogicHashMap = new HashMap<String, String>();



static {
	// These field initializers appear above this block, so they run first and the maps exist
	// before they are filled. If this block were moved above the declarations, the later
	// initializers would replace the filled maps with empty ones. The three calls fill separate
	// maps, so their order among themselves does not matter.
	StoresApprovalConstants.initializeApprovalHashMap();
	StoresApprovalConstants.initializeDocumentTypeHashMap();
	StoresApprovalConstants.initializeDocumentTypeLogicHashMap();
}
	
	
	private static void initializeApprovalHashMap() {
		approvalHashMap.put("RowTagName", "ROW");
		approvalHashMap.put("documentType", "documentType");
		approvalHashMap.put("fromDate","fromDate");
		approvalHashMap.put("toDate","toDate");
		approvalHashMap.put("documentSK", "documentSK");
		approvalHashMap.put("amount", "amount");
		approvalHashMap.put("approvalStatus", "status");
		approvalHashMap.put("remarks", "remarks");
		approvalHashMap.put("documentNumber", "documentNumber");
		approvalHashMap.put("documentSubTypeCode", "documentSubTypeCode");
		approvalHashMap.put("canProceed", "canProceed");
	}
	

	/**
	 * Initialize the mapping
	 */
	private static void initializeDocumentTypeHashMap() {	
		// The keys match the ones in the logic table below, so a list name with a code here also
		// resolves to a logic class there.
		documentTypeHashMap.put("GoodsReceiptApprovalList", "GOODSRECEIPT");
		documentTypeHashMap.put("PurchaseReturnApprovalList", "PURCHASERETURN");
		documentTypeHashMap.put("StoresIndentApprovalList", "STORESINDENT");
		documentTypeHashMap.put("GoodsIssueApprovalList","GOODSISSUE");
		documentTypeHashMap.put("GatePassApprovalList","GATEPASS");
		documentTypeHashMap.put("StoresAuditApprovalList", "STORESAUDIT");
		documentTypeHashMap.put("StoresReceiptApprovalList", "STORESRECEIPT");
		documentTypeHashMap.put("StoresInwardApprovalList", "STORESINWARD");
		documentTypeHashMap.put("InvoiceApprovalList", "INVOICE");
		documentTypeHashMap.put("AdhocBillsApprovalList", "ADHOCBILLS");
	}
	
	/**
	 * Initialize the approval logic for corresponding approval type
	 */
	private static void initializeDocumentTypeLogicHashMap(){
		documentTypeLogicHashMap.put("GoodsReceiptApprovalList","com.htc.iia.stores.bo.approval.logic.GoodsReceiptApprovalLogic");
		documentTypeLogicHashMap.put("PurchaseReturnApprovalList","com.htc.iia.stores.bo.approval.logic.PurchaseReturnApprovalLogic");
	  	documentTypeLogicHashMap.put("StoresIndentApprovalList","com.htc.iia.stores.bo.approval.logic.StoresIndentApprovalLogic");
	  	documentTypeLogicHashMap.put("GoodsIssueApprovalList","com.htc.iia.stores.bo.approval.logic.GoodsIssueApprovalLogic");
	  	documentTypeLogicHashMap.put("GatePassApprovalList","com.htc.iia.stores.bo.approval.logic.GatePassApprovalLogic");
	  	documentTypeLogicHashMap.put("StoresAuditApprovalList","com.htc.iia.stores.bo.approval.logic.AuditStoresApprovalLogic");
		documentTypeLogicHashMap.put("StoresReceiptApprovalList","com.htc.iia.stores.bo.approval.logic.StoresReceiptApprovalLogic");
		documentTypeLogicHashMap.put("StoresInwardApprovalList","com.htc.iia.stores.bo.approval.logic.StoresInwardApprovalLogic");
		documentTypeLogicHashMap.put("InvoiceApprovalList","com.htc.iia.stores.bo.approval.logic.InvoiceApprovalLogic");
		// Ad hoc bills reuse the invoice logic class, so both list names resolve to the same class
		// name.
		documentTypeLogicHashMap.put("AdhocBillsApprovalList","com.htc.iia.stores.bo.approval.logic.InvoiceApprovalLogic");
	}
	
	/**
	 * Get the field mapping used for approval rows
	 * @return the approval field mapping
	 */
	public static HashMap<String, String> getApprovalMapping(){
		// Returns the map itself, not a copy, so an entry a caller adds or removes is seen by
		// every later caller.
		return approvalHashMap;
	}
	
	/**
	 * Get the document code for respective document type
	 * @param documentType approval list name
	 * @return the document type code, or null if unknown
	 */
	public static String getDocumentCode(String documentType){
		// An unknown name gives null, and so does a null argument, because no null key is ever
		// put. For example, "StoresInwardApprovalList" gives "STORESINWARD", while "StoresInward"
		// gives null.
		return documentTypeHashMap.get(documentType);
	}  
	
	/**
	 * Get the approval logic for corresponding approval type
	 * @param documentType approval list name
	 * @return the approval logic class name, or null if unknown
	 */
	public static String getLogic(String documentType){
			// Lookup works the same as getDocumentCode, with null for unknown or null input. For
			// example, "AdhocBillsApprovalList" and "InvoiceApprovalList" both return the
			// InvoiceApprovalLogic class name.
			return documentTypeLogicHashMap.get(documentType);
	}
}
