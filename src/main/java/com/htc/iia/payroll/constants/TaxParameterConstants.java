/*
 * Holds the command, forward and row-mode strings for the field station tax screens, plus two maps
 * filled once by the static initializer. One map ties the key taxParameterSite to a fully
 * qualified class name. The other pairs screen field names with property names of that class. The
 * maps stay null until class initialization, which must create them before filling them.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

public class TaxParameterConstants {

	/**
	 * This hash map is for the class.
	 */
	public static HashMap<String, String> className;

	/**
	 * This hash map is for tax definitions page
	 */
	public static HashMap<String, String> taxParameterSiteHashMap;

	/*
	 * Command Operations
	 */
	public static final String CMD_SAVE = "SaveFieldStationTax";
	public static final String CMD_FETCH = "FetchFieldStationTax";
	public static final String CMD_LOAD = "LoadFieldStationTax";

	/*
	 * Forwarding path
	 */
	public static final String FIELDSTAIONTAX_FORWARD_PATH = "fieldstationtaxsuccess";

	/**
	 * These command values are plain words, unlike the FieldStationTax-suffixed CMD_SAVE,
	 * CMD_FETCH and CMD_LOAD above, and an exact match is case-sensitive.
	 */
	public static final String CMD_DELETE = "Delete";
	public static final String CMD_LIST = "List";
	public static final String CMD_CLEAR = "Clear";

	/**
	 * The row modes are lower-case words, so any mode value compared with them must also be lower
	 * case to match.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	// Field station Tax Variables
	public static final String COMPANY_SK = "companySK";
	public static final String USER_CREATED = "userCreated";
	public static final String DATE_CREATED = "dateCreated";
	public static final String USER_MODIFIED = "userModified";
	public static final String DATE_MODIFIED = "dateModified";
	public static final String FIELDSTATIONTAX_VALUE = "fieldStationTaxValue";

	static {
		// The maps are created before either is filled; reversing this order makes the first put
		// call throw NullPointerException.
		initializeVariables();
		initializeClassName();
		initializeTaxParameterSiteHashMap();
	}

	private static void initializeVariables() {
		className = new HashMap<String, String>();
		taxParameterSiteHashMap = new HashMap<String, String>();
	}

	private static void initializeClassName() {
		// The value is only the class name as text, and nothing here loads it.
		className.put("taxParameterSite", "com.htc.iia.payroll.db.TaxParameterSite");
	}

	private static void initializeTaxParameterSiteHashMap() {
		// Apart from RowTagName, which maps to ROW, each key is a field name and each value a
		// property name.
		taxParameterSiteHashMap.put("RowTagName", "ROW");
		taxParameterSiteHashMap.put("fieldStationCode", "siteREF");
		taxParameterSiteHashMap.put("taxFrequency", "profTaxFrequency");
		taxParameterSiteHashMap.put("fieldStationMonth", "professionalTaxDeductionMonth");
		taxParameterSiteHashMap.put("exemptionFromBasic", "exemptionFromBasic");
		// The field name exemptionFromActualRent maps to the property maximumActualRent, so the
		// two sides need not match by name.
		taxParameterSiteHashMap.put("exemptionFromActualRent", "maximumActualRent");
		taxParameterSiteHashMap.put("fieldStationSK", "taxParamSiteSK");
		taxParameterSiteHashMap.put("userCreated", "userCreated");
		taxParameterSiteHashMap.put("dateCreated", "dateCreated");
		taxParameterSiteHashMap.put("mode", "mode");
	}

}
