/*
 * Gives callers one shared object for advance-settlement work: fetching, deleting and finding
 * dependent transactions. Each business method first obtains a TransactionSession and then hands
 * its arguments to that session unchanged, returning its result and letting any exception
 * propagate.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.TransactionSession;
import com.htc.iia.efin.bo.TransactionSessionBean;
import com.htc.iia.efin.ib.AdvanceSettlementIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.persistence.Environment;

import java.util.ArrayList;
import java.util.HashMap;

public class AdvanceSettlementService {

    private static AdvanceSettlementService instance;

    private AdvanceSettlementService() {

    }

    public static AdvanceSettlementService getInstance() {
        // The single instance is created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new AdvanceSettlementService();
        return instance;
    }

    /**
     * A new session is obtained on every call. In the test environment it is a fresh bean wired to
     * the environment's entity manager; otherwise it is a remote proxy found by name lookup, which
     * throws LookupException if it cannot be found.
     */
    public TransactionSession getTransactionSession() throws LookupException {
        if (Environment.isTestEnvironment()) {
            // In the test environment the bean is used directly with the test entity manager
            TransactionSessionBean session = new TransactionSessionBean();
            session.setEM(Environment.getEntityManager());
            return session;

        } else {
            TransactionSession session = (TransactionSession) ContextWrapper
                    .lookup("ebap/TransactionSessionBean/remote");
            return session;
        }
    }

    public void deleteTransaction(ArrayList<String> transactions, String userName, String parentTransactionSK) throws Exception {
        getTransactionSession().deleteAdvanceSettlement(transactions, userName, parentTransactionSK);
    }

    public AdvanceSettlementIB fetchTransaction(HashMap<String, String> params) throws Exception {
        return getTransactionSession().fetchAdvanceSettlement(params);
    }
    
    public HashMap<String, Object> fetchAdvanceSettlementDependentTransactions(HashMap<String, Object> params) throws Exception {
        return getTransactionSession().fetchAdvanceSettlementDependentTransactions(params);
    }
}
