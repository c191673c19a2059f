/*
 * Handles stores audit requests, taking the command from the Cmd parameter or, when that is
 * absent, from the form. Document reads and writes go through AuditStoresService as AuditStoresVO
 * objects. Each VO gets its approval history under the STORESAUDIT workflow code before it is
 * turned into XML. Search, save, submit and delete write XML to the response and return no
 * forward. readOnly puts XML on the form for View, while Open and the adjustment commands forward
 * to their pages. A missing session, and failures in view, open or adjustment saving, reach
 * execute, which hands them to ExceptionHandler.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransactionTemp;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.AuditStoresForm;
import com.htc.iia.stores.helper.AuditStoresHelper;
import com.htc.iia.stores.service.AuditStoresService;
import com.htc.iia.stores.service.StoresReceiptService;
import com.htc.iia.stores.vo.AuditStoresVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AuditStoresAction extends BaseAction {

	private static final Logger log = Logger.getInstance(AuditStoresAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = null;
		try {

			AuditStoresForm auditStoresForm = (AuditStoresForm) form;
			// The request parameter wins; the form's command is only a fallback.
			String command = Utilities.isNull(request.getParameter("Cmd")) ? auditStoresForm.getCommand()
					: request.getParameter("Cmd");
			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(auditStoresForm, request, response, command);

			}
		} catch (Exception exception) {
			exception.printStackTrace();
			// The forward that ExceptionHandler builds replaces the normal one for any exception
			// raised below.
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(AuditStoresForm auditStoresForm, HttpServletRequest request,
			HttpServletResponse response, String command) throws Exception {

		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// The exception is not turned into message XML here; it goes to execute's handler.
		if (userProfile == null) {
			throw new Exception("Session expired");
		}
		log.debug("company ID is " + userProfile.getCompanyID());
		log.debug("user is " + userProfile.getUserName());
		log.info("command === " + command);

		// A command not listed below writes nothing and returns a null forward.
		if ("search".equals(command)) {
			searchInventoryDocumentDetails(auditStoresForm, response);
		} else if ("readOnly".equals(command)) {
			// new Long throws NumberFormatException when documentSK is absent or not numeric, and
			// execute's handler receives it.
			auditStoresForm.setDocumentHeaderSK(new Long(request.getParameter("documentSK")));
			searchForView(auditStoresForm, userProfile, response);
			forwardPath = "View";
		} else if ("Save".equals(command) || "Submit".equals(command)) {
			saveInventoryDocumentDetails(auditStoresForm, userProfile, response, command);
		} else if ("Delete".equals(command)) {
			deleteAuditStores(auditStoresForm, response);
		} else if ("Open".equals(command)) {
			processOpen(auditStoresForm, request, userProfile);
			forwardPath = "success";
		} else if ("AdjustmentSave".equals(command)) {
			// No XML is written. The converted rows are saved and the Adjustments page is shown.
			saveMaterialsForAdjustments(auditStoresForm, response, userProfile);
			forwardPath = "Adjustments";
		} else if ("Adjustments".equals(command)) {
			forwardPath = "Adjustments";
		}

		return forwardPath;
	}

	/**
	 * Does the same lookup as search, but the XML goes onto the form for the View page. A null
	 * result is only logged, so the form's XML is left unchanged.
	 */
	private void searchForView(AuditStoresForm auditStoresForm, UserProfile userProfile, HttpServletResponse response) {
		String responseXML = null;
		String approvalHistory = null;
		try {
			AuditStoresVO auditStoresVO = AuditStoresService.getInstance()
					.fetchInventoryDocumentDetail(auditStoresForm.getDocumentHeaderSK());
			if (auditStoresVO != null) {
				approvalHistory = fetchApprovalList(Long.valueOf(auditStoresVO.getDocumentHeaderSK()));
				auditStoresVO.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(auditStoresVO);
				responseXML = Utilities.convertToEscapes(responseXML);
				auditStoresForm.setResponseXML(responseXML);
			} else {
				log.info(" ================ No record found");
			}
		} catch (Exception exception) {
			log.fatal("Exception occured in the searchInventoryDocumentDetails method of AuditStoresAction : "
					+ exception);
			log.error(exception);
			exception.printStackTrace();
			// Wrapped because the method declares no checked exceptions. Wrapping lets the failure
			// reach execute's ExceptionHandler.
			throw new RuntimeException(exception);
		}
	}

	private void saveInventoryDocumentDetails(AuditStoresForm auditStoresForm, UserProfile userProfile,
			HttpServletResponse response, String command) throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		InventoryDocumentHeader documentHeader = null;
		try {
			// Save builds a DRAFT header labelled "Draft" and Submit a SUBMITTED one labelled
			// "Submitted". processCommand only calls this for those two commands, so
			// documentHeader is set before save.
			if ("Save".equals(command)) {
				documentHeader = AuditStoresHelper.toDomainObject(auditStoresForm, userProfile,
						StoresProcessStatusEnum.DRAFT, "Draft");
			} else if ("Submit".equals(command)) {
				documentHeader = AuditStoresHelper.toDomainObject(auditStoresForm, userProfile,
						StoresProcessStatusEnum.SUBMITTED, "Submitted");
			}

			AuditStoresVO auditStoresVO = AuditStoresService.getInstance().save(documentHeader);
			// A null VO from save counts as a failed save and gets the "Unable to save the record"
			// reply.
			if (auditStoresVO != null) {

				approvalHistory = fetchApprovalList(Long.valueOf(auditStoresVO.getDocumentHeaderSK()));
				auditStoresVO.setApprovalHistory(approvalHistory);

				responseXML = XMLGenerationUtil.toXML(auditStoresVO);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
			} else {
				log.info("Exception occured in the else : ");
				setResponseXML(response, prepareResponseXML("Unable to save the record"));
			}

		} catch (DuplicateRecordFoundException exception) {
			log.fatal(
					"Exception occured in the saveInventoryDocumentDetails method of AuditStoresAction : " + exception);
			setResponseXML(response, prepareResponseXML("Record already exist"));

		} catch (Exception exception) {
			log.info(" ----------------------------- >>>> exception.getMessage()" + exception.getMessage());
			// Only the final-approver workflow message is passed to the client; every other
			// failure gets the generic save error.
			if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			} else {
				log.fatal("Exception occured in the saveInventoryDocumentDetails method of AuditStoresAction : "
						+ exception);
				exception.printStackTrace();
				setResponseXML(response, prepareResponseXML("Unable to save the record"));
			}
		}
	}

	/**
	 * A missing record and any failure during lookup both answer NORECORDFOUND, so the client
	 * cannot tell them apart.
	 */
	private void searchInventoryDocumentDetails(AuditStoresForm auditStoresForm, HttpServletResponse response)
			throws Exception {
		String responseXML = null;
		String approvalHistory = null;

		try {
			AuditStoresVO auditStoresVO = AuditStoresService.getInstance()
					.fetchInventoryDocumentDetail(auditStoresForm.getDocumentHeaderSK());
			if (auditStoresVO != null) {
				approvalHistory = fetchApprovalList(Long.valueOf(auditStoresVO.getDocumentHeaderSK()));
				auditStoresVO.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(auditStoresVO);
				responseXML = Utilities.convertToEscapes(responseXML);
			} else {
				responseXML = prepareResponseXML("NORECORDFOUND");
			}
			// A single write covers both the found and the not-found case.
			setResponseXML(response, responseXML);
		} catch (Exception exception) {
			log.fatal("Exception occured in the searchInventoryDocumentDetails method of AuditStoresAction : "
					+ exception);
			responseXML = prepareResponseXML("NORECORDFOUND");
			setResponseXML(response, responseXML);
		}
	}

	private void deleteAuditStores(AuditStoresForm auiditStoresForm, HttpServletResponse response) throws Exception {
		try {
			// Deletes only when the key is present and positive; otherwise the method writes no
			// response.
			if (auiditStoresForm.getDocumentHeaderSK() != null && auiditStoresForm.getDocumentHeaderSK().intValue() > 0) {
				AuditStoresService.getInstance().deleteAuditStores(auiditStoresForm.getDocumentHeaderSK());
				setResponseXML(response, prepareResponseXML("audit stores deleted"));
			}
		} catch (Exception exception) {
			log.fatal("Exception occured in the deleteAuditStores method of AuditStoresAction : " + exception);
			setResponseXML(response, prepareResponseXML("Unable to delete the audit details."));
		}
	}

	private String processOpen(AuditStoresForm auiditStoresForm, HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		// Loads per-user defaults for the logged-in person and role, then puts the login person,
		// the current display date and the STORES_ADMIN value on the request for the page. It also
		// makes that person the default auditor. new Long throws if the person key is not numeric.
		// The returned "success" is ignored, because processCommand sets the forward itself.
		StoresReceiptService storesReceiptService = StoresReceiptService.getInstance();
		HashMap<String, String> defaultValuesMap = storesReceiptService.fetchDefaultValuesForLoginUser(
				new Long(userProfile.getPrsSK()), userProfile.getPmaRole());
		String loginUserSK = userProfile.getPrsSK();
		String loginUser = userProfile.getPrsName();
		request.setAttribute("loginUserSK", loginUserSK);
		request.setAttribute("loginUser", loginUser);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("STORES_ADMIN", defaultValuesMap.get("STORES_ADMIN"));
		auiditStoresForm.setAuditBy(loginUser);
		auiditStoresForm.setEmployeeSK(loginUserSK);
		return "success";
	}

	/**
	 * Unlike a typical document lookup, this one sends no document subtype. Only the key and the
	 * STORESAUDIT code are set.
	 */
	private String fetchApprovalList(Long documentHeaderNumberSK) throws Exception {
		String approvalHistoryXML = null;
		// fetch approval history
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
		workflowRequestVO.setCode("STORESAUDIT");
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}

	/**
	 * The helper turns the form into StorageTransactionTemp rows for the service to save; the
	 * empty list created first is replaced. The method writes no response, and failures propagate
	 * to execute.
	 */
	private void saveMaterialsForAdjustments(AuditStoresForm auditStoresForm, HttpServletResponse response,
			UserProfile userProfile) throws Exception {

		log.info("inside of saveMaterialsForAdjustments.......");
		ArrayList<StorageTransactionTemp> storageTransactionTempList = new ArrayList<StorageTransactionTemp>();
		storageTransactionTempList = AuditStoresHelper.toDomainObjectForStorageTransactionTemp(auditStoresForm,
				userProfile);
		log.info("...............1111111.......");
		AuditStoresService.getInstance().saveMaterialsForAdjustments(storageTransactionTempList);
	}
}
