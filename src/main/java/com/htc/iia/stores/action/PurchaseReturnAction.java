/*
 * Serves the purchase return screens: execute passes each request to processCommand, which reads
 * the "Cmd" parameter and the session's userProfile and routes to a search, save, delete or
 * read-only view. Find, Save, Submit and Delete write their reply as XML on the response and leave
 * the forward path null. Open forwards to "success", and readOnly fills the form's responseXML and
 * forwards to "View". Save and Submit share savePurchaseReturn and differ only in the process
 * status stamped on the header; after a save, search reloads the stored record so the reply holds
 * the persisted header and its approval history. All lookups are scoped by the user's company ID.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.PurchaseReturnForm;
import com.htc.iia.stores.helper.PurchaseReturnHelper;
import com.htc.iia.stores.service.PurchaseReturnService;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * Handles find, save, submit, delete and view requests for purchase returns.
 */
public class PurchaseReturnAction extends BaseAction 
{
	/**
	 * Shared by all instances; records fatal entries for failed requests and for the known
	 * workflow errors raised during a save.
	 */
	static final Logger log = Logger.getInstance(PurchaseReturnAction.class);
	
	/**
	 * This is the main action called from the Struts framework.
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 * @throws java.lang.Exception
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		String forwardPath = null;
		PurchaseReturnForm purchaseReturnForm = (PurchaseReturnForm) form;
		// With true, getSession creates a session when none exists, so a lost login shows up below
		// as a null userProfile rather than a null session.
		HttpSession session = request.getSession(true);
		
		/* Process the command */
		try {
			// Exceptions that escape processCommand are logged and turned into an error forward by
			// ExceptionHandler. These include a non-numeric key parsed for Find and the
			// RuntimeException thrown by searchForView.
			forwardPath = processCommand(purchaseReturnForm, request, response, session);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of PurchaseReturnAction: ", exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		// For Find, Save, Submit and Delete, forwardPath is still null here, because their result
		// has already been written to the response.
		return mapping.findForward(forwardPath);
	}

	/**
	 * Responsible to process the user request and direct the user to 
	 * appropriate JSP pages.
	 * @param PurchaseReturnForm purchaseReturnForm
	 * @param HttpServletRequest request
	 * @param HttpServletResponse response
	 * @param HttpSession session
	 * @return String
	 * @throws java.lang.Exception
	 */
	private String processCommand(
		PurchaseReturnForm form,
		HttpServletRequest request,
		HttpServletResponse response,
		HttpSession session)
		throws Exception {

		String forwardPath = null;
		/** get the command from request */
		String command = request.getParameter("Cmd");
		// This profile is stored at login; without it, every command is refused with "Session
		// expired" and the "find" forward.
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");

		// The command is checked before the session, so a request that has neither gets "Command
		// is null".
		if (!Utilities.isNull(command)) {
			if (userProfile != null) {
				if ("Open".equals(command)) {
					forwardPath = "success";
					
				} else if ("Find".equals(command)) {
					// The form key is parsed before search is entered, so a non-numeric key throws
					// here and reaches execute's handler instead of search's own error reply.
					search(new Long(form.getDocumentHeaderSK()), userProfile, response);

				} else if ("Save".equals(command)) {
					// Save stores the document as DRAFT; Submit, below, runs the same path with
					// SUBMITTED.
					savePurchaseReturn(form, userProfile, StoresProcessStatusEnum.DRAFT, response);

				} else if ("Delete".equals(command)) {
					deletePurchaseReturn(form, userProfile, response);

				} else if ("Submit".equals(command)) {
					savePurchaseReturn(form, userProfile, StoresProcessStatusEnum.SUBMITTED, response);
					
				} else if ("readOnly".equals(command)) {
					// The read-only view takes its key from the "documentSK" parameter,
					// overwriting the form's key. It then renders from the form's responseXML
					// instead of the response body.
					form.setDocumentHeaderSK(request.getParameter("documentSK"));
					searchForView(form, userProfile, response);
					forwardPath = "View";
				} // end readOnly

			} else {
				request
                    .setAttribute(
                      "exception", "Session expired");
				forwardPath="find";
			}
		} else {
			request.setAttribute(
				"exception", "Command is null");
             forwardPath="find";
		}
		return forwardPath;
	}

