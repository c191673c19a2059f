package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;

/**
 * The investment proof report: the screen opens for a user who is an employee.
 */
public class InvestmentProofReportActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/investmentProofReport.jsp", PayrollSupport.run(new InvestmentProofReportAction(), "/investmentProofReport", null, null).getPath());
	}
}
