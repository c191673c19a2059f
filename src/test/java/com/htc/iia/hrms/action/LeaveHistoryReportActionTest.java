package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Leave history report: the screen opens.
 */
public class LeaveHistoryReportActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new LeaveHistoryReportAction(), "/leaveHistoryReport", null);
		assertEquals(open.view(), "/jsp/hrms/leaveHistoryReport.jsp", open.forward.getPath());
	}
}
