/*
 * Supports the financial-year batch process. It reads the current financial year from project
 * parameters, loads that year's Parameters entity, checks whether a later year already exists, and
 * persists a new year's Parameters plus its monthly Period rows. fetchFinancialYear calls
 * getCurrentFinancialYear first, so the year found there decides which Parameters row is loaded.
 * Entity work runs on the caller's EntityManager, while lookups of the year and the company key go
 * through QueryManager named SQL.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.batchprocess.BatchProcessParameters;
import com.htc.iia.efin.dao.BatchProcessDAO;
import com.htc.iia.efin.db.Parameters;
import com.htc.iia.efin.db.Period;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BatchProcessDAOImpl implements BatchProcessDAO
{

	private static final Logger log = Logger.getInstance(BatchProcessDAOImpl.class);
	private static BatchProcessDAOImpl instance = null;

	private BatchProcessDAOImpl()
	{
	}

	public static BatchProcessDAOImpl getInstance()
	{
		if (instance == null)
		{
			instance = new BatchProcessDAOImpl();
		}
		return instance;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.efin.dao.BatchProcessDAO#fetchFinancialYear(javax.persistence.EntityManager)
	 */
	@Override
	public BatchProcessParameters fetchFinancialYear(EntityManager manager) throws Exception
	{
		BatchProcessParameters existingRecord = new BatchProcessParameters();
		Long currentFinancialYear = getCurrentFinancialYear();
		Query result = manager.createNamedQuery("ParameterByFinancialYearSQL");
		result.setParameter("financialYear", currentFinancialYear);

		// Takes the first matching Parameters; when the year has no row, get(0) throws
		// IndexOutOfBoundsException instead of returning an empty record.
		Parameters parameter = (Parameters) result.getResultList().get(0);
		parameter.getFinancialMonthStart();
		existingRecord.setParameters(parameter);
		return existingRecord;
	}

	public Long getCurrentFinancialYear() throws Exception {
		Long currentYear = new Long(0);
		//get the current financial year from parameters
		String year = "0";
		HashMap<String, String> hMapParams = new HashMap<String, String>();
				ArrayList queryResults = QueryManager.executeQuery("fetchProjectParameters", hMapParams);		
			if (queryResults != null && queryResults.size() > 0) {
		 		ArrayList row = (ArrayList) queryResults.get(0);
			 if (row.isEmpty() == false && row.size() >0) {	 
		 		year = (String) row.get(0);
			 } 
		 }
		currentYear = Utilities.convertToLong(year);
		return currentYear;
	}
	
	public String getCompanySK() throws Exception {
		String companySK = "";
		
		try
		{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("companyID","1");

		ArrayList queryResults = QueryManager.executeQuery("CompanyIDSQL", params);
		
			if (queryResults != null && queryResults.size() > 0) {
		 		ArrayList row = (ArrayList) queryResults.get(0);
			 if (row.isEmpty() == false && row.size() >0) {	 
				 companySK = (String) row.get(0);
			 } 
	
		 }
		return companySK;
		} catch (Exception exception) {
			log.error("Exception in getting  Company Details " + exception.getMessage());
			throw new Exception("Exception in getting  Company Details " + exception.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.efin.dao.BatchProcessDAO#createNextFinancialYear(com.htc.iia.efin.batchprocess.BatchProcessParameters, javax.persistence.EntityManager)
	 */
	@Override
	public BatchProcessParameters createNextFinancialYear(BatchProcessParameters params, EntityManager manager)
			throws Exception
	{
		Parameters parameter = params.getParameters();
		XMLGenerationUtil.toXML(params);
			manager.persist(parameter);
			// Flushing right after the Parameters persist sends its insert before any Period
			// insert in the caller's transaction.
			manager.flush();
			// For inserting monthly data
			ArrayList<Period> financeperiods = params.getPeriod();
			// Each period is persisted and flushed in list order, one insert at a time; a null
			// period list throws NullPointerException here, after the Parameters row has already
			// been flushed.
			for (int i = 0; i < financeperiods.size(); i++)
			{
				Period financePeriod = financeperiods.get(i);
				manager.persist(financePeriod);
				manager.flush();
			}
		return params;
	}

	/**
	 * Returns the financial month start of the given financial year, or null if that year does not exist.
	 */
	public Timestamp isFinancialYearExists(EntityManager manager, Long nextFinancialYear) throws Exception
	{
		Query result = manager.createNamedQuery("ParameterByFinancialYearSQL");
		result.setParameter("financialYear", nextFinancialYear);

		ArrayList<Parameters> parameter = (ArrayList<Parameters>) result.getResultList();
		if (parameter != null && parameter.size() > 0)
		{
			// Null also comes back when a row exists but its month start is null, so callers
			// cannot tell that case apart from a missing year.
			return parameter.get(0).getFinancialMonthStart();
		}
		else
		{
			return null;
		}
	}
}
