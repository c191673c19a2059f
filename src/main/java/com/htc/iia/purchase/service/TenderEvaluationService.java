/*
 * Forwards tender evaluation saves, response header fetches and evaluator checks to a remote
 * session bean. The session is looked up afresh through a private helper on each call. The class
 * holds only its single lazily created instance.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.TenderEvaluationSession;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

public class TenderEvaluationService {

	/**
	 * Set on the first getInstance call and reused after that.
	 */
	private static TenderEvaluationService instance;

	private TenderEvaluationService() {
	}

	public static TenderEvaluationService getInstance() {
		if (instance == null) {
			instance = new TenderEvaluationService();
		}
		return instance;
	}

	/**
	 * Saves the header for the given stage type and returns the header from the remote session.
	 */
	public DocumentHeader save(DocumentHeader documentHeader, String documentStageType) throws Exception {
		return getTenderEvaluationSession().save(documentHeader, documentStageType);
	}

	/**
	 * Private helper that makes a fresh lookup on each call; a failure raises LookupException.
	 */
	private TenderEvaluationSession getTenderEvaluationSession() throws LookupException {
		TenderEvaluationSession session = (TenderEvaluationSession) ContextWrapper
				.lookup("ebap/TenderEvaluationSessionBean/remote");
		return session;
	}
	
	/**
	 * Passes the screen name and person group along with the response header key.
	 */
	public DocumentHeader fetchTenderResponseHeaderDetails(Long reponseHeaderSK,String screenName, String personGroup) throws Exception {
		return getTenderEvaluationSession().fetchTenderResponseHeaderDetails(reponseHeaderSK,screenName,personGroup);
	}
	
	/**
	 * Passes a code and the caller's roles to the remote session, which decides the Boolean
	 * answer.
	 */
	public Boolean isTenderEvaluator(String code, ArrayList<Role> value) throws Exception {
		return getTenderEvaluationSession().isTenderEvaluator(code,value);
	}
}
