package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.LeaveTravelAllowanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The leave travel allowance claim: the screen opens for an employee, the claimant; the eligible
 * amount of a claim without advance is saved; a claim saved and then submitted from its page keeps
 * its rows; a failed Save is shown as its error.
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

	/**
	 * After a done Save the plain claims page takes the saved rows out of the lines fields (each post adds its rows in
	 * create mode): the Submit that follows adds no row again.
	 */
	@Test
	public void aClaimSavedAndSubmittedKeepsItsRows() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/claimsandbills/screen.jspf").toPath()), "UTF-8");
		assertTrue(page.contains("form.elements[j].value = form.elements[j].value.replace(/<ROW[\\s>][\\s\\S]*<\\/ROW>/, '');"));
		LeaveTravelAllowanceForm form = new LeaveTravelAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'LTC'"));
		form.setClaimDate("02/04/2026");
		form.setAllowanceRequestType("LTA_ALLOWANCE");
		form.setPurpose("Home town visit");
		form.setTotal("4600");
		String row = "<ROW><modeOfTravel>Train</modeOfTravel><farePaid>2300</farePaid><fareAdmitted>2300</fareAdmitted><claimDetailMode>create</claimDetailMode><claimDetailSK>0</claimDetailSK></ROW>";
		form.setTravelDetailsData("<ROOT>" + row + row + "</ROOT>");
		form.setPeopleTravelledData("<ROOT><ROW><peopleTravelledName>Self</peopleTravelledName><dependentSK>0</dependentSK><peopleTravelledMode>create</peopleTravelledMode><claimForSK>0</claimForSK></ROW></ROOT>");
		ClaimsSupport.run(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", form, "save");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");

		// the Submit, as the page posts it after the Save: the answer's key, stage and status, the lines fields emptied
		form.setClaimSK(claim);
		form.setStage(SecuritySupport.value("select clm_stage from pma_claims where clm_sk = " + claim));
		form.setStatus(SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
		form.setTravelDetailsData("<ROOT></ROOT>");
		form.setPeopleTravelledData("<ROOT></ROOT>");
		ClaimsSupport.run(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", form, "submit");
		assertEquals(ClaimsSupport.written, "Submitted 2 1", SecuritySupport.value("select clm_process_status || ' ' || (select count(*) from bap_claim_detail where claim_sk = clm_sk) || ' ' || (select count(*) from pma_claim_for where clmf_clm_sk = clm_sk) from pma_claims where clm_sk = " + claim));
	}

	/**
	 * A Save that fails on an exception the action names no message for (the claim date emptied) answers that exception's
	 * message: the plain claims page says that answer, not "Done.", and keeps its lines fields.
	 */
	@Test
	public void aFailedSaveIsShownAsItsError() throws Exception {
		LeaveTravelAllowanceForm form = new LeaveTravelAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'LTC'"));
		form.setAllowanceRequestType("LTA_ALLOWANCE");
		form.setPurpose("Home town visit");
		form.setTravelDetailsData("<ROOT></ROOT>");
		form.setPeopleTravelledData("<ROOT></ROOT>");
		ClaimsSupport.run(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", form, "save");
		assertEquals("<?xml version='1.0' ?><ROOT><message>date must not be null</message></ROOT>", ClaimsSupport.written.trim());
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/claimsandbills/screen.jspf").toPath()), "UTF-8");
		String post = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/post.jspf").toPath()), "UTF-8");
		assertTrue("the page says an answer's message, not \"Done.\"", page.contains("var done = answered(doc, error || 'Done.') && !error;")
				&& post.contains("show(message != '' ? message : otherwise);") && post.contains("return message == '' || message == 'Label.TransactionCompleted';"));
	}

	/**
	 * A leave travel claim found on a fresh page (search) and saved as found with a journey changed keeps its purpose,
	 * sanctioned amount and paid flag (claimPaid) and is one claim with its two journeys and its traveller (the employee, no
	 * dependent) once.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithAJourneyChanged() throws Exception {
		LeaveTravelAllowanceForm form = new LeaveTravelAllowanceForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'LTC'"));
		form.setClaimDate("02/04/2026");
		form.setAllowanceRequestType("LTA_ALLOWANCE");
		form.setPurpose("Home town visit");
		form.setTotal("4500");
		form.setTravelDetailsData("<ROOT><ROW><claimDetailSK>0</claimDetailSK><modeOfTravel>Train</modeOfTravel><fareAdmitted>2300</fareAdmitted><claimDetailMode>create</claimDetailMode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><modeOfTravel>Bus</modeOfTravel><fareAdmitted>2200</fareAdmitted><claimDetailMode>create</claimDetailMode></ROW></ROOT>");
		form.setPeopleTravelledData("<ROOT><ROW><claimForSK>0</claimForSK><peopleTravelledName>Self</peopleTravelledName><dependentSK>0</dependentSK><peopleTravelledMode>create</peopleTravelledMode></ROW></ROOT>");
		assertEquals("Home town visit 4500.00 Y 1 Self | 2300.00 2400.00 kept", ClaimsSupport.foundAndSaved(new LeaveTravelAllowanceAction(), "/leaveTravelAllowance", "leaveTravelAllowance", form, "save",
				"travelDetailsData", "<fareAdmitted>2200.00</fareAdmitted>", "<fareAdmitted>2400</fareAdmitted>",
				"clm_claim_purpose || ' ' || clm_sanctioned_amount || ' ' || clm_paid || ' ' || (select count(*) || ' ' || min(clmf_name) from pma_claim_for where clmf_clm_sk = clm_sk)", "clm_paid = 'Y'", "allowanceRequestType", "LTA_ALLOWANCE"));
	}
}
