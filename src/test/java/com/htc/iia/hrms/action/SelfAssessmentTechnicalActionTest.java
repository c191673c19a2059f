/*
 * Exercises SelfAssessmentTechnicalAction, and in one test SelfAssessmentNonTechnicalAction as
 * well, by running each through HrmsJobs.run with a session, an action, a path, a form and request
 * parameters. The request parameter Cmd picks the step: Open, Save or Search. A submit is a Save
 * whose form and request both carry command=Submit. Tests that need data insert their own person
 * and feedback-period rows under their own keys, and each test checks its result by reading rows
 * back through HrmsSupport.value.
 */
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

	/**
	 * No bap_person_feedback_period row exists for person 98771, and that absence is what sends
	 * the Open to the not-initiated page.
	 */
	@Test
	public void theNotInitiatedPageOpens() throws Exception {
		// an employee of his own, whatever person other tests give the administrator
		HrmsJobs.employee("98771", "00SAT_9");
		// The assertion message is open.view(), so a wrong forward shows what was actually
		// rendered.
		HrmsJobs open = HrmsJobs.run(HrmsJobs.employeeSession("98771", "00SAT_9"), new SelfAssessmentTechnicalAction(), "/selfAssessmentTechnical", new com.htc.iia.hrms.form.SelfAssessmentTechnicalForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/selfAssessmentTechnical_notinitiated.jsp", open.forward.getPath());
	}

	@Test
	public void submitSavesUnderCmdSaveAndMarksTheAssessmentSelfAssessed() throws Exception {
		// Person 97911 gets its own row here rather than going through HrmsJobs.employee, and the
		// run at 79 passes no session.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (97911, '00SAT_1', 'Employee SAT_1', '1', 'ACTIVE')");
		// The period starts in status ASSMNT_IN_PRGRS at stage SELF_ASSMNT; the assertion at 80
		// expects the status column to become SELF_ASSESSED.
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (97912, 97911, 2026, date '2026-01-01', date '2026-12-31', 801, 'ASSMNT_IN_PRGRS', 'SELF_ASSMNT', '1', true)");
		SelfAssessmentTechnicalForm form = new SelfAssessmentTechnicalForm();
		// Submit is set both on the form and as the request parameter command at 79.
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
		// The expected designation at 91 is "Role of " followed by this employee ID.
		HrmsJobs.employee("98781", "00SAT_8");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (98782, 98781, 2026, date '2026-01-01', date '2026-12-31', 801, 'ASSMNT_IN_PRGRS', 'SELF_ASSMNT', '1', true)");
		SelfAssessmentTechnicalForm form = new SelfAssessmentTechnicalForm();
		// 801 equals the feedback_periods_sk of row 98782, which ties the Open to that period.
		form.setFeedbackPeriodSK("801");
		HrmsJobs open = HrmsJobs.run(HrmsJobs.employeeSession("98781", "00SAT_8"), new SelfAssessmentTechnicalAction(), "/selfAssessmentTechnical", form, "Cmd", "Open");
		// The designation is read from the same form object that the Open filled.
		assertEquals(open.view(), "Role of 00SAT_8", form.getDesignation());
	}

	/** On each self assessment page an assessment saved, then found by its Search as the page then holds it (its fields from the answer), a
	 *  remark changed and submitted: that assessment is submitted with the change, its detail once. */
	@Test
	public void aFoundAssessmentChangedAfterItsSearchIsSubmitted() throws Exception {
		HrmsJobs.employee("98791", "00SAT_7");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus) values (98792, 98791, 2026, date '2026-01-01', date '2026-12-31', 801, 'ASSMNT_IN_PRGRS', 'SELF_ASSMNT', '1', true)");
		javax.servlet.http.HttpSession employee = HrmsJobs.employeeSession("98791", "00SAT_7");
		// Both actions use one employee and one period row, so the second action runs on data the
		// first one left behind.
		for (org.apache.struts.action.Action action : new org.apache.struts.action.Action[] { new SelfAssessmentTechnicalAction(), new SelfAssessmentNonTechnicalAction() }) {
			String page = action instanceof SelfAssessmentTechnicalAction ? "selfAssessmentTechnical" : "selfAssessmentNonTechnical";
			SelfAssessmentTechnicalForm form = new SelfAssessmentTechnicalForm();
			form.setFeedbackPeriodSK("801");
			HrmsJobs.run(employee, action, "/" + page, form, "Cmd", "Open");
			// A detail SK of 0 and an empty feedback SK make the saved remark a new detail row.
			form.setFeedbackDetailsXML("<ROOT><ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>801</hdnFeedbackMasterSK><hdnFeedbackSK></hdnFeedbackSK><feedRemark>Typed</feedRemark></ROW></ROOT>");
			form.setCommand("Save");
			HrmsJobs.run(employee, action, "/" + page, form, "Cmd", "Save");
			SelfAssessmentTechnicalForm opened = new SelfAssessmentTechnicalForm();
			opened.setFeedbackPeriodSK("801");
			HrmsJobs.run(employee, action, "/" + page, opened, "Cmd", "Open");
			// Search runs on the form the Open just filled, and HrmsSupport.found turns its answer
			// back into a form the way the page would hold it.
			SelfAssessmentTechnicalForm found = HrmsSupport.found(page, opened, HrmsJobs.run(employee, action, "/" + page, opened, "Cmd", "Search").out.toString());
			// If the answer does not carry the remark Typed, the replace changes nothing and the
			// check on Changed fails.
			found.setFeedbackDetailsXML(found.getFeedbackDetailsXML().replace("<feedRemark>Typed</feedRemark>", "<feedRemark>Changed</feedRemark>"));
			found.setCommand("Submit");
			HrmsJobs.run(employee, action, "/" + page, found, "Cmd", "Save", "command", "Submit");
			// The expected value reads as one distinct feedback, status Submitted, one detail row
			// and remark Changed; filtering on this page's feedback type keeps each action's rows
			// separate.
			assertEquals(page, "1 Submitted 1 Changed", HrmsSupport.value("select count(distinct f.feedback_sk) || ' ' || max(f.status) || ' ' || count(*) || ' ' || max(d.remark) from bap_feedback f "
					+ "join bap_feedback_detail d on d.feedback_sk = f.feedback_sk where f.raised_for_person_sk = 98791 and f.feedback_type_sk = " + form.getFeedbackTypeSK()));
		}
	}
}
