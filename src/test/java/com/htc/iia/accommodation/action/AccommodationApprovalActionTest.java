package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Accommodation approval: the list of work order indents to approve opens under the workflow code of
 * its list.
 */
public class AccommodationApprovalActionTest {

	@Test
	public void theApprovalListOpens() throws Exception {
		Run find = VehicleSupport.run(new AccommodationApprovalAction(), "/accommodationApproval", null, "Cmd", "Find",
				"documentListName", "WorkOrderIndentApprovalList");
		assertEquals("/jsp/accommodation/accommodationApproval_list.jsp", find.forward.getPath());
		assertEquals("WOINDENT", find.attribute("wf_document_code"));
	}
}
