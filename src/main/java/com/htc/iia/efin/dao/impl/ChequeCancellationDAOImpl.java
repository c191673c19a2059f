/*
 * Writes instrument print logs and transactions through the EntityManager each caller passes in,
 * and looks up the transaction type for a transaction. createRecord inserts only logs that have no
 * key yet, flushes so the key is generated, and returns the row reloaded by that key. updateRecord
 * merges only logs that already have a key. updateTransaction merges without flushing, so its
 * write reaches the database at the caller's next flush or commit. getTransactionType returns the
 * first type that matches the transaction's type code and company, or null.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.ChequeCancellationDAO;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionType;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ChequeCancellationDAOImpl implements ChequeCancellationDAO {
	/**
	 * Every method takes its own EntityManager parameter, which shadows this field.
	 */
	public EntityManager entityManager;
	public static ChequeCancellationDAOImpl instance = null;

	public static ChequeCancellationDAOImpl getInstance() {
		if (instance == null) {
			instance = new ChequeCancellationDAOImpl();
		}
		return instance;

	}

	

	/**
	 * 
	 * @param instrumentPrintLog
	 * @param entityManager
	 * @return the persisted instrument print log
	 */
	public InstrumentPrintLog createRecord(InstrumentPrintLog instrumentPrintLog, javax.persistence.EntityManager entityManager) throws Exception
	{

		// Only a log without a key is inserted; a log that already has one is returned unchanged.
		if (instrumentPrintLog.getInstrumentPrintLogSK() == null) {
			instrumentPrintLog.setInstrumentPrintLogSK(null);
			// A new record starts with no modifying user or modification date.
			instrumentPrintLog.setUserModified(null);
			instrumentPrintLog.setDateModified(null);
			entityManager.persist(instrumentPrintLog);
			entityManager.flush();
			instrumentPrintLog = entityManager.find(InstrumentPrintLog.class, instrumentPrintLog.getInstrumentPrintLogSK());
		}
		return instrumentPrintLog;
	}
	
	
	
	
	public InstrumentPrintLog updateRecord(InstrumentPrintLog instrumentPrintLog, javax.persistence.EntityManager entityManager) throws Exception
	{
		// A log with no key is returned as given and nothing is written.
		if (instrumentPrintLog.getInstrumentPrintLogSK() != null) {
			entityManager.merge(instrumentPrintLog);
			entityManager.flush();
		}
		return instrumentPrintLog;
	}
	
	public void updateTransaction(Transaction transactionUpdate, javax.persistence.EntityManager entityManager) throws Exception
	{
		if (transactionUpdate.getTransactionSK() != null) {
			entityManager.merge(transactionUpdate);
		
		}
	}
	
	public TransactionType getTransactionType(Transaction transaction,javax.persistence.EntityManager entityManager) throws Exception{
		String transactionTypeCode = transaction.getTransactionTypeCode();
		String companyID = transaction.getCompanyID();
		TransactionType tranType = null;
		Query query = entityManager.createNamedQuery("TransactionTypeNamedSQL");
		query.setParameter("paramTranTypeCode",transactionTypeCode);
		query.setParameter("paramCompanyID", companyID);
		ArrayList<TransactionType> tranTypeList = (ArrayList<TransactionType>)query.getResultList();
		
		// When several types match, the first in query order is used; when none match, null is
		// returned.
		if(tranTypeList.size()>0)
		{
			tranType = tranTypeList.get(0);
		}
		return tranType;
		}
	
	
	
		
	
}
