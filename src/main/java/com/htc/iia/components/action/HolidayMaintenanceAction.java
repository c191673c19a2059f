package com.htc.iia.components.action;

import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class HolidayMaintenanceAction extends Action {

	// Forwards to the mapping named by the command
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		String forwardTo = null;

		try {
			//Get Command from Request
			String command = request.getParameter("Cmd");

			//Check if Request has Command
			if (Utilities.isNull(command)) { //If Request does not have Command
				throw new Exception("Missing command from request.");
			}

			String fieldStationMapping = request.getParameter("fieldStationMapping");
			if (Utilities.isNull(fieldStationMapping)) {
				request.setAttribute("fieldStationMapping", "");
			}
			forwardTo = command;
			return (mapping.findForward(forwardTo));
		} catch (Exception exception) {
			String exceptionMessage = null;
			exceptionMessage = exception.getMessage();
			if ("Missing command from request.".equals(exceptionMessage)) {
				request.setAttribute("Message", exceptionMessage);
				forwardTo = "find"; //forward to find if no command found
				return (mapping.findForward(forwardTo));
			} else {
				return (mapping.findForward(forwardTo));
			}
		}
	}
}
