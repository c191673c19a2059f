/*
 * Holds messages, modes, query keys and five field-name maps for contractor registration, all
 * built once when the class loads. The static block fills hMapMapping and hMapForDynamicTable
 * directly. It then calls initializeVariables before the other three helpers, because those
 * helpers put entries into the public maps that initializeVariables creates. The three public map
 * fields are neither final nor wrapped, so any class can add entries to them or replace them
 * outright.
 */
package com.htc.iia.accommodation.constants;

import java.util.HashMap;

/**
 * ContractorRegistrationConstants <br>
 */
public class ContractorRegistrationConstants
{
	private static HashMap<String, String> hMapFormToVoFieldMapping = new HashMap<String, String>();

	/**
	 * Maps a short entity name to its fully qualified class name; ContractorExperience is the only
	 * entry registered.
	 */
	public static HashMap<String, String> className;

	public static HashMap<String, String> experienceHashMap;

	public static final String SUPPLIER_ID_ALREADY_EXISTS = "Unable to save the record as the duplicate Contractor id exists.";

	public static final String ACTIVE = "ACTIVE";

	public static final String INACTIVE = "INACTIVE";

	public static final String FORWARD_PATH_SUCCESS = "success";

	public static final String STRING_NULL = "NULL";

	public static final String CURRENT_PERIOD = "CO";

	public static final String MTD_FORMAT = "mm/yyyy";

	public static final String YTD_FORMAT = "yyyy";

	public static final String SUPPLIER_SK = "supplierSK";

	public static final String COMPANY_ID = "companyID";

	public static final String FORMAT = "format";

	public static final String PREVIOUS_YEAR = "previousYear";

	public static final String CURRENT_YEAR = "currentYear";

	public static final String CURRENTPERIOD = "currentPeriod";

	public static final String SUPPLIER_ACCOUNT_HISTORY_SQL = "SupplierAccountHistorySQL";

	public static final String FATAL_EXCEPTION = "Exception occured in the execute method of ContractorRegistrationAction:";

	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";

	public static final String TRANSACTION_ERROR = "Label.TransactionError";

	public static final String CHILD_RECORD_FOUND = "Unable to complete the transaction as child record found.";

	public static final String UNABLE_TO_COMPLETE_TRANSACTION = "Unable to complete the transaction.";

	public static final String CLASSNAME_CONTRACTOR_SPECIALIZATION = "com.htc.iia.accommodation.db.ContractorSpecialization";

	public static final String MODE_UPDATE = "update";

	public static final String MODE_CREATE = "create";

	public static final String MODE_DELETE = "delete";

	public static HashMap<String, String> topicsMappingFields;

	/**
	 * Built at declaration; static initializers run in source order, so this map already exists
	 * when the static block below puts into it.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();

	private static HashMap<String, String> hMapForDynamicTable;

	static
	{

		hMapMapping.put("RowTagName", "ROW");

		hMapMapping.put("value", "value");

		// Here the key and value differ: registerMasterSK becomes regMasterSK.
		hMapMapping.put("registerMasterSK", "regMasterSK");

		hMapMapping.put("regDetailsSK", "regDetailsSK");

		hMapMapping.put("userCreated", "userCreated");

		hMapMapping.put("dateCreated", "dateCreated");

		// Unlike hMapMapping, this map also carries valueSK, masterSK, rowCount and mode.
		hMapForDynamicTable = new HashMap<String, String>();

		hMapForDynamicTable.put("RowTagName", "ROW");

		hMapForDynamicTable.put("value", "value");

		hMapForDynamicTable.put("valueSK", "valueSK");

		hMapForDynamicTable.put("masterSK", "masterSK");

		hMapForDynamicTable.put("registerDetailsSK", "registerDetailsSK");

		hMapForDynamicTable.put("userCreated", "userCreated");

		hMapForDynamicTable.put("dateCreated", "dateCreated");

		hMapForDynamicTable.put("rowCount", "rowCount");

		hMapForDynamicTable.put("mode", "mode");
		// Must come first: the three calls after it put into maps that start out null. Running
		// them earlier would throw NullPointerException and fail class initialization.
		initializeVariables();

		initializeClassName();

		initializeExperienceHashMap();

		initializePersonGroupFields();
	}

	/**
	 * Returns the shared map itself, so changes made by one caller are seen by every later caller.
	 */
	public static HashMap<String, String> getdynamicFieldsMapping()
	{
		return hMapMapping;
	}

	public static HashMap<String, String> getdynamicFieldsMappingForDynamicTable()
	{
		return hMapForDynamicTable;
	}

	/**
	 * Creates the three public maps empty; calling it again would discard every entry already put
	 * into them.
	 */
	private static void initializeVariables()
	{

		className = new HashMap<String, String>();

		experienceHashMap = new HashMap<String, String>();

		topicsMappingFields = new HashMap<String, String>();

	}

	private static void initializeExperienceHashMap()
	{

		experienceHashMap.put("RowTagName", "ROW");

		experienceHashMap.put("experienceSK", "experienceSK");

		experienceHashMap.put("RefNo", "RefNo");

		experienceHashMap.put("workDescription", "workDescription");

		experienceHashMap.put("companyName", "companyName");

		// Three keys are renamed here: value becomes contractValue, period becomes contractPeriod
		// and experienceMode becomes mode.
		experienceHashMap.put("value", "contractValue");

		experienceHashMap.put("period", "contractPeriod");

		experienceHashMap.put("businessPartnerSK", "businessPartnerSK");

		experienceHashMap.put("experienceMode", "mode");

		experienceHashMap.put("userCreated", "userCreated");

		experienceHashMap.put("dateCreated", "dateCreated");
	}

	private static void initializeClassName()
	{

		className.put("ContractorExperience", "com.htc.iia.accommodation.db.ContractorExperience");
	}

	/**
	 * Fills topicsMappingFields; topicCode and topicName map to jobCode and jobName, and companyId
	 * maps to companyID.
	 */
	private static void initializePersonGroupFields()
	{
		topicsMappingFields.put("RowTagName", "ROW");

		topicsMappingFields.put("serialNumber", "serialNumber");

		topicsMappingFields.put("jobSK", "jobSK");

		topicsMappingFields.put("topicCode", "jobCode");

		topicsMappingFields.put("topicName", "jobName");

		topicsMappingFields.put("remarks", "remarks");

		topicsMappingFields.put("mode", "mode");

		topicsMappingFields.put("companyId", "companyID");

		topicsMappingFields.put("userCreated", "userCreated");

		topicsMappingFields.put("dateCreated", "dateCreated");

		topicsMappingFields.put("specializationSK", "specializationSK");

		topicsMappingFields.put("businessPartnerSK", "businessPartnerSK");

	}

}
