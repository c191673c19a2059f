/*
 * Applies an approver's decision to a CMS enrollment request header. It loads the header by
 * document SK and person SK and builds a workflow request with code CL_CMS_ENRL_REQ. It then sets
 * the header's next role and statuses from the decision, sends the matching notification mail, and
 * merges the header through the caller's EntityManager. Final approval is taken only when no next
 * approver is given and the status is the APPROVED code; every other decision goes through the
 * else branch, which chooses the mail to the next role and the mail to the owner separately.
 */
package com.htc.iia.claimsandbills.bo.approval.logic;

import com.htc.iia.claimsandbills.bo.CLaimsApprovable;
import com.htc.iia.claimsandbills.dao.CMSEnrollmentDAO;
import com.htc.iia.claimsandbills.dao.impl.CMSEnrollmentDAOImpl;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class CMSEnrollmentApprovalLogic implements CLaimsApprovable{
	
	private static final Logger log = Logger.getInstance(ReferralLetterApprovalLogic.class);
	
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes"})
	public void updateApprovalProcessStatus(ClaimsApprovalVO approvalDetails,EntityManager entityManager){
		CMSRequestHeader cmsRequestHeader = null;	
		CMSEnrollmentDAO cmsEnrlHeaderDAO = CMSEnrollmentDAOImpl.getInstance(); 
		try {
			// Any exception in this block is printed and rethrown, so the caller is told
			// and the header is not merged.
			cmsRequestHeader= cmsEnrlHeaderDAO.findByRequisitionID(entityManager,approvalDetails.getDocumentSK(),approvalDetails.getPersonSK());
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setCode("CL_CMS_ENRL_REQ");
			workflowRequestVO.setDocumentSK(approvalDetails.getDocumentSK());
			workflowRequestVO.setOwnerPartySK(approvalDetails.getApproverPartySK());
			workflowRequestVO.setStatus(approvalDetails.getStatus());
			workflowRequestVO.setUser(approvalDetails.getUser());
			workflowRequestVO.setPublicRemarks(approvalDetails.getRemarks());
			workflowRequestVO.setLoginPersonSK(approvalDetails.getApproverSK());
			workflowRequestVO.setOwnerPersonSK(cmsRequestHeader.getRequisitionPrsSK());
			
			// Final approval needs both conditions. Example: status APPROVED with a next approver
			// set falls to the else branch and keeps APPROVED as the status. There, the next-role
			// mail needs APPROVAL_INPROGRESS or INFOREQUIRED, and the owner mail needs REJECTED or
			// DRAFT, so no mail is sent.
			if(Utilities.isNull(approvalDetails.getNextApprover()) && approvalDetails.getStatus().equals(ClaimsandBillsProcessStatusEnum.APPROVED.getCode())){
				cmsRequestHeader.setRequisitionNextAssignedRole(approvalDetails.getNextApprover());
				cmsRequestHeader.setRequistionStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
				cmsRequestHeader.setRequisitionProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
				// The mail goes out with the approver's status code still on the workflow request.
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}else{
				cmsRequestHeader.setRequisitionNextAssignedRole(approvalDetails.getNextApprover());
				if(approvalDetails.getStatus().equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode())){
					cmsRequestHeader.setRequistionStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
				}
				cmsRequestHeader.setRequistionStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
				cmsRequestHeader.setRequisitionProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
				
				// The next role is mailed only when one is named and the status means approval in
				// progress or information required; the role travels under the key ROLE_ID.
				if (!Utilities.isNull(approvalDetails.getNextApprover()) && 
						(ClaimsandBillsProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(
								approvalDetails.getStatus()) || ClaimsandBillsProcessStatusEnum.INFOREQUIRED.
								getCode().equals(approvalDetails.getStatus()))) {
					HashMap nextAssignedRoles = new HashMap();
					log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalDetails.getNextApprover());
					nextAssignedRoles.put("ROLE_ID", approvalDetails.getNextApprover());
					WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
				}
				if(ClaimsandBillsProcessStatusEnum.REJECTED.getCode().equals(approvalDetails.getStatus())){
					WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);		
				}else if(approvalDetails.getStatus().equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode())){
					// A DRAFT decision means the document goes back to its owner, so the status
					// code is replaced by readable text before the owner mail.
					workflowRequestVO.setStatus("not approved as it needs information from the owner");
					WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);		
				}
			}
			// Merged only after all status changes, and after any mail has already been sent, so a
			// failing merge leaves the mail sent.
			entityManager.merge(cmsRequestHeader);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
