package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.ReferralLetterForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The medical referral letter request: the screen opens for an employee, the claimant; a letter with
 * its ward entitlement is saved and then submitted.
 */
public class ReferralLetterActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/referralLetter.jsp", ClaimsSupport.run(new ReferralLetterAction(), "/referralletter", new ReferralLetterForm(), "Open").getPath());
	}

	@Test
	public void aLetterWithItsWardIsSavedAndSubmitted() throws Exception {
		// the page chooses the ward by its key and takes the saved letter's key into its key field
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/claimsandbills/referralLetter.jsp").toPath()), "UTF-8");
		assertTrue(view.contains("\"screenChoices\", java.util.Map.of(\"wardEntitlement\"") && view.contains("\"requisitionSK\", \"referralLetterSK\""));
		ClaimsSupport.approvalPath("CL_REF_LETTER");
		String ward = SecuritySupport.value("select sts_sk from pma_status where sts_description = 'General ward'");
		ReferralLetterForm form = new ReferralLetterForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setRequisitionDate("02/04/2026");
		form.setTreatmentType("OUT_PATIENT");
		form.setWardEntitlement(ward);
		ClaimsSupport.run(new ReferralLetterAction(), "/referralletter", form, "save");
		String letter = ClaimsSupport.written.replaceAll("(?s).*?<referralLetterSK>(\\d+)</referralLetterSK>.*", "$1");
		form.setRequisitionSK(letter);
		form.setRequisitionNumber(SecuritySupport.value("select mrl_requisition_nbr from pma_medical_referral_letters where mrl_sk = " + letter));
		form.setRequisitionStatus("Draft");
		form.setUserCreated("ADMIN");
		form.setDateCreated(SecuritySupport.value("select cast(mrl_date_created as varchar) from pma_medical_referral_letters where mrl_sk = " + letter));
		ClaimsSupport.run(new ReferralLetterAction(), "/referralletter", form, "submit");
		assertEquals("1", SecuritySupport.value("select count(*) from pma_medical_referral_letters where mrl_prs_sk = " + form.getPersonSK()));
		assertEquals(ClaimsSupport.written, ward + " Submitted", SecuritySupport.value("select mrl_sts_sk || ' ' || mrl_status from pma_medical_referral_letters where mrl_sk = " + letter));
	}

	/**
	 * A letter found on a fresh page (search) and saved as found keeps its hospital, OPD number, department and ward, which
	 * the answer names businessPartnerRef, patientID, hospitalDept and statusSK (referralLetter.jsp's screenAnswerNames).
	 */
	@Test
	public void aFoundLetterIsSavedAsFound() throws Exception {
		String partner = ClaimsSupport.healthOrganization("HOSP83", "Eye Hospital");
		String ward = SecuritySupport.value("select sts_sk from pma_status where sts_description = 'General ward'");
		ReferralLetterForm form = new ReferralLetterForm();
		// another claimant than the other letter's, whose letters it counts
		form.setPersonSK(ClaimsSupport.approver());
		form.setRequisitionDate("02/04/2026");
		form.setTreatmentType("OUT_PATIENT");
		form.setWardEntitlement(ward);
		form.setBusinessPartnerSK(partner);
		form.setHospitalOPDNumber("OPD-82");
		form.setDepartment("Cardiology");
		ClaimsSupport.run(new ReferralLetterAction(), "/referralletter", form, "save");
		String letter = ClaimsSupport.written.replaceAll("(?s).*?<referralLetterSK>(\\d+)</referralLetterSK>.*", "$1");
		ReferralLetterForm search = new ReferralLetterForm();
		search.setRequisitionSK(letter);
		ClaimsSupport.run(new ReferralLetterAction(), "/referralletter", search, "search");
		ClaimsSupport.run(new ReferralLetterAction(), "/referralletter", ClaimsSupport.posted(ClaimsSupport.found("referralLetter", new ReferralLetterForm())), "save");
		assertEquals("1 " + partner + " OPD-82 Cardiology " + ward, SecuritySupport.value("select count(*) || ' ' || min(mrl_business_partner_ref) || ' ' || min(mrl_patient_id) || ' ' || min(mrl_hospital_dept) || ' ' || min(mrl_sts_sk) "
				+ "from pma_medical_referral_letters where mrl_prs_sk = " + form.getPersonSK() + " and mrl_patient_id is not null"));
	}
}
