/*
 * Saves greeting messages. The "save" command copies the description into the form and parses the
 * comma-separated employee keys. It then builds the domain object from the form and the session
 * profile and stores it through GreetingMessageService. The "open" command just forwards to
 * "success". Exceptions are printed and then turned into an XML message, with the same mapping of
 * exact message texts used by the other actions.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.GreetingMessage;
import com.htc.iia.components.form.GreetingMessageForm;
import com.htc.iia.components.helper.GreetingMessageHelper;
import com.htc.iia.components.service.GreetingMessageService;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GreetingMessageAction extends BaseAction {

	/**
	 * The forward stays null after "save", after an unknown command and after any exception.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardTo = null;
		String exceptionMessage = null;

		String command = request.getParameter("command");
		GreetingMessageForm greetingMessageForm = (GreetingMessageForm) form;
		try {
			// Check if Request has Command
			if (Utilities.isNull(command)) { // If Request does not have Command
				throw new Exception("Missing command from request.");
			}

			forwardTo = processCommand(request, response, command, greetingMessageForm);
		} catch (Exception exception) {
			exception.printStackTrace();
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

	/**
	 * No session check is made here. The profile is read later in saveGreetingMessage and passed
	 * to the helper as found.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command, GreetingMessageForm greetingMessageForm) throws Exception {
		if ("save".equals(command)) {
			greetingMessageForm.setDescription(request.getParameter("description"));

			saveGreetingMessage(request, response, greetingMessageForm);

		} else if ("open".equals(command)) {
			return "success";
		}

		return (null);
	}

	public void saveGreetingMessage(HttpServletRequest request, HttpServletResponse response, GreetingMessageForm greetingMessageForm) throws Exception {

		GreetingMessage greetingMessage = new GreetingMessage();
		ArrayList<String> arrListemployee = new ArrayList<String>();

		// Comma separated list of employee keys
		String employeeSK = request.getParameter("employeeSK");

		// An empty parameter leaves the employee list empty. String.split keeps empty interior
		// entries and drops trailing ones: "12,,15" gives ["12","","15"], while "12,15," gives
		// ["12","15"].
		String[] arrEmployeeSK = null;
		if (employeeSK.length() > 0) {
			arrEmployeeSK = employeeSK.split(",");
			if (arrEmployeeSK != null && arrEmployeeSK.length > 0) {
				for (int i = 0; i < arrEmployeeSK.length; i++) {
					arrListemployee.add(arrEmployeeSK[i]);
				}
			}
		}

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// The employee list is set on the domain object after the helper has copied the form
		// fields, just before the service saves it.
		GreetingMessageHelper.toDomainObject(greetingMessageForm, greetingMessage, userProfile);

		greetingMessage.setEmployeeList(arrListemployee);

		GreetingMessageService.getInstance().saveGreetingMessage(greetingMessage);
	}
}
