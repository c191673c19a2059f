/*
 * Remote interface for stores receipt documents. It saves, deletes and cancels an
 * InventoryDocumentHeader, looks one up by header and company keys through either of two searches,
 * and fetches default values for the logged-in employee.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface StoresReceiptSession {
	public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader) throws Exception;
	
	public void delete(InventoryDocumentHeader documentHeader) throws Exception;
	
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception;

	/**
	 * Takes the same keys as search, but the bean sends it to a separate logic method,
	 * searchStoresReceipt.
	 */
	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK, Long companySK) throws Exception;

	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> selectedRolesFromSession);

	public InventoryHeaderVO cancelDocument(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;
}
