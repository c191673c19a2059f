package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.HospitalReimbursementForm;

/**
 * The hospital reimbursement claim: the screen opens for an employee, the claimant.
 */
public class HospitalReimbursementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/hospitalReimbursement.jsp", ClaimsSupport.run(new HospitalReimbursementAction(), "/hospitalreimbursement", new HospitalReimbursementForm(), "Open").getPath());
	}
}
