package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Student identity cards: the screen opens.
 */
public class StudentIDCardGenerationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new StudentIDCardGenerationAction(), "/studentIDCardGeneration", null);
		assertEquals(open.view(), "/jsp/hrms/studentIDCardGeneration.jsp", open.forward.getPath());
	}
}
