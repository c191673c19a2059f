package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.dao.ContingencyRecoveryDAO;
import com.htc.iia.purchase.dao.impl.ContingencyRecoveryDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * ContingencyRecoveryLogic to communicate with ContingencyRecoveryDAO.
 * 
 * @see com.htc.iia.purchase.dao.ContingencyRecoveryDAO for method details
 */
public class ContingencyRecoveryLogic {

	/**
	 * The log instance.
	 */
	private static final Logger log = Logger.getInstance(ContingencyRecoveryLogic.class);

	/**
	 * This method will be called to save contingency recovery.
	 * 
	 * @param bapfinanceTransaction
	 * @param screenName
	 * @param entityManager
	 * @return {@link ArrayList}
	 * @throws Exception
	 */
	public static ArrayList<BapFinanceTransaction> saveRecovery(ArrayList<BapFinanceTransaction> bapfinanceTransaction,
			String screenName, EntityManager entityManager) throws Exception {

		ArrayList<BapFinanceTransaction> bapfinanceTransactions = getContingencyRecoveryDAO().saveRecovery(
				bapfinanceTransaction, screenName, entityManager);

		// Entries in "delete" mode are dropped from the returned list. The i-- makes the next pass
		// recheck the same index, because removal shifts the following entry into it; for example,
		// removing index 2 moves the old index 3 to index 2.
		for (int i = 0; i < bapfinanceTransactions.size(); i++) {
			BapFinanceTransaction bapFinanceTransaction = bapfinanceTransactions.get(i);
			if ("delete".equals(bapFinanceTransaction.getMode())) {
				bapfinanceTransactions.remove(bapFinanceTransaction);
				i--;
			}
		}
		return bapfinanceTransactions;
	}

	/**
	 * Get the instance of ContingencyRecoveryDAO.
	 * 
	 * @return {@link ContingencyRecoveryDAO}
	 */
	private static ContingencyRecoveryDAO getContingencyRecoveryDAO() {
		return ContingencyRecoveryDAOImpl.getInstance();
	}

	/**
	 * This method will be called to fetch contingency recovery.
	 * 
	 * @param documentheader
	 * @param entityManager
	 * @return {@link ArrayList}
	 * @throws Exception
	 */
	public static ArrayList<BapFinanceTransaction> fetchRecovery(DocumentHeader documentheader,
			EntityManager entityManager) throws Exception {

		return getContingencyRecoveryDAO().fetchRecovery(documentheader, entityManager);
	}

}
