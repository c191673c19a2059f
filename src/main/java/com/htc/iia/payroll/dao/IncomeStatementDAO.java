package com.htc.iia.payroll.dao;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormGeneration;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The Interface IncomeStatementDAO.
 */
public interface IncomeStatementDAO {

	/**
	 * Fetch form template.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<IncomeStatementFormStructure> fetchFormTemplate(EntityManager entityManager) throws Exception;

	/**
	 * Fetch tax year for year.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param finance_Year
	 *            the finance_ year
	 * @return Taxyear
	 * @throws Exception
	 *             the exception
	 */
	public TaxYear fetchTaxYearForYear(EntityManager entityManager, Long finance_Year) throws Exception;

	/**
	 * Fetch employee for income Statement.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param taxYear
	 *            the tax year
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<Employee> fetchEmployeeForIncomeStatement(EntityManager entityManager, TaxYear taxYear) throws Exception;


	/**
	 * Fetch ed type source amount.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchEdTypeSourceAmount(EntityManager entityManager, BigDecimal SLNO, TaxYear financeYear, Employee employeeSK,
			IncomeStatementFormStructure structure) throws Exception;

	/**
	 * Fetch gross pay source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchGrossPaySourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch employee tax declaration source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<IncomeStatementFormStructure> fetchEmployeeTaxDeclarationSourceAmount(BigDecimal SLNO, TaxYear financeYear,
			Employee employeeSK, IncomeStatementFormStructure structure) throws Exception;

	/**
	 * Fetch Basic pay source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchBasicPaySourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch DA source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchDASourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch TDS source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchTDSSourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch HRA source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchHRASourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch TA source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchTASourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch SP source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchSPSourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch gradepay source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchGradePaySourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch DED source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchDedTypeSourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch arrears source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchArrearsSalarySourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch Bonus source amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchBonusSourceAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch profTax Amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @param entityManager
	 *            the entity manager
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchProfTaxAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure,
			EntityManager entityManager) throws Exception;

	/**
	 * Fetch income statement for employee.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employee_SK
	 *            the employee_ sk
	 * @param finance_period_sk
	 *            the finance_period_sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<IncomeStatementFormStructure> fetchIncomeStatementForEmployee(EntityManager entityManager, Long employee_SK, Long finance_period_sk)
			throws Exception;

	/**
	 * Save employee income statement.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param formStructure
	 *            the form structure
	 * @throws Exception
	 *             the exception
	 */
	public void save(EntityManager entityManager, ArrayList<IncomeStatementFormStructure> formStructure) throws Exception;

	/**
	 * Gets the form generation.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param taxYear
	 *            the tax year
	 * @return the form generation
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<IncomeStatementFormGeneration> getFormGeneration(EntityManager entityManager, TaxYear taxYear) throws Exception;

	/**
	 * Save employee form income statement.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param formStructure
	 *            the form structure
	 * @throws Exception
	 *             the exception
	 */
	public void save(EntityManager entityManager, IncomeStatementFormGeneration formStructure) throws Exception;

	/**
	 * Fetch Ta Exemption Amount.
	 * 
	 * @param SLNO
	 *            the sl no
	 * @param financeYear
	 *            the finance year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchTAExemptionAmount(BigDecimal SLNO, TaxYear financeYear, Employee employeeSK, IncomeStatementFormStructure structure)
			throws Exception;

	/**
	 * Fetch employee for Income Statement.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param financeYear
	 *            the tax year
	 * @param employeeCode
	 *            the employee code
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<Employee> fetchEmployeeForIncomeStatement(EntityManager entityManager, TaxYear financeYear, String employeeCode) throws Exception;

	/**
	 * Fetch employee for Income Statement.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param financeYear
	 *            the tax year.
	 * @param payScale_SK
	 *            the payScale SK
	 * @param department
	 *            the department SK
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<Employee> fetchEmployeeForIncomeStatement(EntityManager entityManager, TaxYear financeYear, Long payScale_SK, Long department)
			throws Exception;
}
