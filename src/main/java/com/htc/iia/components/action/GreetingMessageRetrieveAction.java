package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.service.GreetingMessageService;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GreetingMessageRetrieveAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardTo = null;
		String exceptionMessage = null;

		String command = request.getParameter("command");

		try {
			// Check if Request has Command
			if (Utilities.isNull(command)) { // If Request does not have Command
				throw new Exception("Missing command from request.");
			}
			forwardTo = processCommand(request, response, command);
		} catch (Exception exception) {
			//Prepare Exception Message
			exceptionMessage = exception.getMessage();
			//Process Exception
			if ("Missing command from request.".equals(exceptionMessage)) { //If Exception contains Error -- Missing command from request.
				setResponseXML(response, prepareResponseXML(exceptionMessage));//Output the Error Message
			} else if ("Session expired.".equals(exceptionMessage)) { // If Exception contains Error -- Session Expired.
				setResponseXML(response, prepareResponseXML(exceptionMessage));//Output the Error Message
			} else { // Any other Error
				setResponseXML(response, prepareResponseXML("Unable to complete transaction."));// Output Unable to complete transaction.
			}
		}
		return (mapping.findForward(forwardTo));
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");// Read User Information From Session
		if (userProfile == null) {
			throw new Exception("Session expired.");
		}
		String personSK = userProfile.getPrsSK();
		String messageSK = request.getParameter("messageSk");

		if ("search".equals(command)) { // If command is search

			ArrayList messages = GreetingMessageService.getInstance().getGreetingMessages(personSK);

			request.setAttribute("messages", messages);

			return "success";
		} else if ("update".equals(command)) {
			boolean ownMessage = false;
			for (Object row : GreetingMessageService.getInstance().getGreetingMessages(personSK)) { // only a message of the user's own unread list is marked
				ownMessage = ownMessage || String.valueOf(((ArrayList) row).get(0)).equals(messageSK);
			}
			if (!ownMessage) {
				throw new Exception("Message not found");
			}
			GreetingMessageService.getInstance().updateGreetingMessageStatus(messageSK);
			ArrayList messages = GreetingMessageService.getInstance().getGreetingMessages(personSK);

			request.setAttribute("messages", messages);

			return "success";
		}
		return (null);
	}
}
