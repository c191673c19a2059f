package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Recovery details of a loan: the screen opens.
 */
public class RecoveryDetailActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new RecoveryDetailAction(), "/recoveryDetail", null, "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/recoveryDetail.jsp", open.forward.getPath());
	}
}
