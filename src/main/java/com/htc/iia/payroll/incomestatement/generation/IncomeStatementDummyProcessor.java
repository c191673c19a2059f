/*
 * Returns zero for every row and never touches the DAO, the database or any argument, so a row
 * valued by it adds nothing to sums or formulas.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementDummyProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee,
			IncomeStatementFormStructure formStructure, TaxYear taxYear,
			ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
		return new BigDecimal(0);
	}
}
