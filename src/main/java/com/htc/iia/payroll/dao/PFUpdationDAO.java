package com.htc.iia.payroll.dao;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import javax.persistence.EntityManager;

/**
 * The Interface PFUpdationDAO.
 */
public interface PFUpdationDAO {

	/**
	 * Fetch pc pay period.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return the pC pay period
	 * @throws Exception
	 *             the exception
	 */
	public PayPeriod fetchPCPayPeriod(EntityManager entityManager) throws Exception;

	/**
	 * Fetch COP eriod balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param periodBalance
	 *            the period balance
	 * @return the eD type period balance
	 * @throws Exception
	 *             the exception
	 */
	public EDTypePeriodBalance fetchCOPeriodBalance(EntityManager entityManager, EDTypePeriodBalance periodBalance) throws Exception;
}
