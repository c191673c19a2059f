package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.GeneralReimbursementForm;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;

/**
 * The general reimbursement claim: the screen opens for an employee, the claimant; a claim for an external person is saved
 * and found again with its claimed person.
 */
public class GeneralReimbursementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/generalReimbursement.jsp", ClaimsSupport.run(new GeneralReimbursementAction(), "/generalreimbursement", new GeneralReimbursementForm(), "Open").getPath());
	}

	/**
	 * An external claimant (no employee of his own, his name typed) is claimed for by the employee, a head: the Save stores
	 * the claim without a person, and its Search answers the claimed person's name and his line.
	 */
	@Test
	public void anExternalClaimIsFoundAgainWithItsClaimedPerson() throws Exception {
		String employee = ClaimsSupport.employee();
		ClaimsSupport.numberSeries("gmr", "GMR");
		GeneralReimbursementForm form = new GeneralReimbursementForm();
		form.setClaimSK("");
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'POSTAL'"));
		form.setClaimDate("01/04/2026");
		form.setPersonSK(employee);
		form.setExternal("Y");
		form.setRequestedForemployeeName("Ravi Kumar");
		form.setTotal("1500");
		form.setRequestedForDetails("<ROOT><ROW><purpose>Train fare</purpose><eligibleAmount>1500</eligibleAmount><claimedAmount>1500</claimedAmount><claimForSK>0</claimForSK><mode>create</mode></ROW></ROOT>");
		// the administrator's designation ADMIN, which the seeded ORG_HEAD names: a head claims for another without approval
		Role head = new Role();
		head.setRoleCode("ADMIN");
		((UserProfile) ClaimsSupport.session().getAttribute("userProfile")).getPmaRole().add(head);
		ClaimsSupport.run(new GeneralReimbursementAction(), "/generalreimbursement", form, "save");
		((UserProfile) ClaimsSupport.session().getAttribute("userProfile")).getPmaRole().remove(head);
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");

		GeneralReimbursementForm search = new GeneralReimbursementForm();
		search.setClaimSK(claim);
		ClaimsSupport.run(new GeneralReimbursementAction(), "/generalreimbursement", search, "search");
		assertEquals(ClaimsSupport.written, "Ravi Kumar, Train fare 1500.00", ClaimsSupport.written.replaceAll(
				"(?s).*?<claimedPersons>.*?<amount>([^<]*)</amount>.*?<remarks>([^<]*)</remarks>.*?</claimedPersons>.*?<personName>([^<]*)</personName>.*", "$3, $2 $1"));
	}

	/**
	 * An employee's own claim found on a fresh page (search) and saved as found with a line changed keeps its purpose and
	 * balance (the answer's balancePaid) and is one claim with its two lines once, their creation kept.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithALineChanged() throws Exception {
		String employee = ClaimsSupport.employee();
		GeneralReimbursementForm form = new GeneralReimbursementForm();
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'POSTAL'"));
		form.setClaimDate("01/04/2026");
		form.setPersonSK(employee);
		form.setRequestedForSK(employee);
		form.setExternal("N");
		form.setPurpose("Postal");
		form.setTotal("300");
		form.setBalance("125");
		form.setRequestedForDetails("<ROOT><ROW><purpose>Stamps</purpose><eligibleAmount>200</eligibleAmount><claimedAmount>200</claimedAmount><claimForSK>0</claimForSK><mode>create</mode></ROW>"
				+ "<ROW><purpose>Courier</purpose><eligibleAmount>100</eligibleAmount><claimedAmount>100</claimedAmount><claimForSK>0</claimForSK><mode>create</mode></ROW></ROOT>");
		assertEquals("Postal 125.00 | 200.00 110.00 kept", ClaimsSupport.foundAndSaved(new GeneralReimbursementAction(), "/generalreimbursement", "generalReimbursement", form, "save",
				"requestedForDetails", "<eligibleAmount>100.00</eligibleAmount>", "<eligibleAmount>110</eligibleAmount>", "clm_claim_purpose || ' ' || clm_balance_paid", null));
	}
}
