/*
 * Records one approval step on a fixed rate contract. It loads the document header through the
 * tender response DAO and copies the next approver and status onto it. It then fills a workflow
 * request with code FIXEDRATECONTRACT and picks a mail action from the status and whether a next
 * approver exists. The header is saved after that choice whatever it was, so changes made before
 * and inside the branches are kept together.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.dao.TenderResponseDAO;
import com.htc.iia.purchase.dao.impl.TenderResponseDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This logic class used for Fixed Rate Contract Approval.
 * 
 */
public class FixedRateContractApprovalLogic implements PurchaseApprovable {

	private static final Logger log = Logger
			.getInstance(FixedRateContractApprovalLogic.class);

	public void updateApprovalProcessStatus(EntityManager entityManager,
			PurchaseApprovalVO approvalVO) throws Exception {

		log.info("updateApprovalProcessStatus called in FixedRateContractApprovalLogic");
		TenderResponseDAO tenderResponseDAO = TenderResponseDAOImpl
				.getInstance();
		DocumentHeader documentHeader = tenderResponseDAO
				.fetchTenderResponseHeader(entityManager,
						approvalVO.getDocumentSK());
		documentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// Status and process status are both decoded from the same approval code; only the final
		// approval branch writes status again.
		documentHeader.setStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		documentHeader.setProcessStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		// Every call first marks the document Active; only the rejected or on-hold branch sets it
		// back to Inactive.
		documentHeader.setDocumentStatus("Active");
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("FIXEDRATECONTRACT");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		// The owner person is looked up from the header's creating user ID and then converted from
		// String to Long.
		String personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(documentHeader.getUserCreated());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
		if (!Utilities.isNull(approvalVO.getDocumentSubTypeCode()))
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		// A final approval needs both an empty next approver and the APPROVED code. With a next
		// approver set and APPROVED as the code, no branch matches, so no mail is sent but the
		// header is still saved.
		if (Utilities.isNull(approvalVO.getNextApprover())
				&& PurchaseProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			documentHeader.setApprovedDate(approvalVO.getDateCreated());
			documentHeader.setApprovedBy(approvalVO.getApproverFullName());
			documentHeader.setStatus(PurchaseProcessStatusEnum.APPROVED);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED
						.getCode().equals(approvalVO.getStatus()))) {
			// The next approver travels to the submit mail under the ROLE_ID key.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"
					+ approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO,
					nextAssignedRoles);

		} else if (PurchaseProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()) ||
				PurchaseProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {
			documentHeader.setDocumentStatus("Inactive");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
			// For the draft case the status field carries a text phrase rather than a status code.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}

		// Saving after the branch chain keeps the status, approver and date changes in one write.
		tenderResponseDAO.saveTenderResponseHeader(documentHeader,
				entityManager);

		log.info("FixedRateContractApprovalLogic updated");
	}

}
