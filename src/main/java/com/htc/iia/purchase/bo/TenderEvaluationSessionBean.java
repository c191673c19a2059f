package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.bo.logic.TenderEvaluationLogic;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Each method forwards to TenderEvaluationLogic with the injected entity manager.
 */
@Stateless
public class TenderEvaluationSessionBean implements TenderEvaluationSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * This method saves tender evaluation document header
	 * 
	 * @param documentHeader
	 * @param documentStageType
	 * @return DocumentHeader
	 */
	public DocumentHeader save(DocumentHeader documentHeader, String documentStageType)
			throws Exception {
		// Nothing here marks the transaction for rollback. A checked exception from the logic
		// layer propagates as thrown.
		return TenderEvaluationLogic.save(entityManager, documentHeader,documentStageType);
	}

	/**
	 * This method is for fetching whole tender response document
	 * 
	 * @param reponseHeaderSK
	 * @param screenName
	 * @param personGroup
	 * @return DocumentHeader
	 * @throws Exception
	 */
	public DocumentHeader fetchTenderResponseHeaderDetails(
			Long reponseHeaderSK, String screenName,
			String personGroup) throws Exception {
		// TenderEvaluationLogic receives the entity manager as its last argument, after the three
		// caller values.
		return TenderEvaluationLogic.fetchTenderResponseHeaderDetails(
				reponseHeaderSK, screenName,
				personGroup, entityManager);
	}


	public Boolean isTenderEvaluator(String code, ArrayList<Role> value) throws Exception {
		// Delegates the role check. The entity manager is passed so the logic layer can look up
		// the evaluator configuration.
		return TenderEvaluationLogic.isTenderEvaluator(code, value, entityManager);
	}
}
