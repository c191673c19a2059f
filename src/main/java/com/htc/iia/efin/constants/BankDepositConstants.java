package com.htc.iia.efin.constants;

import java.util.HashMap;

/**
 * BankDepositConstants constant file used in JSP file for BankDeposit form .
 * 
 */
public class BankDepositConstants {

	/**
	 * Attribute Company Id.
	 */
	public static final String ATTRIBUTE_COMPANY_ID = "CompanyID";

	/**
	 * Parameter Company Id.
	 */
	public static final String PARAM_COMPANY_ID = "companyID";
	/**
	 * Attribute Command.
	 */
	public static final String COMMAND = "Cmd";

	/**
	 * Attribute Command Find.
	 */
	public static final String CMD_FIND = "Find";
	
	/**
	 * Attribute Command Save.
	 */
	public static final String CMD_SAVE = "Save";
	
	/**
	 * Attribute Command Print.
	 */
	public static final String CMD_PRINT = "Print";

	/**
	 * Attribute Command Search.
	 */
	public static final String CMD_SEARCH = "Search";

	/**
	 * Attribute Command Clear.
	 */
	public static final String CMD_CLEAR = "Clear";

	/**
	 * Attribute bank account sk.
	 */
	public static final String BANK_ACCOUNT_SK = "bankAccountSK";

	/**
	 * Attribute instrument type sk.
	 */
	public static final String INSTRUMENT_TYPE_SK = "instrumentTypeSK";

	/**
	 * Bank Account No.
	 */
	public static final String BANK_ACCOUNT_NO = "txtBankAccountNo";

	/**
	 * Bank Name.
	 */
	public static final String BANK_NAME = "txtBankName";

	/**
	 * Parameter name, not SQL; the column constants below are the query fragments.
	 */
	public static final String PARAM_DYNAMIC_QUERY = "dynamicQuery";

	/**
	 * Joined with IS_NULL this gives "tran_acc.bank_deposit_sk is null ", since IS_NULL supplies
	 * the spaces on both sides.
	 */
	public static final String BANK_DEPOSITED_sk = "tran_acc.bank_deposit_sk";
	
	/**
	 * Bank Account SK.
	 */
	public static final String TRAN_BANK_ACCOUNT_SK = "tran_acc.bank_account_sk ";

	/**
	 * Is null.
	 */
	public static final String IS_NULL = " is null ";

	/**
	 * Is not null.
	 */
	public static final String IS_NOT_NULL = " is not null ";

	/**
	 * Column references carry the "tran_acc" or "tran_acc_credit" prefix, so the query they join
	 * into must use those aliases.
	 */
	public static final String GL_ACCOUNT_SK = "tran_acc.gl_account_sk";

	public static final String DRAWEE_BANK = "tran_acc_credit.drawee_bank";
	
	/**
	 * Held as a String, not a number.
	 */
	public static final String INSTR_TYPE_SK = "5";

	/**
	 * Named Query Instrument Print Def SQL
	 */
	public static final String   NAMED_QUERY_FETCH_INSTRUMENT_PRINT_DEF = "InstrumentPrintAccountDefinition";

	/**
	 * Named Query Instrument Print Log SQL
	 */
	public static final String   NAMED_QUERY_FETCH_INSTRUMENT_PRINT_LOG = "InstrumentPrintLogByTranAccountSQL";
	
	/**
	 * Named Query Bank Deposit Account SQL
	 */
	public static final String   NAMED_QUERY_FETCH_BANK_DEPOSIT_INFO = "BankDepositBankAccountSQL";
	
	/**
	 * This is to map the elements to identify the DOM node.
	 */
	private static HashMap hMapMappings = new HashMap();

	// set the Hash map for BankDepoist Mapping.
	static {
		// Keys are property names; values are the page's field names, which must match exactly.
		hMapMappings.put("bankAccount", "txtBankAccountNo");
		hMapMappings.put("bankName", "txtBankName");
		hMapMappings.put("glAccount", "txtGLAccount");
		hMapMappings.put("description", "txtGLAccountDesc");
		hMapMappings.put("glAccountSk", "glAccountSK");
		hMapMappings.put("bankAccountSk", "bankAccountSK");
		hMapMappings.put("instrumentTypeSK", "instrumentTypeSK");
		hMapMappings.put("instrumentLastNbr", "instrumentLastNbr");
		hMapMappings.put("bankDepositSK", "hdnBankDepositSK");
		hMapMappings.put("amountFrom", "txtAmountFrom");
		hMapMappings.put("amountTo", "txtAmountTo");
		hMapMappings.put("transactionStartDate", "txtTransactionStartDate");
		hMapMappings.put("transactionEndDate", "txtTransactionEndDate");
		hMapMappings.put("oprAmount", "hdnAmount");
		hMapMappings.put("oprTranDate", "hdnTranDate");
		hMapMappings.put("draweeBank", "txtDraweeBankName");
		hMapMappings.put("siteSK","siteSK");

	}

	/**
	 * Method to return the HashMap
	 * 
	 * @return HashMap
	 */
	public static HashMap getBankDepositMapping() {
		// Returns the one shared raw map, not a copy, so changes by callers are seen everywhere.
		return hMapMappings;
	}

}
