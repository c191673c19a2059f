/*
 * Declares persistence for indent documents: saving a header and then the details and parties
 * under its key, reading them back by that key, deleting and cancelling or closing, and budget, GL
 * account and history lookups. Most methods take the EntityManager as their last argument.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.vo.IndentVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface IndentDAO
{
	public DocumentHeader saveDocumentHeader(DocumentHeader header, EntityManager bizEntityManager);
	/**
	 * Details and parties take the header key as a separate argument, so a caller needs that key
	 * before saving them. The method returns a list of the same type it receives.
	 */
	public ArrayList<DocumentDetail> saveDocumentDetails(Long headerSK,ArrayList<DocumentDetail> validResults, EntityManager bizEntityManager);
	public ArrayList<DocumentParty> saveDocumentParties(Long headerSK, ArrayList<DocumentParty> documentParties, EntityManager bizEntityManager);
	/**
	 * Returns nothing; any result can only reach the caller through the IndentVO it is given.
	 */
	public void setCodeAndDescriptionForDocumentHeader(Long headerId, IndentVO indentVO,EntityManager bizEntityManager);
	
	public DocumentHeader getDocumentHeader(Long headerSK,EntityManager bizEntityManager);
	public ArrayList<DocumentDetail> getDocumentDetails(Long headerSK,EntityManager bizEntityManager);
	public ArrayList<DocumentParty> getDocumentParties(Long headerSK,EntityManager bizEntityManager);
	
	public void deleteDocumentParty(Long partySK, EntityManager bizEntityManager);
	
	/**
	 * Unlike the other delete here, this one declares Exception, so callers must handle or rethrow
	 * it.
	 */
	public void deleteDocument(Long headerSK, EntityManager bizEntityManager) throws Exception;

	public void createBudgetUsage(DocumentHeader header,EntityManager bizEntityManager);
	
	public boolean cancelDocument(DocumentHeader documentHeader, String code, EntityManager bizEntityManager);
	
	public boolean closeDocument(Long headerSK, String code,EntityManager bizEntityManager);
	public BigDecimal getBudgetAmount(DocumentHeader header,EntityManager bizEntityManager);
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long party,ArrayList<Role> userRole,EntityManager bizEntityManager);
	/**
	 * The only method in this interface that takes no EntityManager.
	 */
	public String getDocumentClassificationCode(Long classSK);
        
        public ArrayList<DeliverySchedule> getDeliverySchedules(Long headerSK,EntityManager bizEntityManager);

        /**
         * Uses the fully qualified GLAccount type even though it is also imported.
         */
        public com.htc.iia.efin.db.GLAccount fetchGLAccount(Long partyRoleFunctionSK, EntityManager bizEntityManager);
        
        public ArrayList<IndentVO> getIndentHistory(Long headerSk, EntityManager bizEntityManager);
}
