/*
 * Holds the string keys and values used by the payment screens: request parameter names, command
 * values that pick a payment flow, transaction-object and status codes, and claim screen names.
 * Every member is a public static final String initialized with a literal, so it is a compile-time
 * constant that referencing classes copy in when they are compiled, and a changed value here only
 * takes effect in them after they are rebuilt.
 */
package com.htc.iia.components.constants;

/**
 * This class will hold the constants for MakePayment - Multi-purpose module
 * 
 */
public class MakePaymentConstants 
{
	public static final String FORM_PARAM_VALUE_CMD_SINGLE_PURPOSE_SINGLE_PAYMENT = "singlePurposeSinglePayment";

	/**
	 * These two are parameter names, while the CMD constants around them are values such a
	 * parameter may carry.
	 */
	public static final String FORM_PARAM_COMMAND_VALUE = "command";
	public static final String FORM_PARAM_SCREEN_NAME = "screenName";
	
	public static final String FORM_PARAM_VALUE_CMD_SAVE_SINGLE_PURPOSE_SINGLE_PAYMENT = "saveSinglePurposeSinglePayment";
	
	public static final String USAGE_TYPE = "PAYMENT";

	public static final String FORM_PARAM_TRANSACTION_OBJECT = "tranObject";
	
	public static final String FORM_PARAM_PERSON_SK = "personSK";
	
	public static final String FORM_PARAM_OBJECT_REFERENCE = "objectRef";
	
	public static final String FORM_PARAM_AMOUNT = "amount";
	
	public static final String FORM_PARAM_TRAN_AMOUNT = "tranAmount";
	
	public static final String FORM_PARAM_REFERENCE_NO = "referenceNo";
	
	public static final String FORM_PARAM_PURPOSE_GL_CODE = "purposeGlCode";
	
	public static final String FORM_PARAM_PURPOSE_GL_SK = "glref";
	
	/**
	 * Status values are upper case, and String.equals is case-sensitive, so "Open" does not match
	 * STATUS_OPEN.
	 */
	public static final String STATUS_OPEN = "OPEN";
	
	public static final String STATUS_CLOSED = "CLOSED";
	
	public static final String QUERY_PARAM_STATUS = "status";
	
	public static final String QUERY_FETCH_TRANSACTION_AMOUNT = "fetchTransactionAmount";
	
	/**
	 * This command value and the forward name below are the same string, so either constant
	 * compares equal to the other.
	 */
	public static final String FORM_PARAM_VALUE_CMD_MULTI_PURPOSE_SINGLE_PAYMENT = "multiPurposeSinglePayment";
	
	public static final String FORWARD_COMMAND_MULTI_PURPOSE_SINGLE_PAYMENT = "multiPurposeSinglePayment";
	
	public static final String LOAN_TRAN_OBJECT = "EMP_LOANS";
	
	public static final String SETTLEMENT_TRAN_OBJECT = "SETTLEMENT";
	
	public static final String COMMUATATION_TRAN_OBJECT = "COMMUTATION";
	
	public static final String SALARY_ARREAR_TRAN_OBJECT = "SALARY_ARREAR";
	
	public static final String LEAVE_ENCASH_TRAN_OBJECT = "LEAVE_ENCASH";
	
	/**
	 * Screen-name values differ from the constant names, for example
	 * SCREEN_NAME_LEAVE_TRAVEL_ALLOWANCE holds "LVTRVL_CLAIM", so match on the literal rather than
	 * on the constant's name.
	 */
	public static final String SCREEN_NAME_TRAVEL_ALLOWANCE = "TRAVEL_CLAIM";
	
	public static final String SCREEN_NAME_LEAVE_TRAVEL_ALLOWANCE = "LVTRVL_CLAIM";
	
	public static final String SCREEN_NAME_GENERAL_REIMBURSEMENT = "GENERAL_CLAIM";
	
	public static final String SCREEN_NAME_MEDICAL_REIMBURSEMENT = "MEDICAL_CLAIM";
	
	

}
