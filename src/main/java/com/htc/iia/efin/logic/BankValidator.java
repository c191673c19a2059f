/*
 * Returns true only when the bank-account count for a party, read as the first query value, is
 * zero or less.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.BankSetupDAO;
import com.htc.iia.efin.dao.impl.BankSetupDAOImpl;

import java.util.ArrayList;

public class BankValidator {

	public static boolean validateBankAccount(Long partySK) throws Exception {

		BankSetupDAO bankSetupDAO = getBankSetupDAO();
		
		ArrayList<?> queryResults = bankSetupDAO.getBankAccountsforBank(partySK);
		// The first element must be a numeric String; an empty result makes get(0) throw.
		long childCount = new Long((String) queryResults.get(0));
		if (childCount > 0) {
			return false;
		}

		return true;
	}
	
	private static BankSetupDAO getBankSetupDAO() {
		return (BankSetupDAO) BankSetupDAOImpl.getInstance();
	}

}
