package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

		// the page fills the requester and his company, which the helper reads, from the user's profile
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/vehicleRequest.jsp").toPath()), "UTF-8");
		assertTrue(view.contains("requestForm.setCompanyID(headerProfile.getCompanyID())") && view.contains("requestForm.setPersonSK(headerProfile.getPrsSK())"));
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) employee.getAttribute("userProfile");
		VehicleRequestForm form = new VehicleRequestForm();
		form.setPersonSK(profile.getPrsSK());
		form.setPurpose("Airport drop");
		form.setPickUpDate("10/03/2026");
		form.setPickUpTime("09:30");
		form.setPickUpPlace("Main gate");
		form.setModeOfRequest("Phone");
		form.setRequestDate("09/03/2026");
		form.setStatus("Draft");
		form.setCompanyID(profile.getCompanyID());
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
