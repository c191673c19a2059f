/*
 * Holds the lawyer master module's fixed message texts, status codes and named query keys, plus a
 * static map from form field names to business partner VO property names. A static initializer
 * fills the map once, when the class loads, and getFormToVoFieldMapping hands that same map to
 * callers. getMonth turns a three-letter month abbreviation into its month number.
 */
package com.htc.elcot.legal.constants;

import java.util.HashMap;

/**
 * The Class LawyerMasterConstants.
 * 
 */
public class LawyerMasterConstants {


	/** The h map form to vo field mapping. */
	private static HashMap<String, String> hMapFormToVoFieldMapping = new HashMap<String, String>();
	
	/** The Constant LAWYER_ID_ALREADY_EXISTS. */
	public static final String LAWYER_ID_ALREADY_EXISTS = "Unable to save the record as the duplicate advocate id exists.";

	/** The Constant ACTIVE. */
	public static final String ACTIVE = "ACTIVE";

	/** The Constant INACTIVE. */
	public static final String INACTIVE = "INACTIVE";

	/** The Constant STRING_NULL. */
	public static final String STRING_NULL = "NULL";

	/** The Constant CURRENT_PERIOD. */
	public static final String CURRENT_PERIOD = "CO";

	/** The Constant MTD_FORMAT. */
	public static final String MTD_FORMAT = "mm/yyyy";

	/** The Constant YTD_FORMAT. */
	public static final String YTD_FORMAT = "yyyy";

	/** The Constant LAWYER_SK. */
	public static final String LAWYER_SK = "supplierSK";

	/** The Constant COMPANY_ID. */
	public static final String COMPANY_ID = "companyID";

	/** The Constant FORMAT. */
	public static final String FORMAT = "format";

	/** The Constant PREVIOUS_YEAR. */
	public static final String PREVIOUS_YEAR = "previousYear";

	/** The Constant CURRENT_YEAR. */
	public static final String CURRENT_YEAR = "currentYear";

	/** The Constant CURRENTPERIOD. */
	public static final String CURRENTPERIOD = "currentPeriod";

	/** The Constant LAST_PURCHASE_DATE_SQL. */
	public static final String LAST_PURCHASE_DATE_SQL = "LastPurchaseDateSQL";

	/** The Constant LAWYER_SINCE_DATE_SQL. */
	public static final String LAWYER_SINCE_DATE_SQL = "SupplierSinceDateSQL";

	/** The Constant MTD_AND_YTD_SQL. */
	public static final String MTD_AND_YTD_SQL = "MTDAndYTDSQL";

	/** The Constant FINANCIALYEAR_SQL. */
	public static final String FINANCIALYEAR_SQL = "GetFinancialYearSQL";


	/** The Constant LAWYER_ACCOUNT_HISTORY_SQL. */
	public static final String LAWYER_ACCOUNT_HISTORY_SQL = "SupplierAccountHistorySQL";


	/** The Constant FATAL_EXCEPTION. */
	public static final String FATAL_EXCEPTION = "Exception occured in the execute method of LawyerMasterAction:";


	/** The Constant TRANSACTION_COMPLETED. */
	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";


	/** The Constant TRANSACTION_ERROR. */
	public static final String TRANSACTION_ERROR = "Label.TransactionError";


	/** The Constant RESPONSE_PARAM_MONTHS. */
	public static final String RESPONSE_PARAM_MONTHS = "months";


	/** The Constant CHILD_RECORD_FOUND. */
	public static final String CHILD_RECORD_FOUND = "Unable to complete the transaction as child record found.";

	/** The Constant UNABLE_TO_COMPLETE_TRANSACTION. */
	public static final String UNABLE_TO_COMPLETE_TRANSACTION = "Unable to complete the transaction.";

	/** The Constant CHECK_PARENT_STATUS_SQL. */
	public static final String CHECK_PARENT_STATUS_SQL = "checkParentStatusSQL";

