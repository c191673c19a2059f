package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Vehicle approval: the list of vehicle services to approve opens under the workflow code of its
 * list, and a document opens read-only.
 */
public class VehicleApprovalActionTest {

	@Test
	public void theApprovalListOpens() throws Exception {
		Run find = VehicleSupport.run(new VehicleApprovalAction(), "/vehicleApproval", null, "Cmd", "Find", "documentListName",
				"VehicleServiceApprovalList");
		assertEquals("/jsp/vehicle/vehicleApproval_list.jsp", find.forward.getPath());
		assertEquals("VEHICLE", find.attribute("wf_document_code"));
		assertEquals("/jsp/vehicle/vehicleApproval_readonly.jsp",
				VehicleSupport.run(new VehicleApprovalAction(), "/vehicleApproval", null, "Cmd", "readonly").forward.getPath());
	}
}
