package com.htc.iia.assets.service;

import com.htc.iia.assets.bo.AssetAccountClassSession;
import com.htc.iia.assets.db.AssetClassAccount;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * @brief - This class will handle request given by UI for Asset Account Class details.
 * 
 */
public class AssetAccountClassService {
	static final Logger log = Logger.getInstance(AssetAccountClassService.class);
	public static AssetAccountClassService instance;

	/**
	 * Blank constructor
	 */
	private AssetAccountClassService() {
	}

	/**
	 * Lazily creates the instance on the first call and returns that same object afterwards.
	 */
	public static AssetAccountClassService getInstance() {
		if (instance == null) {
			instance = new AssetAccountClassService();
		}
		return instance;
	}

	/**
	 * Lookup for session bean
	 * 
	 * @return Session Bean
	 * @throws LookupException
	 */
	private AssetAccountClassSession getAssetAccountClassSessionSession()
		throws LookupException {
		// Does a fresh naming lookup on each call and caches nothing. A lookup failure surfaces as
		// LookupException.
		AssetAccountClassSession assetAccountClassSesssion =
			(AssetAccountClassSession) ContextWrapper
				.lookup("ebap/AssetAccountClassSessionBean/remote");
		return assetAccountClassSesssion;
	}

	/**
	 * Description << Get the bean instance and call the method to get account details
	 * against Asset Class >>
	 * 
	 * @param assetClassSk
	 *            - Asset Class
	 * @param companyID
	 *            - Company
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList search(String assetClassSk, String companyID) throws Exception {
		log.fatal("inside service");
		// assetClassSk and companyID go to the bean unchanged, so any validation of empty or null
		// values happens there.
		return getAssetAccountClassSessionSession().search(assetClassSk, companyID);
	}

	/**
	 * Description << Get the bean instance and call the method to save data to Asset Class
	 * Account Table >>
	 * 
	 * @param accountClassList
	 *            request data in ArrayList
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList<AssetClassAccount> save(
			ArrayList<AssetClassAccount> accountClassList) throws Exception {
		log.debug("saveAssetClassAccount service");
		// The list the bean returns is passed back to the caller as is.
		return getAssetAccountClassSessionSession().save(accountClassList);
	}
}
