/*
 * Gathers the string keys for the transaction review and approval flow: forward and message keys,
 * request and mapping names, names of stored SQL statements, single-letter codes and small text
 * pieces. Two raw HashMaps are filled in static blocks when the class loads. One pairs field names
 * with other field names and adds a row tag; the other pairs position strings 0 to 14 with setter
 * method names. Because they are raw types, their getters yield Object keys and values that
 * callers must cast.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class TransactionApprovalConstants
{
	public static final String MSG_SUCCESS = "success";
	
	public static final String TRANSACTION_COMPLETED = "Label.ReviewApproval.TransactionCompleted";
	
	//Request constants
	
	public static final String COMMAND = "Cmd";
	public static final String FORWARD_STRING_SEARCH = "Search";	
	public static final String FORWARD_STRING_SAVE = "Save";
	public static final String TRANTYPE_SK = "transactionTypeSK";
	public static final String COMPANY_ID = "companyID";
	public static final String SQL_CRITERIA = "SQLCriteria";
	
	//   Mapping constants
	public static final String MAPPING_COMPANY_ID = "CompanyID";
	public static final String MAPPING_TRNTYPE_SK = "tranTypeSK";
	public static final String MAPPING_QUERY = "searchCriteriaQuery";
	public static final String MAPPING_ROLE = "roleID";
	public static final String MAPPING_USERID = "userID";
	public static final String MAPPING_SEARCH_CRITERIA = "searchCriteria";
	
	public static final String MAPPING_INSTRUMENT_TYPE_SK = "InstrumentTypeSK";
	public static final String INSTRUMENT_DESC_SQL = "FetchInstrumentDesc";
	
	public static final String MAPPING_PARTY_SK = "partySK";
	public static final String PARTY_NAME_SQL = "FetchPartyNameSQL";
	
	public static final String BANK_ACCOUNT_SQL = "BankAccountSQL";
	
	public static final String REVIEWAPPROVAL_XML = "hdnReviewApprovalXML";
	/**
	 * These are text pieces for assembling a bracketed, comma-separated list. APPEND_NULL is the
	 * four-letter word null as text, not a Java null reference.
	 */
	public static final String APPEND_COMA = ",";
	public static final String APPEND_OPENBRACE = "(";
	public static final String APPEND_CLOSEBRACE = ")";
	public static final String APPEND_NULL = "null";
	public static final String GL_ACCOUNT_SK = "glAccountSK";
	
	public static final String MAPPING_TRANSACTION_SK = "TransacitonSK";
	public static final String TRANSACTION_SK = "hdnTransactionSK";
	public static final String MAPPING_USER = "User";

	public static final String STATUS_CREATED = "Created";
	public static final String PRINT_FLAG_NO = "N";
	
	public static final String MAPPING_BANK_ACCOUNT_SK = "bankAccountSK";
	public static final String INSTRUMENT_CHEQUE = "CHEQUE";
	public static final String INSTRUMENT_CODE_ADJ = "ADJ";
	public static final String INSTRUMENT_CODE_TRANSFER = "TRANSFER";
	/**
	 * This is held as the text "-1", so comparing it with equals against a number or a numeric
	 * object will not match; it has to be parsed first.
	 */
	public static final String DRCR_TYPE = "-1";
	public static final String TRANSACTION_PAYABLE = "P";
	public static final String TRANSACTION_RECIEVABLE = "R";
	public static final String TRANSACTION_GL = "G";

	public static final String CAN_PRINT = "Y";

	public static final String ERROR_MESSAGE = "approvalError";
	
	/**
	 * Maps approvedflag to tranApproved, rejectallflag to rejectAllFlag and remarks to
	 * description, while transactionSK and tranTypeSK keep their names. RowTagName holds the row
	 * element name ROW, matching the same entry in SupplierPaymentConstants.
	 */
	private static HashMap hMapMapping  = new HashMap() ;
	static
	{
		hMapMapping.put("transactionSK","transactionSK");
		hMapMapping.put("approvedflag","tranApproved");
		hMapMapping.put("rejectallflag","rejectAllFlag");
		hMapMapping.put("remarks","description");
		hMapMapping.put("tranTypeSK","tranTypeSK");
		hMapMapping.put("RowTagName","ROW");
	}
	
	public static HashMap getReviewApprovalMapping()
	{
		return hMapMapping ;
	}
	/**
	 * Keys 0 to 14 are contiguous, giving fifteen entries that each pair with a setter name, so a
	 * lookup for position 15 or beyond returns null.
	 */
	private static HashMap hMapSettleDetails = new HashMap();
	static
	{
		hMapSettleDetails.put("0","setTransactionSK");
		hMapSettleDetails.put("1","setPartyGLAccountSK");
		hMapSettleDetails.put("2","setPartySK");
		hMapSettleDetails.put("3","setInstrumentTypeSK");
		hMapSettleDetails.put("4","setBankAccountSK");
		hMapSettleDetails.put("5","setGlAccountSK");
		hMapSettleDetails.put("6","setSettlementAmount");
		hMapSettleDetails.put("7","setCurrencySK");
		hMapSettleDetails.put("8","setTranTypeSK");
		hMapSettleDetails.put("9","setPeriodSK");
		hMapSettleDetails.put("10","setPayTo");
		hMapSettleDetails.put("11","setMemo");
		hMapSettleDetails.put("12","setDocumentNBR");
		hMapSettleDetails.put("13","setDocumentDate");
		hMapSettleDetails.put("14","setFinancialYear");
	}
	public static HashMap getSettlementDetails()
	{
		return hMapSettleDetails;
	}	
}
