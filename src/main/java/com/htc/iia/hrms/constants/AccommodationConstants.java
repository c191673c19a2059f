/*
 * String constants for the accommodation screens: command values, forward paths, request keys and
 * workflow error texts. It also holds one map, filled once in a static initializer, that links the
 * field keys of a charges row to their XML or value-object names.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class AccommodationConstants {

	/**
	 * The getter hands out this same mutable map, so a change made by one caller is seen by every
	 * other caller.
	 */
	private static HashMap<String, String> allocationMapParams;

	static {
		allocationMapParams = new HashMap<String, String>();
		// This entry names the row element "ROW" instead of mapping a field.
		allocationMapParams.put("RowTagName", "ROW");
		allocationMapParams.put("chargesSK", "accommodationChargesSK");
		allocationMapParams.put("chargeTypesSK", "accommodationChargeTypesSK");
		allocationMapParams.put("chargeAmounts", "accommodationChargeAmount");
		allocationMapParams.put("roomTypeSK", "accommodationRoomTypeSK");
		// The visitor and pay-frequency entries map to underscore names, unlike the camel-case
		// values above them.
		allocationMapParams.put("visitorSK", "visitor_sk");
		allocationMapParams.put("payFrequency", "pay_frequency");
	}

	public static HashMap<String, String> getChargesDetailsXmlVoMapping() {
		return allocationMapParams;
	}

	public static final String ACCOMMODATION_CHARGES_EB = "com.htc.iia.hrms.db.AccommodationCharges";
	public static final String FORM_PARAM_VALUE_CMD_SAVE_CHECK = "saveCheck";
	public static final String FORM_PARAM_VALUE_CMD_FIND_CHECK = "FindCheck";
	public static final String FORM_PARAM_VALUE_CMD_FIND_TYPE = "FindType";
	public static final String ACCOMMODATION_ALLOCATION = "accommodationAllocationSK";
	public static final String ACCOMMODATION_TYPE = "accommodationType";
	public static final String CHECK_OUT = "checkout";
	public static final String FORWARD_PATH_APPROVAL = "approval";
	public static final String XML_STRING = "xmlString";
	public static final String ROLE_NOT_FOUND = "No party found for the role";
	public static final String FINAL_APPROVER_NOT_FOUND = "No final approver found for this transaction";
	public static final String APPROVER_NOT_FOUND = "No approvers found for the given criteria";
	public static final String REPORTING_PERSON_NOT_FOUND = "No reporting person found for approval";
	public static final String WORKFLOW_DOCUMENT_NOT_FOUND = "Workflow document type not defined";
	public static final String ROLE_NOT_FOUND_FOR_APPROVER = "No role assigned for the approving persons";
	public static final String FORM_PARAM_VALUE_CMD_FIND_APPROVAL = "FindForApproval";
	public static final String DUPLICATE_KEY_VIOLATES = "duplicate key value violates unique constraint acal_acal_uk";
	public static final String ROOM_TYPE_SK = "roomTypeSK";
	public static final String VISITOR_TYPE_SK = "visitorSK";
	public static final String FORM_PARAM_VALUE_CMD = "Cmd";
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";
	
				
}
