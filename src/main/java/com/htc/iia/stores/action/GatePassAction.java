package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.GatePassForm;
import com.htc.iia.stores.helper.GatePassHelper;
import com.htc.iia.stores.service.GatePassService;
import com.htc.iia.stores.service.StoresReceiptService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class would be responsible for processing the commands of a Gatepass
 * such as opening, searching, saving, submitting, deleting and cancelling.
 * 
 * @see BaseAction
 */
public class GatePassAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;

		try {
			GatePassForm gatePassForm = (GatePassForm) form;
			forwardPath = processCommand(gatePassForm, request, response);

		} catch (Exception exception) {

			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);

	}

	/**
	 * <p>
	 * This method would process the command as per supplied by the client.
	 * </p>
	 * 
	 * @param gatePassForm
	 * @param request
	 * @param response
	 * @return String
	 * @throws Exception
	 */
	private String processCommand(GatePassForm gatePassForm,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;

		String command = gatePassForm.getCommand() != null ? gatePassForm
				.getCommand() : request.getParameter("Cmd");

		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		if (userProfile == null)
			throw new Exception("Session expired");

		if ("Find".equals(command)) {

			search(new Long(gatePassForm.getDocumentHeaderSK()), userProfile,
					response);

			// Used for viewing document
		}else if ("readOnly".equals(command)) {
			gatePassForm.setDocumentHeaderSK(request
					.getParameter("documentSK"));

			searchForView(gatePassForm, userProfile, response);

			forwardPath = "View";
		}

		else if ("SearchMaterials".equals(command)) {

			searchMaterials(new Long(gatePassForm.getGoodsIssueNumberSK()),
					userProfile, response);
		}

		else if ("Save".equals(command)) {

			save(gatePassForm, userProfile, StoresProcessStatusEnum.DRAFT,
					response);

		} else if ("Delete".equals(command)) {

			delete(gatePassForm, userProfile, response);

		} else if ("Submit".equals(command)) {

			save(gatePassForm, userProfile, StoresProcessStatusEnum.SUBMITTED,
					response);
		} else if ("Cancel".equals(command)) {

			cancel(gatePassForm, userProfile, StoresProcessStatusEnum.CANCELLED,
					response);
		} else if ("Open".equals(command)) {

			processOpen(gatePassForm, request, userProfile);

			forwardPath = "success";

		}
		return forwardPath;
	}

	/**
	 * This method is responsible for Fetching records for Read Only mode.
	 */
	private void searchForView(GatePassForm gatePassForm,
			UserProfile userProfile, HttpServletResponse response) {

		String responseXML = null;
		InventoryDocumentHeader headerDetails = null;
		String approvalHistory = null;

		try {

			headerDetails = GatePassService.getInstance().search(
					new Long(gatePassForm.getDocumentHeaderSK()),
					new Long(userProfile.getCompanyID()));

			if (headerDetails != null) {

				approvalHistory = fetchApprovalList(headerDetails
						.getDocumentHeaderSK());

				headerDetails.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(headerDetails);
				responseXML = Utilities.convertToEscapes(responseXML);

				gatePassForm.setResponseXML(responseXML);

			}

		} catch (Exception anException) {

			anException.printStackTrace();
			gatePassForm.setResponseXML(Utilities.convertToEscapes(
					prepareResponseXML("Error occurred while searching the record")));

		}

	}

	/**
	 * This method is responsible for construct the domain object for Inventory
	 * Document Header and redirect the service call , and response
	 * 
	 * @param gatePassForm
	 * @param userProfile
	 * @param documentStatus
	 * @throws Exception
	 *             if an exceptional condition occurs in the underlying layer.
	 */
	private void save(GatePassForm gatePassForm, UserProfile userProfile,
			StoresProcessStatusEnum documentStatus, HttpServletResponse response)
			throws Exception {
		String responseXML = null;
		InventoryDocumentHeader documentHeader = null;
		String approvalHistory = null;
		try {
			documentHeader = new InventoryDocumentHeader();

			// setting header details
			GatePassHelper.toDomainObjectForInventoryDocumentHeader(
					gatePassForm, documentHeader, userProfile);

			// setting details part details

			ArrayList<InventoryDocumentDetail> materialList = GatePassHelper
					.getInventoryDocumentDetails(
							gatePassForm.getMaterialsXML(), userProfile);

			documentHeader.setProcessStatus(documentStatus);

			// the lines posted, none when the saved ones are not changed (GatePassLogic.save goes through them)
			if (materialList != null) {
				documentHeader.setInventoryDocumentDetails(materialList);
			}

			documentHeader = GatePassService.getInstance().save(documentHeader);

			approvalHistory = fetchApprovalList(documentHeader
					.getDocumentHeaderSK());

			documentHeader.setApprovalHistory(approvalHistory);

			responseXML = XMLGenerationUtil.toXML(documentHeader);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);

		} catch (DuplicateRecordFoundException recordFoundException) {
			setResponseXML(response, prepareResponseXML(recordFoundException
					.getMessage()));
		} catch (Exception anException) {
			if ("Workflow document type not defined.".equals(anException
					.getMessage())) {
				setResponseXML(response,
						prepareResponseXML("Workflow document type not defined."));

			} else if ("No final approver found for this transaction."
					.equals(anException.getMessage())) {
				setResponseXML(response,
						prepareResponseXML("No final approver found for this transaction."));

			} else if ("No approvers found for the given criteria.".equals(anException.getMessage())) {
				setResponseXML(response,
						prepareResponseXML("No approvers found for the given criteria."));

			} else if ("No reporting person found for approval.".equals(anException.getMessage())) {
				setResponseXML(response,
						prepareResponseXML("No reporting person found for approval."));

			} else if ("No role assigned for the approving persons.".equals(anException.getMessage())) {
				setResponseXML(response,
						prepareResponseXML("No role assigned for the approving persons."));

			} else {
				anException.printStackTrace();
				setResponseXML(response, prepareResponseXML("Error occurred while saving the record"));

			}
		}

	}

	/**
	 * This method is responsible for searching the gate pass record and
	 * writing it with its approval history to the response.
	 * 
	 * @param documentHeaderSK
	 * @param userProfile
	 * @throws Exception
	 *             if an exceptional condition occurs in the underlying layer.
	 */
	private void search(Long documentHeaderSK, UserProfile userProfile,
			HttpServletResponse response) throws Exception {

		String responseXML = null;
		InventoryDocumentHeader headerDetails = null;
		String approvalHistory = null;

		try {

			headerDetails = GatePassService.getInstance().search(
					documentHeaderSK, new Long(userProfile.getCompanyID()));

			if (headerDetails == null) {
				setResponseXML(response, prepareResponseXML("No record found"));

			} else {

				approvalHistory = fetchApprovalList(headerDetails
						.getDocumentHeaderSK());

				headerDetails.setApprovalHistory(approvalHistory);

				responseXML = XMLGenerationUtil.toXML(headerDetails);

				responseXML = Utilities.convertToEscapes(responseXML);

				setResponseXML(response, responseXML);

			}

		} catch (Exception anException) {

			setResponseXML(response, prepareResponseXML("Error occurred while searching the record"));
		}

	}

	/**
	 * This method is responsible for search material details against goods
	 * issue number
	 * 
	 * @param goodsIssueNumberSK
	 * @throws Exception
	 *             if an exceptional condition occurs in the underlying layer.
	 */
	private void searchMaterials(Long goodsIssueNumberSK,
			UserProfile userProfile, HttpServletResponse response)
			throws Exception {

		String responseXML = null;
		InventoryDocumentHeader headerDetails = null;

		try {

			headerDetails = GatePassService.getInstance().searchMaterials(
					goodsIssueNumberSK, new Long(userProfile.getCompanyID()));

			if (headerDetails == null) {
				setResponseXML(response, prepareResponseXML("No record found"));

			} else {
				responseXML = XMLGenerationUtil.toXML(headerDetails);

				setResponseXML(response, responseXML);

			}

		} catch (Exception anException) {
			anException.printStackTrace();
			setResponseXML(response, prepareResponseXML("Error occurred while searching the record"));
		}

	}

	/**
	 * This method is responsible for construct the domain object for Inventory
	 * Document Header and redirect the service call , and response
	 * 
	 * @param gatePassForm
	 * @param userProfile
	 * @throws Exception
	 *             if an exceptional condition occurs in the underlying layer.
	 */
	private void delete(GatePassForm gatePassForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {

		InventoryDocumentHeader documentHeader = null;
		try {
			documentHeader = new InventoryDocumentHeader();

			// setting header details
			GatePassHelper.toDomainObjectForInventoryDocumentHeader(
					gatePassForm, documentHeader, userProfile);

			// setting details part details

			ArrayList<InventoryDocumentDetail> materialList = GatePassHelper
					.getInventoryDocumentDetails(
							gatePassForm.getMaterialsXML(), userProfile);

			documentHeader.setInventoryDocumentDetails(materialList);

			GatePassService.getInstance().delete(documentHeader);

			setResponseXML(response,
					prepareResponseXML("Label.TransactionCompleted"));

		} catch (Exception anException) {

			setResponseXML(response, prepareResponseXML("Error occurred while deleting the record"));
		}
	}

	/**
	 * This method is responsible for construct the domain object for Inventory
	 * Document Header and redirect the service call , and response
	 * 
	 * @param gatePassForm
	 * @param userProfile
	 * @param documentStatus
	 * @throws Exception
	 *             if an exceptional condition occurs in the underlying layer.
	 */
	private void cancel(GatePassForm gatePassForm, UserProfile userProfile,
			StoresProcessStatusEnum documentStatus, HttpServletResponse response)
			throws Exception {

		InventoryDocumentHeader documentHeader = null;
		try {
			documentHeader = new InventoryDocumentHeader();

			// setting header details
			GatePassHelper.toDomainObjectForInventoryDocumentHeader(
					gatePassForm, documentHeader, userProfile);

			// setting details part details

			ArrayList<InventoryDocumentDetail> materialList = GatePassHelper
					.getInventoryDocumentDetails(
							gatePassForm.getMaterialsXML(), userProfile);

			documentHeader.setStatus(documentStatus.getCode());

			if (materialList != null && materialList.size() > 0) {
				documentHeader.setInventoryDocumentDetails(materialList);
			}

			documentHeader = GatePassService.getInstance().cancel(
					documentHeader);

			search(documentHeader.getDocumentHeaderSK(), userProfile,
					response);
		} catch (Exception anException) {
			anException.printStackTrace();
			setResponseXML(response,
					prepareResponseXML("Error occurred while canceling the record"));
		}

	}

	/**
	 * This method will call the workflow service and fetch the approvallist xml
	 * from place.
	 * 
	 * @throws Exception
	 */
	private String fetchApprovalList(Long documentHeaderSK) throws Exception {

		String approvalHistoryXML = null;

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		workflowRequestVO.setDocumentSK(documentHeaderSK);
		workflowRequestVO.setCode("GATEPASS");

		approvalHistoryXML = WorkflowManager
				.getTransactionHistoryXML(workflowRequestVO);

		approvalHistoryXML = Utilities
				.removeApprovalProlog(approvalHistoryXML);

		return approvalHistoryXML;

	}

    /**
     * This method would be responsible for form initialization for Add mode.
     * 
     * @param gatePassForm
     * @param request
     * @param userProfile
     * @return String
     * @throws Exception
     */
    private String processOpen(GatePassForm gatePassForm, HttpServletRequest request, UserProfile userProfile) throws Exception {
        StoresReceiptService storesReceiptService = StoresReceiptService.getInstance();
        HashMap<String,String> defaultValuesMap = storesReceiptService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),userProfile.getPmaRole()); 
        
        String loginUserSK = userProfile.getPrsSK();
        String loginUser = userProfile.getPrsName();
        
        request.setAttribute("loginUserSK", loginUserSK);
        request.setAttribute("loginUser", loginUser);
        request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
        request.setAttribute("STORES_ADMIN", defaultValuesMap.get("STORES_ADMIN"));
        
        gatePassForm.setGatePassIssuedBy(loginUser);
        gatePassForm.setGatePassIssuedByPersonSK(loginUserSK);
        
        return "success";
    }

}
