/*
 * Records an approver's decision on a batch: it loads the batch, stamps the new status, modifier
 * and modified date on it, builds a workflow request from the approval data, sends the
 * notification mail that fits the status and then merges the batch. The batch must be loaded
 * before the request is complete, because the owner's person SK is looked up from the batch's
 * creator. Any exception is printed, wrapped in a RuntimeException and rethrown, so the merge does
 * not run when an earlier step fails.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.BatchDAO;
import com.htc.iia.academic.daoimpl.BatchDAOImpl;
import com.htc.iia.academic.db.OtcBatch;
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

public class BatchApprovalLogic implements AcademicApprovable
{
  private static final Logger log = Logger.getInstance(BatchApprovalLogic.class);
  
  /**
   * A lookup on each call; no DAO reference is kept in a field.
   */
  private static BatchDAO getBatchDAO()
  {
    return BatchDAOImpl.getInstance();
  }
  
  @Override
public void updateApprovalProcessStatus(AcademicApprovalVO approvalVO, EntityManager entityManager, UserProfile userProfile)
  {
    BatchDAO batchDAO = getBatchDAO();
    
    // Only a search key; when documentSK is null the key's SK stays unset and searchBatch decides
    // what comes back.
    OtcBatch batch = new OtcBatch();
    try
    {
    	System.out.println(approvalVO);
       if (approvalVO.getDocumentSK() != null) 
           
       {
    	   batch.setBatchSK(approvalVO.getDocumentSK()); 
      }
       // The search result replaces the key object, so every field set below lands on the loaded
       // entity that is merged at the end.
       batch=batchDAO.searchBatch(entityManager, batch);
       batch.setProcess_status(approvalVO.getStatus());
       batch.setUserModified(approvalVO.getUser());
       // The approval's creation date doubles as the batch's modified date.
       batch.setDateModified(approvalVO.getDateCreated());
       WorkflowRequestVO workflowRequestVO=  new WorkflowRequestVO();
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
       // The batch's creator ID is turned into a person SK so that the request names the batch's
       // creator as document owner.
       String personSK=WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(batch.getUserCreated());
       workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
         // Final approval is APPROVED with no next approver: the owner is mailed, and the next
         // role takes whatever empty value nextApprover holds. A null status throws here and
         // surfaces as a RuntimeException.
         if(approvalVO.getStatus().equals(AcademicProcessStatusEnum.APPROVED.getCode()) && Utilities.isNull(approvalVO.getNextApprover()))
         {
        	 batch.setNext_assigned_role(approvalVO.getNextApprover());
        	 workflowRequestVO.setStatus(approvalVO.getStatus());
        	 WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        	 
         }
         else if( !Utilities.isNull(approvalVO.getNextApprover()) && (AcademicProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
        		  || AcademicProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus())))
         {
        	 // The next approver is handed to sendMailForSubmit under the key ROLE_ID and is also
        	 // stored as the batch's next assigned role.
        	 HashMap nextAssignedRoles=new HashMap();
        	 log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
        	 log.info("sdfdsfsd");
        	 nextAssignedRoles.put("ROLE_ID",approvalVO.getNextApprover());
        	 batch.setNext_assigned_role(approvalVO.getNextApprover());
        	 workflowRequestVO.setStatus(approvalVO.getStatus());
        	 WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
        	
         }
         else if(AcademicProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()))
         {
        	 workflowRequestVO.setStatus(approvalVO.getStatus());
        	 WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
         }
         else if(approvalVO.getStatus().equals(AcademicProcessStatusEnum.DRAFT.getCode()))
         {
        	 // For DRAFT the mail carries the fixed label Info Required From Owner in place of the
        	 // status code.
        	 workflowRequestVO.setStatus("Info Required From Owner");
        	 WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        	 
         }
         // Runs for every status, including one that matches no branch above; such a status
         // updates the batch but sends no mail.
         entityManager.merge(batch);

    }  catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
}
