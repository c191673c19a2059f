/*
 * Struts action for work-order documents that reads the "Cmd" request parameter and dispatches to
 * a handler: open a blank form with the user's defaults, save as draft or submit, search, load
 * read-only, delete, close, fetch or save other costs, and save payment receipts. Open, OtherCost
 * and readOnly return a forward name that execute resolves to a page. Every other handler writes
 * an XML reply straight to the response and leaves the forward null. Loaded or saved documents get
 * their workflow approval history attached before being serialized. Save, close, other-cost save
 * and payment turn their failures into message XML; other exceptions reach execute, which logs
 * them and lets ExceptionHandler build the forward.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.BapFinanceTransaction;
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
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class used to create the Work Order
 * 
 */
public class WorkOrderAction extends BaseAction {

	static final Logger log = Logger.getInstance(WorkOrderAction.class);

	/**
	 * Casts the form and delegates to processCommand. A null forward name comes back for commands
	 * that have already written their XML reply, and it is passed to findForward unchanged.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		SalesDocumentForm salesDocumentForm = (SalesDocumentForm) form;
		try {
			forwardPath = processCommand(salesDocumentForm, request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of WorkOrderAction : "
					+ exception);
			// Catches anything processCommand lets through, including the RuntimeException wrapped
			// by fetchOtherCostDetails and the NumberFormatException that delete can raise.
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method will call the corresponding action method
	 * 
	 * @param salesDocumentForm
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */

	private String processCommand(SalesDocumentForm salesDocumentForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		// A missing Cmd parameter is replaced by an empty string before the check below, so the
		// comparisons never run against null.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? ""
				: request.getParameter("Cmd");
		// The session's user profile is read once here and passed to the handlers that need the
		// user's person key, role or company id.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		if (!Utilities.isNull(command)) {

			// Command names are matched exactly, with their case ("Open" but "save"). A command
			// that matches nothing falls through, and the method returns a null forward.
			if ("Open".equals(command)) {

				forwardPath = processOpen(request, userProfile,
						salesDocumentForm);

			} else if ("save".equals(command)) {
				// Save and submit share one method and differ only in the status passed in, DRAFT
				// or SUBMITTED. The reply is written as XML and the returned value is ignored.
				save(salesDocumentForm, userProfile,
						PurchaseProcessStatusEnum.DRAFT, request, response,
						command);

			} else if ("OtherCost".equals(command)) {

				forwardPath = fetchOtherCostDetails(salesDocumentForm, request);
			} else if ("readOnly".equals(command)) {
				// Only this branch returns directly. The document XML is placed on the form for
				// the "readOnly" page instead of being written to the response.
				searchForReadOnly(salesDocumentForm, request, response);
				return "readOnly";
			} else if ("SaveOtherCost".equals(command)) {

				forwardPath = saveOtherCostDetails(salesDocumentForm,
						userProfile, response);

			} else if ("Close".equals(command) || "CloseNoInvoice".equals(command)) {

				// Both close commands pass the fixed value "Close" as the document type. The raw
				// command also goes through, so the service can tell Close from CloseNoInvoice.
				forwardPath = closeDocument(salesDocumentForm, userProfile,
						"Close", response, command);
			} else if ("search".equals(command)) {
				search(salesDocumentForm, response);

			} else if ("submit".equals(command)) {
				save(salesDocumentForm, userProfile,
						PurchaseProcessStatusEnum.SUBMITTED, request, response,
						command);

			} else if ("delete".equals(command)) {

				delete(salesDocumentForm, response);
			} else if ("Payment".equals(command)) {
				savePaymentDetails(salesDocumentForm, request, response);

			}

		} else {

			log.fatal("Missing command from request");
		}

