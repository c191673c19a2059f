/*
 * Holds the string constants of the bank account form and two public lookup maps for instrument
 * print definitions. Static initializers run top to bottom. First the field initializer of
 * instrumentDetailsMapping makes a map. Then the static block calls initializeVariables, which
 * replaces that map and creates className, and only after that fills className and the instrument
 * details mapping. Both maps are public and not final, so any code can change their entries or
 * replace them outright.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

/**
 * BankAccountConstants  constants used in BankAccount form.
 * 
 */
public class BankAccountConstants {
	
	public static final String INSTRUMENT_PRINT_DEF_DETAILS = "INSTRUMENTPRINTDEFDETAILS";

	public static final String FORM_PARAM_NAME_CMD = "Cmd";
	
	public static final String PARENT_MODE = "Delete";
	
	/**
	 * Status flags are single letters; ALL_FLAG, "AI", is simply ACTIVE_FLAG followed by
	 * IN_ACTIVE_FLAG.
	 */
	public static final String YES_FLAG     = "Y";
	public static final String ACTIVE_FLAG  = "A";
	public static final String IN_ACTIVE_FLAG  = "I";
	public static final String NO_FLAG      = "N";
	public static final String ALL_FLAG     = "AI";
	
	public static final String BANK_ACCOUNT = "BankAccountForm";
	
	public static final String FORM_PARAM_COMBO = "isComboClicked";
	
	/**
	 * Same text as BANK_INSTRUMENT_STATUS, "instrumentStatus"; the two are separate constants.
	 */
	public static final String INSTRUMENT_STATUS = "instrumentStatus";
	
	public static final String BANK_ACCOUNTS_GET_XML_DATA = "sourcexml";
	
	public static final String PARTY_SK = "partySk";
	
	public static final String BANK_ACCOUNT_PRE_SELECT = "hdnPreSelect";
	
	public static final String BANK_ACCOUNT_PARTY_SK = "hdnBankAccountPartySk";
	
	public static final String BANK_ACCOUNT_SK = "bankAccountSK";
	
	/**
	 * Query parameter names start with a capital letter, unlike BANK_ACCOUNT_SK, "bankAccountSK",
	 * so the two are distinct names.
	 */
	public static final String QUERY_PARAM_BANK_ACCOUNT_SK = "BankAccountSK";
	public static final String QUERY_PARAM_INSTRUMENT_TYPE_SK = "InstrumentTypeSK";
	public static final String QUERY_PARAM_INSTRUMENT_PRINT_DEF_SK = "InstrumentPrintDefSK";
	public static final String QUERY_PARAM_INST_START_NO = "InstStartNo";
	public static final String QUERY_PARAM_INST_END_NO = "InstEndNo";
	
	public static final String ACTIVE_INSTRUMENT_PRINT_DEF_COUNT_SQL = "ActiveInstrumentPringDefinitionCountSQL";
	public static final String COMPANY_ID = "CompanyID";
	
	public static final String STATUS = "status";
	public static final String STATUS_ALL = "statusAll";
	public static final String GL_DESCRIPTION = "glDescription";
	
	/**
	 * Fully qualified class name held as text; the compiler does not check it, so it must be kept
	 * in step with that class's real package and name.
	 */
	public static final String INTRUMENT_PRINT_DEF_VO = "com.htc.egov.efin.gl.bank.instrumentprintdef.vo.InstrumentPrintDefVO";
	
	/**
	 * Same key as LABEL_TRANSACTION_COMPLETED below.
	 */
	public static final String TRANSACTION_COMPLETED = "Label.TransactionCompleted";
	
	public static final String TRANSACTION_ERROR = "Label.TransactionError";

	public static final String MESSAGE = "Message";

	public static final String MESSAGE_VALUE = "MessageValue";
	
	public static final String DUPLICATE_ACCOUNT = "acc_uk";
	
	public static final String GL_CODE = "gl_account_sk_uk";
	
	public static final String GL_CODE_GL_CODE_UNIQUE_MESSAGE = "Can't commit because the transaction is in aborted state";
	
	public static final String OVERLAPPING_EXCEPTION_MESSAGE = "Please check for overlapping of start and end numbers for same instrument type.";
	
	public static final String GL_CODE_CREATE_MESSAGE = "Unable to create the account as the GL Account is already associated with other account";
	
	public static final String GL_CODE_UPDATE_MESSAGE = "Unable to update the account as the GL Account is already associated with other account";
	
	public static final String DUPLICATE_ACCOUNT_MESSAGE = "Please enter a valid account number as the account number already exists for this bank";
	
	public static final String DELETE_MESSAGE = "Unable to delete the record as child record exists";
	
	/**
	 * Same value, "success", as FORWARD_PATH_SUCCESS.
	 */
	public static final String SUCCESS = "success";
	
