/*
 * Runs ConsolidatedRentCollectionAction through Open, Find and Save for one allocation seeded in
 * the current month. The expected values are computed by the database from now(), so the test
 * holds on any day. The allocation checks in on the month's third day, runs past the month's end,
 * and carries a per-day charge of 200 and a monthly charge of 300. Find must return its row with
 * the check-in, days and rent, and two Saves must leave one bill header with one paid detail.
 */
package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.iia.accommodation.form.ConsolidatedRentCollectionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Consolidated rent collection: the screen opens; Find lists the allotted allocations staying in the month with
 * their days and rent (a per-day charge times the days, a monthly one once); Save makes each one's bill once.
 */
public class ConsolidatedRentCollectionActionTest {

	/**
	 * Each call builds a new action and an empty form, so no field carries over from Open to Find
	 * to Save; only the request parameters differ.
	 */
	private static Run run(String... parameters) throws Exception {
		return VehicleSupport.run(new ConsolidatedRentCollectionAction(), "/consolidatedRentCollection", new ConsolidatedRentCollectionForm(), parameters);
	}

	@Test
	public void theMonthsAllocationsAreListedAndTheirRentSaved() throws Exception {
		assertEquals("/jsp/accommodation/consolidatedRentCollection.jsp", run("Cmd", "Open").forward.getPath());
		VehicleSupport.execute("insert into bap_rooms (room_sk, room_number, block, company_id) values (7931, 'H-7', 'C', '1')");
		// The allocation takes the key of the HOSTEL type through min(acct_sk); group by makes the
		// select yield a single row. The check-in is on the third day of this month and the end
		// date is in the next month, so the whole rest of this month counts.
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_acct_sk, acal_rm_sk, acal_allocation_number, acal_allotted_date, acal_checkin_date, acal_to_date, acal_status, acal_company_id) "
				+ "select 7932, min(acct_sk), 7931, 'ALLOC/CRC/1', now(), date_trunc('month', now()) + interval '2 days', date_trunc('month', now()) + interval '1 month 9 days', 'ALLOTTED', '1' from pma_accommodation_types where acct_id = 'HOSTEL' group by acct_id");
		VehicleSupport.execute("insert into pma_accommodation_charges (acrg_sk, acrg_amount, acrg_company_id, acrg_date_created, acrg_crgt_sk, acrg_user_created, active_date, pay_frequency, visitor_sk, acrg_acal_sk) values "
				+ "(7933, 200, '1', now(), 1, 'TEST', now(), 'Per day', 1, 7932), (7934, 300, '1', now(), 1, 'TEST', now(), 'Monthly', 1, 7932)");

		// this month (the bills are numbered in the year's series): from its third day to its end
		String today = VehicleSupport.value("select to_char(now(), 'DD/MM/YYYY')");
		// Days are the month's last day number minus 2, counting from the third day inclusive: a
		// 30-day month gives 28.
		String days = VehicleSupport.value("select extract(day from date_trunc('month', now()) + interval '1 month - 1 day') - 2");
		// Per-day charge times the days plus the monthly charge once; for a 30-day month that is
		// 200 * 28 + 300 = 5900, cast to two decimals so it matches the string the list returns.
		String rent = VehicleSupport.value("select cast(200 * (extract(day from date_trunc('month', now()) + interval '1 month - 1 day') - 2) + 300 as numeric(19, 2))");
		ArrayList<?> allocation = null;
		// Column 1 of each row holds the allocation key; the asserts below read column 6 as the
		// check-in, column 9 as the days and column 10 as the rent.
		for (Object row : (ArrayList<?>) run("Cmd", "Find", "billDate", today).attribute("ConsolidatedRentCollectionList")) {
			if ("7932".equals(((ArrayList<?>) row).get(1))) {
				allocation = (ArrayList<?>) row;
			}
		}
		assertNotNull(allocation);
		assertEquals(VehicleSupport.value("select to_char(date_trunc('month', now()) + interval '2 days', 'DD/MM/YYYY')"), allocation.get(6));
		assertEquals(days, allocation.get(9));
		assertEquals(rent, allocation.get(10));

		run("Cmd", "Save", "billDate", today);
		// A second Save on the same bill date must not add a second header, which the count of 1
		// below checks.
		run("Cmd", "Save", "billDate", today);
		assertEquals("1", VehicleSupport.value("select count(*) from bap_accomodation_bill_header where allocation_sk = 7932"));
		// The header's total and days must equal the values computed above, with status PAID.
		assertEquals(rent + " " + days + " PAID", VehicleSupport.value("select total_amount || ' ' || no_of_days || ' ' || bill_status from bap_accomodation_bill_header where allocation_sk = 7932"));
		// The single detail line must carry the full rent, PAID, and the bill date given to Save
		// as its payment date.
		assertEquals(rent + " PAID " + today, VehicleSupport.value("select d.amount || ' ' || d.status || ' ' || to_char(d.payment_date, 'DD/MM/YYYY') from bap_accomodation_bill_detail d join bap_accomodation_bill_header h on h.bill_header_sk = d.bill_header_sk where h.allocation_sk = 7932"));
		assertNotNull(VehicleSupport.value("select bill_number from bap_accomodation_bill_header where allocation_sk = 7932"));
	}
}
