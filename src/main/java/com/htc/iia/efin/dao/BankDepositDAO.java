/*
 * Declares the persistence steps of bank deposits. It reads and updates instrument print
 * definitions, creates and updates BankDeposit records, marks transactions and transaction
 * accounts with their deposit, and creates, finds and updates InstrumentPrintLog entries. Every
 * method takes the caller's EntityManager, so all of a deposit's steps can share one persistence
 * context, and none declares a checked exception.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface BankDepositDAO {

	public ArrayList<InstrumentPrintDefinition> findInstrPrintDefByBankAccountSK(Long BankAccountSK,Long instrNature,String instrType, EntityManager entityManager);

	public void updateInstrumentPrintDefDetails(InstrumentPrintDefinition instrumentPrintDefinition, EntityManager entityManager);

	public void createBankDepositDetails(BankDeposit bankDepositIB, EntityManager entityManager);

	public void updateTransactionBankDeposited(Transaction myTran, EntityManager entityManager);

	public void updateTranAccountBankDepositSk(TransactionAccount transactionAccount, EntityManager entityManager);

	public void createInstrumentPrintLog(InstrumentPrintLog instrumentPrintLog, EntityManager entityManager);

	/**
	 * Returns a raw Collection, so its element type is not fixed here and callers must cast.
	 */
	public Collection findInstrumentLogByTranAccountSk(Long tranAccountSk,EntityManager entityManager);

	public void updateInstrumentPrintLog(InstrumentPrintLog instrumentPrintLog, EntityManager entityManager );

	public void updateBankDepositDetails(BankDeposit bankDepositIB,EntityManager entityManager);

	/**
	 * Also returns a raw Collection whose element type callers must know.
	 */
	public Collection findBankDepositByBankAccountSK(Long BankAccountSK,EntityManager entityManager);

}
