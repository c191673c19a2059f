/*
 * Holds the fixed strings used for PF updation: field names, named query names and their parameter
 * names, and user messages. It also holds two shared static maps, filled once when the class
 * loads: one links the key periodBalance to an entity class name, the other pairs period balance
 * keys with property names.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

/**
 * This class contains all constants related to PF Updation details.
 * 
 */

public class PFUpdationConstants {
	
	public static final String COMPANY_ID = "companyID";
	
	public static final String USER_CREATED = "userCreated";
	
	public static final String DATE_CREATED = "dateCreated";
	
	public static final String USER_MODIFIED = "userModified";
	
	public static final String DATE_MODIFIED = "dateModified";
	
	public static final String PAY_PERIOD_SK = "payPeriodSK";
	
	public static String NAMED_QUERY_PC_PAY_PERIOD = "getPreviouslyClosedPeriod";
	
	public static String NAMED_QUERY_CO_PERIOD_BALANCE = "fetchCOPeriodBalance";
	
	public static String QUERY_PARAM_STATUS = "paramStatus";
	
	public static String QUERY_PARAM_PERSON_SK = "personSK";
	
	public static String QUERY_PARAM_IS_EXECUTED = "isExecuted";
	
	public static String QUERY_PARAM_VALUE_PC = "PC";
	
	public static final String MESSAGE_UNABLE_TO_PERFORM = "Unable to perform the transaction.";
	
	public static final String MESSAGE_TRANSACTION_COMPLETED = "Transaction completed successfully.";
	/*
	 * This HashMap holds the entity class names.
	 */
	public static HashMap<String, String> className = new HashMap<String , String>();
	
	/**
	 * HashMap to hold the period balance entity mapping prameters.
	 */
	public static HashMap<String, String> periodBalanceMap = new HashMap<String, String>();
	
	/**
	 * Runs once when the class loads, so both maps are filled before any other code can read them;
	 * the maps are created at their declarations, so these methods can add entries straight away.
	 */
	static
	{
		initializeClassName();
		initializePeriodBalanceHashMap();
	}
	
	private static void initializeClassName()
	{
		// The only entry, so a lookup with any other key returns null.
		className.put("periodBalance", "com.htc.iia.payroll.db.EDTypePeriodBalance");
	}
	
	private static void initializePeriodBalanceHashMap()
	{
		// Besides the RowTagName entry whose value is ROW, most keys repeat their value. Several
		// differ, though: employeeSK gives personSK, periodBalanceSK gives tempPeriodBalanceSK,
		// refund gives refunds, withdrawal gives withDrawal, interest gives interestAmount and
		// edTypeSK gives EDTypeSK, so code that looks up by key gets these other names.
		periodBalanceMap.put("RowTagName", "ROW");
		periodBalanceMap.put("employeeSK", "personSK");
		periodBalanceMap.put("periodBalanceSK", "tempPeriodBalanceSK");
		periodBalanceMap.put("openingBalance", "openingBalance");
		periodBalanceMap.put("subscription", "subscription");
		periodBalanceMap.put("advance", "advance");
		periodBalanceMap.put("refund", "refunds");
		periodBalanceMap.put("withdrawal", "withDrawal");
		periodBalanceMap.put("bonus", "bonus");
		periodBalanceMap.put("companyContribution", "companyContribution");
		periodBalanceMap.put("interest", "interestAmount");
		periodBalanceMap.put("edTypeSK", "EDTypeSK");
		periodBalanceMap.put("closingBalance", "closingBalance");
		periodBalanceMap.put("isExecuted", "isExecuted");
	}

	
}
