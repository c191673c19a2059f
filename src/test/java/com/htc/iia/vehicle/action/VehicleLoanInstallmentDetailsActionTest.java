package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;

/**
 * Vehicle loan installments: the screen opens from its menu link, which posts no list offset in the request.
 */
public class VehicleLoanInstallmentDetailsActionTest {

	@Test
	public void theScreenOpensFromItsLink() throws Exception {
		assertEquals("/jsp/vehicle/vehicleLoanInstallmentDetails.jsp",
				VehicleSupport.run(new VehicleLoanInstallmentDetailsAction(), "/vehicleLoanInstallmentDetails", null, "Cmd", "Find").forward.getPath());
	}
}
