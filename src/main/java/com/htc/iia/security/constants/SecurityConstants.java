package com.htc.iia.security.constants;

/**
 * The Class SecurityConstants.
 */
public class SecurityConstants {

	 /** The Constant FORWARD_PATH_SUCCESS. */
	 
	 public static final String FORWARD_PATH_SUCCESS = "success";
	 
	 /** The Constant LBL_MESSAGE. */
	 public static final String LBL_MESSAGE = "Message";
	 
	 /** The Constant LBL_TRANSCOMPLETED. */
	 public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully";

	 /** The Constant JNDI_SECURITY_BATCH_PROCESS_SESSION_BEAN. */
	 public static final String JNDI_SECURITY_BATCH_PROCESS_SESSION_BEAN = "ebap/SecurityProcessSessionBean/remote";
	 
	 /** The Constant JNDI_GENERATE_PASSWORD_SESSION_BEAN. */
	 public static final String JNDI_GENERATE_PASSWORD_SESSION_BEAN = "ebap/PasswordGenerationSessionBean/remote";
	 
	 /** The Constant JNDI_PROJECT_PARAMETER_SESSION_BEAN. */
     public static final String JNDI_PROJECT_PARAMETER_SESSION_BEAN = "ebap/ProjectParameterSessionBean/remote";
	 	 
	 /**  Named/SQL queries.*/
	 public static final String NAMED_QUERY_FETCH_LOGON_HISTORY = "fetchLogonHistory";
	 
	 /** The Constant SCREEN_NAME_MAINTAIN_USER. */
	 public static final String SCREEN_NAME_MAINTAIN_USER = "Maintain User";
	 
	 /** The Constant SECURITY_PROCESS_SQL. */
	 public static final String SECURITY_PROCESS_SQL = "UpdatePartyStatusForSecurityProcess";
	 
	 /**
	  * Named query name, in the same form as SECURITY_PROCESS_SQL. The text must match its query
	  * definition exactly.
	  */
	 public static final String GUEST_USER_SECURITY_PROCESS_SQL = "UpdateGuestUserStatusForSecurityProcess";
	 
	 /** The Constant LOGON_EXPIRY_MONTH. */
	 public static final String LOGON_EXPIRY_MONTH = "logon_expiry_month";
	 
	 /** The Constant QUERY_FETCH_LOGON_EXPIRY_DAYS. */
	 public static final String QUERY_FETCH_LOGON_EXPIRY_DAYS = "LogonExpiryDaysSQL";
	 
	 /** The Constant PROCESS_CODE_SECURITY. */
	 public static final String PROCESS_CODE_SECURITY = "SECURITY";
	 
	 /** The Constant PROCESS_CODE_EMAIL_LOG_DELETION. */
	 public static final String PROCESS_CODE_EMAIL_LOG_DELETION = "EMAIL_LOG_DEL";
	 
	 /** The Constant PROJECT_PARAMETER_ID_LOGON_EXPIRY_MONTH. */
	 public static final String PROJECT_PARAMETER_ID_LOGON_EXPIRY_MONTH = "LGN_EXP_MTH";
	 
	 /** SQL to fetch Organization details.*/
	 
	 public static final String USER_INFO_ORGANIZATION_SQL = "UserInfoOrganizationSQL";	
	 
	 /**SQL to retrieve details from Company user based on the party SK*/
	 public static final String NAMED_QUERY_COMPANY_USER_BY_PARTY_SK = "CompanyUserSQL";	
	 
	 /**SQL to retrieve details from Logon history based on the party SK*/
	 public static final String NAMED_QUERY_LOG_ON_HISTORY_BY_PARTY_SK = "fetchLogonHistoryByParty";	
	 
	 /**SQL to retrieve details from Company user role based on the party SK*/
	 public static final String NAMED_QUERY_COMPANY_USER_ROLE_BY_PARTY_SK = "companyUserRoleSQL";	
	 
	 /**SQL to retrieve details from Party application based on the party SK*/
	 public static final String NAMED_QUERY_PARTY_APPLICATION_BY_PARTY_SK = "partyApplicationSQL";	
	 
	 /**Query parameter name for the party SK*/
	 public static final String QUERY_PARAM_PARTY_SK = "partySK";
	 
