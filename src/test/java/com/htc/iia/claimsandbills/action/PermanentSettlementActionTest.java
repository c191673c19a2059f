package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.PermanentSettlementForm;

/**
 * The permanent advance settlement: the screen opens for an employee, the claimant.
 */
public class PermanentSettlementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/permanentSettlement.jsp", ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", new PermanentSettlementForm(), "Open").getPath());
	}
}
