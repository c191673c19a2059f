package com.htc.iia.hrms.constants;

/**
 * Constants Class containing all the HRMS Student Registration related constants.
 **/
public class StudentRegistrationConstants {

	/**Constants - Forward paths which refer to the next page.*/
	public static final String FORWARD_PATH_SUCCESS = "success";

	/**centre wise student forward path*/
	public static final String FORWARD_PATH_CENTRE_SUCCESS = "centre_success";

	/**Constants - Form parameter - command values.*/
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	/**
	 * The command values below are matched against the value sent under FORM_PARAMNAME_CMD
	 * ("Cmd").
	 */
	public static final String FORM_PARAM_VALUE_CMD_NEW = "new";
	/**
	 * "Print" and "Preview" start with a capital letter, unlike the other command values, so a
	 * case-sensitive String.equals check will not match "print" or "preview".
	 */
	public static final String FORM_PARAM_VALUE_CMD_PRINT = "Print";
	public static final String FORM_PARAM_VALUE_CMD_PRINT_PREVIEW = "Preview";
	/**read only search*/
	public static final String FORM_PARAM_VALUE_CMD_SEARCH_READ_ONLY = "searchreadonly";
	/**Centre Detail*/
	public static final String FORM_PARAM_VALUE_CMD_CENTRE_DETAIL = "centredetail";
	/**
	 * Lower-case "delete" is the command value; DELETE below is the action name "Delete", and the
	 * two are different strings.
	 */
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";
	public static final String FORM_PARAM_VALUE_CMD_FETCH_SUBJECT = "fetchsubject";
	/**
	 * Same value as FORM_PARAM_VALUE_CMD_CENTRE_DETAIL; change both together or they stop matching
	 * the same command.
	 */
	public static final String FORM_PARAM_CENTRE_DETAiL = "centredetail";

	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	public static final String FORM_PARAM_VALUE_CMD_SUBMIT = "submit";
	public static final String FORM_PARAMNAME_CMD = "Cmd";
	/**Constants for the module action names.*/
	public static final String CREATE = "create";
	public static final String UPDATE = "update";

	public static final String DELETE = "Delete";
	/**Constants for the message and error message keys*/
	public static final String MESSAGE ="Message";
	public static final String ERROR_MESSAGE ="errorMessage";
	/**Message to display on transaction success or failure.*/
	public static final String TRANSACTION_COMPLETED = "Transaction completed successfully";
	public static final String TRANSACTION_DELETE_SUCCESS = "Transaction deleted successfully.";
	/**
	 * Ends with "Reason : " so that the cause text can be appended, for example "Unable to
	 * complete the transaction. Reason : " followed by that text.
	 */
	public static final String UNABLE_TO_COMPLETE_TRANSACTION = "Unable to complete the transaction. Reason : ";
	/**Query ID used for fetching the related subjects based on the course id*/
	public static final String SUBJECT_SQL = "SubjectSQL";
	/**Query ID used for fetching the status descriptions*/
	public static final String STATUS_DESCRIPTION_SQL = "StatusDescriptionSQL";
	/**course id*/
	public static final String QUERY_PARAM_COURSE_SK = "CourseSK";
	/**status id*/
	public static final String QUERY_PARAM_STATUS_ID = "StatusID";
	/**company id*/
	public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";
	/**exam centre sk*/
	public static final String QUERY_PARAM_EXAM_CENTRE_SK = "ExamCentreSK";
	/**to find Student Nationality*/
	public static final String QUERY_PARAM_NATIONALITY_SK = "NationalitySK";
	/**SourceTypeSK*/
	public static final String QUERY_PARAM_SOURCE_TYPE_SK = "SourceTypeSK";
	/**Exam centre name query*/
	public static final String EXAM_CANTRE_NAME_SQL = "ExamCentreNameSQL";
	/**Student Nationality*/
	public static final String STUDENT_NATIONALITY_SQL = "StudentNationalitySQL";
	/**Source type description*/
	public static final String SOURCE_TYPE_DESCRIPTION_SQL = "SourceTypeDescSQL";

	/**Constants - no records found - error message.*/
	public static final String NO_RECORD_FOUND = "No record found for the given registration number and the selected course.";

}
