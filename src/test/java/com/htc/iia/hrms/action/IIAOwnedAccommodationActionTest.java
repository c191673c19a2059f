package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Institute-owned accommodation: the screen opens.
 */
public class IIAOwnedAccommodationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new IIAOwnedAccommodationAction(), "/iiaOwnedAccommodation", new com.htc.iia.hrms.form.IIAOwnedAccommodationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/iiaOwnedAccommodation.jsp", open.forward.getPath());
	}
}
