/*
 * Persists receipt transactions through a caller-supplied EntityManager and reads them back with
 * named queries. Each save persists, then flushes, then fetches the row by its FtrnSk through a
 * named query with a headerSK parameter, so the caller gets the record as the query returns it
 * rather than the object it passed in. getInstance hands out one lazily created shared instance,
 * and the class keeps no per-call state.
 */
package com.htc.iia.components.makereceipt.dao.impl;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.makereceipt.dao.MakeReceiptDAO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class MakeReceiptDAOImpl  implements MakeReceiptDAO {
	
	static final Logger log = Logger.getInstance(MakeReceiptDAOImpl.class);
	private static MakeReceiptDAOImpl makeReceiptDAOImpl;
	
	public static MakeReceiptDAO getInstance() {
		if (null == makeReceiptDAOImpl){
			makeReceiptDAOImpl = new MakeReceiptDAOImpl();
		}
		return makeReceiptDAOImpl;
	}
	
	public FinanceTransaction saveReceiptDetails(EntityManager em, FinanceTransaction pmaFinanceTransaction) throws Exception {
		try{
			em.persist(pmaFinanceTransaction);
			// Flushing sends the insert to the database before the named query runs, so the query
			// can find the new row by its key.
			em.flush();
			FinanceTransaction financeTransaction = fetchReceiptDetails(em,pmaFinanceTransaction.getFtrnSk());
			return financeTransaction;
		}
		catch (Exception exp){
			// Any failure, including no result or more than one from getSingleResult, is rethrown
			// as a plain Exception that carries only the original message.
			throw new Exception(exp.getMessage());
		}
	}

	public BapFinanceTransaction saveReceiptDetails(EntityManager em, BapFinanceTransaction bapFinanceTransaction) throws Exception {
		try{
			em.persist(bapFinanceTransaction);
			em.flush();
			BapFinanceTransaction financeTransaction = fetchReceiptDetailsForPurchase(em,bapFinanceTransaction.getFtrnSk());
			return financeTransaction;
		}
		catch (Exception exp){
			throw new Exception(exp.getMessage());
		}
	}
	
	private BapFinanceTransaction fetchReceiptDetailsForPurchase(EntityManager em,Long headerSK) throws Exception {
		javax.persistence.Query nameQuery = em.createNamedQuery("BapFinanceTransactionFetch");
		nameQuery.setParameter("headerSK", headerSK);
		BapFinanceTransaction BapFinanceTransaction = (BapFinanceTransaction)nameQuery.getSingleResult();
		return BapFinanceTransaction; 
	}
	
	private FinanceTransaction fetchReceiptDetails(EntityManager em,Long headerSK) throws Exception {
		javax.persistence.Query nameQuery = em.createNamedQuery("FinanceTransactionFetchQuery");
		nameQuery.setParameter("headerSK", headerSK);
		FinanceTransaction financeTransaction = (FinanceTransaction)nameQuery.getSingleResult();
		return financeTransaction; 
	}

	public ArrayList<BapFinanceTransaction> fetchFinanceTransactionDetails(EntityManager entityManager, Long headerSK) throws Exception{
		javax.persistence.Query nameQuery = entityManager.createNamedQuery("BapFinanceTransactionSQL");
		nameQuery.setParameter("headerSK", headerSK);
		// Unlike the single-record fetches, this can return zero or many rows for the header key.
		ArrayList<BapFinanceTransaction> objFetchList = (ArrayList<BapFinanceTransaction>)nameQuery.getResultList();
		return objFetchList; 
	}
}
