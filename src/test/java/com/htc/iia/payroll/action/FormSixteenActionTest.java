package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.FormSixteenForm;

/**
 * Form 16: the screen opens for a user who is an employee.
 */
public class FormSixteenActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/formSixteen.jsp", PayrollSupport.run(new FormSixteenAction(), "/formSixteen", new FormSixteenForm(), "open").getPath());
	}
}
