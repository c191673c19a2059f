/*
 * Drives the institute-owned accommodation action against a live database, using HrmsJobs.run with
 * a Cmd value and checking rows with HrmsSupport.value. A block is saved as a business partner
 * whose rooms are posted as XML rows in accommodationDetails. The later tests save, find the block
 * by partner key and accommodation type, rebuild the page's form from the Find response, and save
 * again. Each test then checks that the rooms are neither duplicated nor lost.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.IIAOwnedAccommodationForm;

/**
 * Institute-owned accommodation: the screen opens and a block is saved as an accommodation partner.
 */
public class IIAOwnedAccommodationActionTest {

	@Test
	public void theScreenOpensAndABlockIsSaved() throws Exception {
		HrmsJobs open = HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", new IIAOwnedAccommodationForm(), "Cmd", "Open");
		// Routing only: the forward must be the iiaOwnedAccommodation JSP.
		assertEquals(open.view(), "/jsp/hrms/iiaOwnedAccommodation.jsp", open.forward.getPath());

		IIAOwnedAccommodationForm form = new IIAOwnedAccommodationForm();
		form.setBusinessPartnerSK(0L);
		form.setCode("IIABLK1");
		form.setDescription("Test block");
		form.setAccommodationAddress("Campus road");
		form.setRoomStatus("A");
		form.setAccommodationType("QUARTERS");
		// An empty ROOT posts a block with no rooms.
		form.setAccommodationDetails("<ROOT></ROOT>");
		// This screen's save command is lowercase "save", unlike the hired screen's "Save".
		HrmsJobs save = HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", form, "Cmd", "save");
		assertNotNull(save.out.toString(), HrmsSupport.value("select business_partner_sk from bap_business_partner where code = 'IIABLK1'"));
	}

	/** A block found on a fresh page (its accommodation's key and its rooms with their keys) and saved as found is one accommodation with its room once. */
	@Test
	public void aBlockFoundOnItsPageIsSavedAsFound() throws Exception {
		IIAOwnedAccommodationForm form = new IIAOwnedAccommodationForm();
		form.setBusinessPartnerSK(0L);
		form.setCode("IIABLK2");
		form.setDescription("Found block");
		form.setRoomStatus("A");
		form.setAccommodationType("QUARTERS");
		// A new room is posted with roomSK 0 and mode create.
		form.setAccommodationDetails("<ROOT><ROW><roomNumber>101</roomNumber><floorNumber>1</floorNumber><block>A</block><status>A</status><roomSK>0</roomSK><mode>create</mode></ROW></ROOT>");
		HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", form, "Cmd", "save");
		String partner = HrmsSupport.value("select business_partner_sk from bap_business_partner where code = 'IIABLK2'");
		IIAOwnedAccommodationForm find = new IIAOwnedAccommodationForm();
		find.setBusinessPartnerSK(Long.valueOf(partner));
		find.setAccommodationType("QUARTERS");
		IIAOwnedAccommodationForm shown = HrmsSupport.found("iiaOwnedAccommodation", find,
				HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", find, "Cmd", "Find").out.toString());
		// Remarks are changed after the find so the check can tell that this second save reached
		// the stored accommodation.
		shown.setRemarks("As found");
		HrmsJobs save = HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", shown, "Cmd", "save");
		// The inner join counts rooms per accommodation: "1 1 As found" means one accommodation,
		// its room stored once, and the new remarks saved.
		assertEquals(save.out.toString(), "1 1 As found", HrmsSupport.value("select count(distinct a.accd_sk) || ' ' || count(r.room_sk) || ' ' || max(a.accd_remarks) from pma_accommodation a"
				+ " join bap_rooms r on r.accommodation_sk = a.accd_sk where a.accd_business_partner_ref = " + partner));
	}

	/** A room added on a found block without a key is added: the page posts a new room with the key 0 and the mode create (accommodationDetails is no *xml field). */
	@Test
	public void aRoomAddedOnAFoundBlockIsAdded() throws Exception {
		IIAOwnedAccommodationForm form = new IIAOwnedAccommodationForm();
		form.setBusinessPartnerSK(0L);
		form.setCode("IIABLK3");
		form.setDescription("Block with a new room");
		form.setRoomStatus("A");
		form.setAccommodationType("QUARTERS");
		form.setAccommodationDetails("<ROOT><ROW><roomNumber>101</roomNumber><block>A</block><status>A</status><roomSK>0</roomSK><mode>create</mode></ROW></ROOT>");
		HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", form, "Cmd", "save");
		IIAOwnedAccommodationForm find = new IIAOwnedAccommodationForm();
		find.setBusinessPartnerSK(Long.valueOf(HrmsSupport.value("select business_partner_sk from bap_business_partner where code = 'IIABLK3'")));
		find.setAccommodationType("QUARTERS");
		IIAOwnedAccommodationForm shown = HrmsSupport.found("iiaOwnedAccommodation", find,
				HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", find, "Cmd", "Find").out.toString());
		// A room row is appended with an empty roomSK and no mode. The field goes through
		// HrmsSupport.newLines before saving, standing for what the page posts for a new room.
		shown.setAccommodationDetails(HrmsSupport.newLines("iiaOwnedAccommodation", "accommodationDetails",
				shown.getAccommodationDetails().replace("</ROOT>", "<ROW><roomNumber>102</roomNumber><block>A</block><status>A</status><roomSK></roomSK></ROW></ROOT>")));
		HrmsJobs save = HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", shown, "Cmd", "save");
		// Room numbers are joined in room_sk order, so "101 102" means the found room kept its row
		// and the new one was added after it.
		assertEquals(save.out.toString(), "101 102", HrmsSupport.value("select string_agg(r.room_number, ' ' order by r.room_sk) from bap_rooms r join pma_accommodation a on a.accd_sk = r.accommodation_sk"
				+ " where a.accd_business_partner_ref = " + find.getBusinessPartnerSK()));
	}
}
