/*
 * Holds two static lookup tables that are built and filled once, when the class loads. One maps a
 * short key to a fully qualified entity class name. The other pairs bill field names with other
 * field names and includes an entry keyed RowTagName whose value is ROW.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

public class MedicalReimbursementConstants {
	public static HashMap<String, String> className;
	public static HashMap<String, String> billDetailsHashMap ;
 
	static {
		// initializeVariables has to run before the two fill methods, because they call put on
		// maps that stay null until it creates them; reordering would throw NullPointerException
		// during class initialization.
		initializeVariables();
		initializeClassName();
		initializebillDetailsHashMap();
	}
 
	private static void initializeVariables() {
		className = new HashMap<String, String>();
		billDetailsHashMap = new HashMap<String, String>();
	}
	
	private static void initializeClassName() {
		className.put("ClaimDetail","com.htc.iia.claimsandbills.db.ClaimDetail");
		
	}
	private static void initializebillDetailsHashMap(){
		billDetailsHashMap.put("RowTagName","ROW");
		// Most pairs map a name to itself, but a few rename: billNumber becomes
		// referenceDocumentNumber, billDate becomes referenceDocumentDate, name becomes
		// organizationName, and claimDetailSK becomes claimDetailsSK.
		billDetailsHashMap.put("billNumber","referenceDocumentNumber");
		billDetailsHashMap.put("billDate","referenceDocumentDate");
		billDetailsHashMap.put("billFrom","billFrom");
		billDetailsHashMap.put("name","organizationName");
		billDetailsHashMap.put("treatmentType","treatmentType");
		billDetailsHashMap.put("amount","amount");
		billDetailsHashMap.put("billSubmitted","billSubmitted");
		billDetailsHashMap.put("remarks","remarks");
		billDetailsHashMap.put("mode","mode");
		billDetailsHashMap.put("userCreated","userCreated");
		billDetailsHashMap.put("dateCreated","dateCreated");
		billDetailsHashMap.put("claimSK","claimSK");
		billDetailsHashMap.put("claimDetailSK","claimDetailsSK");
		
	}
}
