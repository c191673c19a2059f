/*
 * Holds the field-name lookup tables that translate between the agency setup form bean and the
 * entity it is stored in. It also holds a few request keys. Both maps are filled once in the
 * static initializer, when the class loads. The first map goes from form field to entity field;
 * the second holds the same pairs turned around. Callers get the live maps through the two
 * getters.
 */
package com.htc.iia.components.constants;

import java.util.HashMap;

public class AgencyConstants {

	public static final String PARM_FIELD_MAPPING = "success";
	public static final String COMMAND = "command";
	public static final String COMPANY_ID = "CompanyID";
	public static final String AGENCY_SK = "AgencySK";

	/**
	 * Form bean field name to entity field name, with 30 entries. The ad1* entity fields hold the
	 * primary address and the ad2* fields hold the contact address.
	 */
	private static HashMap<String, String> hMapAgencySetupConstants = new HashMap<String, String>();
	/**
	 * Entity field name to form bean field name. Each entry is the inverse of one entry in
	 * hMapAgencySetupConstants, so a name mapped one way and back returns itself.
	 */
	private static HashMap<String, String> hMapFormBeanConstants = new HashMap<String, String>();
	static {

		// businessPartnerSK and statusCode map to themselves, because the form and the entity use
		// the same name for them.
		hMapAgencySetupConstants.put("businessPartnerSK", "businessPartnerSK");
		hMapAgencySetupConstants.put("agencyCode", "code");
		hMapAgencySetupConstants.put("agencyName", "name");
		hMapAgencySetupConstants.put("primaryAddress", "ad1Line1");
		hMapAgencySetupConstants.put("primaryAddressExtension", "ad1Line2");
		hMapAgencySetupConstants.put("primaryCountrySK", "ad1CountryRef");
		hMapAgencySetupConstants.put("primaryCountry", "ad1CountryName");
		hMapAgencySetupConstants.put("primaryStateSK", "ad1StateRef");
		hMapAgencySetupConstants.put("primaryState", "ad1StateName");
		hMapAgencySetupConstants.put("primaryCitySK", "ad1CityRef");
		hMapAgencySetupConstants.put("primaryCity", "ad1CityName");
		hMapAgencySetupConstants.put("primaryZipPostal", "ad1PostalCode");
		hMapAgencySetupConstants.put("primaryLandLine", "ad1Phone1");
		hMapAgencySetupConstants.put("primaryMobile", "ad1Phone2");
		hMapAgencySetupConstants.put("primaryFax", "ad1Phone3");
		// The primary email goes to emailId1, apart from the ad1 fields. The contact email goes to
		// emailId2.
		hMapAgencySetupConstants.put("primaryEmailAddress", "emailId1");
		hMapAgencySetupConstants.put("contactAddress", "ad2Line1");
		hMapAgencySetupConstants.put("contactAddressExtension", "ad2Line2");
		hMapAgencySetupConstants.put("contactEmailAddress", "emailId2");
		hMapAgencySetupConstants.put("contactCountrySK", "ad2CountryRef");
		hMapAgencySetupConstants.put("contactCountry", "ad2CountryName");
		hMapAgencySetupConstants.put("contactStateSK", "ad2StateRef");
		hMapAgencySetupConstants.put("contactState", "ad2StateName");
		hMapAgencySetupConstants.put("contactCitySK", "ad2CityRef");
		hMapAgencySetupConstants.put("contactCity", "ad2CityName");
		hMapAgencySetupConstants.put("contactZipPostal", "ad2PostalCode");
		hMapAgencySetupConstants.put("contactLandLine", "ad2Phone1");
		hMapAgencySetupConstants.put("contactMobile", "ad2Phone2");
		hMapAgencySetupConstants.put("contactFax", "ad2Phone3");
		hMapAgencySetupConstants.put("statusCode", "statusCode");

		// Reverse mapping: entity field name to form bean field name

		hMapFormBeanConstants.put("businessPartnerSK", "businessPartnerSK");
		// Any pair added to or changed in the forward map must be turned around here as well.
		// Otherwise a value copied from form to entity cannot be copied back to the same form
		// field.
		hMapFormBeanConstants.put("code", "agencyCode");
		hMapFormBeanConstants.put("name", "agencyName");
		hMapFormBeanConstants.put("ad1Line1", "primaryAddress");
		hMapFormBeanConstants.put("ad1Line2", "primaryAddressExtension");
		hMapFormBeanConstants.put("ad1CountryRef", "primaryCountrySK");
		hMapFormBeanConstants.put("ad1CountryName", "primaryCountry");
		hMapFormBeanConstants.put("ad1StateRef", "primaryStateSK");
		hMapFormBeanConstants.put("ad1StateName", "primaryState");
		hMapFormBeanConstants.put("ad1CityRef", "primaryCitySK");
		hMapFormBeanConstants.put("ad1CityName", "primaryCity");
		hMapFormBeanConstants.put("ad1PostalCode", "primaryZipPostal");
		hMapFormBeanConstants.put("ad1Phone1", "primaryLandLine");
		hMapFormBeanConstants.put("ad1Phone2", "primaryMobile");
		hMapFormBeanConstants.put("ad1Phone3", "primaryFax");
		hMapFormBeanConstants.put("emailId1", "primaryEmailAddress");
		hMapFormBeanConstants.put("ad2Line1", "contactAddress");
		hMapFormBeanConstants.put("ad2Line2", "contactAddressExtension");
		hMapFormBeanConstants.put("emailId2", "contactEmailAddress");
		hMapFormBeanConstants.put("ad2CountryRef", "contactCountrySK");
		hMapFormBeanConstants.put("ad2CountryName", "contactCountry");
		hMapFormBeanConstants.put("ad2StateRef", "contactStateSK");
		hMapFormBeanConstants.put("ad2StateName", "contactState");
		hMapFormBeanConstants.put("ad2CityRef", "contactCitySK");
		hMapFormBeanConstants.put("ad2CityName", "contactCity");
		hMapFormBeanConstants.put("ad2PostalCode", "contactZipPostal");
		hMapFormBeanConstants.put("ad2Phone1", "contactLandLine");
		hMapFormBeanConstants.put("ad2Phone2", "contactMobile");
		hMapFormBeanConstants.put("ad2Phone3", "contactFax");
		hMapFormBeanConstants.put("statusCode", "statusCode");

	}

	/**
	 * Returns the shared static map itself, so a caller's put or remove changes the mapping for
	 * every other caller. A field name with no entry gives null from get.
	 */
	public static HashMap<String, String> getAgencySetupMappingFieldMapping() {
		return hMapAgencySetupConstants;
	}

	/**
	 * Returns the shared reverse map in the same way. For example, get("ad2PostalCode") gives
	 * "contactZipPostal", and an unmapped entity field gives null.
	 */
	public static HashMap<String, String> getFormBeanMapping() {
		return hMapFormBeanConstants;
	}

}
