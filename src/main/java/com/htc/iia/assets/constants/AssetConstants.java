/*
 * Holds shared string constants and a handful of lookup maps for the asset screens and the
 * depreciation run. The constants cover form command values, dynamic table row modes, query keys,
 * depreciation method codes, request attribute names, user-facing error messages and forward path
 * names. A static initializer creates five maps and fills four of them, once, when the class
 * loads. Every map but className pairs a key with another name and carries a "RowTagName" entry
 * whose value is "ROW". Because the maps are public, static and not final, any caller can replace
 * them or change their entries.
 */
package com.htc.iia.assets.constants;

import java.util.HashMap;

public class AssetConstants {

	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";
	public static final String FORM_PARAM_VALUE_CMD_CANCEL = "cancel";
	public static final String FORM_PARAM_VALUE_CMD_DELETE = "delete";
	public static final String FORM_PARAM_VALUE_CMD_SEARCH = "search";
	/**
	 * Maps a short type name to its fully qualified class name in the com.htc.iia.assets.db
	 * package.
	 */
	public static HashMap<String,String> className;

	public static HashMap<String, String> assetClassDeprBooksHashMap;
	public static HashMap<String, String> assetAccountClassHashMap;
	public static HashMap<String,String> additionalAttributeHashMap;
	public static HashMap<String,String> additionalAttributeMappings;
	public static final String PAR_ADD_ATT_XML = "hdnAddAttributeXML";
	/**
	 * The "delete" row mode holds the same string as FORM_PARAM_VALUE_CMD_DELETE, so a test
	 * against either constant matches both.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";

	public static final String QRY_FILTER_MAPPING_COMPANYID = "CompanyID";
	
	/**
	 * These values are query identifiers ending in "SQL", not SQL text.
	 */
	public static final String ASSETS_CALCULATION_IN_BOOK			= "AssetsForCalculationInBookSQL";
	public static final String ASSETS_CALCULATION_IN_ASSETCLASS		= "AssetsForCalculationInAssetClassSQL";
	public static final String ASSETS_FOR_CALCULATION				= "AssetsForCalculationSQL";
	public static final String DELETE_DEPRECIATION_DETAILS			= "getDepreciationDetailsForAssetSQL";
	public static final String PREVIOUS_YEAR_CURRENT_BOOK_VALUE_IN_DEPR_DETAIL	= "PrevYearCurrentBookValueSQL";
	public static final String CURRENT_BOOK_VALUE					= "CurrentBookValueSQL";
	/**
	 * Method codes are short literal strings, so a comparison against them is case-sensitive.
	 */
	public static final String DEPR_METHOD_CODE_WDVB				= "WDVB";
	public static final String DEPR_METHOD_CODE_SLB				    = "SLB";
	public static final String GET_PERIOD_SK					    = "GetPeriodSKSQL";
	
	public static final String ASSET_COSTCHANGE_CURRENT_PERIOD		= "AssetCostChangeInCurrentPeriodSQL";
	public static final String GET_RETIREMENT_DATE					= "GetRetirementDateSQL";
	/**
	 * This block and the one that follows hold identical values pair by pair, so an attribute
	 * stored under one constant can be read back through its twin.
	 */
	public static final String REQUEST_NAME_NEW_AND_POSTED_NONPOSTED_COUNT_GREATER_THAN_ZERO		= "NAME_POSTED_NONPOSTED";
	public static final String REQUEST_NAME_NEW_AND_POSTED_COUNT_GREATER_THAN_ZERO					= "NAME_POSTED";
	public static final String REQUEST_NAME_NEW_AND_NONPOSTED_COUNT_GREATER_THAN_ZERO			 	= "NAME_NONPOSTED";
	public static final String REQUEST_VALUE_NEW_AND_POSTED_NONPOSTED_COUNT_GREATER_THAN_ZERO		= "VALUE_POSTED_NONPOSTED";
	public static final String REQUEST_VALUE_NEW_AND_POSTED_COUNT_GREATER_THAN_ZERO					= "VALUE_POSTED";
	public static final String REQUEST_VALUE_NEW_AND_NONPOSTED_COUNT_GREATER_THAN_ZERO				= "VALUE_NONPOSTED";
	
