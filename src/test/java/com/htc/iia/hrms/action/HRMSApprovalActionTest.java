package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * HRMS approvals: the list of documents waiting for approval opens.
 */
public class HRMSApprovalActionTest {

	@Test
	public void theListOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "Find", "listName", "LeaveApproval");
		assertEquals(open.view(), "/jsp/hrms/hrmsApproval_list.jsp", open.forward.getPath());
	}
}
