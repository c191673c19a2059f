package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm;

/**
 * The child education allowance claim: the screen opens for an employee, the claimant.
 */
public class ChildEducationAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/childEducationAllowance.jsp", ClaimsSupport.run(new ChildEducationAllowanceAction(), "/childeducationallowances", new ChildEducationAllowanceForm(), "Open").getPath());
	}
}
