package com.htc.iia.assets.service;

import com.htc.iia.assets.bo.DepreciationCalculationSession;
import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Service class for Depreciation Calculation Process
 * 
 */
public class DepreciationCalculationService {

	/**
	 * Holds the single instance that getInstance creates on its first call.
	 */
	private static DepreciationCalculationService instance;

	/**
	 * Constructor for DepreciationCalculationService
	 */
	private DepreciationCalculationService() {
	}

	/**
	 * 
	 * @returns DepreciationCalculationService Instance
	 */
	public static DepreciationCalculationService getInstance() {
		// The instance is created on first use and reused for every later call.
		if (instance == null) {
			instance = new DepreciationCalculationService();
		}
		return instance;
	}

	/**
	 * This method lookup on session bean and get the remote instance of session bean.
	 * 
	 * @return DepreciationCalculationSession Remote
	 * @throws LookupException
	 */

	public DepreciationCalculationSession getDepreciationCalculationSession()
		throws LookupException {

		// Looks the remote bean up on every call and keeps no reference between calls. A failure
		// surfaces as LookupException.
		DepreciationCalculationSession depreciationCalculationSession =
			(DepreciationCalculationSession) ContextWrapper
				.lookup("ebap/DepreciationCalculationSessionBean/remote");
		return depreciationCalculationSession;
	}

	/**
	 * This method lookup get the remote instance of session bean and call calculateDepreciation method of session bean
	 * 
	 * @param depreciationCalculationDetailsIB
	 * @throws Exception.
	 */
	public void calculateDepreciation(
			DepreciationCalculationDetailsIB depreciationCalculationDetailsIB) throws Exception {
		DepreciationCalculationSession depreciationCalculationSession =
			getDepreciationCalculationSession();
		// The details object goes to the bean unchanged. This method returns nothing, so any
		// result is visible only through the bean's side effects.
		depreciationCalculationSession.calculateDepreciation(depreciationCalculationDetailsIB);
	}

	/**
	 * This method lookup on session bean and get the remote instance of session bean and call getDepreciationTransaction method of
	 * session bean
	 * 
	 * @param assetSK
	 * @param assetClassSK
	 * @param map
	 * @return transactions
	 * @throws Exception
	 */
	public ArrayList<?> getDepreciationTransaction(String assetSK, String assetClassSK,
			HashMap<String, String> map) throws Exception {
		DepreciationCalculationSession depreciationCalculationSession =
			getDepreciationCalculationSession();
		// assetSK, assetClassSK and map are forwarded unchanged. The transactions list comes back
		// exactly as the bean returns it.
		return depreciationCalculationSession.getDepreciationTransaction(assetSK,
			assetClassSK, map);
	}

	/**
	 * This method call fetchFinancialYearPeriodSK method of session bean and return the result from session bean.
	 * 
	 * @param map
	 * @return String fiscalPeriodSk
	 * @throws Exception
	 */
	public String fetchFinancialYearPeriodSK(HashMap<String, String> map) throws Exception {
		DepreciationCalculationSession depreciationCalculationSession =
			getDepreciationCalculationSession();
		// Returns the fiscal period SK as a String exactly as the bean gives it. No conversion or
		// null check is done here.
		return depreciationCalculationSession.fetchFinancialYearPeriodSK(map);
	}

	/**
	 * This method call fetchOthersInstrumentTypeSK method of session bean and return the result from session bean.
	 * 
	 * @param map
	 * @return String instrumentTypeSK
	 * @throws Exception
	 */
	public String fetchOthersInstrumentTypeSK(HashMap<String, String> map)
		throws Exception {
		DepreciationCalculationSession depreciationCalculationSession =
			getDepreciationCalculationSession();
		// The map is forwarded unchanged and the instrument type SK is returned as a String, as
		// the bean gives it.
		return depreciationCalculationSession.fetchOthersInstrumentTypeSK(map);
	}

	/**
	 * This method call fetchDepreciationAssetClassAccount method of session bean and return the result from session bean.
	 * 
	 * @param map
	 * @returns ArrayList
	 * @throws Exception
	 */
	public ArrayList<?> fetchDepreciationAssetClassAccount(HashMap<String, String> map)
		throws Exception {
		DepreciationCalculationSession depreciationCalculationSession =
			getDepreciationCalculationSession();
		// Passes the map to the bean and returns its list without change.
		return depreciationCalculationSession.fetchDepreciationAssetClassAccount(map);
	}

	/**
	 * This method lookup on session bean and get the remote instance of session bean and call postTransaction method of session bean
	 * 
	 * @param xmlString
	 * @param map
	 * @throws Exception
	 */
	public void postTransaction(String xmlString, HashMap<String, String> map) throws Exception {
		DepreciationCalculationSession depreciationCalculationSession =
			getDepreciationCalculationSession();
		// xmlString and map go to the bean unchanged. Any error raised while posting propagates to
		// the caller as an Exception.
		depreciationCalculationSession.postTransaction(xmlString, map);
	}

}
