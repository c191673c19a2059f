/*
 * Applies an approver's decision to a student allowance fee header and, on final approval, raises
 * a finance transaction for it. updateApprovalProcessStatus loads the header by the approval's
 * document key and copies the status and audit fields onto it. It then builds a WorkflowRequestVO
 * and picks a notification by status and next approver: final approval mails the owner and calls
 * requestForPayment, in-progress or info-required mails the next role, and rejection or draft
 * mails the owner. The header is merged last. requestForPayment fills an OPEN finance transaction
 * from the header and approval, persists it only when it has no key, and flushes.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.AllowancePaymentDAO;
import com.htc.iia.academic.daoimpl.AllowancePaymentDAOImpl;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AllowancePaymentApprovalLogic implements AcademicApprovable {
	private static final Logger	log	= Logger.getInstance(AllowancePaymentApprovalLogic.class);


	private static AllowancePaymentDAO getAllowancePaymentDAO(	) {
		return AllowancePaymentDAOImpl.getInstance();
	}

	@Override
	public void updateApprovalProcessStatus(	AcademicApprovalVO approvalVO, EntityManager entityManager, UserProfile userProfile
												)
													throws Exception {
		StudentAllowanceFeeHeader allowanceFeeHeader = null;
		try {
			/**
			 * Updates the process status of the allowanceFeeHeader.Gets the status from the
			 * approvalVO.
			 */
			Query query = entityManager.createNamedQuery("getStudentAllowanceFeeHeader");
			query.setParameter("allowanceHeaderSK", approvalVO.getDocumentSK());
			// An empty result makes get(0) throw IndexOutOfBoundsException, which the catch below
			// prints and rethrows.
			allowanceFeeHeader = (StudentAllowanceFeeHeader) ((ArrayList) query.getResultList()).get(0);
			// The approval's status code is turned into the enum and becomes the header's
			// processed status, whichever branch runs below.
			allowanceFeeHeader.setProcessedStatus(AcademicProcessStatusEnum.fromCode(approvalVO.getStatus()));
			allowanceFeeHeader.setUserModified(approvalVO.getUser());
			// The modification date is taken from the approval's creation date, not from the
			// current clock.
			allowanceFeeHeader.setDateModified(approvalVO.getDateCreated());

			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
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
			// The header's creator is stored as a person ID, so it is mapped to a person key here;
			// the owner mails in the branches below go to that person.
			String personSK = WorkflowDAOImpl.getInstance(entityManager)
											 .getPersonSKByPersonID(allowanceFeeHeader.getUserCreated());
			workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));

			// An APPROVED status with no next approver counts as final approval. An APPROVED
			// status that still names a next approver matches none of these branches, so only the
			// status update is merged.
			if (approvalVO.getStatus().equals(AcademicProcessStatusEnum.APPROVED.getCode())
					&& Utilities.isNull(approvalVO.getNextApprover())) {
				// Copies onto the header the next approver that Utilities.isNull has just reported
				// as absent.
				allowanceFeeHeader.setNextAssignedRole(approvalVO.getNextApprover());
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
				// A new FinanceTransaction has no key, so requestForPayment persists it and
				// flushes before the header is merged below.
				AllowancePaymentApprovalLogic.requestForPayment(new FinanceTransaction(), approvalVO, entityManager);
			}
			else if (!Utilities.isNull(approvalVO.getNextApprover())
						&& (AcademicProcessStatusEnum.APPROVAL_INPROGRESS.getCode()
																  			.equals(approvalVO.getStatus())
							|| AcademicProcessStatusEnum.INFOREQUIRED.getCode()
																					.equals(approvalVO.getStatus()))) {

				// sendMailForSubmit reads the next role from the ROLE_ID key, the same key that
				// WorkflowManager.createWorkflow returns in AllowancePaymentLogic.createWorkflow.
				HashMap											nextAssignedRoles	= new HashMap();
				log.info("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
				allowanceFeeHeader.setNextAssignedRole(approvalVO.getNextApprover()); /**
																					 * save the value of if any
																					 * other approvers are found.
																					 */
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
			}
			else if (AcademicProcessStatusEnum.REJECTED.getCode()
															.equals(approvalVO.getStatus())) {
				/**
				 * If rejected, then send mail to the creator.
				 */
				workflowRequestVO.setStatus(approvalVO.getStatus());
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			else if (approvalVO.getStatus()
											.equals(AcademicProcessStatusEnum.DRAFT.getCode())) {
				// Only the mail's status text changes here; the header keeps the DRAFT status set
				// above.
				workflowRequestVO.setStatus("Info Required From Owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
			// The merge runs after every branch, so the status, audit fields and next role are
			// saved even when no branch matched.
			entityManager.merge(allowanceFeeHeader);
		}
		catch (Exception e) {
			e.printStackTrace();
			// The exception is rethrown after printing, so the caller still sees the failure.
			throw e;
		}
	}
	/**
	 * For Finance transaction creation
	 *
	 * @param financeTransaction
	 * @param approvalVO
	 * @param entityManager
	 * @throws Exception
	 */
	public static void requestForPayment(	FinanceTransaction financeTransaction, AcademicApprovalVO approvalVO,
											EntityManager entityManager
											)
												throws Exception {
		// find returns null when no header has this key, and the next lines then throw
		// NullPointerException.
		StudentAllowanceFeeHeader studentAllowanceFeeHeader = entityManager.find(
																											StudentAllowanceFeeHeader.class,
																											approvalVO.getDocumentSK()
																											);
		financeTransaction.setTranObject("STUDENT_ALLOWANCES");
		financeTransaction.setObjectRef(studentAllowanceFeeHeader.getAllowanceHeaderSK());
		financeTransaction.setUsageType("GENERAL PAYMENT");
		financeTransaction.setAmount(approvalVO.getAmount());
		// The approved amount goes into amount, while the transaction amount starts at zero.
		financeTransaction.setTransactionAmount(new BigDecimal(0));
		financeTransaction.setStatus("OPEN");
		financeTransaction.setCompanyId(studentAllowanceFeeHeader.getCompanyID());
		financeTransaction.setUserCreated(approvalVO.getUser());
		financeTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());

		// A transaction that already has a key is not persisted again. The flush still writes
		// every pending change in the persistence context.
		if (financeTransaction.getFtrnSk() == null) {
			entityManager.persist(financeTransaction);
		}
		entityManager.flush();
	}
}
