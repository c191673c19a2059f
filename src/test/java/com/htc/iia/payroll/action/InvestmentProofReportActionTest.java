package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The investment proof report: the screen opens for a user who is an employee, with the tax year's dates.
 */
public class InvestmentProofReportActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/investmentProofReport.jsp", PayrollSupport.run(new InvestmentProofReportAction(), "/investmentProofReport", null, null).getPath());
		// the dates of the tax year, not its code
		assertEquals(PayrollSupport.attributes.toString(), SecuritySupport.value("select to_char(start_date, 'YYYY-MM-DD') from prl_tax_year where tax_year_sk = "
				+ PayrollSupport.attributes.get("taxyearSK")), String.valueOf(PayrollSupport.attributes.get("taxYearFromDate")).substring(0, 10));
	}
}
