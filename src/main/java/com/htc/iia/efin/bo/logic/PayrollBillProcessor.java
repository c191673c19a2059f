/*
 * Closes an approved payroll bill by inserting a transaction header and its lines, running
 * workflow and approval, and recording the transaction on the bill, or else marks the bill
 * rejected; the bill is saved on both paths unless a step throws.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.util.BillProcessStack;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class PayrollBillProcessor extends BillProcessingLogic {

	@Override
	public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception {

		FinanceTransaction financeTransaction = (FinanceTransaction) entity;
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		// Only the exact string Y approves; anything else, null included, rejects.
		if ("Y".equals(processStack.getApprovedFlag())) {
			TransactionDAO transactionDAO = getTransactionDAO();
			Transaction transaction = new Transaction();
			transaction.setUser(processStack.getUser());
			transaction.setUserCreated(processStack.getUser());
			transaction.setApproverRoleSK(processStack.getApproverRoleSK());
			transaction.setPartySK(new Long(processStack.getPersonSK()));
			transaction.setApproverPartySK(processStack.getPersonSK());
			// buildTransaction returns the header unchanged, so what is inserted carries only the
			// user, approver and party values set just above.
			buildTransaction(manager, financeTransaction, transaction, billProcessingDAO, transactionDAO);
			transactionDAO.createTransactionHeader(transaction, manager);

			ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();
			for (TransactionAccount tranAccount: transactionAccounts) {
				// Each line is stamped with the SK generated when the header was inserted.
				tranAccount.setTransactionSK(transaction.getTransactionSK());
				transactionDAO.createTranAccount(tranAccount, manager);
			}
			// Errors from workflow or approval propagate unchanged, with no message rewriting, and
			// the bill is then not updated.
			EFINWorkflowManager.processBill(transaction);
			TransactionApprovalLogic.approvalPostProcess(transaction, manager);
			financeTransaction.setTransactionRef(transaction.getTransactionSK());
			financeTransaction.setTransactionDate(transaction.getTransactionDate());
			financeTransaction.setTransactionAmount(transaction.getAmount());
			financeTransaction.setStatus("CLOSED");
		} else {
			financeTransaction.setStatus("REJECTED");
			financeTransaction.setRemarks(processStack.getRemarks());
		}
		billProcessingDAO.updateFinanceTransaction(manager, financeTransaction);

	}

	private Transaction buildTransaction(EntityManager manager, FinanceTransaction finTransaction, Transaction transaction, BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO)
			throws Exception {
		return transaction;

	}

	/**
	 * Returns null, not an empty list: no GL lines are proposed for payroll bills.
	 */
	@Override
	public ArrayList<TransactionAccount>  fetchGLAccountDetails(EntityManager manager, Object doaminFromDB)throws Exception {
		return null;
	}

}
