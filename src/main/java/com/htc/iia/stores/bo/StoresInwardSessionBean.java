/*
 * Stateless EJB that forwards each StoresInwardSession call, with the injected EntityManager, to
 * static StoresInwardLogic methods. Save turns the header into a StoresInwardIB. When the logic
 * throws, the transaction is marked rollback-only through the setter-injected SessionContext and
 * the exception is rethrown.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.StoresInwardLogic;
import com.htc.iia.stores.ib.StoresInwardIB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StoresInwardSessionBean implements StoresInwardSession, Serializable {

	private static final long serialVersionUID = -4453016472712557317L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext context) {
		sessionContext = context;
	}

	@Override
	public StoresInwardIB save(InventoryDocumentHeader documentHeader) throws Exception {
		// Starts as null. The value returned is whatever the logic produced, because a failure
		// leaves through the rethrow.
		StoresInwardIB storesInwardIB = null;
		try {
			storesInwardIB = StoresInwardLogic.save(entityManager, documentHeader);
		} catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		return storesInwardIB;
	}

	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK,
			ArrayList<Role> selectedRolesFromSession) {
		return StoresInwardLogic.fetchDefaultValuesForLoginUser(employeeSK, selectedRolesFromSession, entityManager);
	}

	@Override
	public StoresInwardIB fetchStoresInwardDetails(Long headerSK) throws Exception {
		// The lookup uses the header key only; unlike the indent and receipt searches, no company
		// key is passed.
		return StoresInwardLogic.fetchStoresInwardDetails(entityManager, headerSK);
	}
	
	@Override
	public void delete(InventoryDocumentHeader documentHeader) throws Exception {
		// Delete has no try/catch, so its exceptions pass to the caller without marking rollback.
		StoresInwardLogic.delete(entityManager, documentHeader);
	}

}
