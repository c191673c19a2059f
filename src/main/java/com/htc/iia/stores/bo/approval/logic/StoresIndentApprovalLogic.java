package com.htc.iia.stores.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.StoresApprovable;
import com.htc.iia.stores.dao.StoresIndentDAO;
import com.htc.iia.stores.dao.impl.StoresIndentDAOImpl;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Class to handle all the approval operations in a Stores Indent
 *
 */
public class StoresIndentApprovalLogic implements StoresApprovable {

  private static final Logger log = Logger.getInstance(StoresIndentApprovalLogic.class);

  /**
   * This method updates the process status of the stores indent, sends the workflow mails
   * and saves the indent.
   *
   * @param entityManager
   * @param approvalVO
   * @throws Exception
   */
  @Override
  public void updateApprovalProcessStatus(EntityManager entityManager, StoresApprovalVO approvalVO)
      throws Exception {
    log.debug("updateApprovalProcessStatus called in StoresIndentApprovalLogic");

    // The DAO is bound to this entity manager, so the final save joins the caller's work.
    StoresIndentDAO storesIndentDAO = StoresIndentDAOImpl.getInstance(entityManager);
    
    InventoryDocumentHeader documentHeader =
        storesIndentDAO.getDocumentHeader(approvalVO.getDocumentSK(), entityManager);

    // Update the documentHeader Required details
    documentHeader.setNextAssignedRole(approvalVO.getNextApprover());
    // Reset to Active on every call. Only the reject and on-hold branch below sets Inactive.
    documentHeader.setStatus("Active");
    documentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode(approvalVO.getStatus()));

    WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    workflowRequestVO.setCode("STORESINDENT");
    workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
    workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
    workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
    workflowRequestVO.setStatus(approvalVO.getStatus());
    workflowRequestVO.setUser(approvalVO.getUser());
    workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
    workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
    workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
    // The indentor is the document owner, so owner mails go to the person who raised the indent.
    workflowRequestVO.setOwnerPersonSK(documentHeader.getIndentorSK());

    /*
     * check the next approver and the status to decide the updates and the mail to send
     */
    if (Utilities.isNull(approvalVO.getNextApprover())
        && StoresProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
      // Final approval for an indent only stamps date and approver. No stock or order quantities
      // change.
      documentHeader.setApprovedDate(approvalVO.getDateCreated());
      documentHeader.setApprovedBy(approvalVO.getApproverFullName());

      // send alert to the owner
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
      
    } else if (!Utilities.isNull(approvalVO.getNextApprover())
        && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
            || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(
                approvalVO.getStatus()))) {

      HashMap nextAssignedRoles = new HashMap();

      // Approval in progress - send mail to the next level of approver
      log.info("----------------- ----------- approvalVO.getNextApprover()"
          + approvalVO.getNextApprover());

      nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
      WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
    } else if (StoresProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())
        || StoresProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {

      // Rejected or on hold - deactivate and inform the owner
      documentHeader.setStatus("Inactive");
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

    } else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {

      // Only the mail text changes. The header keeps the DRAFT process status set above.
      workflowRequestVO.setStatus("not approved as it needs information from the owner");

      // Sent back to draft - inform the owner
      WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
    }
    
    // Saved after every branch, including a status that matches none, so the role and process
    // status changes always persist.
    storesIndentDAO.save(documentHeader);
  }

}
