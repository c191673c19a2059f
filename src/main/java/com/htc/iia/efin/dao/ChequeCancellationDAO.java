/*
 * Declares the writes of cheque cancellation: updating and creating InstrumentPrintLog records,
 * which are handed back to the caller, and updating a Transaction, all in the caller's
 * EntityManager.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;

import javax.persistence.EntityManager;

public interface ChequeCancellationDAO {

	public InstrumentPrintLog updateRecord(InstrumentPrintLog instrumentPrintLog, EntityManager entityManager) throws Exception;
	
	public void updateTransaction(Transaction transactionObj, EntityManager em) throws Exception;
	
	public InstrumentPrintLog createRecord(InstrumentPrintLog instrumentPrintLog, EntityManager entityManager) throws Exception;
}
