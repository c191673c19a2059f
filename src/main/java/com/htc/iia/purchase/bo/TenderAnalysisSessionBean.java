package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.bo.logic.ComparativeStatementLogic;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Each method delegates to ComparativeStatementLogic.
 */
@Stateless
public class TenderAnalysisSessionBean implements TenderAnalysisSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	/**
	 * This method collects document details and saves them.
	 * 
	 * @param documentDetail
	 * @param command
	 * @param approvedDate
	 * @return always null
	 * @throws Exception
	 */
	public DocumentDetail save(
			ArrayList<DocumentDetail> documentDetail, String command,
			String approvedDate) throws Exception {
		// The logic call's result is discarded. Callers must re-fetch if they need the saved
		// details, because this method returns null in every case.
		ComparativeStatementLogic.save(entityManager, documentDetail,
				command, approvedDate);
		return null;
	}

	/**
	 * This method used to fetch the default values for logged in user
	 * 
	 * @param employeeSK
	 * @param roles
	 * @return HashMap<String,String>
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK,
			ArrayList<Role> roles) {
		// ComparativeStatementLogic takes the entity manager last here, not first as in save.
		return ComparativeStatementLogic.fetchDefaultValuesForLoginUser(employeeSK,
				roles, entityManager);
	}

	/**
	 * This method is used fetch indent details which is associated with
	 * particular tender request
	 * 
	 * @param tenderRequestSK
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList fetchIndent(Long tenderRequestSK) throws Exception {
		return ComparativeStatementLogic.fetchIndent(tenderRequestSK,
				entityManager);
	}

	/**
	 * This method is used to check whether purchase order is created for this
	 * tender.
	 * 
	 * @param tenderResponseSK
	 * @param productSK
	 * @return Boolean
	 */
	public Boolean isPurchaseOrderCreated(Long tenderResponseSK,
			Long productSK) throws Exception {
		// Unlike the other methods, this one passes no EntityManager to the logic class.
		return ComparativeStatementLogic.isPurchaseOrderCreated(
				tenderResponseSK, productSK);
	}
}
