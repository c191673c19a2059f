/*
 * Drives RentCollectionAction with Cmd Open, search and save, then checks replies, bill rows and
 * printed reports. Each test seeds its own rooms and allocations under distinct keys; most
 * allocations take the key of a seeded type code such as GUEST or QUARTERS through min(acct_sk).
 * The save tests send bill lines as XML rows, with a billDetailSK of 0 for a new line or a saved
 * key for an existing one, and send the total as the totalAmt request parameter. The later tests
 * save a bill, find it or edit it, and save it again, checking that creators, creation times, line
 * counts and changed amounts come through.
 */
package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.accommodation.form.RentCollectionForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Rent collection: the screen opens, and a bill is found with the details of the allocation it is for
 * (number, room, visitor, accommodation type); a bill of a guest house allocation allotted on the hrms side is saved
 * with its number of the guest house series and its line, answered with the allocation's details and printed with its room, also in the rent summary;
 * a bill of quarters is numbered by the seeded QUARTERS series.
 */
public class RentCollectionActionTest {

	@Test
	public void aBillIsFoundWithItsAllocation() throws Exception {
		assertEquals("/jsp/accommodation/rentCollection_open.jsp",
				VehicleSupport.run(new RentCollectionAction(), "/rentCollection", new RentCollectionForm(), "Cmd", "Open").forward.getPath());
		VehicleSupport.execute("insert into pma_accommodation_types (acct_sk, acct_id, acct_description, acct_active_date, acct_active_flag, acct_company_id, acct_date_created, acct_user_created) values (7901, 'GUEST_HOUSE', 'Guest house rent test', now(), 'A', '1', now(), 'TEST')");
		VehicleSupport.execute("insert into pma_visitor_types (visitor_sk, visitor_id, description, company_id) values (7902, 'GUEST', 'Guest rent test', '1')");
		VehicleSupport.execute("insert into bap_rooms (room_sk, room_number, block, company_id) values (7903, 'G-12', 'A', '1')");
		VehicleSupport.execute("insert into pma_accommodation_requests (accr_sk, accr_guest_name, visitor_sk, accr_ad1_line_1, accr_ad1_line_2, accr_company_id, accr_acct_sk, accr_date_created, accr_declaration_status, accr_hba_availed_flag, accr_requested_date, accr_requisition_number, accr_user_created) values (7904, 'Visiting guest test', 7902, 'Street 1', 'Town', '1', 7901, now(), 'N', 'N', now(), 'REQ/RENT/1', 'TEST')");
		// The allocation links request 7904 to room 7903 and type 7901, so a search from the bill
		// can join to the request's visitor, the room and the type.
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_accr_sk, acal_acct_sk, acal_rm_sk, acal_allocation_number, acal_allotted_date, acal_company_id) values (7905, 7904, 7901, 7903, 'ALLOC/RENT/1', '2025-01-10', '1')");
		VehicleSupport.execute("insert into bap_accomodation_bill_header (bill_header_sk, bill_number, allocation_sk) values (7906, 'BILL/RENT/1', 7905)");
		RentCollectionForm form = new RentCollectionForm();
		form.setHeaderSK("7906");
		// The search is by header key alone; the answer must carry the allocation number, the
		// room, the visitor's description and the allotted date written day first.
		Run search = VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "search");
		String out = search.out.toString();
		assertTrue(out, out.contains("ALLOC/RENT/1"));
		assertTrue(out, out.contains("G-12"));
		assertTrue(out, out.contains("Guest rent test"));
		assertTrue(out, out.contains("10/01/2025"));
	}

	@Test
	public void aBillOfAnAllottedAllocationIsSaved() throws Exception {
		VehicleSupport.execute("insert into bap_rooms (room_sk, room_number, block, company_id, status) values (7941, 'G-21', 'B', '1', 'OCCUPIED')");
		// The request takes the seeded GUEST type, the same type the allocation takes below, so
		// the request and the allocation agree on type.
		VehicleSupport.execute("insert into pma_accommodation_requests (accr_sk, accr_guest_name, visitor_sk, accr_ad1_line_1, accr_ad1_line_2, accr_company_id, accr_acct_sk, accr_date_created, accr_declaration_status, accr_hba_availed_flag, accr_requested_date, accr_requisition_number, accr_user_created) "
				+ "select 7942, 'Guest of the hrms side', 1201, 'Street 2', 'Town', '1', min(acct_sk), now(), 'N', 'N', now(), 'REQ/RENT/2', 'TEST' from pma_accommodation_types where acct_id = 'GUEST'");
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_accr_sk, acal_acct_sk, acal_rm_sk, acal_allocation_number, acal_allotted_date, acal_checkin_date, acal_status, acal_process_status, acal_company_id) "
				+ "select 7943, 7942, min(acct_sk), 7941, 'ALLOC/RENT/2', '2026-12-01', '2026-12-01', 'ALLOTTED', 'Approved', '1' from pma_accommodation_types where acct_id = 'GUEST'");
		RentCollectionForm form = new RentCollectionForm();
		form.setAllocationNumberSK("7943");
		form.setAccomodationtypeCode("GUEST");
		form.setBillDate("31/12/2026");
		// The days and the single line's amount of 15000, equal to totalAmt, are what the header
		// must store as asserted below.
		form.setNoOfDays("30");
		form.setStatus("PAID");
		form.setBillDetailsXML("<ROOT><ROW><billDetailSK>0</billDetailSK><chargeTypeSK>1</chargeTypeSK><status>PAID</status><paymentDate>31/12/2026</paymentDate><amount>15000</amount></ROW></ROOT>");
		Run save = VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "15000");
		String out = save.out.toString();
		assertTrue(out, out.contains("ALLOC/RENT/2"));
		// "B G-21" is the room's block and number joined by a space.
		assertTrue(out, out.contains("B G-21"));
		// The first segment of the bill number before '/' is the series prefix; a GUEST allocation
		// must be numbered under GST here, and a QUARTERS one under QTR in the next test.
		assertEquals("GST", VehicleSupport.value("select split_part(bill_number, '/', 1) from bap_accomodation_bill_header where allocation_sk = 7943"));
		assertEquals("15000.00 30", VehicleSupport.value("select total_amount || ' ' || no_of_days from bap_accomodation_bill_header where allocation_sk = 7943"));
		assertEquals("15000.00 PAID", VehicleSupport.value("select d.amount || ' ' || d.status from bap_accomodation_bill_detail d join bap_accomodation_bill_header h on h.bill_header_sk = d.bill_header_sk where h.allocation_sk = 7943"));
		// the printed bill names the allocation's room and check-in
		String bill = VehicleSupport.report("com.htc.iia.accommodation.report.controller.rentCollection.RentCollectionRptController", "headerSK",
				VehicleSupport.value("select bill_header_sk from bap_accomodation_bill_header where allocation_sk = 7943"));
		assertTrue(bill, bill.contains("B G-21") && bill.contains("01/12/2026 -"));
		// The summary range covers the allocation's allotment and check-in, so the guest's name
		// and the room must both be listed.
		String summary = VehicleSupport.report("com.htc.iia.accommodation.report.controller.rentsummary.RoomSummaryRptController", "CompanyID", "1",
				"fromDate", "01/12/2026", "toDate", "31/12/2026");
		assertTrue(summary, summary.contains("Guest of the hrms side") && summary.contains("B G-21"));
	}

	@Test
	public void aBillOfQuartersIsNumberedByTheQuartersSeries() throws Exception {
		VehicleSupport.execute("insert into bap_rooms (room_sk, room_number, block, company_id, status) values (7951, 'Q-31', 'Q', '1', 'OCCUPIED')");
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_acct_sk, acal_rm_sk, acal_allocation_number, acal_allotted_date, acal_status, acal_process_status, acal_company_id) "
				+ "select 7953, min(acct_sk), 7951, 'ALLOC/RENT/3', '2026-12-01', 'ALLOTTED', 'Approved', '1' from pma_accommodation_types where acct_id = 'QUARTERS'");
		RentCollectionForm form = new RentCollectionForm();
		form.setAllocationNumberSK("7953");
		form.setAccomodationtypeCode("QUARTERS");
		form.setBillDate("31/12/2026");
		form.setNoOfDays("30");
		form.setStatus("PAID");
		form.setBillDetailsXML("<ROOT><ROW><billDetailSK>0</billDetailSK><chargeTypeSK>1</chargeTypeSK><status>PAID</status><paymentDate>31/12/2026</paymentDate><amount>4500</amount></ROW></ROOT>");
		Run save = VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "4500");
		// The save's reply is the assertion message, so a failed save shows why no bill number was
		// found.
		assertEquals(save.out.toString(), "QTR", VehicleSupport.value("select split_part(bill_number, '/', 1) from bap_accomodation_bill_header where allocation_sk = 7953"));
	}

	/**
	 * A bill found on its page (which puts the answer's bill key, creator and creation time back into its fields) and saved again
	 * keeps its creator, creation time and line.
	 */
	@Test
	public void aFoundBillSavedAgainKeepsItsCreator() throws Exception {
		// Reads the page source and checks that it lists billHeaderSK, headerSK, allocationSK and
		// allocationNumberSK together, the fields the page fills back from a search answer, since
		// the browser side is not run here.
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/accommodation/rentCollection_open.jsp").toPath()), "UTF-8")
				.contains("\"billHeaderSK\", \"headerSK\", \"allocationSK\", \"allocationNumberSK\""));
		VehicleSupport.execute("insert into bap_rooms (room_sk, room_number, block, company_id, status) values (7961, 'G-41', 'C', '1', 'OCCUPIED')");
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_acct_sk, acal_rm_sk, acal_allocation_number, acal_allotted_date, acal_status, acal_process_status, acal_company_id) "
				+ "select 7963, min(acct_sk), 7961, 'ALLOC/RENT/4', '2026-12-01', 'ALLOTTED', 'Approved', '1' from pma_accommodation_types where acct_id = 'GUEST'");
		RentCollectionForm form = new RentCollectionForm();
		form.setAllocationNumberSK("7963");
		form.setAccomodationtypeCode("GUEST");
		form.setBillDate("31/12/2026");
		form.setStatus("PAID");
		form.setBillDetailsXML("<ROOT><ROW><billDetailSK>0</billDetailSK><chargeTypeSK>1</chargeTypeSK><status>PAID</status><paymentDate>31/12/2026</paymentDate><amount>900</amount></ROW></ROOT>");
		VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "900");
		// Sets the creator and creation time directly, so the resave can show it keeps them rather
		// than stamping the current user and time.
		VehicleSupport.execute("update bap_accomodation_bill_header set user_created = 'CLERK', date_created = '2026-12-02 10:30:00' where allocation_sk = 7963");
		form.setHeaderSK(VehicleSupport.value("select bill_header_sk from bap_accomodation_bill_header where allocation_sk = 7963"));
		String found = VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "search").out.toString();
		// The greedy leading .* makes the match take the last userCreated element, and (?s) lets
		// it cross line breaks in the answer.
		form.setUserCreated(found.replaceAll("(?s).*<userCreated>(.*?)</userCreated>.*", "$1"));
		// Takes the last dateCreated that is directly followed by a dateModified element, which
		// picks one value out of an answer that may hold several.
		form.setDateCreated(found.replaceAll("(?s).*<dateCreated>(.*?)</dateCreated>\\s*<dateModified.*", "$1"));
		// An empty line set is sent; the count of 1 below shows the saved line is kept, not
		// deleted.
		form.setBillDetailsXML("<ROOT></ROOT>");
		VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "900");
		assertEquals("CLERK 2026-12-02 10:30:00 1", VehicleSupport.value("select h.user_created || ' ' || h.date_created || ' ' || count(d.*) from bap_accomodation_bill_header h "
				+ "join bap_accomodation_bill_detail d on d.bill_header_sk = h.bill_header_sk where h.allocation_sk = 7963 group by h.user_created, h.date_created"));
	}

	/**
	 * A bill found on a fresh page (search; the plain screen, jsp/assets/plainScreen.jspf, puts the answer's values and, by the page's
	 * screenAnswerRows, its lines back into their fields) and saved as found with a line's amount changed is one bill with its two
	 * lines once, that line changed.
	 */
	@Test
	public void aFoundBillSavedAsFoundWithALineChangedKeepsItsLines() throws Exception {
		VehicleSupport.execute("insert into bap_rooms (room_sk, room_number, block, company_id, status) values (7971, 'G-51', 'D', '1', 'OCCUPIED')");
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_acct_sk, acal_rm_sk, acal_allocation_number, acal_allotted_date, acal_status, acal_process_status, acal_company_id) "
				+ "select 7973, min(acct_sk), 7971, 'ALLOC/RENT/5', '2026-12-01', 'ALLOTTED', 'Approved', '1' from pma_accommodation_types where acct_id = 'GUEST'");
		RentCollectionForm form = new RentCollectionForm();
		form.setAllocationNumberSK("7973");
		form.setAccomodationtypeCode("GUEST");
		form.setBillDate("31/12/2026");
		form.setStatus("PAID");
		// A line template filled with a charge type and an amount; the two lines of 1000 and 500
		// add to the totalAmt of 1500.
		String line = "<ROW><billDetailSK>0</billDetailSK><chargeTypeSK>%s</chargeTypeSK><status>PAID</status><paymentDate>31/12/2026</paymentDate><amount>%s</amount></ROW>";
		form.setBillDetailsXML("<ROOT>" + String.format(line, "1", "1000") + String.format(line, "2", "500") + "</ROOT>");
		VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "1500");

		form = new RentCollectionForm();
		form.setHeaderSK(VehicleSupport.value("select bill_header_sk from bap_accomodation_bill_header where allocation_sk = 7973"));
		// (the same plain screen as the hrms pages')
		form = com.htc.iia.hrms.HrmsSupport.found("../accommodation/rentCollection_open", new RentCollectionForm(),
				VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "search").out.toString());
		// Amounts come back with two decimals, so the match must be on 500.00; the new total is
		// 1000 + 650 = 1650.
		form.setBillDetailsXML(form.getBillDetailsXML().replace("<amount>500.00</amount>", "<amount>650.00</amount>"));
		VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "1650");
		// One header with a total of 1650.00 and line amounts in key order, 1000.00 then 650.00,
		// shows the resave changed the line in place instead of adding a bill or a line.
		assertEquals("1 1650.00 | 1000.00 650.00", VehicleSupport.value("select count(*) || ' ' || max(total_amount) || ' | ' || (select string_agg(d.amount || '', ' ' order by d.bill_detail_sk) "
				+ "from bap_accomodation_bill_detail d where d.bill_header_sk = max(h.bill_header_sk)) from bap_accomodation_bill_header h where h.allocation_sk = 7973"));
	}

	/** A bill saved again with its line changed keeps the line's creator and creation date. */
	@Test
	public void aLineSavedAgainKeepsItsCreator() throws Exception {
		VehicleSupport.execute("insert into bap_rooms (room_sk, room_number, block, company_id, status) values (98381, 'G-61', 'E', '1', 'OCCUPIED')");
		VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_acct_sk, acal_rm_sk, acal_allocation_number, acal_allotted_date, acal_status, acal_process_status, acal_company_id) "
				+ "select 98383, min(acct_sk), 98381, 'ALLOC/RENT/6', '2026-12-01', 'ALLOTTED', 'Approved', '1' from pma_accommodation_types where acct_id = 'GUEST'");
		RentCollectionForm form = new RentCollectionForm();
		form.setAllocationNumberSK("98383");
		form.setAccomodationtypeCode("GUEST");
		form.setBillDate("31/12/2026");
		form.setStatus("PAID");
		// A one-line template whose detail key is passed in: 0 creates the line, and a saved key
		// updates that line.
		String line = "<ROOT><ROW><billDetailSK>%s</billDetailSK><chargeTypeSK>1</chargeTypeSK><status>PAID</status><paymentDate>31/12/2026</paymentDate><amount>%s</amount></ROW></ROOT>";
		form.setBillDetailsXML(String.format(line, "0", "900"));
		VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "900");
		form.setHeaderSK(VehicleSupport.value("select bill_header_sk from bap_accomodation_bill_header where allocation_sk = 98383"));
		String key = VehicleSupport.value("select bill_detail_sk from bap_accomodation_bill_detail where bill_header_sk = " + form.getHeaderSK());
		// Stamps the line's creator and time directly, so the resave can show it keeps them.
		VehicleSupport.execute("update bap_accomodation_bill_detail set user_created = 'CLERK', date_created = '2026-12-02 10:30:00' where bill_detail_sk = " + key);
		form.setBillDetailsXML(String.format(line, key, "950"));
		VehicleSupport.run(new RentCollectionAction(), "/rentCollection", form, "Cmd", "save", "totalAmt", "950");
		// After the resave with the saved key and 950, only the amount may differ from the stamped
		// row.
		assertEquals("CLERK 2026-12-02 10:30:00 950.00", VehicleSupport.value("select user_created || ' ' || date_created || ' ' || amount from bap_accomodation_bill_detail where bill_detail_sk = " + key));
	}
}