	   /**
	    * Loads the header for the read-only page and stores its escaped XML, with approval history
	    * attached, in the form. Unlike search, it writes nothing to the response, leaves
	    * responseXML unset when no record matches, and rethrows any failure wrapped in a
	    * RuntimeException.
	    */
	   private void searchForView(PurchaseReturnForm form, UserProfile userProfile,
			   HttpServletResponse response) 
   	{
		   String responseXML = null;
		   String approvalHistory = null;
		   InventoryHeaderVO purchaseHeaderVO = null;
		try {
			purchaseHeaderVO = PurchaseReturnService.getInstance().search(
					new Long(form.getDocumentHeaderSK()), new Long(
							userProfile.getCompanyID()));
			if (purchaseHeaderVO != null) {
				approvalHistory = fetchApprovalList(Long
						.valueOf(purchaseHeaderVO.getDocumentHeaderSK()));
				purchaseHeaderVO.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(purchaseHeaderVO);
				responseXML = Utilities.convertToEscapes(responseXML);
				form.setResponseXML(responseXML);
			}

		} catch (Exception anException) 
		{
			anException.printStackTrace();
			throw new RuntimeException(anException);
		}
	}
   
   
   

	/**
	 * To search a PURCHASE return by its document header key
	 * @param Long documentHeaderSK
	 * @param UserProfile userProfile
	 * @param HttpServletResponse response
	 * @throws java.lang.Exception
	 */
	private void search(
		Long documentHeaderSK,
		UserProfile userProfile,
		HttpServletResponse response)
		throws Exception {

		// Replies with XML in each outcome: an error text when no header matches the key within
		// the user's company, the escaped header XML when one does, and a generic error text when
		// the lookup, history fetch or conversion throws. Those exceptions are not rethrown.
		String responseXML = null;
		InventoryHeaderVO purchaseHeaderVO = null;
		String approvalHistory=null;
		try {
			purchaseHeaderVO = PurchaseReturnService.getInstance().search(
					documentHeaderSK,
					new Long(userProfile.getCompanyID()));

			if (purchaseHeaderVO == null) {
				setResponseXML(response, prepareResponseXML("No record found"));
			} else {
				// History is fetched with the loaded header's key and stored on the VO before
				// toXML, so it is serialized as part of the header.
				approvalHistory=fetchApprovalList(Long.valueOf(purchaseHeaderVO.getDocumentHeaderSK()));
				purchaseHeaderVO.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(purchaseHeaderVO);
				// Escaping runs on the finished XML string, which includes the embedded approval
				// history.
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
			}
		} catch (Exception anException) {
			setResponseXML(
				response,
				prepareResponseXML("Error occurred while searching the record"));
		}
	}

