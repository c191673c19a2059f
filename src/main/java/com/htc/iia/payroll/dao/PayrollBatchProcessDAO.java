package com.htc.iia.payroll.dao;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.payroll.batchprocess.PayrollParameters;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.EDTypeBalance;
import com.htc.iia.payroll.db.EDTypeBalanceDefinition;
import com.htc.iia.payroll.db.EDTypePeriodBalance;
import com.htc.iia.payroll.db.TaxRules;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The Interface PayrollBatchProcessDAO.
 */
public interface PayrollBatchProcessDAO {

	/**
	 * Fetch existing finance period.
	 * 
	 * @param payrollParameters
	 *            the payroll parameters
	 * @param entityManager
	 *            the entity manager
	 * @return the payroll parameters
	 * @throws Exception
	 *             the exception
	 */
	public PayrollParameters fetchExistingFinancePeriod(PayrollParameters payrollParameters, EntityManager entityManager) throws Exception;

	/**
	 * Save tax year.
	 * 
	 * @param payrollParameters
	 *            the payroll parameters
	 * @param entityManager
	 *            the entity manager
	 * @return the payroll parameters
	 * @throws Exception
	 *             the exception
	 */
	public PayrollParameters saveTaxYear(PayrollParameters payrollParameters, EntityManager entityManager) throws Exception;

	/**
	 * Save pay periods.
	 * 
	 * @param payrollParameters
	 *            the payroll parameters
	 * @param entityManager
	 *            the entity manager
	 * @return the payroll parameters
	 * @throws Exception
	 *             the exception
	 */
	public PayrollParameters savePayPeriods(PayrollParameters payrollParameters, EntityManager entityManager) throws Exception;

	/**
	 * Save yearly pay period.
	 * 
	 * @param payrollParameters
	 *            the payroll parameters
	 * @param entityManager
	 *            the entity manager
	 * @return the payroll parameters
	 * @throws Exception
	 *             the exception
	 */
	public PayrollParameters saveYearlyPayPeriod(PayrollParameters payrollParameters, EntityManager entityManager) throws Exception;

	/**
	 * Fetch employee.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return the payroll parameters
	 * @throws Exception
	 *             the exception
	 */
	public PayrollParameters fetchEmployee(EntityManager entityManager) throws Exception;

	/**
	 * Gets the current pay period.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param code
	 *            the code
	 * @return the current pay period
	 * @throws Exception
	 *             the exception
	 */
	public PayPeriod getCurrentPayPeriod(EntityManager entityManager, String code) throws Exception;

	/**
	 * Gets the current pay period.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return the current pay period
	 * @throws Exception
	 *             the exception
	 */
	public PayPeriod getCurrentPayPeriod(EntityManager entityManager) throws Exception;

	/**
	 * Gets the next pay period.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param finalDate
	 *            the final date
	 * @return the next pay period
	 * @throws Exception
	 *             the exception
	 */
	public PayPeriod getNextPayPeriod(EntityManager entityManager, Timestamp finalDate) throws Exception;

	/**
	 * Fetch ed type balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypeBalance> fetchEDTypeBalance(EntityManager entityManager, Long toEmployee_SK) throws Exception;

	/**
	 * Fetch ed type period balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param currentEDType_SK
	 *            the current ed type_ sk
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @param payPeriod_SK
	 *            the pay period_ sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypePeriodBalance> fetchEDTypePeriodBalance(EntityManager entityManager, Long currentEDType_SK, Long toEmployee_SK, Long payPeriod_SK)
			throws Exception;

	/**
	 * Fetch ed type period balance for retired.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypePeriodBalance> fetchEDTypePeriodBalanceForRetired(EntityManager entityManager, Long toEmployee_SK) throws Exception;

	/**
	 * Fetch ed type period balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @param edTypeSK
	 *            the ed type sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypePeriodBalance> fetchEDTypePeriodBalance(EntityManager entityManager, Long toEmployee_SK, Long edTypeSK) throws Exception;

	/**
	 * Fetch ed type period balance for tax year.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @param edTypeSK
	 *            the ed type sk
	 * @param lastTaxYear_SK
	 *            the last tax year_ sk
	 * @return the eD type period balance
	 * @throws Exception
	 *             the exception
	 */
	public EDTypePeriodBalance fetchEDTypePeriodBalanceForTaxYear(EntityManager entityManager, Long toEmployee_SK, Long edTypeSK, Long lastTaxYear_SK)
			throws Exception;

	/**
	 * Fetch ed type balance for tax year.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @param edTypeSK
	 *            the ed type sk
	 * @param lastTaxYear_SK
	 *            the last tax year_ sk
	 * @return the eD type balance
	 * @throws Exception
	 *             the exception
	 */
	public EDTypeBalance fetchEDTypeBalanceForTaxYear(EntityManager entityManager, Long toEmployee_SK, Long edTypeSK, Long lastTaxYear_SK) throws Exception;

