/*
 * Saves temporary earning/deduction financial posting rows through JPA and runs three named SQL
 * queries through QueryManager, for GL purpose assignments, postings filtered by period, and usage
 * types. Callers reach it through the shared object from getInstance.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dao.EDTypeFinPostingDAO;
import com.htc.iia.payroll.db.TemporaryEDTypeFinancialPosting;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class EDTypeFinPostingDAOImpl implements EDTypeFinPostingDAO{

	private static EDTypeFinPostingDAOImpl instance;
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static EDTypeFinPostingDAOImpl getInstance() {
		if (instance == null) {
			instance = new EDTypeFinPostingDAOImpl();
		}
		return instance;
	}
	
	public void saveTemporaryFinancialPosting(TemporaryEDTypeFinancialPosting temporaryEDTypeFinancialPosting,EntityManager  entityManager)throws Exception
	{
	 
			entityManager.persist(temporaryEDTypeFinancialPosting);
		
		// Flushing right after persist sends the insert to the database now, so constraint errors
		// are thrown from this method instead of at commit.
		entityManager.flush();
	
	}
	
	public ArrayList<?> fetchFinGLPurposeAssign() throws Exception {
		
		HashMap<String,String> qryFilter = new HashMap<String,String>();
		ArrayList<?> arrListResults = QueryManager.executeQuery("FinGLPurposeAssignSQL", qryFilter);
		return arrListResults;
	}
	
	public ArrayList<?> fetchEDTypeFinancialPosting(StringBuffer dataScopeSK) throws Exception {
		
		HashMap<String,StringBuffer> qryFilter = new HashMap<String,StringBuffer>();
		qryFilter.put("PeriodSK",dataScopeSK);
		ArrayList<?> arrListResults = QueryManager.executeQuery("EDTypeFinancialPostingSQL", qryFilter);
		return arrListResults;
	}
	
	public ArrayList<?> fetchUsageTypes() throws Exception {
		
		HashMap<String,Long> qryFilter = new HashMap<String,Long>();
		ArrayList<?> arrListResults = QueryManager.executeQuery("FetchUsageTypesSQL", qryFilter);
		return arrListResults;
	}
	
	
}
