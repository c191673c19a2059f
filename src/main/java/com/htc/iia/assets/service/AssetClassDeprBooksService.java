package com.htc.iia.assets.service;

import com.htc.iia.assets.bo.AssetClassDeprBooksSession;
import com.htc.iia.assets.db.AssetClassDepreciationBook;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * Thin delegate to the remote AssetClassDeprBooksSession bean. Every public method performs its
 * own lookup before calling it.
 */
public class AssetClassDeprBooksService {
	static final Logger log = Logger.getInstance(AssetClassDeprBooksService.class);
	public static AssetClassDeprBooksService instance;

	/**
	 * Blank constructor
	 */
	private AssetClassDeprBooksService() {
	}

	/**
	 * Lazily creates the instance on the first call and returns the same object afterwards.
	 */
	public static AssetClassDeprBooksService getInstance() {
		if (instance == null) {
			instance = new AssetClassDeprBooksService();
		}
		return instance;
	}

	/**
	 * Lookup for session bean
	 * 
	 * @return Session Bean
	 * @throws LookupException
	 */
	private AssetClassDeprBooksSession getAssetClassDeprBooksSession()
		throws LookupException {
		// A new lookup is made on each call and no reference is kept between calls.
		AssetClassDeprBooksSession assetClassDeprBooksSession =
			(AssetClassDeprBooksSession) ContextWrapper
				.lookup("ebap/AssetClassDeprBooksSessionBean/remote");
		return assetClassDeprBooksSession;
	}

	/**
	 * Description << Get the bean instance and call the method to get asset class
	 * depreciation book details >>
	 * 
	 * @param depreciationBookSK
	 *            - Depreciation Book
	 * @param companyID
	 *            - Company
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList<?> search(String depreciationBookSK, String companyID)
		throws Exception {
		log.debug("inside service");
		AssetClassDeprBooksSession assetDeprBookClassSession =
			getAssetClassDeprBooksSession();
		// depreciationBookSK and companyID are forwarded unchanged, and the bean's list is
		// returned as is.
		return assetDeprBookClassSession.search(depreciationBookSK, companyID);
	}

	/**
	 * Description << Get the bean instance and call the method to save the asset class
	 * depreciation book list >>
	 * 
	 * @param accountClassList
	 *            request data in ArrayList
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList<AssetClassDepreciationBook> save(
			ArrayList<AssetClassDepreciationBook> accountClassList) throws Exception {
		log.debug("saveAssetClassAccount service");
		AssetClassDeprBooksSession assetClassDeprBooksSession =
			getAssetClassDeprBooksSession();
		// The bean's returned list goes back to the caller, so callers should use it rather than
		// the list they passed in.
		return assetClassDeprBooksSession.save(accountClassList);
	}
}
