/*
 * Remote contract for contingency recovery finance transactions: a caller either saves a list of
 * BapFinanceTransaction rows together with a string argument, or passes a document header to look
 * rows up by, and gets a transaction list back either way.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface ContingencyRecoverySession {
	
	/**
	 * @param contingencyRecovery
	 * @param automatically
	 * @return
	 * @throws Exception
	 */
	public ArrayList<BapFinanceTransaction> saveRecovery(ArrayList<BapFinanceTransaction> contingencyRecovery, String automatically)throws Exception;

	/**
	 * @param documentHeader
	 * @return
	 * @throws Exception
	 */
	public ArrayList<BapFinanceTransaction> fetchRecovery(DocumentHeader documentHeader)throws Exception;

}