	/**
	 * To save the PURCHASE return details and view own document history details 
	 * @param PurchaseReturnForm purchaseReturnForm
	 * @param UserProfile userProfile
	 * @param StoresProcessStatusEnum DocumentStatus
	 * @param HttpServletResponse response
	 * @throws java.lang.Exception
	 */
	private void savePurchaseReturn(
			PurchaseReturnForm purchaseReturnForm,
			UserProfile userProfile,
			StoresProcessStatusEnum DocumentStatus,
			HttpServletResponse response)
			throws Exception {

		try {
			// A fresh header is built from the form on every call. populateDocumentDependency runs
			// after the field copy, and the process status set afterwards replaces any value the
			// helpers put there.
			InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
			/** form prepare to reference bean for a saving the header details */
			/*
			 * purchaseReturn form to request purchaseReturn hdr details
			 */
			PurchaseReturnHelper.toDomainObjectForInventoryDocumentHeader(
					purchaseReturnForm, inventoryDocumentHeader, userProfile);

			PurchaseReturnHelper.populateDocumentDependency(purchaseReturnForm,
					inventoryDocumentHeader, userProfile);
			inventoryDocumentHeader.setProcessStatus(DocumentStatus);
			// Every saved document, whether draft or submitted, is marked "Active".
			inventoryDocumentHeader.setStatus("Active");
			// Detail lines are attached only when the form carries its item XML; otherwise the
			// header is saved without a detail list being set.
			if (!Utilities.isNull(purchaseReturnForm.getpurchaseReturnXML())) {
				ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = PurchaseReturnHelper
						.toDomainObjectForInventoryDocumentDetail(purchaseReturnForm, userProfile);
				inventoryDocumentHeader.setInventoryDocumentDetails(inventoryDocumentDetails);
			}
			// The header returned by the service supplies the key for the reload, so the client
			// receives the stored state and not the form's copy.
			inventoryDocumentHeader = PurchaseReturnService.getInstance()
					.savePurchaseReturn(inventoryDocumentHeader);
			search(inventoryDocumentHeader.getDocumentHeaderSK(), userProfile, response);

		} 
		catch (Exception exception) 
		{
			// Known workflow configuration messages are matched by exact text, logged as fatal,
			// and echoed to the client. Any other exception, including one with a null message,
			// gets a generic error reply and is not logged.
			if("Workflow document type not defined.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}   
			else if("No final approver found for this transaction.".equals(exception.getMessage()))
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			}
		     else if ("No approvers found for the given criteria.".equals(exception.getMessage()))
			 {
				 log.fatal("Exception occured while saving. " + exception.getMessage());
                 setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			 }
			 else if ("No reporting person found for approval.".equals(exception.getMessage()))
			 {
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			 }
			 else if ("No role assigned for the approving persons.".equals(exception.getMessage()))
			 {
				 log.fatal("Exception occured while saving. " + exception.getMessage());
			     setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			 }
			 else 
			 {
				setResponseXML(
						response,
						prepareResponseXML("Error occurred while saving the record"));
			 }
		}
	}

	/**
	 * To delete the PURCHASE return details
	 * @param PurchaseReturnForm purchaseReturnForm
	 * @param UserProfile userProfile
	 * @param HttpServletResponse response
	 * @throws java.lang.Exception
	 */
	private void deletePurchaseReturn(
		PurchaseReturnForm purchaseReturnForm,
		UserProfile userProfile,
		HttpServletResponse response)
		throws Exception {

		try {
			// The header is rebuilt from the form exactly as for a save, but no status is set. On
			// success the client receives the string "Label.TransactionCompleted".
			InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
			PurchaseReturnHelper.toDomainObjectForInventoryDocumentHeader(purchaseReturnForm, inventoryDocumentHeader,userProfile);
			/** Form prepare to reference bean for a Deleting the header details */
			PurchaseReturnHelper.populateDocumentDependency(purchaseReturnForm,inventoryDocumentHeader, userProfile);
			if (!Utilities.isNull(purchaseReturnForm.getpurchaseReturnXML())) 
			{
				ArrayList<InventoryDocumentDetail> inventoryDocumentDetails = PurchaseReturnHelper.
				      toDomainObjectForInventoryDocumentDetail(purchaseReturnForm, userProfile);
				inventoryDocumentHeader.setInventoryDocumentDetails(inventoryDocumentDetails);
			}

			PurchaseReturnService.getInstance().deletePurchaseReturn(
					inventoryDocumentHeader);
			setResponseXML(response, prepareResponseXML("Label.TransactionCompleted"));
			
		} catch (Exception anException) 
		
		{
			anException.printStackTrace();
			setResponseXML(response,prepareResponseXML("Error occurred while deleting the record"));
		}
	}
	/**
	 * To fetch the approval process 
	 * @param Long documentHeaderNumberSK
	 * @throws java.lang.Exception
	 */
	private String fetchApprovalList(Long documentHeaderNumberSK) throws Exception 
	{
		// Requests this document's transaction history under the "PURCHASERETURN" code, then
		// strips its prolog through Utilities before the XML is embedded in the header. Failures
		// propagate to the caller; in search they produce the generic error reply.
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
		workflowRequestVO.setCode("PURCHASERETURN");
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
		
		
	}

}
