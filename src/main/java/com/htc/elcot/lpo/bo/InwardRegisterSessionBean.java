/*
 * Stateless bean that delegates inward register work to static InwardRegisterLogic methods, except
 * the administrator check, which asks ProjectParameterLogic.containsParameter. The two writes,
 * saveCoordinationItem and deleteInwardDetails, mark the transaction rollback-only before
 * rethrowing, so the container discards that transaction's database changes. Reads and the
 * attachment helpers let exceptions pass through without that marking.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.InwardRegisterLogic;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This class act as the stateless session bean. When creating a bean class the
 * partial interface behaviour of bean must be specified. @Stateless -- This
 * annotation describes that session bean is stateless in nature and it is
 * Inter-Request.
 * 
 * 
 */
@Stateless
public class InwardRegisterSessionBean implements
		InwardRegisterSession, Serializable {
	private static final long serialVersionUID = -688054643301315324L;
	/**
	 * Handed to the save, delete and fetch logic calls and to the administrator check; the five
	 * attachment methods get no EntityManager.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@SuppressWarnings("static-access")
	@Resource
	private void setSessionContext(SessionContext sessionContext){
		this.sessionContext = sessionContext;
	}
	
	public CoordinationItem saveCoordinationItem(
			CoordinationItem coordinationItem, Long employeeSK,String notesSKToDelete, String loginUserGuid, Long companySK) throws Exception{
		CoordinationItem coordinationItemObj;
		try {
			coordinationItemObj = InwardRegisterLogic.saveCoordinationItem(
					coordinationItem, employeeSK, notesSKToDelete, loginUserGuid, companySK,
					entityManager);
			return coordinationItemObj;
		} catch (Exception exception) {
			// A checked exception alone does not make the container roll back, so rollback is
			// requested before the rethrow.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	public void deleteInwardDetails(Long coordinationItemSK)
			throws Exception {
		try {
			InwardRegisterLogic.deleteInwardDetails(
					coordinationItemSK, entityManager);
			
		} catch (Exception exception) {
			// Same explicit rollback as the save, so the transaction's changes from a failed
			// delete are discarded.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	public CoordinationItem fetchCoordinationItem(Long coordinationItemSK)
			throws Exception {
		try {
			return InwardRegisterLogic.fetchCoordinationItem(
					coordinationItemSK, entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public ArrayList fetchAttachedFilesDetails(String ciSK, String id) throws Exception{
		return InwardRegisterLogic.fetchAttachedFilesDetails(ciSK, id);
	}

	public String fetchCurrentFolderPath(String notesId) throws Exception{
		return InwardRegisterLogic.fetchCurrentFolderPath(notesId);
	}

	public ArrayList fetchFileName(String delAttSk) throws Exception{
		return InwardRegisterLogic.fetchFileName(delAttSk);
	}

	/**
	 * No rollback handling wraps this call, unlike deleteInwardDetails.
	 */
	public void deleteAttachedFiles(String notesSK) throws Exception{
		InwardRegisterLogic.deleteAttachedFiles(notesSK);
	}

	/**
	 * loginId and roles go to the project parameter lookup, and its Boolean is returned unchanged.
	 */
	public Boolean isAdministrator(String loginId, ArrayList<Role> roles) throws Exception{
		return ProjectParameterLogic.containsParameter(loginId, roles, entityManager);
	}
	public ArrayList fetchLatestFilesDetails(String ciSK, String id) throws Exception{
		return InwardRegisterLogic.fetchLatestFilesDetails(ciSK, id);
	}
}
