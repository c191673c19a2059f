package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.logic.BankReconcileLogic;
import com.htc.iia.framework.exception.BaseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * 
 * This session bean delegates bank reconciliation tasks to the logic layer.
 * 
 * 
 */

@Stateless
public class BankReconcileSessionBean implements BankReconcileSession,
		Serializable {

	private static final long serialVersionUID = 8994830879107197171L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext ctx;

	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * The method creates the directory for the specified path.
	 * 
	 * @param folderPath
	 * @return String
	 * 					Folder Path
	 */
	public String createDirectory(String folderPath) throws Exception {
		// Needs no EntityManager and marks no rollback. The result comes straight from the logic
		// class.
		return BankReconcileLogic.createDirectory(folderPath);

	}

	/**
	 * The method get path from the application
	 * 
	 * @param pathName
	 * @return String
	 * 					Folder Path
	 */
	public String getPathName(String pathName) throws Exception {
        return BankReconcileLogic.getPathName(pathName);
	}

	/**
	 * The method insert the new transaction details into BankStatement table
	 * 
	 * @param bankStatements 
	 * 						BankStatement objects
	 */
	public void saveBankStatement(Collection<BankStatement> bankStatements) throws Exception {
		try {
			BankReconcileLogic.saveBankStatement(entityManager, bankStatements);

		} catch (BaseException baseException) {
			// Only a BaseException marks a rollback. Other exceptions pass through without it.
			ctx.setRollbackOnly();
			throw baseException;
		}
	}

	/**
	 * The method updates the given bank statements.
	 * 
	 * @param bankStatements 
	 * 						BankStatement objects
	 */
	public void updateBankStatement(ArrayList<BankStatement> bankStatements)
			throws Exception {
		try {
			BankReconcileLogic.updateBankStatement(entityManager,bankStatements);

		} catch (BaseException baseException) {
			ctx.setRollbackOnly();
			throw baseException;
		}
	}

	/**
	 * The method updates the status of the given instrument print logs.
	 * 
	 * @param instrumentPrintLogs 
	 * 						InstrumentPrintLog objects
	 */
	public void updateInstrumentPrintLogStatus(ArrayList<InstrumentPrintLog> instrumentPrintLogs) throws Exception {
		try {
			
			// Catches every Exception, unlike the other update methods, so any failure marks a
			// rollback.
			BankReconcileLogic.updateInstrumentPrintLogStatus(entityManager,
					instrumentPrintLogs);

		} catch (Exception exception) {
			ctx.setRollbackOnly();
			throw exception;
		}
	}

	/**
	 * The method updates the given transactions.
	 * 
	 * @param bankTransactions 
	 * 						Transaction objects
	 */
	public void updateTransaction(ArrayList<Transaction> bankTransactions) throws Exception {
		try {
			
			BankReconcileLogic.updateTransaction(entityManager, bankTransactions);

		} catch (BaseException baseException) {
			ctx.setRollbackOnly();
			throw baseException;
		}
	}

	/**
	 * The method updates the transactions and the bank statements and flushes
	 * the changes
	 * 
	 * @param transactions 
	 * 				Transaction Objects
	 * @param bankstatements 
	 * 					BankStatement objects
	 */

	public void updateBankReconcile(ArrayList<Transaction> transactions,
			ArrayList<BankStatement> bankstatements) throws Exception {

		try {
			// These are direct calls on this bean, so both run in this method's transaction.
			// Transactions are updated before statements. If either throws a BaseException,
			// neither update is committed.
			updateTransaction(transactions);
			updateBankStatement(bankstatements);
			// Flushing here makes database errors appear during this call rather than only when
			// the transaction commits.
			entityManager.flush();
		} catch (BaseException baseException) {
			// Marking a rollback again after the inner methods have already marked it has no
			// further effect.
			ctx.setRollbackOnly();
			throw baseException;
		}

	}
	
	public void writeToFile (ArrayList<?> companyBook, ArrayList<?> bankStatement,
			ArrayList<?> companyBookError, ArrayList<?> bankStatementError) throws Exception {
		
		try {
			// Exceptions are rethrown unchanged, and the transaction is not marked for rollback.
			BankReconcileLogic.writeToFile(entityManager, companyBook, bankStatement,
					companyBookError, bankStatementError);

		} catch (Exception baseException) {
			throw baseException;
		}
		
	}
}
