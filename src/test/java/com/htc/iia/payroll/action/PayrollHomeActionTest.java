package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.payroll.PayrollSupport;

/**
 * The payroll home page opens for a user of the Payroll application (module 2) with its dashboard counts.
 */
public class PayrollHomeActionTest {

	@Test
	public void theHomePageOpensWithItsDashboard() throws Exception {
		UserProfile profile = (UserProfile) PayrollSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("2");
		try {
			assertEquals("/payroll/home.jsp", PayrollSupport.run(new PayrollHomeAction(), "/payroll/payrollHome", null, "dashBoard").getPath());
			assertNotNull(PayrollSupport.session().getAttribute("RecordCount"));
		} finally {
			profile.setModuleSK(module);
		}
	}
}
