/*
 * Applies decisions from the academic approval screens first to the shared workflow and then to
 * the approved documents. Each record that carries a status has its screen list name turned into
 * document type and subtype codes and is converted into a workflow request. One of four status
 * handlers sends the request through WorkflowManager.approveTransaction and rewrites the record's
 * status. A handler class named in AcademicApprovalConstants for the document type is then created
 * reflectively as an AcademicApprovable and updates the document itself. All methods are static
 * and share no state apart from the logger.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.constants.AcademicApprovalConstants;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.helper.AcademicApprovalHelper;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * @Description: AcademicApprovalLogic Gives the fetched Status of approval and
 *               Sending it to Approve
 * @Project: Academic
 * 
 */

public class AcademicApprovalLogic {

	private static final Logger log= Logger.getInstance(AcademicApprovalLogic.class);
	
	public AcademicApprovalLogic() {

	}

	/**
	 * Calls the method based on the Status and updates the Status
	 * 
	 * 
	 * @param approvals
	 * @param entityManager
	 * @param UserProfile
	 * @throws Exception
	 */
	public static void processApprovalLogic(ArrayList<AcademicApprovalVO> approvals,EntityManager entityManager, UserProfile UserProfile) throws Exception {
		// Records are handled one at a time in list order, each with its own workflow call. An
		// exception for one record stops the loop, and the records before it stay processed.
		Iterator<AcademicApprovalVO> iter = approvals.iterator();
		while (iter.hasNext()) {
			AcademicApprovalVO approvalVO = iter.next();
			if (!Utilities.isNull(approvalVO.getStatus())) {
				updateProcessApprovalStatus(approvalVO, entityManager,UserProfile);
			}
		}

	}

	/**
	 * Calls the status based on its category 1.For Approved 2.For Rejected
	 * 
	 * @param approvalVO
	 * @param entityManager
	 *            ,
	 * @param userProfile
	 *            ,
	 * @throws Exception
	 */
	public static void updateProcessApprovalStatus(AcademicApprovalVO approvalVO,EntityManager entityManager, UserProfile userProfile) throws Exception {
		log.debug("test");
		HashMap hashMap = new HashMap();
		WorkflowRequestVO workflowRequestVO	= new WorkflowRequestVO();

		// List names are mapped to codes on the VO before the helper builds the request from it.
		// For example, "AllowancePaymentApprovalList" becomes type ALLOWANCE_PAYMENT with subtype
		// STUDENT_ALLOWANCES, while fee and allowance definitions only gain a subtype.
		if ("FeeDefinitionApprovalList".equals(approvalVO.getDocumenttype()))
			approvalVO.setDocumentSubTypeCode("FEE_DEFINITION");
		else if ("AllowanceDefinitionApprovalList".equals(approvalVO.getDocumenttype()))
			approvalVO.setDocumentSubTypeCode("ALLOWANCE_DEFINITION");
		else if ("AllowancePaymentApprovalList".equals(approvalVO.getDocumenttype())) {
			approvalVO.setDocumentTypeCode("ALLOWANCE_PAYMENT");
			approvalVO.setDocumentSubTypeCode("STUDENT_ALLOWANCES");
		} else if ("StudentConversionApprovalList".equals(approvalVO.getDocumenttype())) {
			approvalVO.setDocumentTypeCode("CONVERSION");
			approvalVO.setDocumentSubTypeCode("STUDENTCONVERSION");
		}

		workflowRequestVO = AcademicApprovalHelper.toWorkflowRequestVO(approvalVO);

		// Batch approvals force the subtype BATCH on both the request and the VO; that subtype
		// later selects the batch logic table.
		if ("FeeDefinitionApprovalList".equals(approvalVO.getDocumenttype())|| "AllowanceDefinitionApprovalList".equals(approvalVO	.getDocumenttype()))
			workflowRequestVO.setCode(approvalVO.getDocumentTypeCode());
		else if ("BatchApprovalList".equals(approvalVO.getDocumenttype())) {
			workflowRequestVO.setCode(approvalVO.getDocumentTypeCode());
			workflowRequestVO.setDocumentSubTypeCode("BATCH");
			approvalVO.setDocumentSubTypeCode("BATCH");
		}

		// This renaming runs after the request is built, so it changes only the VO's type code,
		// which the handler lookup below uses.
		if ("InstituteRegistrationApprovalList".equals(approvalVO.getDocumenttype())) {
			approvalVO.setDocumenttype("INSTITUTE_REGISTRATION");
			approvalVO.setDocumentTypeCode("INSTITUTE_REGISTRATION");
		}
		// Each check reads the status from the VO again, after any earlier handler has replaced
		// it. A status that matches none of the four values sends nothing to the workflow but
		// still reaches the handler lookup.
		if (AcademicProcessStatusEnum.REJECTED.equals(AcademicProcessStatusEnum.fromCode(approvalVO.getStatus())))
			updateRejectedStatus(workflowRequestVO, approvalVO, hashMap);
		if (AcademicProcessStatusEnum.INFOREQUIRED.equals(AcademicProcessStatusEnum.fromCode(approvalVO.getStatus())))
			updateInfoRequiredStatus(workflowRequestVO, approvalVO, hashMap);
		if (AcademicProcessStatusEnum.INFOREQUIREDFROMOWNER.equals(AcademicProcessStatusEnum.fromCode(approvalVO.getStatus())))
			updateInfoRequiredFromOwnerStatus(workflowRequestVO, approvalVO, hashMap);
		if (AcademicProcessStatusEnum.APPROVED.equals(AcademicProcessStatusEnum.fromCode(approvalVO.getStatus())))
			updateApprovedStatus(workflowRequestVO, approvalVO, hashMap,entityManager);
		System.out.println("documenht type--->"	+ approvalVO.getDocumentTypeCode());
		String logicName;
		// The request must carry a subtype code here because it is compared directly.
		if (workflowRequestVO.getDocumentSubTypeCode().equals("BATCH"))
			logicName = AcademicApprovalConstants.getLogicForBatch(approvalVO.getDocumentTypeCode());
		else	
			logicName = AcademicApprovalConstants.getLogic(approvalVO.getDocumentTypeCode());
		
		System.out.println("logic name--->" + logicName);

		// The name must denote a class that implements AcademicApprovable and has a public
		// no-argument constructor; otherwise Class.forName, newInstance or the cast throws.
		AcademicApprovable approvable = (AcademicApprovable) Class.forName(logicName).newInstance();
		approvable.updateApprovalProcessStatus(approvalVO, entityManager,userProfile);
	}

