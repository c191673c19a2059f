/*
 * Remote interface for stores return documents. It offers save, delete, two searches by header and
 * company keys, and default values for the logged-in employee. Unlike the receipt interface, it
 * has no cancel operation.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface StoresReturnSession {
	public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader) throws Exception;
	
	public void delete(InventoryDocumentHeader documentHeader) throws Exception;
	
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception;

	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK, Long companySK) throws Exception;

	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> selectedRolesFromSession);
}
