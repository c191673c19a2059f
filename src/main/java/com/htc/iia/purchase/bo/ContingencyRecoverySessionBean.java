/*
 * Stateless EJB that implements the contingency recovery contract by handing each call, together
 * with its container-injected EntityManager, to a static ContingencyRecoveryLogic method; the bean
 * keeps no state of its own between calls.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.purchase.bo.logic.ContingencyRecoveryLogic;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ContingencyRecoverySessionBean implements ContingencyRecoverySession,Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The container injects an EntityManager for the postgresDataSource persistence unit, and both
	 * methods pass it on so the logic's reads and writes join the bean's container-managed
	 * transaction.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.ContingencyRecoverySession#saveRecovery(java.util.ArrayList, java.lang.String)
	 */
	@Override
	public ArrayList<BapFinanceTransaction> saveRecovery(ArrayList<BapFinanceTransaction> bapfinanceTransaction, String screenName) throws Exception {
		// The interface's second string argument arrives here as screenName and is forwarded
		// unchanged; nothing is caught, so any failure reaches the caller as thrown.
		return ContingencyRecoveryLogic.saveRecovery(bapfinanceTransaction, screenName, entityManager);
	}

	@Override
	public ArrayList<BapFinanceTransaction> fetchRecovery(DocumentHeader documentheader) throws Exception {
		return ContingencyRecoveryLogic.fetchRecovery(documentheader, entityManager);
	}
}
