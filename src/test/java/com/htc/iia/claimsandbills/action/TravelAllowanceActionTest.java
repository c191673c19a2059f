package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.TravelAllowanceForm;

/**
 * The travel allowance claim: the screen opens for an employee, the claimant.
 */
public class TravelAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/travelAllowance.jsp", ClaimsSupport.run(new TravelAllowanceAction(), "/travelAllowance", new TravelAllowanceForm(), "Open").getPath());
	}
}
