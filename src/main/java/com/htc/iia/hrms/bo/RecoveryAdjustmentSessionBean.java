/*
 * Stateless bean that runs both recovery operations through RecoveryAdjustmentLogic with the
 * injected EntityManager. Each call is wrapped so that any failure marks the container transaction
 * for rollback before the same exception is rethrown.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.bo.logic.RecoveryAdjustmentLogic;
import com.htc.iia.hrms.db.RecoveryDetail;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RecoveryAdjustmentSessionBean implements RecoveryAdjustmentSession {

    @PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
    private SessionContext sessionContext;

	/**
	 * Stores the injected context in the instance's field that both catch blocks read.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		sessionContext = ctx;
	}
	@Override
	public void adjustRecoveryAmount(ArrayList<RecoveryDetail> recoveryDetailsVOs, ArrayList<Long> deletedRIDs) throws Exception {
		try{
		    RecoveryAdjustmentLogic.adjustRecoveryAmount(recoveryDetailsVOs,deletedRIDs,entityManager);
		}catch(Exception e){
			// Marking rollback-only is needed because a checked exception does not roll back a
			// container transaction by itself. Without it, rows already adjusted or deleted
			// earlier in the call could still commit.
			sessionContext.setRollbackOnly();
			throw e;
		}
	}
	@Override
	public void updateRecoveryAmount(ArrayList<RecoveryDetail> recoveryDetailsVOs, Long actualPayPeriodSK,BigDecimal recoveryAmount)throws Exception{
		try{
		    RecoveryAdjustmentLogic.updateRecoveryAmount(recoveryDetailsVOs,actualPayPeriodSK,recoveryAmount,entityManager);
		}catch(Exception e){
			sessionContext.setRollbackOnly();
			throw e;
		}
	}
}
