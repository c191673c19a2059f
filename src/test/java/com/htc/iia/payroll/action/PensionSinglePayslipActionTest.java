package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PensionSinglePayslipForm;

/**
 * The single pension pay slip: the screen opens for a user who is an employee.
 */
public class PensionSinglePayslipActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/pensionSinglePayslip.jsp", PayrollSupport.run(new PensionSinglePayslipAction(), "/pensionSinglePayslip", new PensionSinglePayslipForm(), "Open").getPath());
	}
}
