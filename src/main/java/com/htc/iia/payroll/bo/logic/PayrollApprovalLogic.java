package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.bo.PayrollApprovable;
import com.htc.iia.payroll.constants.PayrollApprovalConstants;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.helper.PayrollApprovalHelper;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * Static entry points that pass a payroll approval decision to the workflow and then hand the
 * record to the PayrollApprovable implementation for its document type.
 */
public class PayrollApprovalLogic {
	// log
	private static final Logger log = Logger.getInstance(PayrollApprovalLogic.class);

	private static String logicName;

	/**
	 * This Method will update the approval status of every record that has a
	 * status set.
	 * 
	 * @throws Exception
	 */
	public static void processApprovalLogic(ArrayList<PayrollApprovalVO> approvalVO, EntityManager entityManager)
			throws Exception {
		log.debug("******processApprovalLogic called******");
		// Records with a null status are skipped. The rest run in list order, and an exception on
		// one record stops the loop, so later records are not processed.
		Iterator<PayrollApprovalVO> iter = approvalVO.iterator();
		while (iter.hasNext()) {
			PayrollApprovalVO ele = iter.next();
			if (!Utilities.isNull(ele.getStatus())) {
				PayrollApprovalLogic.updateProcessApprovalStatus(ele, entityManager);
			}
		}
	}

	/**
	 * This method will update the appropriate status of a record.
	 * 
	 * @param approvalVO
	 * @param entityManager
	 */
	public static void updateProcessApprovalStatus(PayrollApprovalVO approvalVO, EntityManager entityManager)
			throws Exception {

		HashMap<String, String> hashMap = new HashMap<String, String>();

		WorkflowRequestVO workflowRequestVO = PayrollApprovalHelper.toWorkflowRequestVO(approvalVO);

		// These four checks are separate ifs, not a chain. A status code that matches none of them
		// still reaches the document-type logic below with its status unchanged.
		if (PayrollProcessStatusEnum.REJECTED.equals(PayrollProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			PayrollApprovalLogic.updateRejectedStatus(workflowRequestVO, approvalVO, hashMap);
		}
		if (PayrollProcessStatusEnum.INFOREQUIRED.equals(PayrollProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			PayrollApprovalLogic.updateInfoRequiredStatus(workflowRequestVO, approvalVO, hashMap);
		}
		// rejecting all approvels in case of an info requirement from onwer of
		// the document
		if (PayrollProcessStatusEnum.INFOREQUIREDFROMOWNER.equals(PayrollProcessStatusEnum
				.fromCode(approvalVO.getStatus()))) {
			PayrollApprovalLogic.updateInfoRequiredFromOwnerStatus(workflowRequestVO, approvalVO, hashMap);
		}

		if (PayrollProcessStatusEnum.APPROVED.equals(PayrollProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			PayrollApprovalLogic.updateApprovedStatus(workflowRequestVO, approvalVO, hashMap);
		}

		// Get the Logic fetched from Constants
		String logicName = PayrollApprovalConstants.getLogic(approvalVO.getDocumenttype());
		PayrollApprovable approvable;

		// The class name comes from PayrollApprovalConstants for the document type. It must name a
		// PayrollApprovable with a public no-arg constructor, or this line throws.
		approvable = (PayrollApprovable) Class.forName(logicName).newInstance();

		// This runs after the status branches, so the implementation receives the status and next
		// approver they set.
		approvable.updateApprovalProcessStatus(approvalVO, entityManager);
	}

	/**
	 * This method will update the current status of the record to REJECTED.
	 * 
	 * @param workflowRequestVO
	 *            : represents single requisition details
	 * @throws Exception
	 */
	public static void updateRejectedStatus(WorkflowRequestVO workflowRequestVO, PayrollApprovalVO approvalVO,
			HashMap hashMap) throws Exception {
		log.debug("updateRejectedStatus called");

		// These status strings go to WorkflowManager.approveTransaction exactly as written, so
		// changing their spelling changes what the workflow receives.
		workflowRequestVO.setStatus("Rejected");

		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(PayrollProcessStatusEnum.REJECTED.getCode());
		log.debug("updateRejectedStatus end");
	}

	/**
	 * This method will update the current status of the record to
	 * INFOREQUIRED.
	 * 
	 * @param workflowRequestVO
	 *            : represents single requisition details
	 * @throws Exception
	 */
	public static void updateInfoRequiredStatus(WorkflowRequestVO workflowRequestVO, PayrollApprovalVO approvalVO,
			HashMap<String, String> hashMap) throws Exception {

		workflowRequestVO.setStatus("Info Required");

		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);

		// The owner's ROLE_ID is compared with the next role returned by the workflow. If the
		// request goes back to the owner, the record returns to DRAFT; otherwise it stays in
		// progress with that role as next approver. With no returned ROLE_ID the status is left as
		// given.
		HashMap firstApproverMap = WorkflowManager.getDocumentOwner(workflowRequestVO);
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			if ((firstApproverMap != null)
					&& (hashMap.get("ROLE_ID").toString().equals(firstApproverMap.get("ROLE_ID").toString()))) {
				approvalVO.setStatus(PayrollProcessStatusEnum.DRAFT.getCode());
			} else {
				// Info-Required from approvers other than the document owner
				approvalVO.setStatus(PayrollProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
				approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
			}
		}
	}

	/**
	 * This method will update the current status of the record to DRAFT in case
	 * of an 'Info required' is given from the owner of the requisition
	 * 
	 * @param workflowRequestVO
	 *            : represents single workflowRequest details
	 * @throws Exception
	 */
	public static void updateInfoRequiredFromOwnerStatus(WorkflowRequestVO workflowRequestVO,
			PayrollApprovalVO approvalVO, HashMap hashMap) throws Exception {

		workflowRequestVO.setStatus("Rejected All Approvals");

		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);

		// The record returns to draft whatever the workflow call returns.
		approvalVO.setStatus(HRMSProcessStatusEnum.DRAFT.getCode());
		log.debug("updateInfoRequiredFromOwnerStatus end");
	}

	/**
	 * This method will update the current status of the record. If a next
	 * approver exists the record stays in progress, otherwise it is approved.
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @throws Exception
	 */
	public static void updateApprovedStatus(WorkflowRequestVO workflowRequestVO, PayrollApprovalVO approvalVO,
			HashMap<String, String> hashMap) throws Exception {
		log.debug("updateApprovedStatus called in logic");
		workflowRequestVO.setStatus("Approved");

		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		// A returned ROLE_ID means another approval level remains. No map, or a map without
		// ROLE_ID, means this was the last approver and the record becomes APPROVED.
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			approvalVO.setStatus(PayrollProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
			approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
		} else {
			approvalVO.setStatus(PayrollProcessStatusEnum.APPROVED.getCode());
		}
		log.debug("updateApprovedStatus end");
	}

}
