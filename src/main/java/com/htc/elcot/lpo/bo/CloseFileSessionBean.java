/*
 * Stateless bean implementing the file-closing contract. Each batch method passes the whole list
 * and the injected EntityManager to the matching static CloseFileLogic method. Unlike the other
 * beans, no method here marks the transaction for rollback, so an exception simply propagates to
 * the container and the caller.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.CloseFileLogic;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CloseFileSessionBean implements CloseFileSession {


	private static final long serialVersionUID = 0L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void upDateCloseFile(ArrayList<CoordinationItem> coordinationItemList) throws Exception {
		CloseFileLogic.upDateCloseFile(coordinationItemList, entityManager);
	}

	@Override
	public void upDateSendRecordRoom(ArrayList<CoordinationItem> coordinationItemList) throws Exception {
		CloseFileLogic.upDateSendRecordRoom(coordinationItemList, entityManager);
	}

	@Override
	public void upDateDispose(ArrayList<CoordinationItem> coordinationItemList) throws Exception {
		CloseFileLogic.upDateDispose(coordinationItemList, entityManager);
	}

	@Override
	public void upDateRetrieve(ArrayList<CoordinationItem> coordinationItemList) throws Exception {
		CloseFileLogic.upDateRetrieve(coordinationItemList, entityManager);
	}

	@Override
	public void upDateReadyToCloseFile(ArrayList<CoordinationItem> coordinationItemList) throws Exception {
		CloseFileLogic.upDateReadyToCloseFile(coordinationItemList, entityManager);

	}
	@Override
	public Boolean isAdministrator(String paramCode, ArrayList<Role> roleVOCollection) throws Exception {
		return ProjectParameterLogic.containsParameter(paramCode, roleVOCollection, entityManager);
	}
	@Override
	public HashMap<Boolean, String> isAdministrator(ArrayList<Role> roleVOCollection) throws Exception {
		return CloseFileLogic.isAdministrator(roleVOCollection, entityManager);
	}
}
