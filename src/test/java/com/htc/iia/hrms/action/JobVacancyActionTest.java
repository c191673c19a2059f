package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.JobVacancyForm;

/**
 * Job vacancies: the screen opens, a vacancy is saved as a draft and found again.
 */
public class JobVacancyActionTest {

	@Test
	public void aVacancyIsSavedAndFound() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9861", "JOB01");
		HrmsJobs.employee("9861", "JOB01");
		HrmsJobs.numberSeries("jobvacancy", "JV");
		HrmsJobs open = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", new JobVacancyForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/jobVacancy.jsp", open.forward.getPath());

		JobVacancyForm form = new JobVacancyForm();
		form.setVacancyID("VAC9861");
		form.setDesignationSK("9861");
		form.setTotalVacancy("2");
		form.setDescription("Test vacancy");
		form.setQualification("Any degree");
		form.setAgeLimit("35");
		HrmsJobs save = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", form, "Cmd", "save");
		String sk = HrmsSupport.value("select vacn_sk from pma_vacancies where vacn_description = 'Test vacancy'");
		assertNotNull(save.out.toString(), sk);

		JobVacancyForm search = new JobVacancyForm();
		search.setVacancySK(sk);
		HrmsJobs found = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", search, "Cmd", "search");
		assertTrue(found.out.toString(), found.out.toString().contains("Test vacancy"));
	}
}
