/*
 * Declares tender request persistence. The obtain* methods read a header, tender, dependencies,
 * parties, details and committee assignments by key. Matching save* and delete* methods write or
 * remove the same entity types in the caller's EntityManager. updateStatus and
 * updateCloseDocumentStatus return the DocumentHeader after applying a PurchaseProcessStatusEnum
 * value.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface TenderRequestDAO {

	public DocumentHeader obtainDocumentHeader(Long documentId, EntityManager entityManager) throws Exception;

	public Tender obtainTenderDetails(Long documentId, EntityManager entityManager) throws Exception;

	public ArrayList<DocumentDependency> obtainDocumentDependency(Long documentId, EntityManager entityManager)
                	throws Exception;

	public ArrayList<DocumentParty> obtainDocumentParty(Long documentId, EntityManager entityManager) throws Exception;

	public ArrayList<DocumentDetail> obtainDocumentDetail(Long documentId, EntityManager entityManager) throws Exception;

	/**
	 * Keyed by organisational unit rather than document. obtainCommiteeName then reads one
	 * assignment by its own key.
	 */
	public ArrayList<CommitteeAssignment> obtainCommiteeAssignmentList(Long organUnitSK, EntityManager entityManager)
                	throws Exception;

	public CommitteeAssignment obtainCommiteeName(Long committeeAssignmentSK, EntityManager entityManager) throws Exception;

	public void saveDocumentHeader(DocumentHeader header, EntityManager entityManager) throws Exception;

	/**
	 * Takes the document key separately from the detail collection.
	 */
	public void saveDocumentDetail(EntityManager entityManager, Collection<DocumentDetail> dataList, Long documentSK)
                	throws Exception;

	public void saveTender(Tender tenderObject, EntityManager entityManager) throws Exception;

	public void saveDocumentParty(DocumentParty documentPartyDO, EntityManager entityManager) throws Exception;

	public void saveCommitee(CommitteeAssignment committeeAssignment, EntityManager entityManager) throws Exception;

	/**
	 * Returns a DocumentHeader, so callers should use the returned object rather than assume the
	 * argument itself was changed.
	 */
	public DocumentHeader updateStatus(DocumentHeader documentHeaderObject, PurchaseProcessStatusEnum status,
	                String AmendedBy, EntityManager entityManager) throws Exception;

	public DocumentHeader updateCloseDocumentStatus(DocumentHeader documentHeaderObject, PurchaseProcessStatusEnum status,
	                String documentNumber, EntityManager entityManager) throws Exception;

	public void deleteTender(Tender tender, EntityManager entityManager) throws Exception;

	public void deleteCommitee(CommitteeAssignment committeeAssignment, EntityManager entityManager) throws Exception;

	/**
	 * Deletes a detail by key, while parties, tenders and committees are deleted by entity.
	 */
	public void deleteDocumentDetail(Long documentDetailSK, EntityManager entityManager) throws Exception;

	public void deleteDocumentParty(DocumentParty dataObject, EntityManager entityManager) throws Exception;

	/**
	 * Returns a primitive boolean, so the result cannot be null.
	 */
	public boolean fetchPurchaseOrderStatus(EntityManager entityManager, Long documentSk) throws Exception;

}
