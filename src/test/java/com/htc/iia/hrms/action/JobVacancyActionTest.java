/*
 * Drives JobVacancyAction the way its screen would, through HrmsJobs.run with an employee session,
 * a form and a Cmd parameter. Results are then read from the pma_vacancies and bap_vacancy_quota
 * tables with HrmsSupport. Each test builds its employee and the jobvacancy number series under
 * its own keys (9861 to 9864), so a test finds its vacancy by a description no other test uses.
 * Later steps reuse the vacancy key read back after a save. The third test also compares the
 * joined creation stamps from before and after a second save.
 */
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
		// The session and the employee rows use the same key and id, so the person the action acts
		// for exists in the tables.
		HttpSession employee = HrmsJobs.employeeSession("9861", "JOB01");
		HrmsJobs.employee("9861", "JOB01");
		HrmsJobs.numberSeries("jobvacancy", "JV");
		HrmsJobs open = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", new JobVacancyForm(), "Cmd", "Open");
		// The view is the assertion message, so a failure shows where the action went instead of
		// the jsp.
		assertEquals(open.view(), "/jsp/hrms/jobVacancy.jsp", open.forward.getPath());

		JobVacancyForm form = new JobVacancyForm();
		form.setVacancyID("VAC9861");
		form.setDesignationSK("9861");
		form.setTotalVacancy("2");
		form.setDescription("Test vacancy");
		form.setQualification("Any degree");
		form.setAgeLimit("35");
		// The save answers in save.out rather than through a forward, so that text becomes the
		// message if no row was written.
		HrmsJobs save = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", form, "Cmd", "save");
		// The key is read back by the description, which only this test uses.
		String sk = HrmsSupport.value("select vacn_sk from pma_vacancies where vacn_description = 'Test vacancy'");
		assertNotNull(save.out.toString(), sk);

		JobVacancyForm search = new JobVacancyForm();
		search.setVacancySK(sk);
		// The search gets the key alone, and its answer is text checked for the saved description.
		HrmsJobs found = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", search, "Cmd", "search");
		assertTrue(found.out.toString(), found.out.toString().contains("Test vacancy"));
	}

	/** A submitted vacancy goes to its approver: the role the workflow names is kept on the vacancy. */
	@Test
	public void aVacancyIsSubmitted() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9862", "JOB02");
		HrmsJobs.employee("9862", "JOB02");
		HrmsJobs.numberSeries("jobvacancy", "JV");
		HrmsJobs.employee("9863", "JOB03");
		// Adds an active ('A') step for the HR_JOB_VACANCY document type, with role_sk 9863 (the
		// key of the employee made just above), full power and a sanction limit far above any
		// vacancy.
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, status, company_id, date_created, document_type_sk, has_full_power, is_mandatory, is_reporting_to, role_sk, sanction_limit, sequence, status_date, user_created) "
				+ "select 9862, 'A', '1', now(), document_type_sk, 'Y', 'Y', 'N', 9863, 999999999999, 1, now(), 'TEST' from bap_document_type where document_type = 'HR_JOB_VACANCY'");
		// Sets every other definition for this document type to 'I', so the step above is the only
		// active one the submit can take its approver from.
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where wf_work_flow_definitions <> 9862 and document_type_sk = (select document_type_sk from bap_document_type where document_type = 'HR_JOB_VACANCY')");

		JobVacancyForm form = new JobVacancyForm();
		form.setDesignationSK("9862");
		form.setTotalVacancy("1");
		form.setDescription("Submitted vacancy");
		form.setQualification("Any degree");
		form.setAgeLimit("35");
		form.setStatus("OPEN");
		HrmsJobs submit = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", form, "Cmd", "submit");
		// The submit is checked through the stored process status, and the next role only for
		// being set, not for its value.
		assertEquals(submit.out.toString(), "Submitted", HrmsSupport.value("select vacn_process_status_init from pma_vacancies where vacn_description = 'Submitted vacancy'"));
		assertNotNull(HrmsSupport.value("select vacn_next_assigned_role from pma_vacancies where vacn_description = 'Submitted vacancy'"));
	}

	/** A vacancy with a quota, found on a fresh page (the page's answer names and lines) and saved as found: one vacancy, its stamps kept, its quota once. */
	@Test
	public void aVacancyFoundOnItsPageIsSavedAsFound() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9864", "JOB04");
		HrmsJobs.employee("9864", "JOB04");
		HrmsJobs.numberSeries("jobvacancy", "JV");
		// A special quota row with key 9864 exists, so the quota XML below can refer to it.
		HrmsSupport.execute("insert into bap_special_quota (special_quota_sk) values (9864)");
		JobVacancyForm form = new JobVacancyForm();
		form.setDesignationSK("9864");
		form.setTotalVacancy("2");
		form.setDescription("Found vacancy");
		form.setAgeLimit("35");
		form.setStatus("OPEN");
		// One quota line in create mode with vacancyQuotaSK 0, for 1 of the 2 vacancies.
		form.setQuotaXML("<ROOT><ROW><numberOfVacancy>1</numberOfVacancy><vacancyQuotaSK>0</vacancyQuotaSK><specialQuotaSK>9864</specialQuotaSK><mode>create</mode></ROW></ROOT>");
		HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", form, "Cmd", "save");
		String sk = HrmsSupport.value("select vacn_sk from pma_vacancies where vacn_description = 'Found vacancy'");
		// Joins id, creator, creation date and year into one string, so a single comparison after
		// the resave covers all four.
		String stamps = "select vacn_id || vacn_user_created || vacn_date_created || vacn_year from pma_vacancies where vacn_sk = " + sk;
		String saved = HrmsSupport.value(stamps);

		JobVacancyForm search = new JobVacancyForm();
		search.setVacancySK(sk);
		// The search answer is read back into a fresh form by HrmsSupport.found, as the page would
		// fill it, so the resave posts exactly what the search returned, quota lines included.
		JobVacancyForm shown = HrmsSupport.found("jobVacancy", new JobVacancyForm(), HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", search, "Cmd", "search").out.toString());
		shown.setQualification("Graduate");
		HrmsJobs save = HrmsJobs.run(employee, new JobVacancyAction(), "/jobVacancy", shown, "Cmd", "save");
		assertEquals(save.out.toString(), saved, HrmsSupport.value(stamps));
		// Expected "1 Graduate 2": one row with this description, the changed qualification, and
		// the 2 vacancies of the first save.
		assertEquals("1 Graduate 2", HrmsSupport.value("select count(*) || ' ' || max(vacn_qualification) || ' ' || max(vacn_number_of_vacancy) from pma_vacancies where vacn_description = 'Found vacancy'"));
		// Exactly one quota row: if the resave inserted the found quota line again, the count
		// would be 2.
		assertEquals("1", HrmsSupport.value("select count(*) from bap_vacancy_quota where vacancy_sk = " + sk));
	}
}
