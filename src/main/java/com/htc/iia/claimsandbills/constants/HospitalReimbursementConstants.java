/*
 * Holds hospital reimbursement constants and two tables built in the static block. className maps
 * ClaimDetail to a class name, and billDetailsHashMap pairs bill row field names with target
 * names. Two message strings cover a missing GL account.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

/**
 * This class contains the constants used in hospital reimbursement module
 * 
 */
public class HospitalReimbursementConstants {

	static {
		// Initialize the Variables
		initializeVariables();
		initializeClassName();

		// Runs after initializeVariables, because the fill methods put into maps that are null
		// before it runs.
		initializebillDetailsHashMap();

	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
		
		billDetailsHashMap = new HashMap<String, String>();

				
	}

	private static void initializeClassName() {
		
		className.put("ClaimDetail", "com.htc.iia.claimsandbills.db.ClaimDetail");

	}
	
	private static void initializebillDetailsHashMap() {

		billDetailsHashMap.put("RowTagName","ROW");

		billDetailsHashMap.put("statementDetails", "statementDetails");
		// Bill number and bill date become reference document fields. Further down, personSK
		// becomes claimedPersonSK and patientName becomes organizationName.
		billDetailsHashMap.put("billNumber", "referenceDocumentNumber");

		billDetailsHashMap.put("billDate", "referenceDocumentDate");

		billDetailsHashMap.put("personSK", "claimedPersonSK");
		billDetailsHashMap.put("patientName", "organizationName");
		billDetailsHashMap.put("treatmentType", "treatmentType");
		billDetailsHashMap.put("grossAmount", "grossAmount");
		billDetailsHashMap.put("pharmacyAmount", "pharmacyAmount");
		billDetailsHashMap.put("amount", "amount");
		
		billDetailsHashMap.put("serviceTax", "serviceTax");
		
		billDetailsHashMap.put("incomeTax", "incomeTax");
		
		billDetailsHashMap.put("payableAmount", "payableAmount");

		billDetailsHashMap.put("remarks", "remarks");
		billDetailsHashMap.put("mode", "mode");
		billDetailsHashMap.put("userCreated", "userCreated");
		billDetailsHashMap.put("dateCreated", "dateCreated");
		billDetailsHashMap.put("claimSK", "claimSK");
		// The target name has an extra s: claimDetailSK becomes claimDetailsSK.
		billDetailsHashMap.put("claimDetailSK", "claimDetailsSK");
	}
	
	/**
	 * Ends with a space, so any text appended to it stays separated.
	 */
	public static final String GL_ACCOUNT_NOT_DEFINED_MESSAGE = "Please define GL Account. ";
	
	
	
	/**
	 * Must stay without an initializer, since it would run after the static block above and
	 * replace the filled map.
	 */
	public static HashMap<String, String> className;
	
	public static HashMap<String, String> billDetailsHashMap;
	
	public static final String GL_ACCOUNT_NOT_DEFINED = "GL Account Not Defined";

	
	
}
