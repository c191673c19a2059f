package com.htc.iia.hrms.constants;

/**
 * This Constants containing all the Vehicle Request related constants.
 **/
public class VehicleRequestConstants {

	/**Constants - Form parameter - Command name.*/
	public static final String FORM_PARAM_NAME_COMMAND = "Cmd";

	/** Constant - Forward path - Success. */
	public static final String FORWARD_PATH_SUCCESS = "success";
	/**constant for report*/
	public static final String FORWARD_PATH_PRINT = "print";
	/**Message to display on transaction failure.*/
	public static final String TRANSACTION_FAILURE_MESSAGE = "Unable to compelte the transaction.";

	/**Constants - Form parameter - command values.*/
	public static final String FORM_PARAM_VALUE_CMD_OPEN 	= "Open";
	/**
	 * Same values "save" and "submit" as the command constants in StudentRegistrationConstants.
	 */
	public static final String FORM_PARAM_VALUE_COMMAND_SAVE = "save";
	/**
	 * Ends with a full stop, unlike StudentRegistrationConstants.TRANSACTION_COMPLETED, so the two
	 * messages are not equal strings.
	 */
	public static final String TRANSACTION_SUCCESS_MESSAGE="Transaction completed successfully.";
	public static final String FORM_PARAM_VALUE_COMMAND_SUBMIT = "submit";
	/**
	 * Status text "Submitted" is capitalised and differs from the command value "submit" above, so
	 * one cannot stand in for the other.
	 */
	public static final String SUBMITTED = "Submitted";
	/**Exception message while generating Number*/
	public static final String EXCEPTION_MESSAGE_ON_GENERATING_REQUEST_NUMBER = "Exception occured while generating request number.";
	/**Number generation code*/
	public static final String NUMBER_GENERATION_CODE_VEHICLE_REQUEST = "vehicleRequest";
	/**Vehicle request SK */
	public static final String VEHICLE_REQUEST_SK = "vehicleRequestSK";
	/** command */
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	/**
	 * Same key string "Message" as StudentRegistrationConstants.MESSAGE.
	 */
	public static final String LBL_MESSAGE = "Message";
	/**role travel desk admin */
	public static final String ROLE_TRAVEL_DESK_ADMIN = "TRAVEL_DESK_ADM";
	/**Constants - Form parameter - command values */
	public static final String FORM_PARAM_VALUE_COMMAND_DELETE="delete";
	/** print */
	public static final String FORM_PARAM_VALUE_COMMAND_PRINT="print";
	/**Query Parameter*/
	public static final String QUERY_PARAM_PERSON_SK = "PersonSK";
	/**Company ID.*/
	public static final String COMPANY_ID = "CompanyID";
	/**Query id*/
	public static final String FETCH_EMPLOYEE_DETAILS_FOR_VEHICLE_REQUEST_SQL = "FetchEmployeeDetailsForVehicleRequestSQL";
	
}
