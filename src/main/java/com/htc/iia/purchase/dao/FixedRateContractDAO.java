/*
 * Declares persistence for fixed rate contract documents: overloaded save and delete for headers,
 * details and dependencies, close and cancel operations that report success as a boolean, and
 * lookups of purchase orders, tender responses, document type and the details under a header key.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface FixedRateContractDAO
{

	/**
	 * These three save overloads are chosen by argument type at compile time, so a call with a
	 * null literal cannot pick one without a cast.
	 */
	public void save(EntityManager bizManager, DocumentHeader  documentHeader);
	public void save(EntityManager bizManager, DocumentDetail documentDetail);
	public void save(EntityManager bizManager, DocumentDependency documentDependency);

	public void delete(EntityManager bizManager, DocumentDetail documentDetail);
	public void delete(EntityManager bizManager, DocumentDependency documentDependency);
	/**
	 * Deletes by a bare Long id. The other delete(Long, EntityManager) overload takes its
	 * arguments in the reverse order, so swapping them selects a different method.
	 */
	public void delete(EntityManager bizManager, Long id);

	/**
	 * The header is identified by both a key and a document number, and the result is reported as
	 * a boolean rather than by throwing, since no exception is declared.
	 */
	public boolean closeDocument(EntityManager bizManager, Long headerSK, String documentNumber, String code);
	
	public boolean cancelDocument(DocumentHeader documentHeader, EntityManager bizManager);
	
	public ArrayList<DocumentHeader> fetchPurchaseOrderRecords(EntityManager bizManager,Long tenantId);
	
	/**
	 * Returns a raw ArrayList, so callers must cast each element themselves.
	 */
	public ArrayList fetchTenderResponseHeaderDetail(EntityManager bizEntityManager, Long documentHeaderSK) throws Exception;
	
	public ArrayList fetchTenderResponseMaterialDetail(EntityManager bizEntityManager, Long supplierSK) throws Exception;
	
        public DocumentType fetchDocumentType(EntityManager bizEntityManager);
        
    public Collection<DocumentDetail> fetchDocumentDetailForDocumentHeaderSK(EntityManager bizEntityManager, Long documentHeaderSK)throws Exception;	
	
	public void delete(Long serailNumber, EntityManager bizEntityManager) throws Exception;
}
