package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.SalaryAdvanceForm;

/**
 * The salary advance request: the screen opens for an employee, the claimant.
 */
public class SalaryAdvanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/salaryAdvance.jsp", ClaimsSupport.run(new SalaryAdvanceAction(), "/salaryAdvance", new SalaryAdvanceForm(), "Open").getPath());
	}
}
