/*
 * Saves a hospital through HealthOrganizationAction with a Save post, reads its key back from
 * bap_business_partner by its code, then posts a Find on a fresh form carrying only that key. The
 * test checks that both the written answer and the form hold the saved name.
 */
package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.HealthOrganizationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The health organisations (hospitals) claims are paid to: one is saved and found again.
 */
public class HealthOrganizationActionTest {

	@Test
	public void aHospitalIsSavedAndFound() throws Exception {
		ClaimsSupport.employee();
		HealthOrganizationForm form = new HealthOrganizationForm();
		// The saved key is read back by the code HOSP7 alone, so that code has to match just this
		// hospital's row.
		form.setBusinessPartnerSK("0");
		form.setCode("HOSP7");
		form.setName("City Hospital");
		form.setStatusCode("ACTIVE");
		form.setClassSK("1");
		form.setAddress("1 Main Road");
		form.setCity("Chennai");
		form.setBankName("State Bank");
		form.setAccountNumber("1234567");
		// the page posts its account fields, empty for a new hospital
		form.setBranchName("");
		form.setGlAccountSK("");
		form.setCreditorAccount("");
		form.setCustomerSupplierSK("");
		form.setPartyAccountSK("");
		ClaimsSupport.run(new HealthOrganizationAction(), "/healthOrganization", form, "Save");
		String key = SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'HOSP7'");
		// Passing the written answer as the message shows the action's reply when no row was
		// stored.
		assertTrue(ClaimsSupport.written, key != null);

		// Only the key is set here, so the name assertion can pass only if Find fills the form
		// from the stored row.
		HealthOrganizationForm find = new HealthOrganizationForm();
		find.setBusinessPartnerSK(key);
		ClaimsSupport.run(new HealthOrganizationAction(), "/healthOrganization", find, "Find");
		assertTrue(ClaimsSupport.written, ClaimsSupport.written.contains("City Hospital"));
		assertEquals("City Hospital", find.getName());
	}
}
