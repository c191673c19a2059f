/*
 * Holds string constants for assigning items to a section: a form name, status values, accept and
 * return choices, a forward name and messages.
 */
package com.htc.elcot.lpo.constants;

public class AssignToSectionConstants {
	public static final String ASSIGN_TO_SECTION_FORM = "AssignedSectionForm";
	public static final String PROCESS_STATUS = "UnderAssignment";
	public static final String FORWARD_PATH_SUCCESS = "success";
	public static final String FORM_PARAMNAME_CMD_DOWNLOAD = "download";
	public static final String TRANSACTION_SUCCESS_MESSAGE = "Assignment completed successfully.";
	public static final String TRANSACTION_MESSAGE = "message";
	public static final String STATUS_ALLOCATION_TO_SECTION = "AllocatedToSection";
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	public static final String STATUS_RETURN = "Returned";

	/**
	 * Same text as STATUS_ALLOCATION_TO_SECTION above, so comparing a status against either
	 * constant gives the same result.
	 */
	public static final String ALLOCATED_TO_SECTION_STATUS = "AllocatedToSection";
	public static final String ACCEPT_VALUE = "Accept";
	public static final String RETURN_VALUE = "Return"; 
	public static final String RETURNED_MESSAGE = "Current returned successfully.";
	/**
	 * Matches STATUS in DepartmentAssignmentConstants.
	 */
	public static final String STATUS_ALLOCATED_TO_DEPT = "AllocatedToDepartment";
}
