/*
 * Stateless bean that runs an approval batch through HRMSApprovalLogic. If that call throws, it
 * marks the container transaction for rollback before rethrowing, so none of the batch's database
 * changes are committed.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.bo.logic.HRMSApprovalLogic;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class HRMSApprovalSessionBean implements HRMSApprovalSession,Serializable{
	private static final long serialVersionUID = 1L;
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	@Resource
	private void setSessionContext(SessionContext sctx){
		this.sctx=sctx;
	}

	public String processApproval(ArrayList<HRMSApprovalVO> arrApprovalList)throws RemoteException,Exception {

		try{
			return HRMSApprovalLogic.processApprovalLogic(arrApprovalList, entityManager);

		}catch(Exception e){
			// Needed because a checked exception does not by itself roll back a container-managed
			// transaction. The rethrow still reports the failure to the caller.
			sctx.setRollbackOnly();
			throw e;
		}

	}

}
