/*
 * Works out the education cess on the amount already held in the form row and rounds it to a whole
 * number. A fresh PayslipStack is given the system setup read through the single-payslip DAO. That
 * stack and the row's amount are then handed to the tax calculator's getEducationCess. The row's
 * amount must be filled in before this runs, because it is the only input taken from the row.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.SinglePayslipDAO;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.form16.generation.IncomeTaxProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipStack;
import com.htc.iia.payroll.payslipgeneration.builder.TaxCalculationProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementEducationCessCalculationProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {
	private final static Logger log = Logger.getInstance(IncomeTaxProcessor.class);
	
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee,
			IncomeStatementFormStructure formStructure, TaxYear taxYear,
			ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
		log.info("Calling IncomeStatementEducationCessCalculationProcessor >>>>>>>>>>."+formStructure.getAmount());
		PayslipStack stack =  new PayslipStack();
		SinglePayslipDAO dao = SinglePayslipDAOImpl.getInstance();
		// getEducationCess gets its settings from this stack, so the system setup has to be loaded
		// before the call.
		stack.setSystemSetup(dao.fetchSystemSetup(manager));
		TaxCalculationProcessor taxCalculationProcessor =  new TaxCalculationProcessor();
		BigDecimal eduCess = new BigDecimal(0);
		eduCess = taxCalculationProcessor.getEducationCess(stack,formStructure.getAmount());
		// The cess goes through a double so Utilities.roundTo can round it to zero decimal places;
		// new BigDecimal(double) then wraps the rounded double.
		double dblEduCess = eduCess.doubleValue();
		
		return new BigDecimal(Utilities.roundTo(dblEduCess,0));
	}
}
