package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Rate slab: the screen opens, the visitors charged for an accommodation type are listed, and the
 * rate slab of the type is printed.
 */
public class RateSlabActionTest {

	@Test
	public void theVisitorsOfATypeAreListedAndItsRatesPrinted() throws Exception {
		assertEquals("/jsp/accommodation/rateSlab.jsp", VehicleSupport.run(new RateSlabAction(), "/rateSlab", null, "Cmd", "Open").forward.getPath());
		VehicleSupport.execute("insert into pma_accommodation_types (acct_sk, acct_id, acct_description, acct_active_date, acct_active_flag, acct_company_id, acct_date_created, acct_user_created) values (7401, 'GHT', 'Guest house test', now(), 'A', '1', now(), 'TEST')");
		VehicleSupport.execute("insert into pma_visitor_types (visitor_sk, visitor_id, description, company_id) values (7402, 'FACULTY', 'Visiting faculty test', '1')");
		VehicleSupport.execute("insert into pma_accommodation_charges (acrg_sk, acrg_amount, acrg_company_id, acrg_date_created, acrg_crgt_sk, acrg_user_created, acrg_acct_sk, active_date, pay_frequency, visitor_sk) values (7403, 450, '1', now(), 1, 'TEST', 7401, '2024-04-01', 'Per day', 7402)");
		Run find = VehicleSupport.run(new RateSlabAction(), "/rateSlab", null, "Cmd", "Find", "accommodationTypeSK", "7401");
		assertTrue(find.out.toString(), find.out.toString().contains("Visiting faculty test"));

		// an allocation's copy of the rate is no rate of the slab
		VehicleSupport.execute("insert into pma_accommodation_charges (acrg_sk, acrg_amount, acrg_company_id, acrg_date_created, acrg_crgt_sk, acrg_user_created, acrg_acct_sk, active_date, pay_frequency, visitor_sk, acrg_acal_sk) values (7404, 999, '1', now(), 1, 'TEST', 7401, '2024-04-01', 'Per day', 7402, 7405)");
		String pdf = VehicleSupport.report("com.htc.iia.accommodation.report.controller.rateslab.RateSlabController",
				"accommodationTypeSK", "7401", "visitorId", "7402~FACULTY");
		assertTrue(pdf, pdf.contains("Rate Slab"));
		assertTrue(pdf, pdf.contains("Visiting faculty test"));
		assertTrue(pdf, pdf.contains("450") && !pdf.contains("999"));
	}

	/** The guest house's rate master of the seed (a visitor type and its charge) is listed by the rate slab. */
	@Test
	public void theSeededGuestHouseRateIsListed() throws Exception {
		Run find = VehicleSupport.run(new RateSlabAction(), "/rateSlab", null, "Cmd", "Find", "accommodationTypeSK", "4");
		assertTrue(find.out.toString(), find.out.toString().contains("Official visitor"));
	}
}
