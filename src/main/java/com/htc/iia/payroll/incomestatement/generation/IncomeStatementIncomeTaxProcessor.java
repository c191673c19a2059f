/*
 * Works out income tax for an income statement line. It builds a PayslipStack with the employee,
 * the tax year and the system setup, and decides senior-citizen status from the employee's age at
 * the end of the tax year. TaxCalculationProcessor then computes the tax on the form structure's
 * amount, and the result is rounded to whole units.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.form16.generation.IncomeTaxProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.TaxCalculationProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementIncomeTaxProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {

    private static final Logger log = Logger.getInstance(IncomeTaxProcessor.class);

    @Override
    public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, IncomeStatementFormStructure formStructure, TaxYear taxYear, ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
        PayslipStack stack = new PayslipStack();
        stack.setEmployee(employee);
        stack.setTaxYear(taxYear);
        stack.setSeniorCitizen(false);
        // Without a date of birth the age stays 0, and the senior-citizen check runs with that
        // value.
        Integer age = new Integer(0);
        SinglePayslipDAO dao = SinglePayslipDAOImpl.getInstance();
        stack.setSystemSetup(dao.fetchSystemSetup(manager));
        log.info("senior citizen calculation");
        if (stack.getEmployee().getDateOfBirth() != null) {
            // Age is taken at the end of the tax year.
            age = Utilities.getAge(stack.getEmployee().getDateOfBirth(), taxYear.getEndDate());
        } else {
            new PayslipGenerationException("Date od birth not defined.");
        }
        // The senior-citizen age limit comes from the system setup, so the stack must hold the
        // setup before this line.
        Long ageLimit = stack.getSystemSetup().getSeniorCitizenAgeLimit();
        log.info("Calling taxCalculationProcessor >>>>>>>>>>." + formStructure.getAmount());
        TaxCalculationProcessor taxCalculationProcessor = new TaxCalculationProcessor();
        stack.setSeniorCitizen(taxCalculationProcessor.checkSeniorCitizen(ageLimit, (long) age));
        BigDecimal amount = taxCalculationProcessor.getTaxAmount(manager, stack, formStructure.getAmount());
        double dblAmount = amount.doubleValue();
        // roundTo with 0 places gives a whole number, and it is wrapped through the double
        // constructor.
        return new BigDecimal(Utilities.roundTo(dblAmount, 0));

    }
}
