/*
 * Holds supplier-related message texts, status codes, query names, request keys and date patterns,
 * together with a form-field-to-value-object name map and a helper that turns a month abbreviation
 * into a number. The static block fills the map once, when the class loads.
 * getFormToVoFieldMapping then returns that same map to every caller, and getMonth needs no shared
 * state.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

public class SupplierConstants {
	private static HashMap<String,String> hMapFormToVoFieldMapping = new HashMap<String, String>(); 
	
	public static final String SUPPLIER_ID_ALREADY_EXISTS = "Unable to save the record as the duplicate supplier id exists.";
	
	public static final String ACTIVE = "ACTIVE";
	
	public static final String INACTIVE = "INACTIVE";
	
	/**
	 * This is the four-letter text "NULL", not a null reference, so comparing against it matches
	 * only that literal string.
	 */
	public static final String STRING_NULL = "NULL";
	
	public static final String CURRENT_PERIOD = "CO";
	
	public static final String MTD_FORMAT="mm/yyyy";
	
	public static final String YTD_FORMAT="yyyy";
	
	public static final String SUPPLIER_SK = "supplierSK";
	
	public static final String COMPANY_ID = "companyID";
	
	public static final String FORMAT = "format";
	
	public static final String PREVIOUS_YEAR = "previousYear";
	
	public static final String CURRENT_YEAR = "currentYear";
	
	public static final String CURRENTPERIOD = "currentPeriod";
	
	public static final String LAST_PURCHASE_DATE_SQL = "LastPurchaseDateSQL";
	
	public static final String SUPPLIER_SINCE_DATE_SQL = "SupplierSinceDateSQL";
	
	public static final String MTD_AND_YTD_SQL = "MTDAndYTDSQL";
	
	public static final String FINANCIALYEAR_SQL = "GetFinancialYearSQL";
	
	public static final String SUPPLIER_ACCOUNT_HISTORY_SQL = "SupplierAccountHistorySQL";
	
	public static final String FATAL_EXCEPTION="Exception occured in the execute method of SupplierAction:";
	
	public static final String TRANSACTION_COMPLETED="Label.TransactionCompleted";
	
	public static final String TRANSACTION_ERROR="Label.TransactionError";
	
	public static final String RESPONSE_PARAM_MONTHS="months";
	
	public static final String CHILD_RECORD_FOUND = "Unable to complete the transaction as child record found.";
	
	public static final String UNABLE_TO_COMPLETE_TRANSACTION = "Unable to complete the transaction.";
	
	static{
		
		// Each key is a form field name and each value is the matching value object property. The
		// block makes 36 put calls but ends with 34 keys, because two of the keys are put a second
		// time further down. The field is initialized above this block, so the map exists before
		// the first put.
		hMapFormToVoFieldMapping.put("businessPartnerSK", "businessPartnerSK");
		hMapFormToVoFieldMapping.put("supplierID", "code");
		hMapFormToVoFieldMapping.put("supplierName", "name");
		hMapFormToVoFieldMapping.put("contactPerson", "nickName");
		hMapFormToVoFieldMapping.put("designation", "designation");
		hMapFormToVoFieldMapping.put("primaryAddress1", "ad1Line1");
		hMapFormToVoFieldMapping.put("primaryAddress2", "ad1Line2");
		hMapFormToVoFieldMapping.put("primaryCity", "ad1CityName");
		hMapFormToVoFieldMapping.put("primaryState", "ad1StateName");
		hMapFormToVoFieldMapping.put("primaryCountry", "ad1CountryName");
		hMapFormToVoFieldMapping.put("primaryCitySK", "ad1CityRef");
		hMapFormToVoFieldMapping.put("primaryStateSK", "ad1StateRef");
		hMapFormToVoFieldMapping.put("primaryCountrySK", "ad1CountryRef");
		hMapFormToVoFieldMapping.put("primaryPinCode", "ad1PostalCode");
		hMapFormToVoFieldMapping.put("emailID", "emailId1");
		hMapFormToVoFieldMapping.put("primaryPhoneNumber", "ad1Phone1");
		hMapFormToVoFieldMapping.put("primaryMobileNumber", "ad1Phone2");
		hMapFormToVoFieldMapping.put("primaryFaxNumber", "ad1Phone3");
		hMapFormToVoFieldMapping.put("contactAddress1", "ad2Line1");
		hMapFormToVoFieldMapping.put("contactAddress2", "ad2Line2");
		hMapFormToVoFieldMapping.put("contactCity", "ad2CityName");
		hMapFormToVoFieldMapping.put("contactState", "ad2StateName");
		hMapFormToVoFieldMapping.put("contactCountry", "ad2CountryName");
		hMapFormToVoFieldMapping.put("contactCitySK", "ad2CityRef");
		hMapFormToVoFieldMapping.put("contactStateSK", "ad2StateRef");
		hMapFormToVoFieldMapping.put("contactCountrySK", "ad2CountryRef");
		hMapFormToVoFieldMapping.put("contactPinCode", "ad2PostalCode");
		hMapFormToVoFieldMapping.put("contactPhoneNumber", "ad2Phone1");
		hMapFormToVoFieldMapping.put("contactMobileNumber", "ad2Phone2");
		hMapFormToVoFieldMapping.put("contactFaxNumber", "ad2Phone3");
		// This put replaces the earlier "ad1CityName" for primaryCity, so the map ends with
		// primaryCity mapped to "ad1City". The next line likewise leaves contactCity mapped to
		// "ad2City" instead of "ad2CityName".
		hMapFormToVoFieldMapping.put("primaryCity", "ad1City");
		hMapFormToVoFieldMapping.put("contactCity", "ad2City");
		hMapFormToVoFieldMapping.put("status", "statusCode");
		hMapFormToVoFieldMapping.put("supplierType", "classSK");
		hMapFormToVoFieldMapping.put("businessPartnerclassSK", "businessPartnerclassSK");
		hMapFormToVoFieldMapping.put("panNumber", "panNumber");
	}
	
	/**
	 * Returns the field itself rather than a copy, so any change a caller makes is seen by every
	 * later caller.
	 */
	public static HashMap<String,String> getFormToVoFieldMapping() {
		return hMapFormToVoFieldMapping;
	}

	/** Returns the month number (1-12) for a three-letter month name, or 0 if it is not recognised. */
	public static int getMonth(String month) throws Exception{
		// Starting at 0 means the result is 0 when no branch matches, for example for an empty
		// string.
		int monthNo =0 ;
		// A null argument throws NullPointerException at this first call. equalsIgnoreCase
		// compares the whole string, so "jan" and "JAN" both give 1, while "January" gives 0.
		if(month.equalsIgnoreCase("Jan")){
			monthNo= 1;
		}else if (month.equalsIgnoreCase("Feb")){
			monthNo=2;
		}else if (month.equalsIgnoreCase("Mar")){
			monthNo=3;
		}else if (month.equalsIgnoreCase("Apr")){
			monthNo=4;
		}else if (month.equalsIgnoreCase("May")){
			monthNo=5;
		}else if (month.equalsIgnoreCase("Jun")){
			monthNo=6;
		}else if (month.equalsIgnoreCase("Jul")){
			monthNo=7;
		}else if (month.equalsIgnoreCase("Aug")){
			monthNo=8;
		}else if (month.equalsIgnoreCase("Sep")){
			monthNo=9;
		}else if (month.equalsIgnoreCase("Oct")){
			monthNo=10;
		}else if (month.equalsIgnoreCase("Nov")){
			monthNo=11;
		}else if (month.equalsIgnoreCase("Dec")){
			monthNo=12;
		}
		// The method declares throws Exception but throws no checked exception itself, yet every
		// caller must still catch or declare Exception.
		return (monthNo);
	}
	
}
