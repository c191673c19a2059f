/*
 * Data access for employee pay increments. It saves and deletes increments and log content through
 * the caller's EntityManager and marks a pay period closed. It also reads current basic and
 * grade-pay rows through named SQL via QueryManager. Only save flushes; the other writes reach the
 * database at the caller's next flush or commit.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.LogContent;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.enums.PayPeriodStatusEnum;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.EmployeeIncrementDAO;
import com.htc.iia.hrms.db.EmployeeIncrement;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class EmployeeIncrementDAOImpl implements EmployeeIncrementDAO
{
	
	public static EmployeeIncrementDAOImpl employeeIncrementDAOImpl;
	
	private EmployeeIncrementDAOImpl()
	{
		
	}
	public static EmployeeIncrementDAOImpl getInstance()
	{
		if(employeeIncrementDAOImpl==null)
		{
			return new EmployeeIncrementDAOImpl();
		}
		return employeeIncrementDAOImpl;
	}
	

	/**
	 * Looks up an EmployeeIncrement by primary key; deleteIncrement passes an increment key here.
	 */
	@Override
	public EmployeeIncrement fetchByPayPeriodID(Long payperiodID,EntityManager entityManager) {
		
		return entityManager.find(EmployeeIncrement.class, payperiodID);
	}


	@Override
	public void save(EmployeeIncrement increment, EntityManager entityManager) throws Exception {
		
		Long personIncrementSK = increment.getPersonIncrementSK();
		
		// A positive key counts as an existing row and is merged. A null, zero or negative key is
		// cleared to null and the entity is persisted, so, for example, key 0 becomes an insert.
		if(personIncrementSK != null && personIncrementSK > 0)
		{
			entityManager.merge(increment);
		}
		else
		{
			increment.setPersonIncrementSK(null);
			entityManager.persist(increment);
		}
		
		entityManager.flush();
	}


	@Override
	public void updatePayPeriodStatus(Long payPeriodSK,EntityManager entityManager) {
		
		// A missing pay period makes find return null, and the next line throws
		// NullPointerException.
		PayPeriod payPeriod = entityManager.find(PayPeriod.class, payPeriodSK);
		
		payPeriod.setClosedOpen(PayPeriodStatusEnum.CLOSED);
		
		entityManager.merge(payPeriod);
		
	}


	@Override
	public ArrayList getCurrentBasic(Long personSK) throws Exception {
		
		HashMap params = new HashMap();
		
		// The person key is the only parameter bound for currentIncrementDetailsSQL.
		params.put("personSK", personSK);
		
		ArrayList resultList = QueryManager.executeQuery("currentIncrementDetailsSQL", params);
		
		return resultList;
	}


	@Override
	public void saveLogcontent(LogContent logContent, EntityManager entityManager) {
		
		entityManager.persist(logContent);
		
	}


	@Override
	public void deleteLogContent(Long logContentSK, EntityManager entityManager) {
		
		LogContent logcontent = entityManager.find(LogContent.class, logContentSK);
		
		entityManager.remove(logcontent);
		
	}


	@Override
	public void deleteIncrement(Long incrementSK, EntityManager entityManager) {
		
		// If no increment has this key, the lookup returns null and remove throws
		// IllegalArgumentException.
		entityManager.remove(fetchByPayPeriodID(incrementSK, entityManager));
		
		
	}


	@Override
	public ArrayList fetchEmployeeSalaryGradePay(Long employeeSalarySK) throws Exception {
		HashMap params = new HashMap();
		
		params.put("employeeSalarySK", employeeSalarySK);
		
		ArrayList resultList = QueryManager.executeQuery("EmployeeGradePaySalaryComponentFetchSQL", params);
		
		return resultList;
	}


}
