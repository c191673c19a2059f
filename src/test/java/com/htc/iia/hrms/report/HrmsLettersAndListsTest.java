/*
 * Renders letters and student lists as PDF and looks in the extracted text for IDs the test
 * seeded. Letters run either straight through a Struts action (the letter helper) or through
 * HrmsJobs.report, where hdnRPTControllerName picks the report. The candidate and student helpers
 * insert a vacancy, a person and their link row all under one key. Each test passes its own key,
 * so the text it looks for, such as CND9761, belongs to that test only.
 */
package com.htc.iia.hrms.report;

import static org.junit.Assert.assertTrue;

import org.apache.struts.action.Action;
import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.action.AppointmentLetterAction;
import com.htc.iia.hrms.action.CallLetterReportAction;
import com.htc.iia.test.Web;

/**
 * Recruitment and assessment letters: through their actions (appointment, call) and as PDF reports of
 * the report servlet (appointment letter, assessment result letter); the student lists by centre and by subject.
 */
public class HrmsLettersAndListsTest {

	/** A vacancy with one candidate who has reached this stage (pma_persons.prs_status). */
	private static void candidate(String sk, String stage) throws Exception {
		// vacn_year comes from the database clock (extract(year from now())) rather than a fixed
		// year.
		HrmsSupport.execute("insert into pma_vacancies (vacn_sk, vacn_id, vacn_description, vacn_company_id, vacn_year, vacn_ro_sk) values (" + sk + ", 'JV" + sk
				+ "', 'Letter vacancy', '1', extract(year from now()), 3)");
		// The person's ID is CND followed by the key; for example, key 9761 gives CND9761, which
		// the PDF text is searched for. The stage goes into prs_status.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (" + sk + ", 'CND" + sk + "', 'Candidate " + sk
				+ "', '1', '" + stage + "')");
		// One key serves as the link's own key, the person and the applied vacancy, which ties the
		// three rows together.
		HrmsSupport.execute("insert into bap_vacancy_candidate (person_vacancy_sk, person_sk, applied_vacancy_sk, process_status, company_id) values (" + sk + ", " + sk
				+ ", " + sk + ", 'Approved', '1')");
	}

	/**
	 * Sets the servlet on the action, then calls execute with the mapping for path, a null form
	 * and a request built from the pairs and HrmsJobs.session(). The action writes into the
	 * Download's response, which the caller turns into PDF text.
	 */
	private static HrmsJobs.Download letter(Action action, String path, String... pairs) throws Exception {
		action.setServlet(HrmsJobs.warServlet());
		HrmsJobs.Download download = new HrmsJobs.Download();
		action.execute(Web.mapping(path), null, Web.request(HrmsJobs.parameters(pairs), HrmsJobs.session()), download.response);
		return download;
	}

	@Test
	public void theAppointmentLetterOfACandidateWhoAcceptedTheOffer() throws Exception {
		candidate("9761", "OFFER_ACCEPTED");
		String text = letter(new AppointmentLetterAction(), "/appointmentLetter", "Cmd", "report", "vacancySK", "9761").pdfText();
		assertTrue(text, text.contains("CND9761"));
	}

	@Test
	public void theCallLetterOfAScreenedCandidate() throws Exception {
		// Nothing is seeded for this letter: every detail, including the candidate's ID, arrives
		// as a request parameter. The command parameter is lowercase cmd here, unlike the
		// appointment letter's Cmd.
		String text = letter(new CallLetterReportAction(), "/callLetterReport", "cmd", "report", "designation", "Assistant", "stageID", "SCREENING", "reportingDate",
				"20/12/2026 10:00", "dateOfApplication", "01/12/2026", "vacancyCode", "JV9762", "vacancyType", "Administrative", "candidateID", "CND9762",
				"candidateName", "Candidate 9762", "count", "1").pdfText();
		assertTrue(text, text.contains("JV9762"));
	}

	@Test
	public void theAppointmentLetterReportAsPdf() throws Exception {
		candidate("9763", "OFFER_ACCEPTED");
		// The candidate is seeded the same way as for the action above; here the report servlet
		// renders the letter, chosen by hdnRPTControllerName.
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "192", "outputFormat", "PDF", "vacancySK", "9763");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("CND9763"));
	}

	@Test
	public void theAssessmentResultLetterReportAsPdf() throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (9764, 'ASR9764', 'Assessed 9764', '1')");
		// pay_period_sk 9764 is the value posted as hdnPayPeriodSK below. The row's source is
		// ASSESSMENT.
		HrmsSupport.execute("insert into bap_employee_increment (person_increment_sk, person_sk, pay_period_sk, increment_date, number_of_increment, source, company_id) "
				+ "values (9764, 9764, 9764, '2026-04-01', 1, 'ASSESSMENT', '1')");
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "190", "outputFormat", "PDF", "hdnPayPeriodSK", "9764");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("ASR9764"));
	}

	/** A student of a vacancy (pma_student) at the first exam centre, with a subject and a qualification. */
	private static void student(String sk) throws Exception {
		candidate(sk, "SELECTED");
		// min(centre_sk) always yields exactly one row, so exactly one student row is inserted. If
		// edu_centre is empty, its exam centre is null.
		HrmsSupport.execute("insert into pma_student (stdt_prs_sk, stdt_subject, stdt_exam_centre_sk) select " + sk + ", 'Subject " + sk + "', min(centre_sk) from edu_centre");
		// The subject "Subject <key>" and the qualification "Degree <key>" are the texts the
		// subject list filters on.
		HrmsSupport.execute("insert into pma_qualifications (qualification_sk, person_sk, description, qualification_sequence_number) values (" + sk + ", " + sk + ", 'Degree " + sk + "', 1)");
	}

	@Test
	public void theStudentsOfACentre() throws Exception {
		student("9765");
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "278", "outputFormat", "PDF", "studentSK", "9765");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("CND9765") && text.contains("Subject 9765"));
	}

	@Test
	public void theStudentsOfASubject() throws Exception {
		student("9766");
		// Both filters are the texts the student helper seeded for key 9766.
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "276", "outputFormat", "PDF", "subjectCode", "Subject 9766",
				"qualificationCode", "Degree 9766");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("CND9766"));
	}
}
