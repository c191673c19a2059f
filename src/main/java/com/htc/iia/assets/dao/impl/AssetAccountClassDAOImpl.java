/*
 * Reads and saves asset class account rows. search fills a two-entry parameter map and runs a
 * named query. save walks the caller's list and persists, removes or merges each item by its mode
 * string, using the caller's EntityManager. Items with any other mode are skipped, and the same
 * list is returned.
 */
package com.htc.iia.assets.dao.impl;

import com.htc.iia.assets.dao.AssetAccountClassDAO;
import com.htc.iia.assets.db.AssetClassAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class AssetAccountClassDAOImpl implements AssetAccountClassDAO {

	private static Logger log = Logger.getInstance(AssetAccountClassDAOImpl.class);
	public static AssetAccountClassDAOImpl assetAccountClassDAOImpl;

	private AssetAccountClassDAOImpl() {

	}

	/**
	 * Method to get asset account class daoImpl instance
	 */
	public static AssetAccountClassDAOImpl getInstance() {

		// Returns the instance held in the static field when one is set; otherwise it builds a
		// fresh instance.
		if (assetAccountClassDAOImpl == null) {
			return new AssetAccountClassDAOImpl();
		} else {
			return assetAccountClassDAOImpl;
		}
	}

	@Override
	public ArrayList<AssetClassAccount> search(EntityManager entityManager, String assetClassSk, String companyID)
			throws Exception {
		// The keys "assetClassSk" and "companyId" are the parameter names the "AssetClassAcctSQL"
		// query receives.
		HashMap hashMap = new HashMap();
		hashMap.put("assetClassSk", assetClassSk);
		hashMap.put("companyId", companyID);
		ArrayList arrListResults = QueryManager.executeQuery("AssetClassAcctSQL", hashMap);
		return arrListResults;
	}
 
	@Override
	public ArrayList<AssetClassAccount> save(EntityManager entityManager, ArrayList<AssetClassAccount> accountClassList)
			throws Exception {

		ArrayList<AssetClassAccount> assetClassAccountList = accountClassList;
		Iterator<AssetClassAccount> itr = assetClassAccountList.iterator();

		while (itr.hasNext()) {
			AssetClassAccount assetClassAccount = itr.next();
			String mode = assetClassAccount.getMode();

			if ("create".equals(mode)) {
				// Create clears the key so persist sees a new row, and moves the modified user and
				// date into the created fields, blanking the modified ones.
				assetClassAccount.setAssetClassAccountSK(null);
				assetClassAccount.setUserCreated(assetClassAccount.getUserModified());
				assetClassAccount.setDateCreated(assetClassAccount.getDateModified());
				assetClassAccount.setUserModified(null);
				assetClassAccount.setDateModified(null);
				entityManager.persist(assetClassAccount);
				entityManager.flush();

			} else if ("delete".equals(mode) && assetClassAccount.getAssetClassAccountSK() != null) {
				// Delete runs only with a non-null key. It reloads the row because remove needs a
				// managed entity, and flushes so the delete is sent before the next item. A
				// missing row is skipped.
				AssetClassAccount assetClassAccountUpdate = entityManager.find(AssetClassAccount.class,
						assetClassAccount.getAssetClassAccountSK());
				if (assetClassAccountUpdate != null) {
					entityManager.remove(assetClassAccountUpdate);
					entityManager.flush();
				}

			} else if ("update".equals(mode)) {
				// Merge copies state onto a managed instance without flushing; the list keeps the
				// unmanaged object.
				entityManager.merge(assetClassAccount);

			}

		}
		return assetClassAccountList;
	}

}
