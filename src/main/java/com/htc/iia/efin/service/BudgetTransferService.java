/*
 * Reads and processes budget transfers through a remote BudgetTransferSession found by name lookup
 * on each call, returning the session's results and exceptions as they come.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.BudgetTransferSession;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

public class BudgetTransferService {

    private static BudgetTransferService instance;

    private BudgetTransferService() {
    }

    /**
     * Created on first use and then reused.
     */
    public static BudgetTransferService getInstance() {
        if (instance == null)
            instance = new BudgetTransferService();
        return instance;
    }

    private BudgetTransferSession getBudgetTransferSession() throws LookupException {
        BudgetTransferSession session = (BudgetTransferSession) ContextWrapper
                        .lookup("ebap/BudgetTransferSessionBean/remote");
        return session;
    }

    /**
     * The session's raw Collection is returned as is; the unchecked warning is suppressed, so
     * element types are not checked here.
     */
    @SuppressWarnings("unchecked")
    public Collection fetchBudgetTransferDetails(BudgetTransfer budgetTransfer, String companyID, String financialYear) throws RemoteException, Exception {
        return getBudgetTransferSession().fetchBudgetTransferDetails(budgetTransfer, companyID, financialYear);
    }

    /**
     * This method processes a Budget Transfer
     * 
     * @param budgetTransfer
     * @param userName
     * @throws RemoteException
     * @throws Exception
     */
    public BudgetTransfer processBudgetTransfer(BudgetTransfer budgetTransfer, String userName) throws RemoteException, Exception {
        // Returns the BudgetTransfer the session hands back after processing, with the user name
        // passed along with it.
        return getBudgetTransferSession().processBudgetTransfer(budgetTransfer, userName);
    }
}
