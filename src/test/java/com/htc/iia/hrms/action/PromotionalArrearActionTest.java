package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Promotional arrears: the screen opens.
 */
public class PromotionalArrearActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new PromotionalArrearAction(), "/promotionalArrear", new com.htc.iia.hrms.form.PromotionalArrearForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/promotionalArrear.jsp", open.forward.getPath());
	}
}
