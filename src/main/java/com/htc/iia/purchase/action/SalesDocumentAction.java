/*
 * Struts action behind the purchase-order screens that picks its work from the "Cmd" request
 * parameter and the "userProfile" session attribute. A "new" command for a "purchaseOrder"
 * document fills the form with the login user's defaults and forwards to "success". Every other
 * command goes through processCommand. Most of those commands reply by writing XML to the response
 * through setResponseXML, so they return no forward. "readOnly" and "OtherCost" instead fill the
 * form and return a named forward. Save, search and read-only views attach approval history built
 * by fetchApprovalList from the workflow transaction history.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.makereceipt.service.MakeReceiptService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.purchase.helper.SalesDocumentHelper;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.service.SalesDocumentService;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is used for BAP Sales Document Details.
 * 
 */
@SuppressWarnings("unchecked")
public class SalesDocumentAction extends BaseAction {
	/**
	 * Single logger for this action, used for both info traces and fatal error reports.
	 */
	private final Logger log = Logger.getInstance(SalesDocumentAction.class);

	/**
	 * This method is used for processing the request coming from the Struts framework to appropriate
	 * methods.
	 */
	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		// Stays null unless a branch sets it, so a "new" command for any document other than
		// "purchaseOrder" ends with findForward(null).
		String forwardPath = null;
		String cmd = httpServletRequest.getParameter("Cmd");
		String document = httpServletRequest.getParameter("document");
		// The session must already hold a UserProfile under "userProfile"; every branch below
		// reads the user's keys and role from it.
		UserProfile userProfile = (UserProfile) httpServletRequest.getSession().getAttribute(
				"userProfile");
		SalesDocumentForm salesDocumentForm = (SalesDocumentForm) actionForm;

