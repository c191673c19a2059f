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

	private Run run(String cmd, TripDetailsForm form) throws Exception {
		return VehicleSupport.run(new TripDetailsAction(), "/tripDetails", form, "Cmd", cmd);
	}

	@Test
	public void aTripIsSavedFoundAndDeleted() throws Exception {
		assertEquals("/jsp/vehicle/tripDetails.jsp", run("Open", new TripDetailsForm()).forward.getPath());
		VehicleSupport.execute("insert into bap_vehicle_request (vehicle_request_sk, request_number, company_id, pick_up_place, destination_place, pick_up_date, purpose) values (7801, 'VR/TRIP/1', 1, 'Campus', 'Railway station test', '2025-03-01', 'Trip test')");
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
		String sk = VehicleSupport.value("select trip_details_sk from bap_trip_details where trip_vehicle_requistion_sk = 7801");
		assertNotNull(save.out.toString(), sk);
		assertEquals("1242", VehicleSupport.value("select cast(end_mileage as integer) from bap_trip_details where trip_details_sk = " + sk));

		form = new TripDetailsForm();
		form.setTripVehicleRequistionSK("7801");
		Run find = run("Find", form);
		assertTrue(find.out.toString(), find.out.toString().contains("Railway station test"));

		form = new TripDetailsForm();
		form.setTripDetailsSK(sk);
		form.setTripVehicleRequistionSK("7801");
		form.setTxtStatus("Draft");
		run("Delete", form);
		assertNull(VehicleSupport.value("select trip_details_sk from bap_trip_details where trip_details_sk = " + sk));
	}
}
