/*
 * Holds general reimbursement field keys and two tables built by the static block. className maps
 * claimFor to a class name, and requestedForHashMap pairs names from the requested-for rows with
 * target field names.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

/**
 * This class contains the constants used in general reimbursement module
 *
 */
public class GeneralReimbursementConstants {
	/** The Constant COMPANY_ID  . */
	public static final String COMPANY_ID = "companyID";
	
	/** The Constant USER_MODIFIED  . */
	public static final String USER_MODIFIED = "userModified";
	
	/** The Constant DATE_MODIFIED . */
	public static final String DATE_MODIFIED = "dateModified";
	
	static public HashMap<String, String> className;
	
	static public HashMap<String, String> requestedForHashMap;
	static{
		// initializeVariables must run first, because the two fill methods put into the maps it
		// creates.
		initializeVariables();
		initializeClassName();
		initializeRequestedForHashMap();
	}
	
	private static void initializeVariables() {
		className = new HashMap<String, String>();
		requestedForHashMap = new HashMap<String, String>();
	}

	private static void initializeClassName() {
		className.put("claimFor", "com.htc.iia.claimsandbills.db.ClaimFor");
	}
	private static void initializeRequestedForHashMap(){
		requestedForHashMap.put("RowTagName","ROW");
		requestedForHashMap.put("claimSK","claimSK");
		// Three names are renamed: purpose becomes remarks, eligibleAmount becomes amount and
		// claimedAmount becomes actualAmount; the other entries keep their names.
		requestedForHashMap.put("purpose","remarks");
		requestedForHashMap.put("eligibleAmount","amount");
		requestedForHashMap.put("claimedAmount","actualAmount");
		requestedForHashMap.put("claimForSK","claimForSK");
		requestedForHashMap.put("mode","mode");
		requestedForHashMap.put("userCreated","userCreated");
		requestedForHashMap.put("dateCreated","dateCreated");
	}
	
	public static final String ADVANCE_PAID = "advancePaid";
	public static final String STATUS = "status";
}
