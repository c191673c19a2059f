/*
 * Declares persistence operations for purchase return documents: the return header, its dependency
 * record, its material lines, and search. No method takes an EntityManager. The search returns a
 * view object rather than an entity.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

/**
 * This interface provides abstract methods for PurchaseReturnTypeImpl
 */
public interface PurchaseReturnDAO {

	public InventoryDocumentHeader savePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader)throws Exception;
	
	/**
	 * Takes only the header, so the dependency data must already be reachable from it.
	 */
	public void saveDocumentDependency(InventoryDocumentHeader inventoryDocumentHeader)throws Exception;
	
	public void saveReturnMaterials(InventoryDocumentDetail inventoryDocumentDetail)throws Exception;

	public void deletePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader)throws Exception;

	/**
	 * Removes a dependency record on its own, separately from deletePurchaseReturn.
	 */
	public void deleteDocumentDependency( DocumentDependency documentDependency)throws Exception;

	/**
	 * Looks up by header key within a company and returns an InventoryHeaderVO.
	 */
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception;

	public void deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail)throws Exception;

}
