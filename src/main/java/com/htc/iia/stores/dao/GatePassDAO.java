/*
 * Declares persistence operations for gate pass documents: saving and deleting headers and their
 * detail lines, looking a document up by header or detail key within a company, and updating
 * received quantities. No method takes an EntityManager, so the persistence context comes from the
 * implementation.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

/**
 * This interface provides abstract methods for GatePassTypeImpl
 */
public interface GatePassDAO {

	public void save(InventoryDocumentHeader inventoryDocumentHeader)throws Exception;

	public void saveMaterials(InventoryDocumentDetail inventoryDocumentDetail)throws Exception;
	
	public void delete(InventoryDocumentHeader inventoryDocumentHeader)throws Exception;
	
	public void deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail)throws Exception;
	
	/**
	 * Both keys are needed, so a header key from another company should not match.
	 */
	public InventoryDocumentHeader search(Long documentHeaderSK, Long companySK)throws Exception;

	/**
	 * Takes a detail key but returns the owning header rather than the detail line.
	 */
	public InventoryDocumentHeader searchMaterials(Long documentDetailSK, Long companySK) throws Exception;

	public void updateReceivedQuantity(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;
	
}
