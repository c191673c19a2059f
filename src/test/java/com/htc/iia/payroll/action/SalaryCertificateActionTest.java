package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;

/**
 * The salary certificate: the screen opens for a user who is an employee.
 */
public class SalaryCertificateActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/salaryCertificate.jsp", PayrollSupport.run(new SalaryCertificateAction(), "/salaryCertificate", null, null).getPath());
	}
}
