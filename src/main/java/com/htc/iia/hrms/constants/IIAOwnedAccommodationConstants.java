/*
 * Holds string constants and lookup tables for IIA owned accommodation and its rooms. The static
 * initializer first creates className and roomHashMap, then fills them, then fills a
 * form-to-stored field table for the accommodation and its reverse. These tables follow the ad1
 * naming of the hired accommodation tables but have 17 pairs, with no ad2 owner address and no
 * companyID. Some form names also differ, such as accommodationAddressExtension and incharge.
 * className ties the key accommodationDetail to the fully qualified name of the Rooms class.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class IIAOwnedAccommodationConstants {

	public static final String PARM_FIELD_MAPPING = "success";
	public static final String COMMAND="command"; 
	public static final String USER_CREATED="userCreated";
	public static final String DATE_CREATED="dateCreated";
	public static final String USER_MODIFIED="userModified";
	public static final String DATE_MODIFIED="dateModified";
	public static final String CATEGORY_KEY = "categoryKey";
	public static final String BP_BUSINESS_PARTNER_SK_REF = "businessPartnerSK";
	public static final String LEAF_INDICATOR = "accommodationLeafIndicator";
	public static final String ROOM_TYPE_SK = "roomTypesSK";
	public static final String ACCOMMODATION_SK = "accommodationSK";
	/**
	 * ACC_BLOCK and BLOCK_FLAG both hold BLOCK.
	 */
	public static final String ACC_BLOCK="BLOCK";
	public static final String IIA_QUERY_SQL = "IIAAccommodationDetails";
    /**
     * PARAM_KEY and the other public static fields below that lack final can be reassigned at run
     * time, and every class reading them then sees the new value.
     */
    public static String PARAM_KEY="Key";
	public static String ACCOMMODATION_TYPE = "OWNED_ACCOM";
	public static String ACCOMMODATION_TYPE_DESCRIPTION = "IIA OWNED";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	/**
	 * Null until initializeVariables runs inside the static block.
	 */
	public static HashMap<String,String> className = null;
	public static String MESSAGE_NO_RECORD_FOUND = "No record found";
	public static String ENTITY_EXISTS_EXCEPTION = "Record(s) already exists";
	public static String DUPLICATE_RECORD="Record must be unique";
	public static String TRANSACTION_SUCCESSFUL="Transaction successfully completed";
	public static final String ID_ALREADY_EXISTS_EXCEPTION_MESSAGE="Error:EmployeeID already exists";
	public static final String UNABLE_TO_DELETE_CHILD_RECORDS = "Unable to Delete the Rooms as child records exist";
	public static final String MISSING_COMMAND = "Missing Command from request";
	public static final String ACTIVE_FLAG="ACTIVE";
	public static final String BLOCK_FLAG="BLOCK";
	public static final String FLAG_YES="Y";
	/**
	 * BP_BUSINESS_PARTNER_SK is bpBusinessPartnerSK, whereas BP_BUSINESS_PARTNER_SK_REF above is
	 * businessPartnerSK, the key used in both field tables.
	 */
	public static final String BP_BUSINESS_PARTNER_SK="bpBusinessPartnerSK";
	public static final String COMPANY_ID="CompanyID";
	/**
	 * A, N and O are the same letters used for the status, delete and BPPRSORG codes in
	 * HiredAccommodationConstants.
	 */
	public static final String BP_ACTIVE_FLAG="A";
	public static final String BP_DELETE_FLAG="N";
	public static final String BP_PRS_ORGS="O";
	public static HashMap<String,String> accommodationHashMap = null;
	public static HashMap<String, String> roomHashMap = null;
	
	private static HashMap<String,String> hMapVOSetupConstants = new HashMap<String, String>();
	private static HashMap<String, String> hMapFormBeanConstants = new HashMap<String, String>();
	/**
	 * Order matters: initializeVariables must run first. initializeClassName and
	 * initializeRoomHashMap call put on className and roomHashMap, which are null until then and
	 * would throw NullPointerException while the class loads.
	 */
	static
	{
		initializeVariables();
		initializeClassName();
		initializeRoomHashMap();

		// The key is the form name and the value is the stored name; for example, incharge gives
		// originator. hMapFormBeanConstants below holds each pair reversed.
		hMapVOSetupConstants.put("businessPartnerSK", "businessPartnerSK");		
		hMapVOSetupConstants.put("code", "code");
		hMapVOSetupConstants.put("description", "name");
		hMapVOSetupConstants.put("accommodationAddress", "ad1Line1");
		// accommodationAddressExtension here differs from accommodationAddressExtn in the hired
		// table, so the two form types cannot share one mapping.
		hMapVOSetupConstants.put("accommodationAddressExtension", "ad1Line2");
		hMapVOSetupConstants.put("accommodationCountrySK", "ad1CountryRef");
		hMapVOSetupConstants.put("accommodationCountry","ad1CountryName");
		hMapVOSetupConstants.put("accommodationStateSK", "ad1StateRef");
		hMapVOSetupConstants.put("accommodationState","ad1StateName");
		hMapVOSetupConstants.put("accommodationCitySK", "ad1CityRef");
		hMapVOSetupConstants.put("accommodationCity","ad1CityName");
		hMapVOSetupConstants.put("accommodationPostal","ad1PostalCode");
		hMapVOSetupConstants.put("accommodationLandLine","ad1Phone1");
		hMapVOSetupConstants.put("accommodationMobile","ad1Phone2");
		hMapVOSetupConstants.put("accommodationFax","ad1Phone3");
		hMapVOSetupConstants.put("accommodationEmail","emailId1");
		hMapVOSetupConstants.put("incharge", "originator");
		
		hMapFormBeanConstants.put("businessPartnerSK", "businessPartnerSK");
		hMapFormBeanConstants.put("code", "code");
		hMapFormBeanConstants.put("name", "description");
		hMapFormBeanConstants.put("ad1Line1", "accommodationAddress");
		hMapFormBeanConstants.put("ad1Line2","accommodationAddressExtension");
		hMapFormBeanConstants.put("ad1CountryRef", "accommodationCountrySK");
		hMapFormBeanConstants.put("ad1CountryName","accommodationCountry");
		hMapFormBeanConstants.put("ad1StateRef", "accommodationStateSK");
		hMapFormBeanConstants.put("ad1StateName","accommodationState");
		hMapFormBeanConstants.put("ad1CityRef", "accommodationCitySK");
		hMapFormBeanConstants.put("ad1CityName","accommodationCity");
		hMapFormBeanConstants.put("ad1PostalCode","accommodationPostal");
		hMapFormBeanConstants.put("ad1Phone1","accommodationLandLine");
		hMapFormBeanConstants.put("ad1Phone2","accommodationMobile");
		hMapFormBeanConstants.put("ad1Phone3","accommodationFax");
		hMapFormBeanConstants.put("emailId1","accommodationEmail");
		hMapFormBeanConstants.put("originator", "incharge");
	}
	
	private static void initializeVariables()
	{
		className = new HashMap<String, String>();
		roomHashMap = new HashMap<String, String>();
	}
	
	private static void initializeClassName()
	{
		className.put("accommodationDetail", "com.htc.iia.hrms.db.Rooms"); 
	}
	
	private static void initializeRoomHashMap()
	{
		// RowTagName carries the value ROW rather than a field name. Every other entry maps a name
		// to itself except accmdSK, which maps to accommodationSK.
		roomHashMap.put("RowTagName", "ROW");
		roomHashMap.put("roomNumber", "roomNumber");
		roomHashMap.put("floorNumber", "floorNumber");
		roomHashMap.put("block", "block");
		roomHashMap.put("roomTypesSK", "roomTypesSK");
		roomHashMap.put("status", "status");
		roomHashMap.put("roomSK", "roomSK");
		roomHashMap.put("mode", "mode");
		roomHashMap.put("userCreated", "userCreated");
		roomHashMap.put("dateCreated", "dateCreated");
		roomHashMap.put("accmdSK", "accommodationSK");
		
	}
	/**
	 * Returns the shared map itself, not a copy, so a change by one caller is seen by all later
	 * callers; getFormBeanMapping below behaves the same way.
	 */
	public static HashMap<String, String> getSetupMappingFieldMapping()
	{
		return hMapVOSetupConstants;
	}
	
	public static HashMap<String, String> getFormBeanMapping() {
		return hMapFormBeanConstants;
	}
	
}
