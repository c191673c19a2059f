package com.htc.iia.efin.constants;

import java.util.HashMap;

public class ChequePrintingConstants {

	/**
	 * This is a variable defined for Search operation, used to validate fields for Search and to query Search details
	 */	
	public static final String CMD_SEARCH = "Search";
	public static final String INSTRUMENT_LAST_NUMBER = "hdnLastNo";
	public static final String BANK_ACCOUNT_SK = "hdnBankAccountSK";
	public static final String INSTRUMENT_TYPE_SK = "hdnInstrumentTypeSk";
	/**
	 * This is a variable defined for passing a command parameter
	 */
	
	public static final String CMD_UPDATE = "Populate";
	/**
	 * This is a variable defined for passing Command Save parameter.
	 */
	
	public static final String CMD_SAVE = "Save";
	public static final String CMD_PREVIEW = "Preview";
	public static final String MESSAGE ="Message" ;
	public static final String INSTRUMENT_DATE = "hdnInstrumentDate";
	/**
	 * This is a variable defined for Search operation, used to query Find details.
	 */
	
	public static final String CMD_FIND = "Find";
	/**
	 * This is a variable defined for success message.
	 */
	
	public static final String MSG_SUCCESS = "Success";
	/**
	 * This is a variable defined for fetching "hdnCompanyID" parameter from UI
	 */
	
	public static final String PARM_HDN_COMPANY_ID = "hdnCompanyID";
	/**
	 * This is a variable defined for the "CompanyID" attribute
	 */
	
	public static final String ATTRIBUTE_COMPANY_ID = "CompanyID";
	/**
	 * This holds the same value, selectedSKValues, as
	 * CancelChequeConstants.INSTRUMENT_PRINT_LOG_SK, though here it names transaction keys.
	 */
	public static final String TRANSACTION_SK = "selectedSKValues";
	public static final String INSTRUMENT_PRINT_DEF_SK = "hdnInstrumentTypeDefSK";
	public static final String INSTRUMENT_PRINT_LOG_SK = "hdnInstrumentPrintLogSK";
	public static final String RPT_CONTROLLER_NAME = "hdnRPTControllerName";
	
	/**
	 * This section holds the query fragments used to build the search criteria
	 */
	
	public static String DBQUERY_FOR_TRANSACTION_DESCRIPTION = "upper(cast(fin_trantypes.tran_type_sk as varchar))like upper('";
	/**
	 * The fragment ends inside an open literal: adding ABC% and then CLOSING_BRACE gives
	 * upper(trans.transaction_number)like upper('ABC%').
	 */
	public static String DBQUERY_FOR_TRANSACTION_NO = "upper(trans.transaction_number)like upper('";
	public static final String ATTRIBUTE_DYNAMIC_QUERY  = "criteriaQuery";
	/**
	 * This is a bare column with no operator, so the caller supplies the comparison and, for
	 * dates, wraps the value with DBQUERY_TO_DATE.
	 */
	public static String DBQUERY_FOR_TRANSACTION_DATE = "trans.transaction_date";
	public static String DBQUERY_FOR_TRANSACTION_AMOUNT = "trans.amount";
	public static final String NAMED_QUERY_FETCH_INSTRUMENT_PRINT_DEF = "InstrumentPrintAccountDefinition";
	public static String CLOSING_BRACE = "')";
	public static String AND_CONDITION = " and ";
	public static String DBQUERY_TO_DATE = "to_date('";
	/**
	 * This closes the literal opened by DBQUERY_TO_DATE, and to_date('<date>','dd/mm/yyyy')
	 * expects the date text as day/month/year.
	 */
	public static String DBQUERY_DD_MM_YYYY = "','dd/mm/yyyy')";
	public static String DBQUERY_FOR_ACCOUNT_NUMBER = "upper(fin_bank_accounts.account_no )like upper('";
	public static String DBQUERY_FOR_CHEQUE_START_NUMBER = "upper(printdef.instrument_nbr_last )like upper('";
	
	/**
	 * This is hash map for getting values from UI
	 */
		
	private static HashMap hMapColumnMappings = new HashMap();
	static{
		hMapColumnMappings.put("cmbTranTypes", "cmbTranTypes");
		hMapColumnMappings.put("tranNO", "transactionNumber");
		hMapColumnMappings.put("beforeTranDate", "txtTransactionStartDate");
		hMapColumnMappings.put("afterTranDate", "txtTransactionEndDate");
		hMapColumnMappings.put("accountNumber", "accountNumber");
		hMapColumnMappings.put("startChequeNumber", "startChequeNumber");
		hMapColumnMappings.put("tranDateFunction", "lstTranDateFunction");
	}
	
	/**
	 * Returns the shared map itself, so changes made by one caller are seen by all. Keys differ
	 * from values; for example, tranNO maps to transactionNumber.
	 */
	public static HashMap getSearchColumnMappings()
	{
		return hMapColumnMappings;
	}
}
