/*
 * Dispatches stores indent commands, taken from the form's command or else the Cmd parameter, to
 * handlers that build and persist inventory document headers. "Open" fills the form and request
 * with the login user's defaults and forwards to "success". "readOnly" puts the record's XML into
 * the form and forwards to "View". Save, Submit, Delete, Find and cancel write XML straight to the
 * response and leave the path null. Every returned record is reloaded through the service, given
 * its workflow approval history from fetchApprovalList, then serialized and escaped.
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
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.StoresIndentForm;
import com.htc.iia.stores.helper.StoresIndentHelper;
import com.htc.iia.stores.service.StoresIndentService;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StoresIndentAction extends BaseAction {

	final static Logger log = Logger.getInstance(StoresIndentAction.class);

	/**
	 * Any exception from processCommand, including the missing-session one, is turned into the
	 * forward built by ExceptionHandler.prepareException.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		StoresIndentForm storesIndentForm=(StoresIndentForm)form;
		String path = null;

		try {
			path = processCommand(storesIndentForm, request, response);

		} catch (Exception anException) {
			return ExceptionHandler.prepareException(request, mapping, anException);
		}
		return (mapping.findForward(path));
	}
	

	private String processCommand(StoresIndentForm storesIndentForm, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String path = null;
		
		// The form's command wins over the request parameter. A command matching no branch, or a
		// null one, leaves the path null.
		String command = storesIndentForm.getCommand() != null ? storesIndentForm.getCommand() : request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if (userProfile == null) {
			// Thrown instead of forwarded so that execute's handler produces the error forward.
			throw new Exception("Session expired");
		}
		if ("Open".equals(command)) {
			this.processOpen(storesIndentForm, request, userProfile);
			path = "success";

		} else if ("Save".equals(command)) {
			// Save and Submit share one routine and differ only in the stored status: DRAFT versus
			// SUBMITTED.
			this.save(storesIndentForm, userProfile, StoresProcessStatusEnum.DRAFT, response);

		} else if ("Submit".equals(command)) {
			this.save(storesIndentForm, userProfile, StoresProcessStatusEnum.SUBMITTED, response);

		} else if ("Delete".equals(command)) {
			this.delete(storesIndentForm, userProfile, response);

		} else if ("Find".equals(command)) {
			// The header SK is parsed with new Long, so a non-numeric or missing value throws, and
			// execute's handler takes over.
			this.search(new Long(storesIndentForm.getDocumentHeaderSK()), userProfile, response);

		} else if ("readOnly".equals(command)) {
			// The SK comes from the indentSK parameter and overwrites whatever the form held.
			storesIndentForm.setDocumentHeaderSK(request.getParameter("indentSK"));
			this.searchForView(storesIndentForm, userProfile, response);
			path = "View";

		} else if ("cancel".equals(command)) {
			this.processCancel(storesIndentForm, request, response, userProfile);
		}

		return path;
	}
	

	/**
	 * Defaults are looked up by the login person's SK and PMA role. The whole map is copied into
	 * the form, while four station and store values, the login SK, today's display date and the
	 * STORES_ADMIN flag go to the page as request attributes. The caller ignores the returned
	 * string and sets its own path.
	 */
	private String processOpen(StoresIndentForm storesIndentForm, HttpServletRequest request,UserProfile userProfile) throws Exception {

		
		StoresIndentService storesIndentService = StoresIndentService.getInstance();
		
		
		HashMap<String, String> defaultValuesMap = storesIndentService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),userProfile.getPmaRole());


		String fieldStationSk = defaultValuesMap.get("fieldStationSk");
		String fieldStation = defaultValuesMap.get("fieldStation");
		String storesSk = defaultValuesMap.get("storesSk");
		String store = defaultValuesMap.get("store");
		
	
		StoresIndentHelper.toFormBeanForMap(defaultValuesMap, storesIndentForm,	userProfile);

		request.setAttribute("loginUserSK", userProfile.getPrsSK());
		request.setAttribute("fieldStationSk", fieldStationSk);
		request.setAttribute("fieldStation", fieldStation);
		request.setAttribute("storesSk", storesSk);
		request.setAttribute("store", store);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("STORES_ADMIN", defaultValuesMap.get("STORES_ADMIN"));
		
		return "success";
	}
	


	private void save(StoresIndentForm storesIndentForm, UserProfile userProfile, StoresProcessStatusEnum storesProcessStatusEnum,
			HttpServletResponse response) throws Exception {
		try {

			InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();

			StoresIndentHelper.toDomainObject(storesIndentForm, documentHeader, userProfile);
			// The status must be set after the helper mapping so it is not replaced by values
			// copied from the form.
			documentHeader.setProcessStatus(storesProcessStatusEnum);
			
			// Detail lines are built only when source XML is present, so a save without it sends
			// the header alone.
			if (!Utilities.isNull(storesIndentForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesIndentMaterialList = StoresIndentHelper.toDomainObject(storesIndentForm, userProfile);
				documentHeader.setInventoryDocumentDetails(storesIndentMaterialList);
			}

			documentHeader =  StoresIndentService.getInstance().save(documentHeader);

			// The persisted header's SK is used to reload the record, so the client receives the
			// stored data with approval history instead of the submitted form.
			this.search(documentHeader.getDocumentHeaderSK(), userProfile, response);

		} catch (Exception anException) {
			log.fatal("Exception occured in the processSave of Indent Action : " + anException.getMessage());
			// Five specific messages are matched by exact text and echoed to the client; any
			// change to that wording elsewhere sends it to the generic branch instead.
			if ("Workflow document type not defined.".equals(anException.getMessage())) {
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction.".equals(anException.getMessage())) {
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria.".equals(anException.getMessage())) {
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval.".equals(anException.getMessage())) {
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons.".equals(anException.getMessage())) {
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			} else {
				// Only unrecognised failures get a stack trace and the generic save error.
				anException.printStackTrace();
				setResponseXML(response, prepareResponseXML("Error occurred while saving the record"));
			}
		}
	}
	


	/**
	 * Maps the form the same way as save but sets no process status. The outcome is one of two
	 * fixed messages, and the exception detail is discarded.
	 */
	private void delete(StoresIndentForm storesIndentForm, UserProfile userProfile, HttpServletResponse response) throws Exception {
		try {

			InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();

			StoresIndentHelper.toDomainObject(storesIndentForm, documentHeader, userProfile);

			if (!Utilities.isNull(storesIndentForm.getSourceXML())) {
				ArrayList<InventoryDocumentDetail> storesIndentMaterialList = StoresIndentHelper.toDomainObject(storesIndentForm, userProfile);
				documentHeader.setInventoryDocumentDetails(storesIndentMaterialList);
			}

			StoresIndentService.getInstance().delete(documentHeader);

			
			setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
		} catch (Exception anException) {

			setResponseXML(response, prepareResponseXML("Error occurred while deleting the record"));
		}
	}

	private void processCancel(StoresIndentForm storesIndentForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		
		InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
		
		StoresIndentService storesIndentService = StoresIndentService.getInstance();		
		// Only the SK is copied from the form; the service call supplies everything else in the
		// returned VO.
		inventoryDocumentHeader.setDocumentHeaderSK(new Long(storesIndentForm.getDocumentHeaderSK()));	
		
		// Unlike search, failures here are not caught, so they reach execute's exception forward.
		InventoryHeaderVO headerVO = storesIndentService.cancel(inventoryDocumentHeader);
		approvalHistory = fetchApprovalList(Long.valueOf(headerVO.getDocumentHeaderSK()));
		headerVO.setApprovalHistory(approvalHistory);
		
		responseXML = XMLGenerationUtil.toXML(headerVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
	}

	
	/**
	 * Uses the profile's company ID together with the SK. A null result leaves the form's
	 * responseXML unchanged, and any failure stores an error message there instead.
	 */
	private void searchForView(StoresIndentForm storesIndentForm, UserProfile userProfile, HttpServletResponse response) {
		String responseXML = null;
		String approvalHistory = null;

		try {
			StoresIndentService storesIndentService = StoresIndentService.getInstance();
			InventoryHeaderVO headerVO = storesIndentService.search(new Long(storesIndentForm.getDocumentHeaderSK()), new Long(userProfile.getCompanyID()));

			if (headerVO != null) {
								
				approvalHistory = fetchApprovalList(Long.valueOf(headerVO.getDocumentHeaderSK()));
				headerVO.setApprovalHistory(approvalHistory);

				responseXML = XMLGenerationUtil.toXML(headerVO);
				responseXML = Utilities.convertToEscapes(responseXML);

				storesIndentForm.setResponseXML(responseXML);
			}
		} catch (Exception anException) {
			anException.printStackTrace();
			storesIndentForm.setResponseXML(prepareResponseXML("Error occurred while searching the record"));
		}
	}

	
	/**
	 * Writes one of three things to the response: "No record found", the escaped record XML, or a
	 * search error. Because exceptions are swallowed, the reload after a save never raises.
	 */
	private void search(Long documentHeaderSK, UserProfile userProfile, HttpServletResponse response) throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		try {
			StoresIndentService storesIndentService = StoresIndentService.getInstance();
			InventoryHeaderVO headerVO = storesIndentService.search(documentHeaderSK, new Long(userProfile.getCompanyID()));
			
			if (headerVO == null) {
				setResponseXML(response, prepareResponseXML("No record found"));
			} else {
				
				approvalHistory = fetchApprovalList(Long.valueOf(headerVO.getDocumentHeaderSK()));
				headerVO.setApprovalHistory(approvalHistory);

				responseXML = XMLGenerationUtil.toXML(headerVO);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
			}
		} catch (Exception anException) {

			setResponseXML(response, prepareResponseXML("Error occurred while searching the record"));
		}
	}
	
	/**
	 * Requests workflow transaction history for the given SK under document code "STORESINDENT".
	 * The result passes through Utilities.removeApprovalProlog before it is attached to the header
	 * VO.
	 */
	private String fetchApprovalList(Long documentHeaderNumberSK) throws Exception  {
		String approvalHistoryXML = null;
		
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();		
		workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
		workflowRequestVO.setCode("STORESINDENT");

		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);


		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}
	
	
}
