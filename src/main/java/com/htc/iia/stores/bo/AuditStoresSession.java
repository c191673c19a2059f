package com.htc.iia.stores.bo;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.stores.vo.AuditStoresVO;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote contract for audit stores documents. save returns an AuditStoresVO rather than the
 * entity. Deleting reports a missing header or existing child records through the declared checked
 * exceptions, so callers can tell those apart from other failures.
 */
@Remote
public interface AuditStoresSession {
	/**
	 * This method is used to save InventoryDocument and corresponding child objects.
	 * 
	 * @param documentHeader InventoryDocumentHeader
	 * @return AuditStoresVO
	 * @throws Exception
	 */
	public AuditStoresVO save(InventoryDocumentHeader documentHeader) throws Exception;

	/**
	 * This method is used to fetch InventoryDocumentHeader, including child records.
	 * 
	 * @param documentHeaderSK
	 * @return AuditStoresVO
	 * @throws Exception
	 */
	public AuditStoresVO fetchInventoryDocumentDetail(Long documentHeaderSK)
			throws Exception;
	
	/**
	 * This method is used to delete InventoryDocument and corresponding child objects.
	 * 
	 * @param documentHeaderSK
	 * @throws RecordNotFoundException
	 * @throws ChildRecordFoundException
	 * @throws Exception
	 */
	public void deleteAuditStores(Long documentHeaderSK)
	throws RecordNotFoundException, ChildRecordFoundException, Exception;
	
	/**
	 * This method is used to adjust excess and shortage records from stock balance.
	 * 
	 * @param storageTransactionTempList
	 * @throws Exception
	 */
	public void saveMaterialsForAdjustments(ArrayList<StorageTransactionTemp> storageTransactionTempList) throws Exception;
}
