/*
 * Gathers the string keys shared by the asset code: query names, command words, message label
 * keys, form and query parameter names, and a few literal texts. A static initializer fills eight
 * HashMaps, six private and two public. Seven of them pair one set of field or property names with
 * another, and paramMap pairs numeric string indexes with setter names. The maps are filled once,
 * when the class is initialized, so every getter sees them complete. Each getter returns the live
 * map object itself, so the maps are state shared by all callers. refDocMappings and
 * extAttributeMapping use paramMap setter names without "set" as keys, and assetMasterMappings
 * values are the property forms of those setters, so these maps must change together.
 */
package com.htc.iia.assets.constants;

import java.util.HashMap;

public class AssetMasterConstants {

	/**
	 * Holds the same text as PARAM_FIELD_SUCCESS, so a string comparison cannot tell the two
	 * constants apart.
	 */
	public static final String PARAM_FIELD_MAPPING = "success";

	public static final String PARAM_FIELD_SUCCESS = "success";

	/**
	 * The capitalised "Find" is not the lower-case "find" of CMD_FIND, and String.equals is case
	 * sensitive, so the two values never match each other.
	 */
	public static final String PARAM_FIELD_FIND = "Find";

	public static final String MSG_SUCCESS = "TransCompleted";

	/**
	 * Like the other constants whose values end in "SQL", this holds a query name, not SQL text.
	 */
	public static final String LAST_GENERATED_ASSET_CODE_SQL = "LastGeneratedAssetCodeSQL";

	public static final String ASSET_SETUP_SQL = "AssetSetupFetchSQL";

	public static final String CHECK_ASSET_SK_SQL = "AssetSkCheckSQL";

	public static final String ASSET_PREFIX_SUFFIX_SQL = "AssetPrefixSuffixSQL";

	public static final String ASSET_TRANSFER_ORDER_BY_DATE_SQL = "AssetTransferOrderByDateSQL";

	public static final String ASSET_DOC_REF_BY_ASSET_COST_SQL = "AssetDocRefByAssetCostChangeSQL";

	/**
	 * This value differs from ASSET_DOC_REF_BY_ASSET_COST_SQL only by the word "Named", so the two
	 * are distinct keys.
	 */
	public static final String ASSET_DOC_REF_BY_ASSET_COST_NAMED_SQL = "AssetDocRefByAssetCostChangeNamedSQL";

	public static final String DOCUMENT_NUMBER_FOR_ASSET_COST_SQL = "DocumentNumberForAssetCostChangeSQL";

	public static final String ACCOUNT_DETAIL_SQL = "AssetClassAccSQL";

	public static final String ASSET_DETAILS_FETCH_SQL = "AssetMasterFetchSQL";

	public static final String ACCOUNT_DETAILS = "arrAccountDetail";

	public static final String CMD_LOAD_ASSETCLASS_ACCOUNTS = "LOAD_ASSETCLASS_ACCOUNTS";

	public static final String COMMAND = "command";

	public static final String ASSET_SETUP_COMMAND = "assetSetupCommand";

	public static final String CMD_SAVE = "Save";

	public static final String CMD_SAVE_ASSET_SETUP = "saveAssetSetup";

	public static final String CMD_SEARCH = "Search";

	public static final String CMD_DELETE = "Delete";

	public static final String CMD_CLEAR = "Clear";

	public static final String CMD_NEW = "New";

	public static final String CMD_FIND = "find";

	public static final String CMD_ADD_INFO_SAVE = "saveValue";

	public static final String HDN_XML = "hdnXML";

	public static final String MESSAGE = "Message";

	public static final String MESSAGE_VALUE = "MessageValue";

	/**
	 * Values starting with "Label." are dotted key text, not display sentences;
	 * EXCEPTION_MESSAGE_UNABLE_TO_DELETE is the one constant here that holds a full English
	 * sentence.
	 */
	public static final String LBL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	public static final String LBL_RECORD_DELETED_SUCCESSFULLY = "Label.DeletedSuccessfully";

	public static final String LBL_TRANSACTION_ERROR= "Label.TransactionError";

