/*
 * Remote contract for processing a budget transfer under an application code and for fetching
 * budget transfer details.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BudgetTransfer;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.Remote;

@Remote()
public interface BudgetTransferSession {

	BudgetTransfer processBudgetTransfer(BudgetTransfer budgetTransfer,String appCode) 	throws RemoteException, Exception;

	/**
	 * The implementing bean reads these two strings as appCode and financialYear, and callers pass
	 * them by position.
	 */
	Collection fetchBudgetTransferDetails(BudgetTransfer budgetTransfer,String fromDate, String toDate) throws RemoteException, Exception;
}
