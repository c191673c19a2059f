/*
 * Applies one approver's decision to a referral letter. It loads the letter by the approval's
 * document key and builds a workflow request coded CL_REF_LETTER from the approval fields and the
 * letter's owner. It then updates the letter's next assigned role and status fields and picks
 * which mail to send from the status and whether a next approver is named. Last, it merges the
 * letter through the caller's EntityManager. Every exception raised on the way is wrapped in a
 * RuntimeException.
 */
package com.htc.iia.claimsandbills.bo.approval.logic;

import com.htc.iia.claimsandbills.bo.CLaimsApprovable;
import com.htc.iia.claimsandbills.dao.ReferralLetterDAO;
import com.htc.iia.claimsandbills.dao.impl.ReferralLetterDAOImpl;
import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Stateless apart from the shared logger, so one instance can serve any number of approvals.
 */
public class ReferralLetterApprovalLogic implements CLaimsApprovable 

{
	private static final Logger log = Logger.getInstance(ReferralLetterApprovalLogic.class);
	@Override
	public void updateApprovalProcessStatus(ClaimsApprovalVO approvalVO,EntityManager entityManager)
	{
		ReferralLetterDAO referralLetterDAO = ReferralLetterDAOImpl.getInstance(entityManager);
		ReferralLetter referralLetter = null;
		try
		{
			// A null result is not checked here; it fails at the owner lookup below and surfaces
			// through the catch as a RuntimeException.
			referralLetter = referralLetterDAO.fetchLetterDetailsByID(approvalVO.getDocumentSK());
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setCode("CL_REF_LETTER");
			workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
			workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			workflowRequestVO.setUser(approvalVO.getUser());
			workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
			workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
			workflowRequestVO.setOwnerPersonSK(referralLetter.getPersonSK());
			// Final approval is APPROVED with no next approver; only then is the status fixed to
			// APPROVED and the owner mailed. APPROVED with a next approver named falls to the else
			// branch: the status comes from the code, and neither mail condition below matches. A
			// null status throws here and is wrapped by the catch.
			if(approvalVO.getStatus().equals(ClaimsandBillsProcessStatusEnum.APPROVED.getCode())&& Utilities.isNull(approvalVO.getNextApprover()))
			{
				referralLetter.setNextAssignedRole(approvalVO.getNextApprover());
				referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalVO.getStatus()));
				referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			else
			{
			referralLetter.setNextAssignedRole(approvalVO.getNextApprover());
			referralLetter.setStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalVO.getStatus()));
			referralLetter.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalVO.getStatus()));
			// A named next approver with status APPROVAL_INPROGRESS or INFOREQUIRED mails the next
			// role, passed under the ROLE_ID key. With no next approver, the REJECTED and DRAFT
			// checks are tried in turn.
			if(!Utilities.isNull(approvalVO.getNextApprover()) && (ClaimsandBillsProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) ||
					ClaimsandBillsProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())))
		{
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO,nextAssignedRoles);
		}
	else if(ClaimsandBillsProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()))
	{
		WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
	}
	else if(approvalVO.getStatus().equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
	{
		
		// Only the mail text changes; the letter's own status was already set from the DRAFT code
		// above.
		workflowRequestVO.setStatus("not approved as it needs information from the owner");
		WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		
	}
}
			// Runs after the mail calls, so the letter is saved only when the chosen mail step
			// also completed.
			entityManager.merge(referralLetter);
		}
		catch(Exception e)
		{
			// Failures are printed and rethrown, and the letter is then not merged.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}
}
