package com.htc.iia.academic.constants;

/**
 * This class holds the constants to be used in this module.
 * 
 */
public class InstituteRegistrationConstants {
	/**
	 * Each value is used as an exact, case-sensitive string, so editing a value changes every key,
	 * name or message built on it.
	 */
	public static final String ROLE = "primaryRole";
	public static final String IS_ACADEMIC_ADMIN = "IsAcademicAdminSQL";
	/**
	 * INSTITUTE_REGISTRATION_CODE and INSTITUTE_REGISTRATION hold different strings and are not
	 * interchangeable.
	 */
	public static final String INSTITUTE_REGISTRATION_CODE = "NITTTR_REG";
	public static final String EXCEPTION_MESSAGE_ON_GENERATING_REQUEST_NUMBER = "Exception occured while generating request number.";
	public static final String DUPLICATE_LOGIN_ID = "Login ID already Exists.";
	public static final String DUPLICATE_EMAIL_ID = "Email ID already Exists.";
	public static final String ERROR_IN_REGISTRATION = "Unable to complete the registration.";
	public static final String INSTITUTE_REGISTRATION = "INSTITUTE_REGISTRATION";
	public static final String INSTITUE_SK = "instituteSK";
	public static final String FETCH_BUSINESS_PARTNER_TYPE_SK = "FetchBPTypeSK";
	
	/**	This is the update mode.   */
	public static final String UPDATE = "UPDATE";
	
	/**	This is the result for on update */
	public static final String INSTITUTE_UPDATE_OPEN = "success";
	
	/**	This is the message on error on update.	*/
	public static final String ERROR_IN_UPDATE = "Unable to complete transaction.";

	/**	This is the read only field constant.	*/
	public static final String OPEN_READ_ONLY = "readonly";
	
	/**	This is the search for approve user showing command.	*/
	public static final String SEARCH_FOR_APPROVAL = "searchApproval";
}