	/**
	 * Fetch the final pay period.
	 * 
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @return the final pay period
	 * @throws Exception
	 *             the exception
	 */
	public Long fetchFinalPayPeriod(Long toEmployee_SK) throws Exception;

	/**
	 * Fetch ed type amount.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @param edTypeSK
	 *            the ed type sk
	 * @param taxType_SK
	 *            the tax type sk
	 * @return the actual payslip
	 * @throws Exception
	 *             the exception
	 */
	public ActualPayslip fetchEDTypeAmount(EntityManager entityManager, Long toEmployee_SK, Long edTypeSK, Long taxType_SK) throws Exception;

	/**
	 * Save employee ed type balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param listEdTypeBalance
	 *            the list ed type balance
	 * @throws Exception
	 *             the exception
	 */
	public void saveEDTypeBalance(EntityManager entityManager, ArrayList<EDTypeBalance> listEdTypeBalance) throws Exception;

	/**
	 * Fetch actual pay slip.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param toEmployee_SK
	 *            the to employee_ sk
	 * @param payPeriod_SK
	 *            the pay period_ sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<ActualPayslip> fetchActualPaySlip(EntityManager entityManager, Long toEmployee_SK, Long payPeriod_SK) throws Exception;

	/**
	 * Gets the current tax year.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param code
	 *            the code
	 * @return the current tax year
	 * @throws Exception
	 *             the exception
	 */
	public Long getCurrentTaxYear(EntityManager entityManager, String code) throws Exception;

	/**
	 * Gets the next tax year.
	 * 
	 * @param yearlyEnddate
	 *            the yearly enddate
	 * @return the next tax year
	 * @throws Exception
	 *             the exception
	 */
	public Long getNextTaxYear(Timestamp yearlyEnddate) throws Exception;

	/**
	 * Save employee ed type period balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param listEdTypePeriodBalance
	 *            the list ed type period balance
	 * @throws Exception
	 *             the exception
	 */
	public void saveEDTypePeriodBalance(EntityManager entityManager, ArrayList<EDTypePeriodBalance> listEdTypePeriodBalance) throws Exception;

	/**
	 * Clean temporary table.
	 * 
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public void cleanTemporaryTable() throws Exception;

	/**
	 * Fetch ed type balance definition.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param payPeriodSK
	 *            the pay period
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypeBalanceDefinition> fetchEDTypeBalanceDefinition(EntityManager entityManager, PayPeriod payPeriodSK) throws Exception;

	/**
	 * Update taxyear.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param taxYear
	 *            the tax year
	 * @throws Exception
	 *             the exception
	 */
	public void updateTaxyear(EntityManager entityManager, TaxYear taxYear) throws Exception;

	/**
	 * Fetch tax rules.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param taxYearSK
	 *            the tax year_ sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<TaxRules> fetchTaxRules(EntityManager entityManager, Long taxYearSK) throws Exception;

	/**
	 * Save tax rules.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param taxYearRules
	 *            the tax year rules
	 */
	public void saveTaxRules(EntityManager entityManager, ArrayList<TaxRules> taxYearRules);

	/**
	 * Fetch current open pay period.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return the pay period
	 * @throws Exception
	 *             the exception
	 */
	public PayPeriod fetchCurrentOpenPayPeriod(EntityManager entityManager) throws Exception;

	/**
	 * Fecth pay periods.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param startDate
	 *            the start date
	 * @param currentDate
	 *            the current date
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<PayPeriod> fecthPayPeriods(EntityManager entityManager, Timestamp startDate, Timestamp currentDate) throws Exception;

	/**
	 * Fetch employee which are not in period balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param payPeriodSK
	 *            the pay period sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<Long> fetchEmployeeForPeriodBalance(EntityManager entityManager, Long payPeriodSK) throws Exception;

	/**
	 * Fetch pf amount from pay slip.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeSK
	 *            the employee sk
	 * @param previousPayPeriod
	 *            the previous pay period
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypeBalanceDefinition> fetchPFAmountFromPaySlip(EntityManager entityManager, Long employeeSK, Long previousPayPeriod)
			throws Exception;

	/**
	 * Gets the rounding value.
	 * 
	 * @param roundedBasedOn
	 *            the rounded based on
	 * @param entityManager
	 *            the entity manager
	 * @return the rounding value
	 */
	public BigDecimal getRoundingValue(String roundedBasedOn, EntityManager entityManager);

