/*
 * Pushes approval decisions into the workflow engine and then hands each record to a
 * document-specific handler. A record has its document type name mapped to a code and is turned
 * into a workflow request. Depending on its status code, it is sent to WorkflowManager as
 * rejected, info required, rejected all approvals or approved, and its status and next approver
 * are rewritten from the engine's reply. Last, a handler class is looked up by document type code
 * in AccommodationApprovalConstants, created reflectively and called with the same record, so the
 * handler sees the rewritten status.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.constants.AccommodationApprovalConstants;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.helper.AccommodationApprovalHelper;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class AccommodationApprovalLogic {

	/**
	 * Description : Logger for class AccommodationApprovalLogic
	 */
	private static final Logger log = Logger.getInstance(AccommodationApprovalLogic.class);

	private static String logicName;

	/**
	 * Walks the list in order and skips entries whose status Utilities.isNull flags, so records
	 * without a decision never reach the workflow engine or a handler.
	 */
	public static void processApprovalLogic(ArrayList<AccommodationApprovalVO> approvals,EntityManager entityManager,UserProfile userProfile) throws Exception {
		Iterator<AccommodationApprovalVO> iter = approvals.iterator();
		while(iter.hasNext()){
			AccommodationApprovalVO approvalVO = iter.next();
			if(!Utilities.isNull(approvalVO.getStatus())) {
				updateProcessApprovalStatus(approvalVO,entityManager,userProfile);
			}
		}
	}

	public static void updateProcessApprovalStatus(AccommodationApprovalVO approvalVO,EntityManager entityManager,UserProfile userProfile) throws Exception {
		log.debug("test");
		HashMap hashMap = new HashMap();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// Maps the screen list name to the workflow document type code; an unmatched name leaves
		// the record's existing code as it is, and that code still drives the handler lookup
		// below.
		if("WorkOrderIndentApprovalList".equals(approvalVO.getDocumenttype())){
			approvalVO.setDocumentTypeCode("WOINDENT");
		}
		else if("WorkOrderRequestApprovalList".equals(approvalVO.getDocumenttype())){
			approvalVO.setDocumentTypeCode("WORK_ORDER_REQUEST");
		}
		else if("WorkOrderResponseApprovalList".equals(approvalVO.getDocumenttype())){
			approvalVO.setDocumentTypeCode("WORK_ORDER_RESPONSE");
		}
		else if("WorkOrderCertificationApprovalList".equals(approvalVO.getDocumenttype())){
			approvalVO.setDocumentTypeCode("WORK_ORDER_CERTIFICATION");
		}
		else if("AccommodationRequestApprovalList".equals(approvalVO.getDocumenttype())){
			approvalVO.setDocumentTypeCode("HR_ACC_REQ");
		}
		else if("AccommodationAllocationApprovalList".equals(approvalVO.getDocumenttype())){
			approvalVO.setDocumentTypeCode("HR_ACC_ALLO");
		}
		workflowRequestVO = AccommodationApprovalHelper.toWorkflowRequestVO(approvalVO);

		// Each check re-reads the status that an earlier branch may already have rewritten, so
		// these tests depend on their order and on the codes the branches write.
		if(AccommodationProcessStatusEnum.REJECTED.equals(AccommodationProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateRejectedStatus(workflowRequestVO,approvalVO,hashMap);
		}

		if(AccommodationProcessStatusEnum.INFOREQUIRED.equals(AccommodationProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateInfoRequiredStatus(workflowRequestVO,approvalVO,hashMap);
		}

		if(AccommodationProcessStatusEnum.INFOREQUIREDFROMOWNER.equals(AccommodationProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateInfoRequiredFromOwnerStatus(workflowRequestVO,approvalVO,hashMap);
		}

		if(AccommodationProcessStatusEnum.APPROVED.equals(AccommodationProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			updateApprovedStatus(workflowRequestVO,approvalVO,hashMap,entityManager);
		}

		System.out.println("documenht type--->" + approvalVO.getDocumentTypeCode());
		// The resolved class must implement AccommodationApprovable and have an accessible
		// no-argument constructor, or the instantiation or the cast throws.
		String logicName = AccommodationApprovalConstants.getLogic(approvalVO.getDocumentTypeCode());
		System.out.println("logic name--->" + logicName);
		// The document-specific logic class is resolved by name and loaded reflectively
		AccommodationApprovable approvable = (AccommodationApprovable)Class.forName(logicName).newInstance();
		approvable.updateApprovalProcessStatus(approvalVO,entityManager,userProfile);
	}

	/**
	 * Records the rejection with the workflow and sets the rejected code whatever the engine
	 * replies.
	 */
	public static void updateRejectedStatus(WorkflowRequestVO workflowRequestVO,AccommodationApprovalVO approvalVO,HashMap hashMap) throws Exception{
		workflowRequestVO.setStatus("Rejected");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(AccommodationProcessStatusEnum.REJECTED.getCode());
	}

	/**
	 * Sends the info-required decision, then compares the role the workflow routed to with the
	 * document owner's role. For example, reply role 7 and owner role 7 gives draft, while owner
	 * role 3 gives in progress with next approver "7". With a null reply or no ROLE_ID, the status
	 * keeps its incoming code.
	 */
	public static void updateInfoRequiredStatus(WorkflowRequestVO workflowRequestVO,AccommodationApprovalVO approvalVO,HashMap hashMap) throws Exception{
		workflowRequestVO.setStatus("Info Required");
		hashMap=WorkflowManager.approveTransaction(workflowRequestVO);
		HashMap hm =WorkflowManager.getDocumentOwner(workflowRequestVO);
		if (hashMap != null && hashMap.get("ROLE_ID") != null){
			// Returned to the document owner's role: back to draft
			if(hm!=null &&  (hashMap.get("ROLE_ID").toString()).equals(hm.get("ROLE_ID").toString())){
	        	approvalVO.setStatus(AccommodationProcessStatusEnum.DRAFT.getCode());
	        } else {
	        	approvalVO.setStatus(AccommodationProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
	        	approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
	        }
		}
	}

	/**
	 * Sends the workflow status "Rejected All Approvals" and always resets the record to draft,
	 * regardless of the engine's reply.
	 */
	public static void updateInfoRequiredFromOwnerStatus(WorkflowRequestVO workflowRequestVO,AccommodationApprovalVO approvalVO,HashMap hashMap) throws Exception{
		workflowRequestVO.setStatus("Rejected All Approvals");
		hashMap=WorkflowManager.approveTransaction(workflowRequestVO);
      	approvalVO.setStatus(AccommodationProcessStatusEnum.DRAFT.getCode());
	}

	public static void updateApprovedStatus(WorkflowRequestVO workflowRequestVO,AccommodationApprovalVO approvalVO,HashMap hashMap,EntityManager entityManager) throws Exception{
		workflowRequestVO.setStatus("Approved");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
        // A reply holding ROLE_ID keeps the record in progress with that role as next approver; a
        // null reply or one without ROLE_ID marks the record approved.
        if (hashMap != null && hashMap.get("ROLE_ID") != null){
          	approvalVO.setStatus(AccommodationProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
          	approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
        } else {
        	approvalVO.setStatus(AccommodationProcessStatusEnum.APPROVED.getCode());
        }
        log.info("updateApprovedStatus end");
        log.info("approval Status+++++++++++++++++++++++++++++++++"+approvalVO.getStatus());
     }
}
