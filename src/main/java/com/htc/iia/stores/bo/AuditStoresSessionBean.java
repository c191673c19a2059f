/*
 * Exposes audit stores operations as a stateless EJB: each method passes the container-injected
 * entity manager to the matching static AuditStoresLogic method and returns its result. Only save
 * catches failures, marking the transaction for rollback before rethrowing.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.stores.bo.logic.AuditStoresLogic;
import com.htc.iia.stores.vo.AuditStoresVO;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AuditStoresSessionBean  implements AuditStoresSession {

	/**
	 * This variable is used as SessionContext
	 */
	private SessionContext sessionContext;
	
	/**
	 * The injected entity manager is shared by every delegate call on this instance.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	EntityManager entityManager;
	
	/**
	 * The container injects the context through this private setter; save needs it to mark
	 * rollback.
	 */
	@Resource 
	private void setSessionContext(SessionContext cntx) {
		sessionContext = cntx ;
	}
	
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.AuditStoresSession#save(com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader)
	 */
	@Override
	public AuditStoresVO save(
			InventoryDocumentHeader documentHeader)
			throws Exception {
		try{
		    return AuditStoresLogic.save(entityManager, documentHeader);
		} catch(Exception exception) {
			// A checked exception does not roll back a container-managed transaction by itself, so
			// rollback is marked before the same exception is rethrown.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.AuditStoresSession#fetchInventoryDocumentDetail(java.lang.Long)
	 */
	@Override
	public AuditStoresVO fetchInventoryDocumentDetail(Long documentHeaderSK)
			throws Exception {
		// Fetch, delete and adjustment calls let exceptions pass through without marking rollback
		// here.
		return AuditStoresLogic.fetchInventoryDocumentDetail(entityManager, documentHeaderSK);
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.AuditStoresSession#deleteAuditStores(java.lang.Long)
	 */
	@Override
	public void deleteAuditStores(Long documentHeaderSK)
			throws Exception {
		AuditStoresLogic.deleteAuditStores(entityManager, documentHeaderSK);
	}

	@Override
	public void saveMaterialsForAdjustments(
			ArrayList<StorageTransactionTemp> storageTransactionTempList)
			throws Exception {
		AuditStoresLogic.saveMaterialsForAdjustments(entityManager, storageTransactionTempList);
	}
}
