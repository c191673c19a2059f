/*
 * Stateless EJB that implements StoresReceiptSession by passing each call's arguments and the
 * injected EntityManager to a matching static StoresReceiptLogic method. Only save guards its
 * call: if the logic throws, the transaction is marked rollback-only through the SessionContext
 * the private setter stored, and the exception is rethrown. The header that save returns comes
 * from the logic, not from the argument.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.StoresReceiptLogic;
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
public class StoresReceiptSessionBean implements StoresReceiptSession, Serializable {

	private static final long serialVersionUID = 1L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;

	/**
	 * The container calls this setter during injection. Until then sessionContext is null, and
	 * save's failure path depends on it.
	 */
	@Resource
	private void setSessionContext(SessionContext context) {
		sessionContext = context;
	}

	@Override
	public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader) throws Exception {
		try {
			documentHeader = StoresReceiptLogic.save(entityManager, documentHeader);
		} catch (Exception e) {
			sessionContext.setRollbackOnly();
			throw e;
		}
		return documentHeader;
	}

	@Override
	public void delete(InventoryDocumentHeader documentHeader) throws Exception {
		StoresReceiptLogic.delete(entityManager, documentHeader);
	}

	@Override
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception {
		// Search and searchStoresReceipt take the same keys but call different logic methods; what
		// separates their results is decided inside StoresReceiptLogic.
		return StoresReceiptLogic.search(entityManager, documentHeaderSK, companySK);
	}

	@Override
	public InventoryHeaderVO searchStoresReceipt(Long documentHeaderSK, Long companySK) throws Exception {
		return StoresReceiptLogic.searchStoresReceipt(entityManager, documentHeaderSK, companySK);
	}

	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK,
			ArrayList<Role> selectedRolesFromSession) {
		return StoresReceiptLogic.fetchDefaultValuesForLoginUser(employeeSK, selectedRolesFromSession, entityManager);
	}

	@Override
	public InventoryHeaderVO cancelDocument(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		// Cancel does not mark rollback, so its exceptions reach the caller as thrown.
		return StoresReceiptLogic.cancelDocument(inventoryDocumentHeader, entityManager);
	}

}
