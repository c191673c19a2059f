/*
 * One contract for every income statement line: it gives the line's amount for the employee, tax
 * year and remaining installments.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface IncomeStatementProcessor {

    public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, IncomeStatementFormStructure formStructure, TaxYear taxYear, ArrayList<IncomeStatementFormStructure> formstructures) throws Exception;
}
