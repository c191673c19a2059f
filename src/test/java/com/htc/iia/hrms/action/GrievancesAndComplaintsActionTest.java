package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Grievances and complaints: the list of grievances opens.
 */
public class GrievancesAndComplaintsActionTest {

	@Test
	public void theListOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new GrievancesAndComplaintsAction(), "/grievancesAndComplaints", new com.htc.iia.hrms.form.GrievancesAndComplaintsForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/grievancesAndComplaints_find.jsp", open.forward.getPath());
	}
}
