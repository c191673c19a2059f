/*
 * Handles the Struts requests of the approve-assignment screen and dispatches on the Cmd
 * parameter. It can open the list, load a selected or paged record with its attached files, send
 * the record on, or stream an attachment. execute runs processCommand and maps the returned name
 * to a forward, and any exception goes to the page prepared by ExceptionHandler. Loading a record
 * caches the attachment names in the session, and download later picks from that list by index, so
 * a download depends on an earlier load in the same session.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.form.ApproveAssignmentForm;
import com.htc.elcot.lpo.helper.ApproveAssignmentHelper;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.service.ApproveAssignmentService;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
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

/**
 * This class is the action to handle request for Approve Assignment
 * functionality
 * 
 */
public class ApproveAssignmentAction extends Action {

	private static final Logger log = Logger.getInstance(AssignedCurrentsAction.class);

	public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		String forwardPath = null;
		final ApproveAssignmentForm approveAssignmentForm = (ApproveAssignmentForm) form;
		try {
			forwardPath = processCommand(approveAssignmentForm, request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// A null path means downloadFile has already written the response, so no forward is looked
		// up.
		if (forwardPath == null) {
			return null;
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * Processes command in request
	 * 
	 * @param approveAssignmentForm
	 * @param request
	 * @param response
	 * @return forwardPath
	 * @throws Exception
	 */
	private String processCommand(final ApproveAssignmentForm approveAssignmentForm, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		String command = request.getParameter("Cmd");
		// A missing Cmd is raised as an exception, which execute turns into the error page.
		if ((Utilities.isNull(command))) {
			throw new Exception("Missing command from request");
		} else {
			final HttpSession session = request.getSession(true);
			// Open and send dereference this profile, so both need the session to hold a
			// userProfile attribute. Otherwise they fail with NullPointerException and end on the
			// error page.
			final UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
			if ("download".equals(command)) {
				downloadFile(request, response, approveAssignmentForm);
				return null;
			} 			
			else if ("Open".equals(command)) {
				// The MD office code goes into the session so later requests can still read it.
				// prsSK, CompanyID and listName are set on the request only, for the page reached
				// through the Find forward.
				final String code = ApproveAssignmentService.getInstance().getMDOfficeProjectParameter();
				request.getSession().setAttribute("mdDept", code);
				request.setAttribute("prsSK", userProfile.getPrsSK());
				request.setAttribute("CompanyID", userProfile.getCompanyID());
				request.setAttribute("listName", "ApproveAssignmentList");
				return "Find";
			} else if ("send".equals(command)) {
				return sendToSection(approveAssignmentForm, request, userProfile);
			} else {
				if("Find".equals(command) ||"Edit".equals(command)){
					String selectedData = (String) session.getAttribute("SelectedName");					
					// The selection is removed as soon as it is read. A repeated Find or Edit
					// without a new selection therefore takes the else branch and shows an empty
					// form.
					session.removeAttribute("SelectedName");
					if (!(Utilities.isNull(selectedData))) {									
						ApproveAssignmentHelper.convertSelectedValueToFormBean(selectedData, approveAssignmentForm);
						// Attachments are fetched by the record's coordination item key under the
						// CUR_INW_REGISTER register. Their names are stored in the session for
						// downloadFile.
						ArrayList filesList = InwardRegisterService.getInstance().getAttachedFilesDetails(approveAssignmentForm.getCoordinationItemSK(), "CUR_INW_REGISTER");
						ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
						String currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
						approveAssignmentForm.setCurrentFolderPath(currentFolderPath);
						request.setAttribute("approveAssignmentForm", approveAssignmentForm);
						request.getSession().setAttribute("AttachedFileNamesList", currentList);
					} else {
						request.setAttribute("approveAssignmentForm", null);
					}
				}
				else if("Last".equals(command)||"PgUp".equals(command)||"PgDown".equals(command)||"First".equals(command)){
					// Paging commands read the record from the Data request attribute rather than
					// the session, so that attribute must already hold a StringList when this
					// action runs.
					StringList selectedData = (StringList) request.getAttribute("Data");
					ApproveAssignmentHelper.convertSelectedValueToFormBean(selectedData, approveAssignmentForm);
					ArrayList filesList = InwardRegisterService.getInstance().getAttachedFilesDetails(approveAssignmentForm.getCoordinationItemSK(), "CUR_INW_REGISTER");
					ArrayList currentList = LPOHelper.getAttachedFileNames(filesList);
					String currentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
					approveAssignmentForm.setCurrentFolderPath(currentFolderPath);
					request.setAttribute("approveAssignmentForm", approveAssignmentForm);
					request.getSession().setAttribute("AttachedFileNamesList", currentList);
				}
			}
		}
		// Every command that did not return earlier ends here, including Find, Edit, the paging
		// commands and any unrecognised command.
		return "success";
	}

	/**
	 * Sends to the section based on status
	 * 
	 * @param approveAssignmentForm
	 * @param request
	 * @param userProfile
	 * @return forwardPath
	 * @throws Exception
	 */
	private String sendToSection(final ApproveAssignmentForm approveAssignmentForm, final HttpServletRequest request, final UserProfile userProfile) throws Exception {
		
		// The conversion runs outside the try. A failure while building the domain object goes to
		// the error page, while a failure of the send itself only sets a message.
		final CoordinationItem coordinationItem = ApproveAssignmentHelper.toDomainObject(approveAssignmentForm, userProfile);
		try {
			ApproveAssignmentService.getInstance().sendToSection(coordinationItem, userProfile.getPrsSK());
			// The form status chooses the success text: NoActionRequired reports a terminated
			// current, and any other status reports a completed assignment.
			if ("NoActionRequired".equals(approveAssignmentForm.getStatus())) {
				request.setAttribute("message", "Current terminated successfully.");
			} else {
				request.setAttribute("message", "Assignment completed successfully.");
			}
		} catch (Exception exception) {
			// The exception message is matched by exact text; every other failure gets the generic
			// message.
			if("No HOD for selected Department.".equals(exception.getMessage())){
				request.setAttribute("message", "No HOD for selected Department.");
			}
			else{
				request.setAttribute("message", "Unable to perform the transaction.");
			}
		}
		// Whether the send succeeded or failed, the user returns to the Find list with the message
		// set.
		return "Find";
	}

	/**
	 * Downloads the selected attached file
	 * 
	 * @param request
	 * @param response
	 * @param form
	 */
	private void downloadFile(final HttpServletRequest request, final HttpServletResponse response, final ApproveAssignmentForm form) throws Exception {
		try {
			// index must parse as an integer within the cached name list. A missing or non-numeric
			// value fails in parseInt, and an out-of-range one fails in get.
			final int selectedFileIndex = Integer.parseInt(request.getParameter("index"));
			// Null if no record was loaded earlier in this session, in which case the get call
			// below throws.
			final ArrayList<String> fileslist = (ArrayList<String>) request.getSession().getAttribute("AttachedFileNamesList");
			final String fileName = fileslist.get(selectedFileIndex);
			final String parentFolderPath = InwardRegisterService.getInstance().getCurrentFolderPath("CUR_INW_REGISTER");
			final String fileNamePath = LPOHelper.getFileNameWithFullPath(parentFolderPath, fileName);
			LPOHelper.downloadFile(response, fileName, fileNamePath);
		} catch (Exception exception) {
			exception.printStackTrace();
			// Rethrown after printing, so execute still shows the error page.
			throw exception;
		}

	}
}
