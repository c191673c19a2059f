/*
 * Collects string constants for the telephone expense screen: command and request parameter
 * values, messages, the detail entity class name and a JNDI name. It also holds a field-name
 * mapping for phone expense detail rows. That mapping is a private static map filled by a static
 * block at class load. getPhoneExpenseDetailsMapping returns the map itself, not a copy, so every
 * caller shares the same instance and any change one caller makes is seen by the rest.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

public class TelephoneExpensesConstants {

	public static final String SESSION_EXPIRED_EXCEPTION_MESSAGE  = "Session expired";
	public static final String FORM_PARAM_VALUE_CMD_FIND          = "Find";
	public static final String FORM_PARAM_VALUE_CMD               = "Cmd";
	/**
	 * CMD_FINDFORWARD and FORM_PARAM_VALUE_CMD_SUCCESS both hold "success", and
	 * FORM_PARAM_VALUE_CMD_SEARCH and REQ_PARAM_SEARCH_VALUE both hold "search", so comparing
	 * input against either constant of a pair gives the same result.
	 */
	public static final String CMD_FINDFORWARD                    = "success";
	public static final String FORM_PARAM_VALUE_CMD_SAVE          = "save";

	public static final String FORM_PARAM_VALUE_CMD_OPEN        = "Open";
	public static final String FORM_PARAM_VALUE_CMD_SUCCESS     = "success";
	public static final String FORM_PARAM_VALUE_CMD_CANCEL      = "cancel";
	public static final String FORM_PARAM_VALUE_CMD_DELETE      = "delete";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH      = "search";

	public static final String REQ_PARAM_COMMAND          = "screenParameter";
	public static final String REQ_PARAM_COMMAND_VALUE    = "onLoad";
	public static final String REQ_PARAM_SEARCH_VALUE     = "search";
	public static final String ERROR_IN_SAVING = "Unable to save the transaction.";

	public static final String PHONE_EXPENSES_DETAILS_ENTITY = "com.htc.iia.claimsandbills.db.PhoneExpenseDetail";
 	
	public static final String JNDI_TELEPHONE_EXPENSE_SESSION_BEAN="ebap/TelephoneExpensesSessionBean/remote";
 	/**
 	 * The getter can sit above the field because static initializers and static blocks all finish
 	 * before outside code can call a static method, so the map is already filled when this
 	 * returns.
 	 */
 	public static HashMap<String, String> getPhoneExpenseDetailsMapping(){
 		return hMapPhoneExpensesDetailsMapping;
 	}

 	/**
 	 * This initializer must stay textually before the static block that fills it, since static
 	 * parts run in source order; moving the block above it would call put on null.
 	 */
 	private  static  HashMap<String,String> hMapPhoneExpensesDetailsMapping = new HashMap<String,String>();
 	
 	static{
 		// Apart from RowTagName, which yields ROW, every key here maps to itself, so a lookup such
 		// as "rent" returns "rent" unchanged.
 		hMapPhoneExpensesDetailsMapping.put("RowTagName","ROW");
 		hMapPhoneExpensesDetailsMapping.put("phoneExpensesDetailSK","phoneExpensesDetailSK");
 		hMapPhoneExpensesDetailsMapping.put("teleCommunicationSK","teleCommunicationSK");
 		hMapPhoneExpensesDetailsMapping.put("currentMeter","currentMeter");
 		hMapPhoneExpensesDetailsMapping.put("pastMeter","pastMeter");
 		hMapPhoneExpensesDetailsMapping.put("meteredCall","meteredCall");
 		hMapPhoneExpensesDetailsMapping.put("freeCall","freeCall");
 		hMapPhoneExpensesDetailsMapping.put("netChargableCall","netChargableCall");
 		hMapPhoneExpensesDetailsMapping.put("rent","rent");
 		hMapPhoneExpensesDetailsMapping.put("otherCharge","otherCharge");
 		hMapPhoneExpensesDetailsMapping.put("callCharge","callCharge");
 		hMapPhoneExpensesDetailsMapping.put("serviceTax","serviceTax");
 		hMapPhoneExpensesDetailsMapping.put("phonogram","phonogram");
 		hMapPhoneExpensesDetailsMapping.put("creditAdjustment","creditAdjustment");
 		hMapPhoneExpensesDetailsMapping.put("netAmount","netAmount");
 		hMapPhoneExpensesDetailsMapping.put("payDate","payDate");
 		hMapPhoneExpensesDetailsMapping.put("userCreated","userCreated");
 		hMapPhoneExpensesDetailsMapping.put("dateCreated","dateCreated");
 		hMapPhoneExpensesDetailsMapping.put("userModified","userModified");
 		hMapPhoneExpensesDetailsMapping.put("dateModified","dateModified");
 	
	}
 	
 	
	 
  }
