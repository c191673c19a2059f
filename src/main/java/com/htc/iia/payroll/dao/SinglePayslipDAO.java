/*
 * Declares the data-access contract for one employee's payslip: pay headers, salary detail lines,
 * tax year and system setup lookups, remittance and finance transactions, and the updates run when
 * a payslip is deleted. Every method except getRemittanceInfo takes an EntityManager from the
 * caller, so the caller owns the persistence context and any transaction these calls share.
 * PayslipStack and PayslipCriteria objects carry the payslip's inputs into several of the lookups,
 * saves and deletes.
 */
package com.htc.iia.payroll.dao;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.DeputationDetail;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.payroll.bo.logic.LeaveConversionIB;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface SinglePayslipDAO {
	
	void save(EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception;

	/**
	 * Unlike the void overload above, this save also takes the PayslipStack and returns an
	 * ActualPayHeader to the caller.
	 */
	ActualPayHeader save(EntityManager entityManager, ActualPayHeader actualPayHeader, PayslipStack payslipStack) throws Exception;

	void delete(EntityManager entityManager, Long employeeSK, PayslipCriteria payslipCriteria) throws RecordNotFoundException, ChildRecordFoundException, Exception;

	/**
	 * Three overloads of the salary detail lookup; this one needs only the earning/deduction type,
	 * pay key and active flag, and declares only RecordNotFoundException.
	 */
	ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager, EarningDeductionTypeEnum edType, Long paySK, Boolean activeFlag) throws RecordNotFoundException;

	ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager, EarningDeductionTypeEnum edType, Long paySK, Boolean activeFlag, Long employeePeriodSK, Boolean aploFlag) throws RecordNotFoundException, Exception;

	ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager, EarningDeductionTypeEnum edType, Long paySK, Boolean activeFlag, Long employeeMovementSK, Long employeePeriodSK, Boolean disableJntProfMarriedAllowance) throws RecordNotFoundException, Exception;

	SystemSetup fetchSystemSetup(EntityManager entityManager) throws Exception;

	/**
	 * The period and pay arguments are typed Timestamp here, while the tax year key is a Long.
	 */
	ArrayList<LeaveConversionIB> fetchDeductionInPayment(EntityManager entityManager, Timestamp employeePeriodSK, Long taxYearSK, Timestamp paySK) throws RecordNotFoundException;

	/**
	 * The EntityManager comes second here, unlike in most methods of this interface.
	 */
	TaxYear fetchTaxYear(Long taxYearEDSK, EntityManager entityManager) throws RecordNotFoundException, Exception;

	ArrayList<DeputationDetail> checkEmployeeLienPeriod(EntityManager entityManager, PayslipStack payslipStack) throws Exception;

	Boolean isTimeBoundServiceType(EntityManager entityManager, PayslipStack payslipStack) throws Exception;

	Employee fetchEmployeeInfo(EntityManager entityManager, PayslipCriteria payslipCriteria) throws Exception;

	ActualPayHeader fetchActualPayHeader(EntityManager entityManager, Long payHeaderSK) throws Exception;

	ActualPayHeader fetchActualPayDetail(EntityManager entityManager, PayslipCriteria payslipCriteria) throws Exception;
	
	HashMap<String, ActualPayslip> fetchActualTaxDetails(PayslipStack payslipStack, EntityManager entityManager)throws Exception;
	
	/**
	 * Returns nothing, so any data it loads can reach the caller only through the ActualPayHeader
	 * passed in.
	 */
	void fetchPayDetailByID(Long payHeaderID, EntityManager entityManager, ActualPayHeader actualPayHeader) throws RecordNotFoundException;
	
	/**
	 * Takes no EntityManager and returns a raw ArrayList, so callers must cast its elements
	 * themselves.
	 */
	ArrayList getRemittanceInfo(Long remEmployeeSK, String employeeID, Timestamp paySK) throws Exception;
	
	/**
	 * These finance transaction methods declare no checked exceptions.
	 */
	ArrayList<FinanceTransaction> fetchFinanceTransaction(EntityManager em, Long remEmpSK, Long sysParamSK);
	
	ArrayList<BapFinanceTransaction> fetchBapFinanceTransaction(EntityManager em, Long remEmpSK, Long sysParamSK);
	
	void saveFinanceTransaction(EntityManager em, FinanceTransaction fm);
	
	void saveBapFinanceTransaction(EntityManager em, BapFinanceTransaction bap);
	
	/**
	 * Overloaded for ActualPayHeader and TemporaryActualPayHeader; the argument's compile-time
	 * type selects which one runs.
	 */
	void deleteTempPayHeader(ActualPayHeader actualPayHeader, EntityManager entityManager) throws Exception; 
	
	void deleteTempPayHeader(TemporaryActualPayHeader actualPayHeader, EntityManager entityManager) throws Exception;
	public void updateRemittanceOnDelete(PayslipCriteria payslipCriteria, EntityManager entityManager, String employeeType)throws Exception;

	public void updateLOPOnDelete(EntityManager entityManager, PayslipCriteria payslipCriteria)throws Exception;
	
	void updateBapFinanceTransactionOnDelete(EntityManager entityManager, Long employeeSK, Long statusPendingSK) throws Exception;

}
