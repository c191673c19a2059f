/*
 * Holds only compile-time string constants for assigning and approving items: request parameter
 * names, a form attribute name, workflow status values, a forward name, user-facing messages and a
 * project parameter key.
 */
package com.htc.elcot.lpo.constants;

public class ApproveAssignmentConstants {

    public static final String FORM_PARM_SEND_TO_SECTION        = "sendToSection";
	public static final String APPROVE_ASSIGNMENT_FORM        = "approveAssignmentForm";
	/**
	 * The same text appears as PROCESS_STATUS in the section and department assignment constants,
	 * so a change to this status must be made in every copy.
	 */
	public static final String PROCESS_STATUS                 = "UnderAssignment";
	public static final String NO_ACTION_REQUIRED_STATUS		  = "NoActionRequired";
	public static final String FORWARD_PATH_SUCCESS           = "success";
	public static final String FORM_PARAMNAME_CMD_DOWNLOAD    = "download";
	public static final String RETURNED                       = "Returned";
	public static final String MESSAGE_UNABLE_TO_PERFORM      = "Unable to perform the transaction.";
	public static final String MESSAGE_NO_HOD                 = "No HOD for selected Department.";
	public static final String TRANSACTION_SUCCESS_MESSAGE    = "Assignment completed successfully.";
	public static final String TRANSACTION_MESSAGE            = "message";
	public static final String AUTHORIZED                     = "Authorized";
	public static final String NO_ACTION_REQUIRED_MESSAGE	  = "Current terminated successfully.";
	public static final String FORM_PARM_CMD_OPEN 			  =	"Open";
	/**
	 * Same key as PARAM_MD_OFFICE in FileMovementSystemConstants.
	 */
	public static final String PROJECT_PARAMETER_MD_DEPARTMENT = "LPO_MD_DEPT";

}
