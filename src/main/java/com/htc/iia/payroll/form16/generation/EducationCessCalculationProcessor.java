/*
 * Computes the education cess for one Form 16 line. It passes the structure's already-set amount,
 * together with a stack holding the system setup read through the manager, to
 * TaxCalculationProcessor.getEducationCess, then rounds the cess to a whole number. The
 * structure's amount must be filled before this runs.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.TaxCalculationProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class EducationCessCalculationProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, FormStructure formStructure, 
			TaxYear taxYear, ArrayList<FormStructure> formstructures) throws Exception {

		// Only the system setup is placed on this fresh stack; its employee and tax year stay
		// unset.
		PayslipStack stack = new PayslipStack();
		
		SinglePayslipDAO dao = SinglePayslipDAOImpl.getInstance();
		stack.setSystemSetup(dao.fetchSystemSetup(manager));

		
		TaxCalculationProcessor taxCalculationProcessor = new TaxCalculationProcessor();
		
		BigDecimal eduCess = new BigDecimal(0);
		
		eduCess = taxCalculationProcessor.getEducationCess(stack, formStructure.getAmount());
		
		// The cess is rounded through double to zero decimal places, so the returned BigDecimal
		// has no fractional part.
		return new BigDecimal(Utilities.roundTo(eduCess.doubleValue(), 0));
	}
}
