package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.StudentRegistrationForm;

/**
 * Student registration: the study centres open in the centre window, and a search without a
 * registration number says that no record was found.
 */
public class StudentRegistrationActionTest {

	@Test
	public void theCentresOpenAndAnEmptySearchFindsNothing() throws Exception {
		HrmsJobs centres = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", new StudentRegistrationForm(), "Cmd", "centredetail",
				"ListName", "CenterSQL");
		assertEquals(centres.view(), "/jsp/hrms/studentRegistration_centre_success.jsp", centres.forward.getPath());
		assertNotNull(centres.attribute("centredetail"));

		HrmsJobs search = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", new StudentRegistrationForm(), "Cmd", "search");
		assertNull(search.forward);
		assertTrue(search.out.toString(), search.out.toString().contains("No record found for the given registration number"));
	}
}
