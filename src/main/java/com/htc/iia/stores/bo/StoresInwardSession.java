/*
 * Remote interface for stores inward documents. It saves a header and returns a StoresInwardIB,
 * loads details by header key alone, deletes a header, and fetches default values for the
 * logged-in employee and roles.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.ib.StoresInwardIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface StoresInwardSession {
	public StoresInwardIB save(InventoryDocumentHeader documentHeader) throws Exception;

	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK,
			ArrayList<Role> selectedRolesFromSession);

	public StoresInwardIB fetchStoresInwardDetails(Long headerSK) throws Exception;

	public void delete(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;

}
