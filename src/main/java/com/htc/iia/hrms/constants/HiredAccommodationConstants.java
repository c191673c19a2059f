/*
 * Holds the fixed strings and two field-name lookup tables for hired accommodation records. The
 * first table maps form-side names such as accommodationCity to stored names such as ad1CityName.
 * The second holds the same 30 pairs reversed, so a name run through one table and then the other
 * comes back unchanged. Both tables are filled once in the static initializer when the class
 * loads, and two getters hand out those same shared objects.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class HiredAccommodationConstants {
	
	public final static String NO_PRE_REQUISITE_RECORD_MESSAGE = "Unable to save the record as the prequisite records don't exist";
	/**
	 * ACCOMMODATION_TYPE_ID and ACCOMMODATION_TYPE are separate values, HIRED_ACCOM and HIRED, so
	 * a check written against one does not match the other.
	 */
	public final static String ACCOMMODATION_TYPE_ID="HIRED_ACCOM";
	public final static String ACCOMMODATION_TYPE="HIRED";
	/**
	 * Charge type names are kept in mixed case (MonthlyRent, AdvanceAmount), unlike the upper-case
	 * type codes above.
	 */
	public final static String CHARGE_TYPE_MONTHLY="MonthlyRent";
	public final static String CHARGE_TYPE_ADVANCE="AdvanceAmount";
	public final static String CHILD_RECORD_DELETE="Unable to delete the accommodation information as child records exist";
	/**
	 * Single-letter codes for a business partner record: O for BPPRSORG, Y for the maintenance,
	 * approved and template flags, N for the delete flag and A for the status code.
	 */
	public final static String BUSINESS_PARTNER_BPPRSORG="O";
	public final static String FINANCE_TRANSACTION_STATUS_OPEN="OPEN";
	public final static String BUSINESS_PARTNER_MAINTENANCE_ALLOWED="Y";
	public final static String BUSINESS_PARTNER_APPROVED="Y";
	public final static String BUSINESS_PARTNER_DELETEFLAG="N";
	public final static String BUSINESS_PARTNER_TEMPLATEFLAG="Y";
	public final static String BUSINESS_PARTNER_STATUSCODE="A";
	/**
	 * Same text as IIAOwnedAccommodationConstants.MISSING_COMMAND, though the two fields are
	 * separate.
	 */
	public final static String MISSING_COMMAND = "Missing Command from request";
	public final static String TRANSACTION_COMPLETED = "Transaction completed successfully";
	public final static String HIRED_ACCOMMODATION_MESSAGE = "Message";
	/**
	 * ACCOMMODATION_PARAMETERS and ACCOMMODATION_PARAMETER differ only by the trailing s, so using
	 * one in place of the other still compiles but yields the other value.
	 */
	public final static String ACCOMMODATION_PARAMETERS="AccommodationParameters";
	public final static String ACCOMMODATION_PARAMETER="AccommodationParameter";
	public final static String ACCOMMODATION_LEAF_INDICATOR="Y";
	
	/**
	 * Form-to-stored mapping, with the form field name as key and the stored field name as value;
	 * for example, accommodationMobile gives ad1Phone2. It is private, so
	 * getHiredAccommodationFieldMapping is the only way to reach it.
	 */
	private static HashMap<String,String> hMapHiredAccomodationConstants = new HashMap<String, String>();
	/**
	 * Stored-to-form mapping, the exact reverse of the table above. Any pair added to one must be
	 * added reversed to the other, or a round trip loses that field.
	 */
	private static HashMap<String,String> hMapHiredAccomodationFormConstants = new HashMap<String, String>();
	static
	{
		// Pairs whose names are equal on both sides, such as businessPartnerSK and code, are still
		// listed because a HashMap lookup of an absent key yields null.
		hMapHiredAccomodationConstants.put("businessPartnerSK", "businessPartnerSK");
		hMapHiredAccomodationConstants.put("ownerName", "originator");
		hMapHiredAccomodationConstants.put("code", "code");
		hMapHiredAccomodationConstants.put("description", "name");
		// Entries with the ad1 prefix hold the accommodation's own address, phones and email.
		// Phone1, Phone2 and Phone3 carry landline, mobile and fax in that order.
		hMapHiredAccomodationConstants.put("accommodationAddress", "ad1Line1");
		hMapHiredAccomodationConstants.put("accommodationAddressExtn", "ad1Line2");
		hMapHiredAccomodationConstants.put("accommodationCountry", "ad1CountryName");
		hMapHiredAccomodationConstants.put("accommodationState", "ad1StateName");
		hMapHiredAccomodationConstants.put("accommodationCity", "ad1CityName");
		hMapHiredAccomodationConstants.put("accommodationPostal", "ad1PostalCode");
		hMapHiredAccomodationConstants.put("accommodationEmail", "emailId1");
		hMapHiredAccomodationConstants.put("accommodationLandLine", "ad1Phone1");
		hMapHiredAccomodationConstants.put("accommodationMobile", "ad1Phone2");
		hMapHiredAccomodationConstants.put("accommodationFax", "ad1Phone3");	
		// The ad2 prefix holds the owner's address and phones. There is no ad2 email pair, so an
		// owner email has no mapping here.
		hMapHiredAccomodationConstants.put("ownersAddress", "ad2Line1");	
		hMapHiredAccomodationConstants.put("ownersAddressExtn", "ad2Line2");
		hMapHiredAccomodationConstants.put("ownersCountry", "ad2CountryName");
		hMapHiredAccomodationConstants.put("ownersState", "ad2StateName");
		hMapHiredAccomodationConstants.put("ownersCity", "ad2CityName");
		hMapHiredAccomodationConstants.put("ownersPostal", "ad2PostalCode");
		hMapHiredAccomodationConstants.put("ownersLandLine", "ad2Phone1");
		hMapHiredAccomodationConstants.put("ownersMobile", "ad2Phone2");
		hMapHiredAccomodationConstants.put("ownersFax", "ad2Phone3");
		// companyID maps to companySK. The *SK form names map to the ad1/ad2 *Ref fields,
		// alongside the *Name fields filled from the text entries above. The owner keys use the
		// spelling owner here but owners in the text entries.
		hMapHiredAccomodationConstants.put("companyID", "companySK");
		hMapHiredAccomodationConstants.put("accommodationCountrySK", "ad1CountryRef");
		hMapHiredAccomodationConstants.put("accommodationStateSK", "ad1StateRef");
		hMapHiredAccomodationConstants.put("accommodationCitySK", "ad1CityRef");
		hMapHiredAccomodationConstants.put("ownerCountrySK", "ad2CountryRef");
		hMapHiredAccomodationConstants.put("ownerStateSK", "ad2StateRef");
		hMapHiredAccomodationConstants.put("ownerCitySK", "ad2CityRef");
		
		hMapHiredAccomodationFormConstants.put("businessPartnerSK", "businessPartnerSK");
		hMapHiredAccomodationFormConstants.put("originator", "ownerName");
		hMapHiredAccomodationFormConstants.put("code", "code");
		hMapHiredAccomodationFormConstants.put("name", "description");
		hMapHiredAccomodationFormConstants.put("ad1Line1", "accommodationAddress");
		hMapHiredAccomodationFormConstants.put("ad1Line2", "accommodationAddressExtn");
		hMapHiredAccomodationFormConstants.put("ad1CountryName", "accommodationCountry");
		hMapHiredAccomodationFormConstants.put("ad1StateName", "accommodationState");
		hMapHiredAccomodationFormConstants.put("ad1CityName", "accommodationCity");
		hMapHiredAccomodationFormConstants.put("ad1PostalCode", "accommodationPostal");
		hMapHiredAccomodationFormConstants.put("emailId1", "accommodationEmail");
		hMapHiredAccomodationFormConstants.put("ad1Phone1", "accommodationLandLine");
		hMapHiredAccomodationFormConstants.put("ad1Phone2", "accommodationMobile");
		hMapHiredAccomodationFormConstants.put("ad1Phone3", "accommodationFax");	
		hMapHiredAccomodationFormConstants.put("ad2Line1", "ownersAddress");	
		hMapHiredAccomodationFormConstants.put("ad2Line2", "ownersAddressExtn");
		hMapHiredAccomodationFormConstants.put("ad2CountryName", "ownersCountry");
		hMapHiredAccomodationFormConstants.put("ad2StateName", "ownersState");
		hMapHiredAccomodationFormConstants.put("ad2CityName", "ownersCity");
		hMapHiredAccomodationFormConstants.put("ad2PostalCode", "ownersPostal");
		hMapHiredAccomodationFormConstants.put("ad2Phone1", "ownersLandLine");
		hMapHiredAccomodationFormConstants.put("ad2Phone2", "ownersMobile");
		hMapHiredAccomodationFormConstants.put("ad2Phone3", "ownersFax");
		hMapHiredAccomodationFormConstants.put("companySK", "companyID");
		hMapHiredAccomodationFormConstants.put("ad1CountryRef", "accommodationCountrySK");
		hMapHiredAccomodationFormConstants.put("ad1StateRef", "accommodationStateSK");
		hMapHiredAccomodationFormConstants.put("ad1CityRef", "accommodationCitySK");
		hMapHiredAccomodationFormConstants.put("ad2CountryRef", "ownerCountrySK");
		hMapHiredAccomodationFormConstants.put("ad2StateRef", "ownerStateSK");
		hMapHiredAccomodationFormConstants.put("ad2CityRef", "ownerCitySK");
		
		
		
	}
	
	/**
	 * Returns the shared static map itself rather than a copy, so a put or remove by any caller
	 * changes the mapping for every later caller.
	 */
	public static HashMap<String,String> getHiredAccommodationFieldMapping()
	{
		return hMapHiredAccomodationConstants;
	}
	/**
	 * Returns the shared reverse map, with the same sharing as the getter above.
	 */
	public static HashMap<String,String> getFormBeanMapping()
	{
		return hMapHiredAccomodationFormConstants;
	}
	
	
}
