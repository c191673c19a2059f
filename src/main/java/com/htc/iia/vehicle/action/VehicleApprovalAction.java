/*
 * Drives the vehicle approval list screen. processCommand stores the admin flag in the session as
 * the string "true" or "false". It copies the list name and filter parameters into request
 * attributes so the list page can show them again, then acts on "Cmd". "Save" applies approvals
 * posted as XML, "Find" only resolves the workflow document code, and "readonly" forwards to the
 * read-only page. Failures while processing approvals are reported through the "errorMessage"
 * request attribute, so the list still renders.
 */
package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;
import com.htc.iia.vehicle.constants.VehicleApprovalConstants;
import com.htc.iia.vehicle.helper.VehicleApprovalHelper;
import com.htc.iia.vehicle.service.VehicleApprovalService;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VehicleApprovalAction extends BaseAction {
	private static final com.htc.iia.framework.log.Logger log = Logger
			.getInstance(VehicleApprovalAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;

		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			log
					.fatal(
							"Exception occured in the execute method of VehicleApprovalAction: ",
							exception);
			// errorMessage is set before the hand-off, so the error page can show the raw
			// exception message.
			request.setAttribute("errorMessage", exception.getMessage());
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		Boolean isVehicleAdmin = ProjectParameterService
				.getProjectParameterService()
				.checkAccessbility("VEHICLE_ADMIN",
						userProfile.getPmaRole());
		if (isVehicleAdmin) {
			request.getSession().setAttribute("isVehicleAdmin", "true");
		} else {
			request.getSession().setAttribute("isVehicleAdmin", "false");
		}
		String forwardPath = null;

		String command = request.getParameter("Cmd");

		// documentListName takes precedence over listName when both are sent.
		if (request.getParameter("documentListName") != null) {
			request.setAttribute("listName", request
					.getParameter("documentListName"));
		} else {
			request.setAttribute("listName", request.getParameter("listName"));
		}

		request.setAttribute("txtFromDate", request.getParameter("txtFromDate"));
		request.setAttribute("txtToDate", request.getParameter("txtToDate"));
		request.setAttribute("RoleSk", request.getParameter("RoleSk"));
		request.setAttribute("orgSK", request.getParameter("orgSK"));
		request.setAttribute("partySK", request.getParameter("partySK"));
		request.setAttribute("companyID", request.getParameter("companyID"));

		// If neither list parameter was sent, the listName attribute is null, toString throws, and
		// execute returns the error forward.
		if (!Utilities.isNull(command) && "Save".equals(command)) {

			saveApprovalDetails(request, response);
			request.setAttribute("wf_document_code",VehicleApprovalConstants.getDocumentCode(request.getAttribute(
			"listName").toString()));
			forwardPath = "List";
			// The success message key is set only when saveApprovalDetails recorded no error.
			if (request.getAttribute("errorMessage") == null) {
				request.setAttribute("Message", "Label.TransactionCompleted");
			}
		}

		if (!Utilities.isNull(command) && "Find".equals(command)) {
			
			System.out.println(""
					+ request.getAttribute("listName").toString());
			request.setAttribute("wf_document_code",VehicleApprovalConstants.getDocumentCode(request.getAttribute(
					"listName").toString()));
			forwardPath = "List";
		}

		// The checks are separate ifs, but the command strings are distinct, so at most one of
		// them applies. An unknown or missing command returns a null forward.
		if (!Utilities.isNull(command) && "readonly".equals(command)) {

			forwardPath = "readOnly";
		}

		return forwardPath;
	}

	private void saveApprovalDetails(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String approvalXML = request.getParameter("hdnVehicleApprovalXML");
		// Parsing runs outside the try, so a malformed approval XML propagates to execute. Only
		// processApproval failures are caught here.
		ArrayList<VehicleApprovalVO> approvals = VehicleApprovalHelper
				.getApprovalDetails(approvalXML, userProfile);
		try {
			VehicleApprovalService.getInstance().processApproval(approvals);
		} catch (Exception exception) {
			exception.printStackTrace();
			// The advance-bill message is matched exactly and replaced with a fuller explanation;
			// all other failures get the generic text.
			if ("Advance amount not Bill Passed."
					.equals(exception.getMessage())) {
				buildMessage(
						request,
						"errorMessage",
						"Unable to complete the transaction as the advance amount bill is not passed.");
			} else {
				buildMessage(
						request,
						"errorMessage",
						"Unable to complete the transaction.");
			}
		}

	}

	private void buildMessage(HttpServletRequest request, String attributeName,
			String message) {
		request.setAttribute(attributeName, message);
	}
}
