package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.ReferralLetterForm;

/**
 * The medical referral letter request: the screen opens for an employee, the claimant.
 */
public class ReferralLetterActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/referralLetter.jsp", ClaimsSupport.run(new ReferralLetterAction(), "/referralletter", new ReferralLetterForm(), "Open").getPath());
	}
}
