/*
 * Declares one lookup that lists the bank accounts for a given bank key.
 */
package com.htc.iia.efin.dao;

import java.util.ArrayList;

public interface BankSetupDAO {
	public ArrayList<?> getBankAccountsforBank (Long bankSk) throws Exception;
}
