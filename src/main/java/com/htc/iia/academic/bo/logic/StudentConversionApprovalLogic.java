/*
 * Applies an approval decision to a student conversion request. It loads the conversion and the
 * student's BatchDetail, records the new status and modifier, and fills a workflow request for the
 * notification mail. The status and the next approver choose which mail goes out, and on final
 * approval the student's mode of study takes the conversion target. Both entities are merged at
 * the end whichever branch ran, and any exception is printed and rethrown.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class StudentConversionApprovalLogic implements AcademicApprovable {
	
	private static final Logger log = Logger.getInstance(StudentConversionApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(AcademicApprovalVO approvalVO,EntityManager entityManager, UserProfile userProfile) throws Exception {
		
		StudentConversion studentConversion = null;
		BatchDetail student =null;
		
		try {
			studentConversion = entityManager.find(StudentConversion.class, approvalVO.getDocumentSK());
			// The student is found through the conversion's student key, so the conversion must
			// exist for this lookup to work.
			student =entityManager.find(BatchDetail.class,studentConversion.getStudentSk());
			studentConversion.setProcessStatus(approvalVO.getStatus());
			studentConversion.setUserModified(approvalVO.getUser());
			studentConversion.setDateModified(approvalVO.getDateCreated());
			
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setCode(approvalVO.getDocumentTypeCode());
			log.info("Document SK ***********"+approvalVO.getDocumentSK());
			workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
			log.info("Document sub SK ***********"+approvalVO.getDocumentSubTypeSK());
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
			workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
			workflowRequestVO.setStatus(approvalVO.getStatus());
			workflowRequestVO.setUser(approvalVO.getUser());
			workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
			workflowRequestVO.setPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
			workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
			// The document owner is the person whose ID created the conversion; the DAO maps that
			// ID to a person key, which is used for the owner mails.
			String personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(
					studentConversion.getUserCreated());
			workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));	
			
			// Final approval is status APPROVED with no further approver. The status must be
			// non-null because equals is called on it. An APPROVED status that does carry a next
			// approver matches none of the branches, so only the status fields are merged and no
			// mail is sent.
			if(approvalVO.getStatus().equals( AcademicProcessStatusEnum.APPROVED.getCode())&&Utilities.isNull(approvalVO.getNextApprover())){
				student.setModeOfStudy(studentConversion.getConversionTo());
				studentConversion.setNextAssignedRole(approvalVO.getNextApprover());
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}else if(!Utilities.isNull(approvalVO.getNextApprover())
					&&(AcademicProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
							||AcademicProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))){
				// The role map carries the next approver under the ROLE_ID key, the same key
				// StudentConversionLogic reads from createWorkflow's result before calling
				// sendMailForSubmit.
				HashMap nextAssignedRoles=new HashMap();
				log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
				studentConversion.setNextAssignedRole(approvalVO.getNextApprover());
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailForSubmit(workflowRequestVO,nextAssignedRoles);
			}else if(AcademicProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())){
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}else if(approvalVO.getStatus().equals( AcademicProcessStatusEnum.DRAFT.getCode())){
				// A DRAFT status is mailed to the owner with the fixed text Info Required From
				// Owner in place of the status code; any status outside these branches sends no
				// mail.
				workflowRequestVO.setStatus("Info Required From Owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			entityManager.merge(studentConversion);
			entityManager.merge(student);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