	/**
	 * Rejected Status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @throws Exception
	 */
	public static void updateRejectedStatus(WorkflowRequestVO workflowRequestVO, AcademicApprovalVO approvalVO,HashMap hashMap) throws Exception {
		workflowRequestVO.setStatus("Rejected");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(AcademicProcessStatusEnum.REJECTED.getCode());
	}

	/**
	 * Information Required Status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @throws Exception
	 */
	public static void updateInfoRequiredStatus(
			WorkflowRequestVO workflowRequestVO, AcademicApprovalVO approvalVO,
			HashMap hashMap) throws Exception {
		// After "Info Required" is recorded, the returned ROLE_ID is compared with the document
		// owner's role. If they match, the record goes back to DRAFT. Otherwise it becomes
		// APPROVAL_INPROGRESS with that role as next approver. With no ROLE_ID, the status is left
		// unchanged.
		workflowRequestVO.setStatus("Info Required");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		HashMap firstApproverMap = WorkflowManager.getDocumentOwner(workflowRequestVO);
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			if (firstApproverMap != null && hashMap.get("ROLE_ID").toString().equals(firstApproverMap.get("ROLE_ID").toString()))
				approvalVO.setStatus(AcademicProcessStatusEnum.DRAFT.getCode());
			else {
				approvalVO.setStatus(AcademicProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
				approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
			}
		}
	}

	/**
	 * Information Required from Owner Status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @throws Exception
	 */
	public static void updateInfoRequiredFromOwnerStatus(
			WorkflowRequestVO workflowRequestVO, AcademicApprovalVO approvalVO,
			HashMap hashMap) throws Exception {
		// The VO is reset to DRAFT whatever the workflow returns.
		workflowRequestVO.setStatus("Rejected All Approvals");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		approvalVO.setStatus(AcademicProcessStatusEnum.DRAFT.getCode());
	}

	/**
	 * Approved Status
	 * 
	 * @param workflowRequestVO
	 * @param approvalVO
	 * @param hashMap
	 * @param entityManager
	 * @throws Exception
	 */
	public static void updateApprovedStatus(WorkflowRequestVO workflowRequestVO,AcademicApprovalVO approvalVO,HashMap hashMap,EntityManager entityManager)
			throws Exception {
		workflowRequestVO.setStatus("Approved");
		hashMap = WorkflowManager.approveTransaction(workflowRequestVO);
		
		// A returned ROLE_ID is treated as a further approver, so the record stays
		// APPROVAL_INPROGRESS and stores that role. With no reply or no ROLE_ID, the status
		// becomes APPROVED.
		if (hashMap != null && hashMap.get("ROLE_ID") != null) {
			approvalVO.setStatus(AcademicProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
			approvalVO.setNextApprover(hashMap.get("ROLE_ID").toString());
		} 
		else{
			approvalVO.setStatus(AcademicProcessStatusEnum.APPROVED.getCode());
		}
		log.info("updateApprovedStatus end");
		log.info("approval Status+++++++++++++++++++++++++++++++++"+approvalVO.getStatus());
	}
	
}
