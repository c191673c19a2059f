package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.LeaveTravelAllowanceForm;

/**
 * The leave travel allowance claim: the screen opens for an employee, the claimant.
 */
public class LeaveTravelAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/leaveTravelAllowance.jsp", ClaimsSupport.run(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", new LeaveTravelAllowanceForm(), "Open").getPath());
	}
}
