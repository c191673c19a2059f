/*
 * Declares salary, pay and pension persistence for employees. It covers salary and pension
 * details, pay headers and pay details, earnings and deductions, rounding values, and
 * recalculation log content. The methods take their arguments in mixed order: some put the
 * EntityManager first, some last, and several take none. Those without one take a financePeriod
 * string and an objProcessedForSK and return raw ArrayLists, which callers must cast. Detail
 * fetches filter by an EarningDeductionTypeEnum and declare RecordNotFoundException.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.hrms.db.PensionType;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface EmployeeSalaryDAO {

	/**
	 * Declares DuplicateRecordFoundException beside the broader Exception.
	 */
	public void save(EntityManager entityManager,EmployeeSalary employeeSalary) throws DuplicateRecordFoundException, Exception;
	
	/**
	 * The downloadFile flag and the EarningDeductionTypeEnum filter are extra inputs next to
	 * employeeSK. fetchPensionDetail has the same parameter list.
	 */
	public ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager entityManager, Long employeeSK,Boolean downloadFile,EarningDeductionTypeEnum earningDeductionType) throws RecordNotFoundException;

	/**
	 * Scoped by pay header, pay scale and employee together. fetchPayDetailForAllFieldStation has
	 * the same parameters except payScaleSK.
	 */
	public ArrayList<PayDetail> fetchPayDetail(EntityManager entityManager, Long payHeaderSK, Long payScaleSK, Long empSK,EarningDeductionTypeEnum earningDeductionType) throws RecordNotFoundException;

	public PayHeader fetchPayHeader(EntityManager entityManager, Long payHeaderSK) throws RecordNotFoundException;

	public ArrayList<EarningsAndDeductions> fetchEarningsAndDeductions(EntityManager entityManager) throws RecordNotFoundException;

	/**
	 * search, fetchEmployeeSalary, fetchEmployeePension and fetchActiveEmployeeSalary all map one
	 * key to one EmployeeSalary. fetchEmployeePension returns EmployeeSalary rather than a pension
	 * type.
	 */
	public EmployeeSalary search(EntityManager entityManager, Long empSK) throws Exception;
	
	public EmployeeSalary fetchEmployeeSalary(EntityManager entityManager, Long empSK) throws Exception;

	/**
	 * Declares no checked exception, unlike the other single-key operations in this interface.
	 */
	public void delete(EntityManager entityManager, Long EmployeeSalarySK);
	
	/**
	 * This method and the pension-header methods at 218, 220, 232 and 234 take no EntityManager
	 * and return raw ArrayLists keyed by financePeriod and objProcessedForSK.
	 */
	public ArrayList fetchEmployeeActualDetails(String financePeriod, Long objProcessedForSK)throws Exception;

	public EmployeeSalary fetchEmployeePension(EntityManager entityManager, Long employeeSK)throws Exception;
	
	public ArrayList<SalaryDetail> fetchPensionDetail(EntityManager entityManager, Long employeeSK,Boolean downloadFile,EarningDeductionTypeEnum earningDeductionType) throws RecordNotFoundException;
	
	public EmployeeSalary fetchActiveEmployeePension(EntityManager entityManager, Long employeeSK)throws Exception;
	
	public ArrayList fetchPensionDetailsForHeader(String financePeriod, Long objProcessedForSK)throws Exception;

	public ArrayList fetchPensionHeader(String financePeriod, Long objProcessedForSK)throws Exception;

	/**
	 * Takes a benefitSK beside the employeeSK, so a single employee can have more than one pension
	 * record.
	 */
	public EmployeeSalary fetchEmployeePensionFromSettlement(EntityManager entityManager, Long benefitSK, Long employeeSK)throws Exception;

	public ArrayList<EmployeeSalary> fetchEmployeeSalaryActiveDetails(Long employeeSK,EntityManager entityManager) throws Exception;
	 
	public ArrayList<SalaryDetail> fetchSalaryComponentDetails(Long employeeSalarySK,EntityManager entityManager) throws Exception;

	public PayType fetchPayTypeDetails(Long payTypeSK,EntityManager entityManager) throws Exception;

	public ArrayList fetchEmployeeDetails(Long personSK,EntityManager entityManager) throws Exception;

	public ArrayList fetchActivePensionTypeForHeader(String financePeriod, Long objProcessedForSK)throws Exception;
	
	public ArrayList fetchPensionTypeForHeader(String financePeriod, Long objProcessedForSK)throws Exception;

	public ArrayList<PayDetail> fetchPayDetailForAllFieldStation(EntityManager entityManager, Long payHeaderSK, Long empSK,EarningDeductionTypeEnum earningDeductionType) throws RecordNotFoundException;

	/**
	 * Has no EarningDeductionTypeEnum filter, unlike fetchSalaryDetail, and declares Exception
	 * rather than RecordNotFoundException.
	 */
	public ArrayList<SalaryDetail> fetchSalaryDetailForApproval(EntityManager entityManager, Long employeeSK,Boolean downloadFile) throws Exception;

	public PensionType fetchPensionType(EntityManager entityManager, Long definedPensionTypeID) throws Exception; 
	
	public EmployeeSalary fetchActiveEmployeeSalary(EntityManager entityManager, Long employeeSK)throws Exception;

	/**
	 * Returns a Long count. It takes no EntityManager and matches on employee, pay header and pay
	 * period ID.
	 */
	public Long getPayDetailCount(Long employeeSK, Long payHeaderSK, Long payPeriodID) throws Exception;

	/**
	 * Keyed by a rounding code string. It returns a BigDecimal and declares no checked exception.
	 */
	public BigDecimal getRoundingValue(String roundingCode,EntityManager entityManager);

	/**
	 * sourceOrgID and feedbackAprovalStatus narrow the set of active salaries returned.
	 */
	public ArrayList<EmployeeSalary> fetchAllActiveSalaries(EntityManager entityManager, String sourceOrgID,Boolean feedbackAprovalStatus) throws Exception;

	/**
	 * The four log-content methods declare no checked exception. Deletion works either by
	 * employeeID and payPeriod strings or by employeeSK.
	 */
	public void saveRecalculatedEmployeeSalary(EntityManager entityManager,PayHeader recalculatedLogTemp);

	public void saveLogContent(EntityManager entityManager,	ArrayList<EmployeeSalary> recalculatedEmployees);

	public void deleteLogContent(EntityManager entityManager, String employeeID, String payPeriod);

	public void deleteEmployeeLogContent(EntityManager entityManager, Long employeeSK);

}
