/*
 * Holds the parameter names, command values, file-cabinet names, current statuses and named-query
 * names used by the search screens.
 */
package com.htc.elcot.lpo.constants;

/**
 * @spcls SearchConstant
 * 
 */
public class SearchConstant {

	/**
	 * The parameter names mix case styles ("Cmd", "OrgSK", "reportingPersonsSK"), and equals
	 * matching is case-sensitive, so copy the values exactly.
	 */
	public static final String 	FORM_PARAMNAME_CMD = "Cmd";	
	public static final String	FORM_PARAM_NAME_ORGS_SK = "OrgSK";
	public static final String	FORM_PARAM_NAME_RPT_PRS_SK = "reportingPersonsSK";
	public static final String	FORM_PARAM_NAME_PERSON_SK = "PersonSK"; 
	public static final String	FORM_PARAM_NAME_DEPT_DESCRIPTION = "Description"; 
	public static final String	FORM_PARAM_VALUE_CMD_INIT = "init";
	public static final String	FORM_PARAM_VALUE_CMD_REPORTING_PRS = "fetchReportingPerson";
	public static final String 	FORM_PARAM_VALUE_CMD_CURRENT = "Current";
	public static final String 	FORM_PARAM_VALUE_CMD_YEAR = "Year";
	public static final String 	FORM_PARAM_VALUE_CMD_MONTH = "Month";
	public static final String 	FORM_PARAM_VALUE_CMD_REFERENCE_SK = "ReferenceSK";
	public static final String  FORM_PARAM_CMD_FILE_NAME = "FileName";
	public static final String  FORM_PARAM_VALUE_CMD_DOWNLOAD = "download";
	public static final String  FORM_PARAM_VALUE_CMD_REASSIGNCURRENT = "reassignCurrent";
	public static final String  FORM_PARAM_CMD_ENTITY = "Entity"; 
	public static final String  FORM_CURRENT_STATUS_ATTACHED_TO_FILE = "AttachedToFile"; 
	/**
	 * The cabinet names are upper case, unlike the camel-case status values below.
	 */
	public static final String FILE_CABINET_LIVE = "LIVE";
	public static final String FILE_CABINET_INBOX = "INBOX";
	public static final String FILE_CABINET_CLOSED = "CLOSED";
	public static final String  FORM_CURRENT_STATUS_UNDER_MOVEMENT = "UnderMovement";
	/**
	 * This is the same string as InitiateNoteConstants.STATUS.
	 */
	public static final String  FORM_CURRENT_STATUS_NOTE_ADDED = "NoteAdded";	
	public static final String  FORM_CURRENT_STATUS_BACKWARD_FLOW = "BackwardFlow";
	public static final String  FORM_RADION_VALUE_DEPARTMENT = "Department";
	public static final String  FORM_RADION_VALUE_SECTION = "Section";
	/**
	 * Each named query matches a status above by name, "AttachedToFile" and "NoteAdded", but the
	 * class itself holds no link between them.
	 */
	public static final String  NAMED_QUERY_SEARCH_ATTACHED_TO_FILE = "SearchAttachedToFile";
	public static final String  NAMED_QUERY_SEARCH_NOTE_ADDED = "SearchNoteAdded";
	/**
	 * "Success" is capitalised, unlike the "success" forward paths in the outward and dispatch
	 * constants.
	 */
	public static final String  TRANSACTION_SUCCESS = "Success"; 
	public static final String  EXCEPTION_MESSAGE = "Unable to perform the operation";
	public static final String	USER_PROFILE_ROLE = "UserProfileRole"; 
}
