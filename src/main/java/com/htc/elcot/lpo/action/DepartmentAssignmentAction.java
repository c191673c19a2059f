/*
 * Routes one Struts request for the department-assignment screen by its Cmd parameter. Open
 * prepares the list view. Find, Edit and the paging commands load the chosen item and its
 * attachment list. Send assigns or terminates the item, and download streams one attachment. The
 * Find, Edit and paging branches save the attachment names in the AttachedFileNamesList session
 * attribute, and download later picks a file from that list by position, so one of those branches
 * must run before a download.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.DepartmentAssignmentForm;
import com.htc.elcot.lpo.helper.DepartmentAssignmentHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.ApproveAssignmentService;
import com.htc.elcot.lpo.service.DepartmentAssignmentService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DepartmentAssignmentAction extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Stays null when Cmd is missing, so no forward is returned and nothing more is rendered.
		String forwardPath = null;
		try {
			DepartmentAssignmentForm departmentAssignmentForm = (DepartmentAssignmentForm) form;
			String command = request.getParameter("Cmd");
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, response, command,
						departmentAssignmentForm);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// A null path is also returned by the download branch, because the file has already been
		// written to the response.
		if (forwardPath == null) {
			return null;
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, String command,
			DepartmentAssignmentForm form) throws Exception {
		// Assumes a logged-in session. Open and send dereference this profile, so a missing
		// attribute fails there and the error page is shown.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		if ("download".equals(command)) {
			downloadFile(request, response, form);
			return null;

		} else if ("Open".equals(command)) {
			// The MD-office code goes into the session rather than the request so that it is still
			// there on later requests of the list screen.
			String code = ApproveAssignmentService.getInstance()
					.getMDOfficeProjectParameter();
			request.getSession().setAttribute("mdDept", code);
			request.setAttribute("prsSK", userProfile.getPrsSK());
			request.setAttribute("CompanyID", userProfile.getCompanyID());
			request.setAttribute("listName", "DepartmentAssignmentList");
			return "Find";

		} else if ("send".equals(command)) {
			return assignDepartment(request, form, userProfile);
		} else if ("Find".equals(command) || "Edit".equals(command)) {
			HttpSession httpSession = request.getSession();
			String selectedData = (String) httpSession
					.getAttribute("SelectedName");
			// Removed once it is read, so a later request does not reload a stale selection.
			httpSession.removeAttribute("SelectedName");
			if (!Utilities.isNull(selectedData)) {
				// The selection is a comma-separated row. Field 0 is the coordination item key and
				// field 9 is the current number, so the row needs at least ten fields.
				String[] data = selectedData.split(",");
				form.setCoordinationItemsSK(data[0]);
				form.setCurrentNumber(data[9]);
				ArrayList filesList = InwardRegisterService.getInstance()
						.getAttachedFilesDetails(data[0], "CUR_INW_REGISTER");
				ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
				String currentFolderPath = InwardRegisterService.getInstance()
						.getCurrentFolderPath("CUR_INW_REGISTER");
				form.setCurrentFolderPath(currentFolderPath);
				request.getSession().setAttribute("AttachedFileNamesList",
						currentList);
				request.setAttribute("DepartmentAssignmentForm", form);
			}
		} else if ("Last".equals(command) || "PgUp".equals(command)
				|| "PgDown".equals(command) || "First".equals(command)) {
			// Paging uses the first row of the page in the Data request attribute, with the same
			// column positions as the session selection.
			StringList details = (StringList) request.getAttribute("Data");
			ArrayList data = details.getRow(0);
			form.setCoordinationItemsSK(data.get(0).toString());
			form.setCurrentNumber(data.get(9).toString());
			ArrayList filesList = InwardRegisterService.getInstance()
					.getAttachedFilesDetails(data.get(0).toString(),
							"CUR_INW_REGISTER");
			ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
			String currentFolderPath = InwardRegisterService.getInstance()
					.getCurrentFolderPath("CUR_INW_REGISTER");
			form.setCurrentFolderPath(currentFolderPath);
			request.getSession().setAttribute("AttachedFileNamesList",
					currentList);
			request.setAttribute("DepartmentAssignmentForm", form);
		}
		// Find, Edit, paging and any unrecognised command all forward to success.
		return "success";
	}

	private String assignDepartment(HttpServletRequest request,
			DepartmentAssignmentForm form, UserProfile userProfile)
			throws Exception {
		try {
			CoordinationItem coordinationItem = new CoordinationItem();
			DepartmentAssignmentHelper.toDomainObject(form, coordinationItem,
					userProfile);
			DepartmentAssignmentService.getInstance().assignDepartment(
					coordinationItem, userProfile.getPrsSK());
			// The form status only picks the message. A status of AllocatedToDepartment reports an
			// assignment, and any other value reports a termination.
			if ("AllocatedToDepartment".equals(form.getStatus())) {
				request.setAttribute("message",
						"Assignment completed successfully.");
			} else {
				request.setAttribute("message",
						"Current terminated successfully.");
			}
		} catch (Exception exception) {
			// The missing-HOD error is matched on its exact message text and shown to the user as
			// it is. Any other failure is logged and replaced with a generic message.
			if ("No HOD for selected Department.".equals(exception.getMessage())) {
				request.setAttribute("message", "No HOD for selected Department.");
			} else {
				exception.printStackTrace();
				request.setAttribute("message", "Unable to perform the transaction.");
			}
		}
		// Errors are never propagated from here, so the user always returns to the list with a
		// message.
		return "Find";
	}

	private void downloadFile(HttpServletRequest request,
			HttpServletResponse response, DepartmentAssignmentForm form) throws Exception {
		try {
			// "index" is a position in the AttachedFileNamesList session list built by Find, Edit
			// or paging. An exception raised before the response is committed is passed on to
			// execute, which shows the error page.
			int selectedFileIndex = Integer
					.parseInt(request.getParameter("index"));
			
			ArrayList<String> fileslist = (ArrayList) request.getSession()
					.getAttribute("AttachedFileNamesList");
			// An index outside the list, or a session without the list, raises an exception here.
			String fileName = fileslist.get(selectedFileIndex);
			String parentFolderPath = InwardRegisterService.getInstance()
					.getCurrentFolderPath("CUR_INW_REGISTER");
			String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath,fileName);
			LPOHelper.downloadFile(response, fileName, fileNamePath);
		} catch (Exception exception) {
			exception.printStackTrace();
			if (!response.isCommitted()) {
				throw exception;
			}
		}
	}
}
