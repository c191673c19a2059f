package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PFUpdationForm;

/**
 * The provident fund updation: the screen opens for a user who is an employee.
 */
public class PFUpdationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/pfUpdation.jsp", PayrollSupport.run(new PFUpdationAction(), "/pfUpdation", new PFUpdationForm(), "Open").getPath());
	}
}
