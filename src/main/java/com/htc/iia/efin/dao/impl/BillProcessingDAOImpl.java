package com.htc.iia.efin.dao.impl;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Data access for bill processing. Lookups that return a single value give null, not zero, when no
 * row matches.
 */
public class BillProcessingDAOImpl implements BillProcessingDAO {
	private static BillProcessingDAOImpl instance = null;

	private BillProcessingDAOImpl() {
	}

	public static BillProcessingDAOImpl getInstance() {
		if (instance == null) {
			synchronized (BillProcessingDAOImpl.class) {
				instance = new BillProcessingDAOImpl();
			}
		}
		return instance;
	}

	@Override
	public Object fetchFinanceTransaction(EntityManager manager, Class<?> entity, Long billRefSK) {
		// The caller picks the entity class, and billRefSK must match that entity's key type.
		// Returns null when nothing is found.
		return manager.find(entity, billRefSK);
	}
	
		@Override
		public Object fetchBAPFinanceTransaction(EntityManager manager, Class<?> entity, Long billRefSK) {
			return manager.find(entity, billRefSK);
	}

	@Override
	public void updateFinanceTransaction(EntityManager manager, FinanceTransaction financeTransaction) throws Exception {
		manager.merge(financeTransaction);
	}

	@Override
	public void updateBAPFinanceTransaction(EntityManager manager, BapFinanceTransaction bapFinanceTransaction) throws Exception {
		manager.merge(bapFinanceTransaction);
	}

	/**
	 * fetchGLAssignmentForPMABills.
	 * 
	 * @param queryParams
	 *            queryParams
	 * @param queryName
	 *            queryName
	 * @return ArrayList<?> - the first row, or null if there is none
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public ArrayList<?> fetchGLAssignmentForPMABills(HashMap<String, Object> queryParams, String queryName) throws Exception {

		// The caller names the query, so any named query can run here; only its first row is
		// returned.
		ArrayList<?> queryResult = QueryManager.executeQuery(queryName, queryParams);

		if (queryResult.size() > 0) {
			ArrayList<?> row = (ArrayList) queryResult.get(0);
			return row;
		}
		return null;
	}
	
	/**
	 * fetchPersonIdentifierForArrear.
	 * 
	 * @param queryParams
	 *            queryParams
	 * @param queryName
	 *            queryName
	 * @return ArrayList<?> - the first row, or null if there is none
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public ArrayList<?> fetchPersonIdentifierForArrear(HashMap<String, Object> queryParams, String queryName) throws Exception {
		
		// The caller names the query; only its first row is returned, or null when there are no
		// rows.
		ArrayList<?> queryResult = QueryManager.executeQuery(queryName, queryParams);
		
		if (queryResult.size() > 0) {
			ArrayList<?> row = (ArrayList) queryResult.get(0);
			return row;
		}
		return null;
	}
	

	/**
	 * fetchGLAssignmentForBAPBills.
	 * 
	 * @param queryParams
	 *            queryParams
	 * @param queryName
	 *            queryName
	 * @return ArrayList<?>
	 * @throws Exception
	 *             Exception
	 */
	@Override
	public ArrayList<?> fetchGLAssignmentForBAPBills(HashMap<String, Object> queryParams, String queryName) throws Exception {

		// Unlike the PMA variant, this returns every row, and an empty list rather than null.
		ArrayList<?> queryResult = QueryManager.executeQuery(queryName, queryParams);

		return queryResult;
		
	}
	
	/**
	 * fetchInstrumentTypeSK.
	 * 
	 * @param companyID
	 *            - Company ID
	 * @param instrumentTypeCode
	 *            - Instrument Type Code
	 * @return Long
	 * @throws Exception
	 */
	@Override
	public Long fetchInstrumentTypeSK(String companyID, String instrumentTypeCode) throws Exception {

		// Stays null when no instrument type matches the company and code; callers must check for
		// it.
		Long instrumentTypeSK = null;

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", companyID);
		params.put("Code", instrumentTypeCode);

		ArrayList<?> queryResult = QueryManager.executeQuery("InstrumentTypeSKSQL", params);

		if (queryResult.size() > 0) {

			ArrayList<?> row = (ArrayList) queryResult.get(0);
			instrumentTypeSK = new Long((String) row.get(0));

		}

		return instrumentTypeSK;

	}
	
	/**
	 * Fetch the current period SK.
	 * 
	 * @param companyID
	 *            - Company ID
	 * @return Long
	 * @throws Exception
	 */
	@Override
	public Long getPeriodSK(String companyID) throws Exception {

		// Stays null when there is no current period for the company.
		Long periodSK = null;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("CompanyID", companyID);

		ArrayList<?> rows = QueryManager.executeQuery("B2BCurrentPeriodSQL", params);

		if (rows.size() > 0) {

			ArrayList<?> row = (ArrayList) rows.get(0);
			periodSK = new Long((String) row.get(0));

		}

		return periodSK;
	}
	
	/**
	 * Fetch the tax GL account SK.
	 * 
	 * @param companyID
	 *            - Company ID
	 * @return String
	 * @throws Exception
	 */
	@Override
	public String fetchTaxGLAccountSK(String companyID) throws Exception {

		// Returned as text, unlike the other key lookups here, and null when no row matches.
		String taxGLSK = null;

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("CompanyID", companyID);

		ArrayList<?> rows = QueryManager.executeQuery("TaxGLAccountSKForClaimsBillPassingSQL", params);

		if (rows.size() > 0) {
			ArrayList<?> row = (ArrayList) rows.get(0);
			taxGLSK = (String) row.get(0);
		}

		return taxGLSK;

	}
	
	/**
	 * Fetch the party name for the given party SK.
	 * 
	 * @param partySK
	 * @return the party name, or null if not found
	 * @throws Exception
	 */
	@Override
	public String fetchPartyNameByPartySK(String partySK) throws Exception {
		HashMap<String, Long> params = new HashMap<String, Long>();
		// The text key is converted before the query runs; null or non-numeric input throws
		// NumberFormatException.
		params.put("partySK", new Long(partySK));
		ArrayList<?> results = QueryManager.executeQuery("FetchPartyNameSQL", params);
		if (results != null && results.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) results.get(0);
			return (String) row.get(0);
		}
		
		return null;		
 }

	
}
