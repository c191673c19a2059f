/*
 * Remote contract for running a depreciation calculation from a details object, listing
 * depreciation transactions, looking up period keys, instrument-type keys and depreciation
 * accounts from string parameter maps, and posting transactions.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.ib.DepreciationCalculationDetailsIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface DepreciationCalculationSession {
	public void calculateDepreciation(DepreciationCalculationDetailsIB calculationDetails) throws Exception;
	public ArrayList<?> getDepreciationTransaction(String assetSK, String depreciationMethod,HashMap<String, String> params) throws Exception;
	public String fetchFinancialYearPeriodSK(HashMap<String, String> params)throws Exception;
	public String fetchOthersInstrumentTypeSK(HashMap<String, String> params) throws Exception;
	public ArrayList<?> fetchDepreciationAssetClassAccount(HashMap<String, String> params)throws Exception;
	/**
	 * Transactions to post arrive as one string together with a map of string query values.
	 */
	public void postTransaction(String depreciationTransactionArrayList, HashMap<String, String>depreciationBookArrayList)throws Exception;
}
