package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.SatisfactoryCertificateLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Each method only forwards to SatisfactoryCertificateLogic with the injected EntityManager.
 */
@Stateless
public class SatisfactoryCertificateSessionBean implements SatisfactoryCertificateSession ,Serializable{

	private static final long serialVersionUID = -5119805792649041700L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;


	@Override
	public void deleteInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		SatisfactoryCertificateLogic.deleteInventoryDocumentHeader(inventoryDocumentHeader,entityManager);
	}
	
	@Override
	public InventoryDocumentHeader saveInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader,UserProfile userProfile) throws Exception {
		return SatisfactoryCertificateLogic.saveInventoryDocumentHeader(inventoryDocumentHeader,entityManager,userProfile);
	}

	@Override
	public InventoryDocumentHeader fetchInventoryDocumentHeader(Long irnSK, Long companyID) throws Exception {
		// The parameter name differs from the interface's IRNSK; position alone binds it.
		return SatisfactoryCertificateLogic.fetchInventoryDocumentHeader(entityManager, irnSK, companyID);
	}


	@Override
	public Boolean isRoleExists(String roleCode,ArrayList<Role> roles) throws Exception {
		// roles arrives as a serialized copy of the caller's list, so changes made to it are not
		// seen by the caller.
		return SatisfactoryCertificateLogic.isRoleExists(roleCode, roles, entityManager);
	}



}
