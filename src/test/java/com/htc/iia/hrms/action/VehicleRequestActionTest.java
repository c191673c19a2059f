/*
 * Runs VehicleRequestAction through HrmsJobs.run, with the Cmd parameter choosing save, search,
 * searchReadOnly, delete or print. Each step checks the forwarded JSP, the Message attribute or
 * the rows in bap_vehicle_request. In the first test, search fills the same form object that
 * delete then posts, so delete acts on the record search loaded. In the second, two employee
 * sessions print one request, and the outcome depends on which session prints, not on the personSK
 * parameter.
 */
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
		// A number series under vehicleRequest is set up before the first save.
		HrmsJobs.numberSeries("vehicleRequest", "VR");

		// the page fills the requester and his company, which the helper reads, from the user's profile
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/vehicleRequest.jsp").toPath()), "UTF-8");
		// The JSP source must set company and person from headerProfile; that is why the form
		// below takes both values from the session's UserProfile.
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
		// The request is looked up by the employee's person_sk, 9821, which only this test uses;
		// the same query is expected to give null once delete has run.
		String sk = HrmsSupport.value("select vehicle_request_sk from bap_vehicle_request where person_sk = 9821");
		assertNotNull(sk);

		VehicleRequestForm found = new VehicleRequestForm();
		found.setVehicleRequestSK(sk);
		// Only the key is set on the form; the purpose check afterwards shows search loaded the
		// stored row into this same object.
		HrmsJobs search = HrmsJobs.run(employee, new VehicleRequestAction(), "/vehicleRequest", found, "Cmd", "search");
		assertEquals(search.view(), "/jsp/hrms/vehicleRequest.jsp", search.forward.getPath());
		assertEquals("Airport drop", found.getPurpose());

		// Here the key travels as the request parameter vehicleRequestSK, with an empty form, and
		// the answer is forwarded to the read-only page.
		HrmsJobs readOnly = HrmsJobs.run(employee, new VehicleRequestAction(), "/vehicleRequest", new VehicleRequestForm(), "Cmd", "searchReadOnly",
				"vehicleRequestSK", sk);
		assertEquals(readOnly.view(), "/jsp/hrms/vehicleRequest_readonly.jsp", readOnly.forward.getPath());

		// found still holds everything search loaded, so delete gets the full record and not just
		// a key.
		HrmsJobs delete = HrmsJobs.run(employee, new VehicleRequestAction(), "/vehicleRequest", found, "Cmd", "delete");
		assertEquals("Transaction completed successfully.", delete.attribute("Message"));
		assertNull(HrmsSupport.value("select vehicle_request_sk from bap_vehicle_request where person_sk = 9821"));
	}

	@Test
	public void aRequestIsPrintedForItsRequesterAndNotForAnotherEmployee() throws Exception {
		HttpSession owner = HrmsJobs.employeeSession("9822", "VEH02");
		HrmsJobs.employee("9822", "VEH02");
		HttpSession other = HrmsJobs.employeeSession("9823", "VEH03");
		HrmsJobs.employee("9823", "VEH03");
		// each employee his own login (party), as the workflow's history names it
		((com.htc.iia.co.security.login.UserProfile) owner.getAttribute("userProfile")).setPartySK("9822");
		((com.htc.iia.co.security.login.UserProfile) other.getAttribute("userProfile")).setPartySK("9823");
		// Save uses the vehicleRequest series here as well.
		HrmsJobs.numberSeries("vehicleRequest", "VR");
		VehicleRequestForm form = new VehicleRequestForm();
		form.setPersonSK("9822");
		form.setPurpose("Station pick up");
		form.setPickUpDate("11/03/2026");
		form.setPickUpTime("08:00");
		form.setPickUpPlace("Station");
		form.setModeOfRequest("Phone");
		form.setRequestDate("10/03/2026");
		form.setStatus("Draft");
		form.setCompanyID("1");
		form.setSendMail("N");
		assertEquals("Transaction completed successfully.",
				HrmsJobs.run(owner, new VehicleRequestAction(), "/vehicleRequest", form, "Cmd", "save").attribute("Message"));
		String sk = HrmsSupport.value("select vehicle_request_sk from bap_vehicle_request where person_sk = 9822");

		VehicleRequestForm shown = new VehicleRequestForm();
		// The other employee asks for the owner's request and even posts the owner's personSK. The
		// answer is "Document not found", the form stays empty, and the first EmployeeDetails
		// entry is 9823, the printing session's own person, not the parameter.
		HrmsJobs print = HrmsJobs.run(other, new VehicleRequestAction(), "/vehicleRequest", shown, "Cmd", "print", "vehicleRequestSK", sk, "personSK", "9822");
		assertEquals("Document not found", print.attribute("Message"));
		assertNull(shown.getPurpose());
		assertEquals("9823", ((java.util.List<?>) print.attribute("EmployeeDetails")).get(0));

		shown = new VehicleRequestForm();
		// The owner prints while posting the other employee's personSK and still gets the print
		// page with the purpose filled in. EmployeeDetails starts with 9822, so the session's
		// person wins over the parameter.
		print = HrmsJobs.run(owner, new VehicleRequestAction(), "/vehicleRequest", shown, "Cmd", "print", "vehicleRequestSK", sk, "personSK", "9823");
		assertEquals(print.view(), "/jsp/hrms/vehicleRequest_print.jsp", print.forward.getPath());
		assertEquals("Station pick up", shown.getPurpose());
		assertEquals("9822", ((java.util.List<?>) print.attribute("EmployeeDetails")).get(0));
	}
}
