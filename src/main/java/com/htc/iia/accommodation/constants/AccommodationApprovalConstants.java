/*
 * Holds request keys, document type codes and three lookup maps for accommodation and work-order
 * approvals, all filled once by the static block when the class loads. Approval list names lead to
 * document type codes, and those codes lead to fully qualified logic class names. So
 * getDocumentCode followed by getLogic turns a list name into a class name:
 * "WorkOrderIndentApprovalList" gives "WOINDENT", which gives the WorkOrderIndentApprovalLogic
 * name. The getters hand out the shared map objects themselves, so a change made through one
 * reaches every caller.
 */
package com.htc.iia.accommodation.constants;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

/**
 * AccommodationApprovalConstants <br>
 */
public class AccommodationApprovalConstants {
	static final Logger log = Logger.getInstance(AccommodationApprovalConstants.class);

	/**
	 * Holds a fully qualified class name as text rather than a class reference, so renaming or
	 * moving that class leaves this string unchanged.
	 */
	public static final String ACCOMMODATION_APPROVAL_VO = "com.htc.iia.accommodation.vo.AccommodationApprovalVO";
	
	public static final String ACCOMMODATION_WORKFLOW_REQUEST_VO = "com.htc.iia.accommodation.vo.AccommodationApprovalVO";

	public static final String ACCOMMODATION_APPROVAL_XML = "hdnAccommodationApprovalXML";

	public static final String WORK_ORDER_INDENT_APPROVAL_LIST = "WorkOrderIndentApprovalList";

	public static final String WORK_ORDER_REQUEST_APPROVAL_LIST = "WorkOrderRequestApprovalList";

	public static final String WORK_ORDER_RESPONSE_APPROVAL_LIST = "WorkOrderResponseApprovalList";
	
	public static final String WORK_ORDER_CERTIFICATION_APPROVAL_LIST = "WorkOrderCertificationApprovalList";

	public static final String ACCOMMODATION_REQUEST_APPROVAL_LIST = "AccommodationRequestApprovalList";

	public static final String ACCOMMODATION_ALLOCATION_APPROVAL_LIST = "AccommodationAllocationApprovalList";
	
	public static final String WORK_ORDER_INDENT_DOCUMENT_TYPE = "WOINDENT";

	public static final String WORK_ORDER_REQUEST_DOCUMENT_TYPE = "WORK_ORDER_REQUEST";

	public static final String WORK_ORDER_RESPONSE_DOCUMENT_TYPE = "WORK_ORDER_RESPONSE";
	
	public static final String WORK_ORDER_CERTIFICATION_DOCUMENT_TYPE = "WORK_ORDER_CERTIFICATION";

	public static final String ACCOMMODATION_REQUEST_DOCUMENT_TYPE = "HR_ACC_REQ";

	public static final String ACCOMMODATION_ALLOCATION_DOCUMENT_TYPE = "HR_ACC_ALLO";

	/**
	 * Maps each document type code, such as "HR_ACC_REQ", to a logic class name; approval list
	 * names are not keys here.
	 */
	private static HashMap<String, String> hMapDocumentMapping = new HashMap<String, String>();

	/**
	 * Maps each approval list name to its document type code, the step that comes before getLogic.
	 */
	private static HashMap<String, String> hMapDocumentTypeMapping = new HashMap<String, String>();

	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";

	public static final String FROM_DATE = "txtFromDate";

	public static final String TO_DATE = "txtToDate";

	public static final String ROLE_SK = "RoleSk";

	public static final String ORG_SK = "orgSK";

	public static final String PARTY_SK = "partySK";

	public static final String COMPANY_ID = "companyID";

	public static final String DOCUMENT_LIST_NAME = "documentListName";

	public static final String LIST_NAME = "listName";

	public static final String WORKFLOW_DOCMENT_CODE = "wf_document_code";

	/**
	 * Created inside the static block rather than at declaration; no getter can see it null,
	 * because the block finishes before any static method of the class runs.
	 */
	private static HashMap<String, String> hMapMapping;

