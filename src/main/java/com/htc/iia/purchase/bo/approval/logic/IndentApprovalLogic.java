/*
 * Records one approval step on an indent and checks an indent against its budget. The approval
 * path loads the header through the indent DAO and stamps the approver, status and modification
 * audit on it. It fills an INDENT workflow request, then branches on status and next approver to
 * set approval or rejection details and mail the owner or the next role. The header is saved after
 * the branch. The static budget check reads the header's budget code and GL account and compares
 * the indent's net value with the available amount.
 */
package com.htc.iia.purchase.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.efin.co.dao.impl.PurchaseIndentDAOImpl;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.bo.PurchaseApprovable;
import com.htc.iia.purchase.dao.IndentDAO;
import com.htc.iia.purchase.dao.impl.IndentDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This logic class is used for Indent Approval.
 * 
 */
public class IndentApprovalLogic implements PurchaseApprovable {

	private static final Logger log = Logger.getInstance(IndentApprovalLogic.class);

	public void updateApprovalProcessStatus(EntityManager entityManager,
			PurchaseApprovalVO approvalVO) throws Exception {
		log.debug("updateApprovalProcessStatus called in IndentApprovalLogic");
		IndentDAO indentDAO = IndentDAOImpl.getInstance();
		DocumentHeader documentHeader = indentDAO.getDocumentHeader(approvalVO.getDocumentSK(),entityManager);
		documentHeader.setNextAssignedRole(approvalVO.getNextApprover());
		documentHeader.setStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		documentHeader.setProcessStatus(PurchaseProcessStatusEnum.fromCode(approvalVO.getStatus()));
		documentHeader.setDocumentStatus("Active");
		// The modification audit takes the approver's user and the approval VO's creation date,
		// not the current time.
		documentHeader.setUserModified(approvalVO.getUser());
		documentHeader.setDateModified(approvalVO.getDateCreated());
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("INDENT");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setDocumentNumber(approvalVO.getDocumentNumber());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setCompanyID(approvalVO.getCompanyID());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		// The owner person is the header's party SK, used as is with no lookup.
		workflowRequestVO.setOwnerPersonSK(documentHeader.getPartySK());
		if (!Utilities.isNull(approvalVO.getDocumentSubTypeCode()))
			workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		log.info("------------------------------ ************** approval VO status is :"+ approvalVO.getStatus());
		log.info("------------------------------ ************** approval VO getNextApprover is :"+ approvalVO.getNextApprover());
		log.info("------------------------------ ************** approval VO DocumentSubTypeSK is :"+ approvalVO.getDocumentSubTypeSK());
		log.info("------------------------------ ************** approval VO DocumentSubTypeSK is :"+ approvalVO.getDocumentSubTypeSK());
		log.info("------------------------------ ************** approvalVO.getRemarks() is :"+ approvalVO.getRemarks());
		// Final approval needs an empty next approver and the APPROVED code. The approval date and
		// approver name are set only here, before the helper sets the status.
		if (Utilities.isNull(approvalVO.getNextApprover()) && PurchaseProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			documentHeader.setApprovedDate(approvalVO.getDateCreated());
			documentHeader.setApprovedBy(approvalVO.getApproverFullName());
			updateIndentApprovedLogic(entityManager, documentHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (PurchaseProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PurchaseProcessStatusEnum.INFOREQUIRED
						.getCode().equals(approvalVO.getStatus()))) {
			// The next approver travels to the submit mail under the ROLE_ID key.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+ approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO,nextAssignedRoles);
		} else if (PurchaseProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
			documentHeader.setDocumentStatus("Inactive");
			updateIndentRejectedLogic(entityManager, documentHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (PurchaseProcessStatusEnum.ONHOLD.getCode().equals(approvalVO.getStatus())) {
			documentHeader.setDocumentStatus("Inactive");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
			// For the draft case the status field carries a text phrase rather than a status code.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		// The save runs after every branch, including when none matched, so the audit and status
		// fields set above always reach the DAO.
		indentDAO.saveDocumentHeader(documentHeader,entityManager);
		log.debug("IndentApprovalLogic updated");
	}

	public static void updateCancelledProcessStatus(EntityManager entityManager,
			DocumentHeader documentHeader) throws Exception {
		PurchaseIndentDAOImpl.getInstance();
	}

	/**
	 * This method is used to update the indenet status as Approved.
	 * 
	 * @param documentHeader
	 */
	private static void updateIndentApprovedLogic(EntityManager entityManager,
			DocumentHeader documentHeader) {
		// Only the in-memory header changes here; the caller's saveDocumentHeader writes it.
		documentHeader.setStatus(PurchaseProcessStatusEnum.APPROVED);
	}

	/**
	 * This method is used to update the indenet status as Rejected.
	 * 
	 * @param documentHeader
	 */
	private static void updateIndentRejectedLogic(EntityManager entityManager,
			DocumentHeader documentHeader) {
		// Only the in-memory header changes here; the caller's saveDocumentHeader writes it.
		documentHeader.setStatus(PurchaseProcessStatusEnum.REJECTED);
	}

	/**
	 * This method is used to validate the Indent budget amount.
	 * 
	 * @param entityManager
	 * @param documentSK
	 * @return Boolean
	 */
	public static Boolean validateBudgetAmount(EntityManager entityManager,Long documentSK) {
		IndentDAO indentDAO = IndentDAOImpl.getInstance();
		DocumentHeader documentHeader = indentDAO.getDocumentHeader(
				documentSK, entityManager);
		// With no budget code there is nothing to check, so the method falls through to true.
		if (documentHeader.getBudgetCodeSK() != null) {
			GLAccount glAccount = indentDAO.fetchGLAccount(documentHeader
					.getBudgetCodeSK(), entityManager);
			// A GL account that may be exceeded passes without reading the available amount.
			if (glAccount.getCanExceed())
				return true;
			else {
				BigDecimal availableAmount = indentDAO.getBudgetAmount(
						documentHeader, entityManager);
				// Equal amounts pass: net 800 with 800 available gives true, net 900 gives false.
				// A null available amount also gives false.
				if (availableAmount != null
						&& documentHeader.getNetValue().compareTo(
								availableAmount) <= 0)
					return true;
				return false;
			}
		}
		return true;
	}
}
