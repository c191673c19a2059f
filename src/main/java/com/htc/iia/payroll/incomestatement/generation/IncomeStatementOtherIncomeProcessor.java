/*
 * Gets other taxable income by building a minimal PayslipStack and PayslipCriteria for the
 * employee and tax year and running OtherIncomeProcessor over them.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.payslipgeneration.builder.OtherIncomeProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementOtherIncomeProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {

    @Override
    public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, IncomeStatementFormStructure formStructure, TaxYear taxYear, ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
        OtherIncomeProcessor otherIncomeProcessor = new OtherIncomeProcessor();
        PayslipStack stack = new PayslipStack();
        PayslipCriteria criteria = new PayslipCriteria();
        stack.setEmployee(employee);
        stack.setTaxApplicable(true);
        criteria.setEmployeeSK(employee.getPersonSK());
        stack.setTaxYear(taxYear);
        // build is expected to fill in the stack's other taxable income, which is read right after
        // and returned.
        otherIncomeProcessor.build(manager, criteria, stack);
        return stack.getOtherTaxableIncome();
    }

}
