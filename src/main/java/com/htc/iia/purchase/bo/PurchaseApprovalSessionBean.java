/*
 * Stateless EJB that runs a list of approval entries through
 * PurchaseApprovalLogic.processApprovalLogic in a single container transaction and returns the
 * message that the logic produces.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.purchase.bo.logic.PurchaseApprovalLogic;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/** 
 * Session bean for managing approval process
 * for purchase module
 *
 */
@Stateless
public class PurchaseApprovalSessionBean implements PurchaseApprovalSession,Serializable {
	

	private static final long serialVersionUID = 0L;

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;
	
	public PurchaseApprovalSessionBean() {
		super();
	}
	
	@Resource
	private void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
	}
	
	/**
	 * method to process the approval
	 * @param arrApprovalList
	 * @return
	 * @throws RemoteException
	 * @throws Exception
	 */
	public String processApproval(ArrayList<PurchaseApprovalVO> arrApprovalList) throws RemoteException,Exception{
		String message=null;
		try {
			message=PurchaseApprovalLogic.processApprovalLogic(arrApprovalList,entityManager);
		} catch (Exception exception) {
			// If processing any entry throws, the whole transaction is marked rollback-only, so
			// entries already handled earlier in the same list are undone as well; the exception
			// is then rethrown to the caller.
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return message;
	}


}
