package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;

/**
 * The pay slips of all employees: the screen opens for a user who is an employee.
 */
public class PayslipToAllActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/payslipToAll.jsp", PayrollSupport.run(new PayslipToAllAction(), "/payslipToAll", null, "find").getPath());
	}
}
