/*
 * Declares persistence operations for stores indent documents. Header and material save, delete
 * and search take no EntityManager. Default values for the login user, cancellation and header
 * lookup do take one, so those share the caller's persistence context.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This interface provides abstract methods for StoresIndentTypeImpl
 */
public interface StoresIndentDAO {

	/**
	 * Saves only the header; material lines go through saveMaterials one at a time.
	 */
	public void save(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;

	public void saveMaterials(InventoryDocumentDetail inventoryDocumentDetail)
			throws Exception;

	public void delete(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception;

	public void deleteMaterials(InventoryDocumentDetail inventoryDocumentDetail)
			throws Exception;

	/**
	 * Returns a view object, not the entity.
	 */
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK)
			throws Exception;

    /**
     * Takes the user key and the user's role list, and returns string key and value pairs.
     */
    public HashMap<String, String> fetchDefaultValuesForLoginUser( Long userSK, ArrayList<Role> roleList, EntityManager entityManager);

    /**
     * Returns a boolean result of cancelling the given header.
     */
    public boolean cancelDocument( InventoryDocumentHeader inventoryDocumentHeader, EntityManager entityManager );

    /**
     * Looks up a header by key within the given EntityManager.
     */
    public InventoryDocumentHeader getDocumentHeader( Long inventoryDocumentHeaderSK, EntityManager entityManager );

}
