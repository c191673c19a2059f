/*
 * Stateless bean that passes the injected EntityManager, the item and the person key to
 * DepartmentAssignmentLogic.assignDepartment. A failure marks the container transaction
 * rollback-only and is then rethrown, so nothing written before the failure is committed.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.DepartmentAssignmentLogic;
import com.htc.iia.components.db.CoordinationItem;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class DepartmentAssignmentSessionBean implements DepartmentAssignmentSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		this.sessionContext = ctx;
	}

	@Override
	public void assignDepartment(CoordinationItem cMain, String personSK) throws Exception {
		try {
			DepartmentAssignmentLogic.assignDepartment(entityManager, cMain, personSK);
		}catch(Exception ex)
		{
			this.sessionContext.setRollbackOnly();
			throw ex;
		}
	}

}
