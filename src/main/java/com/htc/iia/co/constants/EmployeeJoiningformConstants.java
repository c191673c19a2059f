/*
 * Groups the string constants of a joining form flow: the request key for the command and its
 * three command values, two status values, a lookup key, a named query name and two result
 * messages for submit and delete.
 */
package com.htc.iia.co.constants;

public class EmployeeJoiningformConstants {

	public static final String COMMAND = "command";

	public static final String TRANSACTION_FAILURE_MESSAGE = "Unable to complete transaction.";

	public static final String CMD_SUBMIT = "Submit";

	public static final String CMD_SEARCH = "Search";

	public static final String CMD_DELETE = "Delete";

	public static final String STATUS_DRAFT = "Draft";

	public static final String STATUS_APPROVED = "Approved";

	public static final String LEAVE_SK = "leaveSK";

	public static final String NAMED_QUERY_FETCH_JOINING_FORM_RECORDS = "getJoiningFormRecords";

	public static final String JOINING_FORM_SUBMITTED_MESSAGE = "Joining Form is Submitted.";

	public static final String JOINING_FORM_DELETED_MESSAGE = "Joining Form is Deleted.";

}
