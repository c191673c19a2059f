/*
 * Stateless EJB behind indent documents: it saves, fetches, deletes, cancels and closes indents,
 * returns default values for a logged-in employee's roles, and lists indent history, each by
 * calling a static IndentLogic method with the injected EntityManager. Only the save path catches
 * a failure to mark the container transaction rollback-only before rethrowing; the other methods
 * let exceptions pass straight through to the caller.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.bo.logic.IndentLogic;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.vo.IndentVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * SessionBean for Indent
 *
 */
@Stateless
public class IndentSessionBean implements IndentSession,Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static Logger log = Logger.getInstance(IndentSessionBean.class);
	/**
	 * EntityManager for the postgresDataSource unit, injected by the container and handed to every
	 * IndentLogic call, so the logic's work joins this bean's transaction.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	
	/**
	 * SessionContext for Indent Session bean
	 */
	private SessionContext sessionContext;
	
	/**
	 * Private setter injection: the container calls it before any business method runs, so
	 * sessionContext is set by the time saveIndentDetails needs it.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.IndentSession#saveIndentDetails(com.htc.iia.purchase.vo.IndentVO, java.lang.Boolean)
	 */
	@Override
	public IndentVO saveIndentDetails(IndentVO indentVO,
			Boolean allowBeyondStockLevel) throws Exception {
		IndentVO indentVO1;
		try {
			// allowBeyondStockLevel is a Boolean object and is passed through as is, null
			// included.
			indentVO1= IndentLogic.saveIndentDetails(indentVO,allowBeyondStockLevel,entityManager);
		} catch (Exception exception) {
			// A checked exception does not by itself roll back a container-managed transaction, so
			// the transaction is marked rollback-only first; this undoes any partial writes of the
			// indent, and the original exception is then rethrown.
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return indentVO1;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.IndentSession#fetchIndentDetails(java.lang.Long)
	 */
	@Override
	public IndentVO fetchIndentDetails(Long documentNumberSk) throws Exception {
		IndentVO indentVO1;
		try {
			indentVO1=IndentLogic.fetchIndentDetails(documentNumberSk,entityManager);
		} catch (Exception exception) {
			throw exception;
		}
		return indentVO1;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.IndentSession#deleteDocument(java.lang.Long)
	 */
	@Override
	public void deleteDocument(Long documentNumberSk) throws Exception {
		try {
			IndentLogic.deleteDocument(documentNumberSk,entityManager);
		} catch (Exception exception) {
			throw exception;
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.IndentSession#cancelDocument(com.htc.iia.purchase.stores.co.db.DocumentHeader)
	 */
	@Override
	public IndentVO cancelDocument(DocumentHeader documentHeader) throws Exception {
		
		return IndentLogic.cancelDocument(documentHeader, entityManager);
	}

	@Override
	public HashMap<String, String> fetchDefaultValuesForLoginUser(
			Long employeeSk, ArrayList<Role> roles) {
		// Returns whatever map the logic builds from the employee key and role list; this call
		// declares no checked exception.
		return IndentLogic.fetchDefaultValuesForLoginUser(employeeSk, roles, entityManager);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.IndentSession#closeDocument(java.lang.Long)
	 */
	@Override
	public IndentVO closeDocument(Long documentHeaderSk) throws Exception {
		
		return IndentLogic.closeDocument(documentHeaderSk, entityManager);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.IndentSession#getIndentHistory(java.lang.Long)
	 */
	@Override
	public ArrayList<IndentVO> getIndentHistory(Long documentHeaderSK) {
		return IndentLogic.getIndentHistory(documentHeaderSK, entityManager);
	}
	
	 
}
