package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintLog;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote interface: collections and arrays are copied to the bean, so changes the bean makes to
 * them are not seen by the caller.
 */
@Remote
public interface BankDepositSession {

	/**
	 * The method updates the process date to BankDeposit and updates BankAccount
	 * 
	 * @param bankDepositCollection
	 * @param tranAccountSK
	 * @param instrPrintLogCollection
	 * @param mapUserInfo
	 * @return BankDeposit
	 * @throws Exception
	 */
	public BankDeposit updateRecord(ArrayList<BankDeposit> bankDepositCollection, String[] tranAccountSK, 
			ArrayList<InstrumentPrintLog> instrPrintLogCollection , HashMap<String, String> mapUserInfo) throws Exception;

    /**
     * Callers must handle Exception, even though the shown implementation declares none.
     */
    public void performBankDepositPrint(Long bankAccountSK, String[] selTranAccountSK, String userName) throws Exception;
}
