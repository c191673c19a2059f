/*
 * Gathers messages, label keys, named-query names and parameter names for customer and supplier
 * handling, along with two private static maps that pair keys with string values and a
 * month-abbreviation lookup. The maps are created at their declarations and filled by the static
 * block that follows. This works only because Java runs static initializers in textual order. The
 * two getters hand out the maps themselves, so a change by one caller affects every later caller.
 * getMonth does not touch the maps: it turns a three-letter month abbreviation into its number, or
 * 0.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

/**
 * This is an Constants class which hold the constant
 * values used in CustomerAction
 */
public class CustomerConstants
{
    // Map used to store which form bean field maps to which vo field
    private static HashMap<String, String> hMapFormToVoFieldMapping = new HashMap<String, String>();
    private static HashMap<String, String> hMapContactFormToVoFieldMapping = new HashMap<String, String>();

    /**
     * The block relies on both maps already existing; if the field declarations were moved below
     * it, the first put would hit a null field and class loading would fail with
     * ExceptionInInitializerError.
     */
    static
    {
        // This map gets 24 pairs, and several rename their key, for example customerID to code,
        // customerName to name, status to statusCode and customerType to classSK, so callers must
        // look up by the left-hand string.
        hMapFormToVoFieldMapping.put("businessPartnerSK", "businessPartnerSK");
        hMapFormToVoFieldMapping.put("customerID", "code");
        hMapFormToVoFieldMapping.put("customerName", "name");
        hMapFormToVoFieldMapping.put("primaryAddress1", "ad1Line1");
        hMapFormToVoFieldMapping.put("primaryAddress2", "ad1Line2");
        hMapFormToVoFieldMapping.put("primaryAddress3", "ad1Line3");
        hMapFormToVoFieldMapping.put("primaryCity", "ad1CityRef");
        hMapFormToVoFieldMapping.put("primaryState", "ad1StateRef");
        hMapFormToVoFieldMapping.put("primaryPinCode", "ad1PostalCode");
        hMapFormToVoFieldMapping.put("customerShortName", "nickName");
        hMapFormToVoFieldMapping.put("primaryWebsite", "internetSite");
        hMapFormToVoFieldMapping.put("primaryPhoneNumber", "ad1Phone1");
        hMapFormToVoFieldMapping.put("primaryMobileNumber", "ad1Phone2");
        hMapFormToVoFieldMapping.put("primaryFaxNumber", "ad1Phone3");
        hMapFormToVoFieldMapping.put("primaryDistrict", "ad1DistrictRef");
        hMapFormToVoFieldMapping.put("cust_sk", "businessPartnerSKReference");
        hMapFormToVoFieldMapping.put("levelNumber", "levelNumber");
        hMapFormToVoFieldMapping.put("sequenceNumber", "sequenceNumber");
        hMapFormToVoFieldMapping.put("leafIndicator", "leafIndicator");
        hMapFormToVoFieldMapping.put("status", "statusCode");
        hMapFormToVoFieldMapping.put("customerType", "classSK");
        hMapFormToVoFieldMapping.put("businessPartnerclassSK", "businessPartnerclassSK");
        hMapFormToVoFieldMapping.put("ifscNumber", "ifscNumber");
        hMapFormToVoFieldMapping.put("netaccessAvailable", "netaccessAvailable");
        

        //contact form to vo mapping
        hMapContactFormToVoFieldMapping.put("contactInformationSK1","contactInformationSK1");
        hMapContactFormToVoFieldMapping.put("contactInformationSK2","contactInformationSK2");
        hMapContactFormToVoFieldMapping.put("desigination1","desigination1");
        hMapContactFormToVoFieldMapping.put("desigination2","desigination2");
        hMapContactFormToVoFieldMapping.put("contactPerson1","name1");
        hMapContactFormToVoFieldMapping.put("contactPerson2","name2");
        hMapContactFormToVoFieldMapping.put("officeEmailID1","email11");
        hMapContactFormToVoFieldMapping.put("personelEmailID1","email12");
        hMapContactFormToVoFieldMapping.put("reportingtoEmailID1","email13");
        hMapContactFormToVoFieldMapping.put("officeEmailID2","email21");
        hMapContactFormToVoFieldMapping.put("reportingtoEmailID2","email23");
        hMapContactFormToVoFieldMapping.put("personelEmailID2","email22");
        // Both this line and the next use the key businessPartnerSK, and a HashMap keeps one value
        // per key, so the second put replaces the first; the map ends holding businessPartnerSK2
        // and has 21 entries from these 22 puts.
        hMapContactFormToVoFieldMapping.put("businessPartnerSK","businessPartnerSK1");
        hMapContactFormToVoFieldMapping.put("businessPartnerSK","businessPartnerSK2");
        hMapContactFormToVoFieldMapping.put("userCreated","userCreated");
        hMapContactFormToVoFieldMapping.put("dateCreated","dateCreated");
        hMapContactFormToVoFieldMapping.put("officePhoneNumber1","phone11");
        hMapContactFormToVoFieldMapping.put("residenceNumber1","phone12");
        hMapContactFormToVoFieldMapping.put("faxNumber1","phone13");
        hMapContactFormToVoFieldMapping.put("officePhoneNumber2","phone21");
        hMapContactFormToVoFieldMapping.put("residenceNumber2","phone22");
        hMapContactFormToVoFieldMapping.put("faxNumber2","phone23");

    }

