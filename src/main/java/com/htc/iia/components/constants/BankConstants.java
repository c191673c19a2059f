package com.htc.iia.components.constants;

/**
 * @description The Class BankConstants. Class BankConstants written for
 *              BankSetup module, contains the BankSetup related constants
 *              required in the module
 */
public class BankConstants {

	public static final String BANK_SETUP_NO_FLAG = "N";

	/**
	 * Unlike the other fields this is not final, so an assignment anywhere changes the key for
	 * every later reader.
	 */
	public static String PARAM_KEY = "Key";

	public static final String BANK_SEARCH_SQL = "BankDetailSearchSQL";

	public static final String PARTY_TYPE_SUPPLIER = "SUPPLIER";

	public static final String PARTY_TYPE_CONTRACTOR = "CONTRACTOR";

	public static final String PARTY_TYPE_BANK = "BANK";

	public static final String PARAM_PARTY_TYPE = "paramPartyType";

	public static final String QUERY_PARAM_PARTY_SK = "partySK";

	public static final String PARTY_TYPE_HEALTH_ORG = "HEALTH_ORG";
	
	public static final String CHECK_BANK_ACCOUNT_SQL="CheckBankAccountSQL";
}
