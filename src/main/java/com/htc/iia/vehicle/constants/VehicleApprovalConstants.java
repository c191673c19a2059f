/*
 * Holds the keys, messages and lookup tables for vehicle approvals. Two static maps make a
 * two-step lookup: getDocumentCode turns an approval list name into a document code, and getLogic
 * turns that code into the class name of a logic class. For example, ACCIDENT_MANAGEMENT_LIST
 * gives VEHICLE, and VEHICLE gives the VehicleServiceApprovalLogic name. A third map, from
 * getApprovalMapping, pairs field names for approval rows. All three maps are filled in static
 * blocks when the class loads.
 */
package com.htc.iia.vehicle.constants;

import java.util.HashMap;

public class VehicleApprovalConstants  {
	public static final String VEHICLE_APPROVAL_VO = "com.htc.iia.vehicle.vo.VehicleApprovalVO";

	public static final String MESSAGE = "Message";

	public static final String ERROR_MESSAGE = "errorMessage";

	public static final String VEHICLE_APPROVAL_XML = "hdnVehicleApprovalXML";

	public static final String VEHICLE_SERVICE_LIST = "VehicleServiceApprovalList";

	public static final String ACCIDENT_MANAGEMENT_LIST = "AccidentManagementApprovalList";

	public static final String VEHICLE_ALLOCATION_APPROVAL_LIST = "VehicleAllocationApprovalList";

	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	public static final String ERROR_TRANSACTION_NOT_COMPLETED = "Unable to complete the transaction.";

	public static final String WORKFLOW_DOCMENT_CODE = "wf_document_code";
	
	public static final String EXCEPTION_MESSAGE_ADVANCE_NOT_BILL_PASSED = "Advance amount not Bill Passed.";
	
	public static final String EXCEPTION_MESSAGE_ADVANCE_AMOUNT_NOT_BILL_PASSED = "Unable to complete the transaction as the advance amount bill is not passed.";
	
	public static final String VEHICLE_REQUEST_LIST = "VehicleRequestApprovalList";
	
	private static HashMap<String, String> hMapDocumentMapping = new HashMap<String, String>();
	static {
		hMapDocumentMapping.put("VEHICLE", "com.htc.iia.vehicle.bo.logic.VehicleServiceApprovalLogic");
		hMapDocumentMapping.put("VEHICLE", "com.htc.iia.vehicle.bo.logic.VehicleServiceApprovalLogic");
		hMapDocumentMapping.put("VEHICLE_ALLOC", "com.htc.iia.vehicle.bo.logic.VehicleAllocationApprovalLogic");
		hMapDocumentMapping.put("VEH_REQ", "com.htc.iia.vehicle.bo.logic.VehicleRequestApprovalLogic");
	}

	private static HashMap<String, String> hMapDocumentTypeMapping = new HashMap<String, String>();
	static {
		// The service and accident lists both map to VEHICLE, so they resolve to the same logic
		// class.
		hMapDocumentTypeMapping.put(VehicleApprovalConstants.VEHICLE_SERVICE_LIST, "VEHICLE");
		hMapDocumentTypeMapping.put(VehicleApprovalConstants.ACCIDENT_MANAGEMENT_LIST, "VEHICLE");
		hMapDocumentTypeMapping.put(VehicleApprovalConstants.VEHICLE_ALLOCATION_APPROVAL_LIST, "VEHICLE_ALLOC");
		hMapDocumentTypeMapping.put(VehicleApprovalConstants.VEHICLE_REQUEST_LIST, "VEH_REQ");
	}

	/**
	 * Expects a list name such as VEHICLE_REQUEST_LIST; a name not in the map gives null.
	 */
	public static String getDocumentCode(String documentType) {
		return hMapDocumentTypeMapping.get(documentType);
	}

	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();
	static {
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("documentType", "documentType");
		hMapMapping.put("fromDate", "fromDate");
		hMapMapping.put("toDate", "toDate");
		hMapMapping.put("documentSK", "documentSK");
		// The only field entry that renames: approvalStatus becomes status, while the others keep
		// their names.
		hMapMapping.put("approvalStatus", "status");
		hMapMapping.put("remarks", "remarks");
		hMapMapping.put("documentSubTypeCode", "documentSubTypeCode");

	}

	/**
	 * Returns the shared map itself, so caller changes persist.
	 */
	public static HashMap<String, String> getApprovalMapping() {
		return hMapMapping;
	}

	/**
	 * Expects a document code from getDocumentCode, not a list name; an unknown code gives null.
	 */
	public static String getLogic(String documentType) {
		return hMapDocumentMapping.get(documentType);
	}
}