	/** The Constant CHECK_CHILD_STATUS_SQL. */
	public static final String CHECK_CHILD_STATUS_SQL = "checkchildStatusSQL";

	/** The Constant GET_REFERENCE_SQL. */
	public static final String GET_REFERENCE_SQL = "getreferenceSQL";

	/** The Constant BUSINESS_PARTNER. */
	public static final String BUSINESS_PARTNER = "businessPartner";

	/** The Constant ACTIVE_STATE. */
	public static final String ACTIVE_STATE = "A";

	/** The Constant INACTIVE_STATE. */
	public static final String INACTIVE_STATE = "I";

	/** The Constant GET_BP_SK_QUERY. */
	public static final String GET_BP_SK_QUERY = "select bp.businessPartnerSK from BusinessPartner bp where bp.code = :code";

	/** The Constant GET_CRAWL_TREE_QUERY. */
	public static final String GET_CRAWL_TREE_QUERY = "select * from crawl_business_partner_tree( :bp_sk , :bp_sk ) where delete_flag='N'";

	
	
	static {
		// Each key is a form field name and each value the VO property it fills. Entries go in
		// order, so a later put with the same key replaces the earlier value.
		hMapFormToVoFieldMapping.put("businessPartnerSK", "businessPartnerSK");
		hMapFormToVoFieldMapping.put("lawyerID", "code");
		hMapFormToVoFieldMapping.put("lawyerName", "name");
		hMapFormToVoFieldMapping.put("contactPerson", "nickName");
		hMapFormToVoFieldMapping.put("designation", "designation");

		// Primary address fields map to properties with the ad1 prefix. Phone, mobile and fax map
		// to ad1Phone1, ad1Phone2 and ad1Phone3 in that order.
		hMapFormToVoFieldMapping.put("primaryAddress1", "ad1Line1");
		hMapFormToVoFieldMapping.put("primaryAddress2", "ad1Line2");
		hMapFormToVoFieldMapping.put("primaryCity", "ad1CityName");
		hMapFormToVoFieldMapping.put("primaryState", "ad1StateName");
		hMapFormToVoFieldMapping.put("primaryDistrict", "ad1DistrictName");
		hMapFormToVoFieldMapping.put("primaryCitySK", "ad1CityRef");
		hMapFormToVoFieldMapping.put("primaryStateSK", "ad1StateRef");
		hMapFormToVoFieldMapping.put("primaryDistrictSK", "ad1DistrictRef");
		hMapFormToVoFieldMapping.put("primaryPinCode", "ad1PostalCode");
		hMapFormToVoFieldMapping.put("emailID", "emailId1");
		hMapFormToVoFieldMapping.put("primaryPhoneNumber", "ad1Phone1");
		hMapFormToVoFieldMapping.put("primaryMobileNumber", "ad1Phone2");
		hMapFormToVoFieldMapping.put("primaryFaxNumber", "ad1Phone3");

		// Contact address fields mirror the primary block with the ad2 prefix, in the same phone,
		// mobile and fax order.
		hMapFormToVoFieldMapping.put("contactAddress1", "ad2Line1");
		hMapFormToVoFieldMapping.put("contactAddress2", "ad2Line2");
		hMapFormToVoFieldMapping.put("contactCity", "ad2CityName");
		hMapFormToVoFieldMapping.put("contactState", "ad2StateName");
		hMapFormToVoFieldMapping.put("contactDistrict", "ad2DistrictName");
		hMapFormToVoFieldMapping.put("contactCitySK", "ad2CityRef");
		hMapFormToVoFieldMapping.put("contactStateSK", "ad2StateRef");
		hMapFormToVoFieldMapping.put("contactDistrictSK", "ad2DistrictRef");
		hMapFormToVoFieldMapping.put("contactPinCode", "ad2PostalCode");
		hMapFormToVoFieldMapping.put("contactPhoneNumber", "ad2Phone1");
		hMapFormToVoFieldMapping.put("contactMobileNumber", "ad2Phone2");
		hMapFormToVoFieldMapping.put("contactFaxNumber", "ad2Phone3");

		// These two puts replace the values set earlier for the same keys. After the block runs,
		// primaryCity maps to ad1City and contactCity to ad2City, not to the CityName properties.
		hMapFormToVoFieldMapping.put("primaryCity", "ad1City");
		hMapFormToVoFieldMapping.put("contactCity", "ad2City");

		// lawyer_sel_sk is the request parameter in the links that LawyerMasterTreeBuilder writes
		// for each tree node. Its value becomes businessPartnerSKReference, which
		// LawyerMasterLogic.save passes to checkStatusBeforeSave and which delete reads as the
		// lawyer key on the success path.
		hMapFormToVoFieldMapping.put("lawyer_sel_sk",
				"businessPartnerSKReference");
		hMapFormToVoFieldMapping.put("levelNumber", "levelNumber");
		hMapFormToVoFieldMapping.put("sequenceNumber", "sequenceNumber");
		hMapFormToVoFieldMapping.put("leafIndicator", "leafIndicator");

		// The status field fills statusCode, and the lawyer type fills classSK.
		hMapFormToVoFieldMapping.put("status", "statusCode");
		hMapFormToVoFieldMapping.put("lawyerType", "classSK");
		hMapFormToVoFieldMapping.put("businessPartnerclassSK", "businessPartnerclassSK");

		hMapFormToVoFieldMapping.put("panNumber", "panNumber");
		// The form's rtgsNumber field fills the ifscNumber property.
		hMapFormToVoFieldMapping.put("rtgsNumber", "ifscNumber");
		hMapFormToVoFieldMapping.put("remarks", "remarks");
		// The primary and contact website fields map to internetSite and internetSite1.
		hMapFormToVoFieldMapping.put("primaryWebsite", "internetSite");
		hMapFormToVoFieldMapping.put("contactWebsite", "internetSite1");
	}


