/*
 * Reports an employee's other taxable income for Form 16 by reusing the payslip
 * OtherIncomeProcessor. A fresh stack and criteria are filled with the employee, its person key
 * and the tax year. OtherIncomeProcessor.build then fills the stack, and the stack's other taxable
 * income is returned.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.payslipgeneration.builder.OtherIncomeProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Design pattern :: Stratergy Pattern
 *	
 */
public class FormSixteenOtherIncomeProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee emp, FormStructure formStructure, TaxYear taxYear, ArrayList<FormStructure> formstructures)
			throws Exception {
		
		OtherIncomeProcessor otherIncomeProcessor = new OtherIncomeProcessor();
		
		PayslipStack stack = new PayslipStack();
		PayslipCriteria criteria = new PayslipCriteria();
		
		stack.setEmployee(emp);
		// The stack is marked as tax-applicable before build runs. The criteria carry only the
		// employee key, which is taken from getPersonSK.
		stack.setTaxApplicable(true);
		criteria.setEmployeeSK(emp.getPersonSK());
		stack.setTaxYear(taxYear);
		
		otherIncomeProcessor.build(manager, criteria, stack);
		
		 return stack.getOtherTaxableIncome();
	}

}
