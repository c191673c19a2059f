/*
 * Remote EJB contract that saves a receipt, either as a FinanceTransaction or a
 * BapFinanceTransaction, and returns the stored record.
 */
package com.htc.iia.components.makereceipt.bo;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;

import javax.ejb.Remote;

@Remote
public interface MakeReceiptSession 
{
	public FinanceTransaction saveReceiptDetails(FinanceTransaction financeTransaction) throws Exception;
	public BapFinanceTransaction saveReceiptDetails(BapFinanceTransaction pmaFinanceTransaction) throws Exception;
}
