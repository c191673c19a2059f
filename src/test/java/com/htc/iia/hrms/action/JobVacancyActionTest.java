package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Job vacancies: the screen opens.
 */
public class JobVacancyActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new JobVacancyAction(), "/jobVacancy", new com.htc.iia.hrms.form.JobVacancyForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/jobVacancy.jsp", open.forward.getPath());
	}
}
