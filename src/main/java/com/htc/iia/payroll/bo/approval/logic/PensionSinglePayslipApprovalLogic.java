/*
 * Applies one approval decision to a pension payslip header and sends the workflow mails.
 * updateApprovalProcessStatus fetches the header and writes the next role and status on it. It
 * fills a workflow request whose code comes from the approval's document type, resolves the
 * header's creator as the mail owner, and branches on the next approver and the status. Only final
 * approval has a further effect: it flags the header approved and calls the HRMS module by
 * reflection to update recovery details for the person and pay period. The header is saved through
 * the DAO after whichever branch runs, and also when no branch matches.
 */
package com.htc.iia.payroll.bo.approval.logic;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.bo.PayrollApprovable;
import com.htc.iia.payroll.constants.PayrollApprovalConstants;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.lang.reflect.Method;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Handles one approval step in the PENSIONPAYSLIP (or PENSIONTOALL) workflow. The raw status code is stored on the
 * header rather than a pay salary status.
 */
public class PensionSinglePayslipApprovalLogic implements PayrollApprovable {

	private static final Logger log = Logger.getInstance(PensionSinglePayslipApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(PayrollApprovalVO approvalVO,
			EntityManager entityManager) throws Exception {
		log.info("updateApprovalProcessStatus called in PensionSinglePayslipApprovalLogic");
		SinglePayslipDAO singlePayslipDAO = SinglePayslipDAOImpl.getInstance();
		ActualPayHeader actualPayHeader = singlePayslipDAO.fetchActualPayHeader(
				entityManager, approvalVO.getDocumentSK());
		actualPayHeader.setNextAssignedRole(approvalVO.getNextApprover());
		actualPayHeader.setStatus(approvalVO.getStatus());
		log.info("updateApprovalProcessStatus called approvalVO.getNextApprover(): "+approvalVO.getNextApprover());
		log.info("updateApprovalProcessStatus called approvalVO.getStatus(): "+approvalVO.getStatus());
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// the document type of the approval list (PENSIONPAYSLIP, or PENSIONTOALL for a Pension To All slip)
		workflowRequestVO.setCode(PayrollApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		
		String personSK = null;
		personSK = WorkflowDAOImpl
				.getInstance(entityManager).getPersonSKByPersonID(actualPayHeader.getUserCreated());
		workflowRequestVO.setOwnerPersonSK(Utilities
				.convertToLong(personSK));
		// Final approval is reached only when no next approver is given and the status is the
		// APPROVED code. For example, a next approver set together with APPROVED skips all three
		// branches.
		if(Utilities.isNull(approvalVO.getNextApprover()) && PayrollProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())){
			log.info("inside if of update pensionapproval porcess for recivery");
			actualPayHeader.setApproved(true);
			// Runs before the mail and the save. An exception from the reflective call propagates,
			// so the mail is not sent and this method does not save the header.
			updatePensionPayslipHRMSApprovalProcess(entityManager, actualPayHeader);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}else if(!Utilities.isNull(approvalVO.getNextApprover()) && (PayrollProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PayrollProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))){
			// The map's ROLE_ID entry names the role that receives the submit mail.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		}else if(PayrollProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus()) || PayrollProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())){
			// Rejection and return to draft leave the header's approved flag untouched here; they
			// differ only in what the owner's mail says.
			if(PayrollProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())){
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}else{
				// Replaces the status only in the request, not on the header, so the owner's mail
				// carries a reason instead of the DRAFT code.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);		
			}
		}
		singlePayslipDAO.save(entityManager, actualPayHeader);
		log.info("PensionSinglePayslipApprovalLogic updated");
	}

	/**
	 * Calls the HRMS recovery update with no compile-time dependency on that module. The class
	 * must be on the classpath at run time, or forName throws.
	 */
	private void updatePensionPayslipHRMSApprovalProcess(
			EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception {
		PayPeriod payPeriod = actualPayHeader.getPayPeriod();
		Class c = Class
				.forName("com.htc.iia.hrms.bo.approval.logic.PayslipHRMSApprovalLogic");
		Method m = null;
		// getMethod resolves only a public method whose parameters are exactly EntityManager,
		// Long, Long.
		m = c.getMethod("updateRecoveryDetail",
				new Class[] { EntityManager.class, Long.class, Long.class,
						 });
		// Passes the person key and the pay period key from the header; the header's pay period
		// must be set, or reading its key fails.
		Object params[] = { entityManager, actualPayHeader.getPersonSK(), payPeriod.getPayPeriodSK()};
		// A null target means the method is invoked as static; any exception it throws arrives
		// wrapped in InvocationTargetException.
		m.invoke(null, params);
		log.debug("updateSinglePayslipApprovalProcess ends");

	}

}