	/**
	 * Gets the form to vo field mapping.
	 * 
	 * @return the form to vo field mapping
	 */
	public static HashMap<String, String> getFormToVoFieldMapping() {
		// Returns the live static map rather than a copy. A caller that puts or removes an entry
		// changes the mapping for every later caller.
		return hMapFormToVoFieldMapping;
	}

	/**
	 * Gets the month.
	 * 
	 * @param month
	 *            the month
	 * @return the month
	 * @throws Exception
	 *             the exception
	 */
	public static int getMonth(String month) throws Exception {
		// Starts at 0, and 0 is returned when no abbreviation matches. For example, "January", ""
		// or "Sept" all give 0.
		int monthNo = 0;

		// Matching ignores case, so "jan", "Jan" and "JAN" all give 1. A null argument throws
		// NullPointerException here, because equalsIgnoreCase is called on it.
		if (month.equalsIgnoreCase("Jan"))
			monthNo = 1;
		else if (month.equalsIgnoreCase("Feb"))
			monthNo = 2;
		else if (month.equalsIgnoreCase("Mar"))
			monthNo = 3;
		else if (month.equalsIgnoreCase("Apr"))
			monthNo = 4;
		else if (month.equalsIgnoreCase("May"))
			monthNo = 5;
		else if (month.equalsIgnoreCase("Jun"))
			monthNo = 6;
		else if (month.equalsIgnoreCase("Jul"))
			monthNo = 7;
		else if (month.equalsIgnoreCase("Aug"))
			monthNo = 8;
		else if (month.equalsIgnoreCase("Sep"))
			monthNo = 9;
		else if (month.equalsIgnoreCase("Oct"))
			monthNo = 10;
		else if (month.equalsIgnoreCase("Nov"))
			monthNo = 11;
		else if (month.equalsIgnoreCase("Dec"))
			monthNo = 12;

		// Returns a value from 1 to 12 for a match, for example "sep" gives 9, or 0 otherwise.
		return monthNo;
	}
}
