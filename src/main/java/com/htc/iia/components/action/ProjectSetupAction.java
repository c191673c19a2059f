/*
 * Handles a project setup screen: saving a project with its GL assignments, searching its details,
 * deleting it, and reporting duplicate-code and referential errors to the page as request
 * attributes. execute resolves the command and hands it to processCommand, which calls the save,
 * search and delete steps through the ProjectSetupService singleton. A save is followed by a
 * search, so the page shows what was stored. Search results go into the form through
 * ProjectSetupHelper and the project's GL assignments into the EXPENSEHEAD request attribute.
 * processCommand requires the session's user profile for every command it receives.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.form.ProjectSetupForm;
import com.htc.iia.components.helper.ProjectSetupHelper;
import com.htc.iia.components.service.ProjectSetupService;
import com.htc.iia.efin.db.GLAssignment;
import com.htc.iia.efin.db.Project;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ProjectSetupAction extends BaseAction {
	final static Logger log = Logger.getInstance(ProjectSetupAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = "success";
		ProjectSetupForm projectSetupForm = (ProjectSetupForm) form;
		// A blank project, used only by the search that reruns after a failed delete, so that
		// search reads its glTypeHead from an empty object.
		Project project = new Project();
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		String command = null;
		// The form's command wins whenever it is non-null, even if empty; only a null form command
		// falls back to the Cmd parameter.
		if (projectSetupForm.getCommand() != null) {
			command = projectSetupForm.getCommand();
		} else {
			command = request.getParameter("Cmd");
		}
		try {
			log.info("inside ProjectSetupAction class command--- > " + command);
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(mapping, projectSetupForm, request, response, userProfile, command);
			}
		} catch (DuplicateRecordFoundException exception) {
			// Only the three known duplicate messages are copied to MessageValue; any other
			// duplicate message sets nothing, and in every case forwardPath stays "success".
			String message = exception.getMessage();
			if ("Please enter a valid project code as the code already assigned to another project".equals(message)) {
				String MessageValue = "Please enter a valid project code as the code already assigned to another project";
				request.setAttribute("MessageValue", MessageValue);
			} else if ("Please enter a valid account code as the code already exists".equals(message)) {
				String MessageValue = "Please enter a valid account code as the code already exists";
				request.setAttribute("MessageValue", MessageValue);
			} else if ("Please enter a valid gl type as the gl type already exists".equals(message)) {
				String MessageValue = "Please enter a valid gl type as the gl type already exists";
				request.setAttribute("MessageValue", MessageValue);
			}

		} catch (Exception exception) {
			// For a delete, any failure, including a projectSK that is not a number, is shown as a
			// child-record message and the search reruns to refill the page; for other commands,
			// messages mentioning a child record or a foreign key violation get the same
			// treatment.
			if ("delete".equals(command)) {
				String MessageValue = " Unable to delete the project. Child record exsists.";
				request.setAttribute("MessageValue", MessageValue);
				searchProjectSetupDetails(projectSetupForm, request, response, userProfile, project);

			} else if (exception.getMessage() != null && exception.getMessage().indexOf(" Child record ") != -1) {
				String MessageValue = " Unable to delete the project. Child record exsists.";
				request.setAttribute("MessageValue", MessageValue);
				searchProjectSetupDetails(projectSetupForm, request, response, userProfile, project);

			} else if (exception.getMessage() != null && exception.getMessage().indexOf(" violates foreign key constraint ") != -1) {
				String MessageValue = " Unable to delete the project. Child record exsists.";
				request.setAttribute("MessageValue", MessageValue);
				searchProjectSetupDetails(projectSetupForm, request, response, userProfile, project);
			} else {
				return ExceptionHandler.prepareException(request, mapping, exception);
			}

		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(ActionMapping mapping, ProjectSetupForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile, String command) throws Exception {
		String forwardPath = "success";
		Project project = new Project();
		if (userProfile == null)
			throw new Exception("User profile is null");
		if ("save".equals(command)) {
			// The saved project is passed on, so the search reads its glTypeHead rather than that
			// of the blank project above.
			project = saveProjectSetupDetails(form, request, response, userProfile);
			searchProjectSetupDetails(form, request, response, userProfile, project);
			request.setAttribute("Message", "Transaction completed successfully");
		} else if ("search".equals(command)) {
			searchProjectSetupDetails(form, request, response, userProfile, project);
		} else if ("delete".equals(command)) {
			deleteProject(form);
			// The form is reset after deletion, so the page no longer shows the deleted project.
			form.reset(mapping, request);
			request.setAttribute("Message", "Transaction deleted successfully.");
		} else if ("Open".equals(command)) {
			// Open, like any command not matched above, returns success without touching the form.
			forwardPath = "success";
		}
		return forwardPath;
	}

	private void searchProjectSetupDetails(ProjectSetupForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile, Project project) throws Exception {
		form.setCompanyID(userProfile.getCompanyID());
		// glTypeHead is read from the caller's project before the parameter is replaced by the
		// fetched account head below.
		String glTypeHead = project.getGlTypeHead();
		ArrayList projectList = new ArrayList();
		projectList = getProjectSetupService().fetchProjectDetails(form.getProjectSK(), form.getCompanyID());
		project = getProjectSetupService().fetchAccountHead(form.getProjectSK(), form.getCompanyID());
		// convertToFormBean runs only when at least one project row is found, while the GL
		// assignments are set from the account head either way.
		if (projectList != null && projectList.size() > 0) {
			ProjectSetupHelper.convertToFormBean(form, projectList, glTypeHead);
		}
		setAccountsIntoRequest(request, project.getGlAssignmentList());
	}

	private void setAccountsIntoRequest(HttpServletRequest request, ArrayList expenseDetails) throws Exception {

		// EXPENSEHEAD is set only for a non-empty list, so the page sees no attribute when there
		// are no assignments.
		if (expenseDetails.size() > 0) {
			request.setAttribute("EXPENSEHEAD", expenseDetails);
		}
	}

	private Project saveProjectSetupDetails(ProjectSetupForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
		log.info("inside saveProjectSetupDetails save --- > " + form.getExpenseDetails());
		try {
			Project project = new Project();
			ProjectSetupHelper.toDomainObjectForProject(form, project, userProfile);
			// GL assignments are parsed from the expense XML only when it is present; otherwise
			// the project is saved without setting them.
			if (!Utilities.isNull(form.getExpenseDetails())) {
				ArrayList<GLAssignment> glAssignmentDetailList = ProjectSetupHelper.getGLAssignmentVOFromXML(form, userProfile);
				project.setGlAssignmentList(glAssignmentDetailList);
			}
			project = getProjectSetupService().saveProjectGLassignmentDetails(project);
			// Copies the keys of the saved project back to the form; GL type and department are
			// copied only when non-null, so otherwise the earlier form values remain.
			form.setProjectSK(project.getProjectSK().toString());
			if (project.getGLTypeSK() != null) {
				form.setReceiptsGLTypeSK(project.getGLTypeSK().toString());
			}
			form.setGlTypeHead(project.getGlTypeHead());
			if (project.getDepartmentSK() != null) {
				form.setDepartmentSK(project.getDepartmentSK().toString());
			}
			form.setCompanySK(project.getCompanyID());
			return project;
		} catch (Exception exception) {
			log.fatal("exception message inside 55555-- > " + exception.getMessage());
			// On failure the form is flagged and every "Delete" substring in the expense XML
			// becomes "update" before the exception is rethrown to execute; the altered XML stays
			// on the form for the page that is shown next.
			form.setExceptionData("Exception");
			String xmlData = form.getExpenseDetails();
			if (!Utilities.isNull(xmlData)) {
				xmlData = xmlData.replaceAll("Delete", "update");
				form.setExpenseDetails(xmlData);
			}
			throw exception;
		}
	}

	private void deleteProject(ProjectSetupForm form) throws Exception {
		// new Long throws NumberFormatException when projectSK is null or not a whole number,
		// before the service is called.
		Long projectSK = new Long(form.getProjectSK());
		getProjectSetupService().deleteProject(projectSK);
	}

	private static ProjectSetupService getProjectSetupService() {
		return ProjectSetupService.getInstance();
	}

}
