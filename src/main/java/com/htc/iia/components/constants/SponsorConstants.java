/*
 * Keeps two fixed lookup maps, filled once in a static block when the class is first initialized,
 * between descriptive names such as "primaryFax" and ad1/ad2-prefixed names such as "ad1Phone3",
 * plus a few string constants. hMapAgencySetupConstants maps each descriptive name to its prefixed
 * name, and hMapFormBeanConstants maps each prefixed name back, so the two are exact inverses over
 * the same thirty pairs. The getters return the live maps themselves, so every caller shares them
 * and any change a caller makes is seen by all.
 */
package com.htc.iia.components.constants;

import java.util.HashMap;

public class SponsorConstants {
	public static final String PARM_FIELD_MAPPING = "success";
	public static final String COMMAND = "command";
	public static final String COMPANY_ID = "CompanyID";
	public static final String sponsorSk = "AgencySK";
		
	/**
	 * Not final, but private with no setter, so only this class can reassign it; entries can still
	 * change through the map the getter returns.
	 */
	private static HashMap<String,String> hMapAgencySetupConstants = new HashMap<String,String>();	
	private static HashMap<String,String> hMapFormBeanConstants	= new HashMap<String,String>();
	
		static{
			
			 // Primary-address names map to ad1-prefixed names and contact-address names to
			 // ad2-prefixed names, while businessPartnerSK, code, name and statusCode map to
			 // themselves. Phones go by position: LandLine to Phone1, Mobile to Phone2 and Fax to
			 // Phone3.
			 hMapAgencySetupConstants.put("businessPartnerSK", "businessPartnerSK");
			 hMapAgencySetupConstants.put("code", "code");
			 hMapAgencySetupConstants.put("name", "name");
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
			 hMapAgencySetupConstants.put("primaryFax","ad1Phone3");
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
			 hMapAgencySetupConstants.put("contactFax","ad2Phone3");
			 hMapAgencySetupConstants.put("statusCode","statusCode");
						 
			 
			 // Mirror of the map above with key and value swapped: "ad1Phone3" gives "primaryFax"
			 // here, just as "primaryFax" gives "ad1Phone3" there. A field added to one map needs
			 // the reversed entry in the other, or a round trip through both returns null at the
			 // second lookup.
			 hMapFormBeanConstants.put("businessPartnerSK", "businessPartnerSK");
			 hMapFormBeanConstants.put("code", "code");
			 hMapFormBeanConstants.put("name", "name");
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
			 
		};
		
	
		/**
		 * Returns the shared map, not a copy, so a caller's put or remove changes the mapping for
		 * all later callers.
		 */
		public static HashMap<String, String> getSponsorSetupMappingFieldMapping(){
			return hMapAgencySetupConstants;
		}
		
		/**
		 * Shares its map the same way as the getter above, for the reverse direction.
		 */
		public static HashMap<String, String> getFormBeanMapping() {
			return hMapFormBeanConstants;
		}

}
