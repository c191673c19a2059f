/*
 * Stateless session bean for ad hoc payments. Each method passes the value object and the injected
 * entity manager to AdhocPaymentLogic and returns its result. The save, delete, bonus and pay
 * period calls wrap the logic call, marking the transaction rollback-only and rethrowing on
 * failure. fetchArrearAmount and displayArrearsForReadonly call the logic directly.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.hrms.bo.logic.AdhocPaymentLogic;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AdhocPaymentSessionBean implements AdhocPaymentSession, Serializable {

	private static final long serialVersionUID = -5123862286089109049L;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Injected through the setter below. It is used only to mark the current transaction
	 * rollback-only.
	 */
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {

		this.sessionContext = sessionContext;
	}
	
	public ActualPayHeaderVO saveEmployeeArrear(ActualPayHeaderVO adhocPaymentVO) throws Exception {

		ActualPayHeaderVO tmpActualPayHeaderVO = null;
		
		// If the logic throws, the transaction is marked rollback-only so no part of the arrear
		// save commits, and the exception reaches the caller.
		try {
			tmpActualPayHeaderVO = AdhocPaymentLogic.saveEmployeeArrear(adhocPaymentVO,entityManager);
		} catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return tmpActualPayHeaderVO;
	}
	
	public ActualPayHeaderVO fetchBonusDetails(ActualPayHeaderVO adhocPaymentVO) throws Exception {

		ActualPayHeaderVO tmpActualPayHeaderVO = null;
		
		try {
			tmpActualPayHeaderVO = AdhocPaymentLogic.fetchBonusDetails(entityManager,adhocPaymentVO);
		} catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return tmpActualPayHeaderVO;
	}


	public ActualPayHeaderVO fetchPayPeriodDetails(ActualPayHeaderVO adhocPaymentVO) throws Exception {
		ActualPayHeaderVO tmpActualPayHeaderVO = null;
		
		try {
			tmpActualPayHeaderVO = AdhocPaymentLogic.fetchPayPeriodDetails(entityManager,adhocPaymentVO);
		} catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return tmpActualPayHeaderVO;
	}
	
	public ActualPayHeaderVO deleteAdhocPaymentDetails(ActualPayHeaderVO adhocPaymentVO)
			throws Exception {
		ActualPayHeaderVO tmpActualPayHeaderVO = null;
		
		try {
			tmpActualPayHeaderVO = AdhocPaymentLogic.deleteAdhocPaymentDetails(entityManager,adhocPaymentVO);
		} catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return tmpActualPayHeaderVO;
	}
	
	/**
	 * This method has no rollback handling: any exception from the logic propagates unchanged.
	 */
	public ActualPayHeaderVO fetchArrearAmount(ActualPayHeaderVO adhocPaymentVO)
			throws Exception {

		ActualPayHeaderVO actualPayHeaderVO = AdhocPaymentLogic.fetchArrearAmount(entityManager, adhocPaymentVO);

		return actualPayHeaderVO;
	}
	
	public ActualPayHeaderVO displayArrearsForReadonly(ActualPayHeaderVO adhocPaymentVO)
			throws Exception {

		ActualPayHeaderVO actualPayHeaderVO = AdhocPaymentLogic.displayArrearsForReadonly(entityManager, adhocPaymentVO);

		return actualPayHeaderVO;
	}

}
