/*
 * Declares persistence operations for stores receipt documents. Header and material saves and
 * deletes, and search, take no EntityManager. Default values, dependency save and delete,
 * dependency type lookup, cancel and header lookup take the caller's EntityManager. save and
 * delete are overloaded: one form acts on the header, the other on a DocumentDependency.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This interface provides abstract methods for StoresReceiptTypeImpl
 */
public interface StoresReceiptDAO {

	/**
	 * Header form of save; the EntityManager form below saves a DocumentDependency.
	 */
	public void save(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception;

	/**
	 * Saves one detail line per call.
	 */
	public void saveMaterials(InventoryDocumentDetail inventoryDocumentDetail)
			throws Exception;

	/**
	 * Header form of delete; the EntityManager form below removes a DocumentDependency.
	 */
	public void delete(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception;

	public void deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail)
			throws Exception;

	/**
	 * Returns a view object; searchStoresReceipt below takes the same keys and returns the same
	 * type.
	 */
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK)
			throws Exception;

	/**
	 * Method : searchStoresReceipt
	 * 
	 * @param documentHeaderSK
	 * @param companySK
	 */
	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK,
			Long companySK) throws Exception;

	/**
	 * Method : fetchDefaultValuesForLoginUser
	 * 
	 * @param companySK
	 * @param roleList
	 * @param entityManager
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(
			Long companySK, ArrayList<Role> roleList,
			EntityManager entityManager);

	/**
	 * Method : save
	 * 
	 * @param entityManager
	 * @param documentDependency
	 */
	public void save(EntityManager entityManager,
			DocumentDependency documentDependency);

	/**
	 * Method : delete
	 * 
	 * @param entityManager
	 * @param documentDependency
	 */
	public void delete(EntityManager entityManager,
			DocumentDependency documentDependency);

	/**
	 * Method : fetchDocumentDependencyType
	 * 
	 * @param entityManager
	 */
	public DocumentDependencyType fetchDocumentDependencyType(
			EntityManager entityManager);

	/**
	 * Returns a boolean result instead of the updated header.
	 */
	public boolean cancelDocument( InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager );
	
	/**
	 * Fetches the header by key in the caller's EntityManager.
	 */
	public InventoryDocumentHeader getDocumentHeader( Long inventoryDocumentHeaderSK, EntityManager entityManager );

}
