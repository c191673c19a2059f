package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.PermanentSettlementForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The permanent advance settlement: the screen opens for an employee, the claimant.
 */
public class PermanentSettlementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/permanentSettlement.jsp", ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", new PermanentSettlementForm(), "Open").getPath());
	}

	/**
	 * A permanent advance found on a fresh page (search) and saved as found with a line changed keeps its purpose and sanctioned
	 * amount (the answer's claimPurpose and sanctionedAmount) and is one claim with its two lines once, the second changed.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithALineChanged() throws Exception {
		PermanentSettlementForm form = new PermanentSettlementForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'PER_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Imprest");
		form.setTotal("1800");
		form.setSanctionedAmount("1800");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>B1</billNumber><amount>1000</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>B2</billNumber><amount>800</amount><mode>create</mode></ROW></ROOT>");
		assertEquals("Imprest 1800.00 | 1000.00 900.00 kept", ClaimsSupport.foundAndSaved(new PermanentSettlementAction(), "/permanentSettlement", "permanentSettlement", form, "save", "travelDetailsXML",
				"<amount>800.00</amount>", "<amount>900</amount>", "clm_claim_purpose || ' ' || clm_sanctioned_amount", null));
	}

	/**
	 * A submitted permanent advance found on a fresh page (search) shows its approval history: its submission, a step of the
	 * permanent advance's workflow.
	 */
	@Test
	public void aSubmittedClaimIsFoundWithItsApprovalHistory() throws Exception {
		PermanentSettlementForm form = new PermanentSettlementForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'PER_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Imprest for stores");
		form.setTotal("1200");
		form.setSanctionedAmount("1200");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>P1</billNumber><amount>1200</amount><mode>create</mode></ROW></ROOT>");
		ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", form, "submit");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		PermanentSettlementForm search = new PermanentSettlementForm();
		search.setClaimSK(claim);
		ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", search, "search");
		String history = ClaimsSupport.written.replaceAll("(?s).*<approvalHistory>(.*)</approvalHistory>.*", "$1");
		assertEquals(ClaimsSupport.written, true, history.contains("<status>Submitted</status>"));
	}
}
