/*
 * Holds three static string-to-string maps that pair business partner field names with other names
 * for the same fields: one for the main business partner record, one for its business partner type
 * link, and one for its class link. Each map is created where it is declared and then filled by
 * its own static block. All three are filled once when the class loads, and callers read them
 * through the three getters. The class also carries the message texts, a query name, key names and
 * the active status code used alongside those mappings.
 */
package com.htc.iia.components.constants;

import java.util.HashMap;

/**
 * Business Partner Constants
 */

public class BusinessPartnerConstants {
	
	// Business Partner to Object Relational Mapping
	private static HashMap<String, String> hMapBusinessPartnerConstants = new HashMap<String, String>();
	/**
	 * Filled by the second static block with the fields of a business partner's type link, keyed
	 * the same way as the main map.
	 */
	private static HashMap<String, String> hMapBusinessBPTypeConstants = new HashMap<String, String>();
	/**
	 * Filled by the third static block with the fields of a business partner's class link.
	 */
	private static HashMap<String, String> hMapBusinessPartnerClassConstants = new HashMap<String, String>();
	

	static {
		// Static field initializers and static blocks run in text order, so the maps must be
		// declared above these blocks or the put calls would hit null fields. Most pairs here map
		// a name to itself; only some rename, and lookups are case-sensitive.
		hMapBusinessPartnerConstants.put("businessPartnerSK", "businessPartnerSK");
		// The key companySK is paired with companyID, the same value as COMPANY_ID below, so code
		// that reads the value side sees companyID.
		hMapBusinessPartnerConstants.put("companySK",	"companyID");
		hMapBusinessPartnerConstants.put("statusSK", "statusSK");
		hMapBusinessPartnerConstants.put("statusCode", "statusCode");
		hMapBusinessPartnerConstants.put("geoClassSK", "geoClassSK");
		hMapBusinessPartnerConstants.put("bpPRSORG", "businessPartnerPersonOrganization");
		hMapBusinessPartnerConstants.put("code", "code");
		hMapBusinessPartnerConstants.put("namePrefix", "namePrefix");
		hMapBusinessPartnerConstants.put("name", "name");
		hMapBusinessPartnerConstants.put("middleName", "middleName");
		hMapBusinessPartnerConstants.put("lastName", "lastName");
		hMapBusinessPartnerConstants.put("nameSuffix", "nameSuffix");
		hMapBusinessPartnerConstants.put("nickName", "nickName");
		hMapBusinessPartnerConstants.put("oldCode", "oldCode");
		hMapBusinessPartnerConstants.put("designation", "designation");
		hMapBusinessPartnerConstants.put("department", "department");
		hMapBusinessPartnerConstants.put("originator", "originator");
		hMapBusinessPartnerConstants.put("refBy", "referenceBy");
		hMapBusinessPartnerConstants.put("internetSite", "internetSite");
		hMapBusinessPartnerConstants.put("external", "external");
		hMapBusinessPartnerConstants.put("approved", "approved");
		hMapBusinessPartnerConstants.put("approvedBy", "approvedBy");
		hMapBusinessPartnerConstants.put("approvedDate", "approvedDate");
		// Flag keys drop the Flag suffix on the value side: deleteFlag becomes deleted and
		// templateFlag becomes template.
		hMapBusinessPartnerConstants.put("deleteFlag", "deleted");
		hMapBusinessPartnerConstants.put("maintenanceAllowed", "maintenanceAllowed");
		hMapBusinessPartnerConstants.put("templateFlag", "template");
		hMapBusinessPartnerConstants.put("userCreated", "userCreated");
		hMapBusinessPartnerConstants.put("dateCreated", "dateCreated");
		hMapBusinessPartnerConstants.put("userModified", "userModified");
		hMapBusinessPartnerConstants.put("dateModified", "dateModified");
		hMapBusinessPartnerConstants.put("panNumber", "panNumber");		
		hMapBusinessPartnerConstants.put("addressRef", "addressReference");
		// Address keys follow one pattern: ad1 or ad2 becomes address1 or address2, and a Ref
		// suffix becomes SK, as in ad1CityRef to address1CitySK. A plain ad1City instead maps to
		// address1CityName, and addressRef maps to addressReference rather than an SK name.
		hMapBusinessPartnerConstants.put("ad1Line1", "address1Line1");
		hMapBusinessPartnerConstants.put("ad2Line1", "address2Line1");
		hMapBusinessPartnerConstants.put("ad1Line2", "address1Line2");
		hMapBusinessPartnerConstants.put("ad2Line2", "address2Line2");
		hMapBusinessPartnerConstants.put("ad1Line3", "address1Line3");
		hMapBusinessPartnerConstants.put("ad2Line3", "address2Line3");
		hMapBusinessPartnerConstants.put("ad1CityRef", "address1CitySK");
		hMapBusinessPartnerConstants.put("ad2CityRef", "address2CitySK");
		hMapBusinessPartnerConstants.put("ad1StateRef", "address1StateSK");
		hMapBusinessPartnerConstants.put("ad2StateRef", "address2StateSK");
		hMapBusinessPartnerConstants.put("ad1CountryRef", "address1CountrySK");
		hMapBusinessPartnerConstants.put("ad2CountryRef", "address2CountrySK");
		hMapBusinessPartnerConstants.put("ad1PostalCode", "address1PostalCode");
		hMapBusinessPartnerConstants.put("ad2PostalCode", "address2PostalCode");
		hMapBusinessPartnerConstants.put("ad1Phone1", "address1Phone1");
		hMapBusinessPartnerConstants.put("ad2Phone1", "address2Phone1");
		hMapBusinessPartnerConstants.put("ad1Phone2", "address1Phone2");
		hMapBusinessPartnerConstants.put("ad2Phone2", "address2Phone2");
		hMapBusinessPartnerConstants.put("ad1Phone3", "address1Phone3");
		hMapBusinessPartnerConstants.put("ad2Phone3", "address2Phone3");
		hMapBusinessPartnerConstants.put("emailId1", "emailId1");
		hMapBusinessPartnerConstants.put("emailId2", "emailId2");
		hMapBusinessPartnerConstants.put("gender", "gender");
		hMapBusinessPartnerConstants.put("dateOfBirth", "dateOfBirth");
		hMapBusinessPartnerConstants.put("usageType", "usageType");
		hMapBusinessPartnerConstants.put("ad1DistrictRef", "address1DistrictSK");
		hMapBusinessPartnerConstants.put("ad2DistrictRef", "address2DistrictSK");
		hMapBusinessPartnerConstants.put("ad1City", "address1CityName");
		hMapBusinessPartnerConstants.put("ad2City", "address2CityName");
		hMapBusinessPartnerConstants.put("tanNumber","tanNumber");
		// The one pair whose value is shorter than its key, with Reference cut to Ref.
		hMapBusinessPartnerConstants.put("businessPartnerSKReference","businessPartnerSKRef");

	}
	
