/*
 * Constants and static lookup maps for the user-maintenance screens. It holds request parameter
 * names, tab names, single-letter and word-form modes, and message texts. The maps are filled once
 * in a static block when the class loads. formToUserMap and formToCompanyUserMap pair field names
 * with other names, some of them the hidden-field constants defined here. The non-final maps
 * className, applicationDetailsHashMap and rolesDetailsHashMap are created and filled by private
 * helpers whose call order matters.
 */
package com.htc.iia.security.user.constants;

import java.util.HashMap;

public class MaintainUserConstants {

	public static final String SUCCESS = "success";

	public static final String TAB_NAME = "tabname";

	public static final String HDN_TAB = "hdnTab";

	public static final String HDN_MODE = "hdnMode";

	public static final String HDN_USER_ID = "userID";

	public static final String HDN_PARTY_SK = "partySK";

	public static final String HDN_APPLICATION_SK = "hdnApplicationSK";

	public static final String HDN_ROLE_SK = "hdnRoleSK";

	public static final String SQL_NAME_GET_APPLN_SQL = "ApplicationSKSQL";

	public static final String SQL_NAME_CMPY_USER_APPLN_SQL = "CompanyUserApplicationSKSQL";

	public static final String SQL_NAME_PTY_APPLN_CMPY_USER_ROLE_SQL = "PartyApplicationCompanyUserRoleSQL";

	public static final String HDN_COMPANY_ID = "hdnCompanyID";

	public static final String HDN_APPLICATION_COUNT = "hdnApplicationCount";

	/**
	 * Single-letter mode codes, distinct from the word-form modes such as NEW_MODE below; compare
	 * strings with equals.
	 */
	public static final String MODE_INSERT = "I";

	public static final String MODE_DELETE = "D";

	public static final String MODE_UPDATE = "U";

	public static final String NEW_MODE = "New";

	public static final String SEARCH_MODE = "Search";

	public static final String DELETE_MODE = "Delete";
	
	public static final String CLEAR_MODE = "Clear";

	public static final String CLOSE_MODE = "Close";
	
	public static final String SAVE_MODE = "Save";

	public static final String FORM_PARAM_VALUE_CMD = "Cmd";

	/**
	 * A String "0", not a number; compare it with equals against text values.
	 */
	public static final String ZERO = "0";

	public static final String TAB_USER_INFO = "UserInfo";

	public static final String TAB_APPLICATION_INFO = "ApplicationInfo";

	public static final String TAB_ROLE_INFO = "RoleInfo";
	
	public static final String TRANSACTION_MSG = "Message";
	
	public static final String TRANSACTION_ERROR_MSG = "ErrorMessage";
	
	public static final String TRANSACTION_SUCCESS = "Transaction completed successfully";
	
	public static final String MAINTAIN_USER_VO = "MaintainUserVO";
	
	public static final String MAINTAIN_USER_FORM="MaintainUserForm";
	
	public static final String NAME_ALREADY_EXISTS = "ID You Have Entered already exists";
	
	public static final String UNIQUE_ERROR_MESSAGE = "Unable to save the record since duplicate record exists";

	/**
	 * The reference is final but the raw map stays mutable, and all its entries come from the
	 * static block.
	 */
	public static final HashMap formToUserMap = new HashMap();

	public static final HashMap formToCompanyUserMap = new HashMap();
	
	/**
	 * Not final: the initializer helpers assign these, and any code can replace them later.
	 */
	public static HashMap<String,String> applicationDetailsHashMap;
	
	public static HashMap<String,String> rolesDetailsHashMap;

	public static HashMap<String,String> className;

	public static final String USER_MODIFIED = "userModified";

	public static final String DATE_MODIFIED = "dateModified";

	public static final String COMPANY_ID = "companyID";

	public static final String USER_CREATED = "userCreated";

	public static final String DATE_CREATED = "dateCreated";

