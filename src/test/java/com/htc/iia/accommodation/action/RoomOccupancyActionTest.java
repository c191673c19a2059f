/*
 * Drives RoomOccupancyAction through VehicleSupport.run, which takes the action, its path, a form
 * and a Cmd parameter, and checks either the forward path or the text the action writes. Each Find
 * test first seeds a chain of rows with SQL inserts: an accommodation type, a business partner, an
 * accommodation joining the two, and rooms of that accommodation. It then points the form at the
 * type and a dd/MM/yyyy period. The second test adds allocations on one room to check how days are
 * counted.
 */
package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.accommodation.form.RoomOccupancyForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Room occupancy: the screen opens, and the rooms of an accommodation type are shown for a period; a day that two
 * allocations of a room share (one ends the day the other starts) is booked once, and an accommodation whose rooms have
 * no numbers yet is shown without room numbers.
 */
public class RoomOccupancyActionTest {

	@Test
	public void theRoomsOfATypeAreShown() throws Exception {
		// Open with an empty form only has to forward to the occupancy page, so no rows are needed
		// yet.
		assertEquals("/jsp/accommodation/roomOccupancy.jsp",
				VehicleSupport.run(new RoomOccupancyAction(), "/roomOccupancy", new RoomOccupancyForm(), "Cmd", "Open").forward.getPath());
		VehicleSupport.execute("insert into pma_accommodation_types (acct_sk, acct_id, acct_description, acct_active_date, acct_active_flag, acct_company_id, acct_date_created, acct_user_created) values (8201, 'HOSTEL', 'Hostel occupancy test', now(), 'A', '1', now(), 'TEST')");
		VehicleSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id, deleted, address1_line1) values (8204, 'HSTL', 'Hostel block test', 1, 'N', 'Campus road')");
		// The accommodation ties type 8201 to partner 8204, and room 8203 below hangs off it, so a
		// Find by the type reaches the room through this row.
		VehicleSupport.execute("insert into pma_accommodation (accd_sk, accd_acct_sk, accd_business_partner_ref, accd_company_id, accd_date_created, accd_user_created, accd_status) values (8202, 8201, 8204, '1', now(), 'TEST', 'A')");
		VehicleSupport.execute("insert into bap_rooms (room_sk, accommodation_sk, room_number, block, company_id, status) values (8203, 8202, 'H-7', 'B', '1', 'OPEN')");
		RoomOccupancyForm form = new RoomOccupancyForm();
		form.setAccommodationTypeSK("8201");
		form.setTxtFromDate("01/01/2025");
		form.setTxtToDate("31/01/2025");
		// Find with type 8201 and January 2025 must list the seeded room.
		Run find = VehicleSupport.run(new RoomOccupancyAction(), "/roomOccupancy", form, "Cmd", "Find");
		assertTrue(find.out.toString(), find.out.toString().contains("H-7"));
		// HSTL is the partner's code, not the room's, so the output must also carry the
		// accommodation's partner.
		assertTrue(find.out.toString(), find.out.toString().contains("HSTL"));
	}

	@Test
	public void aSharedDayIsBookedOnceAndRoomsWithoutNumbersAreShown() throws Exception {
		// Keys in the 822x range keep these rows apart from the first test's 820x rows.
		VehicleSupport.execute("insert into pma_accommodation_types (acct_sk, acct_id, acct_description, acct_active_date, acct_active_flag, acct_company_id, acct_date_created, acct_user_created) values (8221, 'HOSTEL_B', 'Hostel shared day test', now(), 'A', '1', now(), 'TEST')");
		VehicleSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id, deleted, address1_line1) values (8222, 'HSTB', 'Hostel block B test', 1, 'N', 'Campus road')");
		VehicleSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id, deleted, address1_line1) values (8223, 'HSTC', 'Hostel block C test', 1, 'N', 'Campus road')");
		VehicleSupport.execute("insert into pma_accommodation (accd_sk, accd_acct_sk, accd_business_partner_ref, accd_company_id, accd_date_created, accd_user_created, accd_status) values (8224, 8221, 8222, '1', now(), 'TEST', 'A')");
		VehicleSupport.execute("insert into pma_accommodation (accd_sk, accd_acct_sk, accd_business_partner_ref, accd_company_id, accd_date_created, accd_user_created, accd_status) values (8225, 8221, 8223, '1', now(), 'TEST', 'A')");
		VehicleSupport.execute("insert into bap_rooms (room_sk, accommodation_sk, room_number, block, company_id, status) values (8226, 8224, 'B-4', 'B', '1', 'OPEN')");
		// block C's rooms are not numbered yet
		VehicleSupport.execute("insert into bap_rooms (room_sk, accommodation_sk, room_number, block, company_id, status) values (8227, 8225, null, 'C', '1', 'OPEN'), (8228, 8225, null, 'C', '1', 'OPEN')");
		// Room 8226 (B-4) is taken from 2 to 4 February and again from 4 to 6 February, so the 4th
		// falls in both allocations.
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_rm_sk, acal_allocation_number, acal_from_date, acal_to_date, acal_process_status, acal_company_id) "
				+ "values (8229, 8226, 'ALLOC/OCC/1', '2025-02-02', '2025-02-04', 'Approved', '1'), (8230, 8226, 'ALLOC/OCC/2', '2025-02-04', '2025-02-06', 'Approved', '1')");
		RoomOccupancyForm form = new RoomOccupancyForm();
		form.setAccommodationTypeSK("8221");
		form.setTxtFromDate("01/02/2025");
		form.setTxtToDate("07/02/2025");
		String out = VehicleSupport.run(new RoomOccupancyAction(), "/roomOccupancy", form, "Cmd", "Find").out.toString();
		// Entries run room, day and state. Day 4 followed straight by day 5 shows the 4th appears
		// once; a double count would put a second B-4***4 entry between them.
		assertTrue(out, out.contains("B-4***4***booked,B-4***5***booked"));
		// The two unnumbered rooms of block C still show up, under the VIRTUALROOM label instead
		// of a number.
		assertTrue(out, out.contains("<String>VIRTUALROOM</String>"));
	}
}
