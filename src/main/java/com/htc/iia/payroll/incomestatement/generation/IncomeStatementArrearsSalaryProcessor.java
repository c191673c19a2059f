/*
 * Supplies the arrears salary amount for one form row by handing the installments, tax year,
 * employee and row to the shared DAO's arrears lookup. The entity manager and the list of rows are
 * not used.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementArrearsSalaryProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor{
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee,
			IncomeStatementFormStructure formStructure, TaxYear taxYear,
			ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
		// Whatever the DAO returns, null included, goes back to the caller unchanged, with no
		// rounding or default.
		BigDecimal amount =  getIncomeStatementDAO().fetchArrearsSalarySourceAmount(dInstallments, taxYear, employee, formStructure);
		return amount;
	}
}
