/*
 * Handles leave encashment requests for a Struts action by dispatching on the "Cmd" request
 * parameter. "Open" stores an admin flag in the session and forwards to "success", and "readOnly"
 * loads one record into the form and request attributes and forwards to "view". "Search", "New",
 * "Save"/"Submit" and "Delete" write an XML or text body straight to the response and return a
 * null forward name. Search, Save and Submit serialize the header returned by
 * LeaveEncashmentService together with its workflow approval history, looked up under the document
 * code "HR_LEAVE_ENCASH". Failures inside those handlers' try blocks become a message response,
 * while readOnly rethrows so that execute builds the error forward.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.LeaveEncashmentConstants;
import com.htc.iia.hrms.db.LeaveEncashDetail;
import com.htc.iia.hrms.db.LeaveEncashHeader;
import com.htc.iia.hrms.form.LeaveEncashmentForm;
import com.htc.iia.hrms.helper.LeaveEncashmentHelper;
import com.htc.iia.hrms.service.LeaveEncashmentService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LeaveEncashmentAction extends BaseAction {

	static final Logger log = Logger.getInstance(LeaveEncashmentAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		LeaveEncashmentForm leaveEncashmentForm = (LeaveEncashmentForm) form;
		try {
			// forwardPath stays null for the commands that write their own response and for an
			// unmatched command, so no forward name is supplied to findForward.
			forwardPath = processCommand(leaveEncashmentForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of LeaveEncashmentAction : "+ exception);
			// Anything thrown out of processCommand, for example by the readOnly path or by
			// checkAccessbility, is turned into the error forward that ExceptionHandler prepares.
			return (ExceptionHandler.prepareException(request, mapping, exception));
		}

		return (mapping.findForward(forwardPath));
	}

	private String processCommand(LeaveEncashmentForm leaveEncashmentForm,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		// A missing Cmd becomes an empty string. Command names are compared case-sensitively, so a
		// value such as "save" matches no branch and the method returns null.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");

		// The session profile supplies the roles for Open and the user data that Save/Submit
		// copies into the domain objects.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		if (!Utilities.isNull(command)) {

			if ("Open".equals(command)) {
				forwardPath = processOpen(request, userProfile);
			}

			else if ("Search".equals(command)) {
				forwardPath = processFetchLeaveEncashment(leaveEncashmentForm, response);
			}

			else if ("New".equals(command)) {
				forwardPath = processNew(leaveEncashmentForm, response);
			}

			else if ("readOnly".equals(command)) {
				forwardPath = processFetchLeaveEncashmentForReadonly(
						request, leaveEncashmentForm, response, userProfile);
			}

			else if ("Save".equals(command) || "Submit".equals(command)) {
				// Save and Submit share one handler, and the command string decides the stored
				// status (DRAFT or SUBMITTED). Nothing is forwarded, so forwardPath remains null.
				processSave(leaveEncashmentForm, userProfile,
						response, command);
			}

			else if ("Delete".equals(command)) {
				processDelete(leaveEncashmentForm, response);
			}
		}
		else {
			log.fatal("Missing command from request");
		}
		return forwardPath;
	}

	private String processOpen(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		// The admin flag must be in the session before the "success" page is shown.
		checkAccessbility(request, userProfile);
		return "success";
	}

	private String processNew(LeaveEncashmentForm form,
			HttpServletResponse response) throws Exception {
		LeaveEncashHeader header = new LeaveEncashHeader();
		String xmlContents = "";
		// The probe header carries only the employee and today's date, which is what
		// checkForNewEncashment is given to look for a clash.
		header.setEmployeeSK(Utilities.convertToLong(form.getEmployeeSK()));
		header.setEncashDate(Utilities.now());

		try {
			// When the check passes, nothing is written to the response. Only a duplicate or
			// another failure produces an XML body.
			LeaveEncashmentService.getInstance().checkForNewEncashment(header);

		} catch (DuplicateRecordFoundException exception) {

			log.fatal("-----Duplicate record Exception in action--------"
					+ exception.getMessage());
			// A duplicate is reported with the exception's own message, while any other failure
			// gets the fixed generic text.
			xmlContents = prepareResponseXML(exception.getMessage());
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {
			log.fatal("-----Exception in action--------"
					+ exception.getMessage());
			xmlContents = prepareResponseXML("Unable to perform the transaction.");
			setResponseXML(response, xmlContents);
		}
		return null;
	}

	private String processFetchLeaveEncashmentForReadonly(
			HttpServletRequest request, LeaveEncashmentForm form,
			HttpServletResponse response, UserProfile userProfile)
			throws Exception {

		LeaveEncashHeader header = new LeaveEncashHeader();

		// readOnly takes the key from the "documentSK" request parameter, not from the form as
		// Search and Delete do.
		String headerSK = request.getParameter("documentSK");

		header.setHeaderSK(Utilities.convertToLong(headerSK));
		header.setMode("View");

		try {
			LeaveEncashHeader tmpHeader = LeaveEncashmentService.getInstance().fetchEncashAmount(header);
			// View mode is set on the header the service returns, because that is the object
			// toFormBean copies into the form.
			tmpHeader.setMode("View");
			LeaveEncashmentHelper.toFormBean(form, tmpHeader, request);
			// The page receives the history as a list of workflow transaction objects, unlike the
			// XML string embedded by Search and Save.
			request.setAttribute("APPROVALDETAILS",
					fetchApprovalHistory(Utilities.convertToLong(headerSK), userProfile));
			
			String source = request.getParameter("Source");
			// Source is passed through to the page only when the parameter is present.
			if (!Utilities.isNull(source))
			{
				request.setAttribute("Source", source);
			}

		} catch (Exception exception) {
			log.fatal("-----Exception in action--------"
					+ exception.getMessage());
			exception.printStackTrace();
			// Rethrowing lets execute send the user to the error forward instead of the "view"
			// page.
			throw exception;

		}

		return "view";
	}

	private String processFetchLeaveEncashment(LeaveEncashmentForm form,
			HttpServletResponse response) throws Exception {

		LeaveEncashHeader header = new LeaveEncashHeader();
		String xmlContents = "";
		String approvalHistory = "";
		header.setHeaderSK(Utilities.convertToLong(form.getHeaderSK()));

		try {
			LeaveEncashHeader tmpHeader = LeaveEncashmentService.getInstance()
					.fetchEncashAmount(header);

			// The history is fetched with the key from the loaded header. It then goes through
			// removeApprovalProlog and is stored on the header so that toXML emits it inside the
			// header's XML. The result is escaped only after serialization.
			approvalHistory = fetchApprovalList(tmpHeader.getHeaderSK());

			approvalHistory = Utilities.removeApprovalProlog(approvalHistory);

			tmpHeader.setApprovalHistory(approvalHistory);

			xmlContents = XMLGenerationUtil.toXML(tmpHeader);

			xmlContents = Utilities.convertToEscapes(xmlContents);

			setResponseXML(response, xmlContents);

		} catch (Exception exception) {
			log.fatal("-----Exception in action--------"
					+ exception.getMessage());
			xmlContents = prepareResponseXML("Unable to perform the transaction.");
			setResponseXML(response, xmlContents);
		}
		return null;
	}




	private void checkAccessbility(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		String admin = null;
		// The service is asked whether the user's roles hold admin rights for the
		// FORM_PARAM_VALUE_CHECK_ADMIN parameter. The Boolean result is unboxed in the if below,
		// so a null return would throw there.
		Boolean isAdmin = LeaveEncashmentService.getInstance().isAdministrator(
				LeaveEncashmentConstants.FORM_PARAM_VALUE_CHECK_ADMIN,
				userProfile.getPmaRole());
		if (isAdmin) {
			admin = LeaveEncashmentConstants.ADMIN_STATUS_TRUE;
		} else {
			admin = LeaveEncashmentConstants.ADMIN_STATUS_FALSE;
		}
		// The session stores the string constant ADMIN_STATUS_TRUE or ADMIN_STATUS_FALSE under the
		// same key used for the service lookup.
		request.getSession().setAttribute(
				LeaveEncashmentConstants.FORM_PARAM_VALUE_CHECK_ADMIN, admin);
	}

	private void processSave(LeaveEncashmentForm leaveEncashmentForm,
			UserProfile userProfile, HttpServletResponse response, String command)
			throws Exception {
		String xmlContents = null;
		String approvalHistory = null;
		try {
			LeaveEncashHeader encashHeader = new LeaveEncashHeader();
			encashHeader = LeaveEncashmentHelper.toDomainObject(
					leaveEncashmentForm, userProfile);
			if("Save".equals(command))
			{
				encashHeader.setStatus(HRMSProcessStatusEnum.DRAFT.getCode());
			}
			else
			{
				encashHeader.setStatus(HRMSProcessStatusEnum.SUBMITTED.getCode());
			}
			// The detail rows are built from the same form and attached to the header, so one save
			// call persists the header and its details together.
			ArrayList<LeaveEncashDetail> details = LeaveEncashmentHelper
					.toDomainObjectForEncashmentDetails(leaveEncashmentForm,
							userProfile);
			encashHeader.setLeaveEncashDetails(details);

			LeaveEncashHeader tmpHeader = LeaveEncashmentService.getInstance()
					.save(encashHeader);
			// The key comes from the header that save returns, so a newly created record is looked
			// up under the key it was given.
			approvalHistory = fetchApprovalList(tmpHeader.getHeaderSK());
			approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
			tmpHeader.setApprovalHistory(approvalHistory);
			xmlContents = XMLGenerationUtil.toXML(tmpHeader);
			xmlContents = Utilities.convertToEscapes(xmlContents);
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {
			log.fatal("-----Exception in action--------"
					+ exception.getMessage());
			// These workflow messages are matched exactly and relayed to the client. Any other
			// message, including a null one, falls through to the generic text.
			if ("Workflow document type not defined."
					.equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(response, xmlContents);
			} else if ("No approvers found for the given criteria."
					.equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(response, xmlContents);
			} else if ("No final approver found for this transaction."
					.equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(response, xmlContents);
			} else if ("No reporting person found for approval."
					.equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(response, xmlContents);
			} else if ("No role assigned for the approving persons."
					.equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(response, xmlContents);
			} else {
				xmlContents = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, xmlContents);
			}
			log.fatal("Exception occured in processSave method of Leave Encashment action : "
					+ exception);
		}
	}

	private void processDelete(LeaveEncashmentForm leaveEncashmentForm, HttpServletResponse response) throws Exception {

		LeaveEncashHeader header = new LeaveEncashHeader();
		String xmlContents = "";
		header.setHeaderSK(Utilities.convertToLong(leaveEncashmentForm.getHeaderSK()));

		try {
			LeaveEncashmentService.getInstance().delete(header);
			// On success the plain text is written without prepareResponseXML, whereas a failure
			// sends an XML message.
			setResponseXML(response, "Record Deleted Successfully");
		} catch (Exception exception) {
			log.fatal("Exception occured in processDelete method of LeaveEncashmentAction : " + exception);
			xmlContents = prepareResponseXML("Unable to perform the transaction.");
			setResponseXML(response, xmlContents);
		}
	}

	/**
	 * Returns the workflow history as an XML string for the encashment document code, which Search
	 * and Save embed in their response.
	 */
	private String fetchApprovalList(Long leaveEncashHeaderSK)
			throws Exception {
		String leaveEncashApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(leaveEncashHeaderSK);
		workflowRequestVO
				.setCode("HR_LEAVE_ENCASH");
		leaveEncashApprovalHistoryXML = WorkflowManager
				.getTransactionHistoryXML(workflowRequestVO);
		return leaveEncashApprovalHistoryXML;
	}

	/**
	 * Looks up the same history under the same document code, but as a list of transaction objects
	 * for the read-only page.
	 */
	private ArrayList<WorkflowTransactionsVO> fetchApprovalHistory(
			Long leaveEncashHeaderSK, UserProfile profile) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(leaveEncashHeaderSK);
		workflowRequestVO.setCode("HR_LEAVE_ENCASH");
		ArrayList<WorkflowTransactionsVO> approvalHistoryXML = WorkflowManager.getTransactionHistory(workflowRequestVO);
		return approvalHistoryXML;
	}
}
