/*
 * Stateless bean that implements the approval-routing contract by passing the container-injected
 * EntityManager to the matching static method of ApproveAssignmentLogic and returning its result
 * unchanged. Only sendToSection is wrapped in a try block: on failure it marks the current
 * container transaction for rollback and rethrows, while the lookup methods let exceptions pass
 * straight through.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.ApproveAssignmentLogic;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ApproveAssignmentSessionBean implements ApproveAssignmentSession {

@PersistenceContext(name="postgresDataSource")
EntityManager entityManager;

private SessionContext sessionContext;

@Resource
private void setSessionContext(SessionContext ctx)
{
	this.sessionContext = ctx;
}

@Override
public void sendToSection(CoordinationItem cMain, String status) throws Exception {
	try {
		ApproveAssignmentLogic.sendToSection(entityManager,cMain,status);
	}catch(Exception ex) {
		// A checked exception does not roll back a container-managed transaction by itself, so
		// this mark keeps partial writes from being committed when the exception is rethrown.
		sessionContext.setRollbackOnly();
		throw ex;
	}
}
@Override
public String getMDOfficeProjectParameter() throws Exception {
	return ApproveAssignmentLogic.getMDOfficeProjectParameter(entityManager);
}
@Override
public String getReciverName(String partySK,String status) throws Exception {
	return ApproveAssignmentLogic.getReciverName(partySK,status,entityManager);
}
@Override
public String getReciverSK(String partySK,String status) throws Exception {
	return 	ApproveAssignmentLogic.getReciverSK(partySK,status,entityManager);
}
@Override
public HashMap getRaisedPresonSK(String partySK) throws Exception {
	return ApproveAssignmentLogic.getRaisedPresonSK(entityManager,partySK);
}
@Override
public ArrayList getNextNoteAddingPerson(String senderPersonSK) throws Exception {
	return ApproveAssignmentLogic.getNextNoteAddingPerson(entityManager,senderPersonSK);
}
@Override
public boolean isBackWardEnabled() throws Exception {
	 return ApproveAssignmentLogic.isBackWardEnabled(entityManager);
}
}
