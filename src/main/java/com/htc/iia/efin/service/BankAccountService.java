/*
 * Delegates bank-account creation, lookup and deletion to a remote BankAccountSession, obtained by
 * a name lookup on each call; results and exceptions pass straight back to the caller.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.BankAccountSession;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * An instance of this class is responsible for all the need of BankAccount
 */
public class BankAccountService {

    private static BankAccountService instance;

    private BankAccountService() {

    }

    public static BankAccountService getInstance() {
        if (instance == null)
            instance = new BankAccountService();
        return instance;
    }

    /**
     * No session is cached, so each business method pays for one lookup and fails with
     * LookupException before any account work if the name is not bound.
     */
    private BankAccountSession getBankAccountSession() throws LookupException {
        BankAccountSession session = (BankAccountSession) ContextWrapper.lookup("ebap/BankAccountSessionBean/remote");
        return session;
    }

    public BankAccount createAccount(BankAccount bankAccount) throws Exception {
        return getBankAccountSession().createAccount(bankAccount);
    }

    public BankAccount fetchBankAccount(Long bankAccountSK) throws Exception {
        return getBankAccountSession().fetchBankAccount(bankAccountSK);
    }

    /**
     * This overload also forwards an instrument status and a company ID to the session.
     */
    public BankAccount fetchBankAccount(Long bankAccountSK, String instrumentStatus, String companyID) throws Exception {
        return getBankAccountSession().fetchBankAccount(bankAccountSK, instrumentStatus, companyID);
    }

    public void deleteAccount(Long accountNumber) throws Exception {
        getBankAccountSession().deleteAccount(accountNumber);

    }
}
