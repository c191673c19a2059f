/*
 * Constants for period balance entries of E/D types: category names, their column indexes, debit
 * and credit codes, query names, and a fixed table that maps each category name to "DR" or "CR".
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

public class EDTypePeriodBalanceConstants {

	public static final String CPF = "CPF";

	public static final String GPF = "GPF";

	public static final String SUBSCRIPTION = "SUBSCRIPTION";

	public static final int SUBSCRIPTION_INDEX = 0;

	public static final String SESSION_ID = "sessionID";

	public static final String ADVANCE = "ADVANCE";

	public static final int ADVANCE_INDEX = 1;

	public static final String WITHDRAWAL_PART_FINAL = "WITHDRAWAL_PART_FINAL";

	public static final String WITHDRAWAL_FINAL_SETTLEMENT = "WITHDRAWAL_FINAL";

	/**
	 * Both withdrawal kinds share index 4, while CPF and GPF have no index at all.
	 */
	public static final int WITHDRAWAL_INDEX = 4;

	public static final String REFUNDS = "REFUNDS";

	public static final int REFUNDS_INDEX = 2;

	public static final String COMPANY_CONTRIBUTION = "COMPANY_CONTRIBUTION";

	public static final int COMPANY_CONTRIBUTION_INDEX = 5;

	public static final String INTEREST = "INTEREST";

	public static final int INTEREST_INDEX = 3;

	public static final String CREDIT = "CR";

	public static final String DEBIT = "DR";

	public static final String QUERY_NAME_FIN_PURPOSE_ASSIGN = "FinGLPurposeAssignSQL";

	public static final String QUERY_NAME_ED_TYPE_FINANCIAL_POSTING = "EDTypeFinancialPostingSQL";

	public static final String QUERY_NAME_DELETE_TEMP_FINANCIAL_POSTING_SQL = "DeleteTempEDTypeFinancialPosting";

	public static final String QUERY_NAME_FETCH_USAGE_TYPES_SQL = "FetchUsageTypesSQL";
	
	public static final String BATCH_PRCS_ADM = "BATCH_PRCS_ADM";

	/**
	 * Filled once in the static block and only read afterwards, through getTransactionType.
	 */
	private static final HashMap<String, String> transactionTypeMapping = new HashMap<String, String>();
	static {
		transactionTypeMapping.put(SUBSCRIPTION, DEBIT);
		transactionTypeMapping.put(ADVANCE, CREDIT);
		transactionTypeMapping.put(INTEREST, DEBIT);
		transactionTypeMapping.put(REFUNDS, DEBIT);
		transactionTypeMapping.put(WITHDRAWAL_PART_FINAL, CREDIT);
		transactionTypeMapping.put(WITHDRAWAL_FINAL_SETTLEMENT, CREDIT);
		transactionTypeMapping.put(COMPANY_CONTRIBUTION, DEBIT);
	}

	/**
	 * Lookup is by the constant's value, not its field name. getTransactionType("ADVANCE") gives
	 * "CR" and "WITHDRAWAL_FINAL" gives "CR", while "WITHDRAWAL_FINAL_SETTLEMENT", "CPF", an
	 * unknown code or null all give null.
	 */
	public static String getTransactionType(String code) {
		String transactionType = transactionTypeMapping.get(code);
		return transactionType;
	}

}
