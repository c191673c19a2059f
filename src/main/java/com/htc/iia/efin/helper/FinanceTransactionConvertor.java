/*
 * Declares convertToTransaction overloads for FinanceTransaction and BapFinanceTransaction
 * sources; both bodies are empty, so a call changes neither argument.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.db.Transaction;

public class FinanceTransactionConvertor {

	public static void convertToTransaction(FinanceTransaction financeTransaction, Transaction transaction){
	}

	public static void convertToTransaction(BapFinanceTransaction financeTransaction, Transaction transaction){
	}

}
