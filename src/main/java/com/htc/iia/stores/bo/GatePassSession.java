package com.htc.iia.stores.bo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import javax.ejb.Remote;

/**
 * Remote contract for gate pass documents. search and searchMaterials both take the login user's
 * company ID to scope the lookup.
 */
@Remote
public interface GatePassSession {

	InventoryDocumentHeader save(
			InventoryDocumentHeader inventoryDocumentHeader) throws Exception;

	void delete(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception;

	InventoryDocumentHeader search(Long documentHeaderSK, Long companyID)
			throws Exception;

	/**
	 * This method is used for fetch MaterialDetails.
	 * 
	 * @param documentHeaderSK
	 *            is a Long representing a persistent attribute of InventoryDocumentHeader.
	 * @param companyID
	 *            is a Long representing a companyID of LoginUser.
	 * @return InventoryDocumentHeader which represents the InventoryDocumentHeader object.
	 * @throws Exception
	 */
	InventoryDocumentHeader searchMaterials(Long documentHeaderSK,
			Long companyID) throws Exception;

	/**
	 * cancel returns the header as it stands after cancellation.
	 */
	public InventoryDocumentHeader cancel(
			InventoryDocumentHeader inventoryDocumentHeader) throws Exception;

}
