/*
 * Runs named SQL queries for the Form 16A process and persists a generated remittance header with
 * its details. The fetch methods copy the caller's parameters into a map, hand it to QueryManager
 * and return rows as lists of string columns. The save method works inside the caller's
 * EntityManager.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.Form16AProcessDAO;
import com.htc.iia.efin.db.TDSRemittanceDetail;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class Form16AProcessDAOImpl implements Form16AProcessDAO {

	private static Form16AProcessDAOImpl instance = null;
	
	private Form16AProcessDAOImpl(){
		
	}
	
	/**
	 * Creates the instance when none exists yet and returns the stored one afterwards.
	 */
	public static Form16AProcessDAO getInstance(){
		if ( instance == null ) {
            synchronized ( Form16AProcessDAOImpl.class ) {
                instance = new Form16AProcessDAOImpl();
            }
        }
		return instance;
	}
	
	@SuppressWarnings("unchecked")
    public ArrayList<ArrayList<String>> fetchRemittanceDetails(HashMap<String, String> queryParams) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Keys missing from queryParams are passed on to the query as null values.
		params.put("startDate", queryParams.get("startDate"));
		params.put("endDate", queryParams.get("endDate"));
		params.put("partySK", queryParams.get("partySK"));
		params.put("personName", queryParams.get("personName"));
		ArrayList<ArrayList<String>> result = (ArrayList<ArrayList<String>>) QueryManager.executeQuery("FetchForm16ADetailsSQL", params);
		return result;
	}
	
	@SuppressWarnings("unchecked")
    public ArrayList<ArrayList<String>> fetchPartyList(String startDate, String endDate) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("startDate", startDate);
		params.put("endDate", endDate);
		ArrayList<ArrayList<String>> result = (ArrayList<ArrayList<String>>) QueryManager.executeQuery("FetchPartySKForForm16AProcessSQL", params);
		return result;
	}

	public void saveRemittanceDetails(EntityManager entityManager, TDSRemittanceHeader tdsRemittanceHeader) throws Exception {
		entityManager.persist(tdsRemittanceHeader);
		// The header key is read right after persist and copied to every detail, so it must
		// already be set at that point. Details are persisted here but not flushed.
		Long tdsRemittanceHeaderSK = tdsRemittanceHeader.getRemittanceHeaderSK();
		ArrayList<TDSRemittanceDetail> remittanceDetails = tdsRemittanceHeader.getRemittanceDetail();
		for ( TDSRemittanceDetail detail : remittanceDetails ) {
			detail.setRemittanceHeaderSK(tdsRemittanceHeaderSK);
			entityManager.persist(detail);
		}
	}

    @SuppressWarnings("unchecked")
    public boolean isForm16AGeneratedForThePeriod(Long payPeriodSK) throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("payPeriodSK", payPeriodSK);
		ArrayList<Object> result = ( ArrayList<Object> ) QueryManager.executeQuery("FetchCountOfHeaderSkForGivenPayPeriodSQL", params);
		// Returns true when no row comes back or the count in column 0 is zero, and false when at
		// least one header exists for the pay period. Column 0 must hold a numeric string, or the
		// Long constructor throws NumberFormatException.
		if ( result.size() > 0 ) {
			ArrayList<String> row = (ArrayList<String>) result.get(0);
			long count = new Long (row.get(0));
			if ( count > 0 ) 
				return false;
		}
		return true;
	}
	
}
