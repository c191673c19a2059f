package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.VehicleRequestForm;

/**
 * Vehicle requests: an employee's request is saved as a draft, found again, shown read-only and
 * deleted.
 */
public class VehicleRequestActionTest {

	@Test
	public void aRequestIsSavedFoundAndDeleted() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9821", "VEH01");
		HrmsJobs.employee("9821", "VEH01");
		HrmsJobs.numberSeries("vehicleRequest", "VR");

		VehicleRequestForm form = new VehicleRequestForm();
		form.setPersonSK("9821");
		form.setPurpose("Airport drop");
		form.setPickUpDate("10/03/2026");
		form.setPickUpTime("09:30");
		form.setPickUpPlace("Main gate");
		form.setModeOfRequest("Phone");
		form.setRequestDate("09/03/2026");
		form.setStatus("Draft");
		form.setCompanyID("1");
		form.setSendMail("N");
		HrmsJobs save = HrmsJobs.run(employee, new VehicleRequestAction(), "/vehicleRequest", form, "Cmd", "save");
		assertEquals(save.view(), "/jsp/hrms/vehicleRequest.jsp", save.forward.getPath());
		assertEquals("Transaction completed successfully.", save.attribute("Message"));
		String sk = HrmsSupport.value("select vehicle_request_sk from bap_vehicle_request where person_sk = 9821");
		assertNotNull(sk);

		VehicleRequestForm found = new VehicleRequestForm();
		found.setVehicleRequestSK(sk);
		HrmsJobs search = HrmsJobs.run(employee, new VehicleRequestAction(), "/vehicleRequest", found, "Cmd", "search");
		assertEquals(search.view(), "/jsp/hrms/vehicleRequest.jsp", search.forward.getPath());
		assertEquals("Airport drop", found.getPurpose());

		HrmsJobs readOnly = HrmsJobs.run(employee, new VehicleRequestAction(), "/vehicleRequest", new VehicleRequestForm(), "Cmd", "searchReadOnly",
				"vehicleRequestSK", sk);
		assertEquals(readOnly.view(), "/jsp/hrms/vehicleRequest_readonly.jsp", readOnly.forward.getPath());

		HrmsJobs delete = HrmsJobs.run(employee, new VehicleRequestAction(), "/vehicleRequest", found, "Cmd", "delete");
		assertEquals("Transaction completed successfully.", delete.attribute("Message"));
		assertNull(HrmsSupport.value("select vehicle_request_sk from bap_vehicle_request where person_sk = 9821"));
	}
}
