/*
 * Reads and saves asset class depreciation book rows. search fills a parameter map with the
 * depreciation book key and company ID, runs a named query and logs the result count. save walks
 * the caller's list and persists, removes or merges each item by its mode string, using the
 * caller's EntityManager. Items with any other mode are left as they are, and the same list is
 * returned.
 */
package com.htc.iia.assets.dao.impl;

import com.htc.iia.assets.dao.AssetClassDeprBooksDAO;
import com.htc.iia.assets.db.AssetClassDepreciationBook;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class AssetClassDeprBooksDAOImpl implements AssetClassDeprBooksDAO {

	private static Logger log = Logger.getInstance(AssetClassDeprBooksDAOImpl.class);

	public static AssetClassDeprBooksDAOImpl assetClassDeprBooksDAOImpl;

	private AssetClassDeprBooksDAOImpl() {

	}

	/**
	 * Returns the instance held in the static field when one is set; otherwise it builds a fresh
	 * instance.
	 */
	public static AssetClassDeprBooksDAOImpl getInstance() {

		if (assetClassDeprBooksDAOImpl == null) {
			return new AssetClassDeprBooksDAOImpl();
		} else {
			log.debug("Got assetClassDeprBooksDAOImpl instance.");
			return assetClassDeprBooksDAOImpl;
		}
	}

	@Override
	public ArrayList<AssetClassDepreciationBook> search(EntityManager entityManager, String depreciationBookSK,
			String companyID) throws Exception {
		log.debug("inside dao impl");
		HashMap hashMap = new HashMap();
		// "depreciationBookSK" and "companyId" are the parameter names the
		// "AssetClassDeprBooksSQL" query receives.
		hashMap.put("depreciationBookSK", depreciationBookSK);
		hashMap.put("companyId", companyID);

		ArrayList arrListResults = QueryManager.executeQuery("AssetClassDeprBooksSQL", hashMap);
		log.debug("list size====>" + arrListResults.size());
		return arrListResults;
	}

	@Override
	public ArrayList<AssetClassDepreciationBook> save(EntityManager entityManager,
			ArrayList<AssetClassDepreciationBook> assetClassDeprBooksList) throws Exception {
		log.debug("inside daoImpl");
		ArrayList<AssetClassDepreciationBook> assetClassDeprList = assetClassDeprBooksList;

		Iterator<AssetClassDepreciationBook> itr = assetClassDeprList.iterator();
		while (itr.hasNext()) {
			AssetClassDepreciationBook assetClassDeprBooks = itr.next();
			String mode = assetClassDeprBooks.getMode();

			if ("create".equals(mode)) {
				// Create clears the key so persist sees a new row, and moves the modified user and
				// date into the created fields. The modified fields are then blanked, and a flush
				// sends the insert at once.
				assetClassDeprBooks.setAssetClassDepreciationBookSK(null);
				assetClassDeprBooks.setUserCreated(assetClassDeprBooks.getUserModified());
				assetClassDeprBooks.setDateCreated(assetClassDeprBooks.getDateModified());
				log.debug("assetClassDeprBooks User created" + assetClassDeprBooks.getUserCreated());
				log.debug("assetClassDeprBooks Date created" + assetClassDeprBooks.getDateCreated());
				assetClassDeprBooks.setUserModified(null);
				assetClassDeprBooks.setDateModified(null);
				entityManager.persist(assetClassDeprBooks);
				entityManager.flush();

			} else if ("delete".equals(mode) && assetClassDeprBooks.getAssetClassDepreciationBookSK() != null && assetClassDeprBooks.getAssetClassDepreciationBookSK() > 0) {
				// Delete needs a key that is non-null and above zero, so a zero key is skipped.
				// The row is reloaded because remove needs a managed entity, and a missing row is
				// skipped.
				AssetClassDepreciationBook assetClassDeprBooksUpdate = entityManager
						.find(AssetClassDepreciationBook.class, assetClassDeprBooks.getAssetClassDepreciationBookSK());
				if (assetClassDeprBooksUpdate != null) {
					entityManager.remove(assetClassDeprBooksUpdate);
					entityManager.flush();
				}

			} else if ("update".equals(mode) && assetClassDeprBooks.getAssetClassDepreciationBookSK() > 0) {
				// Update needs a key above zero; the comparison unboxes the key, so an update item
				// with a null key throws NullPointerException.
				entityManager.merge(assetClassDeprBooks);
			}

		}
		return assetClassDeprList;
	}

}
