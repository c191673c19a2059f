/*
 * Holds string constants for assigning items to a department: a command value and its parameter
 * name, status values, a form name, a forward name and messages.
 */
package com.htc.elcot.lpo.constants;

public class DepartmentAssignmentConstants {
 
	public static final String COMMAND_SEND                        = "send";
	/**
	 * The parameter name is capitalised, so a case-sensitive lookup needs exactly "Cmd".
	 */
	public static final String FORM_PARAMNAME_CMD                         = "Cmd";
	public static final String PROCESS_STATUS                              = "UnderAssignment";
	/**
	 * Same text as STATUS_ALLOCATED_TO_DEPT in AssignToSectionConstants.
	 */
	public static final String STATUS                                      = "AllocatedToDepartment";
	public static final String STATUS_AUTHORIZED                           = "Authorized";
	public static final String FORM_PARAM_NAME_DEPARTMENT_ASSIGNMENT_FORM  = "DepartmentAssignmentForm";
	public static final String FORWARD_PATH_SUCCESS                        = "success";
	public static final String MESSAGE_UNABLE_TO_PERFORM                   = "Unable to perform the transaction.";
	public static final String FORM_PARAMNAME_CMD_DOWNLOAD                 = "download";
	public static final String TRANSACTION_SUCCESS_MESSAGE                 = "Assignment completed successfully.";
	public static final String TRANSACTION_MESSAGE                         = "message";
	public static final String NO_ACTION_REQUIRED_MESSAGE	  			   = "Current terminated successfully.";
	
}
