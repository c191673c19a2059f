package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.dao.JobVacancyDAO;
import com.htc.iia.hrms.dao.impl.JobVacancyDAOImpl;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.enums.HRMSVacancyStatusEnum;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Approval handler for job vacancies. The same flow serves both opening and closing a vacancy, and
 * final approval flips the vacancy between OPEN and CLOSED.
 */
public class JobVacancyApprovalLogic implements HRMSApprovable {

	private static final Logger log = Logger.getInstance(JobVacancyApprovalLogic.class);
	
	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) throws Exception {
		
		JobVacancyDAO jobVacancyDAO = JobVacancyDAOImpl.getInstance();
		
		JobVacancy jobVacancy  = jobVacancyDAO.fetchJobVacancyByID(approvalVO.getDocumentSK(),entityManager);
		
		
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_JOB_VACANCY");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		// The mail carries the opposite of the incoming sub type. An OPEN code is sent as the
		// CLOSE code, and any other code is sent as OPEN.
		if(DocumentStatusEnum.OPEN.getCode().equals(approvalVO.getDocumentSubTypeCode())){
			workflowRequestVO.setDocumentSubTypeCode(HRMSVacancyStatusEnum.CLOSE.getCode());
		}else{
			workflowRequestVO.setDocumentSubTypeCode(DocumentStatusEnum.OPEN.getCode());
		}
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		String ownerPersonSK = null;
		// The owner is the vacancy's creator. The creator's user ID is resolved to a person SK and
		// converted to a Long.
		ownerPersonSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(jobVacancy.getUserCreated());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(ownerPersonSK));

		
		log.debug("------------------------------ ************** approval VO status is :"+approvalVO.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :"+approvalVO.getNextApprover());
		log.debug("------------------------------ ***************************** workflowRequestVO.getDocumentSubTypeCode() "+workflowRequestVO.getDocumentSubTypeCode());
		log.debug("------------------------------ ************** approvalVO.getApproverPartySK() is :"+approvalVO.getApproverPartySK());
		
		if(approvalVO.getDocumentSubTypeSK()!=null){
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		}
		
		/*
		 * if document get approved and no approval level is left, then switch the
		 * job vacancy between open and closed and record the approved process status
		 */
		if (HRMSProcessStatusEnum.APPROVED.equals(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()))
				&& Utilities.isNull(approvalVO.getNextApprover())) {
			// update job vacancy process status to "approved"
			jobVacancy.setNextAssignedRole(approvalVO.getNextApprover());
			// On final approval an OPEN vacancy becomes CLOSED and the status is recorded in the
			// closed-process field. Any other vacancy becomes OPEN and the status is recorded in
			// the init field.
			if(DocumentStatusEnum.OPEN.equals(jobVacancy.getStatus())){
				jobVacancy.setStatus(DocumentStatusEnum.CLOSED);
				jobVacancy.setVacancyStage(DocumentStatusEnum.CLOSED.getCode());
				jobVacancy.setProcessStatusClosed(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			} else {
				jobVacancy.setStatus(DocumentStatusEnum.OPEN);
				jobVacancy.setVacancyStage(DocumentStatusEnum.OPEN.getCode());
				jobVacancy.setProcessStatusInit(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			}

			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} 
		/*
		 * if document is REJECTED, then clear the close process status of an open
		 * vacancy, otherwise set the init process status to rejected, and notify the owner;
		 * it waits on the approver the workflow names next (none), so that its owner's next
		 * submit starts its workflow again
		 */
		else if (HRMSProcessStatusEnum.REJECTED.equals(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()))) {
			jobVacancy.setNextAssignedRole(approvalVO.getNextApprover());

			// When a close request on an open vacancy is rejected, the closed-process status is
			// cleared and the vacancy stays OPEN. Otherwise the init status records REJECTED.
			if(DocumentStatusEnum.OPEN.equals(jobVacancy.getStatus())){
				jobVacancy.setProcessStatusClosed(null);
			} else {
				jobVacancy.setProcessStatusInit(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			}
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else {
			
			/*
			 * otherwise set the next assigned role and process status on the job
			 * vacancy and send mail to the next approver role or the owner
			 */

			jobVacancy.setNextAssignedRole(approvalVO.getNextApprover());
			// Intermediate statuses go to the field of the pending request: the closed field for
			// an open vacancy, the init field otherwise.
			if(DocumentStatusEnum.OPEN.equals(jobVacancy.getStatus())){
				jobVacancy.setProcessStatusClosed(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			} else {
				jobVacancy.setProcessStatusInit(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			}
			
			if (!Utilities.isNull(approvalVO.getNextApprover()) 
					&& ( HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) 
							|| HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())) ){
				HashMap nextAssignedRoles = new HashMap();
				log.debug("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
								
			} else {
				// Only DRAFT notifies the owner, with replaced status text. Any other status in
				// this branch, such as APPROVED with a next approver set, is stored without
				// sending mail.
				if (HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
					workflowRequestVO.setStatus("not approved as it needs information from the owner");
					WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
				}
			}
		}


		/* Update the job vacancy with new process status and assigned role id */
		entityManager.merge(jobVacancy);
		
	}

}
