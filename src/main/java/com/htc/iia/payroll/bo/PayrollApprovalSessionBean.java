/*
 * Stateless bean that hands the whole approval list to PayrollApprovalLogic in one transaction
 * and, on any failure, marks that transaction rollback-only and rethrows, so either all writes
 * from the call commit or none do.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.bo.logic.PayrollApprovalLogic;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PayrollApprovalSessionBean implements PayrollApprovalSession, Serializable {
	private static final long serialVersionUID = 0;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public void processApproval(ArrayList<PayrollApprovalVO> arrApprovalList) throws RemoteException, Exception
	{
		try{
			PayrollApprovalLogic.processApprovalLogic(arrApprovalList,this.entityManager);
		}catch(Exception error)
		{
			// Required because a checked exception does not roll back the container transaction on
			// its own.
			this.sessionContext.setRollbackOnly();
			throw error;
		}
	}
}
