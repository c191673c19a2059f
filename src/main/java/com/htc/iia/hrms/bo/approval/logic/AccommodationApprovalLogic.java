/*
 * Applies an approval decision to an accommodation request: it loads the request by the approval's
 * document key, builds a workflow request with code HR_ACC_REQ that also carries the company ID,
 * sets the request's next role and process status, sends mail through WorkflowManager, and always
 * ends by setting the request status OPEN and merging it. Unlike the allocation approval, an
 * APPROVED status mails the owner whether or not a next approver is named, and no other record is
 * updated.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.accommodation.bo.logic.AccommodationApprovable;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AccommodationRequestDAO;
import com.htc.iia.hrms.dao.impl.AccommodationRequestDAOImpl;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class AccommodationApprovalLogic implements AccommodationApprovable 
{
	private static final Logger log = Logger.getInstance(AccommodationApprovalLogic.class);
	
	/* (non-Javadoc)
	 * @see com.htc.iia.accommodation.bo.logic.AccommodationApprovable#updateApprovalProcessStatus(com.htc.iia.accommodation.vo.AccommodationApprovalVO, javax.persistence.EntityManager, com.htc.iia.co.security.login.UserProfile)
	 */ 
	@Override
	public void updateApprovalProcessStatus(AccommodationApprovalVO approvalVO, EntityManager entityManager,
			UserProfile userProfile)

					throws Exception 
	{

		AccommodationRequestDAO accommodationRequestDAO = AccommodationRequestDAOImpl.getInstance();
		AccommodationRequest accommodationRequest=accommodationRequestDAO.fetchAccommodationRequestByID(approvalVO.getDocumentSK(),entityManager);
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_ACC_REQ");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(accommodationRequest.getPersonSK());
		if((approvalVO.getDocumentSubTypeSK())!=null)
		{
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());

		}

		// The approved check compares against the accommodation request enum's code, while the
		// later branches compare against HRMS process status codes.
		if(approvalVO.getStatus().equals(AccommodationRequestProcessStatusEnum.APPROVED.getCode()))
		{			
			accommodationRequest.setNextAssignedRole(approvalVO.getNextApprover());
			accommodationRequest.setProcessStatus(AccommodationRequestProcessStatusEnum.APPROVED);

			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else
		{
			accommodationRequest.setNextAssignedRole(approvalVO.getNextApprover());
			accommodationRequest.setProcessStatus(AccommodationRequestProcessStatusEnum.fromCode(approvalVO.getStatus()));

			// Example: status in progress or info required with a next approver mails that role
			// through a ROLE_ID map; rejected mails the owner; draft mails the owner with a
			// readable phrase in place of the status code; any other status only updates the
			// fields.
			if(!Utilities.isNull(approvalVO.getNextApprover())&&(HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) ||
					HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())))
			{
				HashMap nextAssignedRoles = new HashMap();
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
			}
			else if(HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()))
			{
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus()))
			{
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}	
		}

		// Runs on every branch, so after any decision the request's document status is OPEN; merge
		// then applies the changed fields of the loaded request.
		accommodationRequest.setStatus(DocumentStatusEnum.OPEN);
		entityManager.merge(accommodationRequest);
		
	}
}
