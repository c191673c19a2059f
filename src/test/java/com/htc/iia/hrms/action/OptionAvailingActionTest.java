package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Option availing: the screen opens.
 */
public class OptionAvailingActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new OptionAvailingAction(), "/optionAvailing", new com.htc.iia.hrms.form.OptionAvailingForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/optionAvailing.jsp", open.forward.getPath());
	}
}
