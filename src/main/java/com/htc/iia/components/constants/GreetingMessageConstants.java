/*
 * Lists the command values, parameter and key names, read statuses, row modes and named-query keys
 * used by the greeting message screens, with each lookup depending on an exact, case-sensitive
 * string match.
 */
package com.htc.iia.components.constants;

public class GreetingMessageConstants {
	public static final String COMMAND = "command";
	public static final String COMMAND_SEARCH = "search";
	public static final String COMMAND_UPDATE = "update";
	public static final String COMMAND_SAVE = "save";
	public static final String COMMAND_OPEN = "open";
	public static final String FORWARD_PATH_SUCCESS="success";
	public static final String PERSON_SK = "personSK";
	public static final String EMPLOYEE_SK = "employeeSK";
	/**
	 * The key is messageSk with a lowercase k, unlike personSK and employeeSK, so these keys
	 * cannot be built by one rule.
	 */
	public static final String MESSAGE_SK = "messageSk";
	public static final String COMPANY_ID = "companyId";
	public static final String MESSAGES = "messages";
	/**
	 * Same READ and UNREAD texts as the mail status values in the coordination item constants.
	 */
	public static final String STATUS_UNREAD = "UNREAD";
	public static final String STATUS_READ = "READ";
	public static final String TRANSACTION_FAILURE_MESSAGE = "Unable to complete transaction.";
	public static final String DESCRIPTION="description";
	public static final String CLASSNAME_GREETING_MESSAGE	= "com.htc.iia.components.db.GreetingMessage";
	/**
	 * Row modes for a dynamic table, spelled the same as the create, delete and update command
	 * words.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE  ="create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE  ="delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE  ="update";
	public static final String GET_GREETING_MESSAGE_SQL ="getGreetingMessageSQL";
	public static final String GET_EMPLOYEE_SK_SQL ="getEmployeeSkSQL";
	public static final String GREETING_MESSAGE_SQL = "GreetingMessageSQL";
	public static final String GET_GREETING_MESSAGE_LIST_SQL = "getGreetingMessageListSQL";
	public static final String GET_GREETING_MESSAGE_DETAILS_SQL ="getGreetingMessageDetailSQL";

}
