package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.SalaryAdvanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The salary advance request: the screen opens for an employee, the claimant.
 */
public class SalaryAdvanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/salaryAdvance.jsp", ClaimsSupport.run(new SalaryAdvanceAction(), "/salaryAdvance", new SalaryAdvanceForm(), "Open").getPath());
	}

	/**
	 * A paid advance found on a fresh page (search) and saved as found keeps its purpose, sanctioned amount and paid flag,
	 * which the answer names claimPurpose, sanctionedAmount and claimPaid (screen.jspf's answerNames).
	 */
	@Test
	public void aFoundAdvanceIsSavedAsFound() throws Exception {
		SalaryAdvanceForm form = new SalaryAdvanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'SAL_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Festival advance");
		form.setTotal("2500");
		assertEquals("Festival advance 2500.00 Y | null kept", ClaimsSupport.foundAndSaved(new SalaryAdvanceAction(), "/salaryAdvance", "salaryAdvance", form, "save", null, null, null,
				"clm_claim_purpose || ' ' || clm_sanctioned_amount || ' ' || clm_paid", "clm_paid = 'Y'"));
	}
}
