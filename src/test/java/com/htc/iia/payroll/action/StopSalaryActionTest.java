package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.StopSalaryForm;

/**
 * Stopping a salary: the screen opens for a user who is an employee.
 */
public class StopSalaryActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/stopSalary.jsp", PayrollSupport.run(new StopSalaryAction(), "/stopSalary", new StopSalaryForm(), "Open").getPath());
	}
}