		try {

			if ("new".equals(cmd)) {
				if ("purchaseOrder".equals(document)) {

					// Runs before the defaults are loaded and puts the PURCHASE_ADMIN flag on the
					// request for the page.
					checkAccessbility(httpServletRequest, userProfile);

					IndentService indentService = IndentService.getIndentService();
					HashMap<String, String> defaultValuesMap = indentService
							.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),
									userProfile.getPmaRole());
					// The helper copies the default values into the form first; the document type
					// is then forced to "PUR_ORDER" for new purchase orders.
					SalesDocumentHelper.toFormBeanForMap(defaultValuesMap, salesDocumentForm,
							userProfile);
					salesDocumentForm.setDocumentType("PUR_ORDER");
					// These values are copied from the defaults map onto request attributes so the
					// page can read them directly, along with today's display date.
					String fieldStationSk = defaultValuesMap.get("fieldStationSk");
					String departmentDescription = defaultValuesMap.get("departmentDescription");
					httpServletRequest.setAttribute("departmentDescription", departmentDescription);
					String businessPartnerSK = defaultValuesMap.get("businessPartnerSK");
					httpServletRequest.setAttribute("fieldStationSk", fieldStationSk);
					httpServletRequest.setAttribute("businessPartnerSK", businessPartnerSK);
					httpServletRequest.setAttribute("date", Utilities.getDisplayDate(Utilities
							.now()));
					forwardPath = "success";
				}
			} else {
				// processCommand catches its own exceptions, so the two catch blocks below mainly
				// see failures from the "new" branch.
				forwardPath = processCommand(httpServletRequest, httpServletResponse,
						salesDocumentForm, cmd);
			}

		} catch (RecordNotFoundException recordNotFoundException) {
			log.fatal("Exception", recordNotFoundException);
			// Both handlers log the exception and hand it to ExceptionHandler, whose forward
			// replaces the normal one.
			return ExceptionHandler.prepareException(httpServletRequest, actionMapping,
					recordNotFoundException);
		} catch (Exception exception) {
			log.fatal("Exception", exception);
			return ExceptionHandler.prepareException(httpServletRequest, actionMapping, exception);
		}
		return actionMapping.findForward(forwardPath);
	}

	/**
	 * This method is used to process the request based on the command.
	 */
	private String processCommand(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, SalesDocumentForm salesDocumentForm, String cmd)
			throws Exception {
		// Only "OtherCost" and the close commands assign this; the other commands either return a
		// literal forward or leave it null after writing XML.
		String forwardPath = null;
		try {
			UserProfile userProfile = (UserProfile) httpServletRequest.getSession().getAttribute(
					"userProfile");

			if ("save".equals(cmd)) {
				// "save" and "submit" share one path and differ only in the status passed: DRAFT
				// for save, SUBMITTED for submit.
				save(salesDocumentForm, userProfile, PurchaseProcessStatusEnum.DRAFT,
						httpServletRequest, httpServletResponse, cmd);
			} else if ("search".equals(cmd)) {
				search(salesDocumentForm, httpServletResponse);
			} else if ("submit".equals(cmd)) {

				save(salesDocumentForm, userProfile, PurchaseProcessStatusEnum.SUBMITTED,
						httpServletRequest, httpServletResponse, cmd);
			} else if ("delete".equals(cmd)) {
				delete(salesDocumentForm, httpServletResponse);
			} else if ("readOnly".equals(cmd)) {
				searchForReadOnly(salesDocumentForm, httpServletRequest, httpServletResponse);
				// The only command that forwards to a page built from form data rather than
				// writing XML to the response.
				return "readOnly";
			} else if ("fetchBudgetDetails".equals(cmd)) {
				fetchBudgetDetails(salesDocumentForm, httpServletRequest, httpServletResponse);
				// Returns at once; the XML naming the budget list has already been written.
				return null;
			} else if ("OtherCost".equals(cmd)) {
				forwardPath = fetchOtherCostDetails(salesDocumentForm, httpServletRequest);
			} else if ("Close".equals(cmd) || "CloseNoInvoice".equals(cmd)) {
				// The document type argument is always the literal "Close", while cmd carries
				// whether it is "Close" or "CloseNoInvoice" through to the service.
				forwardPath = closeDocument(salesDocumentForm, userProfile, "Close",
						httpServletResponse, cmd);
			} else if ("Payment".equals(cmd)) {
				savePaymentDetails(salesDocumentForm, httpServletRequest, httpServletResponse);
			} else if ("sendmailtovendor".equals(cmd)) {
				sendMailToVendor(salesDocumentForm, httpServletRequest, httpServletResponse,
						userProfile);
			}
		} catch (Exception exception) {

			// Any failure in a command is sent back as XML carrying the exception's localized
			// message, and the method then returns the still-null forward.
			exception.printStackTrace();
			setResponseXML(httpServletResponse, prepareResponseXML(exception.getLocalizedMessage()));
		}
		return forwardPath;

	}

	/**
	 * This method is used to save the PurchaseOrder Details.
	 */

	private String save(SalesDocumentForm salesDocumentForm, UserProfile userProfile,
			PurchaseProcessStatusEnum purchaseProcessStatusEnum,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String cmd)
			throws Exception {
		String forwardPath = null;

		String responseXML = null;

		try {
			String approvalHistory = null;
			DocumentHeader salesDocumentHeader = new DocumentHeader();
			// The material lines arrive as an XML string on the form and are turned into
			// DocumentDetail objects further down.
			String xmlString = salesDocumentForm.getMaterialDetailsXML();
			salesDocumentForm.getBudgetDetailsXML();
			log.info(xmlString);
			HashMap<String, String> otherParameters = new HashMap<String, String>();
			IndentService indentService = IndentService.getIndentService();
			// The login user's defaults are fetched again here because the business partner key is
			// needed as the modifying user.
			HashMap<String, String> defaultValuesMap = indentService
					.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),
							userProfile.getPmaRole());

			// Builds the header from the form with the chosen status; the modifying user set on
			// the next line comes later and so overrides anything the helper set there.
			SalesDocumentHelper.toDomainObject(salesDocumentForm, salesDocumentHeader, userProfile,
					cmd, purchaseProcessStatusEnum);
			salesDocumentHeader.setUserModifiedSK(defaultValuesMap.get("businessPartnerSK"));
			// otherParameters is passed as a new empty map.
			ArrayList<DocumentDetail> materialDetails = SalesDocumentHelper
					.toDomainObjectForMaterialDetails(otherParameters, userProfile, xmlString);

			ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = SalesDocumentHelper
					.toDomainObjectForBudgetDetails(salesDocumentForm, userProfile);
			// Material lines and budget assignments are attached to the header before the service
			// call so they are saved together.
			salesDocumentHeader.setDocumentDetails(materialDetails);
			salesDocumentHeader.setBudgetDetails(documentBudgetAssignments);
			SalesDocumentWrapper documentDetails = SalesDocumentService.getInstance().save(
					salesDocumentHeader, salesDocumentForm.getDocumentType());

			log.info("po details............" + documentDetails);

			// On submit, a null result from the service is taken to mean no budget, and the user
			// gets a budget message instead of document XML.
			if (PurchaseProcessStatusEnum.SUBMITTED.equals(purchaseProcessStatusEnum)
					&& (documentDetails == null)) {
				log.info("Budget not available.");
				setResponseXML(
						httpServletResponse,
						prepareResponseXML("Purchase order cannot be submitted. Please make sure that budget is available."));

			} else {
				log.info("po details............" + XMLGenerationUtil.toXML(documentDetails));

				// Approval history is fetched from the saved header and attached to the wrapper so
				// one XML reply carries both.
				approvalHistory = fetchApprovalList(documentDetails.getDocumentHeader());
				documentDetails.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(documentDetails);
				// The XML is passed through Utilities.convertToEscapes before it is written to the
				// response.
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(httpServletResponse, responseXML);
			}
		} catch (Exception exception) {

			// Known service messages are echoed back to the client word for word; any other
			// exception becomes the generic "Unable to perform the transaction." reply.
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				responseXML = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(httpServletResponse, responseXML);
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				responseXML = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(httpServletResponse, responseXML);
			} else if ("No final approver found for this transaction.".equals(exception
					.getMessage())) {
				responseXML = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(httpServletResponse, responseXML);
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				responseXML = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(httpServletResponse, responseXML);
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				responseXML = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(httpServletResponse, responseXML);
			} else if ("Please make sure that budget is available"
					.equals(exception.getMessage())) {
				responseXML = prepareResponseXML("Please make sure that budget is available");
				setResponseXML(httpServletResponse, responseXML);
			} else if ("Please ensure that net purchase value is less than 9,99,99,99,99,999.99."
					.equals(exception.getMessage())) {
				responseXML = prepareResponseXML("Please ensure that net purchase value is less than 9,99,99,99,99,999.99.");
				setResponseXML(httpServletResponse, responseXML);
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(httpServletResponse, responseXML);
			}
			// Logged after the reply is written, whichever message was chosen.
			log
					.fatal("Exception occured in the save method of sales document action "
							+ exception.getMessage());
		}

		return forwardPath;
	}

	/**
	 * This method is used to delete the PurchaseOrder Details.
	 */
	private void delete(SalesDocumentForm salesDocumentForm, HttpServletResponse httpServletResponse)
			throws Exception {
		// Deletes by the header key on the form, always as a "PUR_ORDER" document, then replies
		// with the fixed code "PURCHASE_ORDER_DELETED".
		SalesDocumentService.getInstance().delete(new Long(salesDocumentForm.getDocumentHeaderSK()),
				"PUR_ORDER");
		setResponseXML(httpServletResponse, prepareResponseXML("PURCHASE_ORDER_DELETED"));
	}

	/**
	 * This method is used to search the PurchaseOrder Details.
	 */
	private void search(SalesDocumentForm salesDocumentForm, HttpServletResponse httpServletResponse)
			throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		SalesDocumentWrapper wrapper = new SalesDocumentWrapper();

		log.info("DocumentType......................" + salesDocumentForm.getDocumentType());

		// Unlike searchForReadOnly, the key and document type come from the form, and the result
		// is written to the response instead of stored on the form.
		wrapper = SalesDocumentService.getInstance().fetchDocumentDetail(
				Utilities.convertToLong(salesDocumentForm.getDocumentHeaderSK()),
				salesDocumentForm.getDocumentType());
		approvalHistory = fetchApprovalList(wrapper.getDocumentHeader());
		wrapper.setApprovalHistory(approvalHistory);
		responseXML = XMLGenerationUtil.toXML(wrapper);
		responseXML = Utilities.convertToEscapes(responseXML);
		log.info(responseXML);
		setResponseXML(httpServletResponse, responseXML);
	}

	/**
	 * This method is used to fetch the OtherCost Details.
	 */
	private String fetchOtherCostDetails(SalesDocumentForm xForm, HttpServletRequest request) {

		try {
			Long documentHeaderNumberSK = 0L;

			// Only when "headerNumberSK" is present are both keys parsed; otherwise the form is
			// left unchanged and the "otherCost" forward is still returned.
			if (!Utilities.isNull(request.getParameter("headerNumberSK"))) {
				// A non-numeric "documentTypeSK" or "headerNumberSK" makes Long.valueOf throw,
				// which the catch below wraps in a RuntimeException.
				Long documentTypeSK = Long.valueOf(request.getParameter("documentTypeSK"));
				documentHeaderNumberSK = Long.valueOf(request.getParameter("headerNumberSK"));
				ArrayList otherCostDetails = SalesDocumentService.getInstance()
						.fetchOtherCostDetails(documentHeaderNumberSK, documentTypeSK);
				// The other-cost rows are stored on the form as XML together with the document
				// type key, for the page behind the "otherCost" forward.
				xForm.setOtherCostXML(XMLGenerationUtil.toXML(otherCostDetails));
				xForm.setDocumentTypeSK(request.getParameter("documentTypeSK"));
			}
		} catch (Exception exception) {
			log.fatal("Exception occured in fetchOtherCostDetails method of WorkOrderAction"
					+ exception);
			// Rethrown unchecked, so processCommand's catch turns it into an XML error reply.
			throw new RuntimeException(exception);
		}
		return "otherCost";
	}

	/**
	 * This method is used to close the PurchaseOrder Details.
	 */

	private String closeDocument(SalesDocumentForm xForm, UserProfile userProfile,
			String documentType, HttpServletResponse httpServletResponse, String cmd)
			throws Exception {
		String forwardPath = null;
		try {
			Long documentHeaderSK = new Long(0);
			String message = null;
			// Both the header key and the company ID must be present; if either is missing no
			// close is attempted and message stays null in the reply.
			if (!Utilities.isNull(xForm.getDocumentHeaderSK())
					&& !Utilities.isNull(userProfile.getCompanyID())) {
				documentHeaderSK = Long.valueOf(xForm.getDocumentHeaderSK());

				message = SalesDocumentService.getInstance().closeDocument(documentType,
						documentHeaderSK, Utilities.convertToLong(userProfile.getCompanyID()), cmd);
			}
			setResponseXML(httpServletResponse, prepareResponseXML(message));
		} catch (Exception exception) {
			// The service's failure codes ("failure", "failuregrn", "failurepr", "failureinv") are
			// passed back to the client as they are, and anything else becomes the generic
			// message.
			if ("failure".equals(exception.getMessage())) {
				setResponseXML(httpServletResponse, prepareResponseXML("failure"));
			} else if ("failuregrn".equals(exception.getMessage())) {
				setResponseXML(httpServletResponse, prepareResponseXML("failuregrn"));
			} else if ("failurepr".equals(exception.getMessage())) {
				setResponseXML(httpServletResponse, prepareResponseXML("failurepr"));
			} else if ("failureinv".equals(exception.getMessage())) {
				setResponseXML(httpServletResponse, prepareResponseXML("failureinv"));
			} else {
				setResponseXML(httpServletResponse, prepareResponseXML("Unable to perform the transaction."));
			}
			exception.printStackTrace();
			log.fatal("Exception occured in closeDocument method of WorkOrderAction" + exception);
		}

		return forwardPath;

	}

	/**
	 * Asks the service whether the user's role counts as a "PURCHASE_ADMIN" evaluator and leaves
	 * the Boolean on the request under that same name for the page.
	 */
	public void checkAccessbility(HttpServletRequest request, UserProfile profile) throws Exception {
		SalesDocumentService service = SalesDocumentService.getInstance();
		Boolean salesDocEvaluator = service.isSalesDocumentEvaluator("PURCHASE_ADMIN", profile
				.getPmaRole());
		request.setAttribute("PURCHASE_ADMIN", salesDocEvaluator);

	}

	public String savePaymentDetails(SalesDocumentForm salesDocumentForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
			throws Exception {
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) httpServletRequest.getSession().getAttribute(
				"userProfile");
		String responseXML;
		try {
			BapFinanceTransaction bapFinanceTransaction = new BapFinanceTransaction();
			// The helper fills a new BapFinanceTransaction from the form, and the receipt
			// service's save result is returned to the client as XML.
			bapFinanceTransaction = SalesDocumentHelper.toDomainObjectPaymentDetails(
					salesDocumentForm, bapFinanceTransaction, userProfile);
			responseXML = XMLGenerationUtil.toXML(MakeReceiptService.getInstance()
					.saveReceiptDetails(bapFinanceTransaction));

			setResponseXML(httpServletResponse, responseXML);
		} catch (Exception exception) {
			// On failure the raw exception message is sent back as the reply.
			responseXML = prepareResponseXML(exception.getMessage());
			setResponseXML(httpServletResponse, responseXML);
			exception.printStackTrace();

		}
		return forwardPath;
	}

	private String fetchApprovalList(DocumentHeader documentHeader) throws Exception {

		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		// The workflow lookup uses the header number key, the fixed code "PURCHASEORDER" and the
		// header's classification code as sub-type.
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		workflowRequestVO.setCode("PURCHASEORDER");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());

		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		// The prolog is removed so the history can be embedded inside the wrapper's XML.
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);

		return approvalHistoryXML;
	}

	private void searchForReadOnly(SalesDocumentForm salesDocumentForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
			throws Exception {
		// Key and document type are read from request parameters, not the form; the form's
		// document type is only logged.
		String documentHeaderNumberSK = httpServletRequest.getParameter("documentHeaderSK");
		log.info("............................. documentHeaderNumberSK  :" + documentHeaderNumberSK);
		String documentType = httpServletRequest.getParameter("documentType");
		String responseXML = null;
		String approvalHistory = null;
		SalesDocumentWrapper wrapper = new SalesDocumentWrapper();

		log.info("DocumentType......................" + salesDocumentForm.getDocumentType());

		wrapper = SalesDocumentService.getInstance().fetchDocumentDetail(
				Utilities.convertToLong(documentHeaderNumberSK), documentType);
		approvalHistory = fetchApprovalList(wrapper.getDocumentHeader());
		wrapper.setApprovalHistory(approvalHistory);
		responseXML = XMLGenerationUtil.toXML(wrapper);
		responseXML = Utilities.convertToEscapes(responseXML);
		// Stored on the form instead of written to the response, for the page behind the
		// "readOnly" forward.
		salesDocumentForm.setReadOnlyXML(responseXML);

	}

	private void fetchBudgetDetails(SalesDocumentForm salesDocumentForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
			throws Exception {
		String documentHeaderNumberSK = httpServletRequest.getParameter("documentHeaderSK");
		log.info("............................. documentHeaderNumberSK  :" + documentHeaderNumberSK);

		ArrayList<DocumentBudgetAssignment> documentBudgetAssignments = SalesDocumentService
				.getInstance().fetchDocumentBudgetAssignments(
						Utilities.convertToLong(documentHeaderNumberSK));
		String listName = null;
		// A non-empty assignment list selects "FetchBudgetInfoForPurchaseOrder"; a null or empty
		// one selects "FetchDefaultBudgetInfoForPurchaseOrder", and only that name is sent back.
		if ((documentBudgetAssignments != null) && (documentBudgetAssignments.size() > 0)) {
			listName = "FetchBudgetInfoForPurchaseOrder";
		} else {
			listName = "FetchDefaultBudgetInfoForPurchaseOrder";
		}
		setResponseXML(httpServletResponse, prepareResponseXML(listName));
	}

	public void sendMailToVendor(SalesDocumentForm salesDocumentForm,
			HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
			UserProfile userProfile) throws Exception {
		String approvalHistory = null;
		String responseXML = null;

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The workflow request is built from the form's document fields and the user's profile
		// before the try, so a failure here, such as a non-numeric department key in Long.valueOf,
		// reaches processCommand's catch instead of the mail failure reply.
		workflowRequestVO.setDocumentSubTypeCode(salesDocumentForm
				.getDocumentClassificationCode());
		workflowRequestVO.setDocumentSubTypeSK(Utilities.convertToLong(salesDocumentForm
				.getDocumentClassificationSK()));
		workflowRequestVO.setDocumentSK(Utilities.convertToLong(salesDocumentForm
				.getDocumentHeaderSK()));
		workflowRequestVO.setDocumentNumber(salesDocumentForm.getDocumentNumber());
		workflowRequestVO.setStatus(salesDocumentForm.getDocumentStatus());
		workflowRequestVO.setUser(userProfile.getUserName());
		workflowRequestVO.setRoleSK(Utilities.convertToLong(userProfile.getPrimaryRoleSK()));
		workflowRequestVO.setOwnerPartySK(Utilities.convertToLong(userProfile.getPartySK()));
		workflowRequestVO.setCompanyID(userProfile.getCompanyID());
		workflowRequestVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		SalesDocumentWrapper salesDocumentWrapper = new SalesDocumentWrapper();
		try {
			// The service returns the approval history, which goes back with a success message in
			// one wrapper.
			approvalHistory = SalesDocumentService.getInstance()
					.sendMailToVendor(workflowRequestVO);
			salesDocumentWrapper.setApprovalHistory(approvalHistory);
			salesDocumentWrapper.setMailMessage("Mail sent successfully.");
			responseXML = XMLGenerationUtil.toXML(salesDocumentWrapper);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(httpServletResponse, responseXML);

		} catch (Exception exception) {
			// On any failure the history is cleared and a fixed failure message is returned in the
			// same wrapper format, so the client always gets the same XML shape.
			salesDocumentWrapper.setApprovalHistory(null);
			salesDocumentWrapper.setMailMessage("Unable to send mail to vendor.");
			responseXML = XMLGenerationUtil.toXML(salesDocumentWrapper);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(httpServletResponse, responseXML);
		}

	}

}
