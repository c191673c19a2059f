/*
 * Serves invoice operations as a stateless, serializable EJB that forwards each call to a static
 * InvoiceLogic method, passing the injected entity manager to all but isAdhocBills. Save marks the
 * container transaction rollback-only and rethrows when the logic fails. The other methods let
 * exceptions propagate without that step.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.bo.logic.InvoiceLogic;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class InvoiceSessionBean implements InvoiceSession,
		Serializable {

	private static final long serialVersionUID = 870840894598603966L;
	/**
	 * This variable is used as SessionContext
	 */
	private SessionContext sctx;
	/**
	 * This variable is used to to persist, merge or retrieve the entity
	 * instances and to find entities by their primary key identity
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * The context injected here is held in sctx and used only by save.
	 */
	@Resource
	private void setSessionContext(SessionContext cntx) {
		sctx = cntx;
	}

	@Override
	public InventoryDocumentHeader save(InventoryDocumentHeader header) throws Exception {
		InventoryDocumentHeader headerObject = null;
		try {
			headerObject = InvoiceLogic.save(header, entityManager);
		} catch (Exception e) {
			// Rollback is marked before rethrowing because checked exceptions do not roll back the
			// transaction on their own.
			sctx.setRollbackOnly();
			headerObject = header;
			throw e;
		}
		return headerObject;
	}

	@Override
	public void delete(Long documentHeaderSK) throws Exception {
		InvoiceLogic.delete(documentHeaderSK, entityManager);
	}

	@Override
	public InventoryDocumentHeader findInvoiceByID(Long documentHeaderSK) throws Exception {
		return InvoiceLogic.fetchInvoiceByID(documentHeaderSK, entityManager);
	}

	@Override
	public InventoryDocumentHeader cancelDocument(Long documentHeaderSK,
			String loginUserSK) throws Exception {
		// The login user's key is passed on as a string along with the document key.
		return InvoiceLogic.cancelDocument(documentHeaderSK, loginUserSK, entityManager);
	}
	
	@Override
	public void updateTotalOtherCost(Long poWoSK, BigDecimal totalOtherCost,String updatedBy) throws Exception {
		InvoiceLogic.updateTotalOtherCost(poWoSK, totalOtherCost,updatedBy, entityManager);
	}
	
	@Override
	public boolean isAdhocBills(Long docTypeSK) throws Exception{
		// This is the only call here that passes no entity manager to the logic.
		return InvoiceLogic.isAdhocBills(docTypeSK);
	}
	
	@Override
	public BigDecimal roundOffInvoiceAmount(BigDecimal amount)throws Exception{
		return InvoiceLogic.roundOffInvoiceAmount(amount,entityManager);
	}
}
