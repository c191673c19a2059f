/*
 * Stateless EJB that implements StoresReturnSession by passing each call and the injected
 * EntityManager to a static StoresReturnLogic method and returning its result. The SessionContext
 * is injected straight into the field and used only inside save.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.StoresReturnLogic;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Like the indent and receipt beans, it holds a SessionContext and marks rollback when a save
 * fails.
 */
@Stateless
public class StoresReturnSessionBean implements StoresReturnSession, Serializable {

	private static final long serialVersionUID = 1L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Resource
	private SessionContext sessionContext;


	@Override
	public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader) throws Exception {
			// Exceptions pass straight through after the transaction is marked for rollback.
			try {
				return StoresReturnLogic.save(entityManager, documentHeader);
			} catch (Exception e) {
				sessionContext.setRollbackOnly();
				throw e;
			}
	}

	@Override
	public void delete(InventoryDocumentHeader documentHeader) throws Exception {
		// Delete rethrows exceptions unchanged without marking rollback, so the transaction's
		// outcome is left to the container's default handling of the exception type.
		StoresReturnLogic.delete(entityManager, documentHeader);
	}

	@Override
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception {
		return StoresReturnLogic.search(entityManager, documentHeaderSK, companySK);
	}

	@Override
	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK, Long companySK) throws Exception {
		// Despite its name, this goes through StoresReturnLogic, not the receipt logic, and takes
		// the same keys as search.
		return StoresReturnLogic.searchStoresReceipt(entityManager, documentHeaderSK, companySK);
	}

	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK,
			ArrayList<Role> selectedRolesFromSession) {
		// Checked exceptions cannot escape here, because neither this method nor the interface
		// declares a throws clause.
		return StoresReturnLogic.fetchDefaultValuesForLoginUser(employeeSK, selectedRolesFromSession, entityManager);
	}

}
