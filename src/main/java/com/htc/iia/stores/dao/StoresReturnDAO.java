/*
 * Declares persistence operations for stores return documents: header and material save and
 * delete, two searches and default values for the login user. It also has a batch save of detail
 * lines that returns a list. Only the last two methods take an EntityManager.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface StoresReturnDAO {
	/**
	 * Saves only the header; detail lines go through saveMaterials or saveDocumentDetails.
	 */
	public void save(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;
	public void saveMaterials(InventoryDocumentDetail inventoryDocumentDetail) throws Exception;
	public void delete(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;
	/**
	 * Removes one detail line per call.
	 */
	public void deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail) throws Exception;
	/**
	 * Takes the same keys as searchStoresReceipt below and returns the same view type.
	 */
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK)throws Exception;
	/**
	 * Method : searchStoresReceipt
	 * 
	 * @param documentHeaderSK
	 * @param companySK
	 */
	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK, Long companySK) throws Exception;
	
	/**
	 * Method : fetchDefaultValuesForLoginUser
	 * 
	 * @param userSK
	 * @param roleList
	 * @param entityManager
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long userSK,ArrayList<Role> roleList, EntityManager entityManager);
	/**
	 * Method : saveDocumentDetails
	 * @param documentHeaderSK
	 * @param inwardDocumentDetailLst
	 * @param entityManager
	 */
	public ArrayList<InventoryDocumentDetail> saveDocumentDetails(Long documentHeaderSK, ArrayList<InventoryDocumentDetail> inwardDocumentDetailLst, EntityManager entityManager);
	

}
