/*
 * Struts action for the stores inward screen: it takes a command from the form or the Cmd request
 * parameter, requires a user profile in the session, and dispatches to open, save, submit, search,
 * delete or read-only view handling. Save and Delete build an InventoryDocumentHeader from the
 * form through StoresInwardHelper and hand it to the StoresInwardService singleton, while search
 * and the view path fetch a StoresInwardIB by its header key. Each record returned gets its
 * workflow approval history under the STORESINWARD code and is then serialized to escaped XML.
 * Save, Submit, search and Delete write that XML, or a message built by prepareResponseXML,
 * straight into the response; Open and readOnly return a forward name so a page is rendered.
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
import com.htc.iia.stores.form.StoresInwardForm;
import com.htc.iia.stores.helper.StoresInwardHelper;
import com.htc.iia.stores.ib.StoresInwardIB;
import com.htc.iia.stores.service.StoresInwardService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StoresInwardAction extends BaseAction {

	static final Logger log = Logger.getInstance(StoresInwardAction.class);

	/** This is the default action of a StoresInward */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// Any exception from command handling, including the RuntimeException thrown by
		// searchForView, is turned into an error forward by ExceptionHandler and does not
		// propagate further.
		StoresInwardForm storesInwardForm = (StoresInwardForm) form;
		String forwardPath = null;

		try {
			forwardPath = processCommand(storesInwardForm, request, response);

		} catch (Exception anException) {
			return ExceptionHandler.prepareException(request, mapping,
					anException);
		}

		// forwardPath stays null for commands that already wrote XML into the response; only Open
		// and readOnly name a forward.
		return mapping.findForward(forwardPath);

	}

	/** This is the central point of action to decide the command */
	private String processCommand(StoresInwardForm storesInwardForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;

		// A command set on the form wins over the Cmd request parameter, so a form command of Save
		// with Cmd=Open runs Save; an unknown or absent command matches no branch and the method
		// returns null.
		String command = (storesInwardForm.getCommand() != null) ? storesInwardForm
				.getCommand() : request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		// Every command needs the session's userProfile; without it processing stops with a
		// Session expired exception, which execute reports through ExceptionHandler.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}

		if ("Open".equals(command)) {
			this.processOpen(storesInwardForm, request, userProfile);
			forwardPath = "success";
		} else if ("Save".equals(command)) {

			// Save and Submit share one path and differ only in the process status stamped on the
			// header, DRAFT versus SUBMITTED.
			this.save(storesInwardForm, userProfile,
					StoresProcessStatusEnum.DRAFT, response);
		}

		else if ("Submit".equals(command)) {

			this.save(storesInwardForm, userProfile,
					StoresProcessStatusEnum.SUBMITTED, response);
		}

		else if ("search".equals(command)) {
			this.processSearch(storesInwardForm, request, response, userProfile);
		} else if ("Delete".equals(command)) {
			this.delete(storesInwardForm, userProfile, response);
		} else if ("readOnly".equals(command)) {
			// The read-only view takes its key from the documentSK parameter, replacing whatever
			// header key the form carried.
			storesInwardForm.setStoresInwardHeaderSK(request
					.getParameter("documentSK"));
			// Search and set the details
			this.searchForView(storesInwardForm, userProfile, response);
			forwardPath = "View";
		}
		return forwardPath;
	}

	/**
	 * Prepares a new entry screen: the defaults looked up for the user's person key and role
	 * supply the STORES_ADMIN request attribute, and the logged-in person is preset as receiver on
	 * the form. processCommand ignores the returned name and sets its own forward.
	 */
	private String processOpen(StoresInwardForm storesInwardForm,
			HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		StoresInwardService storesInwardService = StoresInwardService
				.getInstance();
		HashMap<String, String> defaultValuesMap = storesInwardService
				.fetchDefaultValuesForLoginUser(
						new Long(userProfile.getPrsSK()),
						userProfile.getPmaRole());
		String loginUserSK = userProfile.getPrsSK();
		String loginUser = userProfile.getPrsName();

		request.setAttribute("loginUserSK", loginUserSK);
		request.setAttribute("loginUser", loginUser);
		// The current date is supplied for display in the format produced by
		// Utilities.getDisplayDate.
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("STORES_ADMIN",
				defaultValuesMap.get("STORES_ADMIN"));
		storesInwardForm.setReceivedBy(loginUser);
		storesInwardForm.setReceivedBySK(loginUserSK);
		return "success";
	}

	/** Saves the stores inward with the given process status */

	private void save(StoresInwardForm storesInwardForm,
			UserProfile userProfile,
			StoresProcessStatusEnum storesProcessStatusEnum,
			HttpServletResponse response) throws Exception {

		// Builds the header from the form, stamps the status, attaches detail lines only when the
		// form carries source XML, and marks the document EXTERNAL before saving. The IB returned
		// by the service supplies the header key for the approval history, which is therefore
		// fetched after the save. Failures while saving are answered with an XML message rather
		// than rethrown.
		try {
			String approvalHistory = null;
			String responseXML = null;
			InventoryDocumentHeader IBToDomainObject = new InventoryDocumentHeader();
			StoresInwardHelper.toDomainObject(storesInwardForm,
					IBToDomainObject, userProfile);
			IBToDomainObject.setProcessStatus(storesProcessStatusEnum);
			// The modifier key is overwritten only when the form sends a login person key;
			// otherwise the value set by the helper stays.
			if (storesInwardForm.getLoginPersonSK() != null) {
				IBToDomainObject.setUserModifiedSK(storesInwardForm
						.getLoginPersonSK());
			}
			log.info("********storesInwardForm.getLoginPersonSK()..........."
					+ storesInwardForm.getLoginPersonSK());

			// Without source XML the header is saved with no detail list set on it.
			if (!Utilities.isNull(storesInwardForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesInwardMaterialList = StoresInwardHelper
						.toDomainObject(storesInwardForm, userProfile);
				IBToDomainObject
						.setInventoryDocumentDetails(storesInwardMaterialList);
			}
			IBToDomainObject.setInternalIssue(InternalIssueEnum.EXTERNAL);

			log.info("********before save..........."
					+ XMLGenerationUtil.toXML(IBToDomainObject));

			StoresInwardIB storesInwardIB = StoresInwardService.getInstance()
					.save(IBToDomainObject);
			approvalHistory = fetchApprovalList(storesInwardIB
					.getStoresInwardHeaderSK().longValue());
			storesInwardIB.setApprovalHistory(approvalHistory);
			responseXML = XMLGenerationUtil.toXML(storesInwardIB);
			responseXML = Utilities.convertToEscapes(responseXML);
			this.setResponseXML(response, responseXML);

			log.info("********stores inward............" + responseXML);
		} catch (Exception anException) {
			log.fatal("Exception occured in the processSave of Inward Action : "
					+ anException.getMessage());
			// Exception messages are compared exactly: the listed workflow and quantity messages
			// are echoed to the client unchanged, and any other message prints a stack trace and
			// is replaced by a generic save error.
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
			}

			else if ("Sorry unable to submit the record. Please make sure that received quantity does not exceed goods issued quantity"
					.equals(anException.getMessage())) {
				this.setResponseXML(
						response,
						this.prepareResponseXML("Sorry unable to submit the record. Please make sure that received quantity does not exceed goods issued quantity"));
			} else {
				anException.printStackTrace();
				this.setResponseXML(response,
						this.prepareResponseXML("Error occurred while saving the record"));
			}
		}
	}

	/**
	 * Fetches one record by the header key on the form and writes it as XML to the response. An
	 * empty key skips the lookup, so the reply is No record found, the same as when the service
	 * returns null. Errors are answered with a fetch error message, and a failure while writing
	 * that message is only logged.
	 */
	public void processSearch(StoresInwardForm storesInwardForm,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) {
		try {
			StoresInwardIB storesInwardIB = null;
			String responseXML = null;
			String approvalHistory = null;
			if (!Utilities.isNull(storesInwardForm.getStoresInwardHeaderSK())) {
				storesInwardIB = StoresInwardService.getInstance()
						.fetchStoresInwardDetails(
								Utilities.convertToLong(storesInwardForm
										.getStoresInwardHeaderSK()));
			}
			if (storesInwardIB == null) {
				setResponseXML(response,
						this.prepareResponseXML("No record found"));
			} else {
				approvalHistory = fetchApprovalList(storesInwardIB
						.getStoresInwardHeaderSK().longValue());
				storesInwardIB.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(storesInwardIB);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);

				log.info("********stores inward............" + responseXML);
			}
		} catch (Exception anException) {
			anException.printStackTrace();
			try {
				setResponseXML(response,
						this.prepareResponseXML("Error occurred while fetching the record"));
			} catch (Exception responseException) {
				log.error(responseException);
			}
		}
	}

	/** This deletes a stores inward record */
	private void delete(StoresInwardForm storesInwardForm,
			UserProfile userProfile, HttpServletResponse response)
			throws Exception {

		// Builds the same header and detail objects as save, without a status or issue type, and
		// passes them to the service delete; both success and failure are reported as XML
		// messages, not as a forward.
		try {
			InventoryDocumentHeader IBToDomainObject = new InventoryDocumentHeader();
			StoresInwardHelper.toDomainObject(storesInwardForm,
					IBToDomainObject, userProfile);

			if (!Utilities.isNull(storesInwardForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesInwardMaterialList = StoresInwardHelper
						.toDomainObject(storesInwardForm, userProfile);
				IBToDomainObject
						.setInventoryDocumentDetails(storesInwardMaterialList);
			}
			StoresInwardService.getInstance().delete(IBToDomainObject);
			setResponseXML(response,
					this.prepareResponseXML("Transaction completed successfully."));

		} catch (Exception anException) {
			log.error(anException);
			setResponseXML(response,
					this.prepareResponseXML("Error occurred while deleting the record"));
		}
	}

	/**
	 * Asks WorkflowManager for the transaction history of one document under the STORESINWARD
	 * workflow code and passes it through Utilities.removeApprovalProlog before it is attached to
	 * a record.
	 */
	private String fetchApprovalList(Long documentHeaderNumberSK)
			throws Exception {
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
		workflowRequestVO
				.setCode("STORESINWARD");
		approvalHistoryXML = WorkflowManager
				.getTransactionHistoryXML(workflowRequestVO);
		approvalHistoryXML = Utilities
				.removeApprovalProlog(approvalHistoryXML);

		return approvalHistoryXML;
	}

	/**
	 * Unlike processSearch, the escaped XML is stored on the form for the View page to render and
	 * nothing is written to the response; a missing record leaves the form's response XML
	 * unchanged. Failures are rethrown unchecked so execute routes them to the error forward.
	 */
	private void searchForView(StoresInwardForm storesInwardForm,
			UserProfile userProfile, HttpServletResponse response) {
		String responseXML = null;
		StoresInwardIB storesInwardIB = null;
		String approvalHistory = null;
		try {
			// The key converted here is the documentSK parameter that processCommand copied onto
			// the form.
			storesInwardIB = StoresInwardService.getInstance()
					.fetchStoresInwardDetails(
							Utilities.convertToLong(storesInwardForm
									.getStoresInwardHeaderSK()));

			if (storesInwardIB != null) {
				approvalHistory = fetchApprovalList(storesInwardIB
						.getStoresInwardHeaderSK().longValue());
				storesInwardIB.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(storesInwardIB);
				responseXML = Utilities.convertToEscapes(responseXML);
				storesInwardForm.setResponseXML(responseXML);
			}

		} catch (Exception anException) {
			anException.printStackTrace();
			throw new RuntimeException(anException);
		}
	}

}
