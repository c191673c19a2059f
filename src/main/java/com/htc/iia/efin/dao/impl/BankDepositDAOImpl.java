/*
 * Provides persistence helpers for bank deposit processing, and each helper works through the
 * EntityManager the caller passes in. Create methods persist a BankDeposit or InstrumentPrintLog
 * only when its key is still null. Update methods merge an entity only when their guard key is
 * set. Finder methods run named JPA queries by bank account, instrument type, status or
 * transaction account. No method here flushes or commits, so writes reach the database when the
 * caller's transaction does.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.BankDepositDAO;
import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 *
 * implements BankDepositDAO
 *
 */
public class BankDepositDAOImpl implements BankDepositDAO{

private static final Logger log = Logger.getInstance(BankDepositDAOImpl.class);

	/**
	 * The volatile field, together with the second null check inside the synchronized block, means
	 * only one object is created and other threads see it fully built.
	 */
	private static volatile BankDepositDAOImpl instance = null;

	private BankDepositDAOImpl() {
	}

	public static BankDepositDAOImpl getInstance() {
		if (instance == null) {
			synchronized (BankDepositDAOImpl.class) {
				if (instance == null) {
					instance = new BankDepositDAOImpl();
				}
			}
		}
		return instance;
	}




	/**
	 *<p/>The method updates the InstrumentPrintDefinition
	 *@param ejbInstrumentPrintDef InstrumentPrintDefinition
	 *@param entityManager javax.persistence.EntityManager
	 */
	@Override
	public void updateInstrumentPrintDefDetails(InstrumentPrintDefinition ejbInstrumentPrintDef,EntityManager entityManager){
    // A definition without a key is skipped, since merge would treat it as a new entity.
    if(ejbInstrumentPrintDef.getInstrumentPrintDefSK() != null){
    	entityManager.merge(ejbInstrumentPrintDef);
    }
}
	/**
	 * Desc--find the Payment instrument PrintDefinition by bankAccount,instrumenTypeSK and status
	 *@param bankAccountSK
	 *@param instrumenTypeSK
	 *@param status
	 *@param entityManager
	 */

	@Override
	public ArrayList<InstrumentPrintDefinition> findInstrPrintDefByBankAccountSK(Long bankAccountSK,Long instrumenTypeSK,String status,EntityManager entityManager){
		// Returns the definitions for the bank account and instrument type that are in the given
		// status. The list from getResultList is cast to ArrayList.
		Query result = entityManager.createNamedQuery("InstrumentPrintAccountDefinition");
		result.setParameter("bankAccountSK",bankAccountSK);
		result.setParameter("instrumentTypeSK",instrumenTypeSK);
		result.setParameter("status",status);
		@SuppressWarnings("unchecked")
		ArrayList<InstrumentPrintDefinition> instrumentPrintDefinitions = (ArrayList<InstrumentPrintDefinition>) result.getResultList();
		return instrumentPrintDefinitions;
	}

	/**
	 *
	 * Desc-Create bankDepositDetails
	 * @param ejbBankDeposit
	 * @param entityManager
	 */
	@Override
	public void createBankDepositDetails(BankDeposit ejbBankDeposit,EntityManager entityManager){
		// Only a deposit without a key is persisted. A deposit that already has a key is ignored
		// rather than updated.
		if(ejbBankDeposit.getBankDepositSK() == null){
		   log.debug("record forggyygyg persist last number");
		   entityManager.persist(ejbBankDeposit);
	    }

	}

	/**
	 * Desc-update Transaction
	 * @param ejbTransaction
	 * @param entityManager
	 */
	@Override
	public void updateTransactionBankDeposited(Transaction ejbTransaction,
			EntityManager entityManager) {
		// Merges the transaction only when it already has a key.
		if(ejbTransaction.getTransactionSK() != null){
			   log.debug("record forggyygyg persist last number");
			   entityManager.merge(ejbTransaction);
		    }

	}
	/**
	 * Desc--update TransactionAccount with bank deposit
	 * @param ejbTransactionAccount
	 * @param entityManager
	 */
	@Override
	public void updateTranAccountBankDepositSk(TransactionAccount ejbTransactionAccount,
			EntityManager entityManager) {
		if(ejbTransactionAccount.getTransactionAccountSK() != null){
			   log.debug("record forggyygyg persist last number");
			   entityManager.merge(ejbTransactionAccount);
		    }

	}

	/**
	 * Desc -- create instrumentPrintLog
	 * @param ejbInstrumentPrintLog
	 * @param entityManager
	 */
	@Override
	public void createInstrumentPrintLog(
			InstrumentPrintLog ejbInstrumentPrintLog,
			EntityManager entityManager) {
		// Persists the print log only when it has no key yet.
		if(ejbInstrumentPrintLog.getInstrumentPrintLogSK() == null){
			   log.debug("record forggyygyg persist last number");
			   entityManager.persist(ejbInstrumentPrintLog);
		    }

	}
	/**
	 * Desc--Find instrumentPrintLog by transactionAccountSK
	 * @param transactionAccountSK
	 * @param entityManager
	 */
	@Override
	public Collection findInstrumentLogByTranAccountSk(Long transactionAccountSK,
			EntityManager entityManager) {
		// Returns the print logs linked to the transaction account, or an empty list when none
		// match.
		Query result = entityManager.createNamedQuery("InstrumentPrintLogByTranAccountSQL");
		result.setParameter("paramTranAccountSK",transactionAccountSK);
		ArrayList<InstrumentPrintLog> instrumentPrintLog = (ArrayList<InstrumentPrintLog>) result.getResultList();
		return instrumentPrintLog;
	}

	/**
	 * DESC -- Update instrumentPrintLog
	 * @param ejbInstrumentPrintLog
	 * @param entityManager
	 */
	@Override
	public void updateInstrumentPrintLog(InstrumentPrintLog ejbInstrumentPrintLog,
			EntityManager entityManager) {
		// The merge depends on the log's transaction account key being set, not on the log's own
		// key.
		if(ejbInstrumentPrintLog.getTranAccountSK() != null){
			   log.debug("record forggyygyg persist last number");
			   entityManager.merge(ejbInstrumentPrintLog);
		    }

	}
	/**
	 * DESC-- update BankDeposit
	 * @param ejbBankDeposit
	 * @param entityManager
	 */
	@Override
	public void updateBankDepositDetails(BankDeposit ejbBankDeposit,
			EntityManager entityManager) {
		// Merges the deposit only when it already has a key.
		if(ejbBankDeposit.getBankDepositSK() != null){
			   log.debug("record forggyygyg persist last number");
			   entityManager.merge(ejbBankDeposit);
		    }

	}
	/**
	 * DESC--find BankDeposit by bankAccountSK
	 * @param bankAccountSK
	 * @param entityManager
	 */
	@Override
	public Collection<BankDeposit> findBankDepositByBankAccountSK(Long bankAccountSK,
			EntityManager entityManager) {
		// Returns every deposit recorded against the bank account, or an empty list when none
		// match.
		Query result = entityManager.createNamedQuery("BankDepositBankAccountSQL");
		result.setParameter("bankAccountSK",bankAccountSK);
		ArrayList<BankDeposit> bankDepositdetails = (ArrayList<BankDeposit>) result.getResultList();
		return bankDepositdetails;
	}

}
