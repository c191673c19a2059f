package com.htc.iia.purchase.service;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.ContingencyRecoverySession;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

/**
 * Contingency Recovery service class.
 */
public class ContingencyRecoveryService {

	/**
	 * Created lazily on first call. The instance holds no state besides itself.
	 */
	private static ContingencyRecoveryService instance = null;

	private ContingencyRecoveryService() {
	}

	public static ContingencyRecoveryService getInstance() {
		if (instance == null) {
			instance = new ContingencyRecoveryService();
		}
		return instance;

	}

	/**
	 * This method is used to get the session bean object.
	 * 
	 * @return - The object of Session bean.
	 * @throws LookupException while lookup failure
	 */
	private ContingencyRecoverySession getContingencySession() throws LookupException {
		ContingencyRecoverySession session;
		// The bean is looked up by JNDI name on every call and not cached. A lookup failure
		// surfaces as LookupException from each public method.
		session = (ContingencyRecoverySession) ContextWrapper.lookup("ebap/ContingencyRecoverySessionBean/remote");
		return session;

	}

	/**
	 * This method is used to fetch finance transaction details.
	 * 
	 * @param documentheader
	 * 
	 * @return ArrayList<BapFinanceTransaction> - List of finance transactions
	 *         linked with the invoice
	 * @throws Exception in case of exception
	 */
	public ArrayList<BapFinanceTransaction> fetchRecovery(DocumentHeader documentheader) throws Exception {
		// The document header is passed to the session bean unchanged.
		return getContingencySession().fetchRecovery(documentheader);
	}

	/**
	 * This method is used to save finance transaction details related to an invoice.
	 * 
	 * @param financeTransaction - List of finance transactions linked with the invoice
	 * 
	 * @param screenName
	 * 
	 * @return ArrayList<BapFinanceTransaction> - List of finance transactions linked with the invoice
	 * @throws Exception in case of exception
	 */
	public ArrayList<BapFinanceTransaction> saveRecovery(ArrayList<BapFinanceTransaction> financeTransaction, String screenName)
			throws Exception {
		// The screen name is forwarded as given. Whatever list the bean returns is handed back to
		// the caller.
		return getContingencySession().saveRecovery(financeTransaction, screenName);
	}
}
