package com.htc.elcot.legal.constants;

/**
 * The Class CaseMasterConstants.
 * 
 */
public class CaseMasterConstants {

	/** The Constant FORWARD_PATH_SUCCESS. */
	public static final String FORWARD_PATH_SUCCESS = "success";

	/** The Constant FORM_PARAM_VALUE_CMD. */
	public static final String FORM_PARAM_VALUE_CMD = "Cmd";

	/** The Constant CMD_SEARCH. */
	public static final String CMD_SEARCH = "Search";

	/** The Constant CMD_NEW. */
	public static final String CMD_NEW = "New";

	/** The Constant CMD_SAVE. */
	public static final String CMD_SAVE = "Save";

	/** The Constant CMD_OPEN. */
	public static final String CMD_OPEN = "Open";

	/** The Constant CMD_DELETE. */
	public static final String CMD_DELETE = "Delete";

	/** The Constant ATTRACHED_FILE_OBJECT_LIST. */
	public static final String ATTRACHED_FILE_OBJECT_LIST = "AttachedFileObjectsList";

	/** The Constant ATTACHED_FILENAMES_LIST. */
	public static final String ATTACHED_FILENAMES_LIST = "AttachedFileNamesList";

	/** The Constant LEGAL_CASE_NOTES_ENTITY. */
	public static final String LEGAL_CASE_NOTES_ENTITY = "Legal_Case";

	/** The Constant EXCEPTION_MESSAGE. */
	public static final String EXCEPTION_MESSAGE = "Missing Command from request";

	/** The Constant CLASS_NAME_CASE_MASTER. */
	public static final String CLASS_NAME_CASE_MASTER = "com.htc.elcot.legal.db.CaseMaster";

	/** The Constant SEARCH_QUERY_GET_CASE_MASTER_SQL. */
	public static final String SEARCH_QUERY_GET_CASE_MASTER_SQL = "searchCaseMasterDetailsSQL";

	/** The Constant FETCH_QUERY_GET_CASE_MASTER_SK. */
	public static final String FETCH_QUERY_GET_CASE_MASTER_SK = "fetchCaseMastersk";

	/** The Constant CHECK_FOR_DUPLICATE_CASE_ID. */
	public static final String CHECK_FOR_DUPLICATE_CASE_ID = "checkForDuplicateCaseID";

	/** The Constant FETCH_QUERY_GET_EVENT_SK. */
	public static final String FETCH_QUERY_GET_EVENT_SK = "fetchEventsk";

	/** The Constant CASE_MASTER_SK. */
	public static final String CASE_MASTER_SK = "caseMasterSK";

	/** The Constant CASE_ID. */
	public static final String CASE_ID = "caseID";

	/** The Constant FORM_PARAM_VALUE_CMD_LOAD. */
	public static final String FORM_PARAM_VALUE_CMD_LOAD = "load";

	/** The Constant CASE_MASTER_XML. */
	public static final String CASE_MASTER_XML = "caseMasterXML";

	/** The Constant CASE_ID_ALREADY_EXISTS. */
	public static final String CASE_ID_ALREADY_EXISTS = "Case Internal Ref Number already exists. Please insert different Case Internal Ref Number.";
	
	/** The Constant CHILD_RECORD_ALREADY_EXISTS. */
	public static final String CHILD_RECORD_ALREADY_EXISTS = "Unable to delete the record while child record exists.";
}
