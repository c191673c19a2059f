package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote contract for goods receipt documents. fetchGoodsReceipt takes its keys as Strings while
 * delete takes a Long. fetchDefaultValuesForLoginUser declares no checked exception.
 * fetchPoWoOtherDetails returns a raw list.
 */
@Remote
public interface GoodsReceiptSession {
	/**
	 * This call is for create or update InventoryDocumentHeader Details
	 * 
	 * @param inventoryDocumentHeader Instance of InventoryDocumentHeader
	 * @return valid InventoryDocumentHeader
	 * @throws Exception
	 */
	public InventoryDocumentHeader save(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception;
	
	/**
	 * This method is used to fetch the goods receipt details
	 * 
	 * @param headerSK
	 *            is a String which represents InventoryDocumentHeaderSK
	 * @param companyId
	 *            is a String representing a companyID of LoginUser.
	 * @return valid InventoryDocumentHeader
	 * @throws Exception
	 */
	public InventoryDocumentHeader fetchGoodsReceipt(String headerSK,
			String companyId) throws Exception;
	
	/**
	 * This call is for delete goods receipt Details
	 * 
	 * @param documentHeaderSK
	 *            is a Long representing InventoryDocumentHeaderSK
	 * @throws Exception
	 */
	public void delete(Long documentHeaderSK) throws Exception;
	
	/**
	 * This method is used to fetch the po details
	 * 
	 * @param poSK
	 * @return valid Arraylist
	 * @throws Exception
	 */
	public ArrayList fetchPoWoOtherDetails(Long poSK) throws Exception;
	
	/**
	 * This method is used to fetch the loginPerson Default Details and values
	 * 
	 * @param prsSK
	 * @param pmaRoleArrayList
	 * @return HashMap
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long prsSK,
			ArrayList<Role> pmaRoleArrayList);
}
