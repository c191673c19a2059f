/*
 * The first three tests drive AccommodationAllocationAction through HrmsJobs.run the way its page
 * would: HrmsJobs.employee is called, an open accommodation request is inserted with SQL, an
 * allocation is saved, Find is run on it, a new form is rebuilt from the Find output through
 * PurchaseSupport, and that form is saved or updated. Assertions read the database with
 * HrmsSupport.value and compare one concatenated summary string taken before and after the second
 * save, so a second row or a lost column changes the string. The last test checks that a failed
 * checkout leaves no success message and forwards to the error page.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.AccommodationAllocationForm;

/** Accommodation allocation: an allocation saved on a request, found on a fresh page and saved as found is the same allocation, its creation kept. */
public class AccommodationAllocationActionTest {

	@Test
	public void anAllocationFoundOnItsPageIsSavedAsFound() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97971", "ACA71");
		// If no GUEST type exists, value returns null and the insert below gets the literal null
		// as accr_acct_sk.
		String type = HrmsSupport.value("select acct_sk from pma_accommodation_types where acct_id = 'GUEST'");
		// The request's key 97972 and employee key 97971 are fixed so the form and the later
		// queries can name them directly.
		HrmsSupport.execute("insert into pma_accommodation_requests (accr_sk, accr_prs_sk, accr_company_id, accr_acct_sk, accr_date_created, accr_declaration_status, accr_hba_availed_flag, accr_requested_date,"
				+ " accr_from_date, accr_to_date, accr_requisition_number, accr_status, accr_user_created) values (97972, 97971, '1', " + type + ", now(), 'N', 'N', now(), date '2026-12-20', date '2026-12-22', 'ACR/T/71', 'OPEN', 'TEST')");
		AccommodationAllocationForm form = new AccommodationAllocationForm();
		form.setEmployeeSK("97971");
		form.setRequestSK("97972");
		form.setAccommodationType(type);
		form.setFromDate("20/12/2026");
		form.setToDate("22/12/2026");
		form.setAllocatingDate("16/12/2026");
		form.setCheckinDate("20/12/2026");
		form.setRemarks("Guest");
		// This first save creates the allocation that the rest of the test finds and saves again.
		HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", form, "Cmd", "save");
		// The summary joins the row count, key, creator, creation time and remarks. For one row it
		// reads as "1 " followed by the key, user and time run together, then " Guest". In
		// PostgreSQL, || with NULL gives NULL, so with no row saved is null and the replace below
		// fails.
		String stamps = "select count(*) || ' ' || max(acal_sk) || max(acal_user_created) || max(acal_date_created) || ' ' || max(acal_remarks) from pma_accommodation_allocations where acal_prs_sk = 97971";
		String saved = HrmsSupport.value(stamps);

