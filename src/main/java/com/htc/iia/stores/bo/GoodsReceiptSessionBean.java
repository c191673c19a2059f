/*
 * Exposes goods receipt operations as a stateless, serializable EJB; every method hands its
 * arguments plus the injected entity manager to a static GoodsReceiptLogic method. Only save
 * catches failures, marking the container transaction rollback-only before rethrowing.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.GoodsReceiptLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GoodsReceiptSessionBean implements GoodsReceiptSession,
		Serializable {
	private static final long serialVersionUID = -6345706264429353374L;
	final static Logger log = Logger
			.getInstance(GoodsReceiptSessionBean.class);

	/**
	 * This variable is used to to persist, merge or retrieve the entity
	 * instances and to find entities by their primary key identity
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * This variable is used as SessionContext
	 */
	private SessionContext sessionContext;

	
	/**
	 * The container injects here the context that save uses to mark rollback.
	 */
	@Resource
	private void setSessionContext(SessionContext cntx) {
		sessionContext = cntx;
	}

	@Override
	public InventoryDocumentHeader save(
			InventoryDocumentHeader inventoryDocumentHeader) throws Exception {
		try {
			InventoryDocumentHeader inventoryHeader = GoodsReceiptLogic.save(
					inventoryDocumentHeader, entityManager);
			return inventoryHeader;
		} catch (Exception exception) {
			// Needed because a checked exception from the logic would not by itself stop the
			// transaction from committing.
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	@Override
	public InventoryDocumentHeader fetchGoodsReceipt(String documentHeaderSK,
			String companyId) throws Exception {
		// The key and company ID are forwarded as strings, unparsed here.
		InventoryDocumentHeader inventoryDocumentHeader = GoodsReceiptLogic
				.fetchGoodsReceipt(documentHeaderSK, companyId, entityManager);
		return inventoryDocumentHeader;
	}

	@Override
	public void delete(Long documentHeaderSK) throws Exception {
		GoodsReceiptLogic.delete(documentHeaderSK, entityManager);
	}

	@Override
	public ArrayList fetchPoWoOtherDetails(Long poSK) throws Exception {
		return GoodsReceiptLogic.fetchPoWoOtherDetails(poSK, entityManager);
	}

	/**
	 * Declares no checked exception, so only unchecked failures from the logic can reach the
	 * caller.
	 */
	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long prsSK,
			ArrayList<Role> pmaRoleArrayList) {
		return GoodsReceiptLogic.fetchDefaultValuesForLoginUser(prsSK,
				pmaRoleArrayList, entityManager);
	}
}
