/*
 * Holds command values, messages, accommodation category codes with their number-generation keys,
 * an entity class name, a JNDI name, and one bill-detail field map that is filled once at class
 * load.
 */
package com.htc.iia.accommodation.constants;

import java.util.HashMap;

/**
 * RentCollectionConstants <br>
 */
public class RentCollectionConstants {

	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";

	public static final String FORM_PARAM_VALUE_CMD_FIND = "Find";

	public static final String FORM_PARAM_VALUE_CMD = "Cmd";

	public static final String CMD_FINDFORWARD = "success";

	public static final String FORM_PARAM_VALUE_CMD_SAVE="save";
	
	public static final String FORM_PARAM_VALUE_CMD_OPEN = "Open";

	public static final String FORM_PARAM_VALUE_CMD_SUCCESS = "success";

	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";

	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";

	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";

	public static final String REQ_PARAM_COMMAND = "screenParameter";

	public static final String REQ_PARAM_COMMAND_VALUE = "onLoad";

	public static final String REQ_PARAM_SEARCH_VALUE = "search";
	
	public static final String ERROR_IN_SAVING = "Unable to save the transaction.";
	
	public static final String BILL_HEADER_DETAILS_ENTITY = "com.htc.iia.accommodation.db.AccomodationBillDetail";
	
	public static final String HOSTEL = "HOSTEL";
	
	public static final String GUEST = "GUEST";
	
	public static final String COMMUNITY_HALL = "COMMUNITY_HALL";
	
	/**
	 * One number-generation key is defined for each category above: hostel, guest and community
	 * hall.
	 */
	public static final String NUM_GEN_HOSTEL = "NITTTR_HOSTEL";
	
	public static final String NUM_GEN_GUEST = "NITTTR_GUEST";
	
	public static final String NUM_GEN_COMMUNITY_HALL = "NITTTR_COMMUNITY";
	
	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";
	
	public static final String JNDI_BILL_HEADER_SESSION_BEAN = "ebap/RentCollectionSessionBean/remote";
	
	/**
	 * Returns the shared map, not a copy. It is declared above its field, which is legal because
	 * the field is read only when the method runs.
	 */
	public static HashMap<String, String> getBillDetailsMapping() {
		return hMapBillDetailsMapping;
	}

	/**
	 * Must stay above the static block, since declaration initializers and static blocks run in
	 * source order; moved below the block, the map would still be null when put is called on it.
	 */
	private static HashMap<String, String> hMapBillDetailsMapping = new HashMap<String, String>();

	static {

		// Every entry maps a name to itself except RowTagName, whose value is "ROW".
		hMapBillDetailsMapping.put("RowTagName", "ROW");

		hMapBillDetailsMapping.put("billDetailSK", "billDetailSK");

		hMapBillDetailsMapping.put("billHeaderSK", "billHeaderSK");

		hMapBillDetailsMapping.put("chargeTypeSK", "chargeTypeSK");

		hMapBillDetailsMapping.put("status", "status");

		hMapBillDetailsMapping.put("paymentDate", "paymentDate");

		hMapBillDetailsMapping.put("amount", "amount");

	}
}
