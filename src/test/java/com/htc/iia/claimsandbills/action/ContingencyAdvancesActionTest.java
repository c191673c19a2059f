package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.ContingencyAdvancesForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The contingency advance request: the screen opens for an employee, the claimant.
 */
public class ContingencyAdvancesActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/contingencyAdvances.jsp", ClaimsSupport.run(new ContingencyAdvancesAction(), "/contingencyAdvanceForEmployee", new ContingencyAdvancesForm(), "Open").getPath());
	}

	/**
	 * A contingency advance found on a fresh page (search) and saved as found with a line changed keeps its purpose and sanctioned
	 * amount (the answer's claimPurpose and sanctionedAmount) and is one claim with its two lines once, the second changed.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithALineChanged() throws Exception {
		ContingencyAdvancesForm form = new ContingencyAdvancesForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'CA_REQ'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Workshop contingency");
		form.setTotal("1800");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>B1</billNumber><amount>1000</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>B2</billNumber><amount>800</amount><mode>create</mode></ROW></ROOT>");
		assertEquals("Workshop contingency 1800.00 | 1000.00 900.00 kept", ClaimsSupport.foundAndSaved(new ContingencyAdvancesAction(), "/contingencyAdvanceForEmployee", "contingencyAdvances", form, "save", "travelDetailsXML",
				"<amount>800.00</amount>", "<amount>900</amount>", "clm_claim_purpose || ' ' || clm_sanctioned_amount", null));
	}
}
