package com.htc.iia.assets.service;

import com.htc.iia.assets.bo.AdditionalAttributeSession;
import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * @brief - This class will handle request given by UI for EXAT Extended Additional
 *          Attribute details.
 * 
 */
public class AdditionalAttributeService {

	static final Logger log = Logger.getInstance(AdditionalAttributeService.class);
	public static AdditionalAttributeService instance;

	/**
	 * Blank constructor
	 */
	private AdditionalAttributeService() {
	}

	/**
	 * Lazily creates the instance on the first call and returns that same object on every later
	 * call.
	 */
	public static AdditionalAttributeService getInstance() {
		if (instance == null) {
			instance = new AdditionalAttributeService();
		}
		return instance;
	}

	/**
	 * Lookup for session bean
	 * 
	 * @return Session Bean
	 * @throws LookupException
	 */
	private AdditionalAttributeSession getAssetAdditionalAttributeSession()
		throws LookupException {
		// Looks the bean up on every call and keeps nothing, so each service method gets its own
		// reference. A failed lookup reaches the caller as LookupException.
		AdditionalAttributeSession additionalAttributeSession =
			(AdditionalAttributeSession) ContextWrapper
				.lookup("ebap/AdditionalAttributeSessionBean/remote");
		return additionalAttributeSession;
	}

	/**
	 * Description << Get the bean instance and call the method to get additional attribute
	 * details against Asset Class >>
	 * 
	 * @param assetClassCode
	 *            - Asset Class
	 * @param companyID
	 *            - Company
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList search(String assetClassCode, String companyID) throws Exception {
		// Both arguments go to the bean unchanged, so any null handling or filtering is decided
		// there.
		return getAssetAdditionalAttributeSession().search(assetClassCode, companyID);
	}

	/**
	 * Description << Get the bean instance and call the method to save data to Additional
	 * Attribute Table >>
	 * 
	 * @param accountClassList
	 *            request data in ArrayList
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList<ExtendedObjectType> saveAdditionalDetail(
			ArrayList<ExtendedObjectType> accountClassList) throws Exception {
		// The list is handed over as given, and the list the bean returns is passed straight back.
		return getAssetAdditionalAttributeSession()
			.saveAdditionalDetail(accountClassList);
	}
}
