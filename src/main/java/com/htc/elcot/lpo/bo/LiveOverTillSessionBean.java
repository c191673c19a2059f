package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.LiveOverTillLogic;
import com.htc.elcot.lpo.vo.LiveOverTillVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session bean that processes and revokes live-over-till entries.
 */

@Stateless
public class LiveOverTillSessionBean implements LiveOverTillSession,Serializable 
{
	private static final long serialVersionUID = -6718488049252756905L;
	
	/**
	 * Persistence context for the application
	 * 
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	
	/**
	 * This bean keeps the context in an instance field, where the other beans here use a static
	 * one.
	 */
	private SessionContext sctx;

	
	/**
	 * Stateless Session Bean Callback Method.
	 * 
	 * Saves the injected SessionContext so that failed transactions can be
	 * marked for rollback.
	 * 
	 * @param ctx
	 *            the SessionContext to be saved.
	 * 
	 */
	@SuppressWarnings("static-access")
	@Resource
    private void setSessionContext(SessionContext ctx)
    {
		this.sctx = ctx;
    }

	
	/**
	 * On any failure the stack trace is printed, the transaction is marked for rollback so no
	 * entry of the list is committed, and the exception is rethrown.
	 */
	public void processLOT(ArrayList<LiveOverTillVO> arrApprovalList) throws RemoteException,Exception {
		try
		{
			LiveOverTillLogic.processLOTLogic(arrApprovalList, entityManager);
		}
		catch(Exception e)
		{
			// Rollback the transaction
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		
	}

	
	/**
	 * This follows the same failure handling as processLOT: print, mark rollback, rethrow.
	 */
	public void processLOTRevoke(ArrayList<LiveOverTillVO> arrApprovalList) throws RemoteException,Exception {
		try
		{
			LiveOverTillLogic.processLOTRevokeLogic(arrApprovalList, entityManager);
		}
		catch(Exception e)
		{
			// Rollback the transaction
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		
	}
}
