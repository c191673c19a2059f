/*
 * Applies an approver's decision to an arrear payment document. It loads the ArrearPayHeader named
 * by the document SK only to learn the owning employee. It fills a workflow request and an
 * ActualPayHeaderVO from the approval VO, and picks a mail from the status and whether a next
 * approver is set. Finally it passes the VO to AdhocPaymentLogic.updateApprovedEmployeeArrear on
 * the caller's EntityManager.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.logic.AdhocPaymentLogic;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class ArrearApprovalLogic implements HRMSApprovable {

	Logger log = Logger.getInstance(ArrearApprovalLogic.class);

	public ArrearApprovalLogic() {
	}

	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) throws Exception {

		ActualPayHeaderVO actualPayHeaderVO = new ActualPayHeaderVO();

		// Used only to read the owner's employee SK below; if no header matches the SK, that read
		// throws NullPointerException.
		ArrearPayHeader payHeader = entityManager.find(ArrearPayHeader.class, approvalVO.getDocumentSK());

		actualPayHeaderVO.setArrearPayHeaderSK(approvalVO.getDocumentSK());
		actualPayHeaderVO.setNextAssignedRole(approvalVO.getNextApprover());
		actualPayHeaderVO.setStatus(approvalVO.getStatus());
		// Stays false unless the final-approval branch below flips it.
		actualPayHeaderVO.setApproved(false);

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_ARREAR");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());

		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(payHeader.getEmployeeSK());
		log.debug("------------------------------ ************** approval VO status is :" + approvalVO.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :" + approvalVO.getNextApprover());
		log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :" + approvalVO.getDocumentSubTypeSK());

		// Copied only when present, so a null sub-type SK leaves the request's field unset.
		if (approvalVO.getDocumentSubTypeSK() != null) {
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		}

		// Final approval needs both an empty next approver and status APPROVED. APPROVED with a
		// next approver still set matches none of these branches: no mail goes out, but the VO is
		// still passed on with approved false.
		if (Utilities.isNull(approvalVO.getNextApprover()) && HRMSProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			actualPayHeaderVO.setStatus(HRMSProcessStatusEnum.APPROVED.getCode());
			actualPayHeaderVO.setApproved(true);

			// send mail to document owner.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

		} else if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || HRMSProcessStatusEnum.INFOREQUIRED
						.getCode().equals(approvalVO.getStatus()))) {
			// The next approver's role travels to sendMailForSubmit under the key ROLE_ID.
			HashMap nextAssignedRoles = new HashMap();
			log.debug("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());

			// send mail to approvers for submitted record.
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		} else if (HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
			// send mail to document owner.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {

			// Only the mail request gets this sentence as its status; the pay header VO keeps the
			// DRAFT code.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}

		// These audit fields are set after the branches, so the arrear update below runs for every
		// status, including ones that sent no mail.
		actualPayHeaderVO.setCompanyID(approvalVO.getCompanyID());
		actualPayHeaderVO.setUserCreated(approvalVO.getUser());
		actualPayHeaderVO.setDateCreated(approvalVO.getDateCreated());

		AdhocPaymentLogic.updateApprovedEmployeeArrear(actualPayHeaderVO, entityManager);
	}
}
