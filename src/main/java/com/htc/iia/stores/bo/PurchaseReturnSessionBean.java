/*
 * Stateless EJB that offers purchase-return search, save and delete by passing the container's
 * EntityManager to static PurchaseReturnLogic methods. The container stores the SessionContext
 * through the private setter before any business call. Only save uses it: when the logic throws,
 * the current transaction is marked rollback-only and the same exception is rethrown, so the
 * save's partial writes are not committed.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.PurchaseReturnLogic;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class PurchaseReturnSessionBean
 */
@Stateless
public class PurchaseReturnSessionBean implements PurchaseReturnSession,Serializable {
	
	private static final long serialVersionUID = 1296454968116232811L;
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext context) {
		sessionContext=context;
	}
    /**
     * Default constructor. 
     */
    public PurchaseReturnSessionBean() {
    	
    }
   
  
	@Override
	public InventoryHeaderVO search(Long documentHeaderSK, Long companySK) throws Exception {
		// Pass-through with no try/catch, so an exception reaches the caller exactly as
		// PurchaseReturnLogic.search threw it.
		return PurchaseReturnLogic.search(entityManager, documentHeaderSK,companySK);
	}

    
    @Override
	public InventoryDocumentHeader savePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		try {
			// The caller gets whatever instance the logic returns, which need not be the one
			// passed in.
			inventoryDocumentHeader = PurchaseReturnLogic.savePurchaseReturn(inventoryDocumentHeader, entityManager);
		} catch (Exception exception) {
			// A checked exception thrown from a business method does not roll back a
			// container-managed transaction on its own, so it is marked here before rethrowing.
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return inventoryDocumentHeader;
	}
    
    @Override
    public void deletePurchaseReturn(InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
    	// Delete does not mark rollback, so how a failure affects the transaction depends only on
    	// the container's default handling of the exception type.
    	PurchaseReturnLogic.deletePurchaseReturn(entityManager, inventoryDocumentHeader);
    }
    
  
    

}
