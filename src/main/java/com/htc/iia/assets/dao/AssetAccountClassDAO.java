/*
 * Declares lookup of asset class account rows by asset class key and company ID, and a batch save
 * of such rows.
 */
package com.htc.iia.assets.dao;

import com.htc.iia.assets.db.AssetClassAccount;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface AssetAccountClassDAO {

		ArrayList search(EntityManager entityManager, String assetClassSk, String companyID) throws Exception;
		ArrayList<AssetClassAccount> save(EntityManager entityManager,	ArrayList<AssetClassAccount> accountClassList) throws Exception;
}
