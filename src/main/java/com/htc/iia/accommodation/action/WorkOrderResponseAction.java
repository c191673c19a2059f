/*
 * Serves the work order response screen as a Struts action that dispatches on the request
 * parameter "Cmd" to open, save, submit, search, read-only view, delete, cancel,
 * additional-information and other-cost operations. Most commands build a WorkOrderIndentVO
 * through WorkOrderIndentService or WorkOrderResponseService, then enrich it in a fixed order:
 * other-cost total, amounts, contractor details, purpose and workflow approval history. The result
 * is serialised with XMLGenerationUtil and written straight to the HTTP response, so those
 * commands return no forward path. Only the open, read-only and additional-information commands
 * pick a JSP forward, and every command first needs a "userProfile" in the session.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.form.WorkOrderResponseForm;
import com.htc.iia.accommodation.helper.WorkOrderResponseHelper;
import com.htc.iia.accommodation.service.WorkOrderIndentService;
import com.htc.iia.accommodation.service.WorkOrderRequestService;
import com.htc.iia.accommodation.service.WorkOrderResponseService;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.service.TenderResponseService;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.vo.TenderResponseVO;
import com.htc.iia.security.service.ProjectParameterService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for work order responses; it holds no per-request state in fields, so each request
 * works only on its own form, request and response objects.
 */
public class WorkOrderResponseAction extends BaseAction {

	/**
	 * Shared class-level logger used by every command for debug traces and for fatal entries when
	 * a service call fails.
	 */
	private static Logger log = Logger.getInstance(WorkOrderResponseAction.class);

	/**
	 * Entry point called by Struts: any exception from processCommand is logged and turned into an
	 * error forward by ExceptionHandler.prepareException, so individual handlers may let
	 * exceptions escape.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		WorkOrderResponseForm requestForm = (WorkOrderResponseForm) form;
		String forwardPath = null;

		try {
			// A null forwardPath is returned for the commands that write their XML directly to the
			// response.
			forwardPath = this.processCommand(requestForm, request, response);
		} catch (Exception anException) {
			anException.printStackTrace();
			log.error("Exception while trying to process tender request:" + anException);
			return ExceptionHandler.prepareException(request, mapping, anException);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Routes the action flow to different methods based on the command.
	 *
	 * @param form     WorkOrderResponseForm
	 * @param request  HttpServletRequest
	 * @param response HttpServletResponse
	 * @return String return forward path
	 * @throws java.lang.Exception unable to process request, general error.
	 */

	private String processCommand(WorkOrderResponseForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		// A missing "Cmd" becomes an empty string, which matches no branch, so the method returns
		// null without doing any work.
		String command = (request.getParameter("Cmd") != null) ? request.getParameter("Cmd") : "";
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// Every command depends on the logged-in profile, so an expired session aborts before
		// dispatch and reaches the error forward in execute.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		if ("Open".equals(command)) {
			forwardPath = processOpen(form, request, userProfile);
		} else if ("save".equals(command)) {
			// Save and submit share one path and differ only in the status enum passed in; both
			// write their result XML to the response.
			this.save(form, userProfile, AccommodationProcessStatusEnum.DRAFT, request, response);
		} else if ("submit".equals(command)) {
			this.save(form, userProfile, AccommodationProcessStatusEnum.SUBMITTED, request, response);
		} else if ("saveAdditionalInfo".equals(command)) {
			saveAdditionalInfo(form, request, response, userProfile);
		} else if ("additionalInfo".equals(command) || "additionalInfoReadOnly".equals(command)) {
			forwardPath = fetchAdditionalInfo(form, request, response, command);
		} else if ("delete".equals(command)) {
			this.processDelete(form, response);

		} else if ("search".equals(command)) {
			this.search(form, response, request, userProfile);

		} else if ("readOnly".equals(command)) {
			// The read-only view takes its key from "documentHeaderSK" and stores it on the form
			// before searchReadonly reads it back with Long.valueOf.
			form.setResponseNumberSK(request.getParameter("documentHeaderSK"));

			this.searchReadonly(form, response, request, userProfile);
			forwardPath = "readOnly";

		} else if ("cancel".equals(command)) {

			this.processCancel(form, request, response, userProfile);

		} else if ("saveOtherCost".equals(command)) {

			saveOtherCostDetails(form, userProfile, response, request);

		} else if ("otherCost".equals(command)) {

			// These three locals duplicate the values set on the form below; the fetch uses the
			// form fields, so the form setters are what matter.
			String documentTypeSK = request.getParameter("documentTypeSK");
			String headerType = request.getParameter("headerType");
			String documentHeaderSK = request.getParameter("documentHeaderSK");

			form.setDocumentTypeSK(request.getParameter("documentTypeSK"));
			form.setDocumentType(request.getParameter("headerType"));
			form.setResponseNumberSK(request.getParameter("documentHeaderSK"));
			// Both SK parameters must be numeric: new Long throws NumberFormatException on null or
			// text, which propagates to execute.
			Collection<DocumentPrice> documentPrice = WorkOrderResponseService.getInstance().fetchOtherCost(
					new Long(form.getResponseNumberSK()), form.getDocumentType(), new Long(form.getDocumentTypeSK()));
			TenderResponseVO tenderResponseVO = new TenderResponseVO();
			tenderResponseVO.setDocumentPriceList(documentPrice);
			String responseXML = "";
			// A serialisation failure is only printed, so the client may get no XML while the
			// "Message" attribute is still set below.
			try {
				responseXML = XMLGenerationUtil.toXML(tenderResponseVO);
				log.info("responseXML==" + responseXML);
				setResponseXML(response, responseXML);
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setAttribute("Message", "Transaction Completed Successfully");

		}

		return forwardPath;
	}

