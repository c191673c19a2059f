/*
 * Struts action for CMS enrollment requests. execute hands off to processCommand, which requires a
 * UserProfile in the session and dispatches on a command taken from the form or the "Cmd"
 * parameter. Most branches load or save a CMSRequestHeader through CMSEnrollmentService and attach
 * its workflow history for document code "CL_CMS_ENRL_REQ". They then serialise the header to
 * escaped XML and write it to the response with setResponseXML, leaving the forward path null.
 * Only "cmssave", "Open" and "readOnly" name a forward; "readOnly" passes its XML as a request
 * attribute instead.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.CMSEnrollmentForm;
import com.htc.iia.claimsandbills.helper.CMSEnrollmentHelper;
import com.htc.iia.claimsandbills.service.CMSEnrollmentService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CMSEnrollmentAction extends BaseAction {
	private static final Logger log = Logger
			.getInstance(CMSEnrollmentAction.class);

	/**
	 * Anything thrown by processCommand is printed and turned into a forward by
	 * ExceptionHandler.prepareException. Otherwise the forward is the name processCommand returns,
	 * which is null for the branches that write the response themselves.
	 */
	@SuppressWarnings("unused")
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;

		CMSEnrollmentForm cmsEnrollmentForm = (CMSEnrollmentForm) form;
		try {
			forwardPath = processCommand(cmsEnrollmentForm, request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(CMSEnrollmentForm cmsEnrollmentForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String forwardPath = null;
		// A command set on the form takes precedence; the "Cmd" request parameter is used only
		// when the form's command is null.
		String command = cmsEnrollmentForm.getCommand() != null ? cmsEnrollmentForm
				.getCommand() : request.getParameter("Cmd");
		// The empty branch means a missing profile throws before any command runs.
		if (userProfile != null) {
		} else
			throw new Exception("User profile is null");
		// Evaluated for every command, although only save and submit use the result.
		Boolean isDirector = isDirector(request, userProfile);

		// "save" and "submit" share one path and differ only in the status chosen there. An
		// unrecognised command does nothing, but still gets the success message and a null
		// forward.
		if (!"save".equals(command) && !"submit".equals(command)) {
			if ("search".equals(command)) {
				searchCMSEnrollmentDetails(response, cmsEnrollmentForm,
						userProfile);
			} else if ("cmssave".equals(command)) {
				saveIssueCmsCard(cmsEnrollmentForm, request, response,
						userProfile);
				forwardPath = "CMS";
			} else if ("new".equals(command)) {
				searchCMSEnrollmentDetails(response, cmsEnrollmentForm,
						userProfile);
			} else if ("delete".equals(command)) {
				// Both keys are parsed with Long.valueOf, so a null or non-numeric form value
				// throws NumberFormatException, which execute handles.
				CMSEnrollmentService.getInstance().delete(
						Long.valueOf(cmsEnrollmentForm.getRequisitionSK()),
						Long.valueOf(cmsEnrollmentForm.getPersonSK()));
			} else if ("cancel".equals(command)) {
				cancelCMSEnrollmentDetail(request, response, userProfile,
						cmsEnrollmentForm);
			} else if ("Open".equals(command)) {
				fetchLoginUserDetail(request, response, userProfile,
						cmsEnrollmentForm);
				forwardPath = "success";
			} else if ("readOnly".equals(command)) {
				searchCMSEnrollmentDetailsForApprovalPopup(request, response,
						cmsEnrollmentForm, userProfile);
				forwardPath = "readonly";
			}
		} else {
			saveCMSEnrollmentDetails(cmsEnrollmentForm, request, response,
					userProfile, command, isDirector);
		}

		// Set after every command that did not throw, including the save path, whose errors are
		// caught and written as response XML.
		request.setAttribute("Message", "Transaction Completed Successfully");

		return forwardPath;

	}

	private void saveIssueCmsCard(CMSEnrollmentForm cmsEnrollmentForm,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {

		// Audit values: the creating and modifying user are both the current user, and both dates
		// come from the same call to Utilities.now.
		HashMap otherMapParams = new HashMap();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userCreated", userProfile.getUserName());
		otherMapParams.put("dateCreated",
				Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified",
				Utilities.getDateFromTimestamp(Utilities.now()));

		String xmlData = request.getParameter("issueCMSCardXML");
		// The card rows come from the XML in the "issueCMSCardXML" request parameter, with the
		// audit map supplied alongside it.
		ArrayList<CMSRequestDetail> cmsRequestDetails = CMSEnrollmentHelper
				.toEntity(xmlData, otherMapParams);
		CMSEnrollmentService.getInstance().saveCmsCardDetails(
				cmsRequestDetails,
				Long.valueOf(cmsEnrollmentForm.getRequisitionSK()), userProfile);
		request.setAttribute("requestStatus", "Issued");
	}

	/**
	 * Builds the enrollment header with employee details and approval history and writes it as
	 * escaped XML.
	 */
	private void searchCMSEnrollmentDetails(HttpServletResponse response,
			CMSEnrollmentForm cmsEnrollmentForm, UserProfile userProfile)
			throws Exception {
		CMSRequestHeader cmsRequestHeaderDetail = new CMSRequestHeader();
		String responseXML = null;
		Long requisitionSK = null;
		Long personSK = null;
		ArrayList loginUserdetail = null;
		String approvalHistory = null;
		// The requisition key is optional and stays null when the form field is blank. The person
		// key is always parsed, so a missing one throws NumberFormatException.
		if (!Utilities.isNull(cmsEnrollmentForm.getRequisitionSK()))
			requisitionSK = Long.valueOf(cmsEnrollmentForm.getRequisitionSK());
		personSK = Long.valueOf(cmsEnrollmentForm.getPersonSK());
		cmsRequestHeaderDetail = CMSEnrollmentService.getInstance()
				.findByRequisitionID(requisitionSK, personSK);

		// The employee detail list is attached to the header so that it is serialised with it.
		loginUserdetail = CMSEnrollmentService.getInstance()
				.fetchCMSEnrollmentRequestEmployeeDetails(
						personSK.longValue());
		cmsRequestHeaderDetail.setCmsEnrollmentRequestList(loginUserdetail);

		// The history XML is run through Utilities.removeApprovalProlog and then stored on the
		// header, so toXML carries it inside the header's XML.
		approvalHistory = fetchApprovalHistory(cmsRequestHeaderDetail,
				userProfile);
		approvalHistory = Utilities.removeApprovalProlog(approvalHistory);

		cmsRequestHeaderDetail.setApprovalHistory(approvalHistory);

		responseXML = XMLGenerationUtil.toXML(cmsRequestHeaderDetail);
		responseXML = Utilities.convertToEscapes(responseXML);
		log.debug("responseXMLresponseXML" + responseXML);

		setResponseXML(response, responseXML);
	}

	/**
	 * Turns the form into a header and family detail rows, saves them with a status that depends
	 * on the command, and writes back the saved header with its history.
	 */
	private void saveCMSEnrollmentDetails(
			CMSEnrollmentForm cmsEnrollmentForm, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			String command, Boolean isDirector) throws Exception {
		CMSRequestHeader cmsRequestHeader = new CMSRequestHeader();
		String approvalHistory = null;
		String responseXML = null;
		try {
			CMSEnrollmentHelper.toDomainObject(cmsEnrollmentForm,
					cmsRequestHeader, userProfile);
			ClaimsandBillsProcessStatusEnum processStatus;
			// A submit by a director goes straight to APPROVED, a submit by anyone else goes to
			// SUBMITTED, and a save goes to DRAFT.
			if ("submit".equals(command))
				if (isDirector)
					processStatus = ClaimsandBillsProcessStatusEnum.APPROVED;
				else
					processStatus = ClaimsandBillsProcessStatusEnum.SUBMITTED;
			else
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT;

			// The same status is used for both the requisition status and the process status.
			cmsRequestHeader.setRequistionStatus(processStatus);
			cmsRequestHeader.setRequisitionProcessStatus(processStatus);
			ArrayList<CMSRequestDetail> requestDetailList = CMSEnrollmentHelper
					.toDomainObjectForFamilyDetails(cmsEnrollmentForm,
							userProfile);
			cmsRequestHeader.setDirector(isDirector);
			// The header returned by the service replaces the local one, and the history is looked
			// up with that returned header's requisitionSK.
			cmsRequestHeader = CMSEnrollmentService.getInstance().save(
					cmsRequestHeader, requestDetailList);

			approvalHistory = fetchApprovalHistory(cmsRequestHeader,
					userProfile);
			approvalHistory = Utilities.removeApprovalProlog(approvalHistory);

			cmsRequestHeader.setApprovalHistory(approvalHistory);
			responseXML = XMLGenerationUtil.toXML(cmsRequestHeader);
			responseXML = Utilities.convertToEscapes(responseXML);

			setResponseXML(response, responseXML);
		} catch (Exception exception) {
			String exceptionMessage = exception.getMessage();
			if ("Session expired".equals(exceptionMessage)) {
				responseXML = prepareResponseXML("Session expired");
				setResponseXML(response, responseXML);
			} else if ("No final approver found for this transaction."
					.equals(exceptionMessage)) {
				responseXML = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(response, responseXML);
			} else if ("No reporting person found for approval."
					.equals(exceptionMessage)) {
				responseXML = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(response, responseXML);
			} else if ("Workflow document type not defined."
					.equals(exceptionMessage)) {
				responseXML = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(response, responseXML);
			} else if ("No role assigned for the approving persons."
					.equals(exceptionMessage)) {
				responseXML = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(response, responseXML);
			} else if ("No approvers found for the given criteria."
					.equals(exceptionMessage)) {
				responseXML = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(response, responseXML);
			} else {
				responseXML = prepareResponseXML(Utilities.convertEscapes(exceptionMessage != null ? exceptionMessage : exception.toString()));
				setResponseXML(response, responseXML);
			}
		}

	}

	/**
	 * Both keys are optional and are passed as null when the form field is blank. The header the
	 * service returns for the cancellation supplies the history lookup key and the XML written
	 * back.
	 */
	private void cancelCMSEnrollmentDetail(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			CMSEnrollmentForm cmsEnrollmentForm) throws Exception {
		Long requisitionSK = null;
		Long personSK = null;
		String approvalHistory = null;
		CMSRequestHeader cmsRequestHeader = new CMSRequestHeader();
		if (!Utilities.isNull(cmsEnrollmentForm.getRequisitionSK()))
			requisitionSK = Long.valueOf(cmsEnrollmentForm.getRequisitionSK());
		if (!Utilities.isNull(cmsEnrollmentForm.getPersonSK()))
			personSK = Long.valueOf(cmsEnrollmentForm.getPersonSK());
		cmsRequestHeader = CMSEnrollmentService.getInstance()
				.cancelCMSEnrollmentDetail(requisitionSK, personSK,
						"CL_CMS_ENRL_REQ");
		approvalHistory = fetchApprovalHistory(cmsRequestHeader, userProfile);
		approvalHistory = Utilities.removeApprovalProlog(approvalHistory);

		cmsRequestHeader.setApprovalHistory(approvalHistory);

		String responseXML = XMLGenerationUtil.toXML(cmsRequestHeader);
		responseXML = Utilities.convertToEscapes(responseXML);
		log.debug("responseXMLresponseXML" + responseXML);
		setResponseXML(response, responseXML);
	}

	/**
	 * Stores the claim-admin flag in the session, so it outlives this request, and puts the
	 * person's enrollment requests in the request attribute "loginUserDetails".
	 */
	public void fetchLoginUserDetail(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			CMSEnrollmentForm cmsEnrollmentForm) throws Exception {
		Boolean admin = CMSEnrollmentService.getInstance().isRoleExist(
				"MDL_CLAIM_ADMIN", userProfile.getRole());
		request.getSession().setAttribute("MDL_CLAIM_ADMIN", admin);

		ArrayList loginUserdetail = null;
		// Falls back to the profile's prsSK only when the form value is null; an empty string is
		// kept and then fails in Long.valueOf.
		String personSK = cmsEnrollmentForm.getPersonSK() != null ? cmsEnrollmentForm
				.getPersonSK() : userProfile.getPrsSK();
		Long loginUserSK = Long.valueOf(personSK);
		loginUserdetail = CMSEnrollmentService.getInstance()
				.fetchCMSEnrollmentRequestWithEmployeeDetails(loginUserSK);
		request.setAttribute("loginUserDetails", loginUserdetail);
	}

	/**
	 * Static and public, so it is usable without an action instance. It looks up workflow history
	 * by the header's requisitionSK under the same document code that cancel passes to the
	 * service.
	 */
	public static String fetchApprovalHistory(
			CMSRequestHeader cmsRequestHeader, UserProfile userProfile)
			throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(cmsRequestHeader.getRequisitionSK());
		workflowRequestVO.setCode("CL_CMS_ENRL_REQ");
		String approvalHistoryXML = WorkflowManager
				.getTransactionHistoryXML(workflowRequestVO);
		return approvalHistoryXML;
	}

	/**
	 * Reads the keys from the raw "requistionSK" and "personSK" request parameters, not from the
	 * form, and requires both to be numeric. The escaped XML goes into the "CMSDetails" request
	 * attribute for the "readonly" forward instead of the response body.
	 */
	private void searchCMSEnrollmentDetailsForApprovalPopup(
			HttpServletRequest request, HttpServletResponse response,
			CMSEnrollmentForm cmsEnrollmentForm, UserProfile userProfile)
			throws Exception {
		CMSRequestHeader cmsRequestHeaderDetail = new CMSRequestHeader();
		String responseXML = null;
		String requisitionSK = null;
		String personSK = null;
		ArrayList loginUserdetail = null;
		String approvalHistory = null;
		requisitionSK = request.getParameter("requistionSK");
		personSK = request.getParameter("personSK");
		cmsRequestHeaderDetail = CMSEnrollmentService.getInstance()
				.findByRequisitionID(Long.valueOf(requisitionSK),
						Long.valueOf(personSK));

		loginUserdetail = CMSEnrollmentService.getInstance()
				.fetchCMSEnrollmentRequestEmployeeDetails(
						Long.valueOf(personSK));

		cmsRequestHeaderDetail.setCmsEnrollmentRequestList(loginUserdetail);

		approvalHistory = fetchApprovalHistory(cmsRequestHeaderDetail,
				userProfile);
		approvalHistory = Utilities.removeApprovalProlog(approvalHistory);

		cmsRequestHeaderDetail.setApprovalHistory(approvalHistory);

		responseXML = XMLGenerationUtil.toXML(cmsRequestHeaderDetail);
		responseXML = Utilities.convertToEscapes(responseXML);
		log.debug("responseXMLresponseXML" + responseXML);

		request.setAttribute("CMSDetails", responseXML);

	}

	/**
	 * True when the profile's PMA roles include "ORG_HEAD". isRoleExist is called twice, once for
	 * the log line and once for the result. The first log line casts the first entry of getRole()
	 * to Role.
	 */
	public Boolean isDirector(HttpServletRequest request,
			UserProfile userProfile) throws Exception {
		log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"
				+ ((Role) userProfile.getRole().get(0)).getRoleCode());
		log.info("------------- DIRECTOR "
				+ CMSEnrollmentService.getInstance().isRoleExist("ORG_HEAD",
						userProfile.getPmaRole()));
		return CMSEnrollmentService.getInstance().isRoleExist("ORG_HEAD",
				userProfile.getPmaRole());
	}
}