		// Find posts the request, employee and allocation of the page's fields
		AccommodationAllocationForm find = new AccommodationAllocationForm();
		find.setRequestSK("97972");
		find.setEmployeeSK("97971");
		find.setAccommodationAllocationSK(HrmsSupport.value("select acal_sk from pma_accommodation_allocations where acal_prs_sk = 97971"));
		// The Find output is put in PurchaseSupport.written just before found is called, and found
		// is given the allocation page's name.
		com.htc.iia.purchase.PurchaseSupport.written = HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", find, "Cmd", "Find").out.toString();
		AccommodationAllocationForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/accommodationAllocation", new AccommodationAllocationForm());
		found.setRemarks("Guest, two days");
		HrmsJobs save = HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", found, "Cmd", "save");
		// The action's output is the failure message. Only the remarks may differ, so the same
		// count, key, creator and creation time show that the row was updated in place.
		assertEquals(save.out.toString(), saved.replace("Guest", "Guest, two days"), HrmsSupport.value(stamps));
	}

	/** Found on a fresh page, an allocation's charges go back into xmlString with their keys (the answer's AccommodationChargesVO), so Update as found keeps its charge once. */
	@Test
	public void anAllocationFoundWithItsChargeIsUpdatedAsFound() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97991", "ACA91");
		HrmsSupport.execute("insert into pma_accommodation_requests (accr_sk, accr_prs_sk, accr_company_id, accr_acct_sk, accr_date_created, accr_declaration_status, accr_hba_availed_flag, accr_requested_date,"
				+ " accr_from_date, accr_to_date, accr_requisition_number, accr_status, accr_user_created) values (97992, 97991, '1', 4, now(), 'N', 'N', now(), date '2026-12-20', date '2026-12-22', 'ACR/T/91', 'OPEN', 'TEST')");
		AccommodationAllocationForm form = new AccommodationAllocationForm();
		form.setEmployeeSK("97991");
		form.setRequestSK("97992");
		form.setAccommodationType("4");
		form.setFromDate("20/12/2026");
		form.setToDate("22/12/2026");
		form.setAllocatingDate("16/12/2026");
		form.setCheckinDate("20/12/2026");
		// the guest house tariff's charge, as Find of the request gives it
		HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", form, "Cmd", "save", "xmlString",
				"<ROOT><ROW><chargesSK>1201</chargesSK><chargeTypesSK>1</chargeTypesSK><chargeAmounts>500</chargeAmounts><roomTypeSK></roomTypeSK><visitorSK>1201</visitorSK><payFrequency>Per day</payFrequency></ROW></ROOT>");
		// The allocation key comes from the database because the save picks it.
		String allocation = HrmsSupport.value("select acal_sk from pma_accommodation_allocations where acal_prs_sk = 97991");
		// The count, highest charge key and amount must match before and after: a second charge or
		// a new key would show up here.
		String charges = "select count(*) || ' ' || max(acrg_sk) || ' ' || max(acrg_amount) from pma_accommodation_charges where acrg_acal_sk = " + allocation;
		String saved = HrmsSupport.value(charges);

		AccommodationAllocationForm find = new AccommodationAllocationForm();
		find.setRequestSK("97992");
		find.setEmployeeSK("97991");
		find.setAccommodationAllocationSK(allocation);
		com.htc.iia.purchase.PurchaseSupport.written = HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", find, "Cmd", "Find").out.toString();
		AccommodationAllocationForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/accommodationAllocation", new AccommodationAllocationForm());
		// The lines PurchaseSupport gathered from the Find output go back as xmlString, the way
		// the page posts its charge grid.
		HrmsJobs update = HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", found, "Cmd", "Update", "xmlString", com.htc.iia.purchase.PurchaseSupport.foundLines);
		assertEquals(update.out.toString(), saved, HrmsSupport.value(charges));
		// A null forward is expected for a successful Update; view() is given as the failure
		// message.
		assertEquals(update.view(), null, update.forward);
	}

	/** A charge without a room type (the guest house tariff's) changed on a found allocation and saved is stored changed. */
	@Test
	public void aChargeChangedOnAFoundAllocationIsSaved() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97968", "ACA68");
		HrmsSupport.execute("insert into pma_accommodation_requests (accr_sk, accr_prs_sk, accr_company_id, accr_acct_sk, accr_date_created, accr_declaration_status, accr_hba_availed_flag, accr_requested_date,"
				+ " accr_from_date, accr_to_date, accr_requisition_number, accr_status, accr_user_created) values (97969, 97968, '1', 4, now(), 'N', 'N', now(), date '2026-12-20', date '2026-12-22', 'ACR/T/68', 'OPEN', 'TEST')");
		AccommodationAllocationForm form = new AccommodationAllocationForm();
		form.setEmployeeSK("97968");
		form.setRequestSK("97969");
		form.setAccommodationType("4");
		form.setFromDate("20/12/2026");
		form.setToDate("22/12/2026");
		form.setAllocatingDate("16/12/2026");
		form.setCheckinDate("20/12/2026");
		HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", form, "Cmd", "save", "xmlString",
				"<ROOT><ROW><chargesSK>1201</chargesSK><chargeTypesSK>1</chargeTypesSK><chargeAmounts>500</chargeAmounts><roomTypeSK></roomTypeSK><visitorSK>1201</visitorSK><payFrequency>Per day</payFrequency></ROW></ROOT>");
		String allocation = HrmsSupport.value("select acal_sk from pma_accommodation_allocations where acal_prs_sk = 97968");

		AccommodationAllocationForm find = new AccommodationAllocationForm();
		find.setRequestSK("97969");
		find.setEmployeeSK("97968");
		find.setAccommodationAllocationSK(allocation);
		com.htc.iia.purchase.PurchaseSupport.written = HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", find, "Cmd", "Find").out.toString();
		AccommodationAllocationForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/accommodationAllocation", new AccommodationAllocationForm());
		// Each chargeAmounts value in the found lines is set to 600 while the charge keys stay, so
		// the save has to change the existing charge.
		HrmsJobs save = HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", found, "Cmd", "save", "xmlString",
				com.htc.iia.purchase.PurchaseSupport.foundLines.replaceAll("<chargeAmounts>[^<]*</chargeAmounts>", "<chargeAmounts>600</chargeAmounts>"));
		// round turns a stored amount such as 600.00 into 600. The result "1 600" means the single
		// charge was changed and no row was added.
		assertEquals(save.out.toString(), "1 600", HrmsSupport.value("select count(*) || ' ' || round(max(acrg_amount)) from pma_accommodation_charges where acrg_acal_sk = " + allocation));
	}

	/** A checkout that fails (here an allocation without an accommodation) is not reported as done: no success message waits in the session for the checkout page, the error page shows. */
	@Test
	public void aFailedCheckoutIsNotReportedAsDone() throws Exception {
		HttpSession session = HrmsJobs.session();
		// Clearing any message an earlier test left in the shared session makes the null check
		// below depend only on this checkout.
		session.removeAttribute("message");
		AccommodationAllocationForm form = new AccommodationAllocationForm();
		form.setCheckoutDate("22/12/2026");
		// The allocation key and an empty accommodationSK go as request parameters, so the
		// checkout has no accommodation to release.
		HrmsJobs checkout = HrmsJobs.run(new AccommodationAllocationAction(), "/accommodationallocation", form, "Cmd", "saveCheck", "accommodationAllocationSK", "97979", "accommodationSK", "");
		assertNull(session.getAttribute("message"));
		assertEquals("/jsp/common/errorPage.jsp", checkout.forward.getPath());
	}
}
