/*
 * Passes bank-deposit saves and deposit printing to a remote BankDepositSession that is looked up
 * by name on every call. The business methods are static, so they can be called without
 * getInstance, and each returns or throws exactly what the session does.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.BankDepositSession;
import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is used to deposit
 * 
 * 
 */
public class BankDepositService {

    final static Logger log = Logger.getInstance(BankDepositService.class);
    private static BankDepositService instance;

    private BankDepositService() {
    }

    public static BankDepositService getInstance() {
        if (instance == null)
            instance = new BankDepositService();
        return instance;
    }

    private static BankDepositSession getBankDepositSession() throws LookupException {
        BankDepositSession session = (BankDepositSession) ContextWrapper
                        .lookup("ebap/BankDepositSessionBean/remote");
        return session;
    }

    /** ************* Business Methods */
    public static BankDeposit createBankDeposits(ArrayList<BankDeposit> bankDepositCollection,
                    String[] tranAccountSK, ArrayList<InstrumentPrintLog> instrPrintLogCollection,
                    HashMap<String, String> mapUserInfo) throws Exception {
        // Creating deposits goes through the session's updateRecord, which receives the deposits,
        // the selected transaction-account keys, the print-log entries and the user information
        // map together in one call.
        BankDeposit valuableVO = getBankDepositSession().updateRecord(bankDepositCollection, tranAccountSK,
                        instrPrintLogCollection, mapUserInfo);
        return valuableVO;
    }

    /**
     * Hands the bank account key, the selected transaction-account keys and the user name to the
     * session in that order.
     */
    public static void performBankDepositPrint(Long bankAccountSK, String[] selTranAccountSK, String userName) throws Exception {
        getBankDepositSession().performBankDepositPrint(bankAccountSK, selTranAccountSK, userName);
    }

}
