/*
 * Handles the HR approval list. processCommand copies the list name and filter parameters into
 * request attributes, and both Find and save return the list forward. Only save also calls
 * saveApprovalDetails, which parses approvals from an XML request parameter, passes them to
 * HRMSApprovalService and stores a result message as a request attribute. In execute, the salary
 * structure exception message sends the user back to the list page; any other exception goes to
 * ExceptionHandler.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSApprovalConstants;
import com.htc.iia.hrms.helper.HRMSApprovalHelper;
import com.htc.iia.hrms.service.HRMSApprovalService;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * This action class will fetch approval details from XML
 * and process them using processApproval method of HRMSApprovalService
 * 
 */
public class HRMSApprovalAction extends BaseAction {
	
	private final static Logger log = Logger.getInstance(HRMSApprovalAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;

		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			
			// Matched by exact message text. Such a failure sets errorMessage and returns to the
			// list view instead of the generic error forward.
			if("record(s) has not approved. Please ensure that salary structure is defined.".equals(exception.getMessage() ))
			{
				request.setAttribute("errorMessage", "record(s) has not approved. Please ensure that salary structure is defined.");
				return mapping.findForward("list");
			}
			
			log.fatal("Exception occured in the execute method of HRMSApprovalAction: ", exception);
			
			
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * @param request
	 * @param response
	 * @return String
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;

		String command = request.getParameter("Cmd");
		
		// documentListName takes precedence over listName, and the chosen name also sets
		// wf_document_code through HRMSApprovalConstants.getDocumentCode.
		if(request.getParameter("documentListName") != null)
		{
			request.setAttribute("listName", request.getParameter("documentListName"));
		}
		else
		{
			request.setAttribute("listName", request.getParameter("listName"));
		}
		
		request.setAttribute("wf_document_code",HRMSApprovalConstants.getDocumentCode(request.getAttribute("listName").toString()));
		// The filter values are copied back as request attributes for the forwarded list view.
		request.setAttribute("txtFromDate",request.getParameter("txtFromDate"));
		request.setAttribute("txtToDate",request.getParameter("txtToDate"));
		request.setAttribute("RoleSk",request.getParameter("RoleSk"));
		request.setAttribute("orgSK",request.getParameter("orgSK"));
		request.setAttribute("partySK", request.getParameter("partySK"));

		// Commands are case sensitive: lowercase save and capitalised Find. Any other command
		// leaves the forward null.
		if (!Utilities.isNull(command) && "save".equals(command))
		{
			forwardPath = "list";
			saveApprovalDetails(request, response);
		}
		
		if (!Utilities.isNull(command) && "Find".equals(command))
		{
			forwardPath = "list";
		}

		return forwardPath;
	}

	/**
	 * This method is for fetching approval details from xml
	 * and for processing them using HRMSApprovalService
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void saveApprovalDetails(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String message = null;
		// The session profile and the XML parameter go to HRMSApprovalHelper.getApprovalDetails,
		// which builds the list of HRMSApprovalVO passed to the service.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile"); 
		String approvalXML  = request.getParameter("hdnHrmsApprovalXML");
		ArrayList<HRMSApprovalVO> approvals = HRMSApprovalHelper.getApprovalDetails(approvalXML,userProfile);
		
		try
		{
			// Failures from processApproval are caught here and do not reach execute; the request
			// gets the generic errorMessage and the list forward is still used.
			message = HRMSApprovalService.getInstance().processApproval(approvals);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			buildMessage(request, "errorMessage", "Unable to complete the transaction.");
			return;
		}
		
		// A null message, or one that is only whitespace, counts as no message, and the default
		// success text is used.
		if(message != null && message.trim().length() > 0)
		{
			buildMessage(request,"Message",message);	
		}
		else
		{
			buildMessage(request, "Message", "Transaction completed successfully");
		}
	}
	
	/**
	 * 
	 * @param request
	 * @param messageType
	 * @param message
	 */
	private void buildMessage(HttpServletRequest request, String messageType, String message)
	{
		// The message type is the attribute key, so errorMessage and Message are stored under
		// separate attributes.
		request.setAttribute(messageType,message);
	}

}
