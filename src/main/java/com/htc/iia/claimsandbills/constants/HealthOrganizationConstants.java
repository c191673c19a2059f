/*
 * Keeps two field-name tables for health organizations, one from form names to value-object names
 * and one back again, plus two string constants. The static block fills both tables, and the
 * getters hand them out. The second table is the exact inverse of the first: each of the 24 pairs
 * appears in both with key and value swapped. A form field sent through one table and then the
 * other therefore comes back under its own name.
 */
package com.htc.iia.claimsandbills.constants;

import java.util.HashMap;

/**
 * This class contains the constants used in health organization module
 *
 */
public class HealthOrganizationConstants {

	/** The form to vo field mapping. */
	private static HashMap<String, String> hMapFormToVoFieldMapping  = new HashMap<String, String>();
	
	/** The vo to form field mapping. */
	private static HashMap<String, String> hMapVoToFormFieldMapping  = new HashMap<String, String>();
	
	/** The Constant COMMAND.  */
	public final static String COMMAND = "command";
	
	/** The Constant HEALTH_ORGANIZATION. */
	public final static  String HEALTH_ORGANIZATION = "HEALTH ORG";

	/** Static.
	 * Form to Vo and Vo to Form field mapping**/
	static
	{
		// An entry added or changed here needs the swapped entry in the reverse table below;
		// otherwise values will not make the round trip back to the form.
		hMapFormToVoFieldMapping.put("businessPartnerSK","businessPartnerSK");
		hMapFormToVoFieldMapping.put("code","code");
		hMapFormToVoFieldMapping.put("name","name");
		// Renamed pairs carry the contact and address fields into the ad1 group, for example city
		// to ad1City and citySK to ad1CityRef. Fields with no counterpart keep the same name on
		// both sides.
		hMapFormToVoFieldMapping.put("contactPerson","refBy");
		hMapFormToVoFieldMapping.put("designation","designation");
		hMapFormToVoFieldMapping.put("address","ad1Line1");
		hMapFormToVoFieldMapping.put("addressExtension","ad1Line2");
		hMapFormToVoFieldMapping.put("city","ad1City");
		hMapFormToVoFieldMapping.put("state","ad1StateName");
		hMapFormToVoFieldMapping.put("country","ad1CountryName");
		hMapFormToVoFieldMapping.put("citySK","ad1CityRef");
		hMapFormToVoFieldMapping.put("stateSK","ad1StateRef");
		hMapFormToVoFieldMapping.put("countrySK","ad1CountryRef");
		hMapFormToVoFieldMapping.put("zipPostal","ad1PostalCode");
		hMapFormToVoFieldMapping.put("emailAddress","emailId1");
		hMapFormToVoFieldMapping.put("fax","ad1Phone3");
		// Phone slots follow this order, not the order in which they are listed: landLine is
		// ad1Phone1, mobile is ad1Phone2 and fax is ad1Phone3.
		hMapFormToVoFieldMapping.put("landLine","ad1Phone1");
		hMapFormToVoFieldMapping.put("mobile","ad1Phone2");
		hMapFormToVoFieldMapping.put("statusCode","statusCode");
		hMapFormToVoFieldMapping.put("panNumber","panNumber");
		hMapFormToVoFieldMapping.put("mode","mode");
		hMapFormToVoFieldMapping.put("classSK","classSK");
		hMapFormToVoFieldMapping.put("businessPartnerclassSK","businessPartnerclassSK");
		hMapFormToVoFieldMapping.put("tanNumber","tanNumber");
		
		// This table is the inverse of the one above, so the values there must stay unique. If two
		// form names mapped to one value-object name, only one of them would survive here.
		hMapVoToFormFieldMapping.put("businessPartnerSK","businessPartnerSK");
		hMapVoToFormFieldMapping.put("code","code");
		hMapVoToFormFieldMapping.put("name","name");
		hMapVoToFormFieldMapping.put("refBy","contactPerson");
		hMapVoToFormFieldMapping.put("designation","designation");
		hMapVoToFormFieldMapping.put("ad1Line1","address");
		hMapVoToFormFieldMapping.put("ad1Line2","addressExtension");
		hMapVoToFormFieldMapping.put("ad1City","city");
		hMapVoToFormFieldMapping.put("ad1StateName","state");
		hMapVoToFormFieldMapping.put("ad1CountryName","country");
		hMapVoToFormFieldMapping.put("ad1CityRef","citySK");
		hMapVoToFormFieldMapping.put("ad1StateRef","stateSK");
		hMapVoToFormFieldMapping.put("ad1CountryRef","countrySK");
		hMapVoToFormFieldMapping.put("ad1PostalCode","zipPostal");
		hMapVoToFormFieldMapping.put("emailId1","emailAddress");
		hMapVoToFormFieldMapping.put("ad1Phone3","fax");
		hMapVoToFormFieldMapping.put("ad1Phone1","landLine");
		hMapVoToFormFieldMapping.put("ad1Phone2","mobile");
		hMapVoToFormFieldMapping.put("statusCode","statusCode");
		hMapVoToFormFieldMapping.put("panNumber","panNumber");
		hMapVoToFormFieldMapping.put("mode","mode");
		hMapVoToFormFieldMapping.put("classSK","classSK");
		hMapVoToFormFieldMapping.put("businessPartnerclassSK","businessPartnerclassSK");
		hMapVoToFormFieldMapping.put("tanNumber","tanNumber");
	}
	
	/**
	 * Returns the form to vo field mapping.
	 *
	 * @return the HashMap<String,String>
	 */
	public static HashMap<String, String> getFormToVoFieldMapping() {
		// Returns the shared map itself, not a copy, so changes made by a caller reach every later
		// caller.
		return hMapFormToVoFieldMapping;
	}

	/**
	 * Like the getter above, returns the shared reverse map itself.
	 */
	public static HashMap<String, String> getVoToFormFieldMapping() {
		return hMapVoToFormFieldMapping;
	}

}
