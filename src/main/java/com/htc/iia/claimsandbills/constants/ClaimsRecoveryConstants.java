/*
 * Holds the recovery screen's constants plus two tables built in the static block. className maps
 * the key FinanceTransaction to a class name, and recoveryHashMap pairs recovery field names with
 * target names such as claimSK to objectRef. The block must create both maps before filling them.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

public class ClaimsRecoveryConstants {
	

	static {
		// Initialize the Variables
		initializeVariables();
		// Runs after initializeVariables, because both fill methods put into maps that are null
		// until it has run.
		initializeClassName();

		initializerecoveryHashMap();

	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
		
		recoveryHashMap = new HashMap<String, String>();

				
	}

	private static void initializeClassName() {
		
		className.put("FinanceTransaction", "com.htc.iia.co.db.FinanceTransaction");

		

	}
	
	private static void initializerecoveryHashMap() {

		recoveryHashMap.put("RowTagName","ROW");

		recoveryHashMap.put("payPeriod", "");

		
		recoveryHashMap.put("amount", "amount"); 

		recoveryHashMap.put("paidDate", "transactionDate"); 

		recoveryHashMap.put("paidAmount", "transactionAmount");	
		
		
		recoveryHashMap.put("status", "status");
		
		recoveryHashMap.put("remarks", "remarks");
		recoveryHashMap.put("userCreated", "userCreated");
		recoveryHashMap.put("dateCreated", "dateCreated");
		recoveryHashMap.put("mode", "mode");
		recoveryHashMap.put("claimSK", "objectRef");
		recoveryHashMap.put("payPeriodSK", "payPeriodRef");
		recoveryHashMap.put("GLAccountSK", "glRef");	
		recoveryHashMap.put("personSK", "ftrnPrsSk");	
		recoveryHashMap.put("finTranSK", "ftrnSk");
		recoveryHashMap.put("transactionObject", "tranObject");
	}
	/** The Constant FORM_PARAM_VALUE_HIDDEN_XML_STRING  . */
	public final static String FORM_PARAM_VALUE_HIDDEN_XML_STRING = "claimXML";
	
	/** The Constant SCREEN_NAME . */
	public final static String SCREEN_NAME = "recovery";
	
	/**
	 * Must stay without an initializer: static initializers run in textual order, so an
	 * initializer here would run after the static block and replace the filled map.
	 */
	public static HashMap<String, String> className;
	
	public static HashMap<String, String> recoveryHashMap;

	public final static String PERSON_SK = "personSK";

	
}
