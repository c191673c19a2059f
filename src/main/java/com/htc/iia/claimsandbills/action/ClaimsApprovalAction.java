/*
 * Handles the claims approval list. Every request records in the session whether the user has
 * CLAIM_ADMIN access, copies the list filters from request parameters to request attributes, and
 * then acts on Cmd. Save parses the posted approval XML into value objects and passes them to
 * ClaimsApprovalService; both Save and Find then set the workflow document code for the list and
 * forward to List. Failures while approving are reported through an errorMessage attribute rather
 * than failing the request, so the list is still shown.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.ClaimsApprovalConstants;
import com.htc.iia.claimsandbills.helper.ClaimsApprovalHelper;
import com.htc.iia.claimsandbills.service.ClaimsApprovalService;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ClaimsApprovalAction extends BaseAction {
	private static final Logger log = Logger.getInstance(ClaimsApprovalAction.class);

	/**
	 * On failure the message is also set as errorMessage before ExceptionHandler prepares the
	 * error forward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method of ClaimsApprovalAction: ", exception);
			request.setAttribute("errorMessage", exception.getMessage());
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}
	
	private String processCommand(HttpServletRequest request, HttpServletResponse response)	throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// The flag is kept in the session as the strings "true" or "false", not as a Boolean.
		Boolean isClaimAdmin = ProjectParameterService.getProjectParameterService().checkAccessbility("CLAIM_ADMIN", userProfile.getPmaRole());
		if(isClaimAdmin){
			request.getSession().setAttribute("isClaimAdmin", "true");
		}
		else
			request.getSession().setAttribute("isClaimAdmin", "false");
		
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		// documentListName takes precedence over listName. Save and Find call toString on this
		// attribute, so one of the two parameters must be supplied for those commands.
		if(request.getParameter("documentListName") != null)
			request.setAttribute("listName", request.getParameter("documentListName"));
		else	
			request.setAttribute("listName", request.getParameter("listName"));
		request.setAttribute("txtFromDate", request.getParameter("txtFromDate"));
		request.setAttribute("txtToDate", request.getParameter("txtToDate"));
		request.setAttribute("RoleSk", request.getParameter("RoleSk"));
		request.setAttribute("orgSK", request.getParameter("orgSK"));
		request.setAttribute("partySK", request.getParameter("partySK"));
		request.setAttribute("companyID", request.getParameter("companyID"));
		// The completion message is set only when saveApprovalDetails left no errorMessage
		// attribute.
		if (!Utilities.isNull(command) && "Save".equals(command)) {
			saveApprovalDetails(request, response);
			request.setAttribute("wf_document_code", ClaimsApprovalConstants.getDocumentCode(request.getAttribute("listName").toString()));
			forwardPath = "List";
			if (request.getAttribute("errorMessage") == null)
				request.setAttribute("Message", "Label.TransactionCompleted");
		}
		if (!Utilities.isNull(command) && "Find".equals(command)) {
			request.setAttribute("wf_document_code", ClaimsApprovalConstants.getDocumentCode(request.getAttribute("listName").toString())); 
			forwardPath = "List";
			
		}
		// Any other Cmd, or none, leaves forwardPath null.
		return forwardPath;
	}

	

	/**
	 * Save the approval details
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void saveApprovalDetails(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The XML is parsed outside the try, so a parsing failure reaches execute and the error
		// page, while failures in processApproval become a message on the list.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String approvalXML = request.getParameter("hdnClaimsApprovalXML");
		ArrayList<ClaimsApprovalVO> approvals = ClaimsApprovalHelper.getApprovalDetails(approvalXML, userProfile);
		try{
			ClaimsApprovalService.getInstance().processApproval(approvals);
			}catch(Exception e){
				e.printStackTrace();
			// Only the advance-not-passed failure gets a specific message; all others share one
			// generic text.
			if("Advance amount not Bill Passed.".equals(e.getMessage()))
					buildMessage(request, "errorMessage", "Unable to complete the transaction as the advance amount bill is not passed.");
			else
					buildMessage(request, "errorMessage", "Unable to complete the transaction.");
			}
	} 
	
	/**
	 * Stores a message under the given request attribute name for the page to show.
	 */
	private void buildMessage(HttpServletRequest request, String attributeName, String message) {
		request.setAttribute(attributeName, message);
	}
	
	
	
	
}
