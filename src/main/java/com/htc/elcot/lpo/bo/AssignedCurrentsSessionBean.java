/*
 * Stateless bean that forwards each call to the static AssignedCurrentsLogic methods. Only the two
 * attach methods receive the injected EntityManager; getFileDetails and fetchDeptSK are called
 * without it. Only attachCurrentToFile marks the transaction for rollback before rethrowing, so a
 * failure in attachCurrentToFileAdmin propagates without that mark.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.AssignedCurrentsLogic;
import com.htc.iia.components.db.CoordinationItem;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AssignedCurrentsSessionBean implements AssignedCurrentsSession  {

	@PersistenceContext(name="postgresDataSource")
	EntityManager entityManager;

	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		this.sessionContext = ctx;
	}

	@Override
	public void attachCurrentToFile(CoordinationItem cMain,String filingClerkSaveStatus) throws Exception {
		try {
			AssignedCurrentsLogic.attachCurrentToFile(cMain, entityManager,filingClerkSaveStatus);
		}
		catch(Exception ex) {
			this.sessionContext.setRollbackOnly();
			throw ex;
		}

	}
	@Override
	public CoordinationItem getFileDetails(Long fileNumber, Long filingClerkSaveStatus) throws Exception {
		CoordinationItem coordinationItem = AssignedCurrentsLogic.getFileDetails(fileNumber,filingClerkSaveStatus);
		return coordinationItem;
	}

	@Override
	public Long fetchDeptSK(Long deptSK) throws Exception {
		return	AssignedCurrentsLogic.fetchDeptSK(deptSK);
	}

	@Override
	public void attachCurrentToFileAdmin(CoordinationItem cMain) throws Exception {
		AssignedCurrentsLogic.attachCurrentToFileAdmin(cMain, entityManager);
	}
}
