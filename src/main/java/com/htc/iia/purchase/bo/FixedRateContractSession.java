/*
 * Remote contract for the fixed rate contract document: saving a header with its detail lines,
 * fetching and deleting by header key, reading the document type, processing an approved document
 * and cancelling a document with a comment.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.vo.FixedRateContractVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface FixedRateContractSession {

	public FixedRateContractVO save(DocumentHeader documentHeader, ArrayList<DocumentDetail> documentDetail) throws Exception;
	public FixedRateContractVO fetchFixedRateContractDetails(Long fixedRateContractHeaderSK) throws Exception;
	public DocumentType fetchDocumentType();
	public void deleteFixedRateContractDetails(Long documentHeaderSK) throws Exception ;
	/**
	 * The bean passes nextReviewDate and processFlag through to the logic layer as plain strings,
	 * so their format is not checked at this boundary.
	 */
	public FixedRateContractVO processApprovedDocument(Long documentHeaderSK,String nextReviewDate, String processFlag)throws Exception;
	public FixedRateContractVO cancelDocument(DocumentHeader documentHeader, String comments)throws Exception;

}
