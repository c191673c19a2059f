/*
 * Stateless bean that handles approvals by passing the list, its injected entity manager and the
 * user profile to AcademicApprovalLogic. Any failure is printed, marks the container transaction
 * for rollback and is then rethrown unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.AcademicApprovalLogic;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AcademicApprovalSessionBean implements AcademicApprovalSession,Serializable {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.sctx = ctx;
	}

	public AcademicApprovalSessionBean() {
	}

	@Override
	public void processApproval(ArrayList<AcademicApprovalVO> arrApprovalList,UserProfile userProfile)throws RemoteException, Exception {
		try {
			AcademicApprovalLogic.processApprovalLogic(arrApprovalList,
					entityManager,userProfile);			
		} catch(Exception e) {
			e.printStackTrace();
			// A checked Exception does not roll back a container-managed transaction by default,
			// so the transaction is flagged before the rethrow.
			sctx.setRollbackOnly();
			throw e;
		}
	}	
}
