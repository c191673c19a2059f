/*
 * Declares tender evaluation operations: saving and deleting single DocumentDetail objects,
 * reading a response header, and listing committee members.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface TenderEvaluationDAO {

	public void saveMaterials(EntityManager entityManager, DocumentDetail dataObject) throws Exception;

	public void deleteMaterials(DocumentDetail dataObject, EntityManager entityManager) throws Exception;

	/**
	 * Takes both a type code and a separate query string, and returns one header.
	 */
	public DocumentHeader fetchTenderResponseHeaderDetails(Long documentSK, String documentTypeCode, String docTypeQueryString,
	                EntityManager entityManager) throws Exception;

	public ArrayList fetchCommitteeMembers(Long organUnitSK, String committeeCode) throws Exception;

}
