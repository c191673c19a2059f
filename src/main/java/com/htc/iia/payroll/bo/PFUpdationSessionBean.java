/*
 * Stateless bean that forwards both operations, with its injected EntityManager, straight to
 * PFUpdationLogic. With no transaction attribute declared, the container default REQUIRED applies,
 * so the whole list given to save is written within one transaction.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.payroll.bo.logic.PFUpdationLogic;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PFUpdationSessionBean implements PFUpdationSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	public void save(ArrayList<EDTypePeriodBalance> updatedPeriodBalances) throws Exception
	{
		PFUpdationLogic.save(this.entityManager, updatedPeriodBalances);
	}

	public PayPeriod fetchPCPayPeriod() throws Exception
	{
		return PFUpdationLogic.fetchPCPayPeriod(this.entityManager);
	}
}
