/*
 * Persistence contract for receipts: two overloads store a transaction through the caller's
 * EntityManager and return it reloaded, and one lookup lists BapFinanceTransaction rows for a
 * header key.
 */
package com.htc.iia.components.makereceipt.dao;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface MakeReceiptDAO {

	public FinanceTransaction saveReceiptDetails(EntityManager em, FinanceTransaction financeTransactionObj) throws Exception;
	public BapFinanceTransaction saveReceiptDetails(EntityManager em, BapFinanceTransaction BapFinanceTransactionObj) throws Exception;
	public ArrayList<BapFinanceTransaction> fetchFinanceTransactionDetails(EntityManager entityManager, Long headerSK) throws Exception;
}
