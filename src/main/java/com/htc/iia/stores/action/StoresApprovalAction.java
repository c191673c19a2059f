/*
 * Drives the stores approval screen. processCommand copies the list name and filter parameters
 * into request attributes and stores a fresh approval list from StoresApprovalHelper in the
 * session on every request. For "Find" or "Save" it also sets a document type code and forwards to
 * "Find". A save converts the posted approval XML into VOs, passes them to
 * StoresApprovalService.processApproval, and reports the result through request attributes via
 * buildMessage. Exceptions that escape processCommand become an error forward through
 * ExceptionHandler.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.helper.StoresApprovalHelper;
import com.htc.iia.stores.service.StoresApprovalService;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *  Action class for the approval functionality
 */
public class StoresApprovalAction extends BaseAction
{

	private static final Logger log = Logger.getInstance(StoresApprovalAction.class);

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)throws Exception
	{
		// This stays null when the command is missing or matches neither Save nor Find.
		String forwardPath = null;
		try
		{
			forwardPath = processCommand(request,response);
		}
		catch (Exception exception)
		{
			log.fatal("Exception occured in the execute method of StoresApprovalAction: " +
				exception.getMessage());
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}
	
	/**
	 * Method to process the command received
	 * @param request
	 * @param response
	 * @return 
	 * @throws Exception
	 */
	private String processCommand(
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
		{
			String forwardPath = null;
			/** get the command from request */
			String command = request.getParameter("Cmd");
			UserProfile userProfile =
			(UserProfile)request.getSession().getAttribute("userProfile");

			// "documentListName" takes precedence over "listName". On either path the session
			// approval list is refreshed, and it is set again inside each command branch below.
			if (request.getParameter("documentListName")!=null) {
				request.setAttribute("listName", request.getParameter("documentListName"));
				request.getSession().setAttribute("fetchApprovalList", 
						StoresApprovalHelper.getStoresApprovalList());
			} else {
				request.setAttribute("listName", request.getParameter("listName"));
				request.getSession().setAttribute("fetchApprovalList", 
						StoresApprovalHelper.getStoresApprovalList());
				
			}
			// The filter parameters are copied back unchanged as request attributes, null when
			// absent.
			request.setAttribute("roleSK", (request.getParameter("roleSK")));
			request.setAttribute("orgSK",(request.getParameter("orgSK")));
			request.setAttribute("partySK",(request.getParameter("partySK")));
			request.setAttribute("fromDate",request.getParameter("fromDate"));
			request.setAttribute("toDate",request.getParameter("toDate"));
			request.setAttribute("companyID",request.getParameter("companyID"));
			if (!Utilities.isNull(command)) {
				// Command Save
				if ("Save".equals(command)) {
					saveApprovalDetails(request, response);
					// The code is derived from the listName attribute set above. Setting an
					// attribute to null removes it, so when neither list-name parameter is sent,
					// getAttribute returns null and toString throws.
					request.setAttribute("documentTypeCode",
						StoresApprovalConstants.getDocumentCode
						(request.getAttribute("listName").toString()));
					// The list is reloaded after the save so that it reflects the approvals just
					// processed.
					request.getSession().setAttribute("fetchApprovalList", 
							StoresApprovalHelper.getStoresApprovalList());
						forwardPath = "Find";
					}
				// Command find
				else if ("Find".equals(command)) {
					request.setAttribute("documentTypeCode",
						StoresApprovalConstants.getDocumentCode
						(request.getAttribute("listName").toString()));
					request.getSession().setAttribute("fetchApprovalList", 
							StoresApprovalHelper.getStoresApprovalList());
					forwardPath = "Find";
					}
				}
			return forwardPath;
		}
	/**
	 *Method for saving the approval process
	 * @param request
	 * @param response
	 * @throws Exception 
	 */
	private void saveApprovalDetails(
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
		{
			log.debug("saveApprovalDetails in stores action");
			StoresApprovalVO approvalVO = null;
			String message = null;
			UserProfile userProfile =
			(UserProfile)request.getSession().getAttribute("userProfile");
			String approvalXML =
				request.getParameter("storesApprovalXML");
				// The XML is parsed outside the try below, so a parse failure propagates to
				// execute's ExceptionHandler instead of setting the "errorMessage" attribute.
				ArrayList<StoresApprovalVO> approvals =
				StoresApprovalHelper.getApprovalDetails(approvalXML,
				userProfile);
				log.debug("approval xml from domtovo: " +
				XMLGenerationUtil.toXML(approvals));
				try {
				
						approvalVO =	StoresApprovalService.getInstance().processApproval(approvals);

				} catch (Exception exception) {
						log.info("message" +
						exception.getMessage());
						log.fatal("Exception occured in the save method of StoresApprovalAction: " +
						exception.getMessage());
						exception.printStackTrace();
						// A failed processApproval sets only "errorMessage" and returns early, so
						// no "message" attribute is set.
						buildMessage(request, "errorMessage",
						"Unable to complete the transaction.");
						return;
					}
					
					// The service reports problems through the VO instead of throwing. A non-blank
					// error message is shown as "message", and when an unprocessed document key is
					// present it is returned as a string alongside the selected document keys. A
					// null or whitespace-only message counts as success.
					message = approvalVO.getErrorMessage();
					if (message != null && message.trim().length() > 0) {
						buildMessage(request, "message", message);
						if (approvalVO.getUnProcessedDocumentSK() != null) {
							buildMessage(request, "unProcessedDocumentSK",
							String.valueOf(approvalVO.getUnProcessedDocumentSK ()));
							buildMessage(request, "selectedDocumentSK",
							approvalVO.getSelectedDocumentSK ());
						}
					} else {
						buildMessage(request, "message","Transaction completed successfully");
					}
				
		}

	
	/**
	 * builds the error message
	 * @param request
	 * @param attributeName
	 * @param message
	 */
	private void buildMessage(
		HttpServletRequest request, String attributeName, String message) {
		// Used for both error and success attributes.
		request.setAttribute(attributeName, message);

	}

}
