/*
 * Declares persistence operations for invoice documents, stored as inventory document headers.
 * These cover fetch by key, save, delete and cancel, the purchase order lines already invoiced,
 * other costs and an ad hoc bills setting per company. Most methods take an EntityManager; the
 * purchase order lookup and the ad hoc check do not.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface InvoiceDAO {
	public InventoryDocumentHeader fetchInvoiceByID(Long documentHeaderSK,EntityManager em)throws Exception;
	
	/**
	 * Declares DuplicateRecordFoundException separately so callers can tell a duplicate apart from
	 * other failures.
	 */
	public InventoryDocumentHeader save(InventoryDocumentHeader invoice,EntityManager em)throws DuplicateRecordFoundException,Exception ;
	
	public void delete(Long documentHeaderSK,EntityManager em)throws Exception;
	
	/**
	 * Returns a boolean result instead of the header.
	 */
	public boolean cancelDocument(Long documentHeaderSK, EntityManager em)throws Exception;
	
	public ArrayList<String> fetchInvoicedPurchaseOrderDetail(Long purchaseOrderSK,String purchaseOrderNumber)throws Exception;

	/**
	 * Returns a BigDecimal amount for the other costs it saves.
	 */
	public BigDecimal saveOtherCost(InventoryDocumentHeader inventory, EntityManager em) throws Exception;
	
	/**
	 * Answers per company, by companySK.
	 */
	public boolean isAdhocBills(Long companySK) throws Exception;
}
