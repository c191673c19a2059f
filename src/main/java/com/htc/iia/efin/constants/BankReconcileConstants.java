/*
 * Holds the fixed strings that the bank reconciliation screens and queries share: command names,
 * forward names, form and request parameter names, named SQL keys, message keys and labels. Four
 * static maps are filled once, in static initializers, when the class loads, and static getters
 * hand them out. Two of the maps pair a column position, written as a digit string, with a setter
 * name. The other two pair a property name with a parameter name. The getters return the same map
 * instance every time, so the maps are state shared by every caller.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class BankReconcileConstants {
	public static final String CMD_SEARCH="search";
	public static final String CMD_SAVE="save";
	public static final String CMD_RECONCILE="reconcile";
	public static final String CMD_CLEAR="clear";
	public static final String CMD_UPLOAD="Upload";
	public static final String CMD_CANCEL="cancel";

	public static final String COMPANY_STATEMENT="COMPANYSTATEMENT";
	public static final String BANK_STATEMENT="BANKSTATEMENT";

	public static final String FORM_NAME="reconcileForm";

	public static final String SQL_COMPANY_STATEMENT ="CompanyBookSQL";
	public static final String SQL_COMPANY_AMOUNT_STATEMENT ="CompanyBookAmountSQL";
	public static final String SQL_COMPANY_MULTIPLE_AMOUNT_STATEMENT ="CompanyBookAmountMulSQL";
	public static final String SQL_BANK_STATEMENT ="BankStatementSQL";

	public static final String BANK_ACCOUNT_SK="bankAccountSK";
	public static final String MESSAGE  = "Message";

	public static final String CTRL_TXT_RECONCILE_DATE="reconcileDate";

	public static final String FORM_PARAM_NAME_COMPANY_INSTRUMENT_SK="hdnCompanyInstrumentSK";
	public static final String FORM_PARAM_NAME_BANK_INSTRUMENT_SK="hdnBankInstrumentSK";
	public static final String FORM_PARAM_NAME_BANK_REJECTED_SK="hdnRejectedBankSK";

	public static final String ACTION_FORWARD_SUCCESS ="success";
	public static final String ACTION_FORWARD_FAILURE ="failure";
	public static final String ACTION_FORWARD_UPLOAD_FAILURE ="uploadfailure";

	public static final String MESSAGE_PARAM_FAILURE ="Failure";

	/**
	 * The values CR, DR and ALL differ from the Debit and Credit labels below and from the
	 * one-letter D and C codes further down. Java string comparison is case-sensitive, so these
	 * three sets of values are not interchangeable.
	 */
	public static final String FORM_PARAM_NAME_CMB_CREDIT_TYPE = "CR";
	public static final String FORM_PARAM_NAME_CMB_DEBIT_TYPE ="DR" ;
	public static final String FORM_PARAM_NAME_CMB_ALL ="ALL" ;
	public static final String DEBIT ="Debit" ;
	public static final String CREDIT ="Credit" ;
	public static final String CANCELLED ="Cancelled" ;

	public static final String EMPTY_STRING ="" ;

	public static final String CRITERIA_NAME_CR_TYPE="crType";
	public static final String CRITERIA_NAME_DR_TYPE="drType";

	public static final String CRITERIA_NAME_COMPANY_ID ="CompanyID";
	public static final String CRITERIA_NAME_FINANCIAL_YEAR ="financialYear";
	public static final String CRITERIA_NAME_SEARCH_CRITERIA ="searchCriteria";
	public static final String CRITERIA_NAME_TRANSACTION_DATE ="transactionDate";
	/**
	 * Has the same value as BANK_ACCOUNT_SK above. SQL_PARAM_BANK_ACCOUNT_SK further down differs
	 * only in the case of its first letter, so a case-sensitive lookup with one will not find an
	 * entry stored under the other.
	 */
	public static final String CRITERIA_NAME_BANK_ACCOUNT_SK ="bankAccountSK";

	public static final String FORM_PARAM_NAME_RECORDS="records";
	public static final String FORM_PARAM_VALUE_INVALID="invalid";
	public static final String FORM_PARAM_FILE_NAME="fileName" ;

	public static final String FORM_PARAM_NAME_INSTRUMENT_TYPE="instrType";
	public static final String FORM_PARAM_VALUE_NO_INSTRUMENT_TYPE="No Instrument Types Defined ";
	public static final String REQUEST_ATTRIBUTE_MESSAGE_VALUE="MessageValue";

	public static final String PATH_INVALID_FILE_STORE="egov.bankreconcile_invalid_file_store";
	public static final String PATH_ARCHIVE_FILE_STORE="egov.bankreconcile_archive_file_store";

	public final static String EXCEPTION_MESSAGE_FILE_NOT_FOUND="File not found! please select the file";
	public final static String EXCEPTION_MESSAGE_NO_MATCHING_RECORD="No matching records for manual reconciliation";
	public final static String EXCEPTION_MESSAGE_NO_AUTO_MATCHING_RECORD="No matching records for auto reconciliation";

	
	public static final String LBL_INFO="Label.Info";
	public static final String LBL_TRANSACTION_COMPLETED_SUCCESSFULLY="Label.TransactionCompleted";
	public static final String LBL_REJECTED_SUCCESSFULLY="Label.RejectedSuccessfully";

	public static final String CRDR_TYPE_D = "D";// Used For DEBIT NATURE
	public static final String CRDR_TYPE_C = "C";// Used For CREDIT Nature
	
	public static final String INSTRUMENT_PRINT_LOG_BY_TRAN_ACCOUNT_SQL	=	"InstrumentPrintLogByTranAccountSQL";
	public static final String SQL_PARAM_TRAN_ACCOUNT_SK = "paramTranAccountSK";
	
	public static final String SQL_PARAM_INSTRUMENT_NO		=	"InstrNo";
	public static final String SQL_PARAM_COMPANY_ID			=	"CompanyID";
	public static final String SQL_PARAM_INSTRUMENT_DATE	=	"InstrDate";
	public static final String SQL_PARAM_AMOUNT				=	"Amount";
	public static final String SQL_PARAM_BANK_ACCOUNT_SK	=	"BankAccountSK";
	public static final String SQL_PARAM_PARTY				=	"Party";

	/**
	 * Keys are positions written as digit strings, from 0 to 9, and values are setter names. For
	 * example, get("8") returns "setAmount", but get with an Integer 8 returns null, because a
	 * String key never equals an Integer.
	 */
	private static HashMap<String, String> hMapCompanyBookFields = new HashMap<String, String>();

	static {
		hMapCompanyBookFields.put("0","setTransactionSk");
		hMapCompanyBookFields.put("1","setTranAccountSk");
		hMapCompanyBookFields.put("2","setInstrumentNO");
		hMapCompanyBookFields.put("3","setInstrumentDate");
		hMapCompanyBookFields.put("4","setChallanNO");
		hMapCompanyBookFields.put("5","setVcType");
		hMapCompanyBookFields.put("6","setTransactionNO");
		hMapCompanyBookFields.put("7","setDrcrType");
		hMapCompanyBookFields.put("8","setAmount");
		hMapCompanyBookFields.put("9","setReconcileDate");
	}
	/**
	 * Uses the same scheme as the company book map, but with positions 0 to 6 in its own order.
	 * The same setter can therefore sit at different positions, as setAmount does at 8 there and
	 * at 5 here.
	 */
	private static HashMap<String, String> hMapBankStatementFields = new HashMap<String, String>();

	static {
		hMapBankStatementFields.put("0","setBankStatementSk");
		hMapBankStatementFields.put("1","setInstrumentNO");
		hMapBankStatementFields.put("2","setBankTranSK");
		hMapBankStatementFields.put("3","setParticulars");
		hMapBankStatementFields.put("4","setDrcrType");
		hMapBankStatementFields.put("5","setAmount");
		hMapBankStatementFields.put("6","setReconcileDate");
	}
	/**
	 * Keys are the bank statement setter names without their set prefix. setParticulars and
	 * setReconcileDate have no entry, so a lookup built from either returns null. Two values
	 * differ from their keys: InstrumentNO becomes InstrumentNbr and Amount becomes AmountLocal.
	 */
	private static HashMap<String, String> hMapBankStatementParams = new HashMap<String, String>();

	static {
		hMapBankStatementParams.put("BankStatementSk","BankStatementSk");
		hMapBankStatementParams.put("InstrumentNO","InstrumentNbr");
		hMapBankStatementParams.put("BankTranSK","BankTranId");
		hMapBankStatementParams.put("DrcrType","DrcrType");
		hMapBankStatementParams.put("Amount","AmountLocal");
	}
	
	/**
	 * Both entries map a name to itself. Reconcile_Date keeps an underscore that the
	 * setReconcileDate setter names do not have.
	 */
	private static HashMap<String, String> hMapBankTransactionParams = new HashMap<String, String>();

	static {
		hMapBankTransactionParams.put("TransactionSk","TransactionSk");
		hMapBankTransactionParams.put("Reconcile_Date","Reconcile_Date");
	}

	/**
	 * Returns the static map itself rather than a copy, as the three getters below also do. A put
	 * or remove by any caller therefore changes what every later caller sees.
	 */
	public static HashMap<String, String> getCompanyBookFields(){
		return hMapCompanyBookFields;
	}

	public static HashMap<String, String> getBankStatementFields(){
		return hMapBankStatementFields;
	}

	public static HashMap<String, String> getBankStatementParams(){
		return hMapBankStatementParams;
	}
	
	public static HashMap<String, String> getBankTransactionParams(){
		return hMapBankTransactionParams;
	}

}
