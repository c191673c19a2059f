/*
 * Records one approval step of a pay salary document on its payslip header and mails the people
 * involved. updateApprovalProcessStatus loads the header by document key and copies the next
 * approver and status onto it. It then builds a PAYSALARY workflow request and takes one of three
 * paths, chosen from the next approver and the status: final approval, forwarding to the next
 * role, or rejection or return to draft. All paths end in the same DAO save of the header, so the
 * changes made by the two private helpers are persisted only by that final save.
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

public class PaySalaryApprovalLogic implements PayrollApprovable{

private static final Logger log = Logger
.getInstance(PaySalaryApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(PayrollApprovalVO approvalVO,
			EntityManager entityManager) throws Exception {

		log.info("updateApprovalProcessStatus called in PaySalaryApprovalLogic");
		SinglePayslipDAO singlePayslipDAO = SinglePayslipDAOImpl.getInstance();
		ActualPayHeader actualPayHeader = singlePayslipDAO.fetchActualPayHeader(entityManager, approvalVO.getDocumentSK());
		actualPayHeader.setNextAssignedRole(approvalVO.getNextApprover());
		// fromCode maps the status code to the enum; the reject and draft path later overwrites
		// this with null.
		actualPayHeader.setPaySalaryStatus(PayrollProcessStatusEnum.fromCode(approvalVO.getStatus()));

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("PAYSALARY");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		
		String personSK = null;
		// The mail owner is the person who created the header; that person ID is resolved to a key
		// and converted to a long.
		personSK = WorkflowDAOImpl
				.getInstance(entityManager).getPersonSKByPersonID(actualPayHeader.getUserCreated());
		workflowRequestVO.setOwnerPersonSK(Utilities
				.convertToLong(personSK));
		// Final approval needs both an empty next approver and the APPROVED code. APPROVED with a
		// next approver set matches none of the three paths, so only the fields set above are
		// saved.
		if(Utilities.isNull(approvalVO.getNextApprover()) && PayrollProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())){
			updatePaySalaryApprovalLogic(actualPayHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}else if(!Utilities.isNull(approvalVO.getNextApprover()) && (PayrollProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PayrollProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))){
			// The map's single ROLE_ID entry tells the workflow mail which role to notify.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		}else if(PayrollProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()) || PayrollProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())){
			// Both REJECTED and DRAFT clear the approval and stop the salary; only the mail text
			// differs.
			updatePaySalaryRejectedLogic(actualPayHeader);
			if(PayrollProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())){
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}else{
				// For DRAFT, the status in the mail request is replaced by a sentence, so the
				// owner's mail says why the document came back.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
		}
		singlePayslipDAO.save(entityManager, actualPayHeader);
		log.info("PaySalaryApprovalLogic updated");
	
	}

	/**
	 * Marks the salary approved and lifts the stop; the caller saves the header.
	 */
	private static void updatePaySalaryApprovalLogic(ActualPayHeader actualPayHeader) {
		actualPayHeader.setPaySalaryStatus(PayrollProcessStatusEnum.APPROVED);
		actualPayHeader.setPaySalaryApproved(true);
		actualPayHeader.setSalaryStop(false);
	}
	/**
	 * Also clears the pay salary status and the revocation details, so the header holds no
	 * approval state afterwards.
	 */
	private static void updatePaySalaryRejectedLogic(ActualPayHeader actualPayHeader) {
		actualPayHeader.setPaySalaryStatus(null);
		actualPayHeader.setPaySalaryApproved(false);
		actualPayHeader.setSalaryStop(true);
		actualPayHeader.setRevokedBy(null);
		actualPayHeader.setRevokedDate(null);
		actualPayHeader.setRevokedRemarks(null);
	}

}
