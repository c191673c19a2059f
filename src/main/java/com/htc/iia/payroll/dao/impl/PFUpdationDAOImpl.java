/*
 * Looks up payroll records through named JPA queries on the caller's EntityManager. One method
 * returns the pay period whose status matches the PC value. The other returns the unexecuted CO
 * period balance for the same person as a given balance. A single shared instance is created
 * lazily by getInstance.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.payroll.constants.PFUpdationConstants;
import com.htc.iia.payroll.dao.PFUpdationDAO;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PFUpdationDAOImpl implements PFUpdationDAO {

	private static PFUpdationDAOImpl instance;

	private PFUpdationDAOImpl(){}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static PFUpdationDAOImpl getInstance(){
		if(instance == null){
			instance = new PFUpdationDAOImpl();
		}
		return instance;
	}

	/***
	 * Fetches the first pay period with status PC, or null if there is none.
	 */
	@Override
	public PayPeriod fetchPCPayPeriod(EntityManager entityManager)
			throws Exception {
		Query query = entityManager.createNamedQuery(PFUpdationConstants.NAMED_QUERY_PC_PAY_PERIOD);
		query.setParameter(PFUpdationConstants.QUERY_PARAM_STATUS, PFUpdationConstants.QUERY_PARAM_VALUE_PC);
		List result = query.getResultList();
		// Only the first row is returned, so when several periods match, the named query's
		// ordering decides which one is used.
		if(!result.isEmpty()){
			PayPeriod payPeriod = (PayPeriod)result.get(0);
			return payPeriod;
		}
		return null;
	}

	/***
	 * Fetches the not yet executed CO period balance of the person of the given balance.
	 */
	@Override
	public EDTypePeriodBalance fetchCOPeriodBalance(EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance) throws Exception {
		EDTypePeriodBalance periodBalance = null;
		Query query = entityManager.createNamedQuery(PFUpdationConstants.NAMED_QUERY_CO_PERIOD_BALANCE);
		// Only the person key is taken from the given balance; its other fields play no part in
		// the lookup.
		query.setParameter(PFUpdationConstants.QUERY_PARAM_PERSON_SK, pcPeriodBalance.getPersonSK());
		query.setParameter(PFUpdationConstants.QUERY_PARAM_IS_EXECUTED, false);
		// Under standard JPA, getSingleResult throws NoResultException when no row matches and
		// NonUniqueResultException when more than one does, so this method never returns null for
		// a missing row.
		periodBalance = (EDTypePeriodBalance)query.getSingleResult();
		return periodBalance;
	}
}
