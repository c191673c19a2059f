/*
 * Holds the request parameter names, attribute keys, forward names and messages shared by the user
 * profile screen. Two static maps are built once when the class loads: one links UserVO properties
 * to form field names, the other links index strings to UserVO setter names.
 */
package com.htc.iia.security.userprofile.constants;

import java.util.HashMap;

/**
 * UserProfile Constants class contains all the Constants used in UserProfile Transactions
 */
public class UserProfileConstants {

	public static final String CMD_SAVE = "save";

	public static final String SUCCESS = "success";

	/**
	 * The action compares commands ignoring case, so "find" also matches.
	 */
	public static final String CMD_FIND = "Find";

	public static final String CMD = "cmd";

	public static final String REQ_USER_VO = "userVO";

	public static final String REQ_USER_PROFILE_ROLE = "userProfileRole";

	public static final String TRANSACTION_MSG = "Message";

	public static final String TRANSACTION_ERROR_MSG = "ErrorMessage";

	public static final String TRANSACTION_SUCCESS = "Transaction completed successfully";
	
	/**
	 * Same value as the "identifier" parameter that the action reads by its literal name.
	 */
	public static final String KEY_SCREEN_IDENTIFIER = "identifier";

	/**
	 * Public and mutable; the action passes it to FormToValueObject to copy six form fields into a
	 * UserVO.
	 */
	public static final HashMap formToUserMap = new HashMap();

	/**
	 * Holds 15 entries, keys "0" through "14", each naming a UserVO setter.
	 */
	private static HashMap hMapUserMapping = null;

	static {

		/*
		 * <li>Map contains the keys used in Web Page and corresponding Web Tags mapped.</li>
		 */
		formToUserMap.put("partySK", "hdnPartySK");
		formToUserMap.put("partyDesc", "txtPartyDesc");
		formToUserMap.put("emailID", "txtEmailId");
		formToUserMap.put("password", "txtPassword");
		formToUserMap.put("passwordQuestion", "txtPasswordQuestion");
		formToUserMap.put("passwordHint", "txtPasswordHint");

		/*
		 * Maps the Method Names of UserVO with the Refercence of the methods.
		 */
		hMapUserMapping = new HashMap();
		hMapUserMapping.put("0", "setPartySK");
		hMapUserMapping.put("1", "setPartyType");
		hMapUserMapping.put("2", "setPartyDesc");
		hMapUserMapping.put("3", "setEmailID");
		hMapUserMapping.put("4", "setPasswordQuestion");
		hMapUserMapping.put("5", "setPasswordHint");
		hMapUserMapping.put("6", "setSortOrder");
		hMapUserMapping.put("7", "setActiveFlag");
		hMapUserMapping.put("8", "setActiveDate");
		hMapUserMapping.put("9", "setPasswordChanged");
		hMapUserMapping.put("10", "setOsUser");
		hMapUserMapping.put("11", "setEffectiveFrom");
		hMapUserMapping.put("12", "setEffectiveTo");
		hMapUserMapping.put("13", "setStatus");
		hMapUserMapping.put("14", "setCompanySK");

	}

	/**
	 * Returns the shared map itself, so changes made by a caller are seen by every other caller.
	 */
	public static HashMap getUserVOmethodMapping() {
		return hMapUserMapping;
	}

}
