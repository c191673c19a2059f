/*
 * Declares persistence operations for stores inward documents. These cover header and material
 * saves, raw-row fetches of header and material details, and default values for the login user.
 * They also cover one dependency type lookup, dependency save and delete, and storage transaction
 * save. The first three methods take no EntityManager; the rest take it as a parameter.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This interface provides abstract methods for StoresInwardsTypeImpl
 */
public interface StoresInwardDAO {
	public void save(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;
	public void saveMaterials(InventoryDocumentDetail inventoryDocumentDetail) throws Exception;
	public void deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail) throws Exception;
	/**
	 * Takes the EntityManager under the name sessionDB and returns an untyped list.
	 */
	public ArrayList fetchHeaderDetails(EntityManager sessionDB,Long inventoryDocumentHeaderSK)throws Exception;
	/**
	 * Narrows the rows by header key, detail key and product unit key.
	 */
	public ArrayList fetchMaterialDetails(EntityManager sessionDB,Long inventoryDocumentHeaderSK,Long inventoryDocumentDetailSK,Long productUomSK)throws Exception;
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long userSK, ArrayList<Role> roleList, EntityManager entityManager);
	/**
	 * Takes no type code, so the implementation decides which dependency type comes back.
	 */
	public DocumentDependencyType fetchDocumentDependencyType(EntityManager entityManager);
	/**
	 * Writes the dependency record in the caller's EntityManager.
	 */
	public void saveDocumentDependency(EntityManager entityManager,DocumentDependency documentDependency);
	public void saveStorageTransaction(EntityManager entityManager,StorageTransaction storageTransactionObj);
	/**
	 * Takes a dependency record, unlike the header-based deletes of the other stores DAOs.
	 */
	public void delete(EntityManager entityManager,DocumentDependency documentDependency);

}