	public static final String BANK = "BANK";
	
	public static final String APPLICATION = "EFIN";
	
	public static final String GL_TYPE_SK = "cmbBankAccountGlTypeSk";
	
	public static final String FORM_PARAM_VALUE_CMD_SAVE = "save";

	public static final String FORM_PARAM_VALUE_USER_MODIFIED = "userModified";

	public static final String FORM_PARAM_VALUE_DATE_MODIFIED = "dateModified";
	
	public static final String FORM_NAME = "bankAccountForm";
	
	public static final String JSP_ERROR_MESSAGE = "errorMessage";
	
	public static final String FORWARD_PATH_SUCCESS = "success";
	
	public static final String FORWARD_PATH_FIND = "find";
	
	public static final String LABEL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";
	
	/**
	 * Row mode values are lowercase, so they do not equal the uppercase MODE_CREATE, "CREATE", of
	 * AdvanceSettlementConstants.
	 */
	public static final String DYNAMIC_TABLE_ROW_MODE_CREATE = "create";
	
	public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "delete";
	
	public static final String DYNAMIC_TABLE_ROW_MODE_UPDATE = "update";
	
	// Begin - Instrument Print Definition related.
	
	public static final String NAMED_QUERY_FETCH_FIN_INSTRUMENT_PRINT_DEF = "InstrumentPrintDefinition";
	
	/**
	 * Left null by its declaration; initializeVariables creates it, so any put on it must come
	 * after that call.
	 */
	public static HashMap<String,String> className;
	
	/**
	 * This map is replaced by initializeVariables during the same class load, so the object built
	 * here is never the one that gets filled.
	 */
	public static HashMap<String,String> instrumentDetailsMapping = new HashMap<String,String>();
	
	public static final String NAMED_QUERY_FETCH_FIN_INSTRUMENT_PRINT_DEF_BASED_STATUS = "InstrumentPrintDefinitionBasedOnStatus";
	
	public static final String BANK_INSTRUMENT_STATUS = "instrumentStatus";
	
	public static final String BANK_ACCOUNT_HIDDEN_SK = "bankAccountHdnSk";
	
	
	// End - Instrument Print Definition related.
	
	
	
	
	static {
		
		// Must run first: className is still null at this point, and initializeClassName would
		// throw a NullPointerException without this call.
		initializeVariables();
		
		initializeClassName();
		
		/**
		 * This is to map the elements to identify the DOM node.
		 */
		initializeInstrumentDetailsMapping();
		
	}
	
	
	private static void initializeVariables() {
		
		className = new HashMap<String,String>();
		
		// Replaces the map from the field declaration with an empty one; any entries put before
		// this call would be lost.
		instrumentDetailsMapping = new HashMap<String,String>();
		
	}
	
	
	private static void initializeClassName() {
		
		// Keyed by the NAMED_QUERY_FETCH_FIN_INSTRUMENT_PRINT_DEF value,
		// "InstrumentPrintDefinition"; the value is a class name stored as text.
		className.put(BankAccountConstants.NAMED_QUERY_FETCH_FIN_INSTRUMENT_PRINT_DEF, "com.htc.iia.efin.db.InstrumentPrintDefinition");
		
	}

	/**
	 * This is to map the elements to identify the DOM node. Instrument Details
	 * mapping.
	 */
	private static void initializeInstrumentDetailsMapping() {

		// RowTagName names the row element; most keys map to themselves, but the three
		// InstrumentNbr keys map to different names, e.g. InstrumentNbrFrom to
		// instrumentNumberFrom.
		instrumentDetailsMapping.put("RowTagName", "ROW");
		instrumentDetailsMapping.put("InstrumentPrintDefSk", "InstrumentPrintDefSk");
		
		instrumentDetailsMapping.put("BankAccountSk", "BankAccountSk");
		instrumentDetailsMapping.put("InstrumentTypeSk", "InstrumentTypeSk");
		instrumentDetailsMapping.put("InstrumentType", "InstrumentType");
		instrumentDetailsMapping.put("InstrumentPrefix", "InstrumentPrefix");
		instrumentDetailsMapping.put("InstrumentNbrFrom", "instrumentNumberFrom");
		instrumentDetailsMapping.put("InstrumentNbrTo", "instrumentNumberTo");
		instrumentDetailsMapping.put("InstrumentNbrLast", "instrumentNumberLast");
		instrumentDetailsMapping.put("SequenceNumber", "SequenceNumber");
		instrumentDetailsMapping.put("Status", "Status");
		instrumentDetailsMapping.put("Mode", "Mode");
		instrumentDetailsMapping.put("userCreated", "userCreated");
		instrumentDetailsMapping.put("dateCreated", "dateCreated");
	}
	
}
