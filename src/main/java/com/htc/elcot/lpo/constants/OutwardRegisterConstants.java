/*
 * Holds the outward register's form name, forward paths, command values, number-generation code
 * and user messages.
 */
package com.htc.elcot.lpo.constants;

/**
 * @spcls OutwardRegisterConstants
 * 
 */
public class OutwardRegisterConstants {

	
	public static final String OUTWARDREGISTER_FORM = "outwardRegisterForm";

	public static final String FORWARD_PATH_SUCCESS = "success";
	//The Constant FORM_PARAM_VALUE_CMD_FIND.
	public static final String FORM_PARAM_VALUE_CMD_FIND = "Find";
	//The Constant NUMBER_GENERATION_CODE.
	public static final String NUMBER_GENERATION_CODE = "OTWD_REGISTER";
	//The Constant FORWARD_PATH_FIND.
	public static final String FORWARD_PATH_FIND = "Find";
	//Constant for message value for forward
	public static final String MESSAGE = "Message";

	/**
	 * Holds the key-style string "Label.TransactionCompleted", whereas SendForDispatchConstants
	 * keeps literal text under a constant of the same name.
	 */
	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	/**
	 * "Cmd" is the same parameter name as SearchConstant.FORM_PARAMNAME_CMD.
	 */
	public static final String FORM_PARAM_VALUE_CMD = "Cmd";
	
	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE = "Session expired";
	public static final String NAMED_QUERY_FETCH_COODINATION_CURRENT_ITEM = "CoordinationCurrentItem";
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	/**
	 * The value "ciSK" matches InitiateNoteConstants.QUERY_PARAMETER_CI_SK.
	 */
	public static final String CI_SK = "ciSK";
}
