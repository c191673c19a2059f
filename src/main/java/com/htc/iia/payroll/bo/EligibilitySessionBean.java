/*
 * Exposes eligibility amount definitions through a stateless bean that passes the injected
 * EntityManager to EligibilityLogic. Fetch and delete use static methods of that class, while save
 * goes through the per-instance eligibilityTypeLogic object, and exceptions pass to the caller
 * unchanged.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.bo.logic.EligibilityLogic;
import com.htc.iia.payroll.db.Eligibility;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class EligibilitySessionBean implements EligibilitySession,Serializable{

	private static final long serialVersionUID = 0;
	final static Logger log = Logger.getInstance(EligibilitySessionBean.class);
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager eManager;
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext){
		this.sessionContext = sessionContext;
	}
	EligibilityLogic eligibilityTypeLogic = new EligibilityLogic();
	
	@Override
	public Eligibility getEligibilityAmount(Long eligibilitySK) throws Exception {
		return EligibilityLogic.getEligibilityAmount(eManager, eligibilitySK);
	}
	

	@Override
	public Eligibility saveAmountDefinition(Eligibility eligibility) throws Exception {
		// The caller receives the Eligibility returned by saveEligibilityAmount, which the
		// interface describes as the persisted one.
		return eligibilityTypeLogic.saveEligibilityAmount(eManager,eligibility);
	}

	@Override
	public void delete(Long eligibilitySK) throws Exception {
		EligibilityLogic.delete(eManager,eligibilitySK);
	}
}
