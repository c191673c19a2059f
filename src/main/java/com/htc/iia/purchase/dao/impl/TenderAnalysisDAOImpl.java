/*
 * Stores the outcome of a tender analysis and answers lookups for the tender screens. save copies
 * remarks onto the Tender of the first detail's header and copies analysis values onto each
 * persisted DocumentDetail. When buttonPress is "Submit", it also stamps approval on the tender
 * request and moves each response header to its next stage through
 * SalesDocumentDAO.upgradeDocumentStage. Selected headers go with selected=true and rejected
 * headers with false. The remaining methods return an admin flag, the indent references of a
 * tender request, and whether an order or fixed rate contract already exists.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.TenderAnalysisDAO;
import com.htc.iia.purchase.ib.DocumentStageIB;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TenderAnalysisDAOImpl implements TenderAnalysisDAO {

	/**
	 * Lazily created shared instance returned by getInstance.
	 */
	private static TenderAnalysisDAOImpl instance = null;
	
	/**
	 * Private constructor 
	 */
	private TenderAnalysisDAOImpl() {
	}
	
	/**
	 * Returns the instance of this class
	 * @return the shared instance
	 */
	public static TenderAnalysisDAOImpl getInstance() {
	     if(instance == null) {
	    	 instance = new TenderAnalysisDAOImpl();
	     }
	     return instance;
	}
	
	/**
	 * buttonPress is compared case-sensitively with "Submit", and any other value only stores the
	 * analysis values. It must not be null when the list is non-null, because equals is called on
	 * it.
	 */
	public void save(EntityManager entityManager, ArrayList<DocumentDetail> documentDetailList, String buttonPress, String selDate) throws Exception {
				
		if(documentDetailList != null && documentDetailList.size()>0){
			// The first detail's header SK selects the Tender through the tenderSQL named query.
			// getSingleResult throws if no row or more than one row matches, and only the first
			// detail's indenting office remarks are written.
			DocumentDetail documentDetailObj = documentDetailList.get(0);
			Long documentHeaderSK = documentDetailObj.getDocumentHeaderNumberSK();
			Query query = entityManager.createNamedQuery("tenderSQL");
			query.setParameter("paramDocumentHeaderSK",documentHeaderSK);
			Tender t = (Tender)query.getSingleResult();
			
			t.setIndentingOfficeRemarks(documentDetailObj.getIndentingOfficeRemarks());
			entityManager.merge(t);
		}
		
		
		SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();
		
		// Objects for state change
		// A document number present in both sets is removed from the rejected set,
		// so it is only upgraded as selected.
		HashSet<String> tenderResponseApprovedSet = new HashSet<String>();
		HashSet<String> tenderResponseRejectedSet = new HashSet<String>();
		DocumentDetail docDetail_N = new DocumentDetail();
		boolean approvedFlag = true;
		
		// A null list returns here, after the Tender block above was skipped. An empty list runs
		// the loop zero times, leaving both sets empty.
		if (documentDetailList == null) {
			return;
		}
		for (DocumentDetail docDetail : documentDetailList){
			
			// Load the persisted detail and copy the analysis values onto it
			docDetail_N = entityManager.find(DocumentDetail.class,
					docDetail.getDocumentDetailNumberSK());
			docDetail_N.setAnalysisRemarks(docDetail.getAnalysisRemarks());
			docDetail_N.setAnalysisStatus(docDetail.getAnalysisStatus());
			// The modified user and date are taken from the incoming detail's created fields.
			docDetail_N.setUserModified(docDetail.getUserCreated());
			docDetail_N.setDateModified(docDetail.getDateCreated());

			entityManager.merge(docDetail_N);
			
			// The response header is loaded here so that, on submit, its reference can lead to the
			// tender request.
			DocumentHeader updateDocHead_tr = entityManager.find(DocumentHeader.class, docDetail_N.getDocumentHeaderNumberSK());
			entityManager.merge(updateDocHead_tr);

			// On submit, collect the tender responses by their analysis status
			if (buttonPress.equals("Submit")) {
				
				
				// The match against the stored status is exact, so a null status falls into
				// neither set. A header with one selected and one rejected detail lands in both
				// sets.
				if ("REJECTED".toUpperCase().equals(docDetail_N.getAnalysisStatus())) {
					tenderResponseRejectedSet.add(String.valueOf(docDetail_N.getDocumentHeaderNumberSK()));
				}
				if ("SELECTED".toUpperCase().equals(docDetail_N.getAnalysisStatus())) {
					
					tenderResponseApprovedSet.add(String.valueOf(docDetail_N.getDocumentHeaderNumberSK()));
				}			
				
				// approvedFlag is cleared after its first use, so only the first detail's tender
				// request is stamped, once per save.
				if (approvedFlag){
					// Update the Approved Date and Approved By to the Tender Request
					Long tenderRequestSK = updateDocHead_tr.getDocumentHeaderNumberSKReference();
					DocumentHeader tenderRequest = entityManager.find(DocumentHeader.class, tenderRequestSK);
					tenderRequest.setApprovedDate(Utilities.getSystemDateTime());
					tenderRequest.setApprovedBy(docDetail.getUserCreated());
					entityManager.merge(tenderRequest);
					approvedFlag = false;
				} 

			}

		}
		
		// Now update the state for this document based on its button press
		if (buttonPress.equals("Submit")) {
			
			// Clean up the Rejected Set removing any overlapping entries with the Selected Set
			Iterator<String> iterRejectedSet = tenderResponseRejectedSet.iterator();
			// After a removal, a fresh iterator restarts the scan, because advancing the old
			// iterator after the set changed would throw ConcurrentModificationException. For
			// example, with rejected {10, 11} and selected {10}: 10 is removed, the scan restarts,
			// and 11 is kept.
			while(iterRejectedSet.hasNext()) {
				String documentNumber = iterRejectedSet.next();
				if (tenderResponseApprovedSet.contains(documentNumber)) {
					tenderResponseRejectedSet.remove(documentNumber);
					iterRejectedSet = tenderResponseRejectedSet.iterator();
				}
			}
			// Now move to the next state for all the approved tender responses
			Iterator<String> iterApprovedSet = tenderResponseApprovedSet.iterator();
			// Each selected header is passed with its own SK and its current stage type, so
			// upgradeDocumentStage moves it on from where it is now.
			while(iterApprovedSet.hasNext()) {
				String documentNumber = iterApprovedSet.next();
				DocumentHeader documentHeader = new DocumentHeader();
				documentHeader = entityManager.find(DocumentHeader.class, new Long(documentNumber));
				DocumentStageIB documentStageIB = new DocumentStageIB();
				documentStageIB.setDocumentHeaderNbrSk(documentHeader.getDocumentHeaderNumberSK().longValue());
				documentStageIB.setDocumentStageTypeSk(documentHeader.getDocumentStageTypeSK().longValue());
				documentStageIB.setSelected(true);
				salesDocumentDAO.upgradeDocumentStage(entityManager, documentStageIB);
			}
			
			// Now move to the next state for all the rejected tender responses
			Iterator<String> iterRejectedSetAC = tenderResponseRejectedSet.iterator();
			// The remaining rejected headers, those not also selected, are passed with
			// selected=false.
			while(iterRejectedSetAC.hasNext()) {
				String documentNumber = iterRejectedSetAC.next();
				DocumentHeader documentHeader = new DocumentHeader();
				
				documentHeader = entityManager.find(DocumentHeader.class, new Long(documentNumber));
				DocumentStageIB documentStageIB = new DocumentStageIB();
				
				documentStageIB.setDocumentHeaderNbrSk(documentHeader.getDocumentHeaderNumberSK());
				documentStageIB.setDocumentStageTypeSk(documentHeader.getDocumentStageTypeSK());
				documentStageIB.setSelected(false);
				
				salesDocumentDAO.upgradeDocumentStage(entityManager, documentStageIB);
			}

		}
	}

	/**
	 * Returns a map with the single key PURCHASE_ADMIN, whose value is "true" or "false" depending
	 * on whether the user's roles carry that parameter.
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long loginUserSK, ArrayList<Role> loginUserRoleList, EntityManager entityManager) {
		
		HashMap<String,String> returnMap =  new HashMap<String,String>();
		
		Boolean isPurchaseAdmin= false;
		
		isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter("PURCHASE_ADMIN",loginUserRoleList, entityManager);
		
				
		returnMap.put("PURCHASE_ADMIN", isPurchaseAdmin.toString());		
		
		return returnMap;
	}

	/**
	 * Looks up the reference rows of the tender request with dependency type REQ_TENDER, using the
	 * named query, and returns the result list.
	 */
	public ArrayList fetchIndent(Long tenderRequestSK, EntityManager entityManager)
			throws Exception {
		Query documentRefQuery = entityManager.createNamedQuery("fetchDocumentHeaderReferenceByDocumentHeader");
		
		documentRefQuery.setParameter("documentHeaderSK", tenderRequestSK);
		documentRefQuery.setParameter("documentDependencyType", "REQ_TENDER");
		ArrayList tenderHeaderRefList = (ArrayList) documentRefQuery.getResultList();
	
		return tenderHeaderRefList;
	}

	/**
	 * Returns true if the purchase order query returns any row for the response and product.
	 * Otherwise it runs the fixed rate contract query with the same parameters.
	 */
	public Boolean isPurchaseOrderCreated(Long tenderResponseSK, Long productSK) throws Exception {
		
		HashMap returnMap =  new HashMap();
		returnMap.put("documentHeaderSK", tenderResponseSK);
		returnMap.put("productSK", productSK);
		
		Boolean isPurchaseOrder = false;
		
		// Check for a purchase order created from the tender response
		ArrayList purchaseOrderList = QueryManager.executeQuery("CheckPurchaseOrderSQL", returnMap);
		if(purchaseOrderList.size() > 0){
			isPurchaseOrder = true;
		}
		
		// The second query runs only when no purchase order was found.
		if(!isPurchaseOrder){
			// Otherwise check for a fixed rate contract
			purchaseOrderList = QueryManager.executeQuery("CheckFixedRateContractSQL", returnMap);
			if(purchaseOrderList.size() > 0){
				isPurchaseOrder = true;
			}
		}
		
		return isPurchaseOrder;
	}

}
