package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.form.SecondaryDesignationForm;
import com.htc.iia.hrms.helper.EmployeeMasterHelper;
import com.htc.iia.hrms.service.EmployeeService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SecondaryDesignationAction extends BaseAction {
	static final Logger log = Logger.getInstance(SecondaryDesignationAction.class);

	/**
	 * The execute method is invoked once the request for this class is intercepted.
	 * In this method processCommand method is called to process the request based
	 * on the command.
	 * 
	 * @param mapping  The ActionMapping used to select this instance.
	 * @param form     The optional ActionForm bean for this request (if any).
	 * @param request  The HTTP request we are processing.
	 * @param response The HTTP response we are creating.
	 */

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		SecondaryDesignationForm secondaryDesignationForm = (SecondaryDesignationForm) form;
		try {
			forwardPath = processCommand(secondaryDesignationForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of SecondaryDesignationAction: ", exception);
			return (ExceptionHandler.prepareException(request, mapping, exception));
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(SecondaryDesignationForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = form.getCommand() != null ? form.getCommand() : request.getParameter("Cmd");
		request.setAttribute("employeeSK", request.getParameter("employeeSK"));
		request.setAttribute("primaryDesignationSK", request.getParameter("primaryDesignationSK"));
		request.setAttribute("organizationStructureSK", request.getParameter("organizationStructureSK"));
		request.setAttribute("siteSK", request.getParameter("siteSK"));
		request.setAttribute("admin", request.getParameter("admin"));
		HttpSession session = request.getSession(true);
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		log.info("Command: " + command);
		if (!Utilities.isNull(command)) {
			if ("Open".equals(command)) {
				forwardPath = "success";
			} else if ("Save".equals(command)) {
				saveSecondayRoles(form, request, response, userProfile);
			} else if ("Find".equals(command)) {
				fetchSecondaryDesignations(form, request, response);
			}

		}

		return forwardPath;

	}

	/**
	 * saveSecondayRoles method call's the Employee Service to save the secondary
	 * roles and sets the response to the request.
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	public void saveSecondayRoles(SecondaryDesignationForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {

		String employeeSK = !Utilities.isNull(form.getEmployeeSK()) ? form.getEmployeeSK()
				: request.getParameter("employeeSK");

		String siteSK = !Utilities.isNull(form.getSiteSK()) ? form.getSiteSK() : request.getParameter("siteSK");

		String orgStructureSK = !Utilities.isNull(form.getOrganizationStructureSK()) ? form.getOrganizationStructureSK()
				: request.getParameter("organizationStructureSK");
		if (Utilities.isNull(employeeSK) || Utilities.isNull(orgStructureSK)) {
			setResponseXML(response, prepareResponseXML("EmployeeSK is Null"));
		} else {
			ArrayList<OrganizationPersonRole> secondaryRoles = EmployeeMasterHelper.toDomainForSecondayRoles(form,
					userProfile, employeeSK, orgStructureSK, siteSK);

			secondaryRoles = EmployeeService.getEmployeeService().saveSecondaryDesignations(secondaryRoles);
			setResponseXML(response, XMLGenerationUtil.toXML(secondaryRoles));
		}

	}

	/**
	 * fetchSecondaryDesignations method call the Employee Service to fetch the
	 * secondary designations by the employeeSK which are mapped to the employee and
	 * sets the response to the request.
	 * 
	 * @param form     SecondaryDesignationForm
	 * @param request  HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws Exception
	 */
	private void fetchSecondaryDesignations(SecondaryDesignationForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		EmployeeService employeeService = EmployeeService.getEmployeeService();
		String employeeSK = form.getEmployeeSK() != null ? form.getEmployeeSK() : request.getParameter("employeeSK");
		if (!Utilities.isNull(employeeSK)) {
			ArrayList<OrganizationPersonRole> secondaryRoles = employeeService
					.findSecondaryDesignationsByEmployeeID(Long.valueOf(employeeSK));
			String responseXML = EmployeeMasterHelper.toFormBeanForSecondaryDesignations(form, secondaryRoles);
			setResponseXML(response, responseXML);
		}
	}

}
