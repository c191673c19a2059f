package com.htc.iia.stores.bo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import javax.ejb.Remote;

/**
 * Remote contract for purchase returns. search returns a view object scoped by company.
 * savePurchaseReturn returns the entity, and it also saves stock movement.
 */
@Remote
public interface PurchaseReturnSession {
	/**
	 * This method is used to fetch the details of purchase return *
	 * 
	 * @param documentHeaderSK
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	InventoryHeaderVO search(Long documentHeaderSK, Long companyID)
			throws Exception;

	/**
	 * This method is used to save the purchase return and stock movement
	 * details.*
	 * 
	 * @param inventoryDocumentHeader
	 * @return
	 * @throws Exception
	 */
	InventoryDocumentHeader savePurchaseReturn(
			InventoryDocumentHeader inventoryDocumentHeader) throws Exception;

	/**
	 * This method is used to delete purchase return records *
	 * 
	 * @param inventoryDocumentHeader
	 * @throws Exception
	 */
	void deletePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception;
}
