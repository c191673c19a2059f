/*
 * Handles ad hoc bill requests by dispatching on the Cmd request parameter. Each command works on
 * an InventoryDocumentHeader through InvoiceService: save, submit, load, delete, cancel, or update
 * the other-cost total. After save, submit, search and cancel, the code fetches the document's
 * approval history under the ADHOCBILLS workflow code, sets it on the header, turns the header
 * into XML and writes that XML to the response. readOnly instead stores the XML on the form and
 * forwards to View. processCommand catches its own failures and writes them back as message XML.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.InvoiceForm;
import com.htc.iia.stores.helper.AdhocBillsHelper;
import com.htc.iia.stores.service.InvoiceService;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdhocBillsAction extends BaseAction {

	private static final Logger		log	= Logger.getInstance(InvoiceAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Stays null unless processCommand returns a forward, which only readOnly ("View") and
		// Open ("success") do.
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		InvoiceForm invoiceForm = (InvoiceForm) form;
		try {
			// With no usable Cmd value nothing is dispatched and findForward receives a null path.
			if (!Utilities.isNull(command)) {
				log.info("*********command*********" + command);
				forwardPath = processCommand(request, response, command, invoiceForm);
			}
		} catch (Exception exception) {
			log.fatal(exception);
			exception.printStackTrace();
		}
		return mapping.findForward(forwardPath);
	}

	// Process the command sent from client
	private String processCommand(HttpServletRequest request, HttpServletResponse response, String command,
			InvoiceForm invoiceForm) throws Exception {

		String forwardPath = null;
		String responseXML = null;
		String approvalHistory = null;
		InventoryDocumentHeader documentHeader = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {
			// Thrown inside the try so the catch below can answer with a "Session expired" message
			// instead of failing the request.
			if (userProfile == null) {
				throw new Exception("Session expired");
			}
			if ("Save".equals(command) || "Submit".equals(command)) {
				documentHeader = new InventoryDocumentHeader();
				AdhocBillsHelper.toDomainObject(invoiceForm, documentHeader, userProfile);
				if ("Submit".equals(command)) {
					documentHeader.setProcessStatus(StoresProcessStatusEnum.SUBMITTED);
				}
				// The header that save returns replaces the local one, so the history lookup uses
				// the stored document's key and classification.
				documentHeader = InvoiceService.getInstance().save(documentHeader);
				approvalHistory = fetchApprovalList(documentHeader);
				documentHeader.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(documentHeader);
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);
			} else if ("search".equals(command)) {
				// When the form carries no key, search writes no response at all.
				if (!Utilities.isNull(invoiceForm.getDocumentHeaderSK())) {
					Long documentHeaderSK = Long.valueOf(invoiceForm.getDocumentHeaderSK());
					documentHeader = InvoiceService.getInstance().fetchInvoiceByID(documentHeaderSK);
					approvalHistory = fetchApprovalList(documentHeader);
					documentHeader.setApprovalHistory(approvalHistory);
					responseXML = XMLGenerationUtil.toXML(documentHeader);
					responseXML = Utilities.convertToEscapes(responseXML);
					setResponseXML(response, responseXML);
				}
			} else if ("readOnly".equals(command)) {
				// The key comes from the documentSK parameter, not the posted form. If it is
				// absent or not numeric, Long.valueOf throws NumberFormatException, and the catch
				// reports the generic save error.
				invoiceForm.setDocumentHeaderSK(request.getParameter("documentSK"));
				Long documentHeaderSK = Long.valueOf(invoiceForm.getDocumentHeaderSK());
				documentHeader = InvoiceService.getInstance().fetchInvoiceByID(documentHeaderSK);
				approvalHistory = fetchApprovalList(documentHeader);
				documentHeader.setApprovalHistory(approvalHistory);
				responseXML = XMLGenerationUtil.toXML(documentHeader);
				responseXML = Utilities.convertToEscapes(responseXML);
				// The XML goes onto the form for the View page to read, not onto the response.
				invoiceForm.setResponseXML(responseXML);
				forwardPath = "View";
			} else if ("Delete".equals(command)) {
				InvoiceService.getInstance().delete(Long.valueOf(invoiceForm.getDocumentHeaderSK()));
				// Success is reported only if delete returned without throwing.
				responseXML = prepareResponseXML("Transaction completed successfully.");
				setResponseXML(response, responseXML);
			} else if ("Open".equals(command)) {
				forwardPath = "success";
			} else if ("otherCost".equals(command)) {
				// This command writes no response and returns no forward.
				updateTotalOtherCost(invoiceForm, userProfile);
			} else if ("cancel".equals(command)) {
				processCancel(invoiceForm, response, userProfile);
			}
		} catch (Exception exception) {
			log.fatal(exception);
			// Workflow failures are recognised only by exact message text. Any other wording falls
			// through to the generic "Error occurred while saving the record" reply.
			if ("Session expired".equals(exception.getMessage())) {
				setResponseXML(response, prepareResponseXML("Session expired"));
			} else if ("Workflow document type not defined.".equals(exception.getMessage())) {
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			} else {
				exception.printStackTrace();
				setResponseXML(response, prepareResponseXML("Error occurred while saving the record"));
			}
		}
		return forwardPath;
	}

	/**
	 * Cancels the document as the logged-in person. A key that is not numeric makes new Long
	 * throw, and processCommand's catch handles it.
	 */
	private void processCancel(InvoiceForm invoiceForm, HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
		// The empty header created above is replaced by the one cancel returns.
		inventoryDocumentHeader = InvoiceService.getInstance().cancel(new Long(invoiceForm.getDocumentHeaderSK()),
				userProfile.getPrsSK());
		approvalHistory = fetchApprovalList(inventoryDocumentHeader);
		inventoryDocumentHeader.setApprovalHistory(approvalHistory);
		responseXML = XMLGenerationUtil.toXML(inventoryDocumentHeader);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);

	}

	/**
	 * Builds a workflow request from the header's key and its classification, sent as the document
	 * subtype. The returned history XML goes through Utilities.removeApprovalProlog before the
	 * caller sets it on the header.
	 */
	private String fetchApprovalList(InventoryDocumentHeader documentHeader) throws Exception {
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setCode("ADHOCBILLS");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassification());
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}

	/**
	 * new BigDecimal throws NumberFormatException on a blank or non-numeric total. The update is
	 * recorded under the user's name.
	 */
	private void updateTotalOtherCost(InvoiceForm invoiceForm, UserProfile userProfile) throws Exception {
		InvoiceService.getInstance().updateTotalOtherCost(Utilities.convertToLong(invoiceForm.getDocumentHeaderSK()),
				new BigDecimal(invoiceForm.getTotalOtherCost()), userProfile.getUserName());
	}
}
