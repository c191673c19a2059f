/*
 * Holds message strings and other constants for pay details, plus three shared static maps. The
 * maps start as null and are created and filled once, in a fixed order, by the static initializer
 * when the class loads. One map links the key PayDetail to an entity class name. The other two
 * pair earnings keys (prefixed e) and deduction keys (prefixed d) with the same set of property
 * names.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

/**
 * This Class is used for declare the constants.
 * 
 */
public class PayDetailConstants {
	
	/**
	 * Stays null until the static initializer calls initializeVariables, as do the two maps below.
	 */
	public static HashMap<String, String> className = null;
	
	public static HashMap<String, String> payDetailEarningsHashMap = null;
	
	public static HashMap<String, String> payDetailDeductionHashMap = null;
	
	public static final String MESSAGE_NO_RECORD_FOUND = "NORECORDFOUND";
	
	public static final String PAY_TYPE_SK = "payTypeSK";
	
	public static final String Basic = "BASIC";
	
	public static final String MESSAGE_UNABLE_TO_SAVE = "Unable to Save the record";
	
	public static final String MESSAGE_UNABLE_TO_RETRIEVE = "Unable to retrieve earnings and deduction details.";
	
	public static final String MESSAGE_UNABLE_TO_DELETE = "Unable to delete the Pay scale.";
	
	public static final String MESSAGE_UNABLE_TO_RECALCULATE = "unable to perform recalculate.";
	
	
	public static final String MESSAGE_PAY_SCALE_DELETED = "Pay Scale deleted";
	
	public static final String MESSAGE_RECORD_ALREADY_EXIST = "Duplicate record exists.Unable to save the transaction.";

	
	/**
	 * Order matters here: initializeVariables must run first, because until then all three maps
	 * are null and each later put call would throw a NullPointerException.
	 */
	static
	{
		initializeVariables();
		initializeClassName();
		initializePayDetailEarningsHashMap();
		initializePayDetailDeductionsHashMap();
	}
	
	/**
	 * This Method initializes the Pay Detail earnings HashMap with key value.
	 * 
	 *
	 */
	private static void initializePayDetailEarningsHashMap()
	{
		// Each key is its value with an e in front, except where the names differ: eMandatoryToAll
		// gives mandatory, eType gives edTypeCode, eTypeSk gives edTypeSK and eIsAdjustable gives
		// adjustable. The key active has no prefix at all.
		payDetailEarningsHashMap.put("RowTagName", "ROW");
		payDetailEarningsHashMap.put("ePayDetailSk", "payDetailSk");
		payDetailEarningsHashMap.put("eTypeSk", "edTypeSK");
		payDetailEarningsHashMap.put("eType", "edTypeCode");
		payDetailEarningsHashMap.put("eHeading", "heading");
		payDetailEarningsHashMap.put("eAmount", "amount");
		payDetailEarningsHashMap.put("eCalculated", "calculated");
		payDetailEarningsHashMap.put("eMandatoryToAll", "mandatory");
		payDetailEarningsHashMap.put("eSlab", "slab");
		payDetailEarningsHashMap.put("eMode", "mode");
		payDetailEarningsHashMap.put("active", "active");
		payDetailEarningsHashMap.put("eUserCreated", "userCreated");
		payDetailEarningsHashMap.put("eDateCreated", "dateCreated");
		payDetailEarningsHashMap.put("eIsAdjustable", "adjustable");
	}
	
	
	/**
	 * This Method initializes the Pay Detail deductions HashMap with key value.
	 * 
	 *
	 */
	private static void initializePayDetailDeductionsHashMap()
	{
		// Mirrors the earnings map with d in place of e, so dAmount and eAmount both give amount.
		// Looking up a d key in the earnings map returns null.
		payDetailDeductionHashMap.put("RowTagName", "ROW");
		payDetailDeductionHashMap.put("dPayDetailSk", "payDetailSk");
		payDetailDeductionHashMap.put("dTypeSk", "edTypeSK");
		payDetailDeductionHashMap.put("dType", "edTypeCode");
		payDetailDeductionHashMap.put("dHeading", "heading");
		payDetailDeductionHashMap.put("dAmount", "amount");
		payDetailDeductionHashMap.put("dCalculated", "calculated");
		payDetailDeductionHashMap.put("dMandatoryToAll", "mandatory");
		payDetailDeductionHashMap.put("dSlab", "slab");
		payDetailDeductionHashMap.put("dMode", "mode");
		payDetailDeductionHashMap.put("active", "active");
		payDetailDeductionHashMap.put("dUserCreated", "userCreated");
		payDetailDeductionHashMap.put("dDateCreated", "dateCreated");
		payDetailDeductionHashMap.put("dIsAdjustable", "adjustable");
	}
	
	
	private static void initializeVariables()
	{
		// Each call replaces the maps with new empty ones, dropping any entries already added, so
		// it runs once, before the fill methods.
		className = new HashMap<String, String>();
		
		payDetailEarningsHashMap = new HashMap<String, String>();
		
		payDetailDeductionHashMap = new HashMap<String, String>();
	}
	
	
	/**
	 * Method used to map the entity.
	 * 
	 *
	 */
	private static void initializeClassName()
	{
		// The only entry, so a lookup with any other key returns null.
		className.put("PayDetail", "com.htc.iia.co.db.PayDetail");
	}
	
}
