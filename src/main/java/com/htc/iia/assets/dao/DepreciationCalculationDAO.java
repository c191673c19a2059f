/*
 * Declares data access for depreciation. It runs a calculation for one set of calculation details
 * and reads depreciation transactions for an asset and depreciation book. It looks up financial
 * year period, instrument type and asset class account data from string parameter maps, and posts
 * a transaction for a given instrument key. Each method may throw any exception to the caller.
 */
package com.htc.iia.assets.dao;

import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface DepreciationCalculationDAO {

	void calculateDepreciation(EntityManager entityManager, DepreciationCalculationDetailsIB depreciationCalculationDetails) throws Exception;

	ArrayList<?> getDepreciationTransaction(String assetMasterSK, String deprBookSK, HashMap<String, String> param,
			EntityManager entityManager) throws Exception;

	String fetchFinancialYearPeriodSK(HashMap<String, String> param) throws Exception;

	String fetchOthersInstrumentTypeSK(HashMap<String, String> param) throws Exception;

	ArrayList<?>fetchDepreciationAssetClassAccount(HashMap<String, String> param) throws Exception;

	ArrayList<?>getFinancialPeriodSK(HashMap<String, String> param) throws Exception;

	void postTransaction(String FinancialInstrumentSK, HashMap<String, String> param, EntityManager entityManager)
			throws Exception;

}
