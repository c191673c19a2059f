package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.TravelAllowanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The travel allowance claim: the screen opens for an employee, the claimant; a saved claim is saved
 * again with a new purpose, and its settlement is requested.
 */
public class TravelAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/travelAllowance.jsp", ClaimsSupport.run(new TravelAllowanceAction(), "/travelAllowance", new TravelAllowanceForm(), "Open").getPath());
	}

	@Test
	public void aSavedClaimIsEditedAndSettled() throws Exception {
		ClaimsSupport.approvalPath("CL_TRA_ALLOWANCE", "Request");
		String claim = save(null, "Seminar", false);
		// edited as the page posts it after a search (number, creation and stage filled from the answer)
		save(claim, "Seminar at Pune", true);
		assertEquals("Seminar at Pune", SecuritySupport.value("select clm_claim_purpose from pma_claims where clm_sk = " + claim));
		// saved again without its number: the stored claim is saved
		save(claim, "Seminar at Pune", false);

		TravelAllowanceForm form = new TravelAllowanceForm();
		form.setClaimSK(claim);
		ClaimsSupport.run(new TravelAllowanceAction(), "/travelAllowance", form, "settlement");
		assertTrue(ClaimsSupport.written, ClaimsSupport.written.contains("<claimSK>" + claim + "</claimSK>"));
		assertEquals("Settlement", SecuritySupport.value("select clm_stage from pma_claims where clm_sk = " + claim));
	}

	@Test
	public void aSavedClaimKeepsItsLinesAndIsSubmitted() throws Exception {
		String claim = save(null, "Workshop", false);
		String line = SecuritySupport.value("select claim_details_sk from bap_claim_detail where claim_sk = " + claim);
		// saved again with its line changed (update mode, as the page posts a searched line), then submitted
		TravelAllowanceForm form = searched(claim, "Workshop at Agra");
		form.setTravelDetailsXML("<ROOT><ROW><modeOfTravel>Bus</modeOfTravel><amount>900</amount><claimDetailMode>update</claimDetailMode><claimDetailSK>" + line
				+ "</claimDetailSK><departurePlace>Delhi</departurePlace><departureDate>01/04/2026</departureDate><arrivalPlace>Agra</arrivalPlace><arrivalDate>01/04/2026</arrivalDate></ROW></ROOT>");
		ClaimsSupport.run(new TravelAllowanceAction(), "/travelAllowance", form, "save");
		assertEquals(claim, SecuritySupport.value("select claim_sk from bap_claim_detail where claim_details_sk = " + line));
		ClaimsSupport.run(new TravelAllowanceAction(), "/travelAllowance", searched(claim, "Workshop at Agra"), "submit");
		assertEquals("Submitted", SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
	}

	/** The page's fields after a search of this claim (its number, creation, stage and status filled from the answer). */
	private static TravelAllowanceForm searched(String claim, String purpose) throws Exception {
		TravelAllowanceForm form = new TravelAllowanceForm();
		form.setClaimSK(claim);
		form.setClaimNumber(SecuritySupport.value("select clm_claim_number from pma_claims where clm_sk = " + claim));
		form.setDateCreated(SecuritySupport.value("select cast(clm_date_created as varchar) from pma_claims where clm_sk = " + claim));
		form.setUserCreated("ADMIN");
		form.setStage(SecuritySupport.value("select clm_stage from pma_claims where clm_sk = " + claim));
		form.setStatus(SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'TA'"));
		form.setClaimDate("02/04/2026");
		form.setIsLinkFromApproval(false);
		form.setPurpose(purpose);
		form.setTravelDetailsXML("<ROOT></ROOT>");
		return form;
	}

	/** Saves the claim of this key (a new one when null) as the page posts it, with its number and creation or not; its key. */
	private static String save(String claim, String purpose, boolean searched) throws Exception {
		TravelAllowanceForm form = new TravelAllowanceForm();
		form.setClaimSK(claim);
		if (searched) {
			form.setClaimNumber(SecuritySupport.value("select clm_claim_number from pma_claims where clm_sk = " + claim));
			form.setDateCreated(SecuritySupport.value("select cast(clm_date_created as varchar) from pma_claims where clm_sk = " + claim));
			form.setUserCreated("ADMIN");
			form.setStage(SecuritySupport.value("select clm_stage from pma_claims where clm_sk = " + claim));
		}
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'TA'"));
		form.setClaimDate("02/04/2026");
		form.setIsLinkFromApproval(false);
		form.setPurpose(purpose);
		form.setTravelDetailsXML(claim != null ? "<ROOT></ROOT>" : "<ROOT><ROW><modeOfTravel>Train</modeOfTravel><amount>1300</amount><claimDetailMode>create</claimDetailMode>"
				+ "<claimDetailSK>0</claimDetailSK><departurePlace>Delhi</departurePlace><departureDate>01/04/2026</departureDate><arrivalPlace>Agra</arrivalPlace><arrivalDate>01/04/2026</arrivalDate></ROW></ROOT>");
		ClaimsSupport.run(new TravelAllowanceAction(), "/travelAllowance", form, "save");
		assertTrue(ClaimsSupport.written, ClaimsSupport.written.contains("<claimNumber>TA/"));
		return ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
	}

	/**
	 * A travel claim found on a fresh page (search) and saved as found with a journey changed keeps its purpose and
	 * sanctioned amount and is one claim with its two journeys once, the second changed.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithAJourneyChanged() throws Exception {
		TravelAllowanceForm form = new TravelAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'TA'"));
		form.setClaimDate("02/04/2026");
		form.setIsLinkFromApproval(false);
		form.setPurpose("Conference");
		form.setTotal("6100");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><modeOfTravel>Train</modeOfTravel><amount>3000</amount><claimDetailMode>create</claimDetailMode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><modeOfTravel>Train</modeOfTravel><amount>3100</amount><claimDetailMode>create</claimDetailMode></ROW></ROOT>");
		assertEquals("Conference 6100.00 | 3000.00 3200.00 kept", ClaimsSupport.foundAndSaved(new TravelAllowanceAction(), "/travelAllowance", "travelAllowance", form, "save", "travelDetailsXML",
				"<amount>3100.00</amount>", "<amount>3200</amount>", "clm_claim_purpose || ' ' || clm_sanctioned_amount", null));
	}
}
