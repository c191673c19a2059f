package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.GeneralReimbursementForm;

/**
 * The general reimbursement claim: the screen opens for an employee, the claimant.
 */
public class GeneralReimbursementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/generalReimbursement.jsp", ClaimsSupport.run(new GeneralReimbursementAction(), "/generalreimbursement", new GeneralReimbursementForm(), "Open").getPath());
	}
}
