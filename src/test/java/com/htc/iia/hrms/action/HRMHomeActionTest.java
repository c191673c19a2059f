package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * The human resources home page: a user without a person record gets the plain home page.
 */
public class HRMHomeActionTest {

	@Test
	public void theHomePageOpensForAUserWithoutAPersonRecord() throws Exception {
		HrmsJobs home = HrmsJobs.run(new HRMHomeAction(), "/hrm/hrmHome", null, "Cmd", "Open");
		assertEquals("/hrm/home.jsp", home.view());
	}
}
