/*
 * Declares the remote payment operations: saving a single-purpose or a multi-purpose single
 * payment, and fetching the amount owed for a referenced object.
 */
package com.htc.iia.components.bo;

import com.htc.iia.co.db.FinanceTransaction;

import java.math.BigDecimal;

import javax.ejb.Remote;

@Remote
public interface MakePaymentSession {
	
	public FinanceTransaction saveSinglePurposeSinglePayment (FinanceTransaction financeTransaction) throws Exception;
	
	public BigDecimal fetchAmount(Long objectRefSK, String transactionObject) throws Exception;
	
	public FinanceTransaction saveMultiPurposeSinglePayment (FinanceTransaction financeTransaction) throws Exception;
}
