/*
 * Declares two stock register reads: stock rows for a company account and the storage location
 * tied to a document header.
 */
package com.htc.iia.stores.dao;

import com.htc.iia.purchase.stores.co.db.StorageLocation;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface StockRegisterDAO {

	/**
	 * Returns an untyped list.
	 */
	ArrayList<?> fetchStockForStorageLocation(EntityManager entityManager,
			Long companyAccountSK) throws Exception;

	StorageLocation fetchStorageLocation(EntityManager entityManager,
			Long documentHeaderSK);

}
