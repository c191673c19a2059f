package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.AssessmentInitiationForm;
import com.htc.iia.test.Web;

/**
 * Assessment initiation: the screen opens on the assessment period that holds today; an assessment saved again gives each
 * approver its own stage's person.
 */
public class AssessmentInitiationActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	@Test
	public void theScreenOpensOnTheCurrentAssessmentPeriod() throws Exception {
		String period = HrmsSupport.value("select nextval('bap_feedback_periods_sq')");
		HrmsSupport.execute("insert into pma_feedback_periods (fbp_sk, feedback_id, fbp_from_date, fbp_to_date, company_id) values (" + period
				+ ", 'AIN_T_PERIOD', current_date - 30, current_date + 30, 1)");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Find");
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new AssessmentInitiationAction().execute(Web.mapping("/assessmentInitiation"), new AssessmentInitiationForm(),
				request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("success", forward.getName());
		// the period that holds today (this one, or another such period)
		Object shown = request.getAttribute("payPeriodSK");
		assertNotNull(shown);
		assertEquals(HrmsSupport.value("select feedback_id from pma_feedback_periods where fbp_sk = " + shown + " and current_date between fbp_from_date and fbp_to_date"),
				request.getAttribute("assessmentPeriod"));
		assertEquals(HrmsSupport.value("select to_char(fbp_from_date, 'DD/MM/YYYY') from pma_feedback_periods where fbp_sk = " + shown),
				request.getAttribute("assessmentFromDate"));
	}

	/** The assessment mail names the user who initiated it: a user name finds the person whose party is that user's. */
	@Test
	public void theInitiatingUserIsFoundByUserName() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk) select 9945, 'AIU01', 'Initiating User', '1', 2 "
				+ "where not exists (select 1 from pma_persons where prs_aa_party_sk = 2)");
		com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl dao = com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl.getInstance(null);
		assertNotNull(dao.getPersonWithUserID("ADMIN"));
		assertNotNull(dao.getPersonSKByPersonID("ADMIN"));
		// the person goes again: later logins of ADMIN would take him, who has no department or role
		HrmsSupport.execute("delete from pma_persons where prs_sk = 9945");
	}

	/** A user whose party has no person (as ADMIN on a fresh database) is named from the party, not left to fail the mail. */
	@Test
	public void aUserWithoutAPersonIsNamedFromItsParty() throws Exception {
		HrmsSupport.execute("insert into bap_party (party_sk, name, description) values (99461, 'AIU_NOPRS', 'User Without Person')");
		assertEquals("User Without Person", com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl.getInstance(null).getPersonWithUserID("aiu_noprs"));
	}

	/** Struts fills the form from every field the page posts, the basic left empty as a browser posts it, and the save goes on. */
	@Test
	public void aSaveWithTheBasicLeftEmptyIsFilledAndSaved() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_delete_flag) values (99463, 'AIB01', 'Basic Empty', '1', 'N')");
		Map<String, String> parameters = new HashMap<String, String>();
		for (String field : new String[] { "CRSubmitted", "HODPersonSK", "HODRecommendations", "assessmentCommittee", "assessmentCommitteeSK", "assessmentFromDate",
				"assessmentPeriod", "assessmentToDate", "basic", "committeeAssignmentSK", "directorSK", "feedbackPeriodTypeSK", "headOfDepartment", "interviewRequired",
				"personFeedbackPeriodApproverSK", "personFeedbackPeriodSK", "personID", "personName", "personSK", "processPrerequisiteSK", "remarks", "reportingTo",
				"reportingToPersonSK", "selfAssessmentSubmitted", "status" }) {
			parameters.put(field, "");
		}
		parameters.put("Cmd", "Save");
		parameters.put("payPeriodSK", "99461");
		// his assessment date lies after the period: his next assessment date is stored
		parameters.put("assessmentInitiationXML", "<ROOT><ROW><personSK>99463</personSK><assessmentDate>01/01/2030</assessmentDate><assessmentFromDate>01/01/2026</assessmentFromDate>"
				+ "<assessmentToDate>31/12/2026</assessmentToDate><assessmentCommitteeSK>99462</assessmentCommitteeSK><payPeriodSK>99461</payPeriodSK></ROW></ROOT>");
		HttpServletRequest request = com.htc.iia.components.ComponentsSupport.request(parameters, session);
		AssessmentInitiationForm form = new AssessmentInitiationForm();
		org.apache.struts.util.RequestUtils.populate(form, request);
		ActionForward forward = new AssessmentInitiationAction().execute(Web.mapping("/assessmentInitiation"), form, request, null);
		assertEquals("find", forward.getName());
		assertEquals("2030-01-01", HrmsSupport.value("select to_char(prs_next_assess_date, 'YYYY-MM-DD') from pma_persons where prs_sk = 99463"));
	}

	/** An assessment saved again in its supervisor's stage (its approvers stored in stage order) gives each approver row the person of its own stage. */
	@Test
	public void anAssessmentSavedAgainKeepsEachApproverAtItsStage() throws Exception {
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, status, stage, company_id, currentstatus) "
				+ "values (99471, 99472, 2026, date '2026-01-01', date '2026-12-31', 'ASSMNT_IN_PRGRS', 'SUPERVISOR', '1', 'true')");
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, company_id) values "
				+ "(99473, 99471, 'SUPERVISOR', '1'), (99474, 99471, 'HOD', '1'), (99475, 99471, 'COMMITTEE', '1'), (99476, 99471, 'DIRECTOR', '1')");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		parameters.put("payPeriodSK", "99461");
		parameters.put("assessmentInitiationXML", "<ROOT><ROW><personFeedbackPeriodSK>99471</personFeedbackPeriodSK><personSK>99472</personSK><assessmentDate>01/06/2026</assessmentDate>"
				+ "<assessmentFromDate>01/01/2026</assessmentFromDate><assessmentToDate>31/12/2026</assessmentToDate><assessmentCommitteeSK>99462</assessmentCommitteeSK>"
				+ "<payPeriodSK>99461</payPeriodSK><reportingToPersonSK>99477</reportingToPersonSK><HODPersonSK>99478</HODPersonSK><directorSK>99479</directorSK></ROW></ROOT>");
		HttpServletRequest request = com.htc.iia.components.ComponentsSupport.request(parameters, session);
		AssessmentInitiationForm form = new AssessmentInitiationForm();
		org.apache.struts.util.RequestUtils.populate(form, request);
		ActionForward forward = new AssessmentInitiationAction().execute(Web.mapping("/assessmentInitiation"), form, request, null);
		assertEquals("find", forward.getName());
		assertEquals("SUPERVISOR:99477 HOD:99478 COMMITTEE: DIRECTOR:99479", HrmsSupport.value("select string_agg(stage || ':' || coalesce(cast(person_sk as varchar), ''), ' ' "
				+ "order by person_feedback_period_approver_sk) from bap_person_feedback_period_approver where person_feedback_periods_sk = 99471"));
	}
}
