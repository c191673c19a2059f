/*
 * Stateless bean that carries out allowance fee operations through AllowancePaymentLogic, using
 * its injected entity manager. Each of the four header and detail methods creates a new logic
 * instance reflectively and calls an instance method on it, so no logic object is shared between
 * calls. deleteErrorLog instead calls a static method. Results are returned unchanged, and
 * exceptions propagate without an explicit rollback flag.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.AllowancePaymentLogic;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AllowancePaymentSessionBean implements AllowancePaymentSession {
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	/**
	 * No-argument constructor that the EJB container uses to create bean instances.
	 */
	public AllowancePaymentSessionBean() {
		
	}

	@Override
	public StudentAllowanceFeeHeader saveAllowance(
			StudentAllowanceFeeHeader allowanceFeeHeader,UserProfile userProfile)
			throws Exception {
		// Class.newInstance needs an accessible no-argument constructor. It can throw
		// InstantiationException or IllegalAccessException, which reach the caller as Exception.
		AllowancePaymentLogic paymentLogic= AllowancePaymentLogic.class.newInstance();
		StudentAllowanceFeeHeader header= paymentLogic.saveAllowance(this.entityManager, allowanceFeeHeader,userProfile);
		return header;
	}

	@Override
	public StudentAllowanceFeeDetail updateAllowanceDetail(
			StudentAllowanceFeeDetail allowanceFeeDetail,UserProfile userProfile)
			throws LookupException,Exception {
		AllowancePaymentLogic paymentLogic=AllowancePaymentLogic.class.newInstance();
		StudentAllowanceFeeDetail feeDetail=paymentLogic.updateAllowanceDetail(this.entityManager,allowanceFeeDetail,userProfile);
		return feeDetail;
	}

	@Override
	public StudentAllowanceFeeHeader updateAllowance(
			StudentAllowanceFeeHeader allowanceFeeHeader,UserProfile userProfile) throws Exception {
		AllowancePaymentLogic paymentLogic=AllowancePaymentLogic.class.newInstance();
		StudentAllowanceFeeHeader header=paymentLogic.updateAllowance(this.entityManager,allowanceFeeHeader,userProfile);
		return header;
	}
	
	@Override
	public void deleteAllowance(StudentAllowanceFeeHeader studentAllowanceFeeHeader,UserProfile userProfile) throws Exception{
		AllowancePaymentLogic paymentLogic=AllowancePaymentLogic.class.newInstance();
		paymentLogic.deleteAllowance(this.entityManager, studentAllowanceFeeHeader,userProfile);
	}

	@Override
	public String deleteErrorLog(Long courseSK, Long batchSK, String invoicingDate)throws Exception {
		// This is a static call, so no logic instance is created; the returned String comes
		// straight from the logic.
		return AllowancePaymentLogic.deleteErrorLog(this.entityManager,courseSK,batchSK,invoicingDate);
	}
}
