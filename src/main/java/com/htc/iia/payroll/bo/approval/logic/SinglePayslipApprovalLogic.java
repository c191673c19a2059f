/*
 * Applies one approval decision to a single payslip header and sends the workflow mail. On final
 * approval it also pushes the outcome into the finance, claims, HRMS and provident fund data for
 * the same person and pay period. updateApprovalProcessStatus branches on the next approver and
 * the status: final approval writes the approval fields and runs updateSinglePayslipApprovalLogic,
 * forwarding changes only the next role, and any other case records the status and may mail the
 * owner. The header is merged after the branch, and the provident fund balance step runs only
 * after that merge. The HRMS and claims modules are reached only by reflection.
 */
package com.htc.iia.payroll.bo.approval.logic;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.batchprocess.EDTypePeriodBalanceLogic;
import com.htc.iia.payroll.bo.PayrollApprovable;
import com.htc.iia.payroll.constants.PayrollApprovalConstants;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * Handles one approval step in the PAYSLIPSINGLE (or PAYSLIPTOALL) workflow. Final approval also closes the period's
 * finance transactions and refreshes HRMS and provident fund data.
 */
public class SinglePayslipApprovalLogic implements PayrollApprovable {

	private static final Logger log = Logger.getInstance(SinglePayslipApprovalLogic.class);

