/*
 * Remote EJB contract for yearly income statement work: reading one employee's stored form rows
 * for a tax year, saving edited form rows together with an installments amount, running the
 * statement process for a whole tax year or for one employee, listing employees for a tax year,
 * and mailing a statement.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.ib.IncomeStatementIB;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface IncomeStatementSession {

	public ArrayList<IncomeStatementFormStructure> getIncomeStatementDetails(Long employeeSK, Long taxYearSK)
			throws Exception;

	public void batchProcessIncomeStatement(TaxYear taxYear) throws Exception;

	public void processEmployeeIncomeStatement(TaxYear taxYear, String employeeSK) throws Exception;

	public void saveIncomeStatementFormStructure(BigDecimal dInstallments,
			ArrayList<IncomeStatementFormStructure> formstructures, TaxYear taxYear) throws Exception;

	public ArrayList<Employee> fetchEmployeeForIncomeStatement(TaxYear taxYear) throws Exception;

	public void sendMailToEmployee(IncomeStatementIB incomestatementib) throws Exception;

	/**
	 * Overload that narrows the employee list by site and department keys as well as tax year.
	 */
	public ArrayList<Employee> fetchEmployeeForIncomeStatement(TaxYear taxYear,Long site, Long department) throws Exception;

}
