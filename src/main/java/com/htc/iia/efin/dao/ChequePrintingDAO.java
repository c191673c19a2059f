/*
 * Declares cheque printing access. Print definitions are found by bank account, bank, instrument
 * type and process code. The print log, the transaction and a definition's last number are then
 * updated, all within the caller's EntityManager.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface ChequePrintingDAO {
	
	public ArrayList<InstrumentPrintDefinition> findInstrPrintDefByBankAccountSk(Long bankAccountSK, Long bankSK, Long instrTypeSK,String processCode,  EntityManager entityManager);
	
	public void updateInstrumentPrintLog(InstrumentPrintLog instrumentPrintLog, EntityManager entityManager);

	public void updateTransaction(Transaction transactionObj, EntityManager entityManager);
	
	public void updateLastNumber(InstrumentPrintDefinition instrPrintDefinition, EntityManager entityManager);
}
