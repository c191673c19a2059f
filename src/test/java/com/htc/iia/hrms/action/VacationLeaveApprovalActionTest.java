package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Vacation leave approval: the list of vacation leaves waiting for approval opens with its
 * workflow document code.
 */
public class VacationLeaveApprovalActionTest {

	@Test
	public void theListOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new VacationLeaveApprovalAction(), "/vacationLeaveApproval", null, "Cmd", "Find", "listName", "VacationLeaveApprovalList");
		assertEquals(open.view(), "/jsp/hrms/vacationLeaveApproval_list.jsp", open.forward.getPath());
		assertEquals("HR_LE_APPR", open.attribute("wf_document_code"));
	}
}