	static {

		formToUserMap.put("partySK", "partySK");
		formToUserMap.put("name", "name");
		formToUserMap.put("partyDesc", "partyDesc");
		formToUserMap.put("emailID", "emailID");
		formToUserMap.put("password", "password");
		formToUserMap.put("passwordQuestion", "passwordQuestion");
		formToUserMap.put("passwordHint", "passwordHint");
		// Keys are case-sensitive: "EffectiveFrom" is capitalised while its value "effectiveFrom"
		// is not, so a lookup with "effectiveFrom" returns null.
		formToUserMap.put("EffectiveFrom", "effectiveFrom");
		formToUserMap.put("EffectiveTo", "effectiveTo");
		formToUserMap.put("activeFlag", "chkStatus");
		formToUserMap.put("activeDate", "statusDate");
		// companySK maps to the HDN_COMPANY_ID value, "hdnCompanyID", rather than to an identical
		// name.
		formToUserMap.put("companySK", MaintainUserConstants.HDN_COMPANY_ID);
		formToUserMap.put("dateCreated", "hdnDateCreated");
		formToUserMap.put("userCreated", "hdnUserCreated");
		formToUserMap.put("userModified", "userModified");


		formToCompanyUserMap.put("companyApplicationRoleSK",
				"hdnCompanyApplicationSK");
		formToCompanyUserMap.put("companyUserSK", "hdnCompanuUserSK");
		formToCompanyUserMap.put("companyUserSK", "hdnCompanuUserSK");
		formToCompanyUserMap.put("partySKREF", "partySKREF");
		// Here partySK maps to "hdnPartySK", whereas formToUserMap maps the same key to "partySK".
		formToCompanyUserMap.put("partySK", "hdnPartySK");
		formToCompanyUserMap.put("companySK", HDN_COMPANY_ID);
		formToCompanyUserMap.put("companyName", "txtCompany");
		formToCompanyUserMap.put("activeDate", "statusDate");
		formToCompanyUserMap.put("dateModified", "hdnCompyUserDtModified");
		// The order here matters: initializeVariablesForRoles assigns className a new empty map,
		// so both class-name registrations must run after both variable initializers. If
		// initializeClassName ran before it, the PartyApplication entry would be lost. In this
		// order className ends with two entries.
		initializeVariables();
		initializeVariablesForRoles();
		initializeClassName();
		initializeClassNameForRoles(); 
		initializeDetailsHashMap();
		initializeRolesDetailsHashMap();

	}
	
	/**
	 * This method is used to initialize the variables required for ApplicationInfo Screen
	 */
	private static void initializeVariables() {
		className = new HashMap();
		applicationDetailsHashMap = new HashMap();
	}

	/**
	 * Initializes the variables required for saving roles.
	 */
	private static void initializeVariablesForRoles() {
		// Replaces the map initializeVariables just created, which is still empty at that point,
		// so nothing is lost.
		className = new HashMap();
		rolesDetailsHashMap = new HashMap();
	}
	
	/**
	 * This method is used to Put class in HashMap.
	 */
	private static void initializeClassName() {
		// Only the class name as text is stored; the class is not loaded here, so the string is
		// not checked against the classpath when this class initializes.
		className.put("PartyApplication",
		"com.htc.iia.security.co.db.PartyApplication");
		
	}
	
	private static void initializeClassNameForRoles() {
		className.put("CompanyUserRole",
		"com.htc.iia.security.co.db.CompanyUserRole");
		
	}
	
	/**
	 * This method is used to put the HashMap the value for the DB field.
	 */
	private static void initializeDetailsHashMap() {
		// Apart from RowTagName, which maps to "ROW", every entry maps a name to itself, e.g.
		// "mode" to "mode".
		applicationDetailsHashMap.put("RowTagName", "ROW");
		applicationDetailsHashMap.put("partyApplicationSK", "partyApplicationSK");
		applicationDetailsHashMap.put("applicationSK", "applicationSK");
		applicationDetailsHashMap.put("mode", "mode");
	}
	/**
	 * Puts the roles related field names into the HashMap.
	 */
	private static void initializeRolesDetailsHashMap() {
		// Same shape as the application map: RowTagName maps to "ROW", and the six role field
		// names map to themselves.
		rolesDetailsHashMap.put("RowTagName", "ROW");
		rolesDetailsHashMap.put("companyUserSK", "companyUserSK");
		rolesDetailsHashMap.put("companyRoleSK", "companyRoleSK");
		rolesDetailsHashMap.put("companyApplicationRoleSK", "companyApplicationRoleSK");
		rolesDetailsHashMap.put("statusDate", "statusDate");
		rolesDetailsHashMap.put("companyUserRoleSK", "companyUserRoleSK");
		rolesDetailsHashMap.put("mode", "mode");
	}

	
}
