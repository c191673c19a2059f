/*
 * Declares persistence operations for goods issue documents. Each method takes the caller's
 * EntityManager, so all calls inside one unit of work share its transaction. The operations cover
 * save, fetch, delete and cancel, plus a lookup of an issue type description.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import javax.persistence.EntityManager;

/**
 * This interface provides abstract methods for GoodsIssueTypeImpl
 */
public interface GoodsIssueDAO {

	/**
	 * Returns a header, so callers should use the returned instance rather than the one they
	 * passed in.
	 */
	public InventoryDocumentHeader save(InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager)throws Exception;

	public InventoryDocumentHeader fetchDetails(Long documentHeaderSK, EntityManager entityManager) throws Exception;

	public void delete(Long documentHeaderSK, EntityManager entityManager) throws Exception;

	/**
	 * Cancels by key and returns the affected header instead of a flag.
	 */
	public InventoryDocumentHeader cancelDocument(Long documentHeaderSK, EntityManager entityManager) throws Exception;

	/**
	 * Looks up the description by company and generic code detail key.
	 */
	public String getIssueTypeDescription(Long companySK, Long genericCodeDetailSK, EntityManager entityManager) throws Exception;

}
