/*
 * Fills default approval fields on a Transaction and its TransactionAccount so both are saved as
 * already reviewed and approved. The creating user is recorded as reviewer and approver, and
 * creation, review and approval times are set from Utilities.now(). setDefaultValueToTranAccount
 * copies the company and user from the transaction, so those should be set on the transaction
 * first.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.util.Utilities;

public class BillProcessingHelper {

	/**
	 * These are default values which are to be set.
	 * 
	 * @param transaction
	 */
	public static void setDefaultValuesToTransaction(Transaction transaction) {
		transaction.setTransactionReviewed(new Boolean(true));
		transaction.setTransactionApproved(new Boolean(true));
		transaction.setApprovedBy(transaction.getUserCreated());
		transaction.setReviewedBy(transaction.getUserCreated());
		// Approved but not yet posted or settled.
		transaction.setTransactionPosted(new Boolean(false));
		transaction.setSettled(new Boolean(false));
		transaction.setDateCreated(Utilities.now());
		transaction.setApprovedDate(Utilities.now());
		transaction.setReviewedDate(Utilities.now());
		transaction.setStatus("Approved");
	}

	/**
	 * These are default values which are to be set.
	 * 
	 * @param transaction
	 * @param transactionAccount
	 */
	public static void setDefaultValueToTranAccount(Transaction transaction, TransactionAccount transactionAccount) {

		transactionAccount.setTransactionReviewed(new Boolean(true));
		transactionAccount.setTransactionApproved(new Boolean(true));
		// All four "asked" flags are cleared.
		transactionAccount.setCustomerSupplierAsked(new Boolean(false));
		transactionAccount.setGLAccountAsked(new Boolean(false));
		transactionAccount.setProfitCenterAsked(new Boolean(false));
		transactionAccount.setDebitCreditAsked(new Boolean(false));
		transactionAccount.setDateCreated(Utilities.now());
		transactionAccount.setCompanyID(transaction.getCompanyID());
		transactionAccount.setApprovedBy(transaction.getUserCreated());
		transactionAccount.setReviewedBy(transaction.getUserCreated());
		transactionAccount.setApprovedDate(Utilities.now());
		transactionAccount.setReviewedDate(Utilities.now());
		transactionAccount.setStatus("Approved");
	}

}
