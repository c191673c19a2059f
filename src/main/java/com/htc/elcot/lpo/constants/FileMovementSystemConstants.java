/*
 * Lists the string constants for file-level operations: command values sent by forms, parameter
 * and attribute names, a status, list and forward names, message keys and a project parameter key,
 * with no logic.
 */
package com.htc.elcot.lpo.constants;

public class FileMovementSystemConstants {

	public static final String FORM_PARAM_VALUE_CMD_REASSIGNCURRENT               = "reassignCurrent";
	/**
	 * Same text as FORWARD_PATH_LOAD_REASSIGNCURRENT, so the command value and its forward name
	 * match.
	 */
	public static final String FORM_PARAM_VALUE_CMD_LOAD_REASSIGNCURRENT          = "loadReassign";
	/**
	 * closefile and retrievefile are all lower case, while other commands here use camel case such
	 * as attachFile.
	 */
	public static final String FORM_PARAM_VALUE_CMD_CLOSEFILE                     = "closefile";
	public static final String FORM_PARAM_VALUE_CMD_RETRIEVEFILE                  = "retrievefile";
	public static final String FORM_PARAM_VALUE_CMD_ATTACHFILE                    = "attachFile";
	public static final String FORM_PARAM_NAME_FILE_REFERENCE_SK                  = "fileReferenceSK";
	public static final String FORM_PARAM_NAME_CURRENT_SK                         = "currentSK";
	/**
	 * Same text as STATUS_ATTACHED_TO_FILE in AssignedCurrentConstants.
	 */
	public static final String STATUS_ATTACHED_TO_FILE                            = "AttachedToFile";
	public static final String FORM_PARAM_VALUE_CMD_CURRENTDETAIL                 = "currentDetail";
	public static final String FORM_PARAM_VALUE_CMD_FILEREFERENCELIST             = "FetchFileReferenceList";
	public static final String FORM_PARAM_VALUE_CMD_OPENSENDMAIL                  ="openSendMail";
	public static final String FORM_PARAM_VALUE_CMD_SEARCHFILE                    = "searchfile";
    public static final String FORM_PARAM_VALUE_CMD_SEARCHTAPAL				      = "searchtapal";
	public static final String FORM_PARAM_VALUE_CMD_LOADTAPALLIST				  = "LoadTapalList";
	public static final String FORM_PARAM_VALUE_CMD_LOAD_SEARCHFILELIST			              = "loadFileSearchList";
	/**
	 * listName matches LIST_NAME in AssignedCurrentConstants.
	 */
	public static final String FORM_ATTRIBUTE_KEY_LIST_NAME				          = "listName";
	public static final String FORM_ATTRIBUTE_KEY_CRITERIA 			              = "fileSearchCriteria";
	public static final String FORM_PARAM_CMD_FILE_SEARCH_NOTE_HISTORY            = "fileSearchNoteHistory";
	public static final String FORM_ATTRIBUTE_KEY_DEPARTMENT_SK                   = "departmentSK";
	/**
	 * Same key as PROJECT_PARAMETER_MD_DEPARTMENT in ApproveAssignmentConstants.
	 */
	public static final String PARAM_MD_OFFICE                                    = "LPO_MD_DEPT";
	public static final String LIST_NAME_FILE_SEARCH                              = "FileSearchList";
	/**
	 * Short camel-case keys, not display sentences like the messages in the other constant
	 * classes.
	 */
	public static final String CLOSED_MESSAGE                                     = "fileClosed";
	public static final String RETRIEVED_MESSAGE                                  = "fileRetrieved";  
	public static final String FORWARD_PATH_LOAD_REASSIGNCURRENT                  = "loadReassign";
	public static final String OPEN_WINDOW                                        = "openWindow";
	public static final String FORM_PARAM_VALUE_CMD_TRANSFER_OWNERSHIP            = "transferOwnership";
	/**
	 * recall and recallfile are different values, so a command matching one never matches the
	 * other.
	 */
	public static final String FORM_PARAM_VALUE_CMD_RECALL                        = "recall";
	public static final String FORM_PARAM_VALUE_CMD_RECALL_FILE                   = "recallfile";
	public static final String FORM_PARAM_VALUE_CMD_LOAD_RECALLLIST               = "loadRecallList";

}
