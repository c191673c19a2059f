/*
 * Computes the income tax for one Form 16 line from the amount already set on its structure. A
 * fresh PayslipStack receives the employee, the tax year and the system setup. The employee's age
 * is compared with the setup's senior-citizen age limit to set the senior flag.
 * TaxCalculationProcessor.getTaxAmount then runs on the structure's amount, and the tax is rounded
 * to a whole number.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.TaxCalculationProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Design pattern :: Stratergy Pattern
 *	
 */
public class IncomeTaxProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	private static final Logger log = Logger.getInstance(IncomeTaxProcessor.class);
	
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee emp, FormStructure formStructure, 
			TaxYear taxYear, ArrayList<FormStructure> formstructures) throws Exception {

		PayslipStack stack = new PayslipStack();
		stack.setEmployee(emp);
		stack.setTaxYear(taxYear);
		stack.setSeniorCitizen(false);
		
		Integer age = new Integer(0);
		
		SinglePayslipDAO dao = SinglePayslipDAOImpl.getInstance();
		stack.setSystemSetup(dao.fetchSystemSetup(manager));
		
		log.info("senior citizen calculation");
		
		// Age is measured from the date of birth to today, not to the end of the tax year. Without
		// a date of birth it stays 0, so the senior check runs with age 0.
		if(stack.getEmployee().getDateOfBirth() != null){
			age = Utilities.getAge(stack.getEmployee().getDateOfBirth(), Utilities.now());
		}else{
			new PayslipGenerationException("Date od birth not defined.");
		}
		
		
		// The limit comes from the setup loaded just above, so fetchSystemSetup must run first; a
		// null setup throws here.
		Long ageLimit = stack.getSystemSetup().getSeniorCitizenAgeLimit();
		
		TaxCalculationProcessor taxCalculationProcessor = new TaxCalculationProcessor();
		stack.setSeniorCitizen(taxCalculationProcessor.checkSeniorCitizen(ageLimit, age.longValue()));
		// The structure's amount must already hold the taxable income. The tax is rounded through
		// double to zero decimal places before it is wrapped in a BigDecimal again.
		Double incomeTax = Utilities.roundTo(taxCalculationProcessor.getTaxAmount(manager, stack, formStructure.getAmount()).doubleValue(), 0);
		return new BigDecimal(incomeTax.doubleValue());
	}

}
