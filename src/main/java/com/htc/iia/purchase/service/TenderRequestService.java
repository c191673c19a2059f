/*
 * Forwards tender request operations to a remote session bean. These are saving, fetching,
 * deleting, closing, cancelling and updating tender requests, and sending mail to vendors. Each
 * method looks the session up anew through a private helper. The single lazily created instance is
 * the only state.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.TenderRequestSession;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.vo.TenderRequestVO;

public class TenderRequestService {

	/**
	 * Set on the first getInstance call and reused after that.
	 */
	private static TenderRequestService instance;

	private TenderRequestService() {
	}

	public static TenderRequestService getInstance() {
		if (instance == null) {
			instance = new TenderRequestService();
		}
		return instance;
	}

	/**
	 * Fresh lookup on each call; a failure raises LookupException before the remote method runs.
	 */
	private TenderRequestSession getTenderRequestSession() throws LookupException {
		TenderRequestSession session = (TenderRequestSession) ContextWrapper.lookup("ebap/TenderRequestSessionBean/remote");
		return session;
	}

	/**
	 * Saves the request and returns the value object produced by the remote session.
	 */
	public TenderRequestVO saveTenderRequest(TenderRequestVO tenderRequestVO) throws Exception {
		return getTenderRequestSession().saveTenderRequest(tenderRequestVO);
	}
	
	public TenderRequestVO fetchTenderRequestDetails(Long documentHeaderNumberSK) throws Exception {
		return getTenderRequestSession().fetchTenderRequestDetails(documentHeaderNumberSK);
	}
	
	/**
	 * Forwards to the remote deleteTenderRequest and returns nothing, so failures appear only as
	 * exceptions.
	 */
	public void deleteTender(Long documentSK)throws Exception {
		getTenderRequestSession().deleteTenderRequest(documentSK);
	}
	
	 /**
	  * Closes the document with the given key and returns the resulting request.
	  */
	 public TenderRequestVO closeDocument(Long documentSK) throws Exception {
	        return getTenderRequestSession().closeDocument(documentSK);
	    }

	/**
	 * Cancels the request for the given header.
	 */
	public TenderRequestVO cancelDocument(DocumentHeader documentHeader)throws Exception {
		return getTenderRequestSession().cancelDocument(documentHeader);
	}
	
	/**
	 * Sends the tender object to the remote session for update and returns nothing.
	 */
	public void updateRecord(Tender tender) throws Exception{
		getTenderRequestSession().updateRecord(tender);
	}
	/**
	 * Returns the String reply of the remote mail call unchanged.
	 */
	public String sendMailToVendors(WorkflowRequestVO workflowRequestVO) throws Exception
	{
		return getTenderRequestSession().sendMailToVendors(workflowRequestVO);
	}

	/**
	 * Passes the tender system, the CEVAL flag, the two committee flags and the notification
	 * alongside the workflow request; all of them go through untouched.
	 */
	public String sendMailBasedOnTenderSystem(WorkflowRequestVO workflowRequestVO, String tenderSystem,String isCEVALRequired
			,Boolean isCommercialCommitteeAssigned, Boolean isTechnicalCommitteeAssigned,String notification) throws Exception
	{
		return getTenderRequestSession().sendMailBasedOnTenderSystem(workflowRequestVO, tenderSystem,isCEVALRequired
				,isCommercialCommitteeAssigned,isTechnicalCommitteeAssigned, notification);
	}

}
