/*
 * Struts action for stores receipts, bound to StoresReturnForm: it takes a command from the form
 * or the Cmd parameter, requires a user profile in the session, and dispatches to find, read-only
 * view, save, submit, delete, open or cancel. Persisting commands build an InventoryDocumentHeader
 * through StoresReceptHelper and StoresReturnHelper and pass it to the StoresReceiptService
 * singleton, whose save and cancel return a header. Lookups go through searchStoresReceipt with
 * the header key and the user's company ID, and each record found gets its approval history under
 * the STORESRECEIPT workflow code before being serialized to escaped XML. Results are written into
 * the response, except for Open and readOnly, which return a forward name.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.InternalIssueEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.StoresReturnForm;
import com.htc.iia.stores.helper.StoresReceptHelper;
import com.htc.iia.stores.helper.StoresReturnHelper;
import com.htc.iia.stores.service.StoresReceiptService;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StoresReceiptAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(StoresReceiptAction.class);

	/**
	 * Errors escaping processCommand, including those from cancel and from converting the Find
	 * key, are logged and turned into an error forward by ExceptionHandler.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		StoresReturnForm storesForm = (StoresReturnForm) form;
		String forwardPath = null;

		try {
			forwardPath = processCommand(storesForm, request, response);
		} catch (Exception anException) {
			log.error("Exception while trying to process stores receipt:"
					+ anException);
			return ExceptionHandler.prepareException(request, mapping,
					anException);
		}
		return mapping.findForward(forwardPath);
	}

	/** This is the central point of action to decide the command */
	private String processCommand(StoresReturnForm storesForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;

		// The form's command wins over the Cmd parameter; when neither matches a branch, nothing
		// runs and the method returns null.
		String command = (storesForm.getCommand() != null) ? storesForm
				.getCommand() : request.getParameter("Cmd");

		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		if (userProfile == null) {
			throw new Exception("Session expired");
		}

		if ("Find".equals(command)) {
			// Find converts the form's header key with new Long, so an empty or non-numeric key
			// throws NumberFormatException here, which execute reports; errors inside the lookup
			// itself come back as XML.
			this.search(new Long(storesForm.getDocumentHeaderSK()), userProfile,
					response);

		}

		else if ("readOnly".equals(command)) {
			// The documentSK parameter replaces the form's header key so searchForView looks up
			// the requested document.
			storesForm
					.setDocumentHeaderSK(request.getParameter("documentSK"));
			// Search and set the details
			this.searchForView(storesForm, userProfile, response);
			forwardPath = "View";
		}

		else if ("Save".equals(command)) {

			this.save(storesForm, userProfile, StoresProcessStatusEnum.DRAFT,
					response);
		}

		else if ("Delete".equals(command)) {

			this.delete(storesForm, userProfile, response);
		}

		else if ("Submit".equals(command)) {

			this.save(storesForm, userProfile,
					StoresProcessStatusEnum.SUBMITTED, response);
		}

		else if ("Open".equals(command)) {
			this.processOpen(storesForm, request, userProfile);
			forwardPath = "success";
		}

		else if ("cancel".equals(command)) {
			// Cancel writes its own result XML and leaves forwardPath null.
			this.processCancel(storesForm, request, response, userProfile);
		}
		return forwardPath;
	}

	/**
	 * Looks up the record within the user's company and stores the escaped XML on the form for the
	 * View page; a missing record is only logged and leaves the form unchanged. Any failure is
	 * rethrown unchecked so execute shows the error forward.
	 */
	private void searchForView(StoresReturnForm storesForm,
			UserProfile userProfile, HttpServletResponse response) {
		String responseXML = null;
		String approvalHistory = null;
		try {
			InventoryHeaderVO headerVO = StoresReceiptService.getInstance()
					.searchStoresReceipt(new Long(storesForm.getDocumentHeaderSK()),
							new Long(userProfile.getCompanyID()));
			if (headerVO == null) {
				log.info(" ================ No record found");
			} else {
				approvalHistory = this
						.fetchApprovalList(Long.valueOf(headerVO.getDocumentHeaderSK()));
				headerVO.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(headerVO);
				responseXML = Utilities.convertToEscapes(responseXML);
				storesForm.setResponseXML(responseXML);

			}

		} catch (Exception anException) {
			log.error(anException);
			anException.printStackTrace();
			throw new RuntimeException(anException);
		}
	}

	/**
	 * Same preparation as the inward screen: STORES_ADMIN from the user's defaults, the current
	 * display date, and the logged-in person preset as receiver on the form. processCommand does
	 * not use the returned name.
	 */
	private String processOpen(StoresReturnForm storesForm,
			HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		StoresReceiptService storesReceiptService = StoresReceiptService
				.getInstance();
		HashMap<String, String> defaultValuesMap = storesReceiptService
				.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),
						userProfile.getPmaRole());
		String loginUserSK = userProfile.getPrsSK();
		String loginUser = userProfile.getPrsName();

		request.setAttribute("loginUserSK", loginUserSK);
		request.setAttribute("loginUser", loginUser);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("STORES_ADMIN",
				defaultValuesMap.get("STORES_ADMIN"));
		storesForm.setReceivedBy(loginUser);
		storesForm.setReceivedBySK(loginUserSK);
		return "success";
	}

	/**
	 * Cancels the document named by the form's header key: only that key is set on a fresh header
	 * before the service call, and the header the service returns supplies the key for the
	 * approval history. There is no catch here, so a failed cancel reaches execute and yields an
	 * error forward rather than an XML message.
	 */
	private void processCancel(StoresReturnForm storesForm,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
		StoresReceiptService storesReceiptService = StoresReceiptService
				.getInstance();
		inventoryDocumentHeader.setDocumentHeaderSK(new Long(storesForm
				.getDocumentHeaderSK()));
		InventoryHeaderVO headerVO = storesReceiptService.cancel(inventoryDocumentHeader);
		approvalHistory = this.fetchApprovalList(Long.valueOf(headerVO.getDocumentHeaderSK()));
		headerVO.setApprovalHistory(approvalHistory);
		responseXML = XMLGenerationUtil.toXML(headerVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
	}

	private void save(StoresReturnForm storesForm, UserProfile userProfile,
			StoresProcessStatusEnum storesProcessStatusEnum,
			HttpServletResponse response) throws Exception {
		// Unlike the inward save, the document is marked INTERNAL, detail lines come from
		// StoresReturnHelper.toReceiptDomainObject, and the reply is not built here: the header
		// returned by the service supplies the key, and search writes the stored record.
		try {
			InventoryDocumentHeader IBToDomainObject = new InventoryDocumentHeader();

			StoresReceptHelper.toDomainObject(storesForm, IBToDomainObject, userProfile);
			IBToDomainObject.setProcessStatus(storesProcessStatusEnum);
			if (!Utilities.isNull(storesForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesReceiptMaterialList = StoresReturnHelper
						.toReceiptDomainObject(storesForm, userProfile);
				IBToDomainObject
						.setInventoryDocumentDetails(storesReceiptMaterialList);
			}
			IBToDomainObject.setInternalIssue(InternalIssueEnum.INTERNAL);

			IBToDomainObject = StoresReceiptService.getInstance().save(IBToDomainObject);
			// search catches its own errors, so a failed reload after a successful save is
			// reported as a search error, not a save error.
			search(IBToDomainObject.getDocumentHeaderSK(), userProfile, response);
		} catch (Exception anException) {
			log.fatal("Exception occured in the processSave of stores receipt Action : "
					+ anException.getMessage());
			// Exact message matches for workflow setup problems are echoed to the client; anything
			// else prints a stack trace and returns a generic save error.
			if ("Workflow document type not defined."
					.equals(anException.getMessage())) {
				this.setResponseXML(response,
						this.prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction."
					.equals(anException.getMessage())) {
				this.setResponseXML(response,
						this.prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria."
					.equals(anException.getMessage())) {
				this.setResponseXML(response,
						this.prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval."
					.equals(anException.getMessage())) {
				this.setResponseXML(response,
						this.prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons."
					.equals(anException.getMessage())) {
				this.setResponseXML(response,
						this.prepareResponseXML("No role assigned for the approving persons."));
			} else {
				anException.printStackTrace();
				this.setResponseXML(response,
						this.prepareResponseXML("Error occurred while saving the record"));
			}
		}

	}

	/**
	 * Restricts the lookup to the user's company ID; a null result gives No record found, and any
	 * error, including one from the approval history lookup, gives a search error message instead
	 * of an exception.
	 */
	private void search(Long documentHeaderSK, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		try {
			InventoryHeaderVO headerVO = StoresReceiptService.getInstance()
					.searchStoresReceipt(documentHeaderSK,
							new Long(userProfile.getCompanyID()));
			if (headerVO == null) {
				setResponseXML(response,
						this.prepareResponseXML("No record found"));
			} else {
				approvalHistory = this
						.fetchApprovalList(Long.valueOf(headerVO.getDocumentHeaderSK()));
				headerVO.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(headerVO);
				responseXML = Utilities.convertToEscapes(responseXML);

				setResponseXML(response, responseXML);

			}

		} catch (Exception anException) {
			log.error(anException);
			setResponseXML(response,
					this.prepareResponseXML("Error occurred while searching the record"));
		}

	}

	private void delete(StoresReturnForm storesForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {

		try {
			InventoryDocumentHeader IBToDomainObject = new InventoryDocumentHeader();

			StoresReceptHelper.toDomainObject(storesForm, IBToDomainObject, userProfile);

			if (!Utilities.isNull(storesForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesReceiptMaterialList = StoresReturnHelper
						.toDomainObject(storesForm, userProfile);
				IBToDomainObject
						.setInventoryDocumentDetails(storesReceiptMaterialList);
			}
			// Both outcomes answer with an XML message; the deleted record is not sent back.
			StoresReceiptService.getInstance().delete(IBToDomainObject);
			setResponseXML(response,
					this.prepareResponseXML("Transaction completed successfully."));

		} catch (Exception anException) {
			log.error(anException);
			setResponseXML(response,
					this.prepareResponseXML("Error occurred while deleting the record"));
		}

	}

	/**
	 * Same history lookup as the inward action, but under the STORESRECEIPT workflow code.
	 */
	private String fetchApprovalList(Long documentHeaderNumberSK)
			throws Exception {

		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
		workflowRequestVO.setCode("STORESRECEIPT");
		approvalHistoryXML = WorkflowManager
				.getTransactionHistoryXML(workflowRequestVO);
		approvalHistoryXML = Utilities
				.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}

}
