/*
 * Declares budget transfer access: listing transfer details for a financial year period,
 * processing a transfer, and fetching its from and to GL budget assignment codes.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.BudgetTransfer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface BudgetTransferDAO {
	
	/**
	 * Returns a raw Collection whose element type callers must know.
	 */
	public Collection fetchBudgetTransferDetails(BudgetTransfer budgetTransfer, String financialYearPeriodCode, EntityManager entityManager,String partyId) throws RemoteException, Exception;

	public BudgetTransfer processBudgetTransfer(BudgetTransfer budgetTransfer, EntityManager entityManager, String partyId) throws Exception;
	
	public ArrayList<?> fetchFromToGLBudgetAssignmentCodes(BudgetTransfer budgetTransfer) throws Exception;
}
