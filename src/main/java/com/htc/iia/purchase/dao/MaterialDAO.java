/*
 * Declares create, update, read and delete for material records held as ProductUOM, keyed by a
 * material key, plus reading and saving the supplier rows in CustomerProductInformation for a
 * material.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.stores.co.db.ProductUOM;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface MaterialDAO
{
	/**
	 * Returns the persisted ProductUOM, so callers should continue with the returned object.
	 */
	public ProductUOM saveMaterialDetails(EntityManager bizEntityManager, ProductUOM material) throws Exception;

	public ProductUOM updateMaterialDetails(EntityManager bizEntityManager,ProductUOM material) throws Exception;

	public ProductUOM fetchMaterialDetails(EntityManager bizEntityManager,Long materialSK) throws Exception;
	
	public ArrayList<CustomerProductInformation> findSupplier(EntityManager bizEntityManager, Long materialSK);		
	
	/**
	 * Declares only DuplicateRecordFoundException, unlike the other writes here, so a duplicate
	 * row is the single checked failure a caller must handle.
	 */
	public ArrayList<CustomerProductInformation> saveCustomerProductInformation(EntityManager bizEntityManager, ArrayList<CustomerProductInformation> cpiRecords) throws DuplicateRecordFoundException;
		
	public void deleteMaterialDetails(EntityManager bizEntityManager,Long materialId) throws Exception;
}
