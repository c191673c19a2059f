/*
 * Applies an approval action to a stored fee definition and mails the people the action concerns.
 * The definition is loaded by the approval's document key, its status, process status and modifier
 * fields are overwritten from the approval, and a workflow request is filled from the approval and
 * the user profile. One branch is chosen from the status and the next approver, and then the
 * definition is merged. Any exception is rethrown wrapped in a RuntimeException.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.FeeAndAllowanceDefinitionDAO;
import com.htc.iia.academic.dao.daoimpl.FeeAndAllowanceDefinitionDAOimpl;
import com.htc.iia.academic.db.FeeDefinition;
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

public class FeeDefinitionApprovalLogic implements AcademicApprovable {

	private static final Logger log = Logger.getInstance(FeeDefinitionApprovalLogic.class);

	private static FeeAndAllowanceDefinitionDAO getFeeAndAmountDefinitionDAO() {
		return FeeAndAllowanceDefinitionDAOimpl.getInstance();
	}

	/**
	 * Handles the workflow actions in the academic process The approval status is
	 * updated in the db and mail notification on the approval action is being made
	 * 
	 * @param approvalVO  holds the details of the workflow action
	 * @param entityManager
	 * @param userProfile
	 */
	@Override
	public void updateApprovalProcessStatus(AcademicApprovalVO approvalVO, EntityManager entityManager, UserProfile userProfile)  {

		/*send Notfication according to workflow*/
		FeeAndAllowanceDefinitionDAO feeAndAllowanceDAO = FeeAndAllowanceDefinitionDAOimpl.getInstance();
		FeeDefinition feeDefinition =null;
		try {
		System.out.println(approvalVO);
		// The definition is loaded by the document key the approval carries and is used without a
		// null check, so the key must refer to an existing definition.
		feeDefinition = feeAndAllowanceDAO.fetchFeeDefinitionDetails(entityManager, approvalVO.getDocumentSK());
		// The same enum value is written to both the definition status and the process status.
		feeDefinition.setFeeDefinitionStatus(AcademicProcessStatusEnum.fromCode(approvalVO.getStatus()));
		feeDefinition.setProcessStatus(AcademicProcessStatusEnum.fromCode(approvalVO.getStatus()));
		feeDefinition.setUserModified(approvalVO.getUser());
		feeDefinition.setDateModified(approvalVO.getDateCreated());
		 WorkflowRequestVO workflowRequestVO  = new WorkflowRequestVO();	
		 workflowRequestVO.setCode(approvalVO.getDocumentTypeCode());
		 log.info("Document SK ***********" + approvalVO.getDocumentSK());
		 workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		 log.info("Document sub SK ***********" + approvalVO.getDocumentSubTypeSK());
		 workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		 workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		 workflowRequestVO.setStatus(approvalVO.getStatus());
		 workflowRequestVO.setUser(approvalVO.getUser());
		 workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		 workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		 workflowRequestVO.setPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
		 workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		 // The owner's person key is looked up from the creator's ID, so owner mails go to the
		 // person who created the definition.
		 String personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(feeDefinition.getUserCreated());
		 workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));	
			
		       // Final approval means an approved status with no next approver; the next assigned
		       // role takes that empty approver value, and only the owner is mailed.
		       if(approvalVO.getStatus().equals(AcademicProcessStatusEnum.APPROVED.getCode()) && Utilities.isNull(approvalVO.getNextApprover()) ) {
		    	   feeDefinition.setNextAssignedRole(approvalVO.getNextApprover());
		    	   workflowRequestVO.setStatus(approvalVO.getStatus());
		    	   WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			   }
		     else if (!Utilities.isNull(approvalVO.getNextApprover())
		    			 && (AcademicProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) 
		    			 || AcademicProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())
		    			 )) {  	   
		    	// The role is passed in a map under "ROLE_ID", the same key createWorkflow reads
		    	// from WorkflowManager.createWorkflow, so sendMailForSubmit gets the shape it
		    	// receives on first submission.
		    	HashMap nextAssignedRoles =new HashMap();
		    	log.info("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
		    	log.info("sdfdsfsd");
		   	   nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
	           feeDefinition.setNextAssignedRole(approvalVO.getNextApprover());
	           workflowRequestVO.setStatus(approvalVO.getStatus());
	           WorkflowManager.sendMailForSubmit(workflowRequestVO,nextAssignedRoles);
		    } else if(AcademicProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
		    	
		    	// A rejection mails the owner and leaves the next assigned role as it was.
		    	workflowRequestVO.setStatus(approvalVO.getStatus());
		    	WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);     	
		    } else if(approvalVO.getStatus().equals(AcademicProcessStatusEnum.DRAFT.getCode())) {
		    	
		    	// A return to draft is mailed to the owner under a fixed status text instead of
		    	// the draft code. Other combinations match no branch: an approved status that
		    	// still has a next approver mails no one and only merges the status change.
		    	workflowRequestVO.setStatus("Info Required From Owner");
		    	
		    	WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);     	
		    }
		    
			// This is reached only if every step above succeeded. Any exception is printed and
			// passed to the caller, and nothing is merged.
			entityManager.merge(feeDefinition);	
			}catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			
		}
	}
