package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.EarningsAndDeductionsForm;

/**
 * The earnings and deductions types: the screen opens for a user who is an employee.
 */
public class EarningsAndDeductionsActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/earningsAndDeductions.jsp", PayrollSupport.run(new EarningsAndDeductionsAction(), "/earningsAndDeductions", new EarningsAndDeductionsForm(), "Find").getPath());
	}
}
