package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.ContingencyAdvancesForm;

/**
 * The contingency advance request: the screen opens for an employee, the claimant.
 */
public class ContingencyAdvancesActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/contingencyAdvances.jsp", ClaimsSupport.run(new ContingencyAdvancesAction(), "/contingencyAdvanceForEmployee", new ContingencyAdvancesForm(), "Open").getPath());
	}
}
