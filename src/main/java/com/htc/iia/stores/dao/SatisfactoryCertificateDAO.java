/*
 * Declares persistence operations for satisfactory certificate documents. These cover saving the
 * header with the user's profile, saving its detail lines with the user key, linking a dependency
 * to the header, deleting the header and fetching it within a company. Every method takes the
 * caller's EntityManager.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This interface provides abstract methods for SatisfactoryType
 */
public interface SatisfactoryCertificateDAO {
	
	/**
	 * Returns a header, which callers can then pass to saveInventoryDocumentDetail and
	 * saveDocumentDependency.
	 */
	public InventoryDocumentHeader saveInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader,EntityManager entityManager,UserProfile userData) throws Exception;

	/**
	 * Receives only the user key, not the whole profile that the header save takes.
	 */
	public void saveInventoryDocumentDetail(ArrayList<InventoryDocumentDetail> inventoryDocumentDetailList,EntityManager entityManager, Long userSK) throws Exception;

	/**
	 * Takes the header and the dependency record together.
	 */
	public void saveDocumentDependency(InventoryDocumentHeader inventoryDocumentHeader, DocumentDependency documentDependency,EntityManager entityManager) throws Exception;

	public void deleteInventoryDocumentHeader(InventoryDocumentHeader headerObj,EntityManager entityManager) throws Exception;

	/**
	 * Needs both the header key and the company key.
	 */
	public InventoryDocumentHeader fetchInventoryDocumentHeader(EntityManager entityManager, Long documentHeaderSK, Long companySK) throws Exception;

}
