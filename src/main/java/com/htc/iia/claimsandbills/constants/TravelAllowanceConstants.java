/*
 * Defines string keys for claim, person and audit fields, plus four static lookup tables filled
 * once when the class loads. One maps a short name to an entity class; the other three map field
 * names for travel detail, contingency advance and child education allowance rows. The static
 * block first creates all four maps and then fills them, and the fill methods depend on that
 * order. Each field map pairs names, mostly identical ones, and carries a RowTagName entry of ROW.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

public class TravelAllowanceConstants {
	public static HashMap<String, String> className;

	/**
	 * These two keys are snake case, unlike the "claimSK" and "claimDetailSK" keys in the maps
	 * below, so the two spellings never match each other.
	 */
	public static final String CLAIM_SK = "claim_sk"; 
	public static final String CLAIM_DETAIL_SK = "claim_detail_sk";
 	
	public static HashMap<String, String> travelDetailsHashMap;
	public static HashMap<String, String> contingencyAdvanceDetailsHashMap;
	public static HashMap<String, String> childEducationAllowanceDetailsHashMap; 
	
	public static final String COMPANY_ID = "companyID";
	public static final String USER_CREATED = "userCreated";
	public static final String DATE_CREATED = "dateCreated";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String PERSON_SK ="personSK";
	public static final String ADVANCE_UNPAID ="unpaid";
	public static final String ADVANCE_PAID ="paid";
	
	public static final String SCREEN_NAME = "travelAllowance";
 
	static {
		// The maps start out null, so this creation step must come before every fill call or class
		// initialization fails with NullPointerException.
		initializeVariables();
		initializeClassName();
		initializetravelDetailsHashMap();
		// The contingency and child education fills touch separate maps, so their relative order
		// does not matter.
		initializeContingencyAdvanceDetailsHashMap();
		initializeChildEducationAllowanceDetailsHashMap();
	}
 
	private static void initializeVariables() {
		className = new HashMap<String, String>();
		travelDetailsHashMap = new HashMap<String, String>();
		contingencyAdvanceDetailsHashMap = new HashMap<String, String>();
		childEducationAllowanceDetailsHashMap = new HashMap<String, String>();
	}
	
	private static void initializeClassName() {
		className.put("ClaimDetail","com.htc.iia.claimsandbills.db.ClaimDetail");
		
	}
	private static void initializetravelDetailsHashMap(){
		travelDetailsHashMap.put("RowTagName","ROW");
		travelDetailsHashMap.put("modeOfTravel","modeOfTravel");
		travelDetailsHashMap.put("classOfTravel","classOfTravel");
		travelDetailsHashMap.put("travelType","travelType");
		travelDetailsHashMap.put("distance","distance");
		travelDetailsHashMap.put("farePaid","farePaid");
		travelDetailsHashMap.put("ticketNumber","ticketNumber");
		// Renamed pairs in this map are ticketArrangedbyOffice to ticketByOffice, numberOfDays to
		// applicableDADays, claimDetailMode to mode, claimDetailSK to claimDetailsSK, and the
		// departure and arrival place and date to fromPlace, fromDate, toPlace and toDate. All
		// other keys map to themselves.
		travelDetailsHashMap.put("ticketArrangedbyOffice","ticketByOffice");
		travelDetailsHashMap.put("fareAdmitted","fareAdmitted");
		travelDetailsHashMap.put("numberOfDays","applicableDADays");
		travelDetailsHashMap.put("daPerDay","daPerDay");
		travelDetailsHashMap.put("amount","amount");
		travelDetailsHashMap.put("userCreated","userCreated");
		travelDetailsHashMap.put("dateCreated","dateCreated"); 
		travelDetailsHashMap.put("claimDetailMode","mode");
		travelDetailsHashMap.put("claimSK","claimSK");
		travelDetailsHashMap.put("claimDetailSK","claimDetailsSK");
		travelDetailsHashMap.put("departurePlace","fromPlace");
		travelDetailsHashMap.put("departureDate","fromDate");
		travelDetailsHashMap.put("arrivalPlace","toPlace");
		travelDetailsHashMap.put("arrivalDate","toDate");
		
	}
 	
	
	private static void initializeChildEducationAllowanceDetailsHashMap(){
		// The first twelve entries, RowTagName through claimDetailSK, match the contingency map.
		// The last four add school and child data, and the key "className" here is only a map key,
		// separate from the static className field, mapping to childClass.
		childEducationAllowanceDetailsHashMap.put("RowTagName","ROW");
		childEducationAllowanceDetailsHashMap.put("expenseForSK","expenseForSK");
		childEducationAllowanceDetailsHashMap.put("expenseForDescription","expenseForDescription");
		childEducationAllowanceDetailsHashMap.put("billNumber","referenceDocumentNumber");
		childEducationAllowanceDetailsHashMap.put("billDate","referenceDocumentDate");
		childEducationAllowanceDetailsHashMap.put("remarks","remarks");
		childEducationAllowanceDetailsHashMap.put("amount","amount");
		childEducationAllowanceDetailsHashMap.put("mode","mode");
		childEducationAllowanceDetailsHashMap.put("userCreated","userCreated");
		childEducationAllowanceDetailsHashMap.put("dateCreated","dateCreated");
		childEducationAllowanceDetailsHashMap.put("claimSK","claimSK");
		childEducationAllowanceDetailsHashMap.put("claimDetailSK","claimDetailsSK");
		childEducationAllowanceDetailsHashMap.put("schoolName","schoolName");
		childEducationAllowanceDetailsHashMap.put("className","childClass");
		childEducationAllowanceDetailsHashMap.put("dob","dob");
		childEducationAllowanceDetailsHashMap.put("childName","childName");
	}
 	
	
/**
 * Shares its first twelve entries with the child education map and adds claimType, renamed to
 * subClaimType, and particulars.
 */
private static void initializeContingencyAdvanceDetailsHashMap(){
		contingencyAdvanceDetailsHashMap.put("RowTagName","ROW");
		contingencyAdvanceDetailsHashMap.put("expenseForSK","expenseForSK");
		contingencyAdvanceDetailsHashMap.put("expenseForDescription","expenseForDescription");
		contingencyAdvanceDetailsHashMap.put("billNumber","referenceDocumentNumber");
		contingencyAdvanceDetailsHashMap.put("billDate","referenceDocumentDate");
		contingencyAdvanceDetailsHashMap.put("remarks","remarks");
		contingencyAdvanceDetailsHashMap.put("amount","amount");
		contingencyAdvanceDetailsHashMap.put("mode","mode");
		contingencyAdvanceDetailsHashMap.put("userCreated","userCreated");
		contingencyAdvanceDetailsHashMap.put("dateCreated","dateCreated");
		contingencyAdvanceDetailsHashMap.put("claimSK","claimSK");
		contingencyAdvanceDetailsHashMap.put("claimDetailSK","claimDetailsSK");
		contingencyAdvanceDetailsHashMap.put("claimType","subClaimType");
		contingencyAdvanceDetailsHashMap.put("particulars","particulars");
		
	}
 	
}
