package com.htc.iia.efin.constants;

import java.util.HashMap;

/**
 * This is the summary class for budget transfer.
 * 
 */


public class BudgetTransferConstants {

	/**
	 * Command values are mixed case ("save", "Open", "find"), so a request has to send the exact
	 * spelling each one holds.
	 */
	public static final String COMMAND = "Cmd";
	/**
	 * This variable is defined as String for receiving the command for saving
	 * a budget transfer.
	 * 
	 */
	public static final String CMD_SAVE = "save";
	
	public static final String CMD_OPEN = "Open";

	/**
	 * This variable is defined as String for receiving the command for
	 * finding budget transfers.
	 * 
	 */

	public static final String CMD_FIND = "find";
	
	public static final String CMD_READ_ONLY = "readonlypagesearch";

	/**
	 * This has the same text as CMD_SAVE, but it names a forward, not a request command, so
	 * changing one does not require changing the other.
	 */
	public static final String FORWARD_PATH_SAVE = "save";

	/**
	 * This is a variable for forwarding to success page.
	 * 
	 */

	public static final String FORWARD_PATH_SUCCESS = "success";
	
	public static final String FORWARD_PATH_READONLY = "readonlypage";

	/**
	 * This is a variable for forwarding the constant value message to jsp for
	 * providing a success message.
	 */
	public static final String REQUEST_ATTRIBUTE_MESSAGE_VALUE = "MessageValue";
	public static final String REQUEST_ATTRIBUTE_MESSAGE = "Message";
	/**
	 * This is a variable for forwarding the constant value of label transaction
	 * error to jsp.
	 */

	public static final String LBL_TRANSACTION_ERROR = "Label.TransactionError";
	/**
	 * This is a variable for forwarding the constant value of label transaction
	 * completed to jsp.
	 */

	public static final String LBL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	/**
	 * This map is public, static and mutable, so a put or remove by any caller changes the
	 * mappings for every later reader. Most keys map to themselves; only transferAmount maps to
	 * amount and reasonForTransfer maps to remarks.
	 */
	public static final HashMap hMapMappings = new HashMap();

	static {
		hMapMappings.put("budgetAssignSkFrom", "budgetAssignSkFrom");
		hMapMappings.put("budgetAssignSkTo", "budgetAssignSkTo");
		hMapMappings.put("budgetAmountFrom", "budgetAmountFrom");
		hMapMappings.put("budgetAmountTo", "budgetAmountTo");
		hMapMappings.put("transferAmount", "amount");
		hMapMappings.put("reasonForTransfer", "remarks");
		hMapMappings.put("glAccountSkTo","glAccountSkTo");
	}

	/**
	 * This is a method getHashMappings for return a global variable
	 * hMapMappings to caller.
	 * 
	 */

	public static HashMap getHashMappings() {

		// Returns the same instance as hMapMappings, not a copy.
		return hMapMappings;

	}

	

	/**

	 * This is a variable for displaying an error message for
	 * getting budget transfer records.
	 */
	public static final String UNABLE_TO_GET_BUDGET_TRANSFER_RECORDS="Unable to get the Budget transfer records";

	/**

	 * This is a variable for displaying an error message for

	 * transferring the budget amount.

	 */

	public static final String UNABLE_TO_TRANSFER_BUDGET_AMOUNT = "Unable to transfer the budget amount";

	/**
	 * This is a variable for displaying an error message for
	 * requested amount from revised amount in budget transfer.
	 */

	public static final String UNABLE_TO_TRANSFER_REQUESTED_AMOUNT_FROM_REVISED_AMOUNT = "Unable to transfer the requested amount from "
			+ " revised amount";
	/**
	 * This is a variable for displaying an error message for
	 * requested amount from budget amount in budget transfer.
	 */
	public static final String UNABLE_TO_TRANSFER_REQUESTED_AMOUNT_FROM_BUDGET_AMOUNT = "Unable to transfer the requested amount from "
			+ "budget amount";
	
	/**
	 * The leading and trailing spaces belong to the value and show up wherever it is displayed or
	 * concatenated.
	 */
	public static final String EXCEPTION_MESSAGE_NO_FINAL_APPROVER_FOUND = " No final approver found for this transaction. ";
	
	/**
	 * This is a variable for displaying a session object for efinProfile.
	 */

	public static final String EFIN_PROFILE_SESSION_OBJECT = "efinProfile";
	
	/**
	 * This is NAMED QUERY String for getting the Budget AssignSK.
	 */
	public static final String NAMED_QUERY_GL_BUDGET_ASSIGNMENT = "getGLBudgetAssignment";
	/**
	 * The bound name is "glAccountSK", whatever the constant name says, and the named query's
	 * parameter has to be spelled exactly so.
	 */
	public static final String NAMED_QUERY_PARAM_BUDGET_SK = "glAccountSK";
	

	/**
	 * This is NAMED QUERY String for getting the Budget details from the From 
	 * GL Budgets.
	 * 
	 */

	public static final String FETCH_FROM_TO_GL_BUDGET_ASSIGNMENT = "FetchFromToGLBudgetAssignment";

	/**
	 * This is a query parameter name for the budget transfer sk.
	 */
	public static final String QUERY_PARAM_BUDGET_TRANSFER_SK = "BudgetTransferSK";
	/**
	 * This is the same value, CompanyID, as the company-id attribute names in the cheque constant
	 * classes.
	 */
	public static final String QUERY_PARAM_BUDGET_COMPANY_ID = "CompanyID";
	
	

}
