/*
 * Tests of SponsorAction. The first test saves a sponsor, which creates both a business partner
 * row and a sponsor row. It then finds that sponsor by the partner key and deletes it. The second
 * test checks that a contact country typed as Others is answered as Others, together with the
 * typed name.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.SponsorForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The sponsor master: a sponsor is saved (its business partner and its sponsor row), found and deleted.
 */
public class SponsorActionTest {

	@Test
	public void aSponsorIsSavedFoundAndDeleted() throws Exception {
		SponsorForm form = new SponsorForm();
		// Partner key 0 asks for a new sponsor; the key the save makes is then read back by its
		// code.
		form.setBusinessPartnerSK("0");
		form.setCode("SPN1");
		form.setName("First Sponsor");
		form.setPrimaryAddress("1 College Road");
		form.setPrimaryCountry("India");
		form.setPrimaryCity("Chennai");
		form.setContactCountry("India");
		form.setStatusCode("A");
		AcademicSupport.run(new SponsorAction(), "/sponsor", form, "Save");
		String bp = SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'SPN1'");
		assertNotNull(bp);
		assertEquals("First Sponsor", SecuritySupport.value("select sponsor_name from edu_sponsor where business_partner_ref = " + bp));
		// The save's answer must carry the new partner key.
		assertTrue(AcademicSupport.written.contains(bp));

		form = new SponsorForm();
		// Find and then Delete run on this same form, which holds only the partner key.
		form.setBusinessPartnerSK(bp);
		AcademicSupport.run(new SponsorAction(), "/sponsor", form, "Find");
		assertTrue(AcademicSupport.written.contains("1 College Road"));

		AcademicSupport.run(new SponsorAction(), "/sponsor", form, "Delete");
		// Only the sponsor row is counted; the business partner row is not checked.
		assertEquals("0", SecuritySupport.value("select count(*) from edu_sponsor where business_partner_ref = " + bp));
	}

	/** A contact country typed as Others comes back marked Others, with the typed name. */
	@Test
	public void aSponsorWhoseContactCountryIsOthersIsAnsweredAsOthers() throws Exception {
		SponsorForm form = new SponsorForm();
		form.setBusinessPartnerSK("0");
		form.setCode("SPN2");
		form.setName("Second Sponsor");
		form.setPrimaryAddress("2 College Road");
		form.setPrimaryCountry("India");
		form.setPrimaryCity("Chennai");
		form.setContactCountry("Others");
		// The typed name goes in its own field beside the country value Others.
		form.setContactCountryOther("Ruritania");
		form.setStatusCode("A");
		AcademicSupport.run(new SponsorAction(), "/sponsor", form, "Save");
		assertNotNull(SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'SPN2'"));
		// The (?s) flag lets the dot match line breaks, so the tag is found anywhere in a
		// multi-line answer.
		assertTrue(AcademicSupport.written, AcademicSupport.written.matches("(?s).*<ad2CountryName>Others</ad2CountryName>.*"));
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Ruritania"));
	}
}
