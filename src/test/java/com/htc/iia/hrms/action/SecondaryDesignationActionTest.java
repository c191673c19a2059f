package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Secondary designations: the screen opens.
 */
public class SecondaryDesignationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new SecondaryDesignationAction(), "/secondaryDesignation", new com.htc.iia.hrms.form.SecondaryDesignationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/secondaryDesignation.jsp", open.forward.getPath());
	}
}