	/**
	 * Initializes the form.
	 *
	 * @param form        WorkOrderResponseForm
	 * @param request     HttpServletRequest
	 * @param userProfile UserProfile
	 * @return String return forward path.
	 * @throws java.lang.Exception unable to open the page
	 */
	private String processOpen(WorkOrderResponseForm form, HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		// Works out whether the user's primary role is one of the roles listed in project
		// parameter "ACCOMD_ADMIN" and records the answer in the session.
		WorkOrderRequestService service = WorkOrderRequestService.getInstance();
		ProjectParameter projectParameter = ProjectParameterService.getProjectParameterService()
				.getProjectParameter("ACCOMD_ADMIN");
		Boolean isHeadOffEmployee = false;
		// When the parameter is absent, the role check and the default-value lookup are both
		// skipped and the session flag ends up "false".
		if (projectParameter != null) {
			String userDefined = projectParameter.getUserDefined1();
			String roleID = service.getPrimaryRoleID(Long.valueOf(userProfile.getPrimaryRoleSK()));
			// userDefined1 is a comma-separated list compared with equals, with no trimming; for
			// "ADM,HR" a role ID of "HR" matches, but for "ADM, HR" it does not.
			String admin[] = userDefined.split(",");
			for (int i = 0; i < admin.length; i++) {
				if (roleID.equals(admin[i])) {
					isHeadOffEmployee = true;
					break;
				}
			}
			// Defaults for the logged-in person and PMA role are copied into the form by the
			// helper so that the opened page starts pre-filled.
			HashMap<String, String> defaultValuesMap = WorkOrderIndentService.getInstance()
					.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()), userProfile.getPmaRole());
			WorkOrderResponseHelper.toFormBeanForMap(defaultValuesMap, form, userProfile);
		}
		// The session flag is "true" only when the parameter exists, its first user-defined value
		// is non-empty and the role matched; every other case stores "false".
		if (projectParameter != null && userProfile != null && !Utilities.isNull(projectParameter.getUserDefined1())
				&& isHeadOffEmployee) {
			request.getSession().setAttribute("ACCOMD_ADMIN", "true");
		} else {
			request.getSession().setAttribute("ACCOMD_ADMIN", "false");
		}
		log.debug("******** Completed the openProcess of indentAction ************");

		return "success";
	}

	/**
	 * Persists workOrder Response information
	 *
	 * @param tenderRequestForm
	 * @param userProfile
	 * @param processStatus
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void save(WorkOrderResponseForm tenderRequestForm, UserProfile userProfile,
			AccommodationProcessStatusEnum processStatus, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String responseXML = "";
		String approvalDetails = "";
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
		IndentDocumentHeader documentHeader = new IndentDocumentHeader();
		// The helper builds a fresh header from the form, so the IndentDocumentHeader created on
		// the line above is replaced straight away.
		documentHeader = WorkOrderResponseHelper.toDomainObjectForDocumentHeader(tenderRequestForm, userProfile);

		ArrayList<IndentDocumentDetail> documentDetails = new ArrayList<IndentDocumentDetail>();
		documentDetails = WorkOrderResponseHelper.toDomainObjectForDocumentDetails(tenderRequestForm, userProfile);

		ArrayList<IndentDocumentParty> documentPartyList = new ArrayList<IndentDocumentParty>();
		// Party rows for the supplier are built from the form, alongside the header and detail
		// lines, and all three are saved together in one VO.
		documentPartyList = WorkOrderResponseHelper.populateSupplierDetail(tenderRequestForm, userProfile);
		log.debug("................ The documentPartyList in action is " + documentPartyList);

		log.debug("................ The documentDetails size is " + documentDetails.size());

		WorkOrderIndentService indentService = WorkOrderIndentService.getInstance();

		try {
			indentVO.setDocumentHeader(documentHeader);
			indentVO.setDocumentDetails(documentDetails);
			indentVO.setDocumentPartyList(documentPartyList);
			// The screen name "WORESPONSE" is set on the VO passed to the indent service and is
			// also used by processCancel on its header.
			indentVO.setScreenName("WORESPONSE");
			// The saved VO is what the later steps use; setOtherCostTotal needs its document
			// header SK to look up the cost rows.
			indentVO = indentService.save(indentVO);
			// The other-cost total must be set before fetchAmount, because fetchAmount reads
			// getOtherCostNetvalue to compute the total value.
			indentVO = setOtherCostTotal(indentVO, "WO_RES",
					new Long(indentVO.getDocumentHeader().getDocumentTypeSK().toString()));
			this.fetchAmount(indentVO);
			fetchContractorDetails(indentVO);
			fetchPurpose(indentVO);
			approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
			// The approval history XML has its prolog removed so it can be embedded inside the
			// VO's own XML document.
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			indentVO.setApprovalHistory(approvalDetails);
			responseXML = XMLGenerationUtil.toXML(indentVO);
			// The serialised VO is passed through convertToEscapes before it is written, and the
			// same is done in search, searchReadonly and processCancel.
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);

		} catch (Exception exception) {
			log.fatal("Exception occured in the processSave of Indent Action : " + exception);
			// Known workflow failures are recognised only by their exact message text and are sent
			// back as that same message; any other exception becomes the generic "Unable to
			// perform the transaction." reply.
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = this.prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
		}
		log.debug(responseXML);
		log.debug("**** processSave method of indent action");
	}

	/**
	 * Fetches workOrderResponse information
	 *
	 * @param form
	 * @param request
	 * @param response
	 * @param profile
	 * @throws Exception
	 */
	private void search(WorkOrderResponseForm form, HttpServletResponse response, HttpServletRequest request,
			UserProfile profile) throws Exception {

		String responseXML = "";
		String approvalDetails = "";
		ArrayList<IndentDocumentDetail> list = new ArrayList<IndentDocumentDetail>();
		WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
		// Long.valueOf sits outside the try block, so a missing or non-numeric response number
		// reaches execute's error forward instead of producing an XML error reply.
		Long documentHeaderNumberSK = Long.valueOf(form.getResponseNumberSK());
		WorkOrderIndentVO workOrderIndentVO = null;
		try {
			workOrderIndentVO = workOrderIndentService.fetchDetails(documentHeaderNumberSK);

			// Same enrichment as after a save: contractor details, other-cost total, amounts,
			// purpose and approval history, with other cost computed before fetchAmount.
			this.fetchContractorDetails(workOrderIndentVO);
			workOrderIndentVO = setOtherCostTotal(workOrderIndentVO, "WO_RES",
					new Long(workOrderIndentVO.getDocumentHeader().getDocumentTypeSK().toString()));
			this.fetchAmount(workOrderIndentVO);
			fetchPurpose(workOrderIndentVO);

			approvalDetails = fetchApprovalList(workOrderIndentVO.getDocumentHeader());
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSearch of Indent Action : " + exception);
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("Workflow document type not defined."));
			} else {
				responseXML = this.prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			// On failure the error XML is already written, so returning here stops the normal XML
			// from being appended to the response.
			return;
		}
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
	 * @param workOrderIndentVO
	 * @throws Exception
	 */
	private void fetchAmount(WorkOrderIndentVO workOrderIndentVO) throws Exception {

		double netPrice = 0;
		double val = 0;
		double otherCost = 0;
		ArrayList<IndentDocumentDetail> documentDetails = new ArrayList<IndentDocumentDetail>();
		documentDetails = workOrderIndentVO.getDocumentDetails();
		for (IndentDocumentDetail dd : documentDetails) {
			// Each detail line must have a non-null net price; doubleValue on a null value throws
			// NullPointerException.
			netPrice = netPrice + dd.getNetPrice().doubleValue();
		}
		// Both the raw BigDecimal on the header and the display string from Utilities.displayMoney
		// are kept, for net value and again for total value.
		workOrderIndentVO.getDocumentHeader().setNetValue(new BigDecimal(netPrice));
		workOrderIndentVO.setTotalEstimatedCost(Utilities.displayMoney(netPrice));
		// A null other-cost value counts as zero, so documents with no cost rows end up with a
		// total equal to the net value.
		val = netPrice + (workOrderIndentVO.getOtherCostNetvalue() == null ? 0 : Utilities.convertToDouble(workOrderIndentVO.getOtherCostNetvalue()));
		workOrderIndentVO.getDocumentHeader().setTotalValue(new BigDecimal(val));
		workOrderIndentVO.setNetValue(Utilities.displayMoney(val));

	}

	/**
	 * Sums the other-cost rows of a document into a signed total and stores it as a string on the
	 * VO; the VO passed in is changed in place and also returned.
	 */
	public WorkOrderIndentVO setOtherCostTotal(WorkOrderIndentVO tenderResponseVO, String headerType,
			Long documentTypeSK) throws Exception {

		Collection<DocumentPrice> documentPriceList = TenderResponseService.getInstance()
				.fetchOtherCost(new Long(tenderResponseVO.getDocumentHeader().getDocumentHeaderSK().longValue()),
						headerType, documentTypeSK);

		// With no cost rows the other-cost value on the VO is left unchanged rather than being set
		// to zero.
		if (documentPriceList != null && !documentPriceList.isEmpty()) {
			double totalAmount = 0;
			int index = 0;
			Iterator<DocumentPrice> itrDocumentPrice = documentPriceList.iterator();
			while (itrDocumentPrice.hasNext()) {
				DocumentPrice documentPrice = itrDocumentPrice.next();
				if (documentPrice.getPriceTypeDescription() != null) {
					// The price type description must contain an underscore; the text after the
					// first one picks the sign, and a description with no underscore makes
					// value[1] throw.
					String[] value = documentPrice.getPriceTypeDescription().split("_");
					String priceCategory = value[1];
					log.debug("priceCategory==" + priceCategory);
					// Category "A" adds the amount and "S" subtracts it, while any other category
					// or a null amount is skipped. Example: "X_A" 100 and "Y_S" 30 give "70.0".
					if (priceCategory.equals("A")) {
						if (documentPrice.getAmount() != null)
							totalAmount = totalAmount + documentPrice.getAmount().doubleValue();
					} else if (priceCategory.equals("S")) {
						if (documentPrice.getAmount() != null)
							totalAmount = totalAmount - documentPrice.getAmount().doubleValue();
					}
				}
			}

			// String.valueOf on a double always gives a decimal form such as "70.0", which
			// fetchAmount later turns back into a number with Utilities.convertToDouble.
			tenderResponseVO.setOtherCostNetvalue(String.valueOf(totalAmount));

		}
		return tenderResponseVO;

	}

	/**
	 * @param workOrderIndentVO
	 * @throws Exception
	 */
	private void fetchContractorDetails(WorkOrderIndentVO workOrderIndentVO) throws Exception {

		ArrayList deptRow = null;
		HashMap<String, String> hashMap = new HashMap<String, String>();
		StringBuffer buf = new StringBuffer();
		// The header's party SK is passed as the "ContractorSK" parameter of the named query
		// "FetchContractorDetailsSQL".
		buf.append(workOrderIndentVO.getDocumentHeader().getPartySK());
		hashMap.put("ContractorSK", buf.toString());
		ArrayList contractorDetails = QueryManager.executeQuery("FetchContractorDetailsSQL", hashMap);
		System.out.println(workOrderIndentVO.getDocumentHeader().getPartySK() + "~~~~~~~~~~~~~~~~~");
		System.out.println(contractorDetails.size());
		if (contractorDetails.size() > 0) {
			// Each row overwrites the same header fields, so when several rows come back the last
			// row's values remain.
			for (int i = 0; i < contractorDetails.size(); i++) {

				deptRow = (ArrayList) contractorDetails.get(i);
				// Columns are read by position: 2 name, 3 address, 4 city, 5 state, 6 country, 7
				// phone; each is cast to String.
				workOrderIndentVO.getDocumentHeader().setSupplierName((String) deptRow.get(2));
				workOrderIndentVO.getDocumentHeader().setSupplierAddress((String) deptRow.get(3));
				workOrderIndentVO.getDocumentHeader().setSupplierPhone((String) deptRow.get(7));
				workOrderIndentVO.getDocumentHeader().setSupplierState((String) deptRow.get(5));
				workOrderIndentVO.getDocumentHeader().setSupplierCity((String) deptRow.get(4));
				workOrderIndentVO.getDocumentHeader().setSupplierCountry((String) deptRow.get(6));

			}
		}
	}

	/**
	 * @param workOrderIndentVO
	 * @throws Exception
	 */
	private void fetchPurpose(WorkOrderIndentVO workOrderIndentVO) throws Exception {

		ArrayList deptRow = null;
		HashMap<String, String> hashMap = new HashMap<String, String>();
		StringBuffer buf = new StringBuffer();
		// Purpose is looked up through the referenced header SK (getDocumentHeaderSkRef) rather
		// than this document's own SK.
		buf.append(workOrderIndentVO.getDocumentHeader().getDocumentHeaderSkRef());
		hashMap.put("documentHeaderSK", buf.toString());
		ArrayList purpose = QueryManager.executeQuery("FetchRequestPurpose", hashMap);
		if (purpose.size() > 0) {
			// As with contractor details, only the first column of the last returned row ends up
			// as the VO's purpose.
			for (int i = 0; i < purpose.size(); i++) {

				deptRow = (ArrayList) purpose.get(i);
				workOrderIndentVO.setPurpose((String) deptRow.get(0));

			}
		}

	}

	/**
	 * Deletes a work order response.
	 *
	 * @param form     WorkOrderResponseForm
	 * @param response HttpServletResponse
	 * @throws java.lang.Exception general error
	 */
	private void processDelete(WorkOrderResponseForm form, HttpServletResponse response) throws Exception {

		String responseXML = "";
		try {
			WorkOrderResponseService workOrderResponseService = WorkOrderResponseService.getInstance();
			// The response number on the form is the header key to delete; nothing is written to
			// the response when the delete succeeds.
			Long documentHeaderNumberSK = Long.valueOf(form.getResponseNumberSK());
			workOrderResponseService.delete(documentHeaderNumberSK);
			log.debug("***********************  Records Deleted Successfully *******************");
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSave of Indent Action : " + exception);
			// Uses the same message-text mapping as save, so every failure is answered with an XML
			// message rather than an error forward.
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, this.prepareResponseXML("No role assigned for the approving persons."));
			} else {
				responseXML = this.prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
		}
	}

	/**
	 * Asks the workflow manager for the approval history XML under workflow code
	 * "WORK_ORDER_RESPONSE", using the header's classification code as the sub-type.
	 */
	private String fetchApprovalList(IndentDocumentHeader documentHeader) throws Exception {

		String indentApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setCode("WORK_ORDER_RESPONSE");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
		indentApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);

		return indentApprovalHistoryXML;
	}

	/**
	 * Fetches workOrderResponse information
	 *
	 * @param form
	 * @param request
	 * @param response
	 * @param profile
	 * @throws Exception
	 */
	private void searchReadonly(WorkOrderResponseForm form, HttpServletResponse response, HttpServletRequest request,
			UserProfile profile) throws Exception {

		// Works like search but stores the escaped XML on the form as readonlyXML for the
		// "readOnly" forward, instead of writing it to the response.
		String responseXML = "";
		String approvalDetails = "";
		double val = 0d;
		WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
		Long documentHeaderNumberSK = Long.valueOf(form.getResponseNumberSK());
		WorkOrderIndentVO workOrderIndentVO = null;
		try {
			workOrderIndentVO = workOrderIndentService.fetchDetails(documentHeaderNumberSK);
			workOrderIndentVO = setOtherCostTotal(workOrderIndentVO, "WO_RES",
					new Long(workOrderIndentVO.getDocumentHeader().getDocumentTypeSK().toString()));
			// The header net value is raised by the other-cost total here; fetchAmount, called a
			// few lines later, sets it again from the detail lines.
			val = workOrderIndentVO.getDocumentHeader().getNetValue().doubleValue()
					+ (workOrderIndentVO.getOtherCostNetvalue() == null ? 0 : Utilities.convertToDouble(workOrderIndentVO.getOtherCostNetvalue()));
			// The sum goes through a string and Utilities.unFormatMoney before being wrapped in a
			// BigDecimal.
			workOrderIndentVO.getDocumentHeader().setNetValue(new BigDecimal(Utilities.unFormatMoney(val +"","")));
			approvalDetails = fetchApprovalList(workOrderIndentVO.getDocumentHeader());
			this.fetchContractorDetails(workOrderIndentVO);
			this.fetchAmount(workOrderIndentVO);
			fetchPurpose(workOrderIndentVO);
		} catch (Exception exception) {
			log.fatal("Exception occured in the processSearch of Indent Action : " + exception);
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				// Error replies are still written to the response here, even though processCommand
				// then returns the "readOnly" forward.
				setResponseXML(response, this.prepareResponseXML("Workflow document type not defined."));
			} else {
				responseXML = this.prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			return;
		}
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		workOrderIndentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(workOrderIndentVO);

		responseXML = Utilities.convertToEscapes(responseXML);
		form.setReadonlyXML(responseXML);
		log.debug(responseXML);
		System.out.println(responseXML);

		log.debug("**** processSearch method of indent action");

	}

	/**
	 * Cancels a transaction
	 *
	 * @param form        WorkOrderResponseForm
	 * @param request     HttpServletRequest
	 * @param response    HttpServletResponse
	 * @param userProfile UserProfile
	 * @throws java.lang.Exception unable to cancel work orderResponse
	 */
	private void processCancel(WorkOrderResponseForm form, HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String approvalDetails = "";
		String responseXML = "";
		// Only the header SK and screen name are filled in; the service's cancel returns the full
		// VO, which is then used for the approval lookup.
		IndentDocumentHeader documentHeader = new IndentDocumentHeader();
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();

		WorkOrderIndentService workOrderindentService = WorkOrderIndentService.getInstance();

		// This log line prints the request number, while the key actually used on the next lines
		// is the response number.
		log.debug("**************Before setDocumentHeaderNumberSK assign sk  " + form.getRequestNumberSK());
		documentHeader.setScreenName("WORESPONSE");
		documentHeader.setDocumentHeaderSK(new Long(form.getResponseNumberSK()));

		// There is no try block, so any cancel failure, such as a non-numeric response number,
		// goes to execute's error forward instead of an XML message.
		indentVO = workOrderindentService.cancel(documentHeader);

		// Fetch Approval List and update the VO
		approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);
		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		this.setResponseXML(response, responseXML);
		log.debug(responseXML);

		log.debug("............ Finished The processCancel Method in Action Class");
	}

	/**
	 * Saves the attribute values parsed from the form, then fetches them again and returns them as
	 * XML so the client sees what was stored.
	 */
	public void saveAdditionalInfo(WorkOrderResponseForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
		ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList = new ArrayList<AccommodationDocumentAttributeValue>();
		documentAttributeValueList = WorkOrderResponseHelper.getAdditionalInfoXML(form, userProfile);
		WorkOrderResponseService.getInstance().saveAddtionalInfo(documentAttributeValueList);
		// for fetch Additional information

		Long responseSK = null;
		Long documentClassificationSK = null;

		Collection<AccommodationDocumentAttributeValue> documentAttributeValue = WorkOrderResponseService.getInstance()
				.fetchAdditionalInformation(new Long(form.getResponseNumberSK()),
						new Long(form.getDocumentTypeSK()), form.getDocumentType(), responseSK,
						documentClassificationSK);

		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();
		indentVO.setDocumentAttributeValueList(documentAttributeValue);
		String responseXML = "";
		try {
			responseXML = XMLGenerationUtil.toXML(indentVO);
			log.debug("responseXML==" + responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike the other-cost handlers, a serialisation failure here still sends the generic
			// error message to the client.
			setResponseXML(response, this.prepareResponseXML("Unable to perform the transaction."));
		}
	}

	private String fetchAdditionalInfo(WorkOrderResponseForm form, HttpServletRequest request,
			HttpServletResponse response, String command) throws Exception {

		// Request parameters are copied onto the form so that the JSP, which gets the form under
		// "workOrderResponsetForm", can show them.
		form.setResponseNumberSK(request.getParameter("documentHeaderSK"));

		form.setDocumentTypeSK(request.getParameter("documentTypeSK"));

		String documentType = request.getParameter("documentType");
		form.setDocumentType(documentType);

		String forwardCommand = null;
		String additionalInfoXML = "";
		additionalInfoXML = this.fetchAdditionalInformation(request.getParameter("documentHeaderSK"),
				request.getParameter("documentTypeSK"), form.getDocumentType(), null, null);
		request.setAttribute("additionalInfoXML", additionalInfoXML);
		form.setAdditionalInformationXML(additionalInfoXML);
		request.setAttribute("workOrderResponsetForm", form);

		// The same data feeds both views; only the command decides between the editable and the
		// read-only forward.
		if ("additionalInfo".equals(command)) {

			forwardCommand = "additionalInfo";
		} else {
			forwardCommand = "additionalInfoReadOnly";
		}
		log.debug("forwardCommand==" + forwardCommand);

		return forwardCommand;

	}

	/**
	 * Fetches attribute values through WorkOrderRequestService (not the response service used in
	 * saveAdditionalInfo) and has the helper render them as an XML string; both SK strings must be
	 * numeric.
	 */
	public String fetchAdditionalInformation(String tenderResponseHeaderSK, String documentTypeSK, String documentType,
			Long responseSK, Long documentClassificationSK) throws Exception {
		String xmlString = "";
		Collection<AccommodationDocumentAttributeValue> documentAttributeValueList = WorkOrderRequestService
				.getInstance().fetchAdditionalInformation(new Long(tenderResponseHeaderSK),
						new Long(documentTypeSK), documentType, responseSK,
						documentClassificationSK);
		xmlString = WorkOrderResponseHelper.buildDocumentAttributeValueXMLString(documentAttributeValueList);

		return xmlString;
	}

	private void saveOtherCostDetails(WorkOrderResponseForm form, UserProfile userProfile, HttpServletResponse response,
			HttpServletRequest request) throws Exception {

		// The other-cost rows come in as XML in the "otherCostXML" parameter and are turned into
		// DocumentPrice objects by the helper.
		String otherCostXML = request.getParameter("otherCostXML");

		ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
		documentPriceList = WorkOrderResponseHelper.getOtherCostVOFromXML(form, userProfile, otherCostXML);
		log.debug("documentPriceList.size()==" + documentPriceList.size());
		String documentTypeSK = "0";
		// Each row rewrites the form's type SK, response number and type "WO_RES", so the last row
		// decides which document is fetched again after the save.
		for (int i = 0; i < documentPriceList.size(); i++) {
			log.debug("documentPriceList amount ==" + documentPriceList.get(i).getAmount());
			log.debug("documentPriceList remarks==" + documentPriceList.get(i).getRemarks());
			log.debug("documentPriceList documenttypesk==" + documentPriceList.get(i).getDocumentTypeSK());

			documentTypeSK = documentPriceList.get(i).getDocumentTypeSK().toString();
			form.setDocumentTypeSK(documentTypeSK);
			form.setResponseNumberSK(documentPriceList.get(i).getDocumentHeaderNumberSK().toString());
			form.setDocumentType("WO_RES");
			// A price SK of zero is replaced by null before the save, so those rows reach
			// saveOtherCost with no key.
			if (documentPriceList.get(i).getDocumentPriceSK().longValue() == 0)
				documentPriceList.get(i).setDocumentPriceSK(null);
		}
		// With an empty list the loop never runs and the fetch below uses whatever response number
		// and type SK the form already held.
		WorkOrderResponseService.getInstance().saveOtherCost(documentPriceList);

		log.debug("After save other cost%%");
		log.debug("documentTypeSK=" + documentTypeSK);

		log.debug("documentTypeSK=" + documentTypeSK);

		// fetch
		Collection<DocumentPrice> documentPrice = WorkOrderResponseService.getInstance()
				.fetchOtherCost(new Long(form.getResponseNumberSK()), form.getDocumentType(),
						new Long(form.getDocumentTypeSK()));
		TenderResponseVO tenderResponseVO = new TenderResponseVO();
		tenderResponseVO.setDocumentPriceList(documentPrice);

		String responseXML = "";
		try {
			responseXML = XMLGenerationUtil.toXML(tenderResponseVO);
			log.debug("responseXML==" + responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			e.printStackTrace();
		}

		request.setAttribute("Message", "Transaction Completed Successfully");

	}

}
