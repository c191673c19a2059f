package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for tender evaluation, so DocumentHeader arguments and results cross the call
 * by value.
 */
@Remote
public interface TenderEvaluationSession {

	/**
	 * This method saves tender evaluation document header
	 * 
	 * @param documentHeader
	 * @param documentStageType
	 * @return DocumentHeader
	 * @throws Exception
	 */
	public DocumentHeader save(DocumentHeader documentHeader,String documentStageType)
			throws Exception;

	/**
	 * This method is for fetching whole tender response document
	 * 
	 * @param reponseHeaderSK
	 * @param screenName
	 * @param personGroup
	 * @return DocumentHeader
	 * @throws Exception
	 */
	public DocumentHeader fetchTenderResponseHeaderDetails(Long reponseHeaderSK,String screenName,String personGroup)
			throws Exception;


	/**
	 * Returns whether any of the given roles qualifies as a tender evaluator for the given code.
	 */
	public Boolean isTenderEvaluator(String code, ArrayList<Role> value) throws Exception;
}
