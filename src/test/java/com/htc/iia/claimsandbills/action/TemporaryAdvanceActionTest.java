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

	/**
	 * A temporary advance found on a fresh page (search) and saved as found with a line changed keeps its purpose and sanctioned
	 * amount (the answer's claimPurpose and sanctionedAmount) and is one claim with its two lines once, the second changed.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithALineChanged() throws Exception {
		TemporaryAdvanceForm form = new TemporaryAdvanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'TMP_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Field trip");
		form.setTotal("1800");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>B1</billNumber><amount>1000</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>B2</billNumber><amount>800</amount><mode>create</mode></ROW></ROOT>");
		assertEquals("Field trip 1800.00 | 1000.00 900.00 kept", ClaimsSupport.foundAndSaved(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", "temporaryAdvance", form, "save", "travelDetailsXML",
				"<amount>800.00</amount>", "<amount>900</amount>", "clm_claim_purpose || ' ' || clm_sanctioned_amount", null));
	}

	/**
	 * A temporary advance found on a fresh page (search) shows its saved student lines in studentDetailXML, with their keys: saved
	 * as found with one changed, it keeps its two student lines once, their creation kept, the second changed.
	 */
	@Test
	public void aFoundClaimKeepsItsStudentLines() throws Exception {
		TemporaryAdvanceForm form = new TemporaryAdvanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'TMP_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Study tour");
		form.setTotal("300");
		form.setStudentDetailXML("<ROOT><ROW><studentSK>918501</studentSK><amount>100</amount><remarks>one</remarks></ROW><ROW><studentSK>918502</studentSK><amount>200</amount><remarks>two</remarks></ROW></ROOT>");
		ClaimsSupport.run(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", ClaimsSupport.posted(form), "save");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		String lines = "select string_agg(amount || ' ' || date_created, ',' order by claims_details_sk) from bap_edu_claim_details where claims_sk = " + claim;
		String before = SecuritySupport.value(lines);
		TemporaryAdvanceForm search = new TemporaryAdvanceForm();
		search.setClaimSK(claim);
		ClaimsSupport.run(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", ClaimsSupport.posted(search), "search");
		TemporaryAdvanceForm found = ClaimsSupport.found("temporaryAdvance", new TemporaryAdvanceForm());
		found.setStudentDetailXML(found.getStudentDetailXML().replace("<amount>200.00</amount>", "<amount>250</amount>"));
		ClaimsSupport.run(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", ClaimsSupport.posted(found), "save");
		assertEquals(before.replace("200.00 ", "250.00 "), SecuritySupport.value(lines));
	}
}
