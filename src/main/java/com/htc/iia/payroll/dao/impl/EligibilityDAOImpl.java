/*
 * Saves an Eligibility row, inserting it when it has no key and merging it otherwise, then
 * flushing so database errors surface before the method returns.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.dao.EligibilityDAO;
import com.htc.iia.payroll.db.Eligibility;

import javax.persistence.EntityManager;

public class EligibilityDAOImpl  implements EligibilityDAO{

	private static EligibilityDAOImpl eligibilityTypeDAOImpl;

	final static Logger log = Logger.getInstance(EligibilityDAOImpl.class);

	public static EligibilityDAO getInstance() {
		if (eligibilityTypeDAOImpl == null) {
			eligibilityTypeDAOImpl = new EligibilityDAOImpl();
		}
		return eligibilityTypeDAOImpl;
	}

	public void saveEligibilityAmount(EntityManager entityManager,
			Eligibility eligibility) {
		try {
			if(eligibility.getEligibilitySK()==null){
				eligibility.setEligibilitySK(null);
			entityManager.persist(eligibility);
			}else
			entityManager.merge(eligibility);
			entityManager.flush();
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}
}
