/*
 * Stateless bean that forwards each call to a static FileMovementSystemLogic method and rethrows
 * any exception unchanged. Only updateCloseFile and fetchPendencyDetails pass the injected
 * EntityManager; the other four calls receive only their string or map arguments. No method here
 * marks the transaction for rollback.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.FileMovementSystemLogic;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.w3c.dom.Document;

/**
 * This class act as the stateless session bean. When creating a bean class the
 * partial interface behaviour of bean must be specified. @Stateless -- This
 * annotation describes that session bean is stateless in nature and it is
 * Inter-Request.
 * 
 * 
 */
@Stateless
public class FileMovementSystemSessionBean implements
FileMovementSystemSession {
	/**
	 * Passed only to updateCloseFile and fetchPendencyDetails.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@SuppressWarnings("static-access")
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public void updateCloseFile(CoordinationItem coordinationItem)
	throws Exception {
		try {
			FileMovementSystemLogic.updateCloseFile(coordinationItem,
					entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * Page number and limit arrive as strings and are handed on unparsed.
	 */
	public ArrayList fetchCurrentDetails(String orgsSK, String pageNo, String limit)
	throws Exception {
		try {
			return FileMovementSystemLogic.fetchCurrentDetails(orgsSK, pageNo,limit);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public ArrayList fetchCurrentFiles(String fileReferenceSK, String PageNo)
	throws Exception {
		try {
			return FileMovementSystemLogic.fetchCurrentFiles(fileReferenceSK,
					PageNo);
		} catch (Exception exception) {
			throw exception;
		}
	}
	
	/**
	 * The DOM Document comes back from the logic call as is, and remote callers receive it by
	 * value.
	 */
	public Document fetchPendencyDetails(String orgsSK, String fileRefNos, String check) throws Exception{
		try{
			return FileMovementSystemLogic.fetchPendencyDetails(orgsSK, fileRefNos, check, entityManager);
		}catch (Exception exception) {
			throw exception;
		}
	}
	
	public String fetchOrgsSKByDescription(HashMap<String, Object> params)
			throws Exception {
		try {
			return FileMovementSystemLogic.fetchOrgsSKByDescription(params);
		} catch (Exception exception) {
			throw exception;
		}
	}
	
	public String fetchSelectedDepartmentSK(String fileReferenceNo)
	throws Exception {
		try {
			return FileMovementSystemLogic.fetchSelectedDepartmentSK(fileReferenceNo);
		} catch (Exception exception) {
			throw exception;
		}
	}
}