    public static final String CUSTOMER_ID_ALREADY_EXISTS = "Unable to activate the record as the duplicate customer id exists.";

    public static final String SELECT_STATE = "Please select primary state";
    public static final String SELECT_DISTRICT = "Please select primary district";
    public static final String VENDOR_ID_ALREADY_EXISTS = "Unable to activate the record as the duplicate supplier id exists.";
    public static final String STATUS_CANNOT_BE_CHANGED = "A parent node cannot be made inactive when even one of the child nodes is active. Similarly when the parent node is inactive, making any of the child nodes active must not be possible.";
    public static final String ACTIVE = "ACTIVE";
    public static final String INACTIVE = "INACTIVE";
    public static final String STRING_NULL = "NULL";
    public static final String CURRENT_PERIOD="CO";
    public static final String MTD_FORMAT="mm/yyyy";
    public static final String YTD_FORMAT="yyyy";
    public static final String CUSTOMER_SK                                       = "customerSK";
    public static final String CUSTOMER                                          = "CUSTOMER";
    public static final String NEW_CUSTOMER                                      = "NEW_CUSTOMER";
    public static final String CONTACT_TYPE1                                     = "CONTACT1";
    public static final String CONTACT_TYPE2                                     = "CONTACT2";
    public static final String COMPANY_ID = "companyID";
    public static final String FORMAT ="format";
    public static final String STATE="state";
    public static final String DISTRICT="district";
    public static final String PREVIOUS_YEAR = "previousYear";
    public static final String CURRENT_YEAR= "currentYear";
    public static final String CURRENTPERIOD = "currentPeriod";
    /* SQL name for getting the last purchase date */
    public static final String CUSTOMER_LAST_PURCHASE_DATE_SQL = "CustomerLastPurchaseDateSQL";
    /* SQL name for getting the customer since date */
    public static final String CUSTOMER_SINCE_DATE_SQL = "CustomerSinceDateSQL";
    /* SQL name for getting the mtd and ytd between dates*/
    public static final String MTD_AND_YTD_SQL = "CustomerMTDAndYTDSQL";
    /*SQL name for getting the financial year today */
    public static final String FINANCIALYEAR_SQL = "GetFinancialYearSQL";
    /*SQL name for checking the child status is active or inactive */
    public static final String CHECK_CHILD_STATUS_SQL = "checkchildStatusSQL";
  /*SQL name for getting the reference */
    public static final String GET_REFERENCE_SQL = "getreferenceSQL";
    /*SQL name for checking the parent status */
    public static final String CHECK_PARENT_STATUS_SQL = "checkParentStatusSQL";
    /*SQL name for getting the customer account history */
    public static final String CUSTOMER_ACCOUNT_HISTORY_SQL = "CustomerAccountHistorySQL";