	public static final String QUERY_PARAM_ASSET_CLASS_SK = "AssetClassSk";
	
	/**
	 * "assetCostSK" is also the value that assetCostChangeMappings gives for its
	 * "assetCostChangeSK" key.
	 */
	public static final String QUERY_PARAM_ASSET_COST_SK = "assetCostSK";
	
	/**
	 * The capital "AssetSK" is not the "assetSK" of QUERY_PARAM_MAPPING_ASSET_SK, and map and
	 * string lookups are case sensitive, so the two constants cannot be swapped.
	 */
	public static final String QUERY_PARAM_ASSET_SK = "AssetSK";
	
	/**
	 * Same text as FORM_PARAM_ASSET_SK; QUERY_PARAM_MAPPING_ASSET_CLASS_SK likewise equals
	 * FORM_PARAM_ASSET_CLASS_SK.
	 */
	public static final String QUERY_PARAM_MAPPING_ASSET_SK = "assetSK";

	public static final String QUERY_PARAM_COMPANY_ID = "CompanyID";

	public static final String QUERY_PARAM_MAPPING_ASSET_CLASS_SK = "assetClassSK";

	public static final String QUERY_PARAM_ASSET_CODE_PREFIX = "prefix";

	public static final String QUERY_PARAM_ASSET_CODE_PREFIX_LIKE = "prefixLike";

	public static final String REQUEST_ATTRIBUTE_ASSET_TYPE_SK = "assetTypeSK";

	public static final String FORM_PARAM_ASSET_MASTER_FORM = "assetMasterForm";

	public static final String FORM_PARAM_ACCOUNT_DETAILS = "AccountDetails";

	public static final String EXCEPTION_MESSAGE_UNABLE_TO_DELETE = "Unable to delete the asset as child records found.";

	/**
	 * Names a class by its fully qualified name as plain text, which the compiler does not check,
	 * so it must be edited by hand if that class is renamed or moved.
	 */
	public static final String EXTENDED_ATTRIBUTE_EB = "com.htc.iia.assets.db.ExatExtendedAttribute";

	/**
	 * The six private maps are filled only in the static block and reached only through the
	 * getters at the end of the class, which return these same objects.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	private static HashMap<String, String> paramMap = new HashMap<String, String>();

	private static HashMap<String, String> assetMasterMappings = new HashMap<String, String>();

	private static HashMap<String, String> refDocMappings = new HashMap<String, String>();

	private static HashMap<String, String> extAttributeMapping = new HashMap<String, String>();

	private static HashMap<String, String> extAttributeColumnMapping = new HashMap<String, String>();

	public static final String FORM_PARAM_PERIOD_FROM = "periodFrom";

	public static final String FORM_PARAM_PERIOD_TO = "periodTo";

	public static final String FORM_PARAM_BOOK_SK = "bookSK";

	public static final String FORM_PARAM_CALCULATE_METHOD = "calcMethod";

	public static final String FORM_PARAM_ASSET_CLASS_SK = "assetClassSK";

	public static final String FORM_PARAM_ASSET_SK = "assetSK";

	public static final String FORM_PARAM_BOOK_CODE = "bookCode";

	public static final String FORM_PARAM_CALC_METHOD_CODE = "calcMethodCode";

	public static final String FORM_PARAM_DELETE_FLAG = "deleteFlag";

	public static final String FORWARD_PATH_FAILURE = "failure";

	public static final String FORWARD_PATH_DEPR_CALCULATION = "deprCalc";

	public static final String MESSAGE_ERROR="MessageError";
	
	public static final String DEPR_METHOD_CODE_WDVB = "WDVB";
	
	public static final String DEPR_METHOD_CODE_SLB = "SLB";
	
	
	public static final String DELETE_DEPRECIATION_DETAILS = "getDepreciationDetailsForAssetSQL";

	public static final String ASSETS_CALCULATION_IN_BOOK= "AssetsForCalculationInBookSQL";

	public static final String ASSETS_CALCULATION_IN_ASSETCLASS = "AssetsForCalculationInAssetClassSQL";

	public static final String ASSETS_FOR_CALCULATION = "AssetsForCalculationSQL";

	/**
	 * The "GetPostedFlag..." values here differ by the letters "ed" from the "GetPostFlag..."
	 * values of POST_FLAG_FOR_EACH_BOOK and its two siblings, so each pair holds two distinct
	 * names.
	 */
	public static final String GET_POSTED_FLAG_FOR_EACH_BOOK = "GetPostedFlagForEachBookSQL";

