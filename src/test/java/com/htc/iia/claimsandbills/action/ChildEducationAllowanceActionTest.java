package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The child education allowance claim: the screen opens for an employee, the claimant, and a new claim
 * (at the Request stage the page posts) is saved.
 */
public class ChildEducationAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/childEducationAllowance.jsp", ClaimsSupport.run(new ChildEducationAllowanceAction(), "/childeducationallowances", new ChildEducationAllowanceForm(), "Open").getPath());
	}

	@Test
	public void aNewClaimIsSaved() throws Exception {
		ChildEducationAllowanceForm form = new ChildEducationAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'CEA'"));
		form.setClaimDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		form.setPurpose("School fees test");
		form.setTotal("1500");
		form.setStatus("");
		form.setStage("Request");
		ClaimsSupport.run(new ChildEducationAllowanceAction(), "/childeducationallowances", form, "Save", "command", "Save");
		assertTrue(ClaimsSupport.written, ClaimsSupport.written.contains("School fees test"));
		assertEquals("Request", SecuritySupport.value("select clm_stage from pma_claims where clm_claim_purpose = 'School fees test'"));
	}

	/**
	 * A child education allowance found on a fresh page (search) and saved as found with a line changed keeps its purpose and its amount (the
	 * form's total, which the answer gives as totalAmount, the sum of its lines) and is one claim with its two lines once.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithALineChanged() throws Exception {
		ChildEducationAllowanceForm form = new ChildEducationAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'CEA'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Bills of the year");
		form.setTotal("1800");
		form.setStage("Request");
		form.setStatus("");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>B1</billNumber><amount>1000</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>B2</billNumber><amount>800</amount><mode>create</mode></ROW></ROOT>");
		assertEquals("Bills of the year 1800.00 | 1000.00 900.00 kept", ClaimsSupport.foundAndSaved(new ChildEducationAllowanceAction(), "/childeducationallowances", "childEducationAllowance", form, "Save", "travelDetailsXML",
				"<amount>800.00</amount>", "<amount>900</amount>", "clm_claim_purpose || ' ' || (select ebap_clm_amount from ebap_child_edu_allowance where ebap_clm_sk = clm_sk)", null));
	}
}
