package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Hired accommodation: the screen opens.
 */
public class HiredAccommodationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new HiredAccommodationAction(), "/hiredAccommodation", new com.htc.iia.hrms.form.HiredAccommodationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/hiredAccommodation.jsp", open.forward.getPath());
	}
}
