/*
 * Stores and ends fixed rate contract documents, whose document type is "FRC": headers, detail
 * lines and dependency links. Each save persists when the entity's key is null and merges
 * otherwise; each save and each entity delete then flushes, so database errors surface inside the
 * call. Closing and cancelling run the "DependentRecordSql" query for documents that reference
 * this one. A contract with open dependents stays open, and an approved contract with any
 * dependent cannot be cancelled. Deleting a header also deletes its workflow through
 * WorkflowManager before the row is removed.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.FixedRateContractDAO;
import com.htc.iia.purchase.helper.FixedRateContractHelper;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class FixedRateContractDAOImpl implements FixedRateContractDAO {
	private final Logger log = Logger.getInstance(FixedRateContractDAOImpl.class);
	
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static  FixedRateContractDAOImpl fixedRateContractDAOImpl  ;
	
	public static FixedRateContractDAO getInstance() {
		if (fixedRateContractDAOImpl == null) {
			fixedRateContractDAOImpl = new FixedRateContractDAOImpl();
		}
		return fixedRateContractDAOImpl;
	}
	@Override
	/**
	 * @param entityManager
	 * @param detail
	 * 
	 * method has been used to Save or Update Document Detail 
	 */
	
	public void save(EntityManager entityManager, DocumentDetail detail) {
		// A null key means a new line, so it is persisted; otherwise merge copies its state onto
		// the managed copy.
		if(detail.getDocumentDetailNumberSK() == null){
			entityManager.persist(detail);
		}else{
			entityManager.merge(detail);
		}
		
		// Flushing here makes constraint errors surface in this call rather than at commit.
		entityManager.flush();
	}
	/**
	 * @param entityManager
	 * @param header
	 * 
	 * method has been used to Save or Update Document Header 
	 */
	@Override
	public void save(EntityManager entityManager, DocumentHeader header) {
				
		
		if(header.getDocumentHeaderNumberSK() == null){
			// Process status always mirrors status on save, for new and existing headers alike.
			header.setProcessStatus(header.getStatus());
			entityManager.persist(header);
		}else{
			header.setProcessStatus(header.getStatus());
			entityManager.merge(header);
		}
		
		entityManager.flush();		
	}
	
	
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList fetchTenderResponseHeaderDetail(EntityManager entityManager, Long headerSK) throws Exception {
		ArrayList headerList=null;
		log.info("header sk in impl is "+headerSK);
		HashMap <String, Long> hashMapParam = new HashMap<String, Long>();
		hashMapParam.put("DocumentHeaderSK", headerSK);
		
		ArrayList headerLists	= QueryManager.executeQuery("fetchFixedRateContractHeaderSQL", hashMapParam);
		
		// Only the first row is returned, as a list of its columns; the result is null when there
		// are no rows.
		if(headerLists.size()>0 && !headerLists.isEmpty()){
			headerList  = (ArrayList) headerLists.get(0);
		}
		
		return headerList;
	}
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList fetchTenderResponseMaterialDetail(EntityManager entityManager, Long headerSK) throws Exception 
	{
		ArrayList detailList = null;
		
		HashMap <String, Long> hashMapParam = new HashMap<String, Long>();
		hashMapParam.put("DocumentHeaderSK", headerSK);
		
		// Returns every row as QueryManager gives it, one list of columns per detail line.
		detailList	= QueryManager.executeQuery("fetchFixedRateContractDetailSQL", hashMapParam);
		
		return detailList;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public DocumentType fetchDocumentType(EntityManager eManager) {
		
		Query documentTypeQuery = eManager.createNamedQuery("getDocumentTypeSKByDocument");
		documentTypeQuery.setParameter("documentType","FRC");

		// getSingleResult throws if no document type, or more than one, matches "FRC".
		DocumentType documentType = (DocumentType)documentTypeQuery.getSingleResult();
		
		return documentType;
	}
	
	@Override
	public void delete(EntityManager entityManager, DocumentDetail detail) {
		// JPA remove needs a managed entity, so a detached detail must be found or merged first.
		entityManager.remove(detail);
		
		entityManager.flush();
		
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Collection<DocumentDetail> fetchDocumentDetailForDocumentHeaderSK(EntityManager eManager,
		Long headerSK) throws Exception {
		Query documentTypeQuery = eManager.createNamedQuery("getDocumentDetailList");
		documentTypeQuery.setParameter("documentHeaderNumberSK", headerSK);

		Collection<DocumentDetail>  documentDetail = (Collection<DocumentDetail>)documentTypeQuery.getResultList();

		return documentDetail;
	}
	
	@Override
	public void delete(EntityManager entityManager, Long detailSK) 
	{
		DocumentDetail detail = null;
		
		detail = entityManager.find(DocumentDetail.class, detailSK);
		
		// An unknown key is ignored and nothing is removed.
		if(detail != null)
		{
			entityManager.remove(detail);
			entityManager.flush();		
		}
	}

	/**
	 * @param headerSK
	 * 
	 * method has been used to delete document inproces for selected document
	 * @throws Exception 
	 */
	@Override
	public void delete(Long headerSK, EntityManager entityManager) throws Exception {
		
		DocumentHeader header = null;
		
		header = entityManager.find(DocumentHeader.class, headerSK);
		
		if(header != null)
		{
			// The workflow is deleted before the header is removed. No flush follows, so the row
			// is deleted at flush or commit.
			WorkflowRequestVO workflowRequestVO = FixedRateContractHelper.buildWorkflowRequestVO(header);
			workflowRequestVO.setCode("FIXEDRATECONTRACT");
			
			WorkflowManager.deleteWorkflow(workflowRequestVO);
		
			entityManager.remove(header);
		}
		
		return ;
	}
	
	@Override
	public void delete(EntityManager entityManager, DocumentDependency dependency) {
		entityManager.remove(dependency);
		
		entityManager.flush();
		
	}
	@Override
	public void save(EntityManager entityManager, DocumentDependency dependency) {
			
		// Uses the same null-key rule as the other saves: persist when new, merge otherwise.
		if(dependency.getDocumentDependencySK() == null){
			entityManager.persist(dependency);
		}else{
			entityManager.merge(dependency);
		}
		
		entityManager.flush();		
	}
	
	@Override
	public boolean closeDocument(EntityManager entityManager, Long documentNumberSK, String toDate, String status) 
	{
		
		
		int numberOfClosedDocuments = 0;
		Query documentheaderQuery = null;
		// Lists the documents that reference this contract.
		documentheaderQuery = entityManager.createNamedQuery("DependentRecordSql");
		documentheaderQuery.setParameter("documentHeaderSKReference",documentNumberSK );
				
		ArrayList<DocumentHeader> documentHeaders = (ArrayList<DocumentHeader>) documentheaderQuery.getResultList();
		log.info("dependent record count in closed Document is "+documentHeaders.size());
		// With no dependents the contract closes at once. The header returned by find is managed,
		// so these changes are written at flush or commit without an explicit save.
		if(documentHeaders.size() == 0)
		{
			DocumentHeader documentHeader = entityManager.find(DocumentHeader.class,documentNumberSK);
			// toDate is display-format text, converted here to the valid-to timestamp.
			documentHeader.setValidToDate(Utilities.getTimestampFromDispDate(toDate));
			documentHeader.setStatus( PurchaseProcessStatusEnum.CLOSED);
			documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CLOSED);
			documentHeader.setDocumentStatus("Closed");
			
			
			return true;
		}
		
		for(DocumentHeader documentHeader: documentHeaders)
		{
			// A dependent counts as finished only when its document status is exactly "Closed".
			if(documentHeader.getDocumentStatus().equals("Closed"))
			{
				numberOfClosedDocuments++;
			}
		}
		// Closes only when every dependent is closed. For example, 3 dependents with 2 closed
		// return false and leave the contract open.
		if( numberOfClosedDocuments == (documentHeaders.size()))
		{
			DocumentHeader documentHeader = entityManager.find(DocumentHeader.class,documentNumberSK);
			documentHeader.setValidToDate(Utilities.getTimestampFromDispDate(toDate));
			documentHeader.setStatus( PurchaseProcessStatusEnum.CLOSED);
			documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CLOSED);
			documentHeader.setDocumentStatus("Closed");
			
			// persist has no further effect on an entity that is already managed; the changes are
			// saved with the transaction.
			entityManager.persist(documentHeader);
			return true;
		}
		return false;
	}
	@Override
	/**
	@param documentHeader in the Object or State of Active
	@param entityManager from where exactly the entity manage need to be pass
	* 
	* method has been used to Cancel the Document; an Approved Document is cancelled only if there are no dependent records
	*/
	public boolean cancelDocument(DocumentHeader documentHeader, EntityManager entityManager) {
		ArrayList<DocumentHeader> documentHeaders = new ArrayList<DocumentHeader>();
		
		// Only an approved contract checks for dependents; a contract in any other status is
		// cancelled at once.
		if("Approved".equals(documentHeader.getStatus().getCode())){
			log.debug("********The Status in cancelDocument Is Approved    *********");
			Query documentheaderQuery = entityManager.createNamedQuery("DependentRecordSql");
			documentheaderQuery.setParameter("documentHeaderSKReference",documentHeader.getDocumentHeaderNumberSK() );
						 
			documentHeaders = (ArrayList<DocumentHeader>) documentheaderQuery.getResultList();
			log.info("Size of ArrayList<DocumentHeader> is "+documentHeaders.size());
			// Any dependent document blocks cancellation: false is returned and nothing is
			// changed.
			if(documentHeaders.size() > 0){
				log.debug("******** For this FRC PO is Raised *********");
			
				return false;
			}else{
			// All three status fields are set to cancelled together so that they agree.
			documentHeader.setStatus(PurchaseProcessStatusEnum.CANCELLED);
			documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CANCELLED);
			documentHeader.setDocumentStatus("Cancelled");
			entityManager.merge(documentHeader);
			log.debug("******** For this FRC PO Not Raised *********");
		}
			
		}else{
			documentHeader.setStatus(PurchaseProcessStatusEnum.CANCELLED);
			documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CANCELLED);
			documentHeader.setDocumentStatus("Cancelled");
			entityManager.merge(documentHeader);
			log.debug("******** Cancelled the Document successfully *********");
		}
		return true;
		
		}

	@Override
	/**
	@param documentNumberSK the document whose dependent records are fetched
	* 
	* method has been used to fetch the Records which depend on the given Document
	*/
	public ArrayList<DocumentHeader> fetchPurchaseOrderRecords( EntityManager entityManager,Long documentNumberSK) {
		// Runs the same dependent query as closeDocument and cancelDocument and returns its result
		// as is.
		Query documentheaderQuery = entityManager.createNamedQuery("DependentRecordSql");
		documentheaderQuery.setParameter("documentHeaderSKReference",documentNumberSK );
				
		ArrayList<DocumentHeader> documentHeaders = (ArrayList<DocumentHeader>) documentheaderQuery.getResultList();
		return documentHeaders;
		
	}
	
}
