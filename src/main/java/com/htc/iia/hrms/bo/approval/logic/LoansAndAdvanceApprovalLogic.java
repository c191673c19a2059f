/*
 * Applies an approval decision to a loan or advance and, for society loans, rebuilds the recovery
 * schedule with monthly interest. updateApprovalProcessStatus loads the loan by document key and
 * builds an HR_LOAN_ADV workflow request. It then branches on status: final approval sets the
 * sanction date and, for recoverable loan types, creates and saves recovery rows; rejection closes
 * the loan; other statuses record the next role and mail that role or the owner. Each branch ends
 * in the same single save of the loan. computeSocietyLoanInterestAmt sets due amounts on the
 * loan's current recovery rows.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.dao.LoansandAdvancesDAO;
import com.htc.iia.hrms.dao.impl.LoansandAdvancesDAOImpl;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class LoansAndAdvanceApprovalLogic implements HRMSApprovable {
	private static final Logger log = Logger.getInstance(LoansAndAdvanceApprovalLogic.class);
	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO, EntityManager entityManager) throws Exception {
		LoansandAdvancesDAO loansandAdvancesDAO = LoansandAdvancesDAOImpl.getInstance(entityManager);
		LoanDetails loanDetails = loansandAdvancesDAO.fetchLoanDetails(approvalVO.getDocumentSK());
		WorkflowRequestVO workflowRequestVO  = new WorkflowRequestVO();
        workflowRequestVO.setCode("HR_LOAN_ADV");
        workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
        workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
        workflowRequestVO.setStatus(approvalVO.getStatus());
        workflowRequestVO.setUser(approvalVO.getUser());
        workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
        workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
        workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
        // The mail owner is the loan's person, while the owner party comes from the approver.
        workflowRequestVO.setOwnerPersonSK(loanDetails.getPerson().getPersonSK());

	  	log.debug("------------------------------ ************** approval VO status is :" + approvalVO.getStatus());
	  	log.debug("------------------------------ ************** approval VO getNextApprover is :" + approvalVO.getNextApprover());
	  	log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :" + approvalVO.getDocumentSubTypeSK());

        if(approvalVO.getDocumentSubTypeSK() !=null ){
        	workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
        }

        // Final approval needs no next approver and the APPROVED code; status must be non-null
        // because equals is called on it.
        if(Utilities.isNull(approvalVO.getNextApprover()) && approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode())) {
			loanDetails.setNextAssignedRole(approvalVO.getNextApprover());
			loanDetails.setProcessStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));

	        if(loanDetails.getLoanType().getRecover()){
	        	ArrayList<RecoveryDetail>  recoveDetails = loansandAdvancesDAO.createRecoveryDetail(approvalVO);
				loanDetails.setRecoveryDetails(recoveDetails);

				if (loanDetails.getLoanType().getId().equals("SOCIETY")) {
					// computeSocietyLoanInterestAmt reads loanDetails.getRecoveryDetails(), so it
					// must run after the rows just created are attached.
					loanDetails.setRecoveryDetails(computeSocietyLoanInterestAmt(loanDetails, entityManager));
				}
				// Saved after the society rework, so the stored rows carry the interest-bearing
				// due amounts.
				loansandAdvancesDAO.saveRecoveryDetails(loanDetails);
	        }
	        loanDetails.setSanctionedDate( Utilities.now());
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
        }else if(approvalVO.getStatus().equals(HRMSProcessStatusEnum.REJECTED.getCode())){
			// Rejection closes the loan and sets REJECTED but leaves the earlier next role
			// unchanged.
			loanDetails.setStatus(LoansandAdvanceStatusEnum.CLOSED);
			loanDetails.setProcessStatus(HRMSProcessStatusEnum.REJECTED);
		        WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}else{
			// Any other status stores the next role and status; only in-progress or info-required
			// with a role, or DRAFT, send mail.
			loanDetails.setNextAssignedRole(approvalVO.getNextApprover());
			loanDetails.setProcessStatus(HRMSProcessStatusEnum.fromCode(approvalVO.getStatus()));
			
		if(!Utilities.isNull(approvalVO.getNextApprover())  && (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus())
		 		|| HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(
						approvalVO.getStatus()))) {

	    // notify the next approver role
	    HashMap nextAssignedRoles = new HashMap();
	    	log.debug("----------------- ----------- approvalVO.getNextApprover()" +  approvalVO.getNextApprover());
	    nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
	    WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		}
	else{
		if (HRMSProcessStatusEnum.DRAFT.getCode().equals(
				approvalVO.getStatus())) {
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		}
		} 
		// The loan is saved here for every branch.
		loansandAdvancesDAO.save(loanDetails);

	}
	
	
	/**
	 * Sets each row's due amount to a principal part plus one month's interest on the outstanding
	 * balance, rounded with Utilities.roundToForInvoice to the LOAN_ROUND_RS parameter, or 1 when
	 * it is missing or not a number. The principal part (emi) is the installment amount minus the
	 * first month's interest. It returns the same row objects it was given, in reverse order in
	 * the overshoot case.
	 */
	public static ArrayList<RecoveryDetail> computeSocietyLoanInterestAmt(LoanDetails loanDetails, EntityManager entityManager) throws Exception {
		Double interestRate = new Double(0);
		interestRate = loanDetails.getInterestRate();
		if(interestRate != null){
			// The rate is a yearly percentage, so 12 becomes 0.12 and later divides by 12 per
			// month; a null rate means no interest.
			interestRate = interestRate/100;
		}else{
			interestRate = new Double(0);
		}
		String code = ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
		if(code == null || !Utilities.isValidNumber(code))
			code = "1";
		BigDecimal interestAmt = new BigDecimal(0);
		BigDecimal dueAmount = new BigDecimal(0);
		BigDecimal lastEMIAmt = new BigDecimal(0);
		BigDecimal loanAmt = new BigDecimal(0);
		loanAmt = loanDetails.getLoanAmount();
		BigDecimal cummulativeAmt = loanAmt;
		int lastNoOfInst = 1;
		String noInstallments = loanDetails.getNumberOfInstallments().toString();

		BigDecimal installmentAmount = loanDetails.getInstallmentAmount();
		// Example: a loan of 12000 at 12% gives 12000 * 0.12 / 12 = 120.00 interest for the first
		// month.
		BigDecimal firstInterestAmt = loanAmt.multiply(new BigDecimal(interestRate.toString())).divide(new BigDecimal(12), 2, RoundingMode.HALF_EVEN);

		// Example: an installment of 1120 minus 120 gives an emi of 1000 before rounding.
		BigDecimal emi = Utilities.roundToForInvoice(installmentAmount.subtract(firstInterestAmt), new BigDecimal(code));

		ArrayList<RecoveryDetail> recoveryDetails = new ArrayList<RecoveryDetail>();
		// The row count, not noInstallments, decides how the schedule is split below.
		int size = loanDetails.getRecoveryDetails().size();
		ArrayList<RecoveryDetail> loanRecoveryDetails = new ArrayList<RecoveryDetail>(loanDetails.getRecoveryDetails());
		BigDecimal calculatedLoanAmount = emi.multiply(new BigDecimal(noInstallments));
		// Exact case, e.g. 1000 * 12 = 12000: month 1 is due 1000 + 120 = 1120 and the balance
		// falls to 11000; month 2 is due 1000 + 110 = 1110, and so on.
		if (calculatedLoanAmount.compareTo(loanAmt) == 0) {
			for (RecoveryDetail recoveryDetail : loanDetails.getRecoveryDetails()) {
				interestAmt = cummulativeAmt.multiply(new BigDecimal(interestRate.toString()))
						.divide(new BigDecimal(12), 2, RoundingMode.HALF_EVEN);
				dueAmount = interestAmt.add(emi);
				cummulativeAmt = cummulativeAmt.subtract(emi);
				recoveryDetail.setDueAmount(Utilities.roundToForInvoice(dueAmount, new BigDecimal(code)));
				recoveryDetails.add(recoveryDetail);
			}
		} else {

			// A positive difference means emi times the count falls short of the loan, so the
			// shortfall is added to the last 1, 2 or 3 rows.
			BigDecimal amtDiff = loanAmt.subtract(calculatedLoanAmount);
			BigDecimal lastEMI = new BigDecimal(0);

			if (amtDiff.compareTo(new BigDecimal(0)) > 0) {
				// With emi 1000: a shortfall of 1600 (over 1.5 emi) gives 3 rows of 533; 1200
				// (from emi up to 1.5 emi) gives 2 rows of 600; 400 (below emi) goes only to the
				// last row.
				if (amtDiff.compareTo(emi.multiply(new BigDecimal(1.5))) > 0) {
					lastNoOfInst = 3;
					lastEMI = amtDiff.divide(new BigDecimal(3), 2, RoundingMode.HALF_UP).setScale(0,
							RoundingMode.HALF_UP);
				} else if (amtDiff.compareTo(emi) <= 0 && !(amtDiff.compareTo(emi) == 0)) {
					lastEMI = amtDiff;
				} else {
					lastNoOfInst = 2;
					lastEMI = amtDiff.divide(new BigDecimal(2), 2, RoundingMode.HALF_UP).setScale(0,
							RoundingMode.HALF_UP);
				}

				for (int i = 0; i < size - lastNoOfInst; i++) {
					RecoveryDetail recoveryDetail = loanRecoveryDetails.get(i);
					interestAmt = cummulativeAmt.multiply(new BigDecimal(interestRate.toString()))
							.divide(new BigDecimal(12), 2, RoundingMode.HALF_EVEN);
					dueAmount = interestAmt.add(emi);
					cummulativeAmt = cummulativeAmt.subtract(emi);
					recoveryDetail.setDueAmount(Utilities.roundToForInvoice(dueAmount, new BigDecimal(code)));
					recoveryDetails.add(recoveryDetail);
				}

				// These last rows pay emi plus the extra share, and the balance drops by both
				// before the next row's interest.
				for (int i = size - lastNoOfInst; i < size; i++) {
					RecoveryDetail recoveryDetail = loanRecoveryDetails.get(i);
					interestAmt = cummulativeAmt.multiply(new BigDecimal(interestRate.toString()))
							.divide(new BigDecimal(12), 2, RoundingMode.HALF_EVEN);
					dueAmount = interestAmt.add(lastEMI).add(emi);
					cummulativeAmt = cummulativeAmt.subtract(lastEMI.add(emi));
					recoveryDetail.setDueAmount(Utilities.roundToForInvoice(dueAmount, new BigDecimal(code)));
					recoveryDetails.add(recoveryDetail);
				}
			} else {
				// Reached only when emi times the count exceeds the loan; the excess is taken off
				// the latest rows by walking the schedule backwards.
				lastEMI = amtDiff;
				BigDecimal setEMIAmt = new BigDecimal(0);
				cummulativeAmt = new BigDecimal(0);
				// Example with emi 1000 and an excess of 1500: the last row gets principal 0 and
				// carries -500; the row before gets 500; every earlier row gets 1000. Interest is
				// on the principal summed from that row to the end.
				for (int i = (size - 1); i >= 0; i--) {
					RecoveryDetail recoveryDetail = loanRecoveryDetails.get(i);
					setEMIAmt = new BigDecimal(0);

					if (lastEMI.compareTo(new BigDecimal(0)) < 0) {
						lastEMIAmt = emi.add(lastEMI);
						if (lastEMIAmt.compareTo(new BigDecimal(0)) < 0) {
							setEMIAmt = new BigDecimal(0);
							lastEMI = lastEMIAmt;
						} else {
							setEMIAmt = lastEMIAmt;
							lastEMI = emi;
							cummulativeAmt = cummulativeAmt.add(setEMIAmt);
						}
					} else {
						setEMIAmt = lastEMI;
						cummulativeAmt = cummulativeAmt.add(setEMIAmt);
						lastEMI = emi;
					}
					interestAmt = cummulativeAmt.multiply(new BigDecimal(interestRate.toString()))
							.divide(new BigDecimal(12), 2, RoundingMode.HALF_EVEN);
					dueAmount = interestAmt.add(setEMIAmt);
					recoveryDetail.setDueAmount(Utilities.roundToForInvoice(dueAmount, new BigDecimal(code)));
					// Rows are added from last to first, so the returned list is in reverse
					// schedule order.
					recoveryDetails.add(recoveryDetail);

				}
			}
		}
		return recoveryDetails;
	}
}
