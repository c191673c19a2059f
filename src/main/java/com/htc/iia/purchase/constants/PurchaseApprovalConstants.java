/*
 * Holds the string keys, form parameter names and named-query identifiers used by the purchase
 * approval screens, plus three lookup tables built once when the class loads. The static block
 * fills the tables. The getters then read them: getDocumentCode and getLogic turn an approval list
 * name such as IndentApprovalList into a document code or a logic class name, and
 * getApprovalMapping hands out the field-name table. The tables are private and filled only in the
 * static block, so every caller works with the same three instances.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

public class PurchaseApprovalConstants {

	public static final String MESSAGE = "message";

	/**
	 * Holds the message text itself, whereas the next constant holds a dotted key.
	 */
	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";
	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	public static final String PURCHASE_APPROVAL_VO = "com.htc.iia.purchase.vo.PurchaseApprovalVO";
	public static final String JSP_ERROR_MESSAGE = "errorMessage";
	/**
	 * Each FORM_PARAM_NAME constant below has a FORM_ATTRIBUTE_KEY partner with the same text
	 * (listName, roleSK and so on), so changing one without its partner splits names that
	 * currently match.
	 */
	public static final String FORM_PARAM_NAME_DOCUMENT_LIST_NAME = "documentListName";
	public static final String FORM_PARAM_NAME_LIST_NAME = "listName";
	public static final String FORM_PARAM_NAME_ROLE_SK = "roleSK";
	public static final String FORM_PARAM_NAME_ORG_SK = "orgSK";
	public static final String FORM_PARAM_NAME_PARTY_SK = "partySK";
	public static final String FORM_PARAM_NAME_FROM_DATE = "fromDate";
	public static final String FORM_PARAM_NAME_TO_DATE = "toDate";
	public static final String FORM_PARAM_KEY_COMPANY_ID = "companyID";
	public static final String FORM_ATTRIBUTE_KEY_LIST_NAME = "listName";
	public static final String FORM_ATTRIBUTE_KEY_ROLE_SK = "roleSK";
	public static final String FORM_ATTRIBUTE_KEY_ORG_SK = "orgSK";
	public static final String FORM_ATTRIBUTE_KEY_PARTY_SK = "partySK";
	public static final String FORM_ATTRIBUTE_KEY_FROM_DATE = "fromDate";
	public static final String FORM_ATTRIBUTE_KEY_TO_DATE = "toDate";
	public static final String FORM_ATTRIBUTE_KEY_COMPANY_ID = "companyID";
	public static final String FORM_ATTRIBUTE_KEY_DOCUMENT_TYPE_CODE = "documentTypeCode";
	public static final String PURCHASE_APPROVAL_XML = "purchaseApprovalXML";

	public static String SQL_NAME_PERSON_DETAILS = "PersonDetailsSQL";
	public static String SQL_NAME_PERSON_DETAILS_BY_BUSINESS_PARTNER_SK = "PersonDetailsByBpPartySKSQL";

	public static final String QUERY_PARAM_PERSONSK = "personSK";
	public static final String QUERY_PARAM_PARTYSK = "bpPartySK";

	/**
	 * Filled once by the static block and read through the getters; nothing in this class removes
	 * entries afterwards.
	 */
	private static HashMap<String, String> approvalHashMap = new HashMap<String, String>();
	private static HashMap<String, String> documentTypeHashMap = new HashMap<String, String>();// This HashMap is used to Map DocumentType between JSP and Back-End
	private static HashMap<String, String> documentTypeLogicHashMap = new HashMap<String, String>();

	/**
	 * Relies on the three map fields being declared above this block, because static initializers
	 * run in textual order; moved below it, the puts would hit null maps.
	 */
	static
	{
		initializeApprovalHashMap();
		initializeDocumentTypeHashMap();
		initializeDocumentTypeLogicHashMap();
	}

	/**
	 * Every entry except two pairs a name with itself: approvalStatus maps to status, and
	 * RowTagName maps to ROW, which a consumer iterating the map sees as one more pair.
	 */
	private static void initializeApprovalHashMap()
	{
		approvalHashMap.put("RowTagName", "ROW");
		approvalHashMap.put("documentType", "documentType");
		approvalHashMap.put("fromDate", "fromDate");
		approvalHashMap.put("toDate", "toDate");
		approvalHashMap.put("documentSK", "documentSK");
		approvalHashMap.put("amount", "amount");
		approvalHashMap.put("approvalStatus", "status");
		approvalHashMap.put("remarks", "remarks");
		approvalHashMap.put("documentSubTypeCode", "documentSubTypeCode");
		approvalHashMap.put("documentNumber", "documentNumber");
	}

	/**
	 * Uses the same ten list names as keys as the logic table below, so a name that yields a code
	 * from getDocumentCode also yields a class name from getLogic.
	 */
	private static void initializeDocumentTypeHashMap()
	{
		documentTypeHashMap.put("IndentApprovalList", "INDENT");
		documentTypeHashMap.put("TenderRequestApprovalList", "TENDERREQUEST");
		documentTypeHashMap.put("TenderResponseApprovalList", "TENDERRESPONSE");
		documentTypeHashMap.put("ContingencyPurchaseApprovalList", "CONTINGENCYPURCHASE");
		documentTypeHashMap.put("PurchaseOrderApprovalList", "PURCHASEORDER");
		documentTypeHashMap.put("TenderResponseAmendmentApprovalList", "TENDERRESPONSEAMENDMENT");
		documentTypeHashMap.put("PurchaseOrderAmendmentApprovalList", "PURCHASEORDERAMENDMENT");
		documentTypeHashMap.put("WorkOrderApprovalList", "WORKORDER");
		documentTypeHashMap.put("WorkOrderAmendmentApprovalList", "WORKORDERAMENDMENT");
		documentTypeHashMap.put("FixedRateContractApprovalList", "FIXEDRATECONTRACT");
	}

	/**
	 * Values are fully qualified class names kept as text; nothing here loads them or checks that
	 * the classes exist.
	 */
	private static void initializeDocumentTypeLogicHashMap()
	{
		documentTypeLogicHashMap.put("IndentApprovalList", "com.htc.iia.purchase.bo.approval.logic.IndentApprovalLogic");
		documentTypeLogicHashMap.put("TenderRequestApprovalList", "com.htc.iia.purchase.bo.approval.logic.TenderRequestApprovalLogic");
		documentTypeLogicHashMap.put("TenderResponseApprovalList", "com.htc.iia.purchase.bo.approval.logic.TenderResponseApprovalLogic");
		documentTypeLogicHashMap.put("ContingencyPurchaseApprovalList", "com.htc.iia.purchase.bo.approval.logic.ContingencyPurchaseApprovalLogic");
		documentTypeLogicHashMap.put("PurchaseOrderApprovalList", "com.htc.iia.purchase.bo.approval.logic.PurchaseOrderApprovalLogic");
		documentTypeLogicHashMap.put("TenderResponseAmendmentApprovalList", "com.htc.iia.purchase.bo.approval.logic.TenderResponseAmendmentApprovalLogic");
		documentTypeLogicHashMap.put("PurchaseOrderAmendmentApprovalList", "com.htc.iia.purchase.bo.approval.logic.PurchaseOrderAmendmentApprovalLogic");
		documentTypeLogicHashMap.put("WorkOrderAmendmentApprovalList", "com.htc.iia.purchase.bo.approval.logic.PurchaseOrderAmendmentApprovalLogic");
		documentTypeLogicHashMap.put("WorkOrderApprovalList", "com.htc.iia.purchase.bo.approval.logic.PurchaseOrderApprovalLogic");
		documentTypeLogicHashMap.put("FixedRateContractApprovalList", "com.htc.iia.purchase.bo.approval.logic.FixedRateContractApprovalLogic");

	}

	/**
	 * Returns the shared map itself rather than a copy, so a caller's changes reach every other
	 * caller.
	 */
	public static HashMap<String, String> getApprovalMapping()
	{
		return approvalHashMap;
	}

	/**
	 * Looks the list name up directly, e.g. PurchaseOrderApprovalList gives PURCHASEORDER; an
	 * unknown or null name gives null, and callers must handle that.
	 */
	public static String getDocumentCode(String documentType)
	{
		return documentTypeHashMap.get(documentType);
	}

	/**
	 * Same lookup as getDocumentCode but against the logic table, with null for any name not among
	 * the ten keys.
	 */
	public static String getLogic(String documentType)
	{
		return documentTypeLogicHashMap.get(documentType);
	}
}
