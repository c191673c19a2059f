/*
 * Undoes an advance settlement. It removes the dependency records that link other transactions to
 * a parent, marks the parent unsettled again, and deletes the child transactions with their
 * account lines. Reads for a settlement and for its dependent transactions are passed straight
 * through to the settlement DAO. Every method is static and gets its DAO from a singleton getter
 * on each call, while the caller's EntityManager is passed down to each write.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.AdvanceSettlementDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.AdvanceSettlementDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.ib.AdvanceSettlementIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AdvanceSettlementLogic {

	/**
	 * Each row returned for transactionSKRef is a list whose first entry is the dependency key as
	 * text; that key is parsed to Long and deleted. Only after all dependencies are gone is the
	 * parent reloaded, stamped with userName and its settled flag set back to false.
	 */
	public static void deleteDependencies (EntityManager entityManager, String tranSK, String userName) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("transactionSKRef", tranSK);
		
		AdvanceSettlementDAO settlementDAO = getSettlementDAO();
		ArrayList<?> result = settlementDAO.fetchDependencies(params);
		
		for (int i = 0; i < result.size(); i++) {
			ArrayList<String> arrListValues = (ArrayList) result.get(i);
			String dependencySK = arrListValues.get(0);
			settlementDAO.deleteDependency(entityManager, new Long(dependencySK));
		}
		
		TransactionDAO transactionDAO = getTransactionDAO();

		Transaction paramTransaction = new Transaction();
		paramTransaction.setTransactionSK(new Long(tranSK));
		Transaction transaction = transactionDAO.fetchTransaction(paramTransaction, entityManager);
		transaction.setUser(userName);
		transaction.setSettled(new Boolean (false));
		transactionDAO.updateTransaction(transaction, entityManager);
	}
	
	/**
	 * Account lines go first and the header second; the header step can still throw after the
	 * lines have been deleted.
	 */
	public static void deleteTransaction(EntityManager entityManager, String tranSK) throws Exception  {
		deleteTranAccounts(entityManager, tranSK);
		deleteTransactionHead(entityManager, tranSK);
		
	}
	
	public static void deleteTranAccounts(EntityManager entityManager, String transactionSK ) throws Exception {
		TransactionDAO transactionDAO = getTransactionDAO();

		Transaction paramTransaction = new Transaction();
		paramTransaction.setTransactionSK(new Long(transactionSK));
		ArrayList<TransactionAccount> transactionAccounts = transactionDAO.fetchTranAccountsByTransaction(paramTransaction, entityManager);
		
		for (TransactionAccount transactionAccount : transactionAccounts) {
			transactionDAO.deleteTranAccount(transactionAccount, entityManager);
		}
	}
	
	private static void deleteTransactionHead(EntityManager entityManager, String transactionSK) throws Exception {
		TransactionDAO transactionDAO = getTransactionDAO();
		
		Transaction paramTransaction = new Transaction();
		paramTransaction.setTransactionSK(new Long(transactionSK));
		Transaction transaction = transactionDAO.fetchTransactionHeader(paramTransaction, entityManager);
		// Only a header whose status is exactly "Created" may be deleted; a null or any other
		// status raises an exception instead.
		if (transaction.getStatus()!= null && (transaction.getStatus().equals("Created") )) {
			transactionDAO.deleteTransaction(transaction, entityManager);
		} else {
			throw new Exception ("Unable to delete the transaction");
		}
	}
	
	/**
	 * The parent is unlinked and unsettled before any child is touched; the loop stops at the
	 * first child whose delete throws, and later children are left in place.
	 */
	public static void deleteAdvanceSettlement(EntityManager entityManager, ArrayList<String> transactions, String userName, String parentTransactionSK) throws Exception {
		deleteDependencies(entityManager, parentTransactionSK, userName);
		for (String transactionSK : transactions) {
			deleteTransaction(entityManager, transactionSK);
		}
	}

	
	/**
	 * @param params -- Parameter in the format <column, value>
	 */
	public static AdvanceSettlementIB fetchAdvanceSettlement(HashMap<String, String> params) throws Exception {
		return getSettlementDAO().fetchTransaction(params);
	}


	public static HashMap<String, Object> fetchAdvanceSettlementDependantTransactions(
			HashMap<String, Object> params) throws Exception {
		return getSettlementDAO().fetchAdvanceSettlementDependentTransactions(params);
	}	
	
	private static AdvanceSettlementDAO getSettlementDAO() {
		return AdvanceSettlementDAOImpl.getInstance();
	}
	
	private static TransactionDAO getTransactionDAO() {
		return TransactionDAOImpl.getInstance();
	}
}
