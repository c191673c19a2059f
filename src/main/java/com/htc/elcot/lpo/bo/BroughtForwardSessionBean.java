/*
 * Stateless, Serializable bean that hands the whole list of brought-forward entries and the
 * injected EntityManager to BroughtForwardLogic in one call. On a failure, the stack trace is
 * printed and the container transaction is marked rollback-only, so work already done in the
 * transaction for earlier entries is not committed. The exception is then rethrown to the caller.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.BroughtForwardLogic;
import com.htc.elcot.lpo.vo.BroughtForwardVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BroughtForwardSessionBean implements BroughtForwardSession,Serializable {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private static final long serialVersionUID = -6718488049252756905L;
	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		this.sctx = ctx;
	}

	@Override
	public void processBroughtForward(ArrayList<BroughtForwardVO> arrApprovalList) throws RemoteException, Exception {
		try {
		BroughtForwardLogic.processBroughtForwardLogic(arrApprovalList, entityManager);
		}
		catch(Exception e) {
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}

	}


}
