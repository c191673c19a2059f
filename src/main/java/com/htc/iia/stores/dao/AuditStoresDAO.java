package com.htc.iia.stores.dao;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.stores.vo.AuditStoresVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This interface provides the abstract methods to be implemented by the Subclasses of Database specific Implementation
 * @methods perform the actual operations performed for the module Audit Stores Obtain the respective args from the ServiceImpl from HashMap.
 */
public interface AuditStoresDAO {
	
	/**
	 * The header goes in and a header comes back, so callers take the result from the return
	 * value.
	 */
	public InventoryDocumentHeader save(EntityManager entityManager, InventoryDocumentHeader inventoryHeader) throws Exception;
	
	public AuditStoresVO fetchInventoryDocumentDetail(EntityManager entityManager, Long documentHeaderSK)
			throws Exception;
	
	/**
	 * Missing records and remaining child records are declared as their own exception types, so a
	 * caller can catch each one before the general Exception.
	 */
	public void deleteAuditStores(EntityManager entityManager, Long documentHeaderSK)
			throws RecordNotFoundException, ChildRecordFoundException,
			Exception;
	
	/**
	 * This takes the whole list of StorageTransactionTemp rows in one call, rather than one detail
	 * per call.
	 */
	public void saveMaterialsForAdjustments(EntityManager entityManager, ArrayList<StorageTransactionTemp> unAuditedMaterialsList) throws Exception;

	public boolean validateQuantitySum(EntityManager entityManager, Long documentHeaderSK) throws Exception;

}
