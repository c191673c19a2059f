package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.TemporaryAdvanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The temporary advance request: the screen opens for an employee, the claimant, and a request is
 * saved and shown back with its advance.
 */
public class TemporaryAdvanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/temporaryAdvance.jsp", ClaimsSupport.run(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", new TemporaryAdvanceForm(), "Open").getPath());
	}

	@Test
	public void aRequestIsSaved() throws Exception {
		ClaimsSupport.approvalPath("TEMP_ADVANCE", "Request");
		TemporaryAdvanceForm form = new TemporaryAdvanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'TMP_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Field visit");
		form.setAdvanceAmount("1500");
		form.setTotal("1500");
		ClaimsSupport.run(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", form, "save");
		assertTrue(ClaimsSupport.written, ClaimsSupport.written.contains("<claimNumber>TADV/"));
	}
}
