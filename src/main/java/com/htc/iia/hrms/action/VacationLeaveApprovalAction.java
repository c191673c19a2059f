/*
 * Serves the vacation leave approval list. Find only forwards to the list, while save first
 * applies the approvals posted as XML and then forwards to the same list. For every command, the
 * list name (documentListName when sent, otherwise listName), its workflow document code, RoleSk
 * and orgSK are first copied into request attributes for the list page. Results are reported as
 * request attributes, not as a written reply.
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

public class VacationLeaveApprovalAction extends BaseAction {
	private static final Logger log = Logger.getInstance(VacationLeaveApprovalAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of VacationLeaveApprovalAction: ", exception);

			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		
		String command = request.getParameter("Cmd");
		if(request.getParameter("documentListName")!=null)
		{
		request.setAttribute("listName", request.getParameter("documentListName"));		
		}else
		{
		request.setAttribute("listName", request.getParameter("listName"));
		}
		// When neither list parameter is sent, the listName attribute is null and toString throws,
		// which execute turns into the error page.
		request.setAttribute("wf_document_code", HRMSApprovalConstants.getDocumentCode(request.getAttribute("listName").toString()));
		request.setAttribute("RoleSk", request.getParameter("RoleSk"));
		request.setAttribute("orgSK", request.getParameter("orgSK"));
		// *****************************Save*****************************
		if (!Utilities.isNull(command) && "save".equals(command)) {
			forwardPath = "list";
			saveApprovalDetails(request, response);
		}
		// Any other command, or no command, returns a null forward.
		if (!Utilities.isNull(command) && "Find".equals(command)) {
			forwardPath = "list";
		}

		return forwardPath;
	}

	/**
	 * The posted hdnVLApprovalXML is parsed outside the try, so a parse failure reaches the error
	 * page, while a failure in processApproval only sets errorMessage. A blank message from the
	 * service is replaced by the standard success text.
	 */
	private void saveApprovalDetails(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String message = null;

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String approvalXML = request.getParameter("hdnVLApprovalXML");
		ArrayList<HRMSApprovalVO> approvals = HRMSApprovalHelper.getApprovalDetails(approvalXML, userProfile);
		try {
			message = HRMSApprovalService.getInstance().processApproval(approvals);
		} catch (Exception exception) {
			exception.printStackTrace();
			buildMessage(request, "errorMessage", "Unable to complete the transaction.");
			return;
		}
		if (message != null && message.trim().length() > 0)
			buildMessage(request, "Message", message);
		else
			buildMessage(request, "Message", "Transaction completed successfully");
	}

	private void buildMessage(HttpServletRequest request, String attributeName, String message) {
		request.setAttribute(attributeName, message);
	}

}