		return forwardPath;
	}

	/**
	 * This method is for Open method.
	 * 
	 * @param request
	 * @param userProfile
	 * @param salesDocumentForm
	 * @return
	 * @throws Exception
	 */

	private String processOpen(HttpServletRequest request,
			UserProfile userProfile, SalesDocumentForm salesDocumentForm)
			throws Exception {
		String forwardPage = null;

		// Runs first so the PURCHASE_ADMIN request attribute is set before the form is populated.
		checkAccessbility(request, userProfile);

		IndentService indentService = IndentService.getIndentService();
		// Default values are looked up by the user's person key and role. The same map fills the
		// form bean and supplies the three values exposed below as request attributes.
		HashMap<String, String> defaultValuesMap = indentService
				.fetchDefaultValuesForLoginUser(
						new Long(userProfile.getPrsSK()),
						userProfile.getPmaRole());

		SalesDocumentHelper.toFormBeanForMap(defaultValuesMap,
				salesDocumentForm, userProfile);
		// Set after toFormBeanForMap, so this type is the last one written to the form whatever
		// the helper did.
		salesDocumentForm.setDocumentType("WO_ORDER");

		String fieldStationSk = defaultValuesMap.get("fieldStationSk");

		String businessPartnerSK = defaultValuesMap.get("businessPartnerSK");
		String departmentDescription = defaultValuesMap
				.get("departmentDescription");

		request.setAttribute("departmentDescription", departmentDescription);

		request.setAttribute("fieldStationSk", fieldStationSk);
		request.setAttribute("businessPartnerSK", businessPartnerSK);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));

		forwardPage = "success";

		return forwardPage;

	}

	/**
	 * This method used to save the document
	 * 
	 * @param salesDocumentForm
	 * @param userProfile
	 * @param purchaseProcessStatusEnum
	 * @param request
	 * @param response
	 * @param command
	 * @return
	 * @throws Exception
	 */

	private String save(SalesDocumentForm salesDocumentForm,
			UserProfile userProfile,
			PurchaseProcessStatusEnum purchaseProcessStatusEnum,
			HttpServletRequest request, HttpServletResponse response,
			String command) throws Exception {

		String forwardPage = null;
		String mesgInfo = null;
		String responseXML = null;

		try {
			String approvalHistory = null;
			DocumentHeader documentHeader = null;
			SalesDocumentWrapper salesDocumentWrapper = null;
			ArrayList<DocumentBudgetAssignment> salesDocumentList = null;
			documentHeader = new DocumentHeader();
			// The material lines arrive as one XML string from the form and are turned into
			// DocumentDetail objects further down.
			String xmlString = salesDocumentForm.getMaterialDetailsXML();
			// This map starts empty and is handed to the material-details helper together with the
			// XML string.
			HashMap<String, String> map = new HashMap<String, String>();
			IndentService indentService = IndentService.getIndentService();
			// Defaults are fetched again here only to get businessPartnerSK, which is recorded as
			// the header's modifying-user key.
			HashMap<String, String> defaultValuesMap = indentService
					.fetchDefaultValuesForLoginUser(new Long(userProfile
							.getPrsSK()), userProfile.getPmaRole());
			// Builds the header from the form. The command and status decide whether it is stored
			// as a draft or a submitted document.
			SalesDocumentHelper.toDomainObject(salesDocumentForm,
					documentHeader, userProfile, command,
					purchaseProcessStatusEnum);

			documentHeader.setUserModifiedSK(defaultValuesMap
					.get("businessPartnerSK"));

			ArrayList<DocumentDetail> documentDetails = SalesDocumentHelper
					.toDomainObjectForMaterialDetails(map, userProfile, xmlString);

			documentHeader.setDocumentDetails(documentDetails);

			salesDocumentList = SalesDocumentHelper
					.toDomainObjectForBudgetDetails(salesDocumentForm,
							userProfile);

			documentHeader.setBudgetDetails(salesDocumentList);
			// The service saves the header with its detail and budget lists, using the document
			// type carried by the form.
			salesDocumentWrapper = SalesDocumentService.getInstance().save(
					documentHeader, salesDocumentForm.getDocumentType());

			// On submit, a null wrapper from the service is read as a budget shortfall, and only a
			// message is sent back.
			if (PurchaseProcessStatusEnum.SUBMITTED
					.equals(purchaseProcessStatusEnum)
					&& salesDocumentWrapper == null) {
				mesgInfo = "Work order cannot be submitted. Please make sure that budget is available.";

				responseXML = prepareResponseXML(mesgInfo);
				setResponseXML(response, responseXML);

			} else {

				approvalHistory = fetchApprovalList(salesDocumentWrapper
						.getDocumentHeader());

				salesDocumentWrapper.setApprovalHistory(approvalHistory);
				// On success the saved wrapper, carrying its approval history, is serialized and
				// escaped before being written.
				responseXML = XMLGenerationUtil.toXML(salesDocumentWrapper);
				responseXML = Utilities.convertToEscapes(responseXML);

				setResponseXML(response, responseXML);

			}

		} catch (Exception exception) {

			// Known service messages are echoed back word for word so the page can show them; any
			// other failure becomes "Unable to perform the transaction.". For example, an
			// exception whose message is "No reporting person found for approval." yields that
			// same text in the reply XML.
			if ("Workflow document type not defined.".equals(exception
					.getMessage())) {
				responseXML = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(response, responseXML);

			} else if ("No approvers found for the given criteria."
					.equals(exception.getMessage())) {
				responseXML = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(response, responseXML);

			} else if ("No final approver found for this transaction."
					.equals(exception.getMessage())) {
				responseXML = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(response, responseXML);
			} else if ("No reporting person found for approval."
					.equals(exception.getMessage())) {
				responseXML = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(response, responseXML);

			} else if ("No role assigned for the approving persons."
					.equals(exception.getMessage())) {
				responseXML = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(response, responseXML);
			} else if ("Please ensure that net purchase value is less than 9,99,99,99,99,999.99."
					.equals(exception.getMessage())) {
				responseXML = prepareResponseXML("Please ensure that net purchase value is less than 9,99,99,99,99,999.99.");
				setResponseXML(response, responseXML);
			} else {
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);

			}

			log
					.fatal("Exception occured in the save method of work order action "
							+ exception.getMessage());
		}

		// Always null; the outcome travels only in the response XML.
		return forwardPage;

	}

	/**
	 * This method used to search the document.
	 * 
	 * @param salesDocumentForm
	 * @param response
	 * @throws Exception
	 */

	private void search(SalesDocumentForm salesDocumentForm,
			HttpServletResponse response) throws Exception {

		String responseXML = null;
		String approvalHistory = null;
		SalesDocumentWrapper salesDocumentWrapper = new SalesDocumentWrapper();

		log.info("DocumentType......................"
				+ salesDocumentForm.getDocumentType());
		// The document key comes from the form as a string and is converted to Long. The form's
		// document type selects which kind of document the service loads.
		salesDocumentWrapper = SalesDocumentService.getInstance()
				.fetchDocumentDetail(
						Utilities.convertToLong(salesDocumentForm
								.getDocumentHeaderSK()),
						salesDocumentForm.getDocumentType());

		// Approval history is fetched from the loaded header and attached to the wrapper before
		// serialization, as save does.
		approvalHistory = fetchApprovalList(salesDocumentWrapper
				.getDocumentHeader());

		salesDocumentWrapper.setApprovalHistory(approvalHistory);

		responseXML = XMLGenerationUtil.toXML(salesDocumentWrapper);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);

	}

	/**
	 * This method used to delete the document.
	 * 
	 * @param salesDocumentForm
	 * @param response
	 * @throws Exception
	 */

	private void delete(SalesDocumentForm salesDocumentForm,
			HttpServletResponse response) throws Exception {

		// The type is fixed to WO_ORDER rather than taken from the form. new Long on a non-numeric
		// key throws NumberFormatException, which is not caught here.
		SalesDocumentService.getInstance().delete(
				new Long(salesDocumentForm.getDocumentHeaderSK()),
				"WO_ORDER");

		// The reply is the fixed token "PURCHASE_ORDER_DELETED" wrapped by prepareResponseXML, not
		// a free message.
		setResponseXML(response,
				prepareResponseXML("PURCHASE_ORDER_DELETED"));

	}

	/**
	 * This method used to save the other cost details.
	 * 
	 * @param form
	 * @param userProfile
	 * @param response
	 * @return
	 * @throws Exception
	 */

	private String saveOtherCostDetails(SalesDocumentForm form,
			UserProfile userProfile, HttpServletResponse response)
			throws Exception {

		try {
			// Converts the form's other-cost rows into DocumentPrice objects. The list the service
			// returns after saving is what gets serialized back.
			ArrayList<DocumentPrice> otherCostList = SalesDocumentHelper
					.toDomainObjectForOtherCost(form, userProfile);

			ArrayList otherCostDetails = SalesDocumentService.getInstance()
					.saveOtherCostDetails(otherCostList);
			setResponseXML(response, XMLGenerationUtil
					.toXML(otherCostDetails));

		} catch (Exception e) {
			// Any failure in conversion, saving or serialization becomes the generic message. The
			// method returns null on both paths.
			setResponseXML(response,
					prepareResponseXML("Unable to perform the transaction."));
			log
					.fatal("Exception in saveOtherCostDetails of WorkOrderAction"
							+ e);
		}

		return null;
	}

	/**
	 * This method used to fetch the other cost details.
	 * 
	 * @param form
	 * @param request
	 * @return
	 */

	private String fetchOtherCostDetails(SalesDocumentForm form,
			HttpServletRequest request) {

		try {
			Long documentHeaderNumberSK = new Long(0);
			ArrayList otherCostDetails = null;

			// Costs are loaded only when headerNumberSK is present. Without it the form is left
			// untouched, but "otherCost" is still returned.
			if (!Utilities.isNull(request.getParameter("headerNumberSK"))) {
				// documentTypeSK must also be a numeric parameter. If it is not, Long.valueOf
				// throws, and the error is wrapped at the bottom of the method.
				Long documentTypeSK = Long.valueOf(request
						.getParameter("documentTypeSK"));
				documentHeaderNumberSK = Long.valueOf(request
						.getParameter("headerNumberSK"));
				otherCostDetails = SalesDocumentService.getInstance()
						.fetchOtherCostDetails(documentHeaderNumberSK,
								documentTypeSK);

				// The result is stored on the form for the other-cost page rather than written to
				// the response, unlike saveOtherCostDetails.
				form.setOtherCostXML(XMLGenerationUtil
						.toXML(otherCostDetails));
				form.setDocumentTypeSK(request.getParameter("documentTypeSK"));

			}

		} catch (Exception exception) {
			log
					.fatal("Exception occured in fetchOtherCostDetails method of WorkOrderAction"
							+ exception);
			throw new RuntimeException(exception);
		}

		return "otherCost";

	}

	/**
	 * This method used to close the document.
	 * 
	 * @param form
	 * @param userProfile
	 * @param documentType
	 * @param response
	 * @param command
	 * @return
	 * @throws Exception
	 */

	private String closeDocument(SalesDocumentForm form,
			UserProfile userProfile, String documentType,
			HttpServletResponse response, String command) throws Exception {

		String forwardPath = null;
		String message = null;

		try {
			Long documentHeaderSK = new Long(0);

			// When the form has no header key, the service is not called, message stays null, and
			// null is still passed to prepareResponseXML.
			if (!Utilities.isNull(form.getDocumentHeaderSK())) {
				documentHeaderSK = Long.valueOf(form.getDocumentHeaderSK());

				// The service receives "Close" as the type, the parsed header key, the user's
				// company id converted to Long, and the original command.
				message = SalesDocumentService.getInstance().closeDocument(
						documentType, documentHeaderSK,
						Utilities.convertToLong(userProfile.getCompanyID()),
						command);
			}

			setResponseXML(response, prepareResponseXML(message));

		} catch (Exception exception) {
			 // Failure codes thrown by the service ("failure", "failuregrn", "failurepr",
			 // "failureinv") are passed through to the client unchanged. Any other exception
			 // yields the generic message.
			 if ("failure".equals(exception.getMessage()) ) {
	             setResponseXML(response, prepareResponseXML("failure"));

	         }
	         else if ("failuregrn".equals(exception.getMessage())) {
	             setResponseXML(response, prepareResponseXML("failuregrn"));

	         }
	         else if ("failurepr".equals(exception.getMessage())) {
	             setResponseXML(response, prepareResponseXML("failurepr"));

	         }
	         
	         else if ("failureinv".equals(exception.getMessage())) {
	             setResponseXML(response, prepareResponseXML("failureinv"));

	         }
	         else {
	             setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
	         }
			exception.printStackTrace();
			log
					.fatal("Exception occured in closeDocument method of WorkOrderAction"
							+ exception);
		}

		return forwardPath;

	}

	/**
	 * This method used to save the payment details.
	 * 
	 * @param salesDocForm
	 * @param request
	 * @param response
	 * @return
	 */

	public String savePaymentDetails(SalesDocumentForm salesDocForm,
			HttpServletRequest request, HttpServletResponse response) {

		String forwardPath = null;
		// Unlike the other handlers, this one reads the user profile from the session itself, so
		// it needs only the request and response.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		try {

			BapFinanceTransaction bapFinanceTransaction = new BapFinanceTransaction();

			// The helper fills the new BapFinanceTransaction from the form, and the object it
			// returns is the one passed to the receipt service.
			bapFinanceTransaction = SalesDocumentHelper
					.toDomainObjectPaymentDetails(salesDocForm,
							bapFinanceTransaction, userProfile);

			// The result of saving the receipt is serialized directly as the reply.
			String responseXML = XMLGenerationUtil
					.toXML(MakeReceiptService.getInstance()
							.saveReceiptDetails(bapFinanceTransaction));
			setResponseXML(response, responseXML);
			return forwardPath;
		} catch (Exception exception) {
			exception.printStackTrace();
			// Writing the error reply can itself throw. That second failure is only logged, so
			// this method never lets an exception escape.
			try {
				setResponseXML(response,
						prepareResponseXML("Unable to perform the transaction."));
			} catch (Exception e) {
				log.fatal("Exception in savePaymentDetails of WorkOrderAction"
						+ e);
			}

		}

		return null;
	}

	/**
	 * This method used to check the Purchase Admin role.
	 * 
	 * @param request
	 * @param profile
	 * @throws Exception
	 */

	private void checkAccessbility(HttpServletRequest request,
			UserProfile profile) throws Exception {
		SalesDocumentService salesDocService = SalesDocumentService
				.getInstance();

		// Asks whether the user's role counts as a PURCHASE_ADMIN evaluator and stores the Boolean
		// under the same name for the page to read.
		Boolean salesDocEvaluator = salesDocService.isSalesDocumentEvaluator(
				"PURCHASE_ADMIN", profile
						.getPmaRole());
		request.setAttribute("PURCHASE_ADMIN",
				salesDocEvaluator);
	}

	/**
	 * Fetches the workflow approval history of the document as XML.
	 * 
	 * @param documentHeader
	 * @return
	 * @throws Exception
	 */
	private String fetchApprovalList(DocumentHeader documentHeader)
			throws Exception {
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The workflow lookup uses the header's document number key, the fixed workflow code
		// "WORKORDER" and the header's classification code as the subtype.
		workflowRequestVO.setDocumentSK(documentHeader
				.getDocumentHeaderNumberSK());
		workflowRequestVO.setCode("WORKORDER");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader
				.getDocumentClassificationCode());// code not sk
		approvalHistoryXML = WorkflowManager
				.getTransactionHistoryXML(workflowRequestVO);
		// The history XML goes through removeApprovalProlog before it is attached to the wrapper
		// and serialized with it.
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);

		return approvalHistoryXML;
	}

	/**
	 * Loads the document for read-only display and stores its XML in the form.
	 * 
	 * @param salesDocumentForm
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void searchForReadOnly(SalesDocumentForm salesDocumentForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Unlike search, the document key and type come from request parameters rather than the
		// form. A missing key is passed to Utilities.convertToLong as null.
		String documentHeaderNumberSK = request.getParameter("documentHeaderSK");
		log.info("............................. documentHeaderNumberSK  :"+documentHeaderNumberSK);
		String documentType = request.getParameter("documentType");

		String responseXML = null;
		String approvalHistory = null;
		SalesDocumentWrapper salesDocumentWrapper = new SalesDocumentWrapper();

		log.info("DocumentType......................" + documentType);
		salesDocumentWrapper = SalesDocumentService.getInstance()
				.fetchDocumentDetail(
						Utilities.convertToLong(documentHeaderNumberSK),
						documentType);

		approvalHistory = fetchApprovalList(salesDocumentWrapper
				.getDocumentHeader());

		salesDocumentWrapper.setApprovalHistory(approvalHistory);

		responseXML = XMLGenerationUtil.toXML(salesDocumentWrapper);
		responseXML = Utilities.convertToEscapes(responseXML);
		// The escaped XML is kept on the form instead of being written to the response, because
		// processCommand forwards to the "readOnly" page.
		salesDocumentForm.setReadOnlyXML(responseXML);

	}

}
