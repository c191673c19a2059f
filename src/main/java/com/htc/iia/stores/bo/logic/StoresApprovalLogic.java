/*
 * Applies approve, reject, info-required and on-hold actions to a batch of stores documents.
 * processApprovalLogic walks the batch and passes each document that has a status to
 * updateProcessApprovalStatus. That method advances the workflow through WorkflowManager, then
 * calls the document type's StoresApprovable class, chosen by name through
 * StoresApprovalConstants. On approval, type-specific stock, quantity and amount checks run first
 * and signal failure by throwing an Exception whose message the batch loop matches word for word,
 * so the two sets of strings must stay identical. The batch result carries one combined error
 * message and the comma-joined keys of the documents acted on.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.bo.approval.logic.GoodsIssueApprovalLogic;
import com.htc.iia.stores.bo.approval.logic.InvoiceApprovalLogic;
import com.htc.iia.stores.bo.approval.logic.PurchaseReturnApprovalLogic;
import com.htc.iia.stores.bo.approval.logic.StoresInwardApprovalLogic;
import com.htc.iia.stores.bo.approval.logic.StoresReceiptApprovalLogic;
import com.htc.iia.stores.constants.StoresApprovalConstants;
import com.htc.iia.stores.dao.impl.AuditStoresDAOImpl;
import com.htc.iia.stores.helper.StoresApprovalHelper;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class StoresApprovalLogic {

	private static final Logger log = Logger.getInstance(StoresApprovalLogic.class);
	private static String logicName;

	/**
	 * <li>This method processApprovalLogic is used for updating the status of the
	 * Document Header when approve or reject is performed by the user.
	 * 
	 * @param approvals
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static StoresApprovalVO processApprovalLogic(ArrayList<StoresApprovalVO> approvals,
			EntityManager entityManager) throws Exception {
		log.debug("processApprovalLogic called");
		Iterator<StoresApprovalVO> iter = approvals.iterator();
		StringBuffer documentNumber = new StringBuffer();
		String message = null;
		String errorMessage = null;
		StoresApprovalVO approvalVO = null;
		// Entries with a null status are skipped, and populateSelectedDocumentSK also leaves them
		// out of the selected-key list built at the end.
		while (iter.hasNext()) {
			approvalVO = iter.next();
			if (Utilities.isNull(approvalVO.getStatus())) {
				continue;
			}
			// Each known validation message is caught so the batch keeps going: the document
			// number is collected and the message kept. Only the last matched message survives, so
			// a batch with mixed failures reports every collected number against one message. Any
			// other exception is rethrown and stops the batch.
			try {
				updateProcessApprovalStatus(approvalVO, entityManager);
			} catch (Exception exception) {
				if ("record(s) cannot be approved. Please make sure that stock is available."
						.equals(exception.getMessage())) {
					documentNumber.append(approvalVO.getDocumentNumber());
					documentNumber.append(", ");
					errorMessage = "record(s) cannot be approved. Please make sure that stock is available.";
				} else if ("record(s) cannot be approved. Please ensure that actual stock in store is equal to adjustments total actual stock in store."
						.equals(exception.getMessage())) {
					documentNumber.append(approvalVO.getDocumentNumber());
					documentNumber.append(", ");
					errorMessage = "record(s) cannot be approved. Please ensure that actual stock in store is equal to adjustments total actual stock in store.";
				} else if ("record(s) cannot be approved. Please ensure that invoice quantity should not exceed the quantity to be invoiced."
						.equals(exception.getMessage())) {
					documentNumber.append(approvalVO.getDocumentNumber());
					documentNumber.append(", ");
					errorMessage = "record(s) cannot be approved. Please ensure that invoice quantity should not exceed the quantity to be invoiced.";
				} else if ("record(s) processed in negative quantity. Please ensure to have the quantity more than zero while updating employee storage quantity."
						.equals(exception.getMessage())) {
					documentNumber.append(approvalVO.getDocumentNumber());
					documentNumber.append(", ");
					errorMessage = "record(s) processed in negative quantity. Please ensure to have the quantity more than zero while updating employee storage quantity.";
					// Negative employee storage quantity is a warning, not a stop. Setting
					// canProceed to Y makes the retry skip that check in
					// updateProcessApprovalStatus and go on to approve, yet the document number
					// still appears in the message.
					approvalVO.setCanProceed("Y");
					updateProcessApprovalStatus(approvalVO, entityManager);
				} else if ("record total invoiced amount exceeds the (Purchase Order Amount - Advance Paid - Already Invoiced Amount). Do you want to proceed?"
						.equals(exception.getMessage())) {
					documentNumber.append(approvalVO.getDocumentNumber());
					documentNumber.append(", ");
					errorMessage = "record total invoiced amount exceeds the (Purchase Order Amount - Advance Paid - Already Invoiced Amount). Do you want to proceed?";
					// An over-invoiced amount needs the user's confirmation, so the document key
					// is recorded as unprocessed and the loop stops. Later entries are not
					// processed in this call, though populateSelectedDocumentSK still lists them.
					approvalVO.setUnProcessedDocumentSK(approvalVO.getDocumentSK());
					break;
				} else if ("record cannot be approved. Please make sure that stores inward quantity does not exceed goods issued quantity."
						.equals(exception.getMessage())) {
					log.info("inside stores inward catch");
					documentNumber.append(approvalVO.getDocumentNumber());
					documentNumber.append(", ");
					errorMessage = "record cannot be approved. Please make sure that stores inward quantity does not exceed goods issued quantity.";
				} else {
					throw exception;
				}
			}
		}
		// Builds the message from the collected numbers. For example, "D1, D2, " trims to "D1,
		// D2,", and dropping the last character removes the comma, giving "D1, D2" followed by a
		// space and the error text.
		if (documentNumber.toString().trim().length() > 0) {
			message = documentNumber.toString().trim();
			message = message.substring(0, message.length() - 1);
			message = message + " " + errorMessage;
		}
		log.info("message" + message);
		// The returned VO is the last entry visited, or the one at which the loop broke, reused to
		// carry the message and the selected keys.
		approvalVO.setErrorMessage(message);
		approvalVO.setSelectedDocumentSK(populateSelectedDocumentSK(approvals));
		return approvalVO;
	}

	/**
	 * <li>This method updateProcessApprovalStatus is used for updating the status
	 * of a single document when approve or reject is performed by the user.
	 * 
	 * @param approvalVO
	 * @param entityManager
	 * @throws Exception
	 */
	public static void updateProcessApprovalStatus(StoresApprovalVO approvalVO, EntityManager entityManager)
			throws Exception {
		log.debug("updateProcessApprovalStatus called");
		// status starts true, and every failed check below throws, so it is still true whenever
		// the approval step is reached.
		Boolean status = true;
		HashMap<String, String> hashMap = new HashMap<String, String>();
		WorkflowRequestVO workflowRequestVO = StoresApprovalHelper.toWorkflowRequestVO(approvalVO);

		// Each check re-reads the status code, which an earlier handler may already have
		// rewritten, e.g. info required becoming draft or approval in progress.
		if (StoresProcessStatusEnum.REJECTED.equals(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateRejectedStatus(workflowRequestVO, approvalVO, hashMap);
		}
		if (StoresProcessStatusEnum.INFOREQUIRED.equals(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateInfoRequiredStatus(workflowRequestVO, approvalVO, hashMap);
		}
		// Only info-required-from-owner and on-hold are exclusive of each other, through else if;
		// the other status checks are independent ifs.
		if (StoresProcessStatusEnum.INFOREQUIREDFROMOWNER
				.equals(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateInfoRequiredFromOwnerStatus(workflowRequestVO, approvalVO, hashMap);
		} else if (StoresProcessStatusEnum.ONHOLD.equals(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateOnHoldStatus(workflowRequestVO, approvalVO, hashMap);
		}
		if (StoresProcessStatusEnum.APPROVED.equals(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()))) {

			log.info("approvalVO.getDocumenttype(): " + approvalVO.getDocumenttype());
			// The messages thrown below are matched verbatim in processApprovalLogic; changing one
			// without the other turns a handled failure into a rethrown exception that stops the
			// batch.
			if ("GoodsIssueApprovalList".equals(approvalVO.getDocumenttype())) {
				status = GoodsIssueApprovalLogic.validateStockForAvailability(entityManager,
						approvalVO.getDocumentSK());
				if (!status) {
					throw new Exception("record(s) cannot be approved. Please make sure that stock is available.");
				}
			} else if ("StoresAuditApprovalList".equals(approvalVO.getDocumenttype())) {
				status = AuditStoresDAOImpl.getInstance().validateQuantitySum(entityManager,
						approvalVO.getDocumentSK());
				if (!status) {
					throw new Exception(
							"record(s) cannot be approved. Please ensure that actual stock in store is equal to adjustments total actual stock in store.");
				}
			} else if ("PurchaseReturnApprovalList".equals(approvalVO.getDocumenttype())) {
				status = PurchaseReturnApprovalLogic.validateStockAvailability(entityManager,
						approvalVO.getDocumentSK());
				if (!status) {
					throw new Exception("record(s) cannot be approved. Please make sure that stock is available.");
				}
			} else if ("StoresReceiptApprovalList".equals(approvalVO.getDocumenttype())) {
				// Skipped when canProceed is Y, which processApprovalLogic sets before retrying
				// after this check fails.
				if (!"Y".equals(approvalVO.getCanProceed())) {
					status = StoresReceiptApprovalLogic.validateEmployeeStorageTransactionQuantity(entityManager,
							approvalVO.getDocumentSK());
					if (!status) {
						throw new Exception(
								"record(s) processed in negative quantity. Please ensure to have the quantity more than zero while updating employee storage quantity.");
					}
				}
			}
			// Invoice documents always get the quantity check. The amount check below runs only
			// when canProceed is exactly N, so a null or Y value skips it.
			if ("InvoiceApprovalList".equals(approvalVO.getDocumenttype())) {
				status = InvoiceApprovalLogic.validateInvoicedQuantity(entityManager, approvalVO.getDocumentSK());
				if (!status) {
					throw new Exception(
							"record(s) cannot be approved. Please ensure that invoice quantity should not exceed the quantity to be invoiced.");
				}
			}
			if ("InvoiceApprovalList".equals(approvalVO.getDocumenttype())
					&& "N".equals(approvalVO.getCanProceed())) {
				status = InvoiceApprovalLogic.validateInvoiceAmount(entityManager, approvalVO.getDocumentSK());
				if (!status) {
					throw new Exception(
							"record total invoiced amount exceeds the (Purchase Order Amount - Advance Paid - Already Invoiced Amount). Do you want to proceed?");
				}
			}

			log.info("before approval validation logic");
			// endsWith is called on the constant, so this matches when the document type equals it
			// or is any suffix of it.
			if ("StoresInwardApprovalList".endsWith(approvalVO.getDocumenttype())) {
				log.info("inside validation logic");
				log.info("approvalVO.getDocumentSK()-------------------" + approvalVO.getDocumentSK());
				status = StoresInwardApprovalLogic.validateReceivedQuantity(entityManager, approvalVO.getDocumentSK(),
						StoresProcessStatusEnum.APPROVED.getCode());
				if (!status) {
					throw new Exception(
							"record cannot be approved. Please make sure that stores inward quantity does not exceed goods issued quantity.");
				}
			}
			if (status) {
				updateApprovedStatus(workflowRequestVO, approvalVO, hashMap);
			}
		}
		// Runs for every status, not only approval. The class named for the document type is
		// instantiated reflectively, so it needs an accessible no-argument constructor and must
		// implement StoresApprovable, or the cast throws ClassCastException.
		String logicName = StoresApprovalConstants.getLogic(approvalVO.getDocumenttype());
		StoresApprovable approvable = (StoresApprovable) Class.forName(logicName).newInstance();
		approvable.updateApprovalProcessStatus(entityManager, approvalVO);
	}

	public static void updateRejectedStatus(WorkflowRequestVO workflowRequestVO, StoresApprovalVO approvalVO,
			HashMap hashMap) throws Exception {
		workflowRequestVO.setStatus("Rejected");
		// Assigning to hashMap only rebinds the parameter; the caller's map is untouched.
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(StoresProcessStatusEnum.REJECTED.getCode());
	}

	public static void updateInfoRequiredStatus(WorkflowRequestVO workflowRequestVO, StoresApprovalVO approvalVO,
			HashMap<String, String> hashMap) throws Exception {
		workflowRequestVO.setStatus("Info Required");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		HashMap firstApproverMap = WorkflowManager.getDocumentOwner(workflowRequestVO);
		// If the workflow returns a role that matches the document owner's role, the document goes
		// back to draft. Otherwise it stays in approval with that role as next approver. Without a
		// returned role, the status is left unchanged.
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			if (firstApproverMap != null
					&& hashMap.get("ROLE_ID").toString().equals(firstApproverMap.get("ROLE_ID").toString())) {
				approvalVO.setStatus(StoresProcessStatusEnum.DRAFT.getCode());
			} else {
				approvalVO.setStatus(StoresProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
				approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
			}
		}

	}

	public static void updateInfoRequiredFromOwnerStatus(WorkflowRequestVO workflowRequestVO,
			StoresApprovalVO approvalVO, HashMap hashMap) throws Exception {
		// The owner path sends "Rejected All Approvals" to the workflow and returns the document
		// to draft whatever the workflow answers.
		workflowRequestVO.setStatus("Rejected All Approvals");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(StoresProcessStatusEnum.DRAFT.getCode());
	}

	public static void updateOnHoldStatus(WorkflowRequestVO workflowRequestVO, StoresApprovalVO approvalVO,
			HashMap hashMap) throws Exception {
		log.debug("updateOnHoldStatus called");
		workflowRequestVO.setStatus("On Hold");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(StoresProcessStatusEnum.ONHOLD.getCode());
		// The document stays on hold; a role returned by the workflow is recorded as the next
		// approver.
		if (hashMap.get("ROLE_ID") != null) {
			approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
		}
	}

	public static void updateApprovedStatus(WorkflowRequestVO workflowRequestVO, StoresApprovalVO approvalVO,
			HashMap<String, String> hashMap) throws Exception {
		log.debug("updateApprovedStatus called");
		workflowRequestVO.setStatus("Approved");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		// A returned role means more approval levels remain, so the document is marked in progress
		// with that role next. No role means this was the final approval.
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			approvalVO.setStatus(StoresProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
			approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
		} else {
			approvalVO.setStatus(StoresProcessStatusEnum.APPROVED.getCode());
		}
	}

	/**
	 * This method is used to construct an SK in String format for more than one
	 * selection from result table. Eg: 17,18,19,20,
	 * 
	 * @param approvals
	 */
	private static String populateSelectedDocumentSK(ArrayList<StoresApprovalVO> approvals) {
		// Entries keyed 17 and 18 with statuses, plus one with no status, give "17,18,"; the
		// trailing comma is kept.
		StringBuffer selectedDocumentSK = new StringBuffer();
		for (StoresApprovalVO approvalVO : approvals) {
			if (!Utilities.isNull(approvalVO.getStatus())) {
				selectedDocumentSK.append(approvalVO.getDocumentSK());
				selectedDocumentSK.append(",");
			}
		}
		return selectedDocumentSK.toString();
	}
}
