/*
 * Holds the leave travel allowance screen's field keys and flag values, and three tables built in
 * the static block. className maps two keys to class names, travelDetailsHashMap pairs travel row
 * field names with target names, and peopleTravelledHashMap does the same for the people who
 * travelled. Unlike the sibling classes, the map fields are declared above the static block, so an
 * initializer added to them would run before the block rather than wipe its work.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

/**
 * This class contains the constants used in leave travel allowance module
 *
 */

public class LeaveTravelAllowanceConstants {
	
	/** The Constant COMPANY_ID  . */
	public static final String COMPANY_ID = "companyID";
	
	/** The Constant SCREEN_NAME . */
	public final static String SCREEN_NAME = "leaveTravelAllowance";
	



	/** The Constant TO_FIND_NATIVE_PLACE . */
	public static final String TO_FIND_NATIVE_PLACE = "toFindNativePlace";
	
	/** The Constant USER_CREATED . */
	public final static String USER_CREATED="userCreated";
	
	/** The Constant DATE_CREATED . */
	public final static String DATE_CREATED="dateCreated";
	/** The Constant SALARY COMPONENT SK  . */
	public static final String SALARY_COMPONENT_SK = "salaryComponentSK";
	
	/** The Constant ACTIVE . */
	public static final String ACTIVE = "active";
	
	/** The Constant PAY_TYPE_SK . */
	public static final String PAY_TYPE_SK = "PayTypeSK";
	
	/** The Constant EMPLOYMENT_STATUS_SK . */
	public static final String EMPLOYMENT_STATUS_SK = "employmentStatusSK";
	
	/** The Constant TRAVELTYPE_DOMESTIC . */
	public static final String TRAVELTYPE_DOMESTIC = "D";
	
	/** The Constant SERVICE_TYPE_SK . */
	public static final String SERVICE_TYPE_SK = "serviceTypeSK";
	
	/** The Constant DATE_EFFECTIVE_FROM . */
	public static final String DATE_EFFECTIVE_FROM = "dateFrom";
	
	/** The Constant DATE_EFFECTIVE_TO . */
	public static final String DATE_EFFECTIVE_TO = "dateTo";
	
	/** The Constant USER_MODIFIED . */
	public static final String USER_MODIFIED = "userModified";
	
	/** The Constant DATE_MODIFIED . */
	public static final String DATE_MODIFIED = "dateModified";
	

	/**
	 * Keys here start lowercase (claimDetail, claimFor), while HospitalReimbursementConstants uses
	 * ClaimDetail. HashMap lookups are case-sensitive, so each class's table must be read with its
	 * own spelling.
	 */
	public static HashMap<String, String> className;
	
	public static HashMap<String, String> travelDetailsHashMap;
	
	public static HashMap<String, String> peopleTravelledHashMap;
	
	static {
		// Initialize the Variables
		initializeVariables();
		
		// Must follow initializeVariables, because all three fill methods put into maps created
		// there.
		initializeClassName();
		
		initializetravelDetailsHashMap();
		initializepeopleTravelledHashMap();
	}
	
	private static void initializeVariables() {
		className = new HashMap<String, String>();
		travelDetailsHashMap = new HashMap<String, String>();
		peopleTravelledHashMap = new HashMap<String, String>();
	}
	
	private static void initializeClassName() {
		
		className.put("claimDetail", "com.htc.iia.claimsandbills.db.ClaimDetail");
		
		className.put("claimFor", "com.htc.iia.claimsandbills.db.ClaimFor");
	}
	
	private static void initializetravelDetailsHashMap(){
		travelDetailsHashMap.put("RowTagName","ROW");
		travelDetailsHashMap.put("modeOfTravel","modeOfTravel");
		travelDetailsHashMap.put("classOfTravel","classOfTravel");
		// Departure and arrival fields are renamed to from and to: departurePlace becomes
		// fromPlace, departureDateAndTime becomes fromDate, and the arrival pair becomes toPlace
		// and toDate.
		travelDetailsHashMap.put("departurePlace","fromPlace");
		travelDetailsHashMap.put("departureDateAndTime","fromDate");
		travelDetailsHashMap.put("arrivalPlace","toPlace");
		travelDetailsHashMap.put("arrivalDateAndTime","toDate");
		travelDetailsHashMap.put("distance","distance");
		travelDetailsHashMap.put("farePaid","farePaid");
		travelDetailsHashMap.put("ticketNumber","ticketNumber");
		travelDetailsHashMap.put("fareAdmitted","fareAdmitted");
		travelDetailsHashMap.put("ticketByOffice","ticketByOffice");
		// Snake-case source names map to camel-case targets, for example applicable_da_days to
		// applicableDADays and da_per_day to daPerDay.
		travelDetailsHashMap.put("organisation_name","organizationName");
		travelDetailsHashMap.put("applicable_da_days","applicableDADays");
		travelDetailsHashMap.put("da_per_day","daPerDay");
		travelDetailsHashMap.put("travelType","travelType");
		travelDetailsHashMap.put("claimSK","claimSK");
		// The target gains an s, becoming claimDetailsSK.
		travelDetailsHashMap.put("claimDetailSK","claimDetailsSK");
		// Both tables send a mode field to mode, but under different source names: claimDetailMode
		// here and peopleTravelledMode below, so the two row kinds keep distinct keys.
		travelDetailsHashMap.put("claimDetailMode","mode");
		travelDetailsHashMap.put("userCreated","userCreated");
		travelDetailsHashMap.put("dateCreated","dateCreated");
	}
	
	private static void initializepeopleTravelledHashMap() {
		peopleTravelledHashMap.put("RowTagName","ROW");
		peopleTravelledHashMap.put("peopleTravelledName","name");
		peopleTravelledHashMap.put("claimForSK","claimForSK");
		peopleTravelledHashMap.put("peopleTravelledMode","mode");
		// dependentSK becomes dependentPersonsSK, just as peopleTravelledName above becomes name.
		peopleTravelledHashMap.put("dependentSK","dependentPersonsSK");
		peopleTravelledHashMap.put("claimSK","claimSK");
		peopleTravelledHashMap.put("userCreated","userCreated");
		peopleTravelledHashMap.put("dateCreated","dateCreated");
 	}
	
	/**
	 * Same string as the travelType key in travelDetailsHashMap. DA_PER_DAY and APPLICABLE_DA_DAYS
	 * likewise equal that table's daPerDay and applicableDADays targets.
	 */
	public static final String TRAVEL_TYPE = "travelType";
	public static final String DA_PER_DAY = "daPerDay";
	/**
	 * Holds the digit 0 as a String, so it compares with equals against text, not against a
	 * number. NO likewise holds the single letter N.
	 */
	public static final String ZERO = "0";
	public static final String NO = "N";
	public static final String BILL_SUBMITTED = "billSubmitted";
	public static final String APPLICABLE_DA_DAYS = "applicableDADays";
	public static final String AMOUNT = "amount";
	public static final String STATUS = "status";
	/**
	 * PERSON_SK and ADVANCE_PAID repeat the values of the same-named constants in
	 * ClaimsRecoveryConstants and GeneralReimbursementConstants.
	 */
	public static final String PERSON_SK = "personSK";
	public static final String ADVANCE_PAID = "advancePaid";
	
}
