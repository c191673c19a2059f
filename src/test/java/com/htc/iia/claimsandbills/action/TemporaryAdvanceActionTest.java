package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.TemporaryAdvanceForm;

/**
 * The temporary advance request: the screen opens for an employee, the claimant.
 */
public class TemporaryAdvanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/temporaryAdvance.jsp", ClaimsSupport.run(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", new TemporaryAdvanceForm(), "Open").getPath());
	}
}
