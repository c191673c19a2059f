/*
 * Runs the vehicle allocation action for one request inserted under fixed keys. A draft allocation
 * is saved, found by the request key alone, opened through readonlyview, and then deleted. Unlike
 * the other commands, readonlyview forwards and sets an XML attribute instead of writing to the
 * response. A second test gives the read-only view a key with no record and expects no forward and
 * an XML message written out.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;
import com.htc.iia.vehicle.form.VehicleAllocationForm;

/**
 * Vehicle allocation: a vehicle is allotted to a vehicle request as a draft, found by the request,
 * shown read-only and deleted.
 */
public class VehicleAllocationActionTest {

	/**
	 * Puts Cmd in front of any extra name-value pairs, so commands that need more request
	 * parameters use the same helper. The pairs must come in even numbers, since
	 * VehicleSupport.run ignores an unpaired last item.
	 */
	private Run run(String cmd, VehicleAllocationForm form, String... more) throws Exception {
		String[] parameters = new String[more.length + 2];
		parameters[0] = "Cmd";
		parameters[1] = cmd;
		System.arraycopy(more, 0, parameters, 2, more.length);
		return VehicleSupport.run(new VehicleAllocationAction(), "/transactions/vehicleAllocation", form, parameters);
	}

	@Test
	public void aVehicleIsAllottedToARequestFoundAndDeleted() throws Exception {
		assertEquals("/jsp/vehicle/vehicleAllocation.jsp", run("Open", new VehicleAllocationForm()).forward.getPath());
		VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (7701, 'VHL/ALLOC', 'TN-01-AL-0001', '1')");
		VehicleSupport.execute("insert into bap_vehicle_request (vehicle_request_sk, request_number, company_id, pick_up_place, destination_place, pick_up_date, purpose) values (7702, 'VR/TEST/1', 1, 'Campus', 'Airport test', '2025-02-01', 'Guest pick up')");
		VehicleAllocationForm form = new VehicleAllocationForm();
		form.setVehicleRequistionSK("7702");
		form.setVehicleMasterSK("7701");
		form.setDeparturePlace("Campus gate");
		form.setDestinationPlace("Airport test");
		form.setDepartureDate("01/02/2025");
		form.setDepartureTime("06:30");
		form.setCompanyID("1");
		// processStatus travels as a request parameter, not through the form.
		Run save = run("Save", form, "processStatus", "Draft");
		assertTrue(save.out.toString(), save.out.toString().contains("Campus gate"));
		String sk = VehicleSupport.value("select vhl_alloc_sk from flt_mgmt_vehicle_allocations where vr_sk = 7702");
		assertNotNull(sk);

		form = new VehicleAllocationForm();
		form.setVehicleRequistionSK("7702");
		Run find = run("Find", form);
		// found by its request alone, the allocation shows the request's purpose and its own key
		assertTrue(find.out.toString(), find.out.toString().contains("Guest pick up"));
		assertTrue(find.out.toString(), find.out.toString().contains("<vehicleAllocationSK>" + sk + "</vehicleAllocationSK>"));
		// The read-only view takes its keys as request parameters with a blank form; its result is
		// read from the forward name and the xmlString attribute.
		Run view = run("readonlyview", new VehicleAllocationForm(), "allocationSK", sk, "requisitionSK", "7702");
		assertEquals("view", view.forwardName());
		assertTrue(String.valueOf(view.attribute("xmlString")).contains("Campus gate"));

		form = new VehicleAllocationForm();
		form.setVehicleAllocationSK(sk);
		form.setVehicleRequistionSK("7702");
		Run delete = run("Delete", form);
		assertTrue(delete.out.toString(), delete.out.toString().contains("completed"));
		assertNull(VehicleSupport.value("select vhl_alloc_sk from flt_mgmt_vehicle_allocations where vhl_alloc_sk = " + sk));
	}

	@Test
	public void aReadOnlyViewThatCannotBeFetchedAnswersItsMessage() throws Exception {
		// The allocation key A1 matches no record, so the action writes a message to the response
		// and returns no forward.
		Run view = run("readonlyview", new VehicleAllocationForm(), "allocationSK", "A1", "requisitionSK", "7702");
		assertNull(view.forward);
		assertTrue(view.out.toString(), view.out.toString().contains("<message>Unable to fetch the record.</message>"));
	}
}
