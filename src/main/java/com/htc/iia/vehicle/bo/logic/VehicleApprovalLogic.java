/*
 * Processes a batch of approval decisions for vehicle documents. Each decision that has a status
 * is mapped to a workflow document type and recorded in the workflow through approveTransaction.
 * Its status is then rewritten to the resulting process state. Finally, a VehicleApprovable class
 * looked up by document type is created by reflection and updates the document itself. The status
 * helpers change the approval object's status and next approver, and the document-specific logic
 * then reads those values.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.bo.VehicleApprovable;
import com.htc.iia.vehicle.constants.VehicleApprovalConstants;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;
import com.htc.iia.vehicle.helper.VehicleApprovalHelper;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class VehicleApprovalLogic {
    private static final Logger log = Logger.getInstance(VehicleApprovalLogic.class);

    /**
     * Entries whose status Utilities.isNull reports as empty are skipped. The rest are processed
     * one at a time in list order, all with the same EntityManager.
     */
    public static void processApprovalLogic(ArrayList<VehicleApprovalVO> approvals,
                                            EntityManager entityManager) throws Exception {
        Iterator<VehicleApprovalVO> iter = approvals.iterator();

        while (iter.hasNext()) {
            VehicleApprovalVO approvalVO = iter.next();
            if (!Utilities.isNull(approvalVO.getStatus())) {
                updateProcessApprovalStatus(approvalVO, entityManager);
            }
        }
    }

    public static void updateProcessApprovalStatus(VehicleApprovalVO approvalVO,
                                                   EntityManager entityManager) throws Exception {
        log.debug("test");


        new VehicleServiceApprovalLogic();
        HashMap hashMap = new HashMap();

        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        // The screen list names are mapped to workflow codes first, because both the workflow
        // request code and the logic class lookup read the rewritten type. Service and accident
        // approvals share "VEHICLE" and differ only by sub type. Types not listed here pass
        // through unchanged.
        if ("VehicleServiceApprovalList".equals(approvalVO.getDocumenttype())) {
            approvalVO.setDocumentSubTypeCode("Service");
            approvalVO.setDocumenttype("VEHICLE");
        } else if ("AccidentManagementApprovalList".equals(approvalVO.getDocumenttype())) {
            approvalVO.setDocumentSubTypeCode("Accident");
            approvalVO.setDocumenttype("VEHICLE");
        }
        else if ("VehicleAllocationApprovalList".equals(approvalVO.getDocumenttype())) {
            approvalVO.setDocumenttype("VEHICLE_ALLOC");
        }     
        else if ("VehicleRequestApprovalList".equals(approvalVO.getDocumenttype())) {
            approvalVO.setDocumenttype("VEH_REQ");
        }
        workflowRequestVO = VehicleApprovalHelper.toWorkflowRequestVO(approvalVO);
        workflowRequestVO.setCode(approvalVO.getDocumenttype());
        // These checks run one after another on the current status. Each helper rewrites the
        // status to rejected, draft or approval-in-progress, or leaves info-required as it is, and
        // no later check tests any of those values. So at most one helper runs per approval.
        if (VehicleProcessStatusEnum.REJECTED.equals(VehicleProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
            updateRejectedStatus(workflowRequestVO, approvalVO, hashMap);
        }
        if (VehicleProcessStatusEnum.INFOREQUIRED.equals(VehicleProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
            updateInfoRequiredStatus(workflowRequestVO, approvalVO, hashMap);
        }

        if (VehicleProcessStatusEnum.INFOREQUIREDFROMOWNER.equals(VehicleProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
            updateInfoRequiredFromOwnerStatus(workflowRequestVO, approvalVO, hashMap);
        }


        if (VehicleProcessStatusEnum.APPROVED.equals(VehicleProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
            updateApprovedStatus(workflowRequestVO, approvalVO, hashMap, entityManager);
        }

        System.out.println("documenht type--->" + approvalVO.getDocumenttype());

        // The class name comes from the document type. That class must implement VehicleApprovable
        // and have a public no-argument constructor, or newInstance or the cast throws and the
        // exception reaches the caller.
        String logicName = VehicleApprovalConstants.getLogic(approvalVO.getDocumenttype());
        System.out.println("logic name--->" + logicName);

		/* Creating Approvable from Factory */
        VehicleApprovable approvable =
            (VehicleApprovable)Class.forName(logicName).newInstance();

        approvable.updateApprovalProcessStatus(approvalVO, entityManager);
    }
    /**
     * Rejects the workflow transaction and marks the approval as rejected
     * @param workflowRequestVO
     * @param approvalVO
     * @param hashMap
     * @throws Exception
     */
    public static void updateRejectedStatus(WorkflowRequestVO workflowRequestVO,
                                            VehicleApprovalVO approvalVO,
                                            HashMap hashMap) throws Exception {


        workflowRequestVO.setStatus("Rejected");
        hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
        approvalVO.setStatus(VehicleProcessStatusEnum.REJECTED.getCode());
    }

    public static void updateInfoRequiredStatus(WorkflowRequestVO workflowRequestVO,
                                                VehicleApprovalVO approvalVO,
                                                HashMap hashMap) throws Exception {


        // Info required is sent to the workflow as an approval step. The role it returns is then
        // compared with the document owner's role to decide who acts next.
        workflowRequestVO.setStatus("Info Required");
        hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
        HashMap firstApproverMap = WorkflowManager.getDocumentOwner(workflowRequestVO);
        if (hashMap != null && hashMap.get("ROLE_ID") != null) {
            // If the returned role is the owner's role, the document goes back to draft. Otherwise
            // it stays in progress with that role as the next approver. For example, returned
            // ROLE_ID "R2" against owner role "R1" gives approval-in-progress with next approver
            // R2. If no role comes back, the status is left unchanged.
            if (firstApproverMap != null &&
                hashMap.get("ROLE_ID").toString().equals(firstApproverMap.get("ROLE_ID").toString()))
                approvalVO.setStatus(VehicleProcessStatusEnum.DRAFT.getCode());
            else {
                approvalVO.setStatus(VehicleProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
                approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
            }
        }
    }

    public static void updateInfoRequiredFromOwnerStatus(WorkflowRequestVO workflowRequestVO,
                                                         VehicleApprovalVO approvalVO,
                                                         HashMap hashMap) throws Exception {


        // A request for information from the owner is sent to the workflow as rejecting all
        // approvals, and the document is set back to draft.
        workflowRequestVO.setStatus("Rejected All Approvals");
        hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
        approvalVO.setStatus(VehicleProcessStatusEnum.DRAFT.getCode());
    }
    /**
     * Approves the workflow transaction; the approval stays in progress while a next approver role remains
     * @param workflowRequestVO
     * @param approvalVO
     * @param hashMap
     * @throws Exception
     */
    public static void updateApprovedStatus(WorkflowRequestVO workflowRequestVO,
                                            VehicleApprovalVO approvalVO,
                                            HashMap hashMap,
                                            EntityManager entityManager) throws Exception {

        workflowRequestVO.setStatus("Approved");
        hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
        // A returned role means more approvers remain, so the status becomes approval-in-progress
        // with that role. No role means this was the final approval.
        if (hashMap != null && hashMap.get("ROLE_ID") != null) {
            approvalVO.setStatus(VehicleProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
            approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
        } else {
            approvalVO.setStatus(VehicleProcessStatusEnum.APPROVED.getCode());
            if (approvalVO.getDocumenttype().equals("TravelAllowanceApprovalList")){
            }

        }

    }
}
