/*
 * Data access for tender response documents. Header, amendment, detail, status and stage rows are
 * read through named SQL run by QueryManager and returned as raw lists of row lists. Headers,
 * details, prices, attribute values and stages are read and written as JPA entities through an
 * EntityManager the caller supplies, and the caller owns it and its transaction. Save methods
 * insert when the entity's surrogate key is null and merge otherwise, then flush so that database
 * errors surface inside the call. The other-cost and additional-information queries return
 * Object[] rows, which are copied column by column into new entity objects that the EntityManager
 * does not manage.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.dao.TenderResponseDAO;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.db.DocumentStage;
import com.htc.iia.purchase.db.DocumentStageType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentType;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TenderResponseDAOImpl implements TenderResponseDAO{

	final static Logger log = Logger.getInstance(TenderResponseDAOImpl.class);
	
	/**
	 * Shared instance handed out by getInstance; it stays null until the first call.
	 */
	private static TenderResponseDAOImpl tenderResponseDAOImpl;
	
	public static TenderResponseDAO getInstance(){
		
		// Created on the first call only; every later call returns that same object.
		if(tenderResponseDAOImpl==null){
			tenderResponseDAOImpl = new TenderResponseDAOImpl();
		}
		
		return tenderResponseDAOImpl;
	}


	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchTenderResponseHeaderDetails(java.lang.Long)
	 * 
	 * Returns the header details of the Document Header: Tender Response
	 */
	public ArrayList fetchTenderResponseHeaderDetails(Long tenderResponseNumberSK) throws Exception {
		
		ArrayList headerDetailsList = null;
		ArrayList headerDetailsLists = null;
		HashMap hashMapParam = new HashMap();
		// The map key is the parameter name that the named SQL expects, spelled as it stands. Each
		// element of the result is itself an ArrayList of one row's column values, as the cast
		// below relies on.
		hashMapParam.put("ReponseHeaderSK",tenderResponseNumberSK );
		headerDetailsLists = QueryManager.executeQuery("TenderResponseHeaderFetchSQL", hashMapParam);
		
		
		
		// Only a result of exactly one row counts as a hit. A null result, zero rows or two or
		// more rows all fall through to an empty list, so a caller cannot tell "not found" from
		// "ambiguous".
		if(headerDetailsLists!=null && headerDetailsLists.size()==1)
			{
			 // Returns that one row's list of column values, not the outer list of rows.
			 headerDetailsList = (ArrayList) headerDetailsLists.get(0);				 
			 return headerDetailsList;
			}
		
		
		
		
		return new ArrayList();
	}
	
	
	public ArrayList fetchTenderResponseHeaderAmendmentDetails(Long tenderResponseNumberSK, Long companyID ) throws Exception {
		
		ArrayList headerDetailsList = null;
		ArrayList headerDetailsLists = null;
		HashMap hashMapParam = new HashMap();
		hashMapParam.put("headerSK",tenderResponseNumberSK );
		headerDetailsLists = QueryManager.executeQuery("TenderResponseAmendmentDetailSQL", hashMapParam);
		
		
		
		// Unlike the header fetch, any non-empty result is returned whole. For example, three
		// amendment rows come back as a list of three row lists, while null or no rows give a new
		// empty list.
		if(headerDetailsLists!=null && headerDetailsLists.size() > 0)
			{
			 headerDetailsList = (ArrayList) headerDetailsLists.get(0);				 
			 return headerDetailsLists;
			}
		
		
		
		
		return new ArrayList();
	}
	

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchTenderResponseDetails(java.lang.Long)
	 * 
	 * Returns the details of the Document Detail: Tender Response
	 */
	public ArrayList fetchTenderResponseDetails(Long tenderResponseNumberSK) throws Exception {

		HashMap  hashMapParam = new HashMap();
		hashMapParam.put("HeaderSK", tenderResponseNumberSK);
		// The QueryManager result goes back unchanged, with no substitution of an empty list as in
		// the header fetches.
		ArrayList  documentDetailsLists = QueryManager.executeQuery("TenderResponseDetailFetchSQL", hashMapParam);
		return documentDetailsLists;
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#saveTenderResponseDetail(com.htc.iia.purchase.stores.co.db.DocumentDetail, javax.persistence.EntityManager)
	 * 
	 * This will save/update the Tender Response details to the DB
	 */
	public void saveTenderResponseDetail(DocumentDetail documentDetail, EntityManager entityManager) throws Exception 
	{
		

		// A null key means the row has never been stored, so persist inserts it and makes this
		// instance managed. Otherwise merge copies its state onto a managed copy, and the passed
		// object itself stays detached.
		if(null == documentDetail.getDocumentDetailNumberSK()){

			entityManager.persist(documentDetail);
		}else{

			entityManager.merge(documentDetail);
		}

		
		// Flushing here sends the SQL at once, so constraint failures are thrown from this method
		// and a persisted entity has its generated key set before the caller continues.
		entityManager.flush();

	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchDocumentType(javax.persistence.EntityManager)
	 * 
	 * Returns the DocumentType JPA for the Tender Response document type code
	 */
	public DocumentType fetchDocumentType(EntityManager manager) 
	{
		
		 
		 // Looks up the document type for the fixed code passed below. Under JPA, getSingleResult
		 // throws NoResultException when no row matches and NonUniqueResultException when more
		 // than one does.
		 Query documentTypeQuery = manager.createNamedQuery("getDocumentTypeSKByDocument");
		 documentTypeQuery.setParameter("documentType", "TDR_RES");
		  
		 DocumentType documentType = (DocumentType)documentTypeQuery.getSingleResult();
		 return documentType;
	} 

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#saveTenderResponseHeader(com.htc.iia.purchase.stores.co.db.DocumentHeader, javax.persistence.EntityManager)
	 * 
	 * This will save/update the Tender response header details
	 */
	public void saveTenderResponseHeader(DocumentHeader documentHeader,   EntityManager entityManager) throws Exception {
		
		if(null == documentHeader.getDocumentHeaderNumberSK()){
			log.info("inside Header saved in impl%%%");
			
			// The process status is set to the current status before the insert, and the update
			// branch does the same, so after any save the two fields hold the same value.
			documentHeader.setProcessStatus(documentHeader.getStatus());
			entityManager.persist(documentHeader);
			
			
			log.info("header saved %%%%");
		}else{
			documentHeader.setProcessStatus(documentHeader.getStatus());
			entityManager.merge(documentHeader);
			
	
		}
		entityManager.flush();
		
		
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchTenderResponseHeader(javax.persistence.EntityManager, java.lang.Long)
	 * Returns the Document Header using the number SK from the DB
	 */
	public DocumentHeader fetchTenderResponseHeader(EntityManager entityManager, Long tenderResponseNumberSK) throws Exception 
	{
		DocumentHeader documentHeader =  null;
		
		// find returns null when no row has this key, so callers must check. An entity already
		// loaded in this persistence context is returned from it without a new query.
		documentHeader = entityManager.find(DocumentHeader.class, tenderResponseNumberSK);
		log.info("documentHeader in impl=="+documentHeader);
		return documentHeader;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#deleteTenderResponseHeader(javax.persistence.EntityManager, com.htc.iia.purchase.stores.co.db.DocumentHeader)
	 * 
	 * This will delete the header details from the DB
	 */
	public void deleteTenderResponseHeader(EntityManager entityManager, DocumentHeader documentHeader) throws Exception {
		// Under JPA, remove needs a managed entity, such as one obtained through
		// fetchTenderResponseHeader on the same EntityManager. A detached instance makes it throw
		// IllegalArgumentException.
		entityManager.remove(documentHeader);
		entityManager.flush();
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchDocumentDetailByHeaderSK(javax.persistence.EntityManager, java.lang.Long)
	 * 
	 * Returns the JPAs of the document details for the specified header SK
	 */
	public Collection<DocumentDetail> fetchDocumentDetailByHeaderSK(EntityManager entityManager, Long tenderResponseHeaderNumberSK) throws Exception {
		
		// The named query returns managed DocumentDetail entities, so changes made to them are
		// tracked and written at the next flush, unlike the hand-built rows of fetchOtherCost.
		Query documentDetailQuery = entityManager.createNamedQuery("getDocumentDetailList");
		documentDetailQuery.setParameter("documentHeaderNumberSK", tenderResponseHeaderNumberSK);
		ArrayList<DocumentDetail> documentDetail = (ArrayList) documentDetailQuery.getResultList();
		return documentDetail;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#deleteTenderResponseDetail(javax.persistence.EntityManager, com.htc.iia.purchase.stores.co.db.DocumentDetail)
	 * 
	 * This will delete the Document detail records from the database'
	 */
	public void deleteTenderResponseDetail(EntityManager entityManager, DocumentDetail documentDetail) throws Exception {
		// As with the header delete, the detail must be managed by this EntityManager when it is
		// removed.
		entityManager.remove(documentDetail);
		entityManager.flush();
	}

	public void delete(EntityManager entityManager ,Long detailSK) throws Exception{
		
		DocumentDetail detail = null;
		detail=entityManager.find(DocumentDetail.class,detailSK);
		// A key with no row is ignored silently, with no remove and no flush.
		if(detail!=null){
			entityManager.remove(detail);
		    entityManager.flush();
		}

	}
	
	public void deleteOtherCostByPriceSK(EntityManager entityManager ,Long documentPriceSK) throws Exception{
		
		DocumentPrice documentPrice = null;
		documentPrice=entityManager.find(DocumentPrice.class,documentPriceSK);
		// A missing price key is ignored the same way as in delete.
		if(documentPrice!=null){
			entityManager.remove(documentPrice);
		    entityManager.flush();
		}

	}
	public void deleteDocumentAttribueValueDetail(EntityManager entityManager,
			DocumentAttributeValue documentAttribueValue) throws Exception{
		
		// The attribute value must be managed here, for example one fetched through
		// fetchAttributeValueSK.
		entityManager.remove(documentAttribueValue);
	    entityManager.flush();
		return;
	}
	public void deleteDocumentOtherDetail(EntityManager entityManager,DocumentPrice documentPrice) throws Exception
	{
		entityManager.remove(documentPrice);
	    entityManager.flush();
		return;
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchOtherCost(javax.persistence.EntityManager, java.lang.Long)
	 * Returns the other cost records of the document header.
	 */

	public Collection<DocumentPrice> fetchOtherCost(EntityManager entityManager,Long tenderResponseHeaderSK, String headerType, Long documentTypeSKOfHeader	) throws Exception
	{
		ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>() ;
		Query query=null;
		log.info("tenderResponseHeaderSK=="+tenderResponseHeaderSK);
		log.info("headerType=="+headerType);
		log.info("documentTypeSKOfHeader=="+documentTypeSKOfHeader);
		

		// Each result row is an Object[] of ten columns in this order: price key, price type SK,
		// description, amount, net value, remarks, header SK, creator, creation date and
		// percentage.
		query =entityManager.createNamedQuery("otherCost");
		query.setParameter("tenderResponseHeaderSK", tenderResponseHeaderSK);
		query.setParameter("tenderResponseHeaderSK", tenderResponseHeaderSK);
		query.setParameter("documentTypeSK", documentTypeSKOfHeader);
		query.setParameter("documentTypeSK", documentTypeSKOfHeader);
		List list = query.getResultList();
		
		for (int i=0;i<list.size();i++)
		{
			DocumentPrice documentPrice = new DocumentPrice();
			// The indexes below must match the select list of the named query, so reordering its
			// columns changes which setter receives which value.
			Object[] obj = (Object[])list.get(i);
			
			
			if(obj[0]!=null){
				
			// The key column arrives as the database's number type (BigInteger for bigint), read from its text.
			BigDecimal documentTypeSK = new BigDecimal(obj[0].toString());	
			documentPrice.setDocumentPriceSK(documentTypeSK.longValue());
			
			}
			
			
			if(obj[1]!=null){
				
			// Parsing from text accepts whatever numeric class the driver returns for the column.
			// Amount, net value and percentage, by contrast, are cast directly and must arrive as
			// BigDecimal.
			documentPrice.setPriceTypeSK(new Long(obj[1].toString()));
			}
			
			if(obj[2]!=null){
				
			documentPrice.setPriceTypeDescription(obj[2].toString());
			}
			if(obj[3]!=null){
				
				documentPrice.setAmount((BigDecimal)obj[3]);
				}
			if(obj[4]!=null){
				
				documentPrice.setNetValue((BigDecimal)obj[4]);
				}
			if(obj[5]!=null){
				
				documentPrice.setRemarks(obj[5].toString());
				}
			if(obj[6]!=null){
				
				documentPrice.setDocumentHeaderNumberSK(new Long(obj[6].toString()));
				}
			if(obj[7]!=null){
				
				documentPrice.setUserCreated(obj[7].toString());
				}
			if(obj[8]!=null){
				// Timestamp.valueOf parses text in the JDBC timestamp escape form, year-month-day
				// hour:minute:second with optional fractions. Other text throws
				// IllegalArgumentException.
				documentPrice.setDateCreated(java.sql.Timestamp.valueOf(obj[8].toString()));
				}
			if(obj[9]!=null){
				documentPrice.setPercentage((BigDecimal)obj[9]);
				}
			
			// Every price gets the document type passed in by the caller, not a value read from
			// the row.
			documentPrice.setDocumentTypeSK(documentTypeSKOfHeader);
			
			
			// These objects are new and unmanaged. Passing one with its key set to
			// saveDocumentPriceType goes through merge, which updates the existing row.
			documentPriceList.add(documentPrice);
		}
				
	
		return documentPriceList;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#saveDocumentPriceType(javax.persistence.EntityManager, com.htc.iia.purchase.stores.co.db.DocumentPrice)
	 */
	
	public void saveDocumentPriceType(EntityManager entityManager,DocumentPrice documentPrice) throws Exception
	{
		
		// The same insert-or-merge rule on the key as the other save methods, followed by an
		// immediate flush.
		if(null == documentPrice.getDocumentPriceSK()){

			entityManager.persist(documentPrice);
		}else{

			entityManager.merge(documentPrice);
		}
		
		
		entityManager.flush();
		
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchAdditionalInformation(javax.persistence.EntityManager, java.lang.Long, java.lang.Long)
	 * Returns the additional information of the document header.
	 */
	public Collection<DocumentAttributeValue> fetchAdditionalInformation(EntityManager entityManager, Long tenderResponseHeaderSK,Long documentTypeSK) throws Exception
	{
		ArrayList<DocumentAttributeValue> documentAttributeValueList = new ArrayList<DocumentAttributeValue>();
		// Each row is an Object[] of seven columns: attribute value key, attribute SK,
		// description, value, header SK, creator and creation date.
		Query query = entityManager.createNamedQuery("additionalInfo");
		query.setParameter("tenderResponseHeaderSK", tenderResponseHeaderSK);
		query.setParameter("documentTypeSK", documentTypeSK);
		List list = query.getResultList();
		
		for (int i=0;i<list.size();i++)
		{
			DocumentAttributeValue documentAttributeValue = new DocumentAttributeValue();
			Object[] obj = (Object[])list.get(i);
			
			if(obj[0]!=null){
				// This key is cast directly to BigDecimal, unlike the price key, which is parsed
				// from text, so this column must come back as BigDecimal.
				BigDecimal documentAttributeValueSK = (BigDecimal)obj[0];
				documentAttributeValue.setDocumentAttributeValueSK(documentAttributeValueSK.longValue());
				}
			
			if(obj[1]!=null){
				documentAttributeValue.setDocumentAttributeSk(new Long (obj[1].toString()));
				}
			if(obj[2]!=null){
				documentAttributeValue.setAttributeDescription(obj[2].toString());
				}
			if(obj[3]!=null){
				documentAttributeValue.setValue(obj[3].toString());
				}
			if(obj[4]!=null){
				documentAttributeValue.setDocumentHeaderSK(new Long (obj[4].toString()));
				}
			if(obj[5]!=null){
				documentAttributeValue.setUserCreated(obj[5].toString());
				}
			if(obj[6]!=null){
				documentAttributeValue.setDateCreated(java.sql.Timestamp.valueOf(obj[6].toString()));
				}
			
			// Like the price rows, these are new unmanaged objects; saving one with its key set
			// merges it.
			documentAttributeValueList.add(documentAttributeValue);
		}
				
	
		return documentAttributeValueList;
	}
	
	
/**
 * Returns the additional information for a PO; uses the default query when the header has none of its own.
 * 
 */
	public Collection<DocumentAttributeValue> fetchAdditionalInformationForPO(EntityManager entityManager, Long headerSK, Long documentTypeSK, Long responseSK,Long documentClassificationSK) throws Exception
	{
		ArrayList<DocumentAttributeValue> documentAttributeValueList = new ArrayList<DocumentAttributeValue>();
		Query query = null;
		// The count query decides which named query runs. At least one row counted for the header
		// selects the header-specific query, and a count of zero selects the default query.
		if(getAdditionalInfoCount(headerSK)>0L)
		{
			query = entityManager.createNamedQuery("additionalInfoForPO");
			
		}
		else
		{
		
		 query = entityManager.createNamedQuery("additionalInfoForPODefault");
		}
		// Both named queries must declare these same four parameters and return the same
		// seven-column layout, because the mapping below is shared between them.
		query.setParameter("headerSK", headerSK);
		query.setParameter("documentTypeSK", documentTypeSK);
		query.setParameter("responseSK", responseSK);
		query.setParameter("documentClassificationSK",documentClassificationSK );
		List list = query.getResultList();
		
		for (int i=0;i<list.size();i++)
		{
			DocumentAttributeValue documentAttributeValue = new DocumentAttributeValue();
			Object[] obj = (Object[])list.get(i);
			
			// The column mapping is identical to fetchAdditionalInformation, including the direct
			// BigDecimal cast of the key.
			if(obj[0]!=null){
				BigDecimal documentAttributeValueSK = (BigDecimal)obj[0];
				documentAttributeValue.setDocumentAttributeValueSK(documentAttributeValueSK.longValue());
				}
			
			if(obj[1]!=null){
				documentAttributeValue.setDocumentAttributeSk(new Long (obj[1].toString()));
				}
			if(obj[2]!=null){
				documentAttributeValue.setAttributeDescription(obj[2].toString());
				}
			if(obj[3]!=null){
				documentAttributeValue.setValue(obj[3].toString());
				}
			if(obj[4]!=null){
				documentAttributeValue.setDocumentHeaderSK(new Long (obj[4].toString()));
				}
			if(obj[5]!=null){
				documentAttributeValue.setUserCreated(obj[5].toString());
				}
			if(obj[6]!=null){
				documentAttributeValue.setDateCreated(java.sql.Timestamp.valueOf(obj[6].toString()));
				}
			
			documentAttributeValueList.add(documentAttributeValue);
		}
				
	
		return documentAttributeValueList;
	}
	

	/**
	 * Saves and updates record in Document Attribute Value Table
	 */
	public void saveDocumentAttributeValue(EntityManager entityManager,DocumentAttributeValue documentAttributeValue) throws Exception{
	 
		// A null key inserts; any other value merges onto the stored row. The flush then surfaces
		// errors here.
		if(null == documentAttributeValue.getDocumentAttributeValueSK()){

			entityManager.persist(documentAttributeValue);
		}else{

			entityManager.merge(documentAttributeValue);
		}
		
		
		entityManager.flush();
		
	}
	
	
	/**
	 * Returns the status code for the given status SK
	 */
	public String fetchBidSystemCode(EntityManager entityManager, Long statusSK)
	throws Exception {
	
		HashMap <String, String> hashMap = new HashMap<String, String>();
		// The SK is passed to the query as text, so a null statusSK throws NullPointerException at
		// this call.
		hashMap.put("statusSK", statusSK.toString());
		ArrayList<Object> statusDetail =  QueryManager.executeQuery("FetchStatusCodeByStatusSKSQL", hashMap);
		// Returns the first column of the first row, cast to String. No rows, or a first row with
		// no columns, gives null.
		if(!statusDetail.isEmpty())
		{
			ArrayList<Object>  status =(ArrayList<Object>) statusDetail.get(0);
			if(!status.isEmpty())
				return (String)status.get(0);
			else
			return null;
		}
		else
		return null;
		
	}
	

	/**
	 * Returns the document stage assignments for the given status code
	 */

	public ArrayList<Object> fetchDocumentStageAssignmentBySystem(
			EntityManager entityManager, String statusCode) throws Exception {
		HashMap <String, String> hashMap = new HashMap<String, String>();
		hashMap.put("statusCode", statusCode);
		// The rows are returned as QueryManager produced them, without reshaping.
		ArrayList<Object> stageDetail =  QueryManager.executeQuery("FetchDocumentStageAssignmentBySystemSQL", hashMap);
		return stageDetail;
	}

	/**
	 * Saves record in Document Stage Table
	 */

	public void saveDocumentStage(EntityManager entityManager,
			DocumentStage documentStage) throws Exception {
		// Always inserts and has no merge branch. The flush raises any constraint error before the
		// method returns.
		entityManager.persist(documentStage);
		entityManager.flush();
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.dao.TenderResponseDAO#fetchDocumentStageType(javax.persistence.EntityManager, java.lang.String)
	 */

	public DocumentStageType fetchDocumentStageType(
			EntityManager entityManager, String documentStageType)
			throws Exception {
		ArrayList<DocumentStageType> documentStageTypes = null;
		Query documentStageTypeQuery = entityManager.createNamedQuery("DocumentStageTypeSql");
		documentStageTypeQuery.setParameter("documentStageType", documentStageType);
		documentStageTypes =  (ArrayList) documentStageTypeQuery.getResultList();
		// Only the first match is returned, and any others are ignored. No match gives null.
		if(null !=documentStageTypes && documentStageTypes.size()>0)
		{
			return documentStageTypes.get(0);
		}
		else
			return null;
	}
	
	/**return DocumentAttributeValue
	 * 
	 */
	public DocumentAttributeValue fetchAttributeValueSK(
			EntityManager entityManager, Long documentAttributeValueSK)
			throws Exception {
		DocumentAttributeValue documentAttributeValue =  null;
		
		// Null when no attribute value has this key.
		documentAttributeValue = entityManager.find(DocumentAttributeValue.class, documentAttributeValueSK);
		log.info("documentAttributeValue in impl=="+documentAttributeValue);
		return documentAttributeValue;
	}
	
	/**return DocumentPrice
	 * 
	 */
	public DocumentPrice fetchOtherCostSK(
			EntityManager entityManager, Long otherCostSK)
			throws Exception {
		DocumentPrice documentPrice =  null;
		// Null when no price row has this key.
		documentPrice=entityManager.find(DocumentPrice.class,otherCostSK);
				
		log.info("documentPrice in impl=="+documentPrice);
		return documentPrice;
	}
	
	public DocumentDetail fetchTenderResponseDetail(EntityManager entityManager, Long tenderResponseNumberSK) throws Exception 
	{
		DocumentDetail documentDetail =  null;
		
		// The argument is used as the primary key of a DocumentDetail; null comes back when no row
		// matches.
		documentDetail = entityManager.find(DocumentDetail.class, tenderResponseNumberSK);
		log.info("documentDetail in impl=="+documentDetail);
		return documentDetail;
	} 
	
	/**
	 * Reads the count as the first column of the first row, which must be a String holding a whole
	 * number, for example "3" gives 3L. With no rows, get(0) throws IndexOutOfBoundsException, and
	 * a column of another type throws ClassCastException.
	 */
	private Long getAdditionalInfoCount(Long headerSK) throws Exception 
	{
		
		HashMap  hashMapParam = new HashMap();
		hashMapParam.put("headerSK", headerSK);
		ArrayList additionalInfoCount =  QueryManager.executeQuery("AdditionalInfoCountSQL", hashMapParam);
		ArrayList additionalInfo = (ArrayList) additionalInfoCount.get(0);
		String count =(String)additionalInfo.get(0);
		return new Long(count);
		
		
	}

	
	
}
