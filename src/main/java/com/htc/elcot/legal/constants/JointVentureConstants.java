package com.htc.elcot.legal.constants;

import java.util.HashMap;

/**
 * The Class JointVentureConstants.
 * 
 */
public class JointVentureConstants {

	/** The Constant FORWARD_PATH_SUCCESS. */
	public static final String FORWARD_PATH_SUCCESS = "success";

	/** The Constant FORM_PARAM_VALUE_CMD_SAVE. */
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";

	/** The Constant FORM_PARAM_VALUE_CMD_CANCEL. */
	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";

	/** The Constant FORM_PARAM_VALUE_CMD_ACCEPT. */
	public static final String FORM_PARAM_VALUE_CMD_ACCEPT = "accept";

	/** The Constant FORM_PARAM_VALUE_CMD_SEARCH. */
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";

	/** The Constant FORM_PARAM_VALUE_CMD_SUBMIT. */
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";

	/** The Constant FORM_PARAM_VALUE_CMD_CLOSE. */
	public static final String FORM_PARAM_VALUE_CMD_CLOSE = "close";

	/** The Constant FORM_PARAM_VALUE_CMD_APPROVE. */
	public static final String FORM_PARAM_VALUE_CMD_APPROVE = "approve";

	/** The Constant FORM_PARAM_VALUE_CMD_DELETE. */
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";

	/** The Constant STATUS_ACTIVE. */
	public static final String STATUS_ACTIVE = "ACTIVE";

	/** The Constant NUMBER_GENERATION_JOINT_VENTURE. */
	public static final String NUMBER_GENERATION_JOINT_VENTURE = "jointVenture";

	/** The Constant JOINT_VENTURE_HISTORY_EB. */
	public static final String JOINT_VENTURE_HISTORY_EB = "com.htc.elcot.legal.db.JointVentureHist";

	/** The Constant USER_MODIFIED. */
	public static final String USER_MODIFIED = "userModified";

	/** The Constant DATE_MODIFIED. */
	public static final String DATE_MODIFIED = "dateModified";

	/** The Constant COMPANY_ID. */
	public static final String COMPANY_ID = "companySK";

	/** The Constant USER_CREATED. */
	public static final String USER_CREATED = "userCreated";

	/** The Constant DATE_CREATED. */
	public static final String DATE_CREATED = "dateCreated";

	/** The Constant CHECK_FOR_DUPLICATE_JOINT_VENTURE_ID. */
	public static final String CHECK_FOR_DUPLICATE_JOINT_VENTURE_ID = "checkForDuplicateJointVenture";

	/** The Constant JOINT_VENTURE_ID_ALREADY_EXISTS. */
	public static final String JOINT_VENTURE_ID_ALREADY_EXISTS = "Please enter a valid company id and ensure that it is not duplicated.";

	/**
	 * One mutable map, filled once at class load. The getter returns this same instance, so any
	 * change a caller makes is seen by all callers.
	 */
	private static HashMap<String, String> jointVentureHistoryHashMap = new HashMap<String, String>();
	/** The Constant QUERY_JOINT_VENTURE_HIST_SQL. */
	public static final String QUERY_JOINT_VENTURE_HIST_SQL = "getJointVentureHistList";

	static {
		// The field initializer above runs before this block because it comes first in the source.
		// Moving the block above the field declaration would make the puts hit a null map.
		initializeJointVentureHistoryHashMap();
	}

	/**
	 * Gets the joint venture history hash map.
	 * 
	 * @return the joint venture history hash map
	 */
	public static HashMap<String, String> getJointVentureHistoryHashMap() {
		return jointVentureHistoryHashMap;
	}

	/**
	 * Initialize joint venture history hash map.
	 */
	private static void initializeJointVentureHistoryHashMap() {
		// RowTagName is not a field pair; it names the row element, ROW. In most other pairs both
		// sides match. The exceptions are jointVentureHistorySK to jointVentureHistSK,
		// salesAndOtherIncome to salesTurnover, and the lower-case profitandloss and
		// accumulatedloss to their camel-case forms.
		jointVentureHistoryHashMap.put("RowTagName", "ROW");
		jointVentureHistoryHashMap
				.put("jointVentureHistorySK", "jointVentureHistSK");
		jointVentureHistoryHashMap.put("year", "year");
		jointVentureHistoryHashMap.put("salesAndOtherIncome",
				"salesTurnover");
		jointVentureHistoryHashMap.put("profitandloss", "profitLoss");
		jointVentureHistoryHashMap.put("accumulatedloss", "accumulatedLoss");
		jointVentureHistoryHashMap.put("dividend", "dividend");
		jointVentureHistoryHashMap.put("dateCreated", "dateCreated");
		jointVentureHistoryHashMap.put("userCreated", "userCreated");
		jointVentureHistoryHashMap.put("mode", "mode");
	}
}
