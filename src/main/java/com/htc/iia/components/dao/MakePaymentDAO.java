package com.htc.iia.components.dao;

import com.htc.iia.co.db.FinanceTransaction;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This interface is is used as a DAO INterface for Single Purpose Payment
 * 
 */
public interface MakePaymentDAO {

	/**
	 * Saves one single-purpose payment and returns the stored transaction.
	 */
	public FinanceTransaction saveSinglePurposeSinglePayment(EntityManager em, FinanceTransaction financeTransactionObj)
			throws Exception;
	/**
	 * Fetches transactions for one party within one company.
	 */
	public ArrayList<FinanceTransaction> fetchAmount(EntityManager em,Long partySK,String compId) throws Exception ;
}
