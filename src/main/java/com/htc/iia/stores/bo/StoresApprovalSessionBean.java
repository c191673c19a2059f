/*
 * Stateless EJB that processes a list of approval entries in one call by passing the list and the
 * injected EntityManager to StoresApprovalLogic.processApprovalLogic. If that logic throws, the
 * transaction is marked rollback-only through the setter-injected SessionContext and the exception
 * is rethrown, so the batch's writes in this transaction are not committed.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.stores.bo.logic.StoresApprovalLogic;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class StoresApprovalSessionBean
 */
@Stateless
public class StoresApprovalSessionBean implements StoresApprovalSession, Serializable {

	private static final long serialVersionUID = 0L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext context) {
		sessionContext=context;
	}
	
	
	/**
	 * Default constructor.
	 */
	public StoresApprovalSessionBean() {
	}

	@Override
	public StoresApprovalVO processApproval(ArrayList<StoresApprovalVO> arrApprovalList) throws RemoteException, Exception {
		// The null starting value is returned only if the logic itself returns null, because a
		// failure leaves the method through the rethrow.
		StoresApprovalVO storesApprovalVO =null;
		try {
			storesApprovalVO = StoresApprovalLogic.processApprovalLogic(arrApprovalList,entityManager);
		} catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		return storesApprovalVO;
	}

}
