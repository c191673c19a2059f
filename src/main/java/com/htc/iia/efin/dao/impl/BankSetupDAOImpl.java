/*
 * Fetches a bank's accounts by running CheckBankAccountSQL with the party key passed as text, and
 * returns only the first result row.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.BankSetupDAO;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BankSetupDAOImpl implements BankSetupDAO {
	private static BankSetupDAOImpl instance = null;

	private BankSetupDAOImpl() {
	}

	public static BankSetupDAOImpl getInstance() {
		if (instance == null) {
			instance = new BankSetupDAOImpl();
		}
		return instance;
	}

	@Override
	public ArrayList<?> getBankAccountsforBank(Long partySK) throws Exception {

		HashMap<String, String> params = new HashMap<String, String>();

		params.put("partySK", String.valueOf(partySK));

		ArrayList<?> queryResults = QueryManager.executeQuery("CheckBankAccountSQL", params);

		// Only row 0 is returned; an empty result makes get(0) throw IndexOutOfBoundsException.
		return (ArrayList<?>) queryResults.get(0);
	}

}
