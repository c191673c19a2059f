/*
 * Fronts a remote BankReconcileSession for bank reconciliation. Its methods save and update bank
 * statements, update transactions, write results to file, resolve path names, create directories
 * and update print-log status. Every method obtains the session through getReconcileSession, which
 * performs a new name lookup each time, and forwards its arguments unchanged, returning the
 * session's value or exception.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.BankReconcileSession;
import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.Collection;

public class BankReconcileService {

    private static BankReconcileService instance;

    private BankReconcileService() {

    }

    public static BankReconcileService getInstance() {
        if (instance == null)
            instance = new BankReconcileService();
        return instance;
    }

    /**
     * Takes an ArrayList, while saveBankStatement below accepts any Collection; both reach the
     * same session method.
     */
    public void saveBankStatements(ArrayList<BankStatement> bankStatements) throws Exception {
        getReconcileSession().saveBankStatement(bankStatements);
    }

    /**
     * Transactions and statements are sent together in one session call rather than as two
     * separate updates.
     */
    public void updateBankReconcile(ArrayList<Transaction> transactions, ArrayList<BankStatement> bankStatements) throws Exception {
        getReconcileSession().updateBankReconcile(transactions, bankStatements);
    }

    public void updateTransaction(ArrayList<Transaction> bankTransactions) throws Exception {
        getReconcileSession().updateTransaction(bankTransactions);
    }

    public void saveBankStatement(Collection<BankStatement> bankStatements) throws Exception {
        getReconcileSession().saveBankStatement(bankStatements);
    }

    public void updateBankStatement(ArrayList<BankStatement> bankStatements) throws Exception {
        getReconcileSession().updateBankStatement(bankStatements);
    }

    /**
     * Write to file
     * 
     * @param companyTransactions
     * @param bankStatements
     * @param companyBookErrors
     * @param bankStatementErrors
     * @throws Exception
     */
    public void writeToFile(ArrayList<?> companyTransactions, ArrayList<?> bankStatements, ArrayList<?> companyBookErrors, ArrayList<?> bankStatementErrors)
                    throws Exception {
        // The four lists are typed with wildcards, so element types are not checked here and are
        // left to the session.
        getReconcileSession().writeToFile(companyTransactions, bankStatements, companyBookErrors, bankStatementErrors);
    }

    /**
     * Get path name
     * 
     * @param pathName
     * @throws Exception
     */
    public String getPathName(String pathName) throws Exception {
        // Returns the path the session gives back for the given name.
        return getReconcileSession().getPathName(pathName);
    }

    /**
     * Create directory
     * 
     * @param folderPath
     * @throws Exception
     */
    public String createDirectory(String folderPath) throws Exception {
        // Returns the String the session gives back after it handles the folder path.
        return getReconcileSession().createDirectory(folderPath);
    }

    /**
     * Update the instrument print log status
     * 
     * @param instrumentPrintLogs
     * @throws Exception
     */
    public void updateInstrumentPrintLogStatus(ArrayList<InstrumentPrintLog> instrumentPrintLogs) throws Exception {
        getReconcileSession().updateInstrumentPrintLogStatus(instrumentPrintLogs);
    }

    /**
     * Public so callers can reach the session directly; it is not cached, so each call repeats the
     * lookup and may throw LookupException.
     */
    public BankReconcileSession getReconcileSession() throws LookupException {
        BankReconcileSession session = (BankReconcileSession) ContextWrapper
                        .lookup("ebap/BankReconcileSessionBean/remote");
        return session;
    }

}
