/*
 * Opens StudentRegistrationNavigationAction with no form and checks that it forwards to the
 * navigation JSP.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Student registration: the navigation page opens.
 */
public class StudentRegistrationNavigationActionTest {

	@Test
	public void thePageOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new StudentRegistrationNavigationAction(), "/studentregnavigation", null);
		assertEquals(open.view(), "/jsp/hrms/studentRegistrationNavigation.jsp", open.forward.getPath());
	}
}
