/*
 * Stateless EJB that dispatches a batch job by its process code to one of three logic classes:
 * stock updation, temporary table cleanup or document closing. All three use the injected
 * EntityManager and run in one container transaction.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.purchase.bo.logic.CloseDocumentProcessLogic;
import com.htc.iia.purchase.bo.logic.MaterialStockUpdationLogic;
import com.htc.iia.purchase.bo.logic.TemporaryTableCleanUpLogic;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session bean for Batch Process
 * 
 *
 */
@Stateless
public class PurchaseBatchProcessSessionBean implements PurchaseBatchProcessSession,Serializable{

	private static final long serialVersionUID = -7677539011145775237L;
	
	private SessionContext sctx; 
	@Resource
	private void setSessionContext(SessionContext ctx) {
		sctx = ctx;
	}

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Batch Processing
	 * filters the Process Code and identifies the invoking logic class 
	 * And passes the batch Process object for further processing
	 */
	public void batchProcess(BatchProcess batchProcess) throws Exception {
		try {
			
			// Codes are compared exactly and case-sensitively, so an unmatched code such as
			// "stock_updation" runs nothing and the method returns normally; a null code throws
			// NullPointerException here, which the catch below turns into a rollback.
			if(batchProcess.getProcessCode().equals("STOCK_UPDATION")){
				MaterialStockUpdationLogic.updateStock(batchProcess, entityManager);
			}else if(batchProcess.getProcessCode().equals("TEMP_TABLE_DEL")){
				TemporaryTableCleanUpLogic.deleteTemporaryTableRecords(batchProcess, entityManager);
			}
			else if(batchProcess.getProcessCode().equals("CLOSE_DOCUMENT")){
				CloseDocumentProcessLogic.closeDocument(batchProcess, entityManager);
			}
		} catch (Exception e) {
			// Marking rollback-only before rethrowing undoes any rows the chosen job had already
			// changed, even when the failure is a checked exception.
			sctx.setRollbackOnly();						//aborts the transaction
			throw e;
		}		
	}
}
