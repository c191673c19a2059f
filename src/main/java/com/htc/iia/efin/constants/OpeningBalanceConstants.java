/*
 * Names for the opening balance screens: a class name, a form name, two query names and three
 * column names. It also holds a map pairing one set of field names with another, filled once by a
 * static initializer.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class OpeningBalanceConstants {

	public static final String OPENING_BALANCE = "com.htc.iia.efin.db.Balance";

	public static final String OPENING_BALANCE_UPDATION_FORM = "org.apache.struts.action.ActionForm.OpeningBalanceUpdationForm";

	public static final String FETCH_OPENING_BALANCE_SQL = "FetchOpeningBalanceSQL";

	public static final String FETCH_BALANCE_SQL = "FetchBalanceSQL";

	/**
	 * Column names use underscores, as in period_sk, while the matching map values use camel case,
	 * as in periodSK.
	 */
	public static final String PERIOD_SK = "period_sk";

	public static final String GL_ACCOUNT_SK = "gl_account_sk";

	public static final String SUB_LEDGER_SK = "sub_ledger_sk";

	public static HashMap<String, String> hMapBalance = new HashMap<String, String>();

	static {

		hMapBalance.put("RowTagName", "ROW");
		hMapBalance.put("slAccSK", "subLedgerSK");
		hMapBalance.put("glAccSK", "glAccountSK");
		hMapBalance.put("periodSK", "periodSK");
		hMapBalance.put("OpeningBalance", "openingBalance");
		hMapBalance.put("finBalanceSK", "balanceSK");
		hMapBalance.put("currentBalance", "currentBalance");

	}

	public static HashMap<String, String> getOpeningBalanceMapping() {

		return hMapBalance;
	}
}
