/*
 * Declares storage and queries for LoanDetails, their RecoveryDetail rows, loan types, purpose
 * attributes and HBAComputation records. Most methods take no EntityManager. Only the two
 * recovery-status updates receive one from the caller.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.db.LoanAttributeValues;
import com.htc.iia.hrms.db.LoanAttributes;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface LoansandAdvancesDAO {

	LoanDetails fetchLoanDetails(Long loanSk);

	void save(LoanDetails loanApplication) throws Exception;

	/**
	 * Overload of save that also receives the LoanAttributeValues list and returns a LoanDetails.
	 * Its only declared checked exception is DuplicateRecordFoundException, while the
	 * single-argument save declares Exception and returns nothing.
	 */
	LoanDetails save(LoanDetails loanApplication,
			ArrayList<LoanAttributeValues> loanAttributeValue)
			throws DuplicateRecordFoundException;

	LoanDetails saveRecoveryDetails(LoanDetails loanApplication);

	void delete(LoanDetails loanApplication);

	ArrayList<RecoveryDetail> createRecoveryDetail(HRMSApprovalVO hrmsVO);
	
	ArrayList<RecoveryDetail> fetchRecoveryDetail(Long employeeSk,Long loanDetailsSK);
	
	LoanType getLoanType(Long loanTypeSk) throws Exception;
	
	ArrayList<?> getLoanDetailSummary(Long employeeSk, String status) throws Exception;
	
	ArrayList<LoanAttributes> getLoanPurposeAttributes(Long Loanpurposesk);

	void updateRecoveryDetailStatus(EntityManager em, EarningsAndDeductions earningsAndDeductions)
			throws Exception;
	
	void updateRecoveryDetailStatusToOpen(EntityManager em, EarningsAndDeductions earningsAndDeductions)
			throws Exception;
	
	ArrayList<RecoveryDetail> getRecoveryDetails(DocumentStatusEnum docStatus, LoanDetails loanDetails)
			throws Exception;
	
	HBAComputation saveHBAComputation(HBAComputation hbaComputation)
			throws Exception;
	
	/**
	 * Returns a BigDecimal, so the balance arrives as an exact decimal amount rather than a
	 * floating-point value.
	 */
	BigDecimal computeLastLoanOutstandingBalance(Long employeeSK, Long entitlementSK)
			throws Exception;
}