	static {
		// The key companySK maps to companyID here too, as in the main map.
		hMapBusinessBPTypeConstants.put("businessPartnerBpTypeSK", "businessPartnerBPTypeSK");
		hMapBusinessBPTypeConstants.put("userCreated", "userCreated");
		hMapBusinessBPTypeConstants.put("dateCreated", "dateCreated");		
		hMapBusinessBPTypeConstants.put("companySK", "companyID");
		hMapBusinessBPTypeConstants.put("businessPartnerSK",	"businessPartnerSK");
		hMapBusinessBPTypeConstants.put("businessPartnerTypeSK",	"businessPartnerTypeSK");
		hMapBusinessBPTypeConstants.put("activeFlag", "activeFlag");
		hMapBusinessBPTypeConstants.put("userModified", "userModified");
		hMapBusinessBPTypeConstants.put("dateModified", "dateModified");	
	}
	
	static {
		// Unlike the other two maps, this one keys the company field as companyID, not companySK,
		// so a lookup with companySK returns null here.
		hMapBusinessPartnerClassConstants.put("businessPartnerClassSK",	"businessPartnerClassSK");
		hMapBusinessPartnerClassConstants.put("businessPartnerSK", "businessPartnerSK");
		hMapBusinessPartnerClassConstants.put("classSK", "classSK");
		hMapBusinessPartnerClassConstants.put("companyID", "companyID");
		hMapBusinessPartnerClassConstants.put("userCreated", "userCreated");
		hMapBusinessPartnerClassConstants.put("dateCreated",	"dateCreated");
		hMapBusinessPartnerClassConstants.put("userModified", "userModified");
		hMapBusinessPartnerClassConstants.put("dateModified", "dateModified");
	}
	
	/**
	 * User-facing text for a code that already exists.
	 */
	public static final String ID_ALREADY_EXISTS_EXCEPTION_MESSAGE = "Please enter a valid code and ensure that it is not duplicated";	
	/**
	 * Returns the map held in the static field itself, not a copy, so a put or remove by any
	 * caller changes what every later caller sees.
	 */
	public static HashMap<String, String> getBusinessPartnerFieldMapping() {
		return hMapBusinessPartnerConstants;
	}
	/**
	 * Same text as the value the maps give for companySK.
	 */
	public static final String COMPANY_ID = "companyID";
	public static final String BUSINESS_PARTNER_SK =	"businessPartnerSK";

	public static HashMap<String, String> getBusinessBPTypeFieldMapping() {
		return hMapBusinessBPTypeConstants;
	}
	public static final String QUERY_NAME_FETCH_DEPENDENCY = "BankDependencySQL";
	public static HashMap<String, String> getBusinessPartnerClassFieldMapping() {
		return hMapBusinessPartnerClassConstants;
	}
	
	/**
	 * User-facing text for a file number that is not unique.
	 */
	public static final String FILENUMBER_ALREADY_EXISTS_EXCEPTION_MESSAGE = "Please enter unique File number.";
	public static final String STATUS_ACTIVE = "A";

	
}
