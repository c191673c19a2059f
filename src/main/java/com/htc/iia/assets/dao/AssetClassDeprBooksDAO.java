/*
 * Declares lookup of asset class depreciation book rows by depreciation book key and company ID,
 * plus a batch save that returns the processed list.
 */
package com.htc.iia.assets.dao;

import com.htc.iia.assets.db.AssetClassDepreciationBook;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface AssetClassDeprBooksDAO {
	
	 ArrayList<?> search(EntityManager entityManager, String depreciationBookSK, String companyID) throws Exception;
	 ArrayList<AssetClassDepreciationBook> save(EntityManager entityManager, ArrayList<AssetClassDepreciationBook> assetClassDeprList) throws Exception;
}
