/*
 * Holds constants for a recovery screen and two public, non-final static maps that the static
 * block builds once on class load: className with one entry and recoveryHashMap with eighteen
 * key-to-string pairs. Because the maps are static and mutable, a change made by any caller is
 * seen by all later callers.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

/**
 * Constants used for the Contingency Recovery Screen
 */
public class ContingencyRecoveryConstants {

	public static HashMap<String, String> className;

	public static final String PERSON_SK 								= "personSK";
	public static final String SCREEN_NAME                              = "recovery";
	 /** The recovery pay period Query name **/
	public static final String PAY_PERIOD_SQL = "RecoveryPayPeriodSQL";
	public static final String FORM_PARAM_VALUE_HIDDEN_XML_STRING = "claimXML";
	
	public static HashMap<String, String> recoveryHashMap;
	static
	{
		// initializeVariables must come first, because the other two methods call put on the maps
		// it creates and would hit null fields otherwise.
		initializeVariables();
		initializeClassName();
		initializerecoveryHashMap();
	}
	private static void initializeVariables()
	{
		className = new HashMap<String, String>();
		recoveryHashMap     = new HashMap<String, String>();
	}
	private static void initializeClassName()
	{
	    className.put("FinanceTransaction", "com.htc.iia.co.db.BapFinanceTransaction");
	}
	private static void initializerecoveryHashMap()
	{
		recoveryHashMap.put("RowTagName", "ROW");
		// Unlike every other entry, payPeriod and GLAccount map to an empty string, so a lookup on
		// either key yields no usable name.
		recoveryHashMap.put("payPeriod", "");
		recoveryHashMap.put("amount", "amount");
		recoveryHashMap.put("paidDate", "transactionDate");
		recoveryHashMap.put("paidAmount", "transactionAmount");
		recoveryHashMap.put("status", "status");
		recoveryHashMap.put("GLAccount", "");
		recoveryHashMap.put("remarks", "remarks");
		recoveryHashMap.put("userCreated", "userCreated");
		recoveryHashMap.put("dateCreated", "dateCreated");
		recoveryHashMap.put("mode", "mode");
		// Several keys are renamed here, for example documentHeaderSK to objectRef and GLAccountSK
		// to glRef, so a lookup must go by the left-hand key.
		recoveryHashMap.put("documentHeaderSK", "objectRef");
		recoveryHashMap.put("payPeriodRef", "payPeriodRef");
		recoveryHashMap.put("GLAccountSK", "glRef");
		recoveryHashMap.put("personSK", "personSK");
		recoveryHashMap.put("finTranSK", "ftrnSk");
		recoveryHashMap.put("transactionObject", "tranObject");
		recoveryHashMap.put("payPeriodDate", "payPeriodDate");
	}
	 /** The recovery command **/
	public static final String CMD_RECOVERY = "contingencyRecovery";
	 /** The recovery request parameter Name **/
	public static final String QUERY_PARAM_NAME_SCREENNAME = "screenName";
	
}
