package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.EligibilityForm;

/**
 * The eligibility of earnings and deductions: the screen opens for a user who is an employee.
 */
public class EligibilityActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/eligibility.jsp", PayrollSupport.run(new EligibilityAction(), "/eligibility", new EligibilityForm(), "Open").getPath());
	}
}
