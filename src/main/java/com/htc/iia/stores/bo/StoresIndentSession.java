/*
 * Remote interface for stores indent documents. It saves, deletes and cancels an
 * InventoryDocumentHeader, searches one by header and company keys, and fetches default values for
 * the logged-in employee.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface StoresIndentSession {
	public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader) throws Exception;
	
	public void delete(InventoryDocumentHeader documentHeader) throws Exception;
	
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception;

	/**
	 * This is the only method here without a throws clause, so an implementation can fail only
	 * with unchecked exceptions.
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> selectedRolesFromSession);

	public InventoryHeaderVO cancelDocument(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;
}
