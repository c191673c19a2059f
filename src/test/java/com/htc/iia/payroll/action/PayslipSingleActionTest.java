package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PayslipSingleForm;

/**
 * The single pay slip: the screen opens; an employee's salary for a month is worked out from his salary, the
 * tax year's slabs and the tax parameters.
 */
public class PayslipSingleActionTest {

	@Test
	public void theScreenOpensAndASalaryIsWorkedOut() throws Exception {
		String employee = PayrollSupport.employee();
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		PayrollSupport.professionalTax(employee, "01/04/2026");
		String period = PayrollSupport.payPeriod("April 2026", "01/04/2026", "30/04/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.registrationType(basic, "PAY ACCOUNT");
		PayrollSupport.salary(employee, "01/01/2026", basic, "30000");
		assertEquals("/jsp/payroll/payslipSingle.jsp",
				PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", new PayslipSingleForm(), "Open").getPath());
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(employee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/04/2026");
		form.setEndDate("30/04/2026");
		form.setPayPeriodDays("30");
		form.setEligibleDays("30");
		form.setForPension(Boolean.FALSE);
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "search");
		// the basic pay in full, less the income tax due on it this month
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<grossPay>30000.00</grossPay>"));
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<edTypeCode>TDS</edTypeCode>"));
	}
}
