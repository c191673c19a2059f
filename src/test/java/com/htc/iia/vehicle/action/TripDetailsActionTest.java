/*
 * Tests the trip details action on trips tied to vehicle requests inserted with fixed keys. One
 * test saves a draft trip, finds it by its request and deletes it. Another submits a trip for a
 * request with no allocation row and expects a failure message with nothing stored. The third
 * saves the same trip twice under different user names and checks which audit columns the second
 * save keeps. Each test uses its own request keys, so their rows do not collide.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;
import com.htc.iia.vehicle.form.TripDetailsForm;

/**
 * Trip details: the trip of an allotted vehicle request is saved with its mileage, found by the request and
 * deleted.
 */
public class TripDetailsActionTest {

	/**
	 * Cmd selects the operation; the mapping path is the same for all of them.
	 */
	private Run run(String cmd, TripDetailsForm form) throws Exception {
		return VehicleSupport.run(new TripDetailsAction(), "/tripDetails", form, "Cmd", cmd);
	}

	@Test
	public void aTripIsSavedFoundAndDeleted() throws Exception {
		assertEquals("/jsp/vehicle/tripDetails.jsp", run("Open", new TripDetailsForm()).forward.getPath());
		VehicleSupport.execute("insert into bap_vehicle_request (vehicle_request_sk, request_number, company_id, pick_up_place, destination_place, pick_up_date, purpose) values (7801, 'VR/TRIP/1', 1, 'Campus', 'Railway station test', '2025-03-01', 'Trip test')");
		// This allocation row links request 7801 to an allotment; the second test leaves it out to
		// show that a trip cannot be submitted without one.
		VehicleSupport.execute("insert into flt_mgmt_vehicle_allocations (vhl_alloc_sk, vr_sk, vhl_alloc_company_id) values (7802, 7801, '1')");
		TripDetailsForm form = new TripDetailsForm();
		form.setTripVehicleRequistionSK("7801");
		form.setDeparturePlace("Campus");
		form.setDestinationPlace("Railway station test");
		form.setDepartureDate("01/03/2025");
		form.setDepartureTime("07:00");
		form.setStartMileage("1200");
		form.setEndMileage("1242");
		form.setCompanyID("1");
		form.setTxtStatus("Draft");
		Run save = run("Save", form);
		// The save's output serves only as the failure message; success is judged by the row found
		// under request 7801.
		String sk = VehicleSupport.value("select trip_details_sk from bap_trip_details where trip_vehicle_requistion_sk = 7801");
		assertNotNull(save.out.toString(), sk);
		// The cast turns the stored mileage into a whole number so it can be compared with the
		// string 1242.
		assertEquals("1242", VehicleSupport.value("select cast(end_mileage as integer) from bap_trip_details where trip_details_sk = " + sk));

		form = new TripDetailsForm();
		form.setTripVehicleRequistionSK("7801");
		Run find = run("Find", form);
		assertTrue(find.out.toString(), find.out.toString().contains("Railway station test"));

		form = new TripDetailsForm();
		form.setTripDetailsSK(sk);
		form.setTripVehicleRequistionSK("7801");
		form.setTxtStatus("Draft");
		// Delete carries the request key and Draft status along with the trip key; its output is
		// not checked, only that the row is gone.
		run("Delete", form);
		assertNull(VehicleSupport.value("select trip_details_sk from bap_trip_details where trip_details_sk = " + sk));
	}

	@Test
	public void aTripOfARequestWithoutAllocationIsNotSubmitted() throws Exception {
		VehicleSupport.execute("insert into bap_vehicle_request (vehicle_request_sk, request_number, company_id, pick_up_place, destination_place, pick_up_date, purpose) values (7811, 'VR/TRIP/2', 1, 'Campus', 'Bus stand test', '2025-03-02', 'No allocation')");
		TripDetailsForm form = new TripDetailsForm();
		form.setTripVehicleRequistionSK("7811");
		form.setDeparturePlace("Campus");
		form.setDestinationPlace("Bus stand test");
		form.setStartMileage("100");
		form.setEndMileage("120");
		form.setCompanyID("1");
		form.setTxtStatus("Submitted");
		// Submitted status on request 7811, which has no allocation row, is the case under test.
		Run submit = run("Save", form);
		// nothing is stored, and the page is told so rather than shown the trip as submitted
		assertTrue(submit.out.toString(), submit.out.toString().contains("Unable to complete the transaction."));
		assertNull(VehicleSupport.value("select trip_details_sk from bap_trip_details where trip_vehicle_requistion_sk = 7811"));
	}

	@Test
	public void aSecondSaveKeepsTheTripsCreator() throws Exception {
		VehicleSupport.execute("insert into bap_vehicle_request (vehicle_request_sk, request_number, company_id, pick_up_place, destination_place, pick_up_date, purpose) values (7821, 'VR/TRIP/3', 1, 'Campus', 'Library test', '2025-03-03', 'Creator test')");
		VehicleSupport.execute("insert into flt_mgmt_vehicle_allocations (vhl_alloc_sk, vr_sk, vhl_alloc_company_id) values (7822, 7821, '1')");
		TripDetailsForm form = new TripDetailsForm();
		form.setTripVehicleRequistionSK("7821");
		form.setStartMileage("10");
		form.setEndMileage("20");
		form.setCompanyID("1");
		form.setTxtStatus("Draft");
		// The first save is made as Clerk A, the name expected later as the creator.
		form.setPrsName("Clerk A");
		run("Save", form);
		String sk = VehicleSupport.value("select trip_details_sk from bap_trip_details where trip_vehicle_requistion_sk = 7821");
		// date_created is set to a known day so the final check can tell whether the second save
		// overwrote it.
		VehicleSupport.execute("update bap_trip_details set date_created = '2025-03-03' where trip_details_sk = " + sk);
		// With the trip key set, the second save updates the same row that the final query reads.
		form.setTripDetailsSK(sk);
		form.setEndMileage("35");
		form.setPrsName("Clerk B");
		run("Save", form);
		// Four values are joined into one string: end mileage from the second save (35), creator
		// and creation day from the first save, and the modifier from the second. coalesce yields
		// (none) if the creator was cleared, which would fail the match.
		assertEquals("35|Clerk A|2025-03-03|Clerk B", VehicleSupport.value("select cast(end_mileage as integer) || '|' || coalesce(user_created, '(none)') || '|' || cast(date_created as date) || '|' || user_modified from bap_trip_details where trip_details_sk = " + sk));
	}
}
