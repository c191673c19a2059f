/*
 * Looks up the TDS amount for one income statement form line. It passes the installment figure,
 * tax year, employee and form structure to the income statement DAO from the base processor, and
 * returns that result unchanged.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementTDSProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {

    @Override
    public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, IncomeStatementFormStructure formStructure, TaxYear taxYear, ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
        // Any exception from the DAO lookup is passed on to the caller.
        BigDecimal amount = getIncomeStatementDAO().fetchTDSSourceAmount(dInstallments, taxYear, employee, formStructure);
        return amount;
    }

}
