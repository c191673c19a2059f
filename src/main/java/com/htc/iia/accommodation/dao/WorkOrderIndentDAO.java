/*
 * Declares the persistence operations for work-order indent documents: a header, its detail lines
 * and its parties are saved and read separately, with details and parties tied to the header by a
 * header key passed in. Further members fill login defaults from a user and roles, set code and
 * description values on an indent VO, find an indent number reference, cancel a document with
 * remarks, and delete a party or a whole document. Every method takes the caller's EntityManager,
 * and only deleteDocument declares a checked exception.
 */
package com.htc.iia.accommodation.dao;

import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface WorkOrderIndentDAO {
	HashMap<String, String> fetchDefaultValuesForLoginUser(Long userSK, ArrayList<Role> roleArray, EntityManager entityManager);
	IndentDocumentHeader saveDocumentHeader(IndentDocumentHeader documentHeader, EntityManager entityManager);
	ArrayList<IndentDocumentDetail> saveDocumentDetails(
			Long headerSK,
			ArrayList<IndentDocumentDetail> documentDetails, EntityManager entityManager);
	void setCodeAndDescriptionForDocumentHeader(Long primitive,
			WorkOrderIndentVO indentVO, EntityManager entityManager);
	ArrayList<IndentDocumentParty> saveDocumentParties(Long documentHeaderSK, ArrayList<IndentDocumentParty> partyList, EntityManager entityManager);
	IndentDocumentHeader getDocumentHeader(Long documentHeaderSK, EntityManager entityManager);
	IndentDocumentHeader getIndentNumberRef(IndentDocumentHeader vo,EntityManager entityManager);
	ArrayList<IndentDocumentDetail> getDocumentDetails(Long documentHeaderSK, EntityManager entityManager);
	ArrayList<IndentDocumentParty> getDocumentParties(Long documentHeaderSK, EntityManager entityManager);
	void deleteDocumentParty(Long partySK,EntityManager entityManager);
	void deleteDocument(Long documentSK,EntityManager entityManager) throws Exception;
	boolean cancelDocument(IndentDocumentHeader vo,String remarks, EntityManager entityManager);
}