	@Override
	public void updateApprovalProcessStatus(PayrollApprovalVO approvalVO,
			EntityManager entityManager) throws Exception {
		log.debug("updateApprovalProcessStatus called");
		SinglePayslipDAO singlePayslipDAO = SinglePayslipDAOImpl.getInstance();
		ActualPayHeader actualPayHeader = singlePayslipDAO.fetchActualPayHeader(
				entityManager, approvalVO.getDocumentSK());

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// the document type of the approval list (PAYSLIPSINGLE, or PAYSLIPTOALL for a Payslip To All slip)
		workflowRequestVO.setCode(PayrollApprovalConstants.getDocumentCode(approvalVO.getDocumenttype()));
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		// the approver raises the alert of the owner's mail (as for the other payroll documents)
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		// Final approval needs both no next approver and the APPROVED code.
		if(Utilities.isNull(approvalVO.getNextApprover()) && PayrollProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())){
			actualPayHeader.setNextAssignedRole(approvalVO.getNextApprover());
			actualPayHeader.setStatus(approvalVO.getStatus());
			// The approval date is taken from the approval record's creation date, not the current
			// time.
			actualPayHeader.setApprovedDate(approvalVO.getDateCreated());
			actualPayHeader.setApproved(true);		
			// Runs before the owner's mail, so a failure in the finance, claims or HRMS updates
			// propagates and no mail is sent.
			updateSinglePayslipApprovalLogic(entityManager, actualPayHeader, approvalVO);
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}else if(!Utilities.isNull(approvalVO.getNextApprover()) && (PayrollProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || PayrollProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalVO.getStatus()))){
			// Forwarding changes only the next role; the header's status stays as it was.
			actualPayHeader.setNextAssignedRole(approvalVO.getNextApprover());
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		} else{
			// Catch-all branch. Besides REJECTED and DRAFT, it also takes cases such as APPROVED
			// with a next approver set, which records that status and sends no mail.
			actualPayHeader.setNextAssignedRole(approvalVO.getNextApprover());
			actualPayHeader.setStatus(approvalVO.getStatus());
			if(PayrollProcessStatusEnum.REJECTED.getCode().equals(approvalVO.getStatus())){
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}else if(PayrollProcessStatusEnum.DRAFT.getCode().equals(approvalVO.getStatus())){
				// Only the mail request's status is replaced with a sentence; the header keeps the
				// DRAFT code.
				workflowRequestVO.setStatus("not approved as it needs information from the owner");
				WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			}
		}
		
		// Merged after every branch, so the status and role written above are applied whichever
		// branch ran.
		entityManager.merge(actualPayHeader);
		
		// Repeats the first branch's test so that the provident fund balance is computed only
		// after the merge.
		if(Utilities.isNull(approvalVO.getNextApprover()) && PayrollProcessStatusEnum.APPROVED.getCode().equals(approvalVO.getStatus())){
			log.info("--- Before calling batch process logic -------");
			Long prsSK = actualPayHeader.getPersonSK();	
			PayPeriod payPeriod = actualPayHeader.getPayPeriod();
			// Recomputes the provident fund balance for this person over the header's pay period.
			EDTypePeriodBalanceLogic.getInstance().providentFundAccountBalance(entityManager, payPeriod,prsSK);
		}

		log.debug("actualPayHeader updated in approval logic");
	}

	private void updateSinglePayslipApprovalLogic(EntityManager entityManager,
			ActualPayHeader actualPayHeader, PayrollApprovalVO approvalVO) throws Exception {
		// Finance and claims updates come first, then HRMS; a failure in either stops the rest.
		updateClaimDetails(entityManager, approvalVO, actualPayHeader.getPersonSK(), actualPayHeader.getPayPeriod().getPayPeriodSK());
		updateSinglePayslipHRMSApprovalProcess(entityManager, actualPayHeader);
	}

	/**
	 * A null list from either fetch is skipped. An empty finance list closes nothing and skips the
	 * claims call.
	 */
	private void updateClaimDetails(EntityManager entityManager, PayrollApprovalVO approvalVO, Long personSK,  Long payPeriodSK) throws Exception {
		log.info("updateClaimDetails called");
		FinanceTransaction finanaceTransaction = null;
		BapFinanceTransaction bapFinanaceTransaction = null;
		ArrayList<FinanceTransaction> finanaceTransactions = null;
		ArrayList<BapFinanceTransaction> bapFinanaceTransactions = null;
		
		SinglePayslipDAO singlePayslipDAO = SinglePayslipDAOImpl.getInstance();
		finanaceTransactions = singlePayslipDAO.fetchFinanceTransaction(entityManager, personSK, payPeriodSK);
		if(finanaceTransactions!=null){
			log.debug("Finance transaction size: "+finanaceTransactions.size());
			for (Iterator iterator = finanaceTransactions.iterator(); iterator
					.hasNext();) {
				finanaceTransaction = (FinanceTransaction) iterator.next();
				finanaceTransaction.setStatus(DocumentStatusEnum.CLOSED.getCode());
				// The transaction date is today with no time part, while the modification date
				// comes from the approval record.
				finanaceTransaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
				// The amount is copied into the transaction amount; for example, an amount of 1500
				// becomes a transaction amount of 1500.
				finanaceTransaction.setTransactionAmount(finanaceTransaction.getAmount());
				finanaceTransaction.setUserModified(approvalVO.getUser());
				finanaceTransaction.setDateModified(approvalVO.getDateCreated());
				singlePayslipDAO.saveFinanceTransaction(entityManager, finanaceTransaction);
			}
			// The claims module receives the same list that was just closed, so it sees the CLOSED
			// status.
			if(!finanaceTransactions.isEmpty()){
				updateSinglePayslipClaimsApprovalProcess(entityManager, finanaceTransactions);
			}
		}
		
		bapFinanaceTransactions = singlePayslipDAO.fetchBapFinanceTransaction(entityManager, personSK, payPeriodSK);
		if(bapFinanaceTransactions!=null){
			log.debug("Finance transaction size: "+bapFinanaceTransactions.size());
			for (Iterator iterator = bapFinanaceTransactions.iterator(); iterator
					.hasNext();) {
				bapFinanaceTransaction = (BapFinanceTransaction) iterator.next();
				// BAP transactions are only closed and stamped; their date and amount stay as they
				// were.
				bapFinanaceTransaction.setStatus(DocumentStatusEnum.CLOSED.getCode());
				bapFinanaceTransaction.setUserModified(approvalVO.getUser());
				bapFinanaceTransaction.setDateModified(approvalVO.getDateCreated());
				singlePayslipDAO.saveBapFinanceTransaction(entityManager, bapFinanaceTransaction);
			}
		}
		log.info("updateClaimDetails ends");
	}

	/**
	 * Passes the person and pay period keys to the HRMS module, together with the period's start
	 * and end dates, the loss of pay amount and the company ID.
	 */
	private void updateSinglePayslipHRMSApprovalProcess(
			EntityManager entityManager,
			ActualPayHeader actualPayHeader) throws Exception {
		PayPeriod payPeriod = actualPayHeader.getPayPeriod();
		Class c = Class
				.forName("com.htc.iia.hrms.bo.approval.logic.PayslipHRMSApprovalLogic");
		Method m = null;
		// The parameter types must match exactly and in this order, or getMethod throws
		// NoSuchMethodException.
		m = c.getMethod("updatePayslipApprovalLogic",
				new Class[] { EntityManager.class, 	Long.class, Long.class,
							Timestamp.class, Timestamp.class, BigDecimal.class, String.class});
		Object params[] = { entityManager, actualPayHeader.getPersonSK(), payPeriod.getPayPeriodSK(), 
				payPeriod.getStartDate(), payPeriod.getEndDate(), actualPayHeader.getLossOfPayAmount(), actualPayHeader.getCompanyID()};
		// Invoked as static with a null target; failures inside arrive as
		// InvocationTargetException.
		m.invoke(null, params);
		log.debug("updateSinglePayslipApprovalProcess ends");

	}

	/**
	 * Looks up the claims module's static method by reflection and passes it the closed finance
	 * transactions along with the entity manager.
	 */
	public void updateSinglePayslipClaimsApprovalProcess(
			EntityManager entityManager,
			ArrayList<FinanceTransaction> financeTransactions) throws Exception {
		log.info("-----------------------------------------");
		Class c = Class
				.forName("com.htc.iia.claimsandbills.bo.approval.logic.PayslipClaimsApprovalLogic");
		Method m = null;
		m = c.getMethod("updatePayslipApprovalLogic",
				new Class[] { EntityManager.class , ArrayList.class});
		Object params[] = { entityManager, financeTransactions };
		m.invoke(null, params);
		log.info("updateSinglePayslip claim ApprovalProcess ends");
	}

}
