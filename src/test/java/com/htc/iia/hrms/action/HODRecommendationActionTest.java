/*
 * Runs the HOD recommendation action against seeded appraisal rows and checks the stage, the mail
 * and the saved feedback it leaves. The submit test seeds the assessed employee with his role and
 * department and a committee of one member. It also seeds a period at the HOD stage with four
 * approver stages, a submitted self assessment and a pending prerequisite. It then submits as a
 * separate HOD login and waits for the committee's mail. The save test runs Find, turns its output
 * back into a form with HrmsSupport.found, and saves. It repeats that round, so the second save
 * must update the feedback it found rather than add rows.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.HODRecommendationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * HOD recommendation: the screen opens with the assessment period of the HOD assessment feedback
 * type; the HOD's submit passes the assessment to the committee, whose members are mailed the
 * assessed employee.
 */
public class HODRecommendationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		// Open is run without a session argument, and only the forward path is checked.
		HrmsJobs open = HrmsJobs.run(new HODRecommendationAction(), "/hodRecommendation", new HODRecommendationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/hodRecommendation.jsp", open.forward.getPath());
	}

	@Test
	public void theSubmitMailsTheCommitteeTheAssessedEmployee() throws Exception {
		HrmsJobs.session();
		// Starts the mail server whose received mails SecuritySupport.mailsTaken counts below.
		SecuritySupport.mailServer();
		// the assessed employee, his designation in his department (the employee page's Job tab)
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_label, orgs_company_id) values (97850, 'HODM_T', 'Assessed department', 'Assessed department', '1')");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (97851, 'HODM1', 'Employee HODM1', '1', 'ACTIVE', 'N')");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (97851, 'HODM_R', 'Assessed designation')");
		HrmsSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values (97851, 97851, 97851, 97850, 'Y', '1', 'ACTIVE')");
		// the committee of his assessment period, one member with his login's mail
		HrmsSupport.execute("insert into bap_party (party_sk, name, email_id) values (97852, 'HODM2', 'hodm.member@example.com')");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk) values (97852, 'HODM2', 'Member HODM2', '1', 97852)");
		// The assignment links committee 97853 to the feedback periods object with reference
		// 97850, the same key that the period row below carries as feedback_periods_sk.
		HrmsSupport.execute("insert into pma_committee_assignment (cmas_sk, cmas_prsg_sk, cmas_object_id, cmas_object_ref, cmas_company_id) values (97853, 97853, 'PMA_FEEDBACK_PERIODS', 97850, '1')");
		// The member is person 97852, whose party row holds the address the mail must reach.
		HrmsSupport.execute("insert into pma_person_group_members (committee_member_sk, committee_sk, person_sk, name, can_approve, company_id) values (97853, 97853, 97852, 'Member HODM2', 'Y', '1')");
		// what the initiation, the self assessment and the supervisor's report leave: the period at the HOD
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (97854, 97851, 2026, date '2026-01-01', date '2026-12-31', 97850, 'SELF_ASSESSED', 'HOD', '1', true)");
		// Only the SUPERVISOR stage is COMPLETED; row 97856, the HOD stage, is the approver row
		// the form names below.
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, status, company_id)"
				+ " values (97855, 97854, 'SUPERVISOR', 'COMPLETED', '1'), (97856, 97854, 'HOD', 'YET_TO_START', '1'), (97857, 97854, 'COMMITTEE', 'YET_TO_START', '1'), (97858, 97854, 'DIRECTOR', 'YET_TO_START', '1')");
		// The self assessment's type key is read from bap_feedback_type by its ID rather than
		// written as a number.
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 97859, feedback_type_sk, 97854, 97851, 'Submitted', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'SELF_T_ASSMNT'");
		// The pending prerequisite's process type is likewise taken by its ID, CR_HOD_ASSMNT, and
		// points at period 97854.
		HrmsSupport.execute("insert into bap_process_prerequisite (process_prerequisite_sk, process_types_sk, status, object, object_reference, person_feed_back_periods_sk, company_id)"
				+ " select 97860, process_types_sk, 'YET_TO_START', 'PMA_PERSON_FB_PERIODS', 97854, 97854, '1' from bap_process_types where process_types_id = 'CR_HOD_ASSMNT'");
		HODRecommendationForm form = new HODRecommendationForm();
		form.setCommand("Submit");
		form.setEmployeeSK("97851");
		form.setPersonFeedbackPeriodSK("97854");
		form.setPersonFeedbackPeriodApproversSK("97856");
		// One ROW per feedback item: the detail and feedback keys are 0 as on a page with nothing
		// saved yet, the master key names the item and feedRemark carries the text.
		form.setFeedbackDetailsXML("<ROOT><ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>801</hdnFeedbackMasterSK><hdnFeedbackSK>0</hdnFeedbackSK><feedRemark>Recommended</feedRemark></ROW></ROOT>");
		// the HOD, signed on with his own login (named by his employee ID)
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (97861, 'HODM3', 'Head HODM3', '1')");
		javax.servlet.http.HttpSession hod = HrmsJobs.employeeSession("97861", "HODM3");
		((com.htc.iia.co.security.login.UserProfile) hod.getAttribute("userProfile")).setUserName("HODM3");
		try {
			HrmsJobs submit = HrmsJobs.run(hod, new HODRecommendationAction(), "/hodRecommendation", form, "Cmd", "Submit");
			// COMMITEE_ASSMT, spelled as the action stores it, is the stage the submit must move
			// the period to; the action's output is the failure message.
			assertEquals(submit.out.toString(), "COMMITEE_ASSMT", HrmsSupport.value("select stage from bap_person_feedback_period where person_feedback_period_sk = 97854"));
			// The mail may arrive after the request returns, so this polls up to 60 times at 250
			// ms, about 15 seconds, before the checks.
			for (int wait = 0; wait < 60 && SecuritySupport.mailsTaken("hodm.member@example.com", "Subject: Hod recommendation") == 0; wait++) {
				Thread.sleep(250);
			}
			// the mail names the employee, his designation, department and period: no placeholder is left
			assertEquals(1, SecuritySupport.mailsTaken("hodm.member@example.com", "Subject: Hod recommendation", "Employee id: HODM1", "Designation: Assessed designation",
					"Department: Assessed department", "Pay period: 01/01/2026 - 31/12/2026"));
			assertEquals(0, SecuritySupport.mailsTaken("hodm.member@example.com", "@param"));
		} finally {
			// the period leaves the committee's list, which other tests count
			HrmsSupport.execute("delete from bap_person_feedback_period_approver where person_feedback_periods_sk = 97854");
			HrmsSupport.execute("delete from bap_person_feedback_period where person_feedback_period_sk = 97854");
		}
	}

	/** A recommendation found (none yet) and saved, found on a fresh page (Find) and saved as found with a remark changed: one feedback, its details once, their stamps kept. */
	@Test
	public void aRecommendationFoundOnItsPageIsSavedAsFound() throws Exception {
		// Employee 97871 and period 97874 are seeded with a submitted self assessment but no
		// recommendation, so the first Find has nothing saved to show.
		HrmsJobs.session();
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (97871, 'HODF1', 'Employee HODF1', '1', 'ACTIVE', 'N')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (97874, 97871, 2026, date '2026-01-01', date '2026-12-31', 97870, 'SELF_ASSESSED', 'HOD', '1', true)");
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 97879, feedback_type_sk, 97874, 97871, 'Submitted', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'SELF_T_ASSMNT'");
		HODRecommendationForm form = new HODRecommendationForm();
		form.setEmployeeSK("97871");
		form.setPersonFeedbackPeriodSK("97874");
		// the HOD's Find before any recommendation leaves the employee and period typed for the Save
		HrmsJobs first = HrmsJobs.run(new HODRecommendationAction(), "/hodRecommendation", form, "Cmd", "Find", "personFeedbackPeriodSK", "97874", "feedbackPeriodSK", "97870");
		// found rebuilds a form from the page Find wrote, so the Save posts what the page would
		// show.
		form = HrmsSupport.found("hodRecommendation", form, first.out.toString());
		// Both keys must come back through the page even though no recommendation exists yet.
		assertEquals(first.out.toString(), "97871 97874", form.getEmployeeSK() + " " + form.getPersonFeedbackPeriodSK());
		form.setCommand("Save");
		// Two new items, masters 801 and 802, are meant to make two detail rows under one
		// feedback.
		form.setFeedbackDetailsXML("<ROOT><ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>801</hdnFeedbackMasterSK><hdnFeedbackSK>0</hdnFeedbackSK><feedRemark>Recommended</feedRemark></ROW>"
				+ "<ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>802</hdnFeedbackMasterSK><hdnFeedbackSK>0</hdnFeedbackSK><feedRemark>Good</feedRemark></ROW></ROOT>");
		HrmsJobs.run(new HODRecommendationAction(), "/hodRecommendation", form, "Cmd", "Save");
		// One string of every feedback and detail key with its creator and creation time, ordered
		// by detail key; the same string after the second save shows the rows were updated in
		// place with their stamps kept.
		String stamps = "select string_agg(f.feedback_sk || f.user_created || f.date_created || d.feedback_detail_sk || d.user_created || d.date_created, ' ' order by d.feedback_detail_sk) from bap_feedback f join bap_feedback_detail d on d.feedback_sk = f.feedback_sk where f.person_feedback_period_sk = 97874";
		// Taken after the first save, as the value the second save must leave unchanged.
		String saved = HrmsSupport.value(stamps);

		HODRecommendationForm find = new HODRecommendationForm();
		find.setEmployeeSK("97871");
		find.setPersonFeedbackPeriodSK("97874");
		// the page posts its form's fields and the feedback period
		HrmsJobs found = HrmsJobs.run(new HODRecommendationAction(), "/hodRecommendation", find, "Cmd", "Find", "personFeedbackPeriodSK", "97874", "feedbackPeriodSK", "97870");
		// The second save starts from a blank form filled only from the page, so every key it
		// posts is one the Find returned.
		HODRecommendationForm again = HrmsSupport.found("hodRecommendation", new HODRecommendationForm(), found.out.toString());
		again.setCommand("Save");
		// Only master 802's remark changes, so any difference in stamps or counts comes from how
		// the found keys are saved.
		again.setFeedbackDetailsXML(again.getFeedbackDetailsXML().replace("<feedRemark>Good</feedRemark>", "<feedRemark>Very good</feedRemark>"));
		HrmsJobs save = HrmsJobs.run(new HODRecommendationAction(), "/hodRecommendation", again, "Cmd", "Save");
		assertEquals(save.out.toString(), saved, HrmsSupport.value(stamps));
		// Expects one feedback, two details and master 802's new remark; a second insert of either
		// item would raise the counts.
		assertEquals(save.out.toString(), "1 2 Very good", HrmsSupport.value("select count(distinct f.feedback_sk) || ' ' || count(*) || ' ' || max(d.remark) filter (where d.master_sk = 802) from bap_feedback f join bap_feedback_detail d on d.feedback_sk = f.feedback_sk where f.person_feedback_period_sk = 97874"));
	}
}
