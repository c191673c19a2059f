/*
 * Dispatches document-area requests by a command parameter, keeping the selected document code in
 * the session and picking a forward. An init command turns the code into a list name through
 * MySpaceListMapping. Errors are shown to the page through the Message request attribute.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.util.MySpaceListMapping;
import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @summary : Action class for MySpace Documents.
 */

public class MySpaceAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String message = null;
		String forwardPath = null;
		String command = request.getParameter("command");
		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}
			forwardPath = processCommand(request, response, command);
		} catch (Exception exception) {
			// A "Session expired." error keeps its message but leaves forwardPath null; every
			// other error, including a missing command, forwards to failure.
			message = exception.getMessage();
			if ("Session expired.".equals(message)) {
				request.setAttribute("Message", message);
			} else {
				request.setAttribute("Message", message);
				forwardPath = "failure";
			}
		}
		return (mapping.findForward(forwardPath));
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command)
			throws Exception {
		String code = null;
		String forwardPath = null;
		String documentTypeSK = null;
		// A missing userProfile session attribute raises "Session expired.", the one message
		// execute handles without the failure forward.
		UserProfile userprofile = (UserProfile) request.getSession().getAttribute("userProfile");
		if (userprofile == null)
			throw new Exception("Session expired.");
		if ("open".equals(command)) {
			documentTypeSK = (String) request.getSession().getAttribute("documentTypeSK");
			code = request.getParameter("code");
			request.getSession().setAttribute("documentTypeSK", documentTypeSK);
			request.getSession().setAttribute("code", code);
			forwardPath = "success";
		} else if ("init".equals(command)) {
			code = request.getParameter("code");
			request.getSession().setAttribute("code", code);
			try {
				// Example: code PAYSLIPSINGLE forwards to payslip, any other non-empty code is
				// looked up and forwards to init with ListName set, and an empty code forwards to
				// failure; the code is stored in the session before this check, even when empty.
				if (Utilities.isNull(code)) {
					throw new Exception("No mapping found for the given document type.");
				} else if (!code.equals("PAYSLIPSINGLE")) {
					String listName = MySpaceListMapping.getListName(code);
					request.setAttribute("ListName", listName);
					forwardPath = "init";
				} else {
					forwardPath = "payslip";
				}
			} catch (Exception ex) {
				request.setAttribute("Message", ex.getMessage());
				forwardPath = "failure";
			}

		} else {
			// Any command other than open or init also forwards to init, without setting ListName.
			forwardPath = "init";
		}
		return forwardPath;
	}

}
