package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;

/**
 * The salary register of a financial year: the screen opens for a user who is an employee.
 */
public class SalaryRegisterReportFinancialYearActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/salaryRegisterReportFinancialYear.jsp", PayrollSupport.run(new SalaryRegisterReportFinancialYearAction(), "/salaryRegisterReportFinancialYear", null, "Open").getPath());
	}
}
