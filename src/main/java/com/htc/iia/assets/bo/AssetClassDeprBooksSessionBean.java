/*
 * Stateless bean that serves the depreciation-book contract by logging at debug level and then
 * delegating to static methods of the depreciation-book logic class, passing its injected entity
 * manager. Results come back as the logic layer builds them, and any exception passes uncaught to
 * the caller.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.bo.logic.AssetClassDeprBooksLogic;
import com.htc.iia.assets.db.AssetClassDepreciationBook;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AssetClassDeprBooksSessionBean implements Serializable,
		AssetClassDeprBooksSession {

	private static Logger log = Logger
			.getInstance(AssetClassDeprBooksSessionBean.class);

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	public ArrayList<?> search(String mode, String recordSK)
			throws Exception {
		log.debug("inside session bean");
		// The mode and record key go through unchanged, and the logic layer decides how they
		// select records.
		ArrayList<?> assetClassDeprBooks = AssetClassDeprBooksLogic.search(
				entityManager, mode, recordSK);

		return assetClassDeprBooks;

	}

	public ArrayList<AssetClassDepreciationBook> save(
			ArrayList<AssetClassDepreciationBook> assetClassDeprBookList)
			throws Exception {
		log.debug("AssetClassAccount session ben ntDetails");
		ArrayList<AssetClassDepreciationBook> assetClassDeprBookList1 = AssetClassDeprBooksLogic
				.save(entityManager, assetClassDeprBookList);
		return assetClassDeprBookList1;

	}

}
