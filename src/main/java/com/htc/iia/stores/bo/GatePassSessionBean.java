/*
 * Serves gate pass operations as a stateless, serializable EJB whose methods forward the injected
 * entity manager and their arguments to static GatePassLogic methods. Both search calls take a
 * document key and a company ID. Save is the only method that marks the container transaction for
 * rollback when the logic throws. Delete, search, searchMaterials and cancel pass exceptions
 * straight up.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.GatePassLogic;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GatePassSessionBean implements GatePassSession, Serializable {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	/**
	 * Set only by the container through setSessionContext; save relies on it when the logic fails.
	 */
	private SessionContext sessionContext;
	private static final long serialVersionUID = 2202663592139295644L;

	/**
	 * A public no-argument constructor, which the container needs to create instances.
	 */
	public GatePassSessionBean() {

	}

	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GatePassSession#delete(com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader)
	 */
	@Override
	public void delete(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception {
		GatePassLogic.delete(entityManager, inventoryDocumentHeader);
	}
	
	/**
	 * This method sets the SessionContext
	 * @param cntx
	 */
	@Resource
	private void setSessionContext(SessionContext cntx) {
		sessionContext = cntx;
	}
	

	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GatePassSession#save(com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader)
	 */
	@Override
	public InventoryDocumentHeader save(
			InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		try {
			InventoryDocumentHeader inventoryDocumentHeaders = GatePassLogic
					.save(entityManager, inventoryDocumentHeader);
			return inventoryDocumentHeaders;
		} catch (Exception exception) {
			// Rollback is marked before rethrowing because a checked exception alone would leave
			// the transaction free to commit.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GatePassSession#search(java.lang.Long, java.lang.Long)
	 */
	@Override
	public InventoryDocumentHeader search(Long documentHeaderSK, Long companyID)
			throws Exception {
		return GatePassLogic.search(entityManager, documentHeaderSK, companyID);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GatePassSession#searchMaterials(java.lang.Long, java.lang.Long)
	 */
	@Override
	public InventoryDocumentHeader searchMaterials(Long documentHeaderSK,
			Long companyID) throws Exception {
		return GatePassLogic.searchMaterials(entityManager, documentHeaderSK,
				companyID);

	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GatePassSession#cancel(com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader)
	 */
	@Override
	public InventoryDocumentHeader cancel(InventoryDocumentHeader inventoryDocumentHeader)
			throws Exception {
		// Cancel returns whatever header GatePassLogic gives back, with no rollback handling here.
		return GatePassLogic.cancel(entityManager, inventoryDocumentHeader);
	}
}
