package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.form.EmployeeJoiningForm;
import com.htc.iia.hrms.helper.EmployeeJoiningFormHelper;
import com.htc.iia.hrms.service.EmployeeJoiningFormService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Action class for Employee Joining Form.</p>
 *  
 *
 */
public class EmployeeJoiningFormAction extends BaseAction {

	/**
	 * The execute method finds the command, validates user input
	 * and calls the helper to process the request.
	 * @param actionMapping The ActionMapping object.
	 * @param actionForm The ActionForm object.
	 * @param request The HttpRequest object.
	 * @param response The HttpResponse object.
	 * @return ActionForward object.
	 * @throws Exception if an error occurs.
	 */
	public ActionForward execute(ActionMapping actionMapping,
								 ActionForm actionForm,
								 HttpServletRequest request,
								 HttpServletResponse response) throws Exception {

		String forwardPath = null;
		EmployeeJoiningForm employeeJoiningForm = (EmployeeJoiningForm) actionForm;
		String command = request.getParameter("command");

		try {
			// command validation.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}

			forwardPath = processCommand(request, response, command, employeeJoiningForm);
		} catch (Exception exception) {
			String message = exception.getMessage();
			if ("Missing command from request.".equals(message)) {
				setResponseXML(response, prepareResponseXML(message));
			} else if ("Session expired.".equals(message)) {
				setResponseXML(response, prepareResponseXML(message));
			} else {
				setResponseXML(response, prepareResponseXML("Unable to complete transaction."));
			}
		}

		return actionMapping.findForward(forwardPath);
	}// execute

	/**
	 * This method process the command depending on
	 * the request command.
	 * @param request The HttpRequest object.
	 * @param response The HttpResponse object.
	 * @param command The command.
	 * @param employeeJoiningForm The EmployeeJoiningForm object.
	 * @return The forward path.
	 * @throws Exception if an error occurs.
	 */
	private String processCommand(HttpServletRequest request,
								  HttpServletResponse response,
								  String command,
								  EmployeeJoiningForm employeeJoiningForm) throws Exception {

		String forwardPath = null;

		if ("Search".equals(command)) {
			fetchEmployeeJoiningForm(request, response, employeeJoiningForm);
		} else if ("Submit".equals(command)) {
			employeeJoiningForm.setStatus("Approved");
			saveEmployeeJoiningForm(request, response, employeeJoiningForm);
		} else if ("Delete".equals(command)) {
			deleteEmployeeJoiningForm(employeeJoiningForm);
		}

		return forwardPath;
	}

	/**
	 * This method fetches the Employee joining form.
	 * @param request The HttpRequest object.
	 * @param response The HttpResponse object.
	 * @param employeeJoiningForm The EmployeeJoiningForm object.
	 * @throws Exception if an error occurs.
	 */
	private void fetchEmployeeJoiningForm(HttpServletRequest request, HttpServletResponse response, EmployeeJoiningForm employeeJoiningForm) throws Exception {

		String responseXML = "";
		try {

			String leaveSK = request.getParameter("leaveSK");
			JoiningForm joiningForm = new JoiningForm();
			joiningForm = EmployeeJoiningFormService.getInstance().fetchEmployeeJoiningForm(new Long(leaveSK));

			responseXML = XMLGenerationUtil.toXML(joiningForm);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);

		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * This method saves the Employee joining form.
	 * @param request The HttpRequest object.
	 * @param response The HttpResponse object.
	 * @param employeeJoiningForm The EmployeeJoiningForm object.
	 * @throws Exception if an error occurs.
	 */
	public void saveEmployeeJoiningForm(HttpServletRequest request, HttpServletResponse response, EmployeeJoiningForm employeeJoiningForm) throws Exception {

		String responseXML = "";

		JoiningForm joiningForm = new JoiningForm();
		//Getting userprofile.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		EmployeeJoiningFormHelper.toDomainObject(employeeJoiningForm, joiningForm, userProfile);
		joiningForm = EmployeeJoiningFormService.getInstance().saveEmployeeJoiningForm(joiningForm);
		responseXML = XMLGenerationUtil.toXML(joiningForm);
		responseXML = Utilities.convertToEscapes(responseXML);

		setResponseXML(response, responseXML);
	}

	/**
	 * This method deletes the Employee joining form.
	 * @param employeeJoiningForm The EmployeeJoiningForm object.
	 * @throws Exception if an error occurs.
	 */
	private void deleteEmployeeJoiningForm(EmployeeJoiningForm employeeJoiningForm) throws Exception {
		Long joiningFormSK = Long.valueOf(employeeJoiningForm.getJoiningFormSK());
		EmployeeJoiningFormService.getInstance().deleteEmployeeJoiningForm(joiningFormSK);
	}
}// EmployeeJoiningFormAction