	/**
	 * Gets the interest rate.
	 * 
	 * @param employeeSK
	 *            the employee sk
	 * @param fromDate
	 *            the from date
	 * @param toDate
	 *            the to date
	 * @return the interest rate
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal getInterestRate(Long employeeSK, Timestamp fromDate, Timestamp toDate) throws Exception;

	/**
	 * Calculate eD type period balance.
	 * 
	 * @param employeeSK
	 *            the employee sk
	 * @param fromDate
	 *            the from date
	 * @param toDate
	 *            the to date
	 * @param edTypeSK
	 *            the edtype sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<BigDecimal> calculateEDTypePeriodBalance(Long employeeSK, Timestamp fromDate, Timestamp toDate, Long edTypeSK) throws Exception;

	/**
	 * Fetch pf interest based on.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return the string
	 * @throws Exception
	 *             the exception
	 */
	public String fetchPFInterestBasedOn(EntityManager entityManager) throws Exception;

	/**
	 * Gets the yearly interest rate.
	 * 
	 * @param employeeSK
	 *            the employee sk
	 * @param taxYearEnddate
	 *            the tax year enddate
	 * @return the yearly interest rate
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal getYearlyInterestRate(Long employeeSK, Timestamp taxYearEnddate) throws Exception;

	/**
	 * Fetch arrear amount.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeSK
	 *            the employee sk
	 * @param previousPayPeriod
	 *            the previous pay period
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypeBalanceDefinition> fetchArrearAmount(EntityManager entityManager, Long employeeSK, Long previousPayPeriod) throws Exception;

	/**
	 * Checks if is pay period process executed.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param fromDate
	 *            the from date
	 * @return the pay period
	 * @throws Exception
	 *             the exception
	 */
	public PayPeriod isPayPeriodProcessExecuted(EntityManager entityManager, Timestamp fromDate) throws Exception;

	/**
	 * Fetch retirement pay period.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param lastExecutedDate
	 *            the last executed date
	 * @return the pay period
	 * @throws Exception
	 *             the exception
	 */
	public PayPeriod fetchRetirementPayPeriod(EntityManager entityManager, Timestamp lastExecutedDate) throws Exception;

	/**
	 * Fetch last executed pf balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeSK
	 *            the employee sk
	 * @return the eD type period balance
	 * @throws Exception
	 *             the exception
	 */
	public EDTypePeriodBalance fetchLastExecutedPFBalance(EntityManager entityManager, Long employeeSK) throws Exception;

	/**
	 * Fetch pay period for pf calculation.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param retirementDate
	 *            the retirement date
	 * @param doj
	 *            the doj
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<PayPeriod> fetchPayPeriodsForPFCalculation(EntityManager entityManager, Timestamp retirementDate, Timestamp doj)
			throws Exception;

	/**
	 * Fetch pf amount from salary.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeSK
	 *            the employee sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypeBalanceDefinition> fetchPFAmountFromSalary(EntityManager entityManager, Long employeeSK) throws Exception;

	/**
	 * Fetch last pf balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeSK
	 *            the employee sk
	 * @return the eD type period balance
	 * @throws Exception
	 *             the exception
	 */
	public EDTypePeriodBalance fetchLastPFBalance(EntityManager entityManager, Long employeeSK) throws Exception;

	/**
	 * Calculate future refunds.
	 * 
	 * @param employeeSK
	 *            the employee sk
	 * @param payPeriodSK
	 *            the pay period sk
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal calculateFutureRefunds(Long employeeSK, Long payPeriodSK) throws Exception;

	/**
	 * Fetch pf balance.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeSK
	 *            the employee sk
	 * @return the eD type balance
	 * @throws Exception
	 *             the exception
	 */
	public EDTypeBalance fetchPFBalance(EntityManager entityManager, Long employeeSK) throws Exception;

	/**
	 * Fetch employee_for_tax_computation.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param startDate
	 *            the start date
	 * @param previousTaxYearSK
	 *            the previous tax year sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<Long> fetchEmployeeforTaxDeclaration(EntityManager entityManager, Timestamp startDate, Long previousTaxYearSK) throws Exception;

	/**
	 * Update employee_tax_computation.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param startDate
	 *            the start date
	 * @param employeeSK
	 *            the employee sk
	 * @param previousTaxYearSK
	 *            the previous tax year sk
	 * @throws Exception
	 *             the exception
	 */
	public void updateTaxDeclaration(EntityManager entityManager, Timestamp startDate, Long employeeSK, Long previousTaxYearSK) throws Exception;

	/**
	 * Fetch employee_for_tax_computation.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeSK
	 *            the employee sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EDTypeBalanceDefinition> fetchEmployeeTaxDeclaration(EntityManager entityManager, Long employeeSK) throws Exception;

	/**
	 * Save employee_tax_computation.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param taxComputation
	 *            the tax computation
	 * @throws Exception
	 *             the exception
	 */
	public void saveTaxDecleration(EntityManager entityManager, EmployeeTaxDeclaration taxComputation) throws Exception;

}
