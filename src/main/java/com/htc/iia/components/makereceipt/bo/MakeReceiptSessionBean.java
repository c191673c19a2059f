/*
 * Stateless EJB implementing the remote receipt contract by passing the container-injected
 * EntityManager and the incoming transaction to MakeReceiptLogic, which persists it and then
 * notifies or calls out. Only the BapFinanceTransaction path catches failures, marks the container
 * transaction for rollback through the injected SessionContext, and rethrows.
 */
package com.htc.iia.components.makereceipt.bo;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.makereceipt.logic.MakeReceiptLogic;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class MakeReceiptSessionBean implements MakeReceiptSession {

	@PersistenceContext(unitName = "postgresDataSource") 
	private EntityManager entityManager;
	/**
	 * Each bean instance keeps the context injected into it.
	 */
	private SessionContext sessionContext;
	
	/**
	 * The container calls this before any business method runs, so the rollback call in the catch
	 * block below has a context to use.
	 */
	@Resource
	private void setSessionContext(SessionContext newSessionContext){
		sessionContext = newSessionContext;
	}
	
	@Override
	public FinanceTransaction saveReceiptDetails(FinanceTransaction financeTransactionObj) throws Exception {
		return MakeReceiptLogic.saveReceiptDetails(entityManager,financeTransactionObj);
	}
	
	@Override
	public BapFinanceTransaction saveReceiptDetails(BapFinanceTransaction BapFinanceTransactionObj) throws Exception {
		try{
			return MakeReceiptLogic.saveReceiptDetails(entityManager,BapFinanceTransactionObj);
		}
		catch(Exception exp){
			 sessionContext.setRollbackOnly();
			 throw exp;
		}
	}

}
