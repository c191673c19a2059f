package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.SelfAssessmentTechnicalForm;

/**
 * Self assessment (technical): a user with no assessment initiated gets the page that says so.
 */
public class SelfAssessmentTechnicalActionTest {

	@Test
	public void theNotInitiatedPageOpens() throws Exception {
		// an employee of his own, whatever person other tests give the administrator
		HrmsJobs.employee("98771", "00SAT_9");
		HrmsJobs open = HrmsJobs.run(HrmsJobs.employeeSession("98771", "00SAT_9"), new SelfAssessmentTechnicalAction(), "/selfAssessmentTechnical", new com.htc.iia.hrms.form.SelfAssessmentTechnicalForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/selfAssessmentTechnical_notinitiated.jsp", open.forward.getPath());
	}

	@Test
	public void submitSavesUnderCmdSaveAndMarksTheAssessmentSelfAssessed() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (97911, '00SAT_1', 'Employee SAT_1', '1', 'ACTIVE')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (97912, 97911, 2026, date '2026-01-01', date '2026-12-31', 801, 'ASSMNT_IN_PRGRS', 'SELF_ASSMNT', '1', true)");
		SelfAssessmentTechnicalForm form = new SelfAssessmentTechnicalForm();
		form.setCommand("Submit");
		form.setPersonFeedbackPeriodSK("97912");
		form.setEmployeeSK("97911");
		form.setPeriod("2026");
		form.setFromDate("01/01/2026");
		form.setToDate("31/12/2026");
		HrmsJobs.run(new SelfAssessmentTechnicalAction(), "/selfAssessmentTechnical", form, "Cmd", "Save", "command", "Submit");
		assertEquals("SELF_ASSESSED", HrmsSupport.value("select status from bap_person_feedback_period where person_feedback_period_sk = 97912"));
	}

	/** An employee whose designation the employee page's Job tab gave him (his primary organization role) sees it on his self assessment. */
	@Test
	public void theFormShowsTheDesignationOfHisPrimaryRole() throws Exception {
		HrmsJobs.employee("98781", "00SAT_8");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (98782, 98781, 2026, date '2026-01-01', date '2026-12-31', 801, 'ASSMNT_IN_PRGRS', 'SELF_ASSMNT', '1', true)");
		SelfAssessmentTechnicalForm form = new SelfAssessmentTechnicalForm();
		form.setFeedbackPeriodSK("801");
		HrmsJobs open = HrmsJobs.run(HrmsJobs.employeeSession("98781", "00SAT_8"), new SelfAssessmentTechnicalAction(), "/selfAssessmentTechnical", form, "Cmd", "Open");
		assertEquals(open.view(), "Role of 00SAT_8", form.getDesignation());
	}
}
