package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.SelfAssessmentTechnicalForm;

/**
 * Self assessment (non-technical): a user with no assessment initiated gets the page that says so.
 */
public class SelfAssessmentNonTechnicalActionTest {

	@Test
	public void theNotInitiatedPageOpens() throws Exception {
		// an employee of his own, whatever person other tests give the administrator
		HrmsJobs.employee("98761", "00SAN_9");
		HrmsJobs open = HrmsJobs.run(HrmsJobs.employeeSession("98761", "00SAN_9"), new SelfAssessmentNonTechnicalAction(), "/selfAssessmentNonTechnical", new com.htc.iia.hrms.form.SelfAssessmentTechnicalForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/selfAssessmentNonTechnical_notinitiated.jsp", open.forward.getPath());
	}

	/** The page's submit (its "Save:Submit" button: Cmd=Save with command=Submit, as the save reads its status) marks the assessment self assessed. */
	@Test
	public void thePagesSubmitMarksTheAssessmentSelfAssessed() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/selfAssessmentNonTechnical.jsp").toPath()), "UTF-8");
		String ajax = page.replaceAll("(?s).*String\\[\\] screenAjax = \\{([^}]*)\\}.*", "$1");
		org.junit.Assert.assertTrue(page, ajax.contains("\"Save:Submit\""));
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (97941, '00SAN_1', 'Employee SAN_1', '1', 'ACTIVE')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (97942, 97941, 2026, date '2026-01-01', date '2026-12-31', 801, 'ASSMNT_IN_PRGRS', 'SELF_ASSMNT', '1', true)");
		SelfAssessmentTechnicalForm form = new SelfAssessmentTechnicalForm();
		form.setCommand("Submit");
		form.setPersonFeedbackPeriodSK("97942");
		form.setEmployeeSK("97941");
		form.setPeriod("2026");
		form.setFromDate("01/01/2026");
		form.setToDate("31/12/2026");
		HrmsJobs.run(new SelfAssessmentNonTechnicalAction(), "/selfAssessmentNonTechnical", form, "Cmd", "Save", "command", "Submit");
		assertEquals("SELF_ASSESSED", HrmsSupport.value("select status from bap_person_feedback_period where person_feedback_period_sk = 97942"));
	}
}
