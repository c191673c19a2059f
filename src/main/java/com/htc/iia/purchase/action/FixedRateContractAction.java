/*
 * Serves the fixed rate contract screen. execute sends "Open", matched in any case, to
 * processOpen, which puts the login user's default field station, admin flag and today's date on
 * the request. Every other command goes to processCommand, where save and submit build the header
 * and lines from the form and save them. Search, delete, readOnly, Close and cancel instead act on
 * an existing contract by its header key. Most answers are the contract VO as XML with its
 * workflow approval history attached, written to the response; readOnly puts the XML on the form
 * and forwards to its page.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.form.FixedRateContractForm;
import com.htc.iia.purchase.helper.FixedRateContractHelper;
import com.htc.iia.purchase.service.FixedRateContractService;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.vo.FixedRateContractVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FixedRateContractAction extends BaseAction {
	
	public static final Logger log = Logger.getInstance(FixedRateContractAction.class);

	
	/**
	 * Handles the fixed rate contract request for the given command.
	 * 
	 * @param mapping
	 *                The ActionMapping used to select this instance
	 * @param form
	 *                The ActionForm bean for this request
	 * @param request
	 *                The servlet request we are processing
	 * @param response
	 *                The servlet response we are creating
	 * 
	 * @return
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		log.info("in action class for fixed rate contract");
		String command=request.getParameter("Cmd");
		
		log.info("command is " + command);
		
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		FixedRateContractForm fixedRateContractForm = (FixedRateContractForm) form;
		// Open is matched here without regard to case, while processCommand compares exactly;
		// execute catches nothing, so any failure propagates to Struts.
		if(command.equalsIgnoreCase("Open"))
		{
			processOpen(fixedRateContractForm, request, userProfile);
			return mapping.findForward("success");
		}
		else
		{
		 String forward=	processCommand(request,response,command,fixedRateContractForm);
		
		// processCommand returns null for every command except readOnly, because the others answer
		// through the response body or not at all.
		return mapping.findForward(forward);
		}
		
	}
	
	private String processOpen(FixedRateContractForm form,
			HttpServletRequest request, UserProfile userProfile)
	throws Exception {
		IndentService indentService = IndentService.getIndentService();
		// Defaults are looked up by the user's person key and role, and the map's fieldStationSk
		// and PURCHASE_ADMIN entries become request attributes.
		HashMap<String,String> defaultValuesMap = indentService.fetchDefaultValuesForLoginUser(
				new Long(userProfile.getPrsSK()), userProfile.getPmaRole());
		String fieldStationSk = (String)defaultValuesMap.get("fieldStationSk");
		request.setAttribute("fieldStationSk", fieldStationSk);
		request.setAttribute("date", Utilities.getDisplayDate(
				Utilities.now()));
		request.setAttribute("PURCHASE_ADMIN",(String)defaultValuesMap.get("PURCHASE_ADMIN"));
		log.debug("******** Completed the openProcess of indentAction ************");
		return "success";
	}

	public String processCommand(HttpServletRequest request, HttpServletResponse response, String command, FixedRateContractForm form) throws Exception
	{
		String responseXML="";
		String approvalHistory="";
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		if("save".equals(command)||"submit".equals(command))
		{
			 // The command itself, save or submit, is passed on as the document status.
			 String status = command;
    	 DocumentHeader documentHeader = FixedRateContractHelper
					.toDomainObjectForDocumentHeader(form, userProfile,status);
			ArrayList<DocumentDetail> documentDetail =FixedRateContractHelper
					.toDomainObjectForDocumentDetails(form, userProfile);
			FixedRateContractVO fixedRateContractVO=null;
			try
			{
			 // fixedRateContractVO stays null when the save throws, and the check below relies on
			 // that.
			 fixedRateContractVO=FixedRateContractService.getInstance().save(documentHeader, documentDetail);
			
			}
			catch(Exception ex)
			{
				log.fatal("Exception occured in the processSave of Fixed rate contract Action : " + ex);
				// Each known workflow message is echoed to the client verbatim; for example, "No
				// final approver found for this transaction." is sent back as is, while any other
				// message becomes "Unable to perform the transaction."
				if("Workflow document type not defined.".equals(ex.getMessage())){
					log.fatal("Exception occured while saving. " + ex.getMessage());
					responseXML = prepareResponseXML("Workflow document type not defined.");
					setResponseXML(response,responseXML);
				}else if("No final approver found for this transaction.".equals(ex.getMessage())){
					log.fatal("Exception occured while saving. " + ex.getMessage());
					responseXML = prepareResponseXML("No final approver found for this transaction.");
					setResponseXML(response,responseXML);
				}else if("No approvers found for the given criteria.".equals(ex.getMessage())){
					log.fatal("Exception occured while saving. " + ex.getMessage());
					responseXML = prepareResponseXML("No approvers found for the given criteria.");
					setResponseXML(response,responseXML);
				}else if("No reporting person found for approval.".equals(ex.getMessage())){
					log.fatal("Exception occured while saving. " + ex.getMessage());
					responseXML = prepareResponseXML("No reporting person found for approval.");
					setResponseXML(response,responseXML);
				}else if("No role assigned for the approving persons.".equals(ex.getMessage())){
					log.fatal("Exception occured while saving. " + ex.getMessage());
					responseXML = prepareResponseXML("No role assigned for the approving persons.");
					setResponseXML(response,responseXML);
				}else{
					responseXML = prepareResponseXML("Unable to perform the transaction.");
					setResponseXML(response,responseXML);
				}
			}

			// The save failed and the error response has already been written
			if(fixedRateContractVO == null)
			{
				return null;
			}
			try
			{
			 // The first element of the VO's header list holds the key, and its string form is
			 // parsed, so it must be numeric. A failed history lookup is only logged, and the
			 // empty history is kept.
			 approvalHistory=fetchApprovalList(Long.valueOf(String.valueOf(fixedRateContractVO.getDocumentHeader().get(0))));
			}
			catch(Exception ex)
			{
				log.fatal("Exception occured while fetching approval history in Fixed rate contract Action : " + ex);
			}
			fixedRateContractVO.setApprovalHistory(approvalHistory);
			
	      
					    // The contract XML is passed through convertToEscapes before it is
					    // written, as search and cancel also do.
					    responseXML = XMLGenerationUtil.toXML(fixedRateContractVO);
					    responseXML = Utilities.convertToEscapes(responseXML);
	               		setResponseXML(response, responseXML);
	               		log.info("response xml after is " + responseXML);
	               	

		}
		else if ("search".equals(command))
		{
			// search reads the key from the form's documentHeaderNumberSK and writes its answer to
			// the response.
			fetchFixedRateContractDetails(request, response, form);
		}
		else if ("delete".equals(command))
		{
			deleteFixedRateContractDetails(request, response, form);
		}
		else if("readOnly".equals(command))
		{
			fetchFixedRateContractDetailsForReadOnly(request, response, form);
			// readOnly is the only command that forwards to a page, and its XML travels on the
			// form rather than the response.
			return "readOnly";
		}

		else if("Close".equals(command))
		{
			//This command is used for updating endDate.
			processApprovedDocument(form, response);
		}
		else if("cancel".equals(command))
		{
			//This command is used for updating the status as cancelled.
			processCancel(form,request,response,userProfile);
		}
		return null;
	}

	public void fetchFixedRateContractDetails(HttpServletRequest request,
			HttpServletResponse response, FixedRateContractForm form) throws Exception
	{

		String responseXML="";
		String approvalHistory="";
		log.info("header sk in action class is " + form.getDocumentHeaderNumberSK());
		
		// Unlike save, a failure while fetching history here propagates, so the whole search
		// fails.
		FixedRateContractVO fixedRateContractVO = FixedRateContractService.getInstance().fetchFixedRateContractDetails(new Long(form.getDocumentHeaderNumberSK()));
		approvalHistory=fetchApprovalList(Long.valueOf(String.valueOf(fixedRateContractVO.getDocumentHeader().get(0))));
		
		fixedRateContractVO.setApprovalHistory(approvalHistory);
		responseXML=XMLGenerationUtil.toXML(fixedRateContractVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.info("response xml is "+responseXML);
		
	}
	
	public void fetchFixedRateContractDetailsForReadOnly(HttpServletRequest request,
			HttpServletResponse response, FixedRateContractForm form) throws Exception
	{
		// The key comes from the documentHeaderSK request parameter, not from the form as it does
		// in search.
		String documentHeaderNumberSK = request.getParameter("documentHeaderSK");
		log.info("............................. documentHeaderNumberSK  :" + documentHeaderNumberSK);
		String responseXML="";
		String approvalHistory="";
			
		
		
		FixedRateContractVO fixedRateContractVO = FixedRateContractService.getInstance().fetchFixedRateContractDetails(new Long(documentHeaderNumberSK));
		approvalHistory=fetchApprovalList(Long.valueOf(String.valueOf(fixedRateContractVO.getDocumentHeader().get(0))));
		
		fixedRateContractVO.setApprovalHistory(approvalHistory);
		
		responseXML=XMLGenerationUtil.toXML(fixedRateContractVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		form.setFixedRateContractXML(responseXML);
		log.info("response xml is "+responseXML);
		
	}
	
	public void deleteFixedRateContractDetails(HttpServletRequest request, HttpServletResponse response
			, FixedRateContractForm form) throws Exception
	{
		// With a missing or empty key nothing is deleted, and in every case nothing is written to
		// the response.
		if(form.getDocumentHeaderNumberSK()!=null && !form.getDocumentHeaderNumberSK().equals(""))
		{
			FixedRateContractService.getInstance().deleteFixedRateContractDetails(new Long(form.getDocumentHeaderNumberSK()));
		}
				
	}
	
	/**
	 * History is fetched under the FIXEDRATECONTRACT workflow code, and its prolog is removed so
	 * the history can be embedded inside the contract XML.
	 */
	private String fetchApprovalList(Long documentHeaderNumberSK) throws Exception {
		String tenderResponseApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
		workflowRequestVO.setCode("FIXEDRATECONTRACT");
		tenderResponseApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		tenderResponseApprovalHistoryXML = Utilities
				.removeApprovalProlog(tenderResponseApprovalHistoryXML);
		return tenderResponseApprovalHistoryXML;
	}
	
	
	private void processApprovedDocument(FixedRateContractForm form,HttpServletResponse response) throws Exception
	{
		String approvalDetails = "";
		String responseXML = "";
		
		Long documentHeaderNumberSK = Long.valueOf(form.getDocumentHeaderNumberSK());
		// The form's toDate becomes the contract's end date and is passed on together with the
		// form's approval status.
		String endDate = form.getToDate();
		String status = form.getApprovalStatus();
		
		
		log.info("doc sk is "+documentHeaderNumberSK+" endDate is "+endDate+" status is "+status);
		
		FixedRateContractVO fixedRateContractVO=FixedRateContractService.getInstance().processApprovedDocument(documentHeaderNumberSK, endDate, status);
		log.info("in action after processApprovedDocument");
		// History is attached only when the service returned a header list; otherwise the VO is
		// written without it.
		if(fixedRateContractVO.getDocumentHeader()!=null){
			log.info("in action not null");
			approvalDetails = fetchApprovalList(Long.valueOf(String.valueOf(fixedRateContractVO.getDocumentHeader().get(0))));
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			fixedRateContractVO.setApprovalHistory(approvalDetails);
		}
		responseXML = XMLGenerationUtil.toXML(fixedRateContractVO);
		setResponseXML(response, responseXML);
		
	}
	
	private void processCancel(FixedRateContractForm form,HttpServletRequest request,HttpServletResponse response, UserProfile userProfile)
	throws Exception
	{
		log.info("in processCancel method");
		String approvalDetails = "";
		String responseXML = "";
		DocumentHeader documentHeader=new DocumentHeader();
		FixedRateContractVO fixedRateContractVO=new FixedRateContractVO();
		// Only the key is set on this header, and the cancelling user's person key is passed
		// alongside it.
		documentHeader.setDocumentHeaderNumberSK(new Long(form.getDocumentHeaderNumberSK()));
		log.info("header number sk is "+form.getDocumentHeaderNumberSK());
		// The VO built above is replaced by the one the service returns, whose header list
		// supplies the key for the history lookup.
		fixedRateContractVO = FixedRateContractService.getInstance().cancel(
				documentHeader,userProfile.getPrsSK());
		
		approvalDetails = fetchApprovalList(Long.valueOf(String.valueOf(fixedRateContractVO.getDocumentHeader().get(0))));
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		fixedRateContractVO.setApprovalHistory(approvalDetails);
		
		responseXML = XMLGenerationUtil.toXML(fixedRateContractVO);
        responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
				
	}

}