    /**
     * The message ends with a colon, so any text a caller appends follows straight after it.
     */
    public static final String FATAL_EXCEPTION = "Exception occured in the execute method of CustomerAction:";
	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";
	/** Label key for transaction error */
	public static final String TRANSACTION_ERROR = "Label.TransactionError";
	public static final String RESPONSE_PARAM_MONTHS = "months";

	public static final String CHILD_RECORD_FOUND = "Unable to complete the transaction as child record found.";

	public static final String UNABLE_TO_COMPLETE_TRANSACTION = "Unable to complete the transaction.";

	/** The activate request paramaeter name */
	public static final String REQ_PARAM_ACTIVATE = "activate";


	/**
	 * @return the hMapFormToVoFieldMapping
	 */
	public static HashMap<String, String> getFormToVoFieldMapping()
	{
		// Returns the live map, not a copy: a put or remove by any caller changes what every later
		// caller of this getter sees.
		return hMapFormToVoFieldMapping;
	}

	/**
	 * @return the hMapContactFormToVoFieldMapping
	 */
	public static HashMap<String, String> getContactFormToVoFieldMapping()
	{
		// Returns the live contact map, not a copy, so the same sharing applies as for
		// getFormToVoFieldMapping.
		return hMapContactFormToVoFieldMapping;
	}
	
	public static final String CUSTOMER_DETAILS = "CUSTOMER_DETAILS";
	public static final String SUPPLIER_DETAILS = "SUPPLIER_DETAILS";
	/**
	 * This is a helper method to get the month integer from the month text Eg: For jan getMonth(Jan) will return 1
	 *
	 * @param monthDesc : - month description in abbrevation Eg: Jan
	 * @return month : returns the respective month integer from the month description
	 */
	public static int getMonth(String monthDesc) throws Exception
	{
		// Starts at 0 and stays 0 when no branch matches, so 0 is the result for any text that is
		// not one of the twelve abbreviations.
		int monthNo = 0;
		// The test ignores case but needs the whole string to match, so "jan" or "JAN" gives 1,
		// while "January" or " Jan" gives 0. A null argument throws NullPointerException here, at
		// the first method call on monthDesc.
		if(monthDesc.equalsIgnoreCase("Jan"))
		{
			monthNo = 1;
		}
		else if(monthDesc.equalsIgnoreCase("Feb"))
		{
			monthNo = 2;
		}
		else if(monthDesc.equalsIgnoreCase("Mar"))
		{
			monthNo = 3;
		}
		else if(monthDesc.equalsIgnoreCase("Apr"))
		{
			monthNo = 4;
		}
		else if(monthDesc.equalsIgnoreCase("May"))
		{
			monthNo = 5;
		}
		else if(monthDesc.equalsIgnoreCase("Jun"))
		{
			monthNo = 6;
		}
		else if(monthDesc.equalsIgnoreCase("Jul"))
		{
			monthNo = 7;
		}
		else if(monthDesc.equalsIgnoreCase("Aug"))
		{
			monthNo = 8;
		}
		else if(monthDesc.equalsIgnoreCase("Sep"))
		{
			monthNo = 9;
		}
		else if(monthDesc.equalsIgnoreCase("Oct"))
		{
			monthNo = 10;
		}
		else if(monthDesc.equalsIgnoreCase("Nov"))
		{
			monthNo = 11;
		}
		else if(monthDesc.equalsIgnoreCase("Dec"))
		{
			monthNo = 12;
		}

		// Exactly one branch at most can set monthNo, so the result is always between 0 and 12.
		return monthNo;
	}

}