	public static final String GET_POSTED_FLAG_FOR_EACH_ASSET_CLASS = "GetPostedFlagForEachAssetClassSQL";
	
	public static final String GET_POSTED_FLAG_FOR_EACH_ASSET = "GetPostedFlagForEachAssetSQL";

	public static final String PREVIOUS_YEAR_CURRENT_BOOK_VALUE_IN_DEPR_DETAIL = "PrevYearCurrentBookValueSQL";

	public static final String ASSET_COSTCHANGE_TILL_PERIOD = "AssetCostChangeTillPeriodSQL";

	public static final String GET_PERIOD_SK = "GetPeriodSKSQL";

	public static final String GET_RETIREMENT_DATE = "GetRetirementDateSQL";

	public static final String ASSET_COSTCHANGE_CURRENT_PERIOD = "AssetCostChangeInCurrentPeriodSQL";

	public static final String ELIGIBLE_PERIODS_BEFORE_RETIREMENT = "EligiblePeriodsBeforeRetirementSQL";

	public static final String ELIGIBLE_PERIODS_FOR_DEPRECIATION = "EligiblePeriodsForDepreciationSQL";
	

	public static final String POST_FLAG_FOR_EACH_BOOK = "GetPostFlagForEachBookSQL";

	public static final String POST_FLAG_FOR_EACH_ASSET_CLASS = "GetPostFlagForEachAssetClassSQL";
	
	public static final String POST_FLAG_FOR_EACH_ASSET = "GetPostFlagForEachAssetSQL";

	public static final String GET_IF_POST_FLAG_IS_Y_FOR_BOOK_SQL = "GetIfPostFlagIsYForBookSQL";

	public static final String GET_IF_POST_FLAG_IS_Y_FOR_ASSET_CLASS_SQL = "GetIfPostFlagIsYForAssetClassSQL";
	
	public static final String GET_IF_POST_FLAG_IS_Y_FOR_ASSET_SQL = "GetIfPostFlagIsYForAssetSQL";

	public static final String FINANCIAL_YEAR_FOR_PERIOD_TYPE_SQL = "FinancialPeriodForDeprCalcSQL";

	public static final String QUERY_PARAM_PERIOD_TYPE = "periodType";

	public static final String CURRENT_BOOK_VALUE = "CurrentBookValueSQL";

	public static final String GET_MONTH_COUNT_SQL = "GetMonthCountSQL";
	
	public static final String  TRANSACTION_FAILED_MESSAGE ="Label.TransactionPostingFailed";
	
	public static final String  TRANSACTION_POSTED_SUCCESSFULLY ="Label.JournalPosting.PostingCompleted";
	
	public static final String ASSET_TRANSACTION_ALREADY_POSTED="Label.DepreciationCalculation.AlreadyPostedForFewAssets";
	
	public static final String DEPRECIATION_CALCULATION_ALREADY_DONE="Label.DepreciationCalculation.DeleteConfirmation";
	
	public static final String ASSET_CLASS_ACCOUNT_MAPPPING_NOT_FOUND="Label.DepreciationCalculation.AssetClassAccountMappingNotFound";
	
	
	/**
	 * Unlike the final constants above, these public static fields are not final and get their
	 * values in the static block. Any class may reassign them, and because they are not
	 * compile-time constants, other classes read their current value at run time instead of
	 * inlining it.
	 */
	public static HashMap<String, String> assetTrasferMappings;

	public static String CMD_EDIT;
	
	public static String CMD_ADD;
	
	public static String FORM_PARAM_NAME_CMD;
	
	public static String ASSET_TRANSFER_DETAILS;

	public static String ASSET_TRANSFER_SOURCELOCATION;

	public static HashMap<String, String> assetCostChangeMappings;

