/*
 * Tests the confidential report action with seeded employees, feedback periods, approvers, reports
 * and prerequisites under fixed keys per test, in the 966xx range. Open must build the form for a
 * kind of report with its active questions. Submitting the supervisor's report completes the
 * supervisor's approver row and moves the period to the HOD stage. A report found by Search on a
 * fresh form and submitted must keep its single row, its detail and their stamps. The kinds the
 * hrms menu links open are read from home.jsp, and saving from them must leave the employee's self
 * assessment unchanged. Other tests check the employee details a search returns, and that the
 * reporting officer can find a report while a colleague cannot. The helper run posts a command
 * with the supervisor's technical report as the kind.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.ConfidentialReportForm;
import com.htc.iia.test.Web;

/**
 * Confidential reports: the screen opens on the form of a kind of report (its feedback type) with the
 * questions in force; the supervisor's report (a seeded feedback type) on a self assessment passes it to the HOD.
 */
public class ConfidentialReportActionTest {

	/**
	 * Set once by login and used by every test except the last, which opens employee sessions of
	 * its own.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	@Test
	public void theScreenOpensOnTheFormOfAKindOfReport() throws Exception {
		// A feedback type of the test's own, opened by its ID through the
		// confidentialReportTechnicalNonTechnical parameter below.
		HrmsSupport.execute("insert into bap_feedback_type (feedback_type_sk, feedback_type_id, company_id) values (nextval('bap_feedback_type_sq'), 'CRT_T_TECH', '1')");
		// An active ('Y') TEXT question; its ID must turn up among the technical labels the Open
		// puts on the request.
		HrmsSupport.execute("insert into bap_feedback_master (feedback_master_sk, feedback_master_id, control_type, status) values (nextval('bap_feedback_master_sq'), 'CRT_T_PUNCTUALITY', 'TEXT', 'Y')");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Open");
		parameters.put("confidentialReportTechnicalNonTechnical", "CRT_T_TECH");
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new ConfidentialReportAction().execute(Web.mapping("/confidentialReport"), new ConfidentialReportForm(), request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("success", forward.getName());
		assertNotNull(request.getAttribute("confidentialReportForm"));
		assertTrue(request.getAttribute("technicalLabels").toString(), request.getAttribute("technicalLabels").toString().contains("CRT_T_PUNCTUALITY"));
	}

	@Test
	public void theSupervisorsReportOnASelfAssessmentPassesItToTheHOD() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (96631, 'CRS_T1', 'Employee CRS_T1', '1', 'ACTIVE', 'N')");
		// The period has been self assessed and sits at stage CR_ASSMNT, waiting for the
		// supervisor's report.
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (96632, 96631, 2026, date '2026-01-01', date '2026-12-31', 801, 'SELF_ASSESSED', 'CR_ASSMNT', '1', true)");
		// Supervisor and HOD approver rows, both YET_TO_START; submitting completes the
		// supervisor's row.
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, status, company_id)"
				+ " values (96633, 96632, 'SUPERVISOR', 'YET_TO_START', '1'), (96634, 96632, 'HOD', 'YET_TO_START', '1')");
		// The insert-select takes the self assessment's type key from its seeded type ID, so the
		// key is not fixed here; if no type has that ID, no report row is inserted.
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 96635, feedback_type_sk, 96632, 96631, 'Submitted', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'SELF_T_ASSMNT'");
		// what the initiation prepares: the supervisor's report is a prerequisite of the period
		HrmsSupport.execute("insert into bap_process_prerequisite (process_prerequisite_sk, process_types_sk, status, object, object_reference, person_feed_back_periods_sk, company_id)"
				+ " select 96637, process_types_sk, 'YET_TO_START', 'PMA_PERSON_FB_PERIODS', 96632, 96632, '1' from bap_process_types where process_types_id = 'CR_SUP_ASSMNT'");
		ConfidentialReportForm form = new ConfidentialReportForm();
		// The supervisor's report type is looked up by its ID in the same way.
		form.setFeedbackTypeSK(HrmsSupport.value("select feedback_type_sk from bap_feedback_type where feedback_type_id = 'CRT_SUP_ASSMNT'"));
		form.setEmployeeSK("96631");
		form.setPersonFeedbackPeriodSK("96632");
		// The supervisor's approver row, whose status the submit must set to COMPLETED.
		form.setPersonFeedbackPeriodApproversSK("96633");
		// Detail and feedback keys 0 mark a new report with a new detail; 801 is the question
		// master key the rows refer to.
		form.setFeedbackDetailsXML("<ROOT><ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>801</hdnFeedbackMasterSK><hdnFeedbackSK>0</hdnFeedbackSK><feedRemark>Good</feedRemark></ROW></ROOT>");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Submit");
		parameters.put("confidentialReportTechnicalNonTechnical", "CRT_SUP_ASSMNT");
		HttpServletRequest request = Web.request(parameters, session);
		java.io.StringWriter out = new java.io.StringWriter();
		// The action writes its answer to out, which serves as the failure message if the statuses
		// below are wrong.
		new ConfidentialReportAction().execute(Web.mapping("/confidentialReport"), form, request, HrmsSupport.response(out));
		assertEquals(out.toString(), "COMPLETED", HrmsSupport.value("select status from bap_person_feedback_period_approver where person_feedback_period_approver_sk = 96633"));
		assertEquals("HOD", HrmsSupport.value("select stage from bap_person_feedback_period where person_feedback_period_sk = 96632"));
	}

	/** A report saved, found on a fresh page (Search, the page filling its fields from the answer) and submitted as found: one report, its details once, their stamps kept. */
	@Test
	public void aReportFoundOnItsPageIsSubmittedAsFound() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (96641, 'CRS_T2', 'Employee CRS_T2', '1', 'ACTIVE', 'N')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (96642, 96641, 2026, date '2026-01-01', date '2026-12-31', 801, 'SELF_ASSESSED', 'CR_ASSMNT', '1', true)");
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, status, company_id)"
				+ " values (96643, 96642, 'SUPERVISOR', 'YET_TO_START', '1'), (96644, 96642, 'HOD', 'YET_TO_START', '1')");
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 96645, feedback_type_sk, 96642, 96641, 'Submitted', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'SELF_T_ASSMNT'");
		HrmsSupport.execute("insert into bap_process_prerequisite (process_prerequisite_sk, process_types_sk, status, object, object_reference, person_feed_back_periods_sk, company_id)"
				+ " select 96647, process_types_sk, 'YET_TO_START', 'PMA_PERSON_FB_PERIODS', 96642, 96642, '1' from bap_process_types where process_types_id = 'CR_SUP_ASSMNT'");
		ConfidentialReportForm form = new ConfidentialReportForm();
		form.setFeedbackTypeSK(HrmsSupport.value("select feedback_type_sk from bap_feedback_type where feedback_type_id = 'CRT_SUP_ASSMNT'"));
		form.setEmployeeSK("96641");
		form.setPersonFeedbackPeriodSK("96642");
		form.setFeedbackDetailsXML("<ROOT><ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>801</hdnFeedbackMasterSK><hdnFeedbackSK>0</hdnFeedbackSK><feedRemark>Good</feedRemark></ROW></ROOT>");
		// The first save writes the report and its detail as new rows.
		run("Save", form, new java.io.StringWriter());
		// Concatenates the keys, creators and creation times of the report and its detail; an
		// unchanged value after the submit means neither row was replaced or re-stamped.
		String stamps = "select f.feedback_sk || f.user_created || f.date_created || d.feedback_detail_sk || d.user_created || d.date_created from bap_feedback f join bap_feedback_detail d on d.feedback_sk = f.feedback_sk where f.person_feedback_period_sk = 96642";
		String saved = HrmsSupport.value(stamps);

		// the page posts its form's employee and periods (the current one as Open gave it) and the kind of report its menu link opened it with
		ConfidentialReportForm find = new ConfidentialReportForm();
		java.io.StringWriter out = new java.io.StringWriter();
		// The fresh form has nothing set; employee, period and feedback period arrive only as
		// request parameters, the way the page posts them.
		run("Search", find, out, "employeeSK", "96641", "personFeedbackPeriodSK", "96642", "feedbackPeriodSK", "801");
		// The search answer is handed to PurchaseSupport, whose found fills a fresh form from it
		// as the named page would.
		com.htc.iia.purchase.PurchaseSupport.written = out.toString();
		ConfidentialReportForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/confidentialReport", new ConfidentialReportForm());
		// The supervisor's approver key is set on the found form before submitting, as in the
		// submit test above.
		found.setPersonFeedbackPeriodApproversSK("96643");
		out = new java.io.StringWriter();
		run("Submit", found, out);
		assertEquals(out.toString(), saved, HrmsSupport.value(stamps));
		// Grouping by stage over report and detail rows gives "HOD 1": the period moved to HOD,
		// with one report holding one detail.
		assertEquals("HOD 1", HrmsSupport.value("select p.stage || ' ' || count(*) from bap_person_feedback_period p join bap_feedback f on f.person_feedback_period_sk = p.person_feedback_period_sk"
				+ " join bap_feedback_detail d on d.feedback_sk = f.feedback_sk where p.person_feedback_period_sk = 96642 group by p.stage"));
	}

	/** The report the hrms menu link opens is the supervisor's: saved from it, it is a report of its own and the employee's self assessment stays as he wrote it. */
	@Test
	public void theMenuLinksReportLeavesTheSelfAssessmentAlone() throws Exception {
		String home = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/hrm/home.jsp").toPath()), "UTF-8");
		// The lazy .*? with DOTALL stops at the first confidentialReport Open link in the page,
		// and the whole file is replaced by that link's kind; if no link matches, replaceAll
		// returns the file unchanged.
		String kind = home.replaceAll("(?s).*?/confidentialReport\\.do\\?Cmd=Open&confidentialReportTechnicalNonTechnical=(\\w+).*", "$1");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (96651, 'CRS_T3', 'Employee CRS_T3', '1', 'ACTIVE', 'N')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (96652, 96651, 2026, date '2026-01-01', date '2026-12-31', 801, 'SELF_ASSESSED', 'CR_ASSMNT', '1', true)");
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 96655, feedback_type_sk, 96652, 96651, 'Submitted', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'SELF_T_ASSMNT'");
		// The employee's own remark on question 801, which must survive the supervisor's save.
		HrmsSupport.execute("insert into bap_feedback_detail (feedback_detail_sk, feedback_sk, master_sk, remark) values (96656, 96655, 801, 'My own words')");
		// No feedback type key is set on the form, so the kind reaches the action only through the
		// parameter read from the menu.
		ConfidentialReportForm form = new ConfidentialReportForm();
		form.setEmployeeSK("96651");
		form.setPersonFeedbackPeriodSK("96652");
		form.setFeedbackDetailsXML("<ROOT><ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>801</hdnFeedbackMasterSK><hdnFeedbackSK>0</hdnFeedbackSK><feedRemark>Supervisor's words</feedRemark></ROW></ROOT>");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		parameters.put("confidentialReportTechnicalNonTechnical", kind);
		java.io.StringWriter out = new java.io.StringWriter();
		new ConfidentialReportAction().execute(Web.mapping("/confidentialReport"), form, Web.request(parameters, session), HrmsSupport.response(out));
		// Ordering by type ID descending puts SELF_T_ASSMNT before CRT_SUP_ASSMNT, so the expected
		// string shows two reports: the self assessment with its own words, then the supervisor's
		// with his.
		assertEquals(out.toString(), "SELF_T_ASSMNT My own words,CRT_SUP_ASSMNT Supervisor's words", HrmsSupport.value("select string_agg(t.feedback_type_id || ' ' || d.remark, ',' order by t.feedback_type_id desc)"
				+ " from bap_feedback f join bap_feedback_type t on t.feedback_type_sk = f.feedback_type_sk join bap_feedback_detail d on d.feedback_sk = f.feedback_sk where f.person_feedback_period_sk = 96652"));
	}

	/** The hrms menu's non-technical report link opens the supervisor's non-technical report: saved from it, it is a report of its own beside the employee's non-technical self assessment. */
	@Test
	public void theMenusNonTechnicalLinkOpensTheSupervisorsNonTechnicalReport() throws Exception {
		String home = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/hrm/home.jsp").toPath()), "UTF-8");
		// The pattern is anchored on the link text "Confidential Report Non Technical", so the
		// kind captured is the one from the link with that text rather than the first link; the
		// greedy .* takes the last such link if there are several.
		String kind = home.replaceAll("(?s).*/confidentialReport\\.do\\?Cmd=Open&confidentialReportTechnicalNonTechnical=(\\w+)\">Confidential Report Non Technical<.*", "$1");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status, prs_delete_flag) values (96661, 'CRS_T4', 'Employee CRS_T4', '1', 'ACTIVE', 'N')");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (96662, 96661, 2026, date '2026-01-01', date '2026-12-31', 801, 'SELF_ASSESSED', 'CR_ASSMNT', '1', true)");
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 96665, feedback_type_sk, 96662, 96661, 'Submitted', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'SELF_NT_ASSMNT'");
		HrmsSupport.execute("insert into bap_feedback_detail (feedback_detail_sk, feedback_sk, master_sk, remark) values (96666, 96665, 801, 'My own words')");
		ConfidentialReportForm form = new ConfidentialReportForm();
		form.setEmployeeSK("96661");
		form.setPersonFeedbackPeriodSK("96662");
		form.setFeedbackDetailsXML("<ROOT><ROW><hdnFeedbackDetailSK>0</hdnFeedbackDetailSK><hdnFeedbackMasterSK>801</hdnFeedbackMasterSK><hdnFeedbackSK>0</hdnFeedbackSK><feedRemark>Supervisor's words</feedRemark></ROW></ROOT>");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Save");
		parameters.put("confidentialReportTechnicalNonTechnical", kind);
		java.io.StringWriter out = new java.io.StringWriter();
		new ConfidentialReportAction().execute(Web.mapping("/confidentialReport"), form, Web.request(parameters, session), HrmsSupport.response(out));
		// Same check as the technical test, with the non-technical self assessment and
		// CRNT_SUP_ASSMNT as the supervisor's report.
		assertEquals(out.toString(), "SELF_NT_ASSMNT My own words,CRNT_SUP_ASSMNT Supervisor's words", HrmsSupport.value("select string_agg(t.feedback_type_id || ' ' || d.remark, ',' order by t.feedback_type_id desc)"
				+ " from bap_feedback f join bap_feedback_type t on t.feedback_type_sk = f.feedback_type_sk join bap_feedback_detail d on d.feedback_sk = f.feedback_sk where f.person_feedback_period_sk = 96662"));
	}

	/** A report searched on its page before the supervisor wrote it: the page shows whose it is, his employee ID and designation (his primary role). */
	@Test
	public void aSearchShowsTheEmployeesIdAndDesignation() throws Exception {
		// The expected designation below is "Role of CRS_T5", and the page must show it as the
		// employee's primary role.
		com.htc.iia.hrms.HrmsJobs.employee("96671", "CRS_T5");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (96672, 96671, 2026, date '2026-01-01', date '2026-12-31', 801, 'SELF_ASSESSED', 'CR_ASSMNT', '1', true)");
		java.io.StringWriter out = new java.io.StringWriter();
		// No approver, report or detail rows are seeded, so the search runs before any
		// supervisor's report exists.
		run("Search", new ConfidentialReportForm(), out, "employeeSK", "96671", "personFeedbackPeriodSK", "96672", "feedbackPeriodSK", "801");
		com.htc.iia.purchase.PurchaseSupport.written = out.toString();
		ConfidentialReportForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/confidentialReport", new ConfidentialReportForm());
		// The employee ID and designation are read from the form refilled from the answer, not
		// from the raw text.
		assertEquals(out.toString(), "CRS_T5 Role of CRS_T5", found.getEmployeeId() + " " + found.getDesignation());
	}

	/** A report written on an employee is found on its page by his reporting officer (the period's supervisor), not by a colleague who gives the employee's key and period. */
	@Test
	public void aReportIsFoundByTheReportingOfficerNotByAColleague() throws Exception {
		com.htc.iia.hrms.HrmsJobs.employee("96681", "CRS_T6");
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, company_id, currentstatus)"
				+ " values (96682, 96681, 2026, date '2026-01-01', date '2026-12-31', 801, 'SELF_ASSESSED', 'CR_ASSMNT', '1', true)");
		// The period's supervisor is person 96684, the first user below.
		HrmsSupport.execute("insert into bap_person_feedback_period_approver (person_feedback_period_approver_sk, person_feedback_periods_sk, stage, status, company_id, person_sk)"
				+ " values (96683, 96682, 'SUPERVISOR', 'YET_TO_START', '1', 96684)");
		// A draft supervisor's report with one detail; its remark is the text looked for in each
		// answer.
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 96685, feedback_type_sk, 96682, 96681, 'Draft', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'CRT_SUP_ASSMNT'");
		HrmsSupport.execute("insert into bap_feedback_detail (feedback_detail_sk, feedback_sk, master_sk, remark) values (96686, 96685, 801, 'Careful at work')");
		// Both users post the same parameters: the kind, the employee's key and the period.
		Map<String, String> parameters = new HashMap<String, String>(com.htc.iia.hrms.HrmsJobs.parameters("Cmd", "Search", "confidentialReportTechnicalNonTechnical", "CRT_SUP_ASSMNT",
				"employeeSK", "96681", "personFeedbackPeriodSK", "96682", "feedbackPeriodSK", "801"));
		String[] answers = new String[2];
		// 96684 is the period's supervisor; 96687 is linked to nothing seeded here and stands for
		// a colleague.
		String[] users = { "96684", "96687" };
		for (int i = 0; i < users.length; i++) {
			// an employee's session: none of the administrator's roles
			HttpSession employee = com.htc.iia.hrms.HrmsJobs.employeeSession(users[i], "CRS_U" + i);
			((com.htc.iia.co.security.login.UserProfile) employee.getAttribute("userProfile")).setRole(new java.util.ArrayList<Object>());
			java.io.StringWriter out = new java.io.StringWriter();
			new ConfidentialReportAction().execute(Web.mapping("/confidentialReport"), new ConfidentialReportForm(), Web.request(parameters, employee), HrmsSupport.response(out));
			answers[i] = out.toString();
		}
		// The supervisor's answer holds the report's remark; the colleague's does not, though he
		// sent the same keys.
		assertTrue(answers[0], answers[0].contains("Careful at work"));
		assertTrue(answers[1], !answers[1].contains("Careful at work"));
	}

	/** A command as the page posts it to the action, with the kind of report and these request parameters (name, value pairs). */
	private static void run(String command, ConfidentialReportForm form, java.io.StringWriter out, String... pairs) throws Exception {
		// The pairs go in first, so Cmd and the kind put after them always win over a pair of the
		// same name.
		Map<String, String> parameters = new HashMap<String, String>(com.htc.iia.hrms.HrmsJobs.parameters(pairs));
		parameters.put("Cmd", command);
		// Every call through this helper uses the supervisor's technical report as its kind.
		parameters.put("confidentialReportTechnicalNonTechnical", "CRT_SUP_ASSMNT");
		new ConfidentialReportAction().execute(Web.mapping("/confidentialReport"), form, Web.request(parameters, session), HrmsSupport.response(out));
	}
}
