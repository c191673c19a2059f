package com.htc.iia.assets.bo.logic;

import com.htc.iia.assets.dao.DepreciationCalculationDAO;
import com.htc.iia.assets.dao.impl.DepreciationCalculationDAOImpl;
import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class provides the reference to the Depreciation Calculation DAO classes.
 */
public class DepreciationCalculationLogic {

	/**
	 * Factory method for getting the Depreciation Calculation DAO reference
	 * @return 
	 */
	private static DepreciationCalculationDAO getDepreciationCalculationDAO() {
		// Every method in this class delegates straight to the DAO, fetched through getInstance on
		// each call.
		return DepreciationCalculationDAOImpl.getInstance();
	}

	/**
	 * 
	 * @param manager
	 * @param depreciationIB
	 * @throws Exception
	 */
	public void calculateDepreciation(EntityManager manager, DepreciationCalculationDetailsIB depreciationIB)
		throws Exception {
		// The calculation and any storage happen in the DAO; this class adds no checks of its own.
		getDepreciationCalculationDAO().calculateDepreciation(manager, depreciationIB);
	}
	
	/**
	 * 
	 * @param assetSK
	 * @param assetClassSK
	 * @return
	 * @throws Exception 
	 */
	public ArrayList<?> getDepreciationTransaction(String assetSK, 
			String assetClassSK, HashMap<String, String> queryParams, EntityManager entityManager) throws Exception {
		return getDepreciationCalculationDAO().getDepreciationTransaction(assetSK, 
				assetClassSK, queryParams, entityManager);
	}

	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public String fetchFinancialYearPeriodSK(HashMap<String, String> queryParams) throws Exception {
		return getDepreciationCalculationDAO().fetchFinancialYearPeriodSK(queryParams);
	}
	
	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public String fetchOthersInstrumentTypeSK(HashMap<String, String> queryParams) throws Exception {
		return getDepreciationCalculationDAO().fetchOthersInstrumentTypeSK(queryParams);
	}
	
	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public ArrayList<?> fetchDepreciationAssetClassAccount(HashMap<String, String> queryParams) throws Exception {
		return getDepreciationCalculationDAO().fetchDepreciationAssetClassAccount(queryParams);
	}
	
	/**
	 * 
	 * @param periodType
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<?> getFinancialPeriodSK(String periodType) throws Exception {
		HashMap<String, String> queryParams = new HashMap<String, String>();
		// periodType must be non-null. It is trimmed so leading or trailing spaces are not passed
		// to the DAO. Unlike the other methods, this one is static and builds its own parameter
		// map.
		queryParams.put("periodType", periodType.trim());
		return getDepreciationCalculationDAO().getFinancialPeriodSK(queryParams);
	}
	
	/**
	 * 
	 * @param xmlString
	 * @param params
	 * @param entityManager
	 * @throws Exception
	 */
	public void postTransaction(String xmlString, HashMap<String, String> params, 
			EntityManager entityManager) throws Exception {
		// The XML string and parameter map go to the DAO unchanged.
		getDepreciationCalculationDAO().postTransaction(xmlString, params, entityManager);
	}
		
}