	static {

		/* SessionBean and Entity Bean Mapping */
		hMapMapping.put("RowTagName", "ROW");
		// Each entry maps a name to itself except "RowTagName", whose value "ROW" is a tag name,
		// not a field name; extAttributeColumnMapping opens with the same entry.
		hMapMapping.put("assetAccountTypeSK", "assetAccountTypeSK");
		hMapMapping.put("glAccountSK", "glAccountSK");
		hMapMapping.put("transcreated", "transcreated");

		/* Asset Transaction Session Bean and Entity Bean Mapping */
		paramMap.put("0", "setAssetSK");
		// Keys are the decimal strings "0" to "38", 39 entries, each naming a setter. A lookup
		// must pass a string: get("5") returns "setHdnAssetLocationSK", while get(5) returns null
		// because an Integer never equals a String key. HashMap iteration does not follow numeric
		// order, so index order comes only from looking keys up one by one. A new setter would
		// take key "39".
		paramMap.put("1", "setTxtAssetCode");
		paramMap.put("2", "setTxtCustodian");
		paramMap.put("3", "setAssetClassSK");
		paramMap.put("4", "setAssetTypeSK");
		paramMap.put("5", "setHdnAssetLocationSK");
		paramMap.put("6", "setTxtAcquisitionCost");
		paramMap.put("7", "setTxtInsurancePolicy");
		paramMap.put("8", "setTxtInsuranceCompany");
		paramMap.put("9", "setTxtInstallationDate");
		paramMap.put("10", "setTxtInsuranceValue");
		paramMap.put("11", "setTxtInsExpDate");
		paramMap.put("12", "setTxtWarrantyNo");
		paramMap.put("13", "setTxtWarrantyDate");
		paramMap.put("14", "setTxtRetirementDate");
		paramMap.put("15", "setTxtRetirementAmount");
		paramMap.put("16", "setTxtRetirementReason");
		paramMap.put("17", "setTxtStatus");
		paramMap.put("18", "setCompanyID");
		paramMap.put("19", "setTxtAverageLife");
		paramMap.put("20", "setTxtAMCServiceAgency");
		paramMap.put("21", "setTxtAMCValidFromDate");
		paramMap.put("22", "setTxtAMCValidToDate");
		paramMap.put("23", "setSubLedgerSK");
		paramMap.put("24", "setTxtAssetLocation");
		paramMap.put("25", "setTxtAssetClass");
		paramMap.put("26", "setAssetDocRefSK");
		paramMap.put("27", "setTxtDescription");
		paramMap.put("28", "setTranAccountSK");
		paramMap.put("29", "setReceiptSK");
		paramMap.put("30", "setTxtReferenceNo");
		paramMap.put("31", "setTxtAssetType");
		paramMap.put("32", "setRetirementSK");
		paramMap.put("33", "setTxtRetirementVoucher");
		paramMap.put("34", "setTxtRemarks");
		paramMap.put("35", "setAssetClassCode");
		paramMap.put("36", "setExtendedAttributeSk");
		paramMap.put("37", "setHdnAssetDeptSK");
		paramMap.put("38", "setTxtAssetDept");

		/* Mandatory Asset Master Mapping */
		assetMasterMappings.put("acquisitionValue", "txtAcquisitionCost");
		assetMasterMappings.put("averageLife", "txtAverageLife");
		assetMasterMappings.put("code", "txtAssetCode");
		assetMasterMappings.put("assetSK", "assetSK");
		assetMasterMappings.put("custodian", "txtCustodian");
		assetMasterMappings.put("description", "txtDescription");
		assetMasterMappings.put("installationDate", "txtInstallationDate");
		assetMasterMappings.put("insuranceCompany", "txtInsuranceCompany");
		assetMasterMappings.put("insuranceExpiryDate", "txtInsExpDate");
		assetMasterMappings.put("insurancePolicy", "txtInsurancePolicy");
		assetMasterMappings.put("insuranceValue", "txtInsuranceValue");
		assetMasterMappings.put("retirementDate", "txtRetirementDate");
		assetMasterMappings.put("retirementReason", "txtRetirementReason");
		assetMasterMappings.put("retirementValue", "txtRetirementAmount");
		assetMasterMappings.put("status", "txtStatus");
		assetMasterMappings.put("subLedgerSK", "subLedgerSK");
		assetMasterMappings.put("warrantyDate", "txtWarrantyDate");
		assetMasterMappings.put("warrantyNumber", "txtWarrantyNo");
		assetMasterMappings.put("serviceAgency", "txtAMCServiceAgency");
		assetMasterMappings.put("assetLocationSK", "hdnAssetLocationSK");
		assetMasterMappings.put("startDate", "txtAMCValidFromDate");
		assetMasterMappings.put("endDate", "txtAMCValidToDate");
		assetMasterMappings.put("remarks", "txtRemarks");
		assetMasterMappings.put("organizationUnitSK", "hdnAssetDeptSK");

		/* Asset Doc Ref Mappings */
		refDocMappings.put("AssetDocRefSK", "assetDocRefSK");
		refDocMappings.put("AssetSK", "assetSK");
		refDocMappings.put("ReceiptSK", "receiptSK");
		refDocMappings.put("TranAccountSK", "tranAccountSK");
		refDocMappings.put("TxtDescription", "description");
		refDocMappings.put("RetirementSK", "receiptDetailSK");

		/* Mandatory Extended Attribute Session Bean Mapping */
		extAttributeMapping.put("ExtendedAttributeSk", "extendedAttributeSK");
		extAttributeMapping.put("AssetSK", "objectSK");
		extAttributeMapping.put("AssetClassCode", "extendedObject");

		/* Mandatory Extended Attribute Entity Bean Mapping */
		extAttributeColumnMapping.put("RowTagName", "ROW");
		extAttributeColumnMapping.put("attributeSk", "extendedAttributeSK");
		extAttributeColumnMapping.put("column_1", "column1");
		extAttributeColumnMapping.put("column_2", "column2");
		extAttributeColumnMapping.put("column_3", "column3");
		extAttributeColumnMapping.put("column_4", "column4");
		extAttributeColumnMapping.put("column_5", "column5");
		extAttributeColumnMapping.put("column_6", "column6");
		extAttributeColumnMapping.put("column_7", "column7");
		extAttributeColumnMapping.put("column_8", "column8");
		extAttributeColumnMapping.put("column_9", "column9");
		extAttributeColumnMapping.put("column_10", "column10");
		extAttributeColumnMapping.put("column_11", "column11");
		extAttributeColumnMapping.put("column_12", "column12");
		extAttributeColumnMapping.put("column_13", "column13");
		extAttributeColumnMapping.put("column_14", "column14");
		extAttributeColumnMapping.put("column_15", "column15");
		extAttributeColumnMapping.put("column_16", "column16");
		extAttributeColumnMapping.put("column_17", "column17");
		extAttributeColumnMapping.put("column_18", "column18");
		extAttributeColumnMapping.put("column_19", "column19");
		extAttributeColumnMapping.put("column_20", "column20");
		extAttributeColumnMapping.put("column_21", "column21");
		extAttributeColumnMapping.put("column_22", "column22");
		extAttributeColumnMapping.put("column_23", "column23");
		extAttributeColumnMapping.put("column_24", "column24");
		extAttributeColumnMapping.put("column_25", "column25");
		extAttributeColumnMapping.put("objectType", "extendedObject");
		extAttributeColumnMapping.put("usageType", "usageType");
		extAttributeColumnMapping.put("objectSk", "objectSK");

		/* Transfer Asset Mappings */

		assetTrasferMappings = new HashMap<String, String>();

		// Plain "Edit", "Add" and "Cmd" values set during class initialization, whereas the other
		// CMD_ constants are final and set where they are declared.
		CMD_EDIT = "Edit";
		
		CMD_ADD = "Add";
		
		FORM_PARAM_NAME_CMD = "Cmd";

		ASSET_TRANSFER_DETAILS = "ASSET";

		ASSET_TRANSFER_SOURCELOCATION = "SOURCELOCATION";

		// These puts depend on the map created just above; if they ran before that assignment,
		// each put would throw NullPointerException on the null field.
		assetTrasferMappings.put("assetLocationSK", "hdnAssetLocationSK");
		assetTrasferMappings.put("assetLocationSKFrom", "hdnAssetLocationSKFrom");
		assetTrasferMappings.put("assetSK", "hdnAssetSK");
		assetTrasferMappings.put("assetTransferSK", "hdnSk");
		assetTrasferMappings.put("companyID", "companyID");
		assetTrasferMappings.put("dateCreated", "hdnDateCreated");
		assetTrasferMappings.put("dateModified", "hdnDateModified");
		assetTrasferMappings.put("dateOfTransfer", "txtTransferDate");
		assetTrasferMappings.put("locationIdFrom", "hdnLocationIdFrom");
		assetTrasferMappings.put("locationIdTo", "hdnLocationIdTo");
		assetTrasferMappings.put("userCreated", "hdnUserCreated");
		assetTrasferMappings.put("userModified", "hdnUserModified");
		assetTrasferMappings.put("targetCode", "txtTargetCode");

		// Fifteen entries in all; "assetCode" and "srcLocation" map to "txt"-prefixed names, like
		// dateOfTransfer and targetCode, while most other keys map to "hdn"-prefixed names.
		assetTrasferMappings.put("assetCode", "txtAsset");

		assetTrasferMappings.put("srcLocation", "txtSourceLocation");

		/***
		 * Asset Cost Change Mapping
		 */

		assetCostChangeMappings = new HashMap<String, String>();
		// Fourteen entries, several of which rename the field: "assetSK" becomes "assetNo",
		// "effectiveDate" becomes "changedDate", "glAccountSK" becomes "hdnglaccountNo", and
		// "assetCostChangeSK" becomes "assetCostSK", the same text as QUERY_PARAM_ASSET_COST_SK.
		assetCostChangeMappings.put("companyID", "companyID");
		assetCostChangeMappings.put("assetSK", "assetNo");
		assetCostChangeMappings.put("assetCostChangeSK", "assetCostSK");
		assetCostChangeMappings.put("changedAmount", "changedAmt");
		assetCostChangeMappings.put("description", "description");
		assetCostChangeMappings.put("changable", "changeFlag");
		assetCostChangeMappings.put("glAccountSK", "hdnglaccountNo");
		assetCostChangeMappings.put("userCreated", "userCreated");
		assetCostChangeMappings.put("userModified", "userModified");
		assetCostChangeMappings.put("dateCreated", "dateCreated");
		assetCostChangeMappings.put("dateModified", "dateModified");
		assetCostChangeMappings.put("effectiveDate", "changedDate");
		assetCostChangeMappings.put("transactionSK", "transactionSK");
		assetCostChangeMappings.put("tranAccountSK", "tranAccountSK");

	}

