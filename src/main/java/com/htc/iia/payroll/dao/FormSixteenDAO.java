package com.htc.iia.payroll.dao;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.FormGeneration;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The Interface FormSixteenDAO.
 */
public interface FormSixteenDAO {

	/**
	 * Fetch form template.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<FormStructure> fetchFormTemplate(EntityManager entityManager) throws Exception;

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
	 * Fetch employee for form sixteen.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param taxYear
	 *            the tax year
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<Employee> fetchEmployeeForFormSixteen(EntityManager entityManager, TaxYear taxYear) throws Exception;

	/**
	 * Fetch ed type source amount.
	 * 
	 * @param taxYearSK
	 *            the tax year sk
	 * @param previousYearTaxYear
	 *            the previous year tax year
	 * @param employeeSK
	 *            the employee
	 * @param formStructure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	@SuppressWarnings("javadoc")
	public BigDecimal fetchEdTypeSourceAmount(BigDecimal taxYearSK, TaxYear previousYearTaxYear, Employee employeeSK, FormStructure formStructure) throws Exception;

	/**
	 * Fetch gross pay source amount.
	 * 
	 * @param taxYearSK
	 *            the tax year sk
	 * @param previousYearTaxYear
	 *            the previous year tax year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchGrossPaySourceAmount(BigDecimal taxYearSK, TaxYear previousYearTaxYear, Employee employeeSK, FormStructure structure)
			throws Exception;

	/**
	 * Fetch employee tax declaration source amount.
	 * 
	 * @param previousYearTaxYear
	 *            the previous year tax year
	 * @param employeeSK
	 *            the employee
	 * @param structure
	 *            the structure
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<FormStructure> fetchEmployeeTaxDeclarationSourceAmount(TaxYear previousYearTaxYear, Employee employeeSK, FormStructure structure)
			throws Exception;

	/**
	 * Fetch form sixteen for employee.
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
	public ArrayList<FormStructure> fetchFormSixteenForEmployee(EntityManager entityManager, Long employee_SK, Long finance_period_sk) throws Exception;

	/**
	 * Save employee form sixteen.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param formStructure
	 *            the form structure
	 * @throws Exception
	 *             the exception
	 */
	public void save(EntityManager entityManager, ArrayList<FormStructure> formStructure) throws Exception;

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
	public ArrayList<FormGeneration> getFormGeneration(EntityManager entityManager, TaxYear taxYear) throws Exception;

	/**
	 * Save employee form sixteen.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param formStructure
	 *            the form structure
	 * @throws Exception
	 *             the exception
	 */
	public void save(EntityManager entityManager, FormGeneration formStructure) throws Exception;

	/**
	 * Fetch exemption source amount.
	 * 
	 * @param taxYearSK
	 *            the tax year sk
	 * @param previousYearTaxYear
	 *            the previous year tax year
	 * @param employeeSK
	 *            the employee sk
	 * @param formStructure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchExemptionSourceAmount(BigDecimal taxYearSK, TaxYear previousYearTaxYear, Employee employeeSK, FormStructure formStructure)
			throws Exception;

	/**
	 * Fetch tds source amount.
	 * 
	 * @param taxYearSK
	 *            the tax year sk
	 * @param previousYearTaxYear
	 *            the previous year tax year
	 * @param employeeSK
	 *            the employee sk
	 * @param formStructure
	 *            the form structure
	 * @return the big decimal
	 * @throws Exception
	 *             the exception
	 */
	public BigDecimal fetchTDSSourceAmount(BigDecimal taxYearSK, TaxYear previousYearTaxYear, Employee employeeSK, FormStructure formStructure)
			throws Exception;

}
