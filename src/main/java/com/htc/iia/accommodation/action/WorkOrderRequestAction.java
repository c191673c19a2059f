/*
 * Struts action behind the work order request screen that picks a handler from a command string
 * and either returns a forward name or writes an XML reply straight to the response. Every command
 * first needs a "userProfile" object in the HTTP session. Save and submit turn the form into a
 * document header, detail lines and a party list through WorkOrderRequestHelper, save them through
 * WorkOrderIndentService, then attach the workflow approval history and send the escaped XML.
 * Search, cancel and read-only views fetch or change a document by its header key and add the same
 * approval history. The additional-info commands read and store per-document attribute values
 * through WorkOrderRequestService.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.form.WorkOrderRequestForm;
import com.htc.iia.accommodation.helper.WorkOrderRequestHelper;
import com.htc.iia.accommodation.service.WorkOrderIndentService;
import com.htc.iia.accommodation.service.WorkOrderRequestService;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Stateless apart from the shared logger, so one instance can serve many requests; each handler
 * works only on the form, request and response it is given.
 */
public class WorkOrderRequestAction extends BaseAction {

	/**
	 * One logger shared by every instance; it only records progress and failures.
	 */
	private static Logger log = Logger.getInstance(WorkOrderRequestAction.class);

	/**
	 * Method to delegate the process flow to appropriate method based on command in WorkOrderRequestForm.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The cast needs this mapping to be set up with a WorkOrderRequestForm, or a
		// ClassCastException is thrown here, outside the try block.
		WorkOrderRequestForm requestForm = (WorkOrderRequestForm) form;
		String forwardPath = null;

		// Exceptions that leave a handler become an error forward through ExceptionHandler.
		// Failures that save, search, processDelete and searchReadonly catch themselves are
		// written as XML messages and never reach this catch.
		try {
			forwardPath = processCommand(requestForm, request, response);
		} catch (Exception anException) {
			log.error("Exception while trying to process tender request:" + anException);
			return ExceptionHandler.prepareException(request, mapping, anException);
		}
		// Commands that reply with XML (save, submit, delete, search, cancel, saveAdditionalInfo)
		// leave forwardPath null, so the forward is looked up with null.
		return mapping.findForward(forwardPath);
	}

	/**
	 * Method to delegate the process flow to appropriate method based on command.
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String processCommand(WorkOrderRequestForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		// The form's command wins over the "Cmd" request parameter. For example, with a null form
		// command and Cmd=search, the search branch runs.
		String command = ((form.getCommand() != null) ? form.getCommand() : request.getParameter("Cmd"));

		// The profile is read before dispatch so that every command, including Open, fails the
		// same way when the session has lost it.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		if (userProfile == null) {
			// The message "Session expired" goes through execute's catch and becomes the exception
			// forward.
			throw new Exception("Session expired");
		}
		// Matching is exact and case-sensitive: "Open" is capitalised and the rest are lowercase.
		// An unknown or null command does nothing and returns a null forward.
		if ("Open".equals(command))
			forwardPath = processOpen(form, request, userProfile);
		else if ("save".equals(command))
			save(form, userProfile, AccommodationProcessStatusEnum.DRAFT, request, response);
		else if ("submit".equals(command))
			save(form, userProfile, AccommodationProcessStatusEnum.SUBMITTED, request, response);
		else if ("saveAdditionalInfo".equals(command))
			saveAdditionalInfo(form, request, response, userProfile);
		else if ("additionalInfo".equals(command) || "additionalInfoReadOnly".equals(command))
			forwardPath = fetchAdditionalInfo(form, request, response, command);
		else if ("delete".equals(command))
			processDelete(form, response);
		else if ("search".equals(command))
			search(form, response, request, userProfile);
		else if ("cancel".equals(command))
			processCancel(form, request, response, userProfile);
		else if ("readOnly".equals(command)) {
			// The header key comes from the "documentHeaderSK" request parameter and replaces the
			// form's value, because searchReadonly reads the key from the form.
			form.setRequestNumberSK(request.getParameter("documentHeaderSK"));
			searchReadonly(form, response, request, userProfile);
			// The "readOnly" forward is returned even when searchReadonly caught a failure and
			// wrote an error message to the response.
			forwardPath = "readOnly";
		}
		return forwardPath;
	}

	/**
	 * If command equal to 'Open' this method will be called to open the page.
	 * 
	 * @param form
	 * @param request
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	private String processOpen(WorkOrderRequestForm form, HttpServletRequest request, UserProfile userProfile) throws Exception {
		// Decides whether the user counts as an accommodation admin, stores that in the session
		// and fills the form with the user's default values.
		WorkOrderRequestService service = WorkOrderRequestService.getInstance();
		// userDefined1 of the "ACCOMD_ADMIN" project parameter holds a comma-separated list of
		// role IDs treated as admin roles.
		ProjectParameter projectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter("ACCOMD_ADMIN");
		Boolean isHeadOffEmployee = false;

		if (projectParameter != null) {
			String userDefined = projectParameter.getUserDefined1();
			// Resolves the user's primary role key to the role ID string that is compared with the
			// list entries.
			String roleID = service.getPrimaryRoleID(Long.valueOf(userProfile.getPrimaryRoleSK()));
			// The split does not trim, so in "R1, R2" the second entry is " R2" and a role ID of
			// "R2" would not match it.
			String admin[] = userDefined.split(",");
			for (int i = 0; i < admin.length; i++) {
				if (roleID.equals(admin[i])) {
					isHeadOffEmployee = true;
					break;
				}
			}
			// Defaults for the logged-in user are loaded only when the project parameter exists;
			// without it the form keeps whatever values it already had.
			HashMap<String, String> defaultValuesMap = WorkOrderIndentService.getInstance().fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()), userProfile.getPmaRole());
			WorkOrderRequestHelper.toFormBeanForMap(defaultValuesMap, form, userProfile);
		}
		// The session flag is the string "true" only when the parameter exists, userDefined1 is
		// not null by Utilities.isNull, and the role matched an entry. In every other case it is
		// "false".
		if (projectParameter == null || userProfile == null || Utilities.isNull(projectParameter.getUserDefined1()) || !isHeadOffEmployee) {
			request.getSession().setAttribute("ACCOMD_ADMIN", "false");
		} else {
			request.getSession().setAttribute("ACCOMD_ADMIN", "true");
		}
		log.debug("******** Completed the openProcess of indentAction ************");
		// Always "success"; any failure above throws to execute instead.
		return "success";
	}

	/**
	 * This method will be called if command = 'save'. This method will invoke service layer to save the record.
	 * 
	 * @param tenderRequestForm
	 * @param userProfile
	 * @param processStatus
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void save(WorkOrderRequestForm tenderRequestForm, UserProfile userProfile, AccommodationProcessStatusEnum processStatus, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Shared by "save" and "submit", which differ only in the processStatus they pass.
		String responseXML = "";
		String approvalDetails = "";
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
		IndentDocumentHeader documentHeader = new IndentDocumentHeader();
		// The helper's result replaces the blank header created on the line above; the same
		// happens for the details and party list below. Helper exceptions happen before the try
		// block and go to execute.
		documentHeader = WorkOrderRequestHelper.toDomainObjectForDocumentHeader(tenderRequestForm, userProfile);
		ArrayList<IndentDocumentDetail> documentDetails = new ArrayList<IndentDocumentDetail>();
		documentDetails = WorkOrderRequestHelper.toDomainObjectForDocumentDetails(tenderRequestForm, userProfile);
		ArrayList<IndentDocumentParty> documentPartyList = new ArrayList<IndentDocumentParty>();
		documentPartyList = WorkOrderRequestHelper.populateSupplierDetail(tenderRequestForm, userProfile);
		log.debug("................ The documentPartyList in action is " + documentPartyList);
		log.debug("................ The documentDetails size is " + documentDetails.size());
		WorkOrderIndentService indentService = WorkOrderIndentService.getInstance();

		try {
			indentVO.setDocumentHeader(documentHeader);
			indentVO.setDocumentDetails(documentDetails);
			indentVO.setDocumentPartyList(documentPartyList);
			// "WOREQUEST" tags the value object with this screen for the indent service.
			indentVO.setScreenName("WOREQUEST");
			// The VO returned by the service replaces the local one, so the approval history is
			// looked up for the header the service returned.
			indentVO = indentService.save(indentVO);
			approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
			// The workflow history XML goes through removeApprovalProlog before it is stored on
			// the VO and serialised inside the larger XML.
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			indentVO.setApprovalHistory(approvalDetails);
			responseXML = XMLGenerationUtil.toXML(indentVO);
			// The generated XML goes through convertToEscapes before it is written, as in search
			// and cancel.
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSave of Indent Action : " + exception);
			// The five known workflow messages are matched exactly and echoed to the client. Any
			// other message, or a null one, becomes "Unable to perform the transaction."
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
		}
		log.debug("**** processSave method of indent action");
	}

	/**
	 * This method will be called if command = 'search'. This method will pick the record and send it to front end through ajax.
	 * 
	 * @param form
	 * @param response
	 * @param request
	 * @param profile
	 * @throws Exception
	 */
	private void search(WorkOrderRequestForm form, HttpServletResponse response, HttpServletRequest request, UserProfile profile) throws Exception {
		// Fetches the document by header key and replies with its XML and approval history for the
		// screen's AJAX call.
		String responseXML = "";
		String approvalDetails = "";
		WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
		// Parsing sits outside the try block, so a null or non-numeric key throws
		// NumberFormatException to execute instead of producing an XML message.
		Long documentHeaderNumberSK = Long.valueOf(form.getRequestNumberSK());
		WorkOrderIndentVO workOrderIndentVO = null;

		try {
			// Fetching the details and the approval history are both guarded. Only "Workflow
			// document type not defined." gets its own message, and the return stops the success
			// path from also writing.
			workOrderIndentVO = workOrderIndentService.fetchDetails(documentHeaderNumberSK);
			approvalDetails = fetchApprovalList(workOrderIndentVO.getDocumentHeader());
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSearch of Indent Action : " + exception);
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			return;
		}
		// Runs only after both lookups succeeded, so workOrderIndentVO is not null here.
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		workOrderIndentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(workOrderIndentVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.debug(responseXML);
		System.out.println(responseXML);
		log.debug("**** processSearch method of indent action");
	}

	/**
	 * This method will be called if the command = 'delete'. This method will invoke the service layer to delete the record.
	 * 
	 * @param form
	 * @param response
	 * @throws Exception
	 */
	private void processDelete(WorkOrderRequestForm form, HttpServletResponse response) throws Exception {
		// On success nothing is written to the response; only failures produce an XML message.
		String responseXML = "";
		try {
			WorkOrderRequestService workOrderRequestService = WorkOrderRequestService.getInstance();
			// Here the key is parsed inside the try block, so a bad key gives the generic "Unable
			// to perform the transaction." message rather than an error forward.
			Long documentHeaderNumberSK = Long.valueOf(form.getRequestNumberSK());
			workOrderRequestService.delete(documentHeaderNumberSK);

			log.debug("***********************  Records Deleted Successfully *******************");
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSave of Indent Action : " + exception);
			// Uses the same message matching as save, so the client sees the same texts for
			// workflow failures during delete.
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
		}
	}

	/**
	 * This method will be called if command = 'cancel'. This method will handle the cancelling of the document.
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void processCancel(WorkOrderRequestForm form, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {

		// Cancel has no try block: any failure in parsing, cancelling or fetching history goes to
		// execute as an error forward, not an XML message.
		String approvalDetails = "";
		String responseXML = "";
		IndentDocumentHeader documentHeader = new IndentDocumentHeader();
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
		WorkOrderIndentService workOrderindentService = WorkOrderIndentService.getInstance();
		log.debug("**************Before setDocumentHeaderNumberSK assign sk  " + form.getRequestNumberSK());
		// The header sent to cancel carries only the screen name and the key; the service returns
		// the full VO that is serialised below.
		documentHeader.setScreenName("WOREQUEST");
		// new Long(String) throws NumberFormatException for a null or non-numeric key.
		documentHeader.setDocumentHeaderSK(new Long(form.getRequestNumberSK()));
		indentVO = workOrderindentService.cancel(documentHeader);
		approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.debug(responseXML);
		log.debug("............ Finished The processCancel Method in Action Class");
	}

	/**
	 * Method for fetching the approval details for the given indent document header.
	 * 
	 * @param documentHeader
	 * @return
	 * @throws Exception
	 */
	private String fetchApprovalList(IndentDocumentHeader documentHeader) throws Exception {
		// Asks WorkflowManager for the transaction history XML of one document under the
		// "WORK_ORDER_REQUEST" workflow code. The header must be non-null, and its classification
		// code is used as the document subtype.
		String indentApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setCode("WORK_ORDER_REQUEST");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
		indentApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		return indentApprovalHistoryXML;
	}

	/*
	 * This method is used to fetch additional information with respect to Document Type
	 */

	private String fetchAdditionalInfo(WorkOrderRequestForm form, HttpServletRequest request, HttpServletResponse response, String command) throws Exception {

		// The three request parameters are copied into the form so the additional-info page can
		// show and post them back to saveAdditionalInfo.
		form.setRequestNumberSK(request.getParameter("documentHeaderSK"));
		form.setDocumentTypeSK(request.getParameter("documentTypeSK"));
		String documentType = request.getParameter("documentType");
		form.setDocumentType(documentType);
		String forwardCommand = null;

		String additionalInfoXML = "";

		// Null is passed for the response and classification keys, so the lookup depends only on
		// the header, document type key and type name.
		additionalInfoXML = fetchAdditionalInformation(request.getParameter("documentHeaderSK"), request.getParameter("documentTypeSK"), documentType, null, null);
		request.setAttribute("additionalInfoXML", additionalInfoXML);
		form.setAdditionalInformationXML(additionalInfoXML);
		// The form is also exposed under "workOrderRequestForm" next to the raw XML attribute for
		// the target page.
		request.setAttribute("workOrderRequestForm", form);
		// Only "additionalInfo" and "additionalInfoReadOnly" reach this method, so the forward
		// name always equals the command.
		if ("additionalInfo".equals(command)) {
			forwardCommand = "additionalInfo";
		} else {
			forwardCommand = "additionalInfoReadOnly";
		}
		log.info("forwardCommand==" + forwardCommand);
		return forwardCommand;

	}

	/**
	 * This method will be called by "fetchAdditionalInfo" for opening the additional info screen in Edit/View mode
	 * 
	 * @param tenderResponseHeaderSK
	 * @param documentTypeSK
	 * @param documentType
	 */
	public String fetchAdditionalInformation(String tenderResponseHeaderSK, String documentTypeSK, String documentType, Long responseSK, Long documentClassificationSK) throws Exception {
		String xmlString = "";
		// Both string keys are parsed with new Long, so a null or non-numeric value throws
		// NumberFormatException to the caller.
		Collection<AccommodationDocumentAttributeValue> documentAttributeValueList = WorkOrderRequestService.getInstance().fetchAdditionalInformation(new Long(tenderResponseHeaderSK), new Long(documentTypeSK), documentType, responseSK, documentClassificationSK);

		xmlString = WorkOrderRequestHelper.buildDocumentAttributeValueXMLString(documentAttributeValueList);
		return xmlString;
	}

	/**
	 * This method is for performing saving the additional info screen attributes values
	 * 
	 * @param form
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	public void saveAdditionalInfo(WorkOrderRequestForm form, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {

		ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList = new ArrayList<AccommodationDocumentAttributeValue>();
		// The helper builds the attribute values from the posted form; the empty list created on
		// the line above is replaced.
		documentAttributeValueList = WorkOrderRequestHelper.getAdditionalInfoXML(form, userProfile);
		// Saving happens before the fetch below, so the reply shows the values as read back after
		// the save, not the posted ones.
		WorkOrderRequestService.getInstance().saveAddtionalInfo(documentAttributeValueList);

		Long responseSK = null;
		Long documentClassificationSK = null;

		// The same header and type keys as the save are used, with null response and
		// classification keys as in fetchAdditionalInformation.
		Collection<AccommodationDocumentAttributeValue> documentAttributeValue = WorkOrderRequestService.getInstance().fetchAdditionalInformation(new Long(form.getRequestNumberSK()), new Long(form.getDocumentTypeSK()), form.getDocumentType(), responseSK, documentClassificationSK);

		// The reply VO carries only the attribute value list; no header, details or approval
		// history.
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
		indentVO.setDocumentAttributeValueList(documentAttributeValue);

		String responseXML = "";

		// Only serialising and writing are guarded. Failures in saving or fetching propagate to
		// execute. This XML is not passed through convertToEscapes.
		try {
			responseXML = XMLGenerationUtil.toXML(indentVO);
			log.info("responseXML==" + responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	}

	/**
	 * This method will be called if command = 'readOnly'. This method will pick the record and store its XML in the form.
	 * 
	 * @param form
	 * @param response
	 * @param request
	 * @param profile
	 * @throws Exception
	 */
	private void searchReadonly(WorkOrderRequestForm form, HttpServletResponse response, HttpServletRequest request, UserProfile profile) throws Exception {
		// Same lookup as search, but on success the XML is kept in the form for the "readOnly"
		// page instead of being written to the response.
		String responseXML = "";
		String approvalDetails = "";
		WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
		// As in search, a bad key throws here, outside the try block, and reaches execute.
		Long documentHeaderNumberSK = Long.valueOf(form.getRequestNumberSK());
		WorkOrderIndentVO workOrderIndentVO = null;

		try {
			workOrderIndentVO = workOrderIndentService.fetchDetails(documentHeaderNumberSK);
			approvalDetails = fetchApprovalList(workOrderIndentVO.getDocumentHeader());
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSearch of Indent Action : " + exception);
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			return;
		}
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		workOrderIndentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(workOrderIndentVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		// The escaped XML is stored on the form; the caller then returns the "readOnly" forward so
		// the page can read it.
		form.setReadonlyXML(responseXML);

		System.out.println(responseXML);

		log.debug("**** processSearch method of indent action");
	}

}
