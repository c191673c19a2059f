package com.htc.iia.payroll.dao;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The Interface EmployeeTaxDeclarationDAO.
 */
public interface EmployeeTaxDeclarationDAO {
	/**
	 * Fetch employee tax declaration.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employee_SK
	 *            the employee_ sk
	 * @param current_TaxYearSK
	 *            the current_ tax year sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<EmployeeTaxDeclaration> fetchByEmployeeTaxDeclarationID(EntityManager entityManager, Long employee_SK, Long current_TaxYearSK)
			throws Exception;

	/**
	 * Save tax declaration.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeTaxDeclaration
	 *            the declaration
	 * @throws Exception
	 *             the exception
	 */
	public void save(EntityManager entityManager, EmployeeTaxDeclaration employeeTaxDeclaration) throws Exception;

	/**
	 * Delete tax declaration.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param employeeTaxDeclaration
	 *            the declaration
	 * @throws Exception
	 *             the exception
	 */
	public void delete(EntityManager entityManager, EmployeeTaxDeclaration employeeTaxDeclaration) throws Exception;

	/**
	 * Obtain tax deduction periods.
	 * 
	 * @param stack
	 *            the payslip stack
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<String> obtainTaxDeductionPeriods(PayslipStack stack) throws Exception;

	/**
	 * Checks if is tax applicable for employees.
	 * 
	 * @param employee_SK
	 *            the employee_ sk
	 * @return true, if is tax applicable for employees
	 * @throws Exception
	 *             the exception
	 */
	public boolean taxApplicableForEmployee(Long employee_SK) throws Exception;

	/**
	 * Fetch system setup.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @return Setup
	 * @throws Exception
	 *             the exception
	 */
	public SystemSetup fetch(EntityManager entityManager) throws Exception;

	/**
	 * Obtain tax deduction periods for tds calculation.
	 * 
	 * @param stack
	 *            the stack
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList<String> obtainTaxDeductionPeriodsForTDSCalculation(PayslipStack stack) throws Exception;

}
