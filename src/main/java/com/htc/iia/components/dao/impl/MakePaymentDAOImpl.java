/*
 * Saves and reads finance transactions through a caller-supplied JPA EntityManager, handed out as
 * one shared instance. A save either merges or inserts depending on the key, then flushes so that
 * database errors surface inside the call. A fetch runs a named query for the transactions tied to
 * one object reference.
 */
package com.htc.iia.components.dao.impl;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.dao.MakePaymentDAO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class MakePaymentDAOImpl implements MakePaymentDAO {

	private static MakePaymentDAOImpl makePaymentDAOImpl;

	private MakePaymentDAOImpl() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static MakePaymentDAO getInstance() {
		if (makePaymentDAOImpl == null) {
			makePaymentDAOImpl = new MakePaymentDAOImpl();
		}
		return makePaymentDAOImpl;
	}

	/**
	 * A key above zero counts as an existing row and is merged. A null, zero or negative key is
	 * inserted instead: the key is cleared, the modifying user becomes the creating user, today's
	 * date without time becomes the creation date, and the modification fields are emptied. The
	 * caller's object is returned, not the managed copy that merge gives back.
	 */
	@Override
	public FinanceTransaction saveSinglePurposeSinglePayment(
			EntityManager entityManager, FinanceTransaction financeTransaction)
			throws Exception {
		// Persist financeTransaction if new record otherwise merge
		if (financeTransaction.getFtrnSk() != null
				&& financeTransaction.getFtrnSk().intValue() > 0) {
			entityManager.merge(financeTransaction);
		} else {
			financeTransaction.setFtrnSk(null);
			financeTransaction.setUserCreated(financeTransaction
					.getUserModified());
			financeTransaction.setDateCreated(Utilities
					.getCurrentDateWithoutTime());
			financeTransaction.setUserModified(null);
			financeTransaction.setDateModified(null);
			entityManager.persist(financeTransaction);
		}
		// Flush the changes to DB
		entityManager.flush();
		return financeTransaction;
	}

	@Override
	public ArrayList<FinanceTransaction> fetchAmount(
			EntityManager entityManager, Long objectRefSK,
			String transactionObject) throws Exception {
		Query query = entityManager.createNamedQuery("fetchTransactionAmount");
		query.setParameter("objectRef", objectRefSK);
		query.setParameter("tranObject", transactionObject);
		return (ArrayList<FinanceTransaction>) query.getResultList();
	}
}
