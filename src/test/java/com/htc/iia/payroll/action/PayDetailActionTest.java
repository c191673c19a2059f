package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PayDetailForm;

/**
 * The pay structure (pay details): the screen opens for a user who is an employee.
 */
public class PayDetailActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/payDetail.jsp", PayrollSupport.run(new PayDetailAction(), "/payDetail", new PayDetailForm(), "Open").getPath());
	}
}
