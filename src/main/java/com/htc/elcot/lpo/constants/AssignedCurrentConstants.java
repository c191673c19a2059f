/*
 * Holds string constants for handling assigned items: command values sent by forms, forward and
 * list names, request attribute keys, statuses and messages, with no logic of its own.
 */
package com.htc.elcot.lpo.constants;

public class AssignedCurrentConstants {
	public static final String CMD_FINDFORWARD = "success";
	public static final String CMD_DASH_BOARD = "dashBoard";
	public static final String LIST_NAME = "listName";
	public static final String LIST_PAY_SALARY="paysalarylist";
	public static final String CMD_LIST="list";
	/**
	 * MESSAGE and TRANSACTION_MESSAGE differ only in letter case, and Java string comparison is
	 * case-sensitive, so they are two different keys.
	 */
	public static final String MESSAGE="Message";
	public static final String FORM_PARAMVALUE_CMD_FIND = "find";
	public static final String FORM_PARAMVALUE_CMD_SUBMIT = "submit";

	public static final String FORM_PARAMVALUE_CMD_EDIT = "edit";
	public static final String EMPTY_STRING = "";
	public static final String FORM_PARAMVALUE_CMD_CREATE = "create";
	public static final String FORM_PARAMVALUE_CMD_UPDATE = "update";
	/**
	 * Capitalised, unlike the lower-case command values around it, so a case-sensitive match needs
	 * exactly "Open".
	 */
	public static final String FORM_PARAMVALUE_CMD_OPEN = "Open";
	public static final String FORM_PARAMVALUE_CMD_SHOW_CURRENT_FILE = "showCurrentFile";
    public static final String FORM_PARAMVALUE_CMD_ATTACH_CURRENT_TO_FILE = "attachCurrent";
    public static final String NUMBER_GENERATION_CODE_ASSIGNED_CURRENTS = "assignedcurrent";
    public static final String FORM_PARAM_VALUE_CMD_SEARCH = "Search";
    public static final String CMD_DOWNLOAD = "download";
    public static final String STATUS_ATTACHED_TO_FILE = "AttachedToFile";
    public static final String STATUS_UNDER_ASSIGNMENT = "UnderAssignment";
    public static final String EXCEPTION_MESSAGE = "Unable to perform the operation"; 
    public static final String TRANSACTION_MESSAGE = "message";
    public static final String TRANSACTION_SUCCESS = "Success";
    /**
     * Distinct from FORM_PARAMVALUE_CMD_ATTACH_CURRENT_TO_FILE, so a form sending one of these
     * commands never matches the other.
     */
    public static final String FORM_PARAMVALUE_CMD_ATTACH_CURRENT_TO_FILE_ADMIN = "attachCurrentAdmin";
}
