/*
 * Applies an approver's decision to a tender response amendment, whose pending values live in a
 * temporary document header. updateApprovalProcessStatus stamps the temporary header, builds a
 * workflow request and branches on next approver and status code in the same way as the tender
 * request logic. Final approval runs processApprovalLogic, which copies the amended header,
 * detail, additional info and other cost onto the live document, reactivates it, fills a history
 * record and sends an end-of-amendment queue message. Reject and hold deactivate the temporary
 * header and set the live document back to Active.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.bo.logic.PurchaseOrderAmendmentLogic;
import com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.dao.impl.PurchaseOrderAmendmentDAOImpl;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderHistory;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class TenderResponseAmendmentApprovalLogic  implements PurchaseApprovable {
    /**
     * The logger is created for PurchaseOrderAmendmentApprovalLogic, so entries from this class
     * are logged under that class name.
     */
    private static final Logger log
            = Logger.getInstance(PurchaseOrderAmendmentApprovalLogic.class);

    public void updateApprovalProcessStatus(EntityManager em,PurchaseApprovalVO approvalVO) throws Exception {
        String personSK;
        PurchaseOrderAmendmentDAO purchaseOrderAmendmentDAO = PurchaseOrderAmendmentDAOImpl.getInstance();

        // The temporary header must exist for this SK; the setters below use it without a null
        // check.
        DocumentHeaderTemp documentHeaderTemp = purchaseOrderAmendmentDAO.findDocumentHeaderTemp(em,approvalVO.getDocumentSK());
        documentHeaderTemp.setNextAssignedRole(approvalVO.getNextApprover());
        documentHeaderTemp.setStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
        documentHeaderTemp.setProcessStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
        documentHeaderTemp.setDocumentStatus("Active");
        documentHeaderTemp.setUserModified(approvalVO.getUser());
        documentHeaderTemp.setDateModified(approvalVO.getDateCreated());

        //update workflowTransaction using WorkflowVO
        WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
        workflowRequestVO.setCode("TENDERRESPONSEAMENDMENT");
        workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
        workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
        workflowRequestVO.setStatus(approvalVO.getStatus());
        workflowRequestVO.setUser(approvalVO.getUser());
        workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
        workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
        workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());


        WorkflowDAO workflowDAO = WorkflowDAOImpl.getInstance(em);
        // The owner is resolved from the person ID that created the temporary header, so mails go
        // to the amendment's creator.
        personSK = workflowDAO.getPersonSKByPersonID(documentHeaderTemp.getUserCreated());
        workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));

        if(!Utilities.isNull(approvalVO.getDocumentSubTypeCode())) {
            workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
        }
        // Status APPROVED with a next approver matches none of the branches, so only the temporary
        // header fields change.
        if(Utilities.isNull(approvalVO.getNextApprover())&& (PurchaseProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus()))) {
            documentHeaderTemp.setApprovedDate(approvalVO.getDateCreated());
            documentHeaderTemp.setApprovedBy(approvalVO.getApproverFullName());
            // The amendment is applied before the owner mail; if any copy step throws, the mail is
            // not sent.
            processApprovalLogic(em,documentHeaderTemp);
            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);

        } else if(!Utilities.isNull(approvalVO.getNextApprover()) && (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {

            HashMap nextAssignedRoles=new HashMap();
            log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
            nextAssignedRoles.put("ROLE_ID",approvalVO.getNextApprover());
            WorkflowManager.sendMailForSubmit(workflowRequestVO,nextAssignedRoles);

        } else if(PurchaseProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
            // On rejection the temporary copy is retired and the live document is set to Active.
            // The queue message carries "INACTIVE" and "Rejected".
            documentHeaderTemp.setDocumentStatus("Inactive");
            PurchaseOrderAmendmentLogic.updateDocumentStatus(
                    em,documentHeaderTemp.getDocumentHeaderNumberSK(),"Active");
            PurchaseOrderAmendmentApprovalLogic.sendAmendmentEndQueueMessage(documentHeaderTemp,"Inactive".toUpperCase(), "Rejected");
            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        } else if(PurchaseProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {
            // On hold does the same as rejection but sends no queue message.
            documentHeaderTemp.setDocumentStatus("Inactive");
            PurchaseOrderAmendmentLogic.updateDocumentStatus(
                    em,documentHeaderTemp.getDocumentHeaderNumberSK(),"Active");
            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        } else if(PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
            workflowRequestVO.setStatus("not approved as it needs information from the owner");

            WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        }
    }

    /**
     * The order matters: the amended header and child records are copied before the live document
     * is set to Active. The history is filled from the temporary header, and the queue message
     * with "ACTIVE" and "Approved" is sent last.
     */
    public void processApprovalLogic(EntityManager em,DocumentHeaderTemp documentHeaderTemp) throws Exception {

        SalesDocumentDAO salesDocumentDAO = SalesDocumentDAOImpl.getInstance();

        PurchaseAmendmentApprovalLogic.amendDocumentHeader(em,documentHeaderTemp);
        PurchaseAmendmentApprovalLogic.amendDocumentDetail(em,documentHeaderTemp.getDocumentHeaderNumberSK());
        PurchaseAmendmentApprovalLogic.amendAdditionalInfoDetails(em,documentHeaderTemp.getDocumentHeaderNumberSK());
        PurchaseAmendmentApprovalLogic.amendOtherCostDetails(em,documentHeaderTemp.getDocumentHeaderNumberSK());

        PurchaseOrderAmendmentLogic.updateDocumentStatus(
                em,documentHeaderTemp.getDocumentHeaderNumberSK(),"Active");
        salesDocumentDAO.getDocumentHeader(em,documentHeaderTemp.getDocumentHeaderNumberSK());

        // A new, empty history entity is handed to updatePurchaseHistoryFromTemp, which fills it
        // from the temporary header.
        DocumentHeaderHistory documentHeaderHistory = new DocumentHeaderHistory();
        TenderResponseApprovalLogic.updatePurchaseHistoryFromTemp(em,documentHeaderTemp,documentHeaderHistory);

        PurchaseOrderAmendmentApprovalLogic.sendAmendmentEndQueueMessage(documentHeaderTemp,"Active".toUpperCase(), "Approved");
    }

}
