/*
 * Stateless bean that forwards each dispatch save, together with the injected entity manager and
 * the current user, to static dispatch logic. The entity manager is passed second, before the user
 * name, in all three methods.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.SendForDispatchLogic;
import com.htc.iia.components.db.CoordinationItem;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SendForDispatchSessionBean implements SendForDispatchSession {
	private SessionContext sctx;
	
	/**
	 * Bound to the postgresDataSource unit; being transaction-scoped, its changes commit with the
	 * container transaction that wraps each method.
	 */
	@PersistenceContext(unitName = "postgresDataSource")private EntityManager entityManager;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}
	
	@Override
	public void saveCoordinationItem(CoordinationItem coordinationItem,String currentUser) throws Exception {
		SendForDispatchLogic.saveCoordinationItem(coordinationItem, entityManager,currentUser);
	}
	
	@Override
	public void saveForNotToDispatch(CoordinationItem coordinationItem,String currentUser) throws Exception {
		SendForDispatchLogic.saveForNotToDispatch(coordinationItem, entityManager,currentUser);
	}

	@Override
	public void saveForDispatchWithoutTo(CoordinationItem coordinationItem,String currentUser) throws Exception {
		SendForDispatchLogic.saveForDispatchWithoutTo(coordinationItem, entityManager,currentUser);
	}
}
