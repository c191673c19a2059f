/*
 * Handles tender request screens by turning one command string into a single operation: open, save
 * or submit, update, delete, search, cancel, close, read-only view, or one of two mail sends. The
 * command comes from the form or, failing that, the "Cmd" request parameter, and every command
 * needs a "userProfile" in the session. Most operations do not choose a view; they write an
 * escaped XML reply through setResponseXML. That reply holds the tender data with its workflow
 * approval history from fetchApprovalList, or a short message. Only "Open" and "readOnly" return a
 * forward name.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.TenderRequestForm;
import com.htc.iia.purchase.helper.TenderRequestHelper;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.service.TenderRequestService;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.TenderRequestVO;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TenderRequestAction extends BaseAction{
	private static Logger log =Logger.getInstance(TenderRequestAction.class);
	/**
	 * Any exception that escapes processCommand is logged and turned into the page from
	 * ExceptionHandler.prepareException. That includes a missing session profile or a number that
	 * will not parse before an operation's own try block. Otherwise the forward comes from
	 * processCommand, which is null for every command except "Open" ("success") and "readOnly"
	 * ("readOnly").
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		TenderRequestForm tenderRequestForm=(TenderRequestForm)form;
		String forwardPath=null;
		try {
			forwardPath=processCommand(tenderRequestForm, request, response);
		}catch (Exception anException) {
			log.error("Exception while trying to process tender request:"+anException);
			return ExceptionHandler.prepareException(request, mapping, anException);
		}
		return mapping.findForward(forwardPath);	
	}
	private String processCommand(TenderRequestForm tenderRequestForm,HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		String forwardPath=null;
		String command=null;
		// A command on the form takes priority over the "Cmd" request parameter; the parameter is
		// read only when the form's command is null.
		if(tenderRequestForm.getCommand()!=null){
			command=tenderRequestForm.getCommand();
		}else{
			command=request.getParameter("Cmd");	
		}
		UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		// The profile check comes before any command is matched, so every command, including an
		// unknown one, fails with "Session expired" once the session has lost its profile.
		if (userProfile==null)
			throw new Exception("Session expired");
		// Matching uses exact, case-sensitive string equality, and a command matching no branch
		// does nothing and returns null. "save" and "submit" share one path and differ only in the
		// status passed in: DRAFT or SUBMITTED.
		if("Open".equals(command)){
			processOpen(tenderRequestForm, request, userProfile);
			forwardPath="success";
		}	
		else if("save".equals(command)){
			save(tenderRequestForm,userProfile,PurchaseProcessStatusEnum.DRAFT,response);
		}
		else if("submit".equals(command)){
			save(tenderRequestForm,userProfile,PurchaseProcessStatusEnum.SUBMITTED,response);
		}
		else if("update".equals(command)){
			updateRecord(tenderRequestForm,response);
		}
		else if("delete".equals(command)){
			delete(tenderRequestForm,response);
		}
		else if("search".equals(command)){
			// Long.valueOf runs here, outside search's try block, so an empty or non-numeric key
			// throws NumberFormatException into execute's handler instead of producing the XML
			// error reply. The cancel and close branches use Utilities.convertToLong instead.
			search(Long.valueOf(tenderRequestForm.getDocumentHeaderNumberSK()),response);
		}
		else if("cancel".equals(command)){
			cancelDocument(Utilities.convertToLong(tenderRequestForm.getDocumentHeaderNumberSK()), response);
		}
		else if("close".equals(command)){
			closeDocument(Utilities.convertToLong(tenderRequestForm.getDocumentHeaderNumberSK()),response);
		}
		else if("readOnly".equals(command)){
			searchForReadOnly(tenderRequestForm,request, response,userProfile);
			// Returns directly because this command renders a page from the form's readOnlyXML
			// rather than writing XML to the response.
			return "readOnly";
		}
		else if("sendmailtovendor".equals(command)){
			sendMailToVendors(tenderRequestForm, request, response,userProfile);
		}
		else if("sendmailbasedonsystem".equals(command)){
		sendMailBasedOnTenderSystem(tenderRequestForm, request, response,userProfile);
		}
		return forwardPath;
	}
	/**
	 * Returns "success", but processCommand ignores that value and sets its own forward. The page
	 * gets three request attributes: the login user's default field station, today's display date
	 * and the "PURCHASE_ADMIN" value, both looked up by the user's person key and role.
	 */
	private String processOpen(TenderRequestForm form,HttpServletRequest request,UserProfile userProfile) throws Exception{
			IndentService indentService=IndentService.getIndentService();
			HashMap<String, String> defaultValuesMap=indentService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()), userProfile.getPmaRole());
			String fieldStationSk =defaultValuesMap.get("fieldStationSk");
			request.setAttribute("fieldStationSk", fieldStationSk);
			request.setAttribute("date",Utilities.getDisplayDate(Utilities.now()));
			request.setAttribute("PURCHASE_ADMIN",defaultValuesMap.get("PURCHASE_ADMIN"));
			log.debug("******** Completed the openProcess of indentAction ************");
			return "success";
		}
		/**
		 * This method saves the user entered details in the tender  request page
		 * @param TenderRequestForm tenderRequestForm, UserProfile userProfile
		 * @return void
		 */
	private void save(TenderRequestForm tenderRequestForm, UserProfile userProfile,PurchaseProcessStatusEnum processStatus,HttpServletResponse response)throws Exception
	{
		try	
		{		
			// The helper copies the form and profile into the value object. The status and
			// "Active" document status are set after that call, so they always replace whatever
			// the helper put in the header.
			TenderRequestVO tenderRequestVO=new TenderRequestVO();
			TenderRequestHelper.toDomainObject(tenderRequestForm,tenderRequestVO,userProfile);
			tenderRequestVO.getDocumentHeader().setStatus(processStatus);
			tenderRequestVO.getDocumentHeader().setDocumentStatus("Active");
			TenderRequestService tenderRequestService=TenderRequestService.getInstance();
			System.out.println(XMLGenerationUtil.toXML(tenderRequestVO));
			// The reply does not echo the form. It reloads the record by the key the service
			// returns, so it carries the stored state and its approval history, and it works for a
			// new record whose key the form did not have.
			tenderRequestVO=tenderRequestService.saveTenderRequest(tenderRequestVO);
			search(tenderRequestVO.getDocumentHeader().getDocumentHeaderNumberSK(),response);
		}
		catch(Exception anException)
		{
			anException.printStackTrace();
			log.error(anException);
			if("Workflow document type not defined.".equals(anException.getMessage()))
			{
				setResponseXML(response,prepareResponseXML("Workflow document type not defined."));
			}
			else if ("No final approver found for this transaction.".equals(anException.getMessage())) {
				setResponseXML(response,prepareResponseXML("No final approver found for this transaction."));
			}else if ("No approvers found for the given criteria.".equals(anException.getMessage())) {
				setResponseXML(response,prepareResponseXML("No approvers found for the given criteria."));
			}else if ("No reporting person found for approval.".equals(anException.getMessage())) {
				setResponseXML(response,prepareResponseXML("No reporting person found for approval."));
			}else if ("No role assigned for the approving persons.".equals(anException.getMessage())) {
				setResponseXML(response,prepareResponseXML("No role assigned for the approving persons."));
			}else {
				setResponseXML(response,prepareResponseXML("Error occurred while saving the record"));
			}
		}
	
	}
		/**
		 * This method is used for search based on the transaction serial number
		 * @param Long documentHeaderSK, HttpServletResponse response
		 * @return void
		 */
	private void search(Long documentHeaderSK,HttpServletResponse response) throws Exception
	{
		String responseXML=null;
		String approvalHistory=null;
		try
		{
			TenderRequestVO tenderRequestVO=TenderRequestService.getInstance().fetchTenderRequestDetails(documentHeaderSK);
			// A null lookup, such as for a key with no record, is answered with a message rather
			// than treated as an error.
			if(tenderRequestVO==null)
			{
				setResponseXML(response,prepareResponseXML("No Proper definitions found in the database"));
			}
			else
			{
				approvalHistory=fetchApprovalList(tenderRequestVO.getDocumentHeader());
				// The history XML has its prolog removed before it is stored on the value object.
				// That way it can be serialised as part of the tender XML, and the whole string is
				// then escaped before it is written.
				approvalHistory=Utilities.removeApprovalProlog(approvalHistory);
				tenderRequestVO.setApprovalHistory(approvalHistory);
				responseXML=XMLGenerationUtil.toXML(tenderRequestVO);
				responseXML=Utilities.convertToEscapes(responseXML);
				setResponseXML(response,responseXML);
			}
		}
		catch(Exception anException)
		{
			anException.printStackTrace();
			log.error(anException);
			setResponseXML(response,prepareResponseXML("Error occurred while searching the record"));
		}
	}
	/**
	 * Takes the key from the "documentHeaderSK" request parameter, not from the form, and stores
	 * the result or message in the form's readOnlyXML for the "readOnly" view. It writes nothing
	 * to the response. Because new Long runs inside the try, a missing or non-numeric key ends as
	 * the escaped search error message rather than an exception.
	 */
	private void searchForReadOnly(TenderRequestForm tenderRequestForm,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception
	{
		String responseXML=null;
		String approvalHistory=null;
		String documentHeaderNumberSK=request.getParameter("documentHeaderSK");
		log.info("............................. documentHeaderNumberSK  :"+documentHeaderNumberSK);
		try
		{		TenderRequestVO tenderRequestVO=TenderRequestService.getInstance().fetchTenderRequestDetails(new Long(documentHeaderNumberSK));
				if(tenderRequestVO==null)
				{
					// The message XML is escaped here as well, so the view always gets the same
					// escaped form whether it shows a record or a message.
					tenderRequestForm.setReadOnlyXML(Utilities.convertToEscapes(prepareResponseXML("No Proper definitions found in the database")));
				}
				else
				{	approvalHistory=fetchApprovalList(tenderRequestVO.getDocumentHeader());
					approvalHistory=Utilities.removeApprovalProlog(approvalHistory);
					tenderRequestVO.setApprovalHistory(approvalHistory);
					responseXML=XMLGenerationUtil.toXML(tenderRequestVO);
					responseXML=Utilities.convertToEscapes(responseXML);
					tenderRequestForm.setReadOnlyXML(responseXML);
				}	
		}
		catch(Exception anException)
		{
			anException.printStackTrace();
			log.error(anException);
			tenderRequestForm.setReadOnlyXML(Utilities.convertToEscapes(prepareResponseXML("Error occurred while searching the record")));
		}
	}
	/**
	 * This method is used for delete an existing record
	 * @param TenderRequestForm tenderRequestForm, HttpServletResponse response
	 * @return void
	 */
	private void delete(TenderRequestForm tenderRequestForm, HttpServletResponse response)throws Exception
	{
		try
		{
			TenderRequestService.getInstance().deleteTender(Utilities.convertToLong(tenderRequestForm.getDocumentHeaderNumberSK()));
		}
		catch(Exception anException)
		{
			anException.printStackTrace();
			log.error(anException);
			setResponseXML(response,prepareResponseXML("Error occurred while deleting the record"));
		}
	}
	/**
	 * This method is used to close the document
	 * @param Long documentHeaderSK,HttpServletResponse response
	 * @return void
	 */
	private void closeDocument(Long documentHeaderSK,HttpServletResponse response)throws Exception
	{
		try
		{
			String approvalDetails="";
			String responseXML="";
			// The service returns the closed record, which is serialised with its history the same
			// way search does it. There is no null check, so a null result fails when its header
			// is read and ends in the close error message.
			TenderRequestVO tenderRequestVO=TenderRequestService.getInstance().closeDocument(documentHeaderSK);
			approvalDetails=fetchApprovalList(tenderRequestVO.getDocumentHeader());
			approvalDetails=Utilities.removeApprovalProlog(approvalDetails);
			tenderRequestVO.setApprovalHistory(approvalDetails);
			responseXML=XMLGenerationUtil.toXML(tenderRequestVO);
			responseXML=Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
			
		}
		catch(Exception anException)
		{
			anException.printStackTrace();
			log.error(anException);
			setResponseXML(response,prepareResponseXML("Error occurred while closing the record"));
		}
	}
		/**
		 * This method is used to update the details for the fields namely submission closing date,submission closing time and submission place
		 * @param TenderRequestForm tenderRequestForm,HttpServletResponse response
		 * @return void
		 */
	private void updateRecord(TenderRequestForm tenderRequestForm,HttpServletResponse response) throws Exception
	{
		try
		{
			Tender tender=new Tender();
			Long documentHeaderSK=Long.valueOf(tenderRequestForm.getDocumentHeaderNumberSK());
			tender.setDocumentHeaderNumberSK(documentHeaderSK);
			tender.setDueDate(Utilities.getTimeStamp(tenderRequestForm.getSubmissionClosingDate()));
			tender.setDueTime(tenderRequestForm.getSubmissionClosingTime());
			tender.setSubmissionPlace(tenderRequestForm.getSubmissionPlace());
			TenderRequestService.getInstance().updateRecord(tender);
			setResponseXML(response,prepareResponseXML("Transaction completed successfully."));
		}
		catch(Exception anException)
		{
			anException.printStackTrace();
			log.error(anException);
			setResponseXML(response,prepareResponseXML("Error occurred while saving the record"));
		}
	}
	/**
	 * This method is used to cancel the document
	 * @param Long documentHeaderSK,HttpServletResponse response
	 * @return void
	 */
	private void cancelDocument(Long documentHeaderSK,HttpServletResponse response)throws Exception
	{
		try
		{
			String approvalDetails="";
			String responseXML="";
			// The service gets a header that carries only the key; the reply is built from the
			// record the service returns, in the same way closeDocument does it.
			DocumentHeader documentHeader=new DocumentHeader();
			documentHeader.setDocumentHeaderNumberSK(documentHeaderSK);
			TenderRequestVO tenderRequestVO=TenderRequestService.getInstance().cancelDocument(documentHeader);
			approvalDetails=fetchApprovalList(tenderRequestVO.getDocumentHeader());
			approvalDetails=Utilities.removeApprovalProlog(approvalDetails);
			tenderRequestVO.setApprovalHistory(approvalDetails);
			responseXML=XMLGenerationUtil.toXML(tenderRequestVO);
			responseXML=Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
			
		}
		catch(Exception anException)
		{
			anException.printStackTrace();
			log.error(anException);
			setResponseXML(response,prepareResponseXML("Error occurred while cancelling the record"));
		}
	}

	/**
	 * The approval history is looked up by the document key, the fixed code "TENDERREQUEST" and
	 * the header's classification code as the sub-type. The result is workflow history XML that
	 * callers strip of its prolog before embedding it.
	 */
	private String fetchApprovalList(DocumentHeader documentHeader) throws Exception 
	{
		String tenderRequestApprovalHistoryXML=null;
		WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		workflowRequestVO.setCode("TENDERREQUEST");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
		tenderRequestApprovalHistoryXML=WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		return tenderRequestApprovalHistoryXML;
	}
	/** This method is used for sending an mail to vendor 
	 * @param TenderRequestForm tenderRequestForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile 
	 * @return void
	 */
	public void sendMailToVendors(TenderRequestForm tenderRequestForm,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception {
		String approvalHistory = null;
		String responseXML = null;
		WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
		workflowRequestVO.setCode("TENDERREQUEST");
		workflowRequestVO.setDocumentSubTypeCode(tenderRequestForm.getClassificationCode());
		workflowRequestVO.setDocumentSK(Utilities.convertToLong(tenderRequestForm.getDocumentHeaderNumberSK()));
		workflowRequestVO.setDocumentNumber(tenderRequestForm.getTenderNumber());
		workflowRequestVO.setStatus(tenderRequestForm.getStatus());
		workflowRequestVO.setUser(userProfile.getUserName());
		workflowRequestVO.setOwnerPartySK(Utilities.convertToLong(userProfile.getPartySK()));
		workflowRequestVO.setCompanyID(userProfile.getCompanyID());
		workflowRequestVO.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
		workflowRequestVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		TenderRequestVO tenderRequestVO=new TenderRequestVO();
//Calling a service
		try{
			approvalHistory = TenderRequestService.getInstance().sendMailToVendors(workflowRequestVO);
			// The reply value object is new and empty apart from the history and message, so the
			// client gets no tender fields back from either mail command.
			tenderRequestVO.setApprovalHistory(approvalHistory);
			tenderRequestVO.setMailMessage("Mail sent successfully.");
			responseXML = XMLGenerationUtil.toXML(tenderRequestVO);
			responseXML=Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
		}catch(Exception exception){
			tenderRequestVO.setApprovalHistory(null);
			tenderRequestVO.setMailMessage("Unable to send mail to vendor.");
			responseXML = XMLGenerationUtil.toXML(tenderRequestVO);
			responseXML=Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
		}
	}
	/** This method is used for sending an mail to vendor 
	 * @param TenderRequestForm tenderRequestForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile 
	 * @return void
	 */
	public void sendMailBasedOnTenderSystem(TenderRequestForm tenderRequestForm,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile) throws Exception {
		String approvalHistory = null;
		String responseXML = null;
		WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
		workflowRequestVO.setCode("TENDERREQUEST");
		workflowRequestVO.setDocumentSubTypeCode(tenderRequestForm.getClassificationCode());
		workflowRequestVO.setDocumentSK(Utilities.convertToLong(tenderRequestForm.getDocumentHeaderNumberSK()));
		workflowRequestVO.setDocumentNumber(tenderRequestForm.getTenderNumber());
		workflowRequestVO.setStatus(tenderRequestForm.getStatus());
		workflowRequestVO.setUser(userProfile.getPrsFullName());
		workflowRequestVO.setOwnerPartySK(Utilities.convertToLong(userProfile.getPartySK()));
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
		workflowRequestVO.setCompanyID(userProfile.getCompanyID());
		workflowRequestVO.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
		workflowRequestVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		TenderRequestVO tenderRequestVO=new TenderRequestVO();
//Calling a service
		try{
			// Whatever history the service returns is placed in the reply; the success message is
			// added whenever the call returns without throwing.
			approvalHistory = TenderRequestService.getInstance().
								sendMailBasedOnTenderSystem(workflowRequestVO,tenderRequestForm.getTenderSystem(),tenderRequestForm.getIsCommercialEvaluationRequired(),tenderRequestForm.getIsCommercialCommitteeAssigned(),tenderRequestForm.getIsTechnicalCommitteeAssigned(),tenderRequestForm.getNotification());
			tenderRequestVO.setApprovalHistory(approvalHistory);
			tenderRequestVO.setMailMessage("Mail sent successfully.");
			responseXML = XMLGenerationUtil.toXML(tenderRequestVO);
			responseXML=Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
		}catch(Exception exception){
			tenderRequestVO.setApprovalHistory(null);
			tenderRequestVO.setMailMessage("Unable to send mail to vendor.");
			responseXML = XMLGenerationUtil.toXML(tenderRequestVO);
			responseXML=Utilities.convertToEscapes(responseXML);
			setResponseXML(response,responseXML);
		}
	}

	}
