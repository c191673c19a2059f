/*
 * Stateless EJB behind SatisfactoryCertificateSession. Each call passes its arguments and the
 * container's EntityManager to a static SatisfactoryCertificateLogic method and returns that
 * method's result unchanged. The SessionContext is injected straight into the field rather than
 * through a setter. Delete, fetch and the role check have no try/catch, so their exceptions reach
 * the caller as thrown.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.SatisfactoryCertificateLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Each method forwards to SatisfactoryCertificateLogic with the injected EntityManager; a failed
 * save marks the transaction for rollback.
 */
@Stateless
public class SatisfactoryCertificateSessionBean implements SatisfactoryCertificateSession ,Serializable{

	private static final long serialVersionUID = -5119805792649041700L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Resource
	private SessionContext sessionContext;

	@Override
	public void deleteInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		// Note the argument order, which differs from fetch: the header comes first and the
		// EntityManager second.
		SatisfactoryCertificateLogic.deleteInventoryDocumentHeader(inventoryDocumentHeader,entityManager);
	}
	
	@Override
	public InventoryDocumentHeader saveInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader,UserProfile userProfile) throws Exception {
		try {
			return SatisfactoryCertificateLogic.saveInventoryDocumentHeader(inventoryDocumentHeader,entityManager,userProfile);
		} catch (Exception e) {
			// A checked exception alone would let the writes made before it commit.
			sessionContext.setRollbackOnly();
			throw e;
		}
	}

	@Override
	public InventoryDocumentHeader fetchInventoryDocumentHeader(Long irnSK, Long companyID) throws Exception {
		// The EntityManager comes first here, then irnSK and companyID; the interface names the
		// first key IRNSK.
		return SatisfactoryCertificateLogic.fetchInventoryDocumentHeader(entityManager, irnSK, companyID);
	}


	@Override
	public Boolean isRoleExists(String roleCode,ArrayList<Role> roles) throws Exception {
		// The boxed Boolean from the logic is returned as is, and the EntityManager is passed
		// along with the roles list.
		return SatisfactoryCertificateLogic.isRoleExists(roleCode, roles, entityManager);
	}



}
