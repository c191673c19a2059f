/*
 * Stateless bean that passes the injected EntityManager, the item and the user key to
 * AssignedSectionLogic.sendAssignToSection. If that call throws, the container transaction is
 * marked rollback-only before the exception is rethrown, because a checked exception alone would
 * let the container commit.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.AssignedSectionLogic;
import com.htc.iia.components.db.CoordinationItem;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AssignedSectionSessionBean implements AssignedSectionSession {

	@PersistenceContext(name="postgresDataSource")
	EntityManager entityManager;

	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		this.sessionContext = ctx;
	}
	@Override
	public void sendAssignToSection(CoordinationItem cMain,String loggedInUserSK) throws Exception {
		try {
			AssignedSectionLogic.sendAssignToSection(entityManager, cMain,loggedInUserSK);
		}catch(Exception ex)
		{
			this.sessionContext.setRollbackOnly();
			throw ex;
		}

	}
}
