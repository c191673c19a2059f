/*
 * Drives the hired-accommodation action against a live database: each test passes a form and a Cmd
 * value to HrmsJobs.run, then checks the forward path, the response text or rows read back with
 * HrmsSupport.value. Within a test the steps must run in order. The partner key read after Save
 * feeds Find, and the accommodation key read by partner feeds Advance or Delete. The charge types
 * are inserted only when MonthlyRent is missing, so a database that already holds them does not
 * get the keys 96611 and 96612 twice.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.HiredAccommodationForm;

/**
 * Hired accommodation: the screen opens; a hired flat is saved with its name, monthly rent and advance (charges from
 * the contract's start), Find gives them back, and its advance is asked of finance.
 */
public class HiredAccommodationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		// Open with an empty form only checks routing: the forward must be the hiredAccommodation
		// JSP, and open.view() serves as the failure message.
		HrmsJobs open = HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", new com.htc.iia.hrms.form.HiredAccommodationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/hiredAccommodation.jsp", open.forward.getPath());
	}

	@Test
	public void aHiredFlatIsSavedWithItsRentAndFound() throws Exception {
		// the charge types (earnings and deductions the rent and the advance are recorded under)
		if (HrmsSupport.value("select e_d_type_sk from prl_e_d_type where e_d_type_code = 'MonthlyRent'") == null) {
			HrmsSupport.execute("insert into prl_e_d_type (e_d_type_sk, status_flag, company_id, description, heading, category, earning_deduction, e_d_type_code, date_created, user_created)"
					+ " values (96611, 'A', '1', 'Monthly rent', 'RENT', 'RENT', 'D', 'MonthlyRent', now(), 'TEST'), (96612, 'A', '1', 'Advance amount', 'ADVANCE', 'ADVANCE', 'D', 'AdvanceAmount', now(), 'TEST')");
		}
		HiredAccommodationForm form = new HiredAccommodationForm();
		// Zero keys mean nothing exists yet: the save is expected to create a new partner, which
		// the query on code HIRED_T1 confirms.
		form.setBusinessPartnerSK(0L);
		form.setAccommodationSK(0L);
		form.setAccommodationTypeSK(0L);
		form.setCode("HIRED_T1");
		form.setDescription("Hired flat");
		form.setOwnerName("Owner");
		form.setMonthlyRent(12000d);
		form.setAdvanceAmount(50000d);
		// Dates are day/month/year, so 01/12/2026 is the contract start that the charges'
		// active_date is compared with as 2026-12-01.
		form.setContractStartDate("01/12/2026");
		form.setContractEndDate("30/11/2027");
		form.setStatus("A");
		HrmsJobs save = HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", form, "Cmd", "Save");
		String partner = HrmsSupport.value("select business_partner_sk from bap_business_partner where code = 'HIRED_T1'");
		// The save response is the failure message, so a missing partner shows what the action
		// answered.
		assertNotNull(save.out.toString(), partner);
		// Exactly two charges, rent and advance, must be active from the contract start; a wrong
		// start date or a missing charge gives another count.
		assertEquals("2", HrmsSupport.value("select count(*) from pma_accommodation_charges c join pma_accommodation a on a.accd_sk = c.acrg_accd_sk"
				+ " where a.accd_business_partner_ref = " + partner + " and c.active_date = date '2026-12-01'"));

		HiredAccommodationForm find = new HiredAccommodationForm();
		// Find needs only the partner key; the response is checked as text, where the double
		// 12000d prints as 12000.0.
		find.setBusinessPartnerSK(Long.valueOf(partner));
		HrmsJobs found = HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", find, "Cmd", "Find");
		assertTrue(found.out.toString(), found.out.toString().contains("<monthlyRent>12000.0</monthlyRent>") && found.out.toString().contains("<advanceAmount>50000.0</advanceAmount>"));

		// its advance is asked of finance, booked to the GL account of the seeded purpose ACCOMMODATION_ADVANCE
		HiredAccommodationForm advance = new HiredAccommodationForm();
		// Advance is keyed by the accommodation found through the partner; the query expects this
		// partner to have a single accommodation.
		advance.setAccommodationSK(Long.valueOf(HrmsSupport.value("select accd_sk from pma_accommodation where accd_business_partner_ref = " + partner)));
		advance.setAdvanceAmount(50000d);
		HrmsJobs asked = HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", advance, "Cmd", "Advance");
		assertTrue(asked.out.toString(), asked.out.toString().contains("Transaction completed successfully"));
		// An open finance transaction of object HIRED_ACCOM for this accommodation must carry GL
		// reference 8801.
		assertEquals("8801", HrmsSupport.value("select ftrn_gl_ref from pma_finance_transactions where ftrn_object = 'HIRED_ACCOM' and ftrn_status = 'OPEN' and ftrn_object_ref = " + advance.getAccommodationSK()));
	}

	/** A hired flat found on a fresh page (its accommodation and its rent and advance charges with their keys) and saved as found keeps them once, and its remarks. */
	@Test
	public void aHiredFlatFoundOnItsPageIsSavedAsFound() throws Exception {
		if (HrmsSupport.value("select e_d_type_sk from prl_e_d_type where e_d_type_code = 'MonthlyRent'") == null) {
			HrmsSupport.execute("insert into prl_e_d_type (e_d_type_sk, status_flag, company_id, description, heading, category, earning_deduction, e_d_type_code, date_created, user_created)"
					+ " values (96611, 'A', '1', 'Monthly rent', 'RENT', 'RENT', 'D', 'MonthlyRent', now(), 'TEST'), (96612, 'A', '1', 'Advance amount', 'ADVANCE', 'ADVANCE', 'D', 'AdvanceAmount', now(), 'TEST')");
		}
		HiredAccommodationForm form = new HiredAccommodationForm();
		form.setBusinessPartnerSK(0L);
		form.setAccommodationSK(0L);
		form.setAccommodationTypeSK(0L);
		form.setCode("HIRED_T2");
		form.setDescription("Found flat");
		form.setRemarks("Flat near gate 2");
		form.setMonthlyRent(9000d);
		form.setAdvanceAmount(30000d);
		form.setContractStartDate("01/12/2026");
		form.setContractEndDate("30/11/2027");
		form.setStatus("A");
		HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", form, "Cmd", "Save");
		String partner = HrmsSupport.value("select business_partner_sk from bap_business_partner where code = 'HIRED_T2'");
		HiredAccommodationForm find = new HiredAccommodationForm();
		find.setBusinessPartnerSK(Long.valueOf(partner));
		find.setAccommodationTypeSK(0L);
		// The Find response is turned back into a form, as a fresh page would post it, so the next
		// save carries the keys the find returned.
		HiredAccommodationForm shown = HrmsSupport.found("hiredAccommodation", find,
				HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", find, "Cmd", "Find").out.toString());
		HrmsJobs save = HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", shown, "Cmd", "Save");
		// The response names the same partner key, so the save updated the found partner instead
		// of creating one.
		assertTrue(save.out.toString(), save.out.toString().contains("<businessPartnerSK>" + partner + "</businessPartnerSK>"));
		// One query packs five values: accommodation count, charge count, smallest and largest
		// amount, and remarks. So "1 2 9000.00 30000.00 Flat near gate 2" means nothing was
		// duplicated and the remarks survived the round trip.
		assertEquals("1 2 9000.00 30000.00 Flat near gate 2", HrmsSupport.value("select count(distinct a.accd_sk) || ' ' || count(c.acrg_sk) || ' ' || min(c.acrg_amount) || ' ' || max(c.acrg_amount) || ' ' || max(a.accd_remarks)"
				+ " from pma_accommodation a join pma_accommodation_charges c on c.acrg_accd_sk = a.accd_sk where a.accd_business_partner_ref = " + partner));
	}

	/** An owner whose two hired flats were saved (the second on his partner with a new accommodation) is deleted with both flats and their charges. */
	@Test
	public void anOwnerIsDeletedWithAllHisFlats() throws Exception {
		if (HrmsSupport.value("select e_d_type_sk from prl_e_d_type where e_d_type_code = 'MonthlyRent'") == null) {
			HrmsSupport.execute("insert into prl_e_d_type (e_d_type_sk, status_flag, company_id, description, heading, category, earning_deduction, e_d_type_code, date_created, user_created)"
					+ " values (96611, 'A', '1', 'Monthly rent', 'RENT', 'RENT', 'D', 'MonthlyRent', now(), 'TEST'), (96612, 'A', '1', 'Advance amount', 'ADVANCE', 'ADVANCE', 'D', 'AdvanceAmount', now(), 'TEST')");
		}
		HiredAccommodationForm form = new HiredAccommodationForm();
		form.setBusinessPartnerSK(0L);
		form.setAccommodationSK(0L);
		form.setAccommodationTypeSK(0L);
		form.setCode("HIRED_T3");
		form.setDescription("Owner of two flats");
		form.setMonthlyRent(8000d);
		form.setAdvanceAmount(20000d);
		form.setContractStartDate("01/12/2026");
		form.setContractEndDate("30/11/2027");
		form.setStatus("A");
		HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", form, "Cmd", "Save");
		String partner = HrmsSupport.value("select business_partner_sk from bap_business_partner where code = 'HIRED_T3'");
		// The same form is saved again on the existing partner with accommodation key 0 and both
		// charge keys cleared. This makes a second accommodation with its own charges rather than
		// updating the first, and the count of 2 checks it.
		form.setBusinessPartnerSK(Long.valueOf(partner));
		form.setAccommodationSK(0L);
		form.setAccommodationChargesMonthlyRentSK(null);
		form.setAccommodationChargesAdvanceAmtSK(null);
		HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", form, "Cmd", "Save");
		assertEquals("2", HrmsSupport.value("select count(*) from pma_accommodation where accd_business_partner_ref = " + partner));

		// Delete posts the form, which still holds the partner key. The left join would still
		// count an accommodation left without charges, so "0 0" means both flats and all their
		// charges are gone.
		HrmsJobs delete = HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", form, "Cmd", "Delete");
		assertEquals(delete.out.toString(), "0 0", HrmsSupport.value("select count(distinct a.accd_sk) || ' ' || count(c.acrg_sk)"
				+ " from pma_accommodation a left join pma_accommodation_charges c on c.acrg_accd_sk = a.accd_sk where a.accd_business_partner_ref = " + partner));
	}
}
