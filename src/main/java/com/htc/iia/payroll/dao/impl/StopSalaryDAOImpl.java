/*
 * Reads and updates the stopped-salary state kept on actual pay headers.
 * fetchStoppedSalaryForEmployee runs a named SQL through QueryManager for a pay period and
 * company. It returns null rather than an empty list when nothing is found. stopSalary and
 * paySalary each merge the given header and flush at once. updateStopSalary only merges, leaving
 * the write to the caller's next flush or commit. None of these methods sets a header field: the
 * caller must change the header before passing it in.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dao.StopSalaryDAO;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class is responsible for db operations for stop salary.
 * 
 */
public class StopSalaryDAOImpl implements StopSalaryDAO { 
     
	private static StopSalaryDAOImpl stopSalaryDAOImpl;

	private StopSalaryDAOImpl(){}
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static StopSalaryDAO getInstance(){
		if (stopSalaryDAOImpl == null){
			stopSalaryDAOImpl = new StopSalaryDAOImpl();
		}
		return stopSalaryDAOImpl;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.StopSalaryDAO#fetchStoppedSalaryForEmployee(javax.persistence.EntityManager, java.lang.Long, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList fetchStoppedSalaryForEmployee(EntityManager em,Long periodSK, String companyId) throws Exception{
		ArrayList personDetails=null;
		HashMap<Object,Object> params = new HashMap<Object,Object>();
		params.put("payPeriodSK",periodSK);		
		params.put("companyId", companyId);
		personDetails = QueryManager.executeQuery("SearchStopSalarySQL", params);
		// A null or empty result is returned as null, so callers must check for null rather than
		// for an empty list.
		if(personDetails!=null && personDetails.size()>0){
			return  personDetails;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.StopSalaryDAO#stopSalary(javax.persistence.EntityManager, com.htc.iia.payroll.db.ActualPayHeader)
	 */
	@Override
	public void stopSalary(EntityManager em,ActualPayHeader actualPayHeader)throws Exception{
		// The flush sends the update at once, so a database error is raised inside this call
		// rather than at commit.
		em.merge(actualPayHeader);
		em.flush();
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.StopSalaryDAO#paySalary(javax.persistence.EntityManager, com.htc.iia.payroll.db.ActualPayHeader)
	 */
	@Override
	public void paySalary(EntityManager em,ActualPayHeader actualPayHeader)throws Exception{
		// Same steps as stopSalary. Which state is saved depends only on what the caller set on
		// the header.
		em.merge(actualPayHeader);
		em.flush();
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.StopSalaryDAO#updateStopSalary(javax.persistence.EntityManager, com.htc.iia.payroll.db.ActualPayHeader)
	 */
	@Override
	public void updateStopSalary(EntityManager entityManager,
			ActualPayHeader actualPayHeader) throws Exception {
		// With no flush, the update is written at the caller's next flush or commit, and any
		// database error surfaces there.
		entityManager.merge(actualPayHeader);

	}
	
	
	
}
