/*
 * Search command names, a mapping from search criteria to form field names, and SQL condition
 * fragments that are joined to build a search query.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class LetterOfCreditConstants {

	public static final String CMD_FIND = "Find";

	public static final String CMD_SEARCH = "Search";

	public static final String ATTRIBUTE_DYNAMIC_QUERY = "criteriaQuery";

	public static final String PARM_HDN_COMPANY_ID = "hdnCompanyID";

	public static final String ATTRIBUTE_COMPANY_ID = "CompanyID";

	/**
	 * Fragments are concatenated around a value: DBQUERY_FOR_SUPPLIER_SK + v + CLOSING_BRACE gives
	 * upper(tranaccount.party_sk)like upper('v'), and DBQUERY_TO_DATE + d + DBQUERY_DD_MM_YYYY
	 * gives to_date('d','dd/mm/yyyy'). Joined conditions need AND_CONDITION between them. None of
	 * these fragments is final, so any class can reassign them.
	 */
	public static String DBQUERY_FOR_SUPPLIER_SK = "upper(tranaccount.party_sk)like upper('";

	public static String DBQUERY_FOR_TRANSACTION_DATE = "trans.transaction_date";

	public static String DBQUERY_FOR_TRANSACTION_AMOUNT = "trans.amount";

	public static String CLOSING_BRACE = "')";

	public static String AND_CONDITION = " and ";

	public static String DBQUERY_FOR_STATUS = "upper(trans.is_settled)like upper('";

	public static String DBQUERY_TO_DATE = "to_date('";

	public static String DBQUERY_DD_MM_YYYY = "','dd/mm/yyyy')";

	private static HashMap hMapColumnMappings = new HashMap();
	static {
		hMapColumnMappings.put("supplierName", "txtSupplierName");
		hMapColumnMappings.put("supplierSK", "hdnSupplierSK");
		hMapColumnMappings.put("beforeTranDate", "txtTransactionStartDate");
		hMapColumnMappings.put("afterTranDate", "txtTransactionEndDate");
		hMapColumnMappings.put("tranDateFunction", "lstTranDateFunction");
		hMapColumnMappings.put("status", "lstStatus");
		hMapColumnMappings.put("amountFunction", "amountFunction");
		hMapColumnMappings.put("amountfrom", "txtAmountFrom");
		hMapColumnMappings.put("amountTo", "txtAmountTo");
	}

	public static HashMap getSearchColumnMappings() {
		return hMapColumnMappings;
	}

}