	public static final String MESSAGE = "Message";

	public static final String ERROR_MESSAGE = "errorMessage";

	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	static {

		hMapDocumentMapping.put(WORK_ORDER_INDENT_DOCUMENT_TYPE, "com.htc.iia.accommodation.bo.logic.WorkOrderIndentApprovalLogic");
		hMapDocumentMapping.put(WORK_ORDER_REQUEST_DOCUMENT_TYPE, "com.htc.iia.accommodation.bo.logic.WorkOrderRequestApprovalLogic");
		hMapDocumentMapping.put(WORK_ORDER_RESPONSE_DOCUMENT_TYPE, "com.htc.iia.accommodation.bo.logic.WorkOrderResponseApprovalLogic");
		hMapDocumentMapping.put(WORK_ORDER_CERTIFICATION_DOCUMENT_TYPE, "com.htc.iia.accommodation.bo.logic.WorkOrderCertificationApprovalLogic");
		hMapDocumentMapping.put(ACCOMMODATION_REQUEST_DOCUMENT_TYPE, "com.htc.iia.hrms.bo.approval.logic.AccommodationApprovalLogic");
		hMapDocumentMapping.put(ACCOMMODATION_ALLOCATION_DOCUMENT_TYPE, "com.htc.iia.hrms.bo.approval.logic.AccommodationAllocationApprovalLogic");

		hMapDocumentTypeMapping.put(WORK_ORDER_INDENT_APPROVAL_LIST, WORK_ORDER_INDENT_DOCUMENT_TYPE);

		hMapDocumentTypeMapping.put(WORK_ORDER_REQUEST_APPROVAL_LIST, WORK_ORDER_REQUEST_DOCUMENT_TYPE);

		hMapDocumentTypeMapping.put(WORK_ORDER_RESPONSE_APPROVAL_LIST, WORK_ORDER_RESPONSE_DOCUMENT_TYPE);

		hMapDocumentTypeMapping.put(WORK_ORDER_CERTIFICATION_APPROVAL_LIST, WORK_ORDER_CERTIFICATION_DOCUMENT_TYPE);

		hMapDocumentTypeMapping.put(ACCOMMODATION_REQUEST_APPROVAL_LIST, ACCOMMODATION_REQUEST_DOCUMENT_TYPE);

		hMapDocumentTypeMapping.put(ACCOMMODATION_ALLOCATION_APPROVAL_LIST, ACCOMMODATION_ALLOCATION_DOCUMENT_TYPE);

		hMapMapping = new HashMap<String, String>();

		// Pairs each field name with the name it is mapped to; every pair is identical except
		// approvalStatus, which maps to status, and RowTagName, whose value is "ROW".
		hMapMapping.put("RowTagName", "ROW");

		hMapMapping.put("documentType", "documentType");

		hMapMapping.put("fromDate", "fromDate");

		hMapMapping.put("toDate", "toDate");

		hMapMapping.put("documentSK", "documentSK");

		hMapMapping.put("approvalStatus", "status");

		hMapMapping.put("remarks", "remarks");

		hMapMapping.put("documentSubTypeCode", "documentSubTypeCode");

		hMapMapping.put("loginID","loginID");
	}

	/**
	 * Returns null for any key not in the map, including an approval list name; "HR_ACC_ALLO"
	 * returns the AccommodationAllocationApprovalLogic class name.
	 */
	public static String getLogic(String documentType) {
		return hMapDocumentMapping.get(documentType);
	}

	/**
	 * Despite the parameter name, the keys are approval list names:
	 * "AccommodationRequestApprovalList" returns "HR_ACC_REQ", while a code such as "HR_ACC_REQ"
	 * returns null.
	 */
	public static String getDocumentCode(String documentType) {
		return hMapDocumentTypeMapping.get(documentType);
	}

	/**
	 * Returns the shared map, not a copy, so a put or remove by one caller changes it for
	 * everyone.
	 */
	public static HashMap<String, String> getApprovalMapping() {

		return hMapMapping;

	}

}