	public static final String REQUEST_NAME_POSTED_NONPOSTED_COUNT_GREATER_THAN_ZERO		= "NAME_POSTED_NONPOSTED";
	public static final String REQUEST_NAME_POSTED_COUNT_GREATER_THAN_ZERO					= "NAME_POSTED";
	public static final String REQUEST_NAME_NONPOSTED_COUNT_GREATER_THAN_ZERO			 	= "NAME_NONPOSTED";
	public static final String REQUEST_VALUE_POSTED_NONPOSTED_COUNT_GREATER_THAN_ZERO		= "VALUE_POSTED_NONPOSTED";
	public static final String REQUEST_VALUE_POSTED_COUNT_GREATER_THAN_ZERO					= "VALUE_POSTED";
	public static final String REQUEST_VALUE_NONPOSTED_COUNT_GREATER_THAN_ZERO				= "VALUE_NONPOSTED";
	
	public static final String DEPRECIATION_TRANSACTION_ASSET_SQL				= "DepreciationTransactionAssetSQL";
	public static final String DEPRECIATION_TRANSACTION_ASSET_CLASS_SQL			= "DepreciationTransactionAssetClassSQL";	
	public static final String DEPRECIATION_TRANSACTION_BOOK_SQL				= "DepreciationTransactionBookSQL";	
public static final String DEPRECIATION_TRANSACTION_POSTING_ASSET_SQL			= "DepreciationTransactionPostingAssetSQL";	
	
public static final String DEPRECIATION_ASSET_CLASS_ACCOUNT_SQL			= "AssetClassAccountDepreciationSQL";

	public static final String FINANCIAL_YEAR_PERIOD_SQL			= "FinancialYearPeriodSKSQL";
	public static final String INSTRUMENT_TYPE_OTHER_SQL			= "InstrumentTypeOtherSQL";
	/**
	 * These three messages are plain sentences meant for display to the user rather than lookup
	 * keys.
	 */
	public static final String NO_METHOD_FOUND_EXCEPTION			= "No Method found for the selected Book Please select SLB or WDV";
	public static final String CALCULATION_PERIOD_GREATER_THAN_RETIREMENT_DATE_EXCEPTION			= "Unable to calculate the depreciation as the retirement date for the asset is completed.";
	public static final String CALCULATION_PERIOD_GREATER_THAN_AVERAGE_LIFE_EXCEPTION			= "Unable to calculate the depreciation as the average life for the asset is completed.";
	/**
	 * Forward path names are plain strings, so each must match a forward name exactly.
	 */
	public static final String FORWARD_PATH_CALCULATION				= "deprCalc";
	public static final String FORWARD_PATH_DEPRECIATION_CALCULATION= "deprCalculation";
	public static final String FORWARD_PATH_FAILURE					= "failure";
	public static final String FORWARD_PATH_FIND					= "find";
	public static final String EXCEPTION_MESSAGE_POSTING_NOT_CHECKED = "Posting not checked";

