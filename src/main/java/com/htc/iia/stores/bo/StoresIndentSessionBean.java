/*
 * Stateless EJB that implements StoresIndentSession by passing each call, with the injected
 * EntityManager, to a static StoresIndentLogic method. The private @Resource setter stores the
 * SessionContext before business calls. Save is the only method that uses it: when the logic
 * fails, the transaction is marked rollback-only and the exception is rethrown. Delete, search,
 * cancel and the default-value lookup let exceptions pass without marking rollback.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.StoresIndentLogic;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StoresIndentSessionBean implements StoresIndentSession, Serializable{

	private static final long serialVersionUID = 1L;
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;
	
	@Resource
	private void setSessionContext(SessionContext context) {
		sessionContext=context;
	}
	
	@Override
	public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader) throws Exception {
		try {
			// The header is replaced by the logic's return value, and that value is what the
			// caller receives.
			documentHeader = StoresIndentLogic.save(entityManager, documentHeader);
		} catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		return documentHeader;
	}
	
	@Override
	public void delete(InventoryDocumentHeader documentHeader) throws Exception {
		StoresIndentLogic.delete(entityManager, documentHeader);
	}

	@Override
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception {
		return StoresIndentLogic.search(entityManager, documentHeaderSK, companySK);
	}

	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> selectedRolesFromSession) {
		// This method has no throws clause, matching the interface, so any failure here is
		// unchecked.
		return StoresIndentLogic.fetchDefaultValuesForLoginUser(employeeSK, selectedRolesFromSession, entityManager);
	}
	@Override
	public InventoryHeaderVO cancelDocument(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		// Cancel returns an InventoryHeaderVO rather than the header entity that save returns.
		return StoresIndentLogic.cancelDocument(inventoryDocumentHeader, entityManager);
	}
	
}
