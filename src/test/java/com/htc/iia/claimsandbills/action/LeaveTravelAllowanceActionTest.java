package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.LeaveTravelAllowanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The leave travel allowance claim: the screen opens for an employee, the claimant; the eligible
 * amount of a claim without advance is saved.
 */
public class LeaveTravelAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/leaveTravelAllowance.jsp", ClaimsSupport.run(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", new LeaveTravelAllowanceForm(), "Open").getPath());
	}

	@Test
	public void theEligibleAmountIsSaved() throws Exception {
		LeaveTravelAllowanceForm form = new LeaveTravelAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'LTC'"));
		form.setClaimDate("02/04/2026");
		form.setAllowanceRequestType("LTA_ALLOWANCE");
		form.setPurpose("Home town visit");
		form.setTotal("4600");
		form.setTravelDetailsData("<ROOT></ROOT>");
		form.setPeopleTravelledData("<ROOT></ROOT>");
		ClaimsSupport.run(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", form, "save");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");

		// the Eligible button, as the page posts it: the sanctioned amount and the balance to pay become the eligible amount
		form.setClaimSK(claim);
		form.setEligibleAmount("4300");
		ClaimsSupport.run(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", form, "eligible");
		assertEquals("4300.00 4300.00", SecuritySupport.value("select clm_sanctioned_amount || ' ' || clm_balance_paid from pma_claims where clm_sk = " + claim));
	}
}
