/*
 * Applies one approver's decision to a stop-salary request on a payslip header. It loads the
 * ActualPayHeader by document key and records the next role and status on it. It then builds a
 * workflow mail request and, based on the status and whether another approver is named, either
 * finalizes the stop, forwards it to the next role, or resets the stop-salary fields. The two
 * private helpers hold the header changes for the final-approval and reject/draft outcomes, and
 * both run before the single save at the end.
 */
package com.htc.iia.payroll.bo.approval.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.bo.PayrollApprovable;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Keeps no state beyond the logger, so separate calls share nothing through this class.
 */
public class StopSalaryApprovalLogic implements PayrollApprovable {
	private static final Logger log = Logger.getInstance(StopSalaryApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(PayrollApprovalVO approvalVO, EntityManager entityManager) throws Exception {
		log.info("updateApprovalProcessStatus called in StopSalaryApprovalLogic");
		SinglePayslipDAO singlePayslipDAO = SinglePayslipDAOImpl.getInstance();
		ActualPayHeader actualPayHeader = singlePayslipDAO.fetchActualPayHeader(entityManager,
				approvalVO.getDocumentSK());
		actualPayHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// This status can be overwritten below: the approve helper sets APPROVED again, and the
		// reject/draft helper sets it to null.
		actualPayHeader.setStopSalaryStatus(PayrollProcessStatusEnum.fromCode(approvalVO.getStatus()));
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("STOPSALARY");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		String personSK = null;
		// The header's creator id is turned into a person key so that the owner mails reach
		// whoever raised the stop.
		personSK = WorkflowDAOImpl.getInstance(entityManager).getPersonSKByPersonID(actualPayHeader.getUserCreated());
		workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(personSK));
		// Final approval is the case with no next approver and status APPROVED; the stop is
		// confirmed and the owner is told.
		if (Utilities.isNull(approvalVO.getNextApprover())
				&& PayrollProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())) {
			updateStopSalaryApprovalLogic(actualPayHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (!Utilities.isNull(approvalVO.getNextApprover())
				&& (PayrollProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
						|| PayrollProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))) {
			// Another approver is named and the request is still moving or waiting for
			// information, so the mail goes to that role rather than to the owner.
			HashMap nextAssignedRoles = new HashMap<>();
			log.info("----------------- ----------- approvalVO.getNextApprover()" + approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		} else if (PayrollProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())
				|| PayrollProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())) {
			// Both REJECTED and DRAFT undo the stop on the header; only the wording of the owner
			// mail differs.
			updateStopSalaryRejectedLogic(actualPayHeader);
			if (PayrollProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())) {
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			} else {
				// For DRAFT the mail's status text is replaced with a readable sentence; the
				// header's stop status is already null at this point.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
		}
		// Runs for every outcome, including status combinations that match no branch above, which
		// save the role and status with no mail sent.
		singlePayslipDAO.save(entityManager, actualPayHeader);
		log.info("StopSalaryApprovalLogic updated");
	}

	private static void updateStopSalaryApprovalLogic(ActualPayHeader actualPayHeader) {
		actualPayHeader.setStopSalaryApproved(true);
		actualPayHeader.setStopSalaryStatus(PayrollProcessStatusEnum.APPROVED);
	}

	/**
	 * Cancels the stop entirely: the salary is no longer stopped, and who stopped it, when and why
	 * are all cleared.
	 */
	private static void updateStopSalaryRejectedLogic(ActualPayHeader actualPayHeader) {
		actualPayHeader.setStopSalaryApproved(false);
		actualPayHeader.setStopSalaryStatus(null);
		actualPayHeader.setSalaryStop(false);
		actualPayHeader.setStoppedBy(null);
		actualPayHeader.setStopSalaryDate(null);
		actualPayHeader.setStopSalaryRemarks(null);
	}
}
