/*
 * Declares tender response persistence. Headers, details, other-cost DocumentPrice rows and
 * DocumentAttributeValue rows are fetched, saved and deleted in the caller's EntityManager. Three
 * list queries take no EntityManager and return raw ArrayLists. Document stage types and stages
 * are read and saved through the same interface.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.db.DocumentStage;
import com.htc.iia.purchase.db.DocumentStageType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface TenderResponseDAO {

	/**
	 * These three queries take no EntityManager and return raw ArrayLists. Callers cast each
	 * element themselves.
	 */
	public ArrayList fetchTenderResponseHeaderDetails(Long loginBusinessPartnerSK) throws Exception;

	public ArrayList fetchTenderResponseHeaderAmendmentDetails(Long documentSk, Long amendmentNumber) throws Exception;

	public ArrayList fetchTenderResponseDetails(Long tenderResponseHeaderSK) throws Exception;

	public void saveTenderResponseDetail(DocumentDetail tenderResponseDetail, EntityManager purchaseEntityManager)
                	throws Exception;

	/**
	 * Takes no key or code, so which DocumentType it returns is decided inside the implementation.
	 */
	public DocumentType fetchDocumentType(EntityManager purchaseEntityManager);

	public void saveTenderResponseHeader(DocumentHeader tenderResponseHeaderCO, EntityManager purchaseEntityManager)
                	throws Exception;

	public DocumentHeader fetchTenderResponseHeader(EntityManager purchaseEntityManager, Long tenderResposneHeaderSK)
                	throws Exception;

	public void deleteTenderResponseHeader(EntityManager purchaseEntityManager,
                	DocumentHeader tenderResposneHeaderCO) throws Exception;

	public Collection<DocumentDetail> fetchDocumentDetailByHeaderSK(EntityManager purchaseEntityManager, Long headerSK)
                	throws Exception;

	public void deleteTenderResponseDetail(EntityManager purchaseEntityManager, DocumentDetail dataObject)
                	throws Exception;

	public void deleteDocumentAttribueValueDetail(EntityManager purchaseEntityManager, DocumentAttributeValue dataObject)
                	throws Exception;

	public void deleteDocumentOtherDetail(EntityManager purchaseEntityManager, DocumentPrice dataObject)
                	throws Exception;

	/**
	 * Deletes by header key. deleteTenderResponseHeader instead deletes a loaded header entity.
	 */
	public void delete(EntityManager purchaseEntityManager, Long tenderResposneHeaderSK) throws Exception;

	/**
	 * The caller passes the query text as otherCostQuery along with the header and detail keys, so
	 * what is selected depends on that string.
	 */
	public Collection<DocumentPrice> fetchOtherCost(EntityManager purchaseEntityManager,
                	Long tenderResposneHeaderSK, String otherCostQuery, Long tenderResposneDetailSK)
                	throws Exception;

	public Collection<DocumentAttributeValue> fetchAdditionalInformation(EntityManager purchaseEntityManager,
                	Long tenderResposneHeaderSK, Long tenderResposneDetailSK)
                	throws Exception;

	/**
	 * Adds version number, document key and document type key to the header key used by
	 * fetchAdditionalInformation.
	 */
	public Collection<DocumentAttributeValue> fetchAdditionalInformationForPO(EntityManager purchaseEntityManager,
                	Long documentVersionNumber, Long tenderResposneHeaderSK, Long documentSK,
                	Long documentTypeSK) throws Exception;

	public void saveDocumentPriceType(EntityManager purchaseEntityManager, DocumentPrice dataObject)
                	throws Exception;

	public void saveDocumentAttributeValue(EntityManager purchaseEntityManager, DocumentAttributeValue dataObject)
                	throws Exception;

	/**
	 * Removes an other-cost row by key. deleteDocumentOtherDetail removes one by entity.
	 */
	public void deleteOtherCostByPriceSK(EntityManager purchaseEntityManager, Long priceSK)
                	throws Exception;

	public DocumentAttributeValue fetchAttributeValueSK(EntityManager purchaseEntityManager,
                	Long documentAttributeSK) throws Exception;

	public DocumentDetail fetchTenderResponseDetail(EntityManager purchaseEntityManager, Long tenderResposneDetailSK)
                	throws Exception;

	public DocumentPrice fetchOtherCostSK(EntityManager purchaseEntityManager, Long priceSK)
                	throws Exception;

	public String fetchBidSystemCode(EntityManager purchaseEntityManager, Long tenderResposneDetailSK)
                	throws Exception;

	/**
	 * Returns ArrayList<Object>, so element types are not fixed by the contract.
	 */
	public ArrayList<Object> fetchDocumentStageAssignmentBySystem(EntityManager purchaseEntityManager,
                	String systemCode) throws Exception;

	/**
	 * Looks up a stage type by code. The result can be supplied to a DocumentStage before
	 * saveDocumentStage is called.
	 */
	public DocumentStageType fetchDocumentStageType(EntityManager purchaseEntityManager, String stageTypeCode)
                	throws Exception;

	public void saveDocumentStage(EntityManager purchaseEntityManager, DocumentStage documentStage)
                	throws Exception;



}
