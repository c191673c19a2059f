package com.htc.iia.purchase.bo;

import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.vo.TenderRequestVO;

import javax.ejb.Remote;

/**
 * Remote interface for tender requests. Arguments and results, including TenderRequestVO, are
 * passed by value.
 */
@Remote
public interface TenderRequestSession {


	/**This method saves the tender request.
	 * @param tenderRequestVO
	 * @return TenderRequestVO
	 * @throws Exception     
	 */
	public TenderRequestVO saveTenderRequest(TenderRequestVO tenderRequestVO) throws Exception;
	
	/**	This method is for fetching whole Tender request
	 * @param tenderRequestSK
	 * @return TenderRequestVO
	 * @throws Exception     
	 */
	public TenderRequestVO fetchTenderRequestDetails(Long tenderRequestSK) throws Exception ;
	

	
	/**
	 * Delete tender request based on the tender request SK
	 * @param tenderRequestSK
	 * @throws Exception
	 */

	public void deleteTenderRequest(Long tenderRequestSK)  throws Exception;


	/**
	 * Closes the tender request identified by tenderRequestSK and returns its updated value
	 * object.
	 */
	public TenderRequestVO closeDocument(
			Long tenderRequestSK) throws Exception;
	
	/**
	 * Cancellation takes a full DocumentHeader rather than a tender request key.
	 */
	public TenderRequestVO cancelDocument(DocumentHeader salesDocumentHeader) throws Exception;

	/**
	 * Persists changes to a single Tender record.
	 */
	public void updateRecord(Tender tender) throws Exception;

	public String sendMailToVendors(
			WorkflowRequestVO workflowRequestVO) throws Exception;
	
	/**
	 * The two Boolean flags decide whether tender invites and approval emails are sent. The role,
	 * product and personal group codes select the mail recipients and content.
	 */
	public String sendMailBasedOnTenderSystem(
			WorkflowRequestVO workflowRequestVO, String roleCode,String productCode,Boolean sendTenderInvite,Boolean sendEmailApproval,String personalGroupCode) throws Exception ;

}