	static{
		initializeVariables();
		initializeClassName();
		initializeassetAccountClassHashMap();
		initializeassetClassDeprBooksHashMap();
		initializeadditionalAttributeHashMap();
	}
/**
 * A new empty HashMap is assigned to each of the five map fields.
 */
private static void initializeVariables() {
	className = new HashMap<String, String>();
	assetAccountClassHashMap =  new HashMap<String, String>();
	assetClassDeprBooksHashMap =  new HashMap<String, String>();
	additionalAttributeHashMap = new HashMap<String,String>();
	additionalAttributeMappings = new HashMap<String,String>();
}
private static void initializeClassName(){
	// For example, the key "AssetClassAccount" returns "com.htc.iia.assets.db.AssetClassAccount".
	className.put("AssetClassAccount", "com.htc.iia.assets.db.AssetClassAccount");
	className.put("AssetClassDepreciationBook", "com.htc.iia.assets.db.AssetClassDepreciationBook");
	className.put("ExtendedObjectType", "com.htc.iia.assets.db.ExtendedObjectType");
}

private static void initializeassetAccountClassHashMap() {
	// "RowTagName" is not a field pair; it supplies the row element name "ROW", and every other
	// entry in this map maps a name to itself.
	assetAccountClassHashMap.put("RowTagName","ROW");
	assetAccountClassHashMap.put("assetAccountTypeCode","assetAccountTypeCode");
	assetAccountClassHashMap.put("assetAccountTypeDescription", "assetAccountTypeDescription");
	assetAccountClassHashMap.put("assetAccountTypeSk", "assetAccountTypeSk");
	assetAccountClassHashMap.put("assetClassAccountSk", "assetClassAccountSk");
	assetAccountClassHashMap.put("assetClassSk", "assetClassSk");
	assetAccountClassHashMap.put("userCreated", "userCreated");
	assetAccountClassHashMap.put("dateCreated", "dateCreated");
	assetAccountClassHashMap.put("glAccountSk", "glAccountSk");
	assetAccountClassHashMap.put("glAccountCode", "glAccountCode");
	assetAccountClassHashMap.put("description", "description");
	assetAccountClassHashMap.put("mode", "mode");
	}
private static void initializeadditionalAttributeHashMap() {
	additionalAttributeHashMap.put("RowTagName","ROW");
	// Here the target name differs only in case ("Sk" to "SK"), so a case-sensitive lookup on the
	// wrong form finds nothing.
	additionalAttributeHashMap.put("objectTypeSk","objectTypeSK");
	additionalAttributeHashMap.put("usageType","usageType");
	additionalAttributeHashMap.put("objectType","objectType");
	additionalAttributeHashMap.put("columnName","columnName");
	additionalAttributeHashMap.put("columnLabel","columnLabel");
	additionalAttributeHashMap.put("sortOrder","sortOrder");
	additionalAttributeHashMap.put("userCreated","userCreated");
	additionalAttributeHashMap.put("dateCreated","dateCreated");
	// This entry renames outright: "activeFlag" maps to "status".
	additionalAttributeHashMap.put("activeFlag","status");
	additionalAttributeHashMap.put("mode", "mode");
}
private static void initializeassetClassDeprBooksHashMap() {
	assetClassDeprBooksHashMap.put("RowTagName","ROW");
	assetClassDeprBooksHashMap.put("assetClassCode","assetClassCode");
	// Several keys in this map are renamed: for example "deprBookSK" becomes "depreciationBookSK",
	// "rateOfDepr" becomes "rateOfDepreciation" and "assetClassDescription" becomes "description".
	assetClassDeprBooksHashMap.put("assetClassDeprBookSK","assetClassDepreciationBookSK");
	assetClassDeprBooksHashMap.put("assetClassSK", "assetClassSK");
	// "companyId" maps to "companyID", which differs in case from QRY_FILTER_MAPPING_COMPANYID's
	// "CompanyID".
	assetClassDeprBooksHashMap.put("companyId","companyID");
	assetClassDeprBooksHashMap.put("dateCreated", "dateCreated");
	assetClassDeprBooksHashMap.put("deprBookSK", "depreciationBookSK");
	assetClassDeprBooksHashMap.put("assetClassDescription", "description");
	assetClassDeprBooksHashMap.put("rateOfDepr", "rateOfDepreciation");
	assetClassDeprBooksHashMap.put("userCreated", "userCreated");
	assetClassDeprBooksHashMap.put("mode", "mode");
}
}
