/*
 * Handles every request of the indent screen: execute casts the form, takes the session and hands
 * off to processCommand, which picks a handler from the Cmd request parameter or, when that is
 * missing, from the form's command. Open fills the form with the logged-in user's defaults and
 * forwards to success. readOnly and history leave escaped XML on the form and forward to their own
 * views. Save, search, close and cancel write escaped XML straight to the response and return no
 * forward name, while delete writes nothing. Every handler that renders a single indent first
 * attaches its workflow approval history from fetchApprovalList, and errors not caught inside a
 * handler reach execute, which logs them and forwards through ExceptionHandler.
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
import com.htc.iia.purchase.db.DocumentParty;
import com.htc.iia.purchase.form.IndentForm;
import com.htc.iia.purchase.helper.IndentHelper;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.vo.IndentVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class IndentAction extends BaseAction {
	
	/**
	 * Class-wide logger; the handlers below log the full response XML at debug level.
	 */
	static final Logger log = Logger.getInstance(IndentAction.class);
	
	/**
	 * Any exception from the chosen handler, including a failed number parse of a document key, is
	 * logged with its stack and turned into the error forward by ExceptionHandler. Otherwise the
	 * name that processCommand returned is looked up in the mapping, and that name is null for
	 * handlers that wrote the response themselves.
	 */
	public ActionForward execute (ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		String forwardPath = null;
		IndentForm indentForm = (IndentForm) form;
		// getSession(true) creates a session when none exists, so a request without one reaches
		// the userProfile lookup and gets null there instead of failing at this point.
		HttpSession session = request.getSession(true);
		try
		{
			forwardPath = processCommand(indentForm, request, response, session);
			
		}
		catch(Exception exception)
		{
			log.fatal("Exception occured in the execute method of IndentAction: ", exception);
			return (ExceptionHandler.prepareException(request, mapping, exception));
		}
		
		return(mapping.findForward( forwardPath ));			
	}
	
	private String processCommand(IndentForm form, HttpServletRequest request, HttpServletResponse response, 
			HttpSession session) throws Exception
	{	
		String forwardPath = null;
		// The Cmd request parameter wins, and the form's own command is used only when
		// Utilities.isNull reports Cmd as missing.
		String command = Utilities.isNull(request
				.getParameter("Cmd")) ? form.getCommand() : (request
						.getParameter("Cmd"));
		
		// processOpen reads the person key and roles from this profile, and processSave hands it
		// to IndentHelper, so those commands need a profile stored under userProfile.
		UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");
		if(!Utilities.isNull(command))
		{
			// Command names are matched case-sensitively, so Open, Save and Close are capitalised
			// while the others are not. Open sits in its own if, so the else-if chain below is
			// still checked after it but cannot match the same string.
			if("Open".equals(command))
				forwardPath = processOpen(form, request, userProfile);
			if("Save".equals(command))
			{	
				processSave(form, request, response, userProfile);
			}		
			else if("readOnly".equals(command))
			{
				processSearchForReadOnly(form, request, response, userProfile);
				// readOnly forwards to its view even when the handler stored an error message on
				// the form in place of the indent.
				return "readOnly";
			}
			else if("search".equals(command))
			{
				processSearch(form, request, response, userProfile);
			}
			else if("delete".equals(command))
			{
				processDelete(form);
			}
			else if("Close".equals(command))
			{
				processClose(form, response);
			}
			else if("cancel".equals(command))
			{
				processCancel(form, request, response, userProfile);
			}
			else if("history".equals(command))
			{
				fetchIndentHistory(form, request, response);
				forwardPath="history";
			}
		}
		// Only Open and history set a forward name here; save, search, delete, close and cancel
		// leave it null.
		return forwardPath;
	}
	
	/**
	 * Stamps today's display date as the raised date, fetches the default values for the user's
	 * person key and roles, and copies them onto the form. It then exposes fieldStationSk, today's
	 * date and the PURCHASE_ADMIN entry as request attributes for the view.
	 */
	private String processOpen(IndentForm form, HttpServletRequest request, UserProfile userProfile) throws Exception
	{	
		form.setIndentRaisedDate(Utilities.getDisplayDate(Utilities
				.now()));
		IndentService indentService = IndentService.getIndentService();
		HashMap<String, String> defaultValuesMap = indentService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),
				userProfile.getPmaRole());
		String fieldStationSk = defaultValuesMap.get("fieldStationSk");
		IndentHelper.toFormBeanForMap(defaultValuesMap, form, userProfile);
		request.setAttribute("fieldStationSk", fieldStationSk);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities
				.now()));
		request.setAttribute("PURCHASE_ADMIN", defaultValuesMap.get("PURCHASE_ADMIN"));
		
		log.debug("******** Completed the openProcess of indentAction ************");
		return "success";
	}
	
	/**
	 * Unlike processSearch, this reads the key from the documentHeaderSK request parameter,
	 * records it on the form, and leaves its XML on the form as materialXML instead of writing it
	 * to the response.
	 */
	private void processSearchForReadOnly(IndentForm form, HttpServletRequest request, HttpServletResponse response, 
			UserProfile userProfile) throws Exception
	{	
		//Fetch XML from DB and render values in the view
		String documentHeaderNumberSK = request.getParameter("documentHeaderSK");
		log.debug("............................. documentHeaderNumberSK  :"+documentHeaderNumberSK);
		String responseXML= "";
		String approvalDetails = "";
		IndentService indentService = IndentService.getIndentService();
		IndentVO indentVO = null;
		// The key parse sits inside the try, so a missing or non-numeric documentHeaderSK ends
		// here with the generic error XML on the form, not in execute's error forward.
		try
		{
			indentVO = indentService.fetchDetails(new Long(documentHeaderNumberSK));
			log.debug("............................. After fetching in action");
			form.setDocumentHeaderNumberSK(documentHeaderNumberSK);
			approvalDetails = this.fetchApprovalList(indentVO.getDocumentHeader());
		}
		catch(Exception exception)
		{
			log.fatal("Exception occured in the processSearch of Indent Action : "+exception);
			// Only this workflow message reaches the user word for word; every other failure is
			// reduced to the generic message.
			if("Workflow document type not defined.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. "+exception.getMessage());
				form.setMaterialXML(prepareResponseXML("Workflow document type not defined."));
			}
			else
			{
				responseXML =  prepareResponseXML("Unable to perform the transaction.");
				form.setMaterialXML(responseXML);
			}
			return;
		}
		// The approval history XML is passed through removeApprovalProlog and set on the VO, then
		// toXML serialises the whole indent and convertToEscapes is applied to the result.
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);			
		form.setMaterialXML(responseXML);
		log.debug(responseXML);
		log.debug("**** processSearch method of indent action");
	}
	
	/**
	 * Builds the header, detail lines and supplier parties from the form through IndentHelper and
	 * saves them as one IndentVO. It then writes back the saved indent with its approval history,
	 * or on any failure writes an error XML instead and returns.
	 */
	private void processSave(IndentForm form, HttpServletRequest request, HttpServletResponse response, 
			UserProfile userProfile) throws Exception
	{	
		String responseXML= "";
		String approvalDetails = "";
		IndentVO indentVO = new IndentVO();
		DocumentHeader documentHeader = new DocumentHeader();
		documentHeader = IndentHelper.toDomainObjectForDocumentHeader(form, request, userProfile);
		ArrayList<DocumentDetail> documentDetails = new ArrayList<DocumentDetail>();
		documentDetails = IndentHelper.toDomainObjectForDocumentDetails(form, userProfile);
		ArrayList<DocumentParty> documentPartyList = new ArrayList<DocumentParty>();
		documentPartyList =IndentHelper.populateSupplierDetail(form, userProfile);
		log.debug("................ The documentPartyList in action is "+documentPartyList);
		log.debug("................ The documentDetails size is "+documentDetails.size());
		IndentService indentService = IndentService.getIndentService();
		// Any value other than N, such as Y, lets the save exceed the budget amount. A null value
		// throws here, outside the try, and reaches execute's error forward.
		String exceed = form.getCanExceedBudgetAmount();
		Boolean canExceed = true;
		if(exceed.equals("N"))
		{
			canExceed = false;	
		}
		else
		{
			canExceed = true;
		}
		try
		{
			indentVO.setDocumentHeader(documentHeader);
			indentVO.setDocumentDetails(documentDetails);
			indentVO.setDocumentPartyList(documentPartyList);
			// The approval history is read from the header of the VO the service returns, not from
			// the header built from the form.
			indentVO = indentService.save(indentVO, canExceed);
			approvalDetails = this.fetchApprovalList(indentVO.getDocumentHeader());
		}
		catch(Exception exception)
		{
			log.fatal("Exception occured in the processSave of Indent Action : "+exception);
			// Five workflow messages, matched by exact text, are echoed to the client as they are;
			// any other message becomes the generic failure text.
			if("Workflow document type not defined.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}
			else if("No final approver found for this transaction.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			}
			else if("No approvers found for the given criteria.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			}	
			else if("No reporting person found for approval.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			}	
			else if("No role assigned for the approving persons.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			}	
			else
			{
				responseXML =  prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}			
			// Returning here skips the success path, so the error XML is the only XML set on the
			// response.
			return;
		}
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);	
		indentVO.setApprovalHistory(approvalDetails);		
		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);	
		log.debug(responseXML);
		log.debug("**** processSave method of indent action");
	}
	
	/**
	 * Reloads an indent by the key held on the form and writes it, with its approval history, to
	 * the response.
	 */
	private void processSearch(IndentForm form, HttpServletRequest request, HttpServletResponse response, 
			UserProfile userProfile) throws Exception
	{	
		//Fetch XML from DB and render values in the view
		String responseXML= "";
		String approvalDetails = "";
		IndentService indentService = IndentService.getIndentService();
		// The key is parsed before the try, so a missing or non-numeric key escapes to execute's
		// error forward instead of producing the error XML.
		Long documentHeaderNumberSK = Long.valueOf(form.getDocumentHeaderNumberSK());
		IndentVO indentVO = null;
		try
		{
			indentVO = indentService.fetchDetails(documentHeaderNumberSK);
			approvalDetails = this.fetchApprovalList(indentVO.getDocumentHeader());
		}
		catch(Exception exception)
		{
			log.fatal("Exception occured in the processSearch of Indent Action : "+exception);
			if("Workflow document type not defined.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}
			else
			{
				responseXML =  prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			return;
		}
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);			
		setResponseXML(response, responseXML);
		log.debug(responseXML);
		log.debug("**** processSearch method of indent action");
	}
	
	/**
	 * Deletes by the form's key, writes no response content and returns no forward name.
	 */
	private void processDelete(IndentForm form) throws Exception
	{	
		IndentService indentService = IndentService.getIndentService();
		Long documentHeaderNumberSK = Long.valueOf(form.getDocumentHeaderNumberSK());
		indentService.delete(documentHeaderNumberSK);		
		log.debug("***********************  Records Deleted Successfully *******************");
	}
	
	/**
	 * Closes the indent by the form's key and writes the returned indent with its approval
	 * history. There is no try block, so every failure, including a bad key, goes to execute's
	 * error forward.
	 */
	private void processClose(IndentForm form, HttpServletResponse response) throws Exception
	{	
		String approvalDetails = "";
		String responseXML = "";
		IndentService indentService = IndentService.getIndentService();
		Long documentHeaderNumberSK = Long.valueOf(form.getDocumentHeaderNumberSK());
		IndentVO indentVO = indentService.close(documentHeaderNumberSK);
		approvalDetails = this.fetchApprovalList(indentVO.getDocumentHeader());
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);			
		setResponseXML(response, responseXML);
		log.debug("***********************  Indent Closed XML is"+responseXML);
	}
	
	/**
	 * Passes the service a header that carries only the form's key. The VO the service returns
	 * supplies the classification code used for the approval lookup, and failures go to execute's
	 * error forward.
	 */
	private void processCancel(IndentForm form, HttpServletRequest request, HttpServletResponse response, 
			UserProfile userProfile) throws Exception
	{		
		String approvalDetails = "";
		String responseXML= "";
		DocumentHeader documentHeader = new DocumentHeader();
		IndentVO indentVO = new IndentVO();
		IndentService indentService = IndentService.getIndentService();
		log.debug("**************Before setDocumentHeaderNumberSK assign sk  "+form.getDocumentHeaderNumberSK());
		documentHeader.setDocumentHeaderNumberSK(new Long(form.getDocumentHeaderNumberSK()));
		indentVO = indentService.cancel(documentHeader);
		approvalDetails = this.fetchApprovalList(indentVO.getDocumentHeader());
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);			
		setResponseXML(response, responseXML);
		log.debug(responseXML);	
		log.debug("............ Finished The processCancel Method in Action Class");
	}
	
	/**
	 * Reads the key from the documentSK request parameter; the form's key is only logged. The list
	 * of IndentVOs from getIndentHistory is serialised as one XML document and left on the form as
	 * historyXml.
	 */
	private void fetchIndentHistory(IndentForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{	
		String responseXML= "";
		log.debug("............................................. The form.getDocumentHeaderNumberSK()is :"+form.getDocumentHeaderNumberSK());
		log.debug("............................................. The request.getParameter(documentSK) is :"+request.getParameter("documentSK"));
		Long documentHeaderNumberSK = Long.valueOf(request.getParameter("documentSK"));
		IndentService indentService = IndentService.getIndentService();
		ArrayList<IndentVO> indentVOList = indentService.getIndentHistory(documentHeaderNumberSK);
		responseXML = XMLGenerationUtil.toXML(indentVOList);
		responseXML = Utilities.convertToEscapes(responseXML);			
		form.setHistoryXml(responseXML);
		log.debug(responseXML);	
		log.debug("***********************  fetched Indent History Successfully *******************");
	}
	
	/**
	 * Asks WorkflowManager for the transaction history of one document. The document is identified
	 * by its header key, the fixed code INDENT and the header's classification code as the
	 * subtype, and the returned XML is passed back unchanged.
	 */
	private String fetchApprovalList(DocumentHeader documentHeader) throws Exception
	{
		String indentApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		workflowRequestVO.setCode("INDENT");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
		indentApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		
		return indentApprovalHistoryXML;
	}
}
