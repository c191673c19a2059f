/*
 * Declares the data operations behind closing purchase documents: reading document headers for a
 * code, counting their financial transactions, checking finance status and closing a header. A
 * second path reads invoice ids as a list of longs, which is the same type that
 * closeInvoiceDocument accepts.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface CloseDocumentProcessDAO
{
	public ArrayList<DocumentHeader> fetchDocument(EntityManager bizEntityManager, String code) throws Exception;
	
	public Long fetchFinancialTransactionsCount(DocumentHeader documentHeader) throws Exception;
		
	public void closeDocument(EntityManager bizEntityManager, DocumentHeader documentHeader) throws Exception;
	
	public boolean validateFinanceDocumentStatus(EntityManager bizEntityManager, DocumentHeader documentHeader) throws Exception;
	
	/**
	 * Takes no EntityManager or filter argument, unlike the other methods here.
	 */
	public ArrayList<Long> fetchInvoiceDetails() throws Exception;
	
	public void closeInvoiceDocument(EntityManager bizEntityManager, ArrayList<Long> invoiceIds) throws Exception;
}