	/**
	 * Returns paramMap itself, the index-to-setter map, so any change made through the result is
	 * seen by every later caller.
	 */
	public static HashMap<String, String> getMappingList() {
		return paramMap;
	}

	public static HashMap<String, String> getAssetMasterMappings() {
		return assetMasterMappings;
	}

	public static HashMap<String, String> getMappingsForRefDoc() {
		return refDocMappings;
	}

	public static HashMap<String, String> getExtendedAttributeMapping() {
		return extAttributeMapping;
	}

	/**
	 * Returns hMapMapping, the identity map that also holds the "RowTagName" entry.
	 */
	public static HashMap<String, String> getAssetAccountsMapping() {
		return hMapMapping;
	}

	public static HashMap<String, String> getExtendedAttributeColumnMapping() {
		return extAttributeColumnMapping;
	}

	/**
	 * Reads the public assetTrasferMappings field, so the field and this getter give the same map
	 * object; if any class reassigns the field, this getter returns the new map.
	 * getAssetCostChangeMapping works the same way with assetCostChangeMappings.
	 */
	public static HashMap<String, String> getAssetTransferMapping() {
		return assetTrasferMappings;
	}

	public static HashMap<String, String> getAssetCostChangeMapping() {
		return assetCostChangeMappings;
	}

}
