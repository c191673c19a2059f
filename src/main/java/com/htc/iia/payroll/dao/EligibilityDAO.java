package com.htc.iia.payroll.dao;

import com.htc.iia.payroll.db.Eligibility;

import javax.persistence.EntityManager;

/**
 * The Interface EligibilityDAO.
 */
public interface EligibilityDAO {

	/**
	 * Save.
	 * 
	 * @param entityManager
	 *            the EntityManager
	 * @param eligibility
	 *            the EB
	 */
	public void saveEligibilityAmount(EntityManager entityManager, Eligibility eligibility);

}