	 /** SQL to fetch Business Partner details.*/
	 
	 public static final String USER_INFO_BUSINESSPARTNER_SQL = "UserInfoBusinessPartnerSQL";	
	 
	 /**
	  * Screen names are compared and shown as exact text, so spelling, spacing and case are part
	  * of the value.
	  */
	 public static final String SCREEN_NAME_APPLICATION_ITEM_STRUCTURE = "Application Item Structure";
	 
	 public static final String SCREEN_NAME_APPLICATION_ITEM_PRIVILAGE = "Application Item Privilage";
	 	 
	 /**
	  * This differs from SCREEN_NAME_USER_PROFILE below ("User Profile" versus "UserProfile"). The
	  * two strings are not interchangeable.
	  */
	 public static final String SCREEN_NAME_APPLICATION_USER_PROFILE = "User Profile";
	 
	 public static final String SCREEN_NAME_ROLE = "Role";
	 
	 public static final String SCREEN_NAME_COMPANY_ROLE = "Company Role";
	 
	 public static final String SCREEN_NAME_COMPANY_APPLICATION = "Company Application";
	 
	 public static final String SCREEN_NAME_COMPANY_APPLICATION_ROLE = "Company Application Role";
	 
	 public static final String SCREEN_NAME_CITY = "City";
	 
	 public static final String SCREEN_NAME_COUNTRY = "Country";
	 
	 public static final String SCREEN_NAME_DISTRICT = "District";
	 
	 public static final String SCREEN_NAME_STATE = "State";
	 
	 public static final String SCREEN_NAME_DOCUMENT_TYPE = "Document Type";
	 
	 public static final String SCREEN_NAME_DOCUMENT_SUB_TYPE = "Document Sub Type";
	 
	 public static final String SCREEN_NAME_ROLE_REASSIGNMENT = "Role Reassignment";
	 
	 public static final String SCREEN_NAME_CREATE_MESSAGE = "Create Message";
	 
	 public static final String SCREEN_NAME_PROCESS = "Process";
	 
	 public static final String SCREEN_NAME_PROCESS_DEPENDENCIES = "Process Dependencies";
	 
	 public static final String SCREEN_NAME_PROCESS_LOG= "Process Log";
	 
	 public static final String SCREEN_NAME_EDIT_TEMPLATE = "Edit Template";
	 
	 public static final String FETCH_COMPANY_DETAILS_SQL = "fetchDefaultCompany";
	 
	 public static final String COMPANY_SK = "companySK";
	 
	 /**
	  * Same text as ProjectParameterConstants.COMPANY_ID and EmailConstants.PARAM_COMPANY_ID.
	  * These are separate constants, so changing one leaves the others unchanged.
	  */
	 public static final String COMPANY_ID = "companyID";
	 
	 /** hidden Obj name for getting the xml string from the screen	 */
	 public static final String HDN_XML_STRING = "hdnGeneratePassword";
	 
	 
	 /**
	  * A fully qualified class name kept as text, so it does not follow the class if the class is
	  * moved.
	  */
	 public static final String PARTY_ENTITY_BEAN = "com.htc.iia.security.co.db.Party";
	 
	 public static final String SCREEN_NAME_USER_PROFILE = "UserProfile";
	 
	 public static final String SCREEN_NAME_USER_MAINTENANCE = "UserMaintenance";
	 
	 /** The query parameter name frequency uom */
	 public static final String QUERY_PARAM_FREQUENCY_UOM = "Frequency";
	 /**
	  * Named query name. It must match the query definition exactly.
	  */
	 public static final String QUERY_DELETE_EMAIL_LOG_SQL = "DeleteEmailLogSQL";
	 
	 public static final String CODE_FOR_EMAIL_LOG_DEL_DAYS = "E_LOG_DEL_DAYS";
	 /**
	  * Stored as a String rather than a number, so callers parse it before use. A non-numeric
	  * value would fail only when parsed.
	  */
	 public static final String DEFAULT_EMAIL_LOG_DEL_DAYS = "90";
	
	 /** The Constant JNDI_EMAIL_SESSION_BEAN. */
	 public static final String JNDI_EMAIL_SESSION_BEAN = "ebap/EmailSessionBean/remote";
}
