/*
 * Applies a batch of HRMS approval decisions: processApprovalLogic walks the list, and
 * updateProcessApprovalStatus moves each item through the workflow according to its status code.
 * Before an approval it runs a check for the document type. The four update methods set the
 * workflow status string, call WorkflowManager.approveTransaction and write the resulting status
 * code back onto the HRMSApprovalVO. After the workflow step, an HRMSApprovable class loaded by
 * name for the document type applies the new status. Check failures surface as exceptions, and
 * processApprovalLogic matches their exact message text to build one summary string for the user.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.approval.logic.AccommodationAllocationApprovalLogic;
import com.htc.iia.hrms.bo.approval.logic.EmployeeSettlementApprovalLogic;
import com.htc.iia.hrms.bo.approval.logic.IncrementApprovalLogic;
import com.htc.iia.hrms.bo.approval.logic.LeaveApplicationApprovalLogic;
import com.htc.iia.hrms.bo.approval.logic.LeaveEncashmentApprovalLogic;
import com.htc.iia.hrms.constants.HRMSApprovalConstants;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.helper.HRMSApprovalHelper;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class HRMSApprovalLogic {

	private static final Logger log = Logger.getInstance(HRMSApprovalLogic.class);

	private static String logicName;

	/**
	 * API to process approval logic
	 * 
	 * @param approvals
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static String processApprovalLogic(ArrayList<HRMSApprovalVO> approvals, EntityManager entityManager)
			throws Exception {

		Iterator<HRMSApprovalVO> iter = approvals.iterator();
		// Collects the name of each failed employee followed by ", " so the final message can list
		// them all.
		StringBuffer employeeID = new StringBuffer();
		// Once set, incrementMessage replaces the whole result; errorMessage keeps only the text
		// of the most recent recognised failure, so a batch with mixed failures reports just the
		// last kind.
		String incrementMessage = null;
		String message = null;
		String errorMessage = null;
		while (iter.hasNext()) {
			HRMSApprovalVO approvalVO = iter.next();
			// Items whose status Utilities.isNull reports as empty are skipped entirely.
			if (!Utilities.isNull(approvalVO.getStatus())) {
				try {
					// Failures are matched below on their exact message text; the no-due and
					// leave-balance texts are thrown in updateProcessApprovalStatus, so a change
					// to either must be made in both places.
					updateProcessApprovalStatus(approvalVO, entityManager);
				} catch (Exception exception) {
					if ("record(s) has not cleared the no due certificates.".equals(exception.getMessage())) {
						employeeID.append(approvalVO.getEmployeeName());
						employeeID.append(", ");
						errorMessage = "record(s) has not cleared the no due certificates.";
					} else if ("requested accommodation is temporarily not vacant.".equals(exception.getMessage())) {
						employeeID.append(approvalVO.getEmployeeName());
						employeeID.append(", ");
						errorMessage = "requested accommodation is temporarily not vacant.";
					} else if ("Earning not defined.".equals(exception.getMessage())) {
						log.info("HRMSApprovalConstants.EARNINGS_NOT_DEFINED_EXCEPTION: raised: Earning not defined.");
						employeeID.append(approvalVO.getEmployeeName());
						employeeID.append(", ");
						errorMessage = "record(s) has not approved. Please ensure that earnings is defined.";
					} else if ("No salary structure defined.".equals(exception.getMessage())) {
						log.info("HRMSApprovalConstants.INCREMENT_APPROVAL_ERROR_MESSAGE: raised: record(s) has not approved. Please ensure that salary structure is defined.");
						employeeID.append(approvalVO.getEmployeeName());
						employeeID.append(", ");
						errorMessage = "record(s) has not approved. Please ensure that salary structure is defined.";
						// This break, like those for the leave-balance and basic-amount cases,
						// ends the loop, so later approvals in the list are not processed at all.
						break;
					} else if ("record(s) has not approved. Please ensure the availability of leave balance."
							.equals(exception.getMessage())) {
						log.info("HRMSApprovalConstants.LEAVE_ENCASHMENT_ERROR_MESSAGE: raised: record(s) has not approved. Please ensure the availability of leave balance.");
						employeeID.append(approvalVO.getEmployeeName());
						employeeID.append(", ");
						errorMessage = "record(s) has not approved. Please ensure the availability of leave balance.";
						break;
					} else if (exception.getMessage() != null
							&& exception.getMessage().startsWith("Basic amount exceeds the maximum amount.")) {
						employeeID.append(approvalVO.getEmployeeName());
						employeeID.append(", ");
						errorMessage = "record(s) has not approved. Please ensure that incremented basic amount is less than or equal to maximum amount of the pay band.";
						// The full exception message is saved to the document's log, while the
						// user sees only the generic text above.
						IncrementApprovalLogic.saveLogContent(entityManager, approvalVO.getDocumentSK(), approvalVO.getUser(),
								approvalVO.getCompanyID(), exception.getMessage());
						break;
					} else if (exception.getMessage() != null
							&& exception.getMessage().indexOf("No value defined for") != -1) {
						// Example: the message "X:No value defined for Y;Z" gives errorMessage "No
						// value defined for Y"; without a ";" the whole message is kept.
						String message1 = exception.getMessage();
						errorMessage = exception.getMessage();
						if (message1.indexOf(";") != -1) {
							errorMessage = message1.substring(message1.indexOf(":") + 1, message1.indexOf(";"));
						}
						// This case adds no employee name and lets the loop continue; its fixed
						// message later takes priority over any failure summary.
						incrementMessage = "Transaction completed with errors. Please view log.";
						log.fatal(errorMessage);
						IncrementApprovalLogic.logIncrementErrors(entityManager, approvalVO.getDocumentSK(), approvalVO.getUser(),
								approvalVO.getCompanyID(), errorMessage);
					} else {
						// Unrecognised failures propagate at once, abandoning the rest of the list
						// and the summary.
						throw exception;
					}
				}
			}
		}
		// For updating list in display format
		if (employeeID.toString().trim().length() > 0) {
			message = employeeID.toString().trim();
			message = message.substring(0, message.length() - 1);
			message = "Transaction failed. " + message + " " + errorMessage;
		}
		// Returns null when no item failed in a recognised way.
		if (!Utilities.isNull(incrementMessage)) {
			return incrementMessage;
		} else {
			return message;
		}
	}

	/**
	 * API to update Process Approval Status
	 * 
	 * @param approvalVO
	 * @param entityManager
	 * @throws Exception
	 */
	public static void updateProcessApprovalStatus(HRMSApprovalVO approvalVO, EntityManager entityManager)
			throws Exception {
		
		log.debug("test");
		
		Boolean status = true;
		HashMap hashMap = new HashMap();
		WorkflowRequestVO workflowRequestVO = null;
		// The workflow request is built once and shared by whichever status handler runs.
		workflowRequestVO = HRMSApprovalHelper.toWorkflowRequestVO(approvalVO);
		// Each check re-reads approvalVO.getStatus(), which the handlers above it overwrite, so
		// the order of these blocks decides whether a later one can also fire.
		if (HRMSProcessStatusEnum.REJECTED.equals(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus())))
			updateRejectedStatus(workflowRequestVO, approvalVO, hashMap);

		if (HRMSProcessStatusEnum.INFOREQUIRED.equals(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus())))
			updateInfoRequiredStatus(workflowRequestVO, approvalVO, hashMap);

		if (HRMSProcessStatusEnum.INFOREQUIREDFROMOWNER.equals(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateInfoRequiredFromOwnerStatus(workflowRequestVO, approvalVO, hashMap);
		}

		if (HRMSProcessStatusEnum.APPROVED.equals(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			log.info("approvalVO.getDocumenttype(): " + approvalVO.getDocumenttype());
			log.info("approvalVO.getProcessStatus(): " + approvalVO.getProcessStatus());
			// The no-due check applies only to settlements still in SUBMITTED process status (the settlement's own).
			if ("EmployeeSettlementApprovalList".equals(approvalVO.getDocumenttype())
					&& HRMSProcessStatusEnum.SUBMITTED.equals(EmployeeSettlementDAOImpl.getInstance().fetchEmployeeSuperannuation(entityManager, approvalVO.getDocumentSK()).getProcessStatus())) {
				// A false result becomes the exact message that processApprovalLogic recognises.
				status = EmployeeSettlementApprovalLogic.validateNoDueCertificate(entityManager, approvalVO.getDocumentSK());
				if (!status) {
					throw new Exception("record(s) has not cleared the no due certificates.");
				}
			} else if ("AccommodationAllocationApprovalList".equals(approvalVO.getDocumenttype())) {
				// The return values of this check and of the leave and increment checks are not
				// used, so they can only block approval by throwing.
				AccommodationAllocationApprovalLogic.validateAccommoadtion(entityManager, approvalVO.getDocumentSK());
			}
			else if ("LeaveApprovalList".equals(approvalVO.getDocumenttype())){
				LeaveApplicationApprovalLogic.validateLeaveApproval(entityManager, approvalVO.getDocumentSK());
			}
			else if ("LeaveEncashmentApprovalList".equals(approvalVO.getDocumenttype())) {
				status = LeaveEncashmentApprovalLogic.validateLeaveEncashment(entityManager, approvalVO.getDocumentSK());
				if (!status) {
					throw new Exception("record(s) has not approved. Please ensure the availability of leave balance.");
				}
			} else if ("IncrementApprovalList".equals(approvalVO.getDocumenttype())) {
				IncrementApprovalLogic.validateIncrementApproval(entityManager, approvalVO.getDocumentSK());
			}
			// Reached only after the document-type check passed; a thrown check skips both this
			// workflow call and the HRMSApprovable update below.
			updateApprovedStatus(workflowRequestVO, approvalVO, hashMap);
		}
		// Runs for every status, including those no block above handled: the document type is
		// mapped to a class name, and that class is instantiated through its no-argument
		// constructor and cast to HRMSApprovable, which then applies the status now on approvalVO.
		// A missing or mistyped class raises an exception that processApprovalLogic rethrows
		// unless its message matches one of its cases.
		String logicName = HRMSApprovalConstants.getLogic(approvalVO.getDocumenttype());
		HRMSApprovable approvable = (HRMSApprovable) Class.forName(logicName).newInstance();
		approvable.updateApprovalProcessStatus(approvalVO, entityManager);
	}

	/**
	 * API to update rejected status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @throws Exception
	 */
	public static void updateRejectedStatus(WorkflowRequestVO workflowRequestVO, HRMSApprovalVO approvalVO, HashMap hashMap)
			throws Exception {
		
		// The workflow result is not examined; the item is marked rejected whenever
		// approveTransaction returns without throwing.
		workflowRequestVO.setStatus("Rejected");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(HRMSProcessStatusEnum.REJECTED.getCode());

		log.info("updateRejectedStatus end");
	}

	/**
	 * API to update Info Required status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @throws Exception
	 */
	public static void updateInfoRequiredStatus(WorkflowRequestVO workflowRequestVO, HRMSApprovalVO approvalVO, HashMap hashMap)
			throws Exception {
		
		workflowRequestVO.setStatus("Info Required");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		// The document owner's role is compared with the role the workflow now points to: if they
		// match, the document goes back to DRAFT; if not, it stays in progress with that role as
		// the next approver.
		HashMap firstApproverMap = WorkflowManager.getDocumentOwner(workflowRequestVO);
		// With no map or no ROLE_ID returned, approvalVO keeps the status code it came in with.
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			if (firstApproverMap != null
					&& hashMap.get("ROLE_ID").toString().equals(firstApproverMap.get("ROLE_ID").toString())) {
				approvalVO.setStatus(HRMSProcessStatusEnum.DRAFT.getCode());
			} else {
				approvalVO.setStatus(HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
				approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
			}
		}
	}

	/**
	 * API to update Info Required from Owner Status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @throws Exception
	 */
	public static void updateInfoRequiredFromOwnerStatus(WorkflowRequestVO workflowRequestVO, HRMSApprovalVO approvalVO, HashMap hashMap)
			throws Exception {
		
		// Sending the request back to the owner always returns the document to DRAFT, without
		// recording a next approver.
		workflowRequestVO.setStatus("Rejected All Approvals");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(HRMSProcessStatusEnum.DRAFT.getCode());
		log.info("updateInfoRequiredFromOwnerStatus end");
	}

	/**
	 * API to update Approved Status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @throws Exception
	 */
	public static void updateApprovedStatus(WorkflowRequestVO workflowRequestVO, HRMSApprovalVO approvalVO, HashMap hashMap)
			throws Exception {
		
		workflowRequestVO.setStatus("Approved");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		// A ROLE_ID in the result names the next role, so the document stays in progress with that
		// approver; only when none is returned is it marked APPROVED.
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			approvalVO.setStatus(HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
			approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
		} else {
			approvalVO.setStatus(HRMSProcessStatusEnum.APPROVED.getCode());
		}

		log.info("updateApprovedStatus end");
	}
}
