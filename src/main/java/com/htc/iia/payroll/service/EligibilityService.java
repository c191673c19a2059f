/*
 * Passes eligibility amount saves, reads and deletes to the remote EligibilitySession bean.
 * Callers share one lazily created instance, and the bean is looked up by its JNDI name on every
 * call.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.EligibilitySession;
import com.htc.iia.payroll.db.Eligibility;

public class EligibilityService {
	
	private static EligibilityService instance;
	private EligibilityService(){
		
	}
	
	public static EligibilityService getInstance() {
		if (instance == null) {
			instance = new EligibilityService();
		}
		return instance;
	}
	
	public Eligibility saveAmountDefinition(Eligibility eligibility)
		throws Exception {
		 return getEligibilityTypeSession().saveAmountDefinition(eligibility);
	}
	
	public Eligibility getEligibilityAmount(Long eligibilitySK)
	 	throws Exception {
		return getEligibilityTypeSession().getEligibilityAmount(eligibilitySK);
	}
	
	public EligibilitySession getEligibilityTypeSession()
		throws LookupException {
		EligibilitySession session = null;
		try {
			session = (EligibilitySession) ContextWrapper
					.lookup("ebap/EligibilitySessionBean/remote");
		} catch (Exception ex) {

			// Any lookup failure, a LookupException included, reaches callers as an
			// IllegalStateException that wraps the original exception. The declared
			// LookupException is therefore never thrown from here.
			throw new IllegalStateException("Lookup of EligibilitySession failed", ex);
		}
		return session;
	}
	public void delete(Long eligibilitySK)
			throws Exception {
		getEligibilityTypeSession().delete(eligibilitySK);
	}

	
}
