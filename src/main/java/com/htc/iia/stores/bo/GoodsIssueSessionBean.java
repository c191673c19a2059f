/*
 * Provides goods issue operations as a stateless EJB that delegates each call to a static
 * GoodsIssueLogic method, usually passing the injected entity manager. Save and cancelDocument
 * wrap the call, marking the container transaction rollback-only and rethrowing on failure. Fetch,
 * delete, the role check and the child-record check pass exceptions through unchanged.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.GoodsIssueLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GoodsIssueSessionBean implements GoodsIssueSession{
	
	/**
	 * This variable is used to to persist, merge or retrieve the entity instances and to find entities by their primary key identity
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * This variable is used as SessionContext
	 */
	private SessionContext sessionContext;
	
	/**
	 * The container injects the context here before business methods run; save and cancelDocument
	 * use it to mark rollback.
	 */
	@Resource
	private void setSessionContext(SessionContext cntx) {
		sessionContext = cntx;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GoodsIssueSession#save(com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader)
	 */
	@Override
	public InventoryDocumentHeader save(InventoryDocumentHeader headerObject)throws Exception{
		
		InventoryDocumentHeader inventoryDocumentHeader = null;
		
		try{
			inventoryDocumentHeader = GoodsIssueLogic.save(headerObject,entityManager);
		} catch(Exception exception){
			// Rollback is marked before rethrowing so a checked failure from the logic does not
			// let partial writes commit.
			sessionContext.setRollbackOnly();
			inventoryDocumentHeader = headerObject;
			throw exception;
		}
		return inventoryDocumentHeader;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GoodsIssueSession#fetchDetails(java.lang.Long)
	 */
	@Override
	public InventoryDocumentHeader fetchDetails(Long documentHeaderSK)throws Exception{
		return GoodsIssueLogic.fetchDetails(documentHeaderSK,entityManager);
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GoodsIssueSession#delete(java.lang.Long)
	 */
	@Override
	public void delete(Long documentHeaderSK) throws Exception{
		GoodsIssueLogic.delete(documentHeaderSK, entityManager);
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GoodsIssueSession#isRoleExists(java.lang.String, java.util.ArrayList)
	 */
	@Override
	public Boolean isRoleExists(String roleCode,ArrayList<Role> rolesList) throws Exception {
		// The role code, role list and entity manager are forwarded, and the logic's boxed Boolean
		// is returned as is.
		return GoodsIssueLogic.isRoleExists(roleCode, rolesList, entityManager);    		
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GoodsIssueSession#cancelDocument(java.lang.Long)
	 */
	@Override
	public InventoryDocumentHeader cancelDocument(Long documentHeaderSK) throws Exception {
		
		InventoryDocumentHeader inventoryDocumentHeader = null;
		try{
			inventoryDocumentHeader = GoodsIssueLogic.cancelDocument(documentHeaderSK, entityManager);
		}catch(Exception exception){
			// The same rollback-then-rethrow step as save, so a failed cancel commits nothing from
			// this transaction.
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return inventoryDocumentHeader;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.stores.bo.GoodsIssueSession#checkChildRecord(java.lang.Long)
	 */
	@Override
	public boolean checkChildRecord(Long documentHeaderSK) throws Exception {
		// Unlike the other delegates here, this call passes only the key and no entity manager.
		return GoodsIssueLogic.isChildRecordExists(documentHeaderSK);
	}
}
