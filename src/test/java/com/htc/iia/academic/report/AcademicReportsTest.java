/*
 * Runs academic reports with the parameters the reports page sends and checks the text they
 * produce. Most tests insert rows straight into the tables under keys of their own, then look for
 * expected strings. The tests check that filters select the right rows, that amounts are taken
 * from the right column, and that headings are formed as expected. Some tests insert nothing and
 * only check that a report runs and echoes its parameters.
 */
package com.htc.iia.academic.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.action.CourseFeedbackAction;
import com.htc.iia.academic.form.CourseFeedbackForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The academic reports as the reports page asks for them: lists without a period, the application
 * form of every candidate, the admission order of chosen candidates, the final expenditure of a
 * batch and the attendance of each student of a batch.
 */
public class AcademicReportsTest {

	@Test
	public void theStateAndCommunityListsRunWithoutAPeriod() throws Exception {
		AcademicSupport.session();
		// Neither list is given a period parameter; each must still run and give some text.
		String text = AcademicSupport.report("373", "courseCategory", "1", "list", "statewiselist");
		assertTrue(text, text.length() > 0);
		text = AcademicSupport.report("409", "courseCategory", "1");
		assertTrue(text, text.length() > 0);
	}

	@Test
	public void theApplicationFormsOfAllCandidatesRun() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_candidate (candidate_sk, registration_nbr, name, batch_sk, course_sk, company_id, date_created, user_created) values"
				+ " (9401, 'STC9401', 'Anitha', 9400, 9409, '1', now(), 'ADMIN'), (9402, 'STC9402', 'Banu', 9400, 9409, '1', now(), 'ADMIN')");
		// Without candidateSK the form is produced for every candidate of batch 9400, so both
		// names appear.
		String text = AcademicSupport.report("378", "categoryCode", "SHORT_TERM", "batchSK", "9400");
		assertTrue(text, text.contains("Anitha") && text.contains("Banu"));
		// and the form of one candidate
		text = AcademicSupport.report("378", "categoryCode", "SHORT_TERM", "batchSK", "9400", "candidateSK", "9402");
		// With candidateSK 9402 only that candidate's form is produced.
		assertTrue(text, text.contains("Banu") && !text.contains("Anitha"));
	}

	/** The allowance payments (392) show each student's allowance as his payment's total, not the sum of the daily rates. */
	@Test
	public void theAllowancePaymentsShowTheTotalAllowance() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id) values (9741, 'AP-9741', 9742, 1, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, company_id) values (9743, 'ST9743', 'Geetha', 9741, '1')");
		// The header holds 10 days at 150 a day and a total_amount of 1500, so the report must
		// show 1,500.00 and never the daily 150.00.
		SecuritySupport.execute("insert into edu_student_allowance_fee_header (student_allowance_fee_header_sk, student_sk, batch_sk, course_sk, no_of_days, total_allowance,"
				+ " total_amount, total_deduction, is_allowance_transaction, company_id) values (9744, 9743, 9741, 9742, 10, 150, 1500, 0, 'Y', '1')");
		String text = AcademicSupport.report("392", "courseCategorySK", "1", "hdnCourseSK", "9742", "hdnBatchSK", "9741");
		assertTrue(text, text.contains("Geetha") && text.contains("1,500.00") && !text.contains("150.00"));
	}

	@Test
	public void theAdmissionOrderListsTheChosenCandidatesOnly() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_candidate (candidate_sk, registration_nbr, name, batch_sk, course_sk, company_id, date_created, user_created) values"
				+ " (9411, 'STC9411', 'Bharathi', 9410, 9419, '1', now(), 'ADMIN'), (9412, 'STC9412', 'Chitra', 9410, 9419, '1', now(), 'ADMIN')");
		// StudentSK is sent as a comma list, "9411,", naming only the chosen candidate; Chitra of
		// the same batch must stay out.
		String text = AcademicSupport.report("390", "CourseSK", "9419", "BatchSK", "9410", "StudentSK", "9411,", "ReportName", "SHORT_TERM");
		assertTrue(text, text.contains("Bharathi"));
		assertFalse(text, text.contains("Chitra"));
	}

	@Test
	public void theFinalExpenditureOfABatchRuns() throws Exception {
		AcademicSupport.session();
		// No rows are inserted; the check is only that the report runs and prints the batch
		// description passed in.
		String text = AcademicSupport.report("423", "batchSK", "9420", "courseSk", "9429", "batchStartDate", "01/06/2026",
				"batchendDate", "30/06/2026", "batchDesc", "Welding June");
		assertTrue(text, text.contains("Welding June"));
	}

	@Test
	public void eachStudentOfTheBatchHasItsOwnAttendance() throws Exception {
		AcademicSupport.session();
		// Student 9431 is marked P and student 9432 A on the one attendance day of batch 9430.
		SecuritySupport.execute("insert into edu_student (student_sk, batch_sk, company_id) values (9431, 9430, '1'), (9432, 9430, '1')");
		SecuritySupport.execute("insert into edu_student_attendance_header (attendance_header_sk, attendance_date, batch_sk, course_sk, company_id)"
				+ " values (9430, '2026-06-02', 9430, 9439, '1')");
		SecuritySupport.execute("insert into bap_student_attendance_detail (attendance_detail_sk, attendance_header_sk, status, student_sk, company_id)"
				+ " values (9431, 9430, 'P', 9431, '1'), (9432, 9430, 'A', 9432, '1')");
		String text = AcademicSupport.report("371", "batchSK", "9430", "courseSk", "9439");
		// The present student's line is expected as 1 1 1 0 100.00, and the absent one's as 2 1 0
		// 1 0.00.
		assertTrue(text, text.contains("1 1 1 0 100.00"));
		assertTrue(text, text.contains("2 1 0 1 0.00"));
	}
	@Test
	public void thePhdScholarProfileShowsTheScholarOfTheBatch() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_category_sk, company_id) values (9480, 'PHD-9480', 2, '1'), (9489, 'PHD-9489', 2, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, title_of_thesis, company_id)"
				+ " values (9481, 'PHD9481', 'Vignesh', 9480, 'Weld fatigue', '1'), (9482, 'PHD9482', 'Kumar', 9489, 'Other', '1')");
		// An empty studentSK asks for every scholar of batch 9480; the scholar of batch 9489 must
		// not show.
		String text = AcademicSupport.report("376", "hdnBatchSK", "9480", "studentSK", "");
		assertTrue(text, text.contains("PHD9481") && text.contains("Weld fatigue"));
		assertTrue(text, !text.contains("PHD9482"));
	}
	@Test
	public void theStudyTourReportShowsTheStudyTourClaimsOfTheBatch() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_category_sk, company_id) values (9770, 'STB-9770', 1, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, company_id) values (9771, 'STC9771', 'Anitha', 9770, '1')");
		SecuritySupport.execute("insert into edu_claims (claims_sk, batch_sk, claim_number, claim_type_sk, company_id)"
				+ " values (9772, 9770, 'SCL-9772', (select min(claim_type_sk) from bap_claim_type where claim_type_id = 'STUDY_TOUR'), '1')");
		SecuritySupport.execute("insert into bap_edu_claims_detail (claims_detail_sk, claim_sk, student_sk, document_number, amount, particulars, company_id)"
				+ " values (9773, 9772, 9771, 'T-9773', 800, 'Plant visit', '1')");
		// The claim is stored under the STUDY_TOUR type id, while the report is asked for with the
		// text STUDY TOUR ALLOWANCE.
		String text = AcademicSupport.report("420", "batchSK", "9770", "courseSk", "", "claimType", "STUDY TOUR ALLOWANCE");
		assertTrue(text, text.contains("Anitha") && text.contains("Plant visit"));
	}
	@Test
	public void theBlankFeedbackTemplateOfABatchShowsTheCategorysQuestions() throws Exception {
		AcademicSupport.session();
		// Nothing is inserted, so the questions expected for category 1 must already be in the
		// database.
		String text = AcademicSupport.report("438", "courseCategorySK", "1", "batchSK", "9501");
		assertTrue(text, text.contains("Course content") && text.contains("Faculty"));
	}

	/** The final expenditure of a batch without schemes lists its students' fees (of each one's institute type) when no scheme is asked. */
	@Test
	public void theFinalExpenditureListsTheFeesOfStudentsWithoutAScheme() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id) values (9720, 'FE-9720', 9721, 3, '1')");
		// The student has institute type 1, so of the fee rows only 9725 with 4200 applies.
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, institute_type_sk, company_id) values (9722, 'ST9722', 'Bharathi', 9720, 9721, 1, '1')");
		// Definition 9724 has is_fee_definition N and no detail rows; 9723 is the fee definition.
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk, batch_sk,"
				+ " effective_from, is_fee_definition, company_id) values (9723, 'FD-9723', 3, 9720, '2026-01-01', 'Y', '1'), (9724, 'AD-9724', 3, 9720, '2026-01-01', 'N', '1')");
		SecuritySupport.execute("insert into edu_allowance_fee_detail (allowance_fee_detail_sk, allowance_fee_definition_sk, allowance_fee_type_sk, allowance_fee_detail_amount,"
				+ " institute_type_sk, company_id) values (9725, 9723, 1, 4200, 1, '1'), (9726, 9723, 1, 6300, 3, '1')");
		// No scheme parameter is sent, so the fees must be listed without one: 4,200.00 for
		// institute type 1 shown, 6,300.00 for type 3 left out.
		String text = AcademicSupport.report("423", "batchSK", "9720", "courseSk", "9721", "courseCategorySK", "3", "batchStartDate", "01/06/2026",
				"batchendDate", "30/06/2026", "batchDesc", "Fitting June");
		assertTrue(text, text.contains("Bharathi") && text.contains("4,200.00") && !text.contains("6,300.00"));
	}

	/** The relieving order says that participants joined late only where one arrived after the batch began. */
	@Test
	public void theRelievingOrderMarksLateJoinersOnlyWhereThereAreSome() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, batch_estimated_start_date, company_id)"
				+ " values (9730, 'RO-9730', 9731, 1, '2026-06-01', '1'), (9732, 'RO-9732', 9731, 1, '2026-06-01', '1')");
		// Kala arrives on her batch's estimated start day and Mani two days after his batch's
		// start, so each batch has one participant.
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, arrival_date, company_id)"
				+ " values (9733, 'ST9733', 'Kala', 9730, 9731, '2026-06-01', '1'), (9734, 'ST9734', 'Mani', 9732, 9731, '2026-06-03', '1')");
		// The on-time batch must report one participant and 0 joined late; the other batch must
		// report 1 joined late.
		String onTime = AcademicSupport.report("412", "CourseCategory", "1", "CourseSK", "9731", "BatchSK1", "9730");
		assertTrue(onTime, onTime.contains("Kala") && onTime.contains("Participants 1") && onTime.contains("Joined late 0"));
		String late = AcademicSupport.report("412", "CourseCategory", "1", "CourseSK", "9731", "BatchSK1", "9732");
		assertTrue(late, late.contains("Mani") && late.contains("Joined late 1"));
	}

	/**
	 * The course feedback (368) shows a participant's answers saved through the feedback screen; the proceedings (367) and
	 * the one page proceedings (369) show his batch; the list of scholars (370) a Ph.D scholar of the asked mode of study.
	 */
	@Test
	public void theFeedbackProceedingsAndScholarsReportsShowTheirBatches() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, batch_description, course_sk, course_category_sk, batch_actual_start_date, company_id)"
				+ " values (9591, 'PR-9591', 'Welding July', 9592, 1, '2026-07-06', '1'), (9594, 'PHD-9594', null, 9596, 2, '2026-07-01', '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, course_type_sk, mode_of_study, supervisor_name, company_id)"
				+ " values (9593, 'ST9593', 'Revathi', 9591, 9592, null, null, null, '1'), (9595, 'PHD9595', 'Senthil', 9594, 9596, 1, 'Full time', 'Dr Ravi', '1'),"
				+ " (9597, 'PHD9597', 'Murali', 9594, 9596, 1, 'Part time', 'Dr Ravi', '1')");
		CourseFeedbackForm form = new CourseFeedbackForm();
		// The feedback goes through CourseFeedbackAction's Save, not a direct insert, so report
		// 368 sees the answer as the screen stores it.
		form.setFeedbackXML("<ROWS><ROW><feedbackStructureSK>0</feedbackStructureSK><courseSK>9592</courseSK><courseTypeSK>0</courseTypeSK>"
				+ "<coursecategorySK>1</coursecategorySK><batchSK>9591</batchSK><studentSK>9593</studentSK><feedbackStatusFlag>A</feedbackStatusFlag>"
				+ "<controlType>RATING</controlType><feedbackstrulistSK>1102</feedbackstrulistSK><feedbackstrulistremark>Excellent</feedbackstrulistremark></ROW></ROWS>");
		AcademicSupport.run(new CourseFeedbackAction(), "/courseFeedback", form, "Save");
		String text = AcademicSupport.report("368", "courseSK", "9592", "courseTypeSK", "", "batchSK", "9591", "studentSK", "9593", "courseCategorySK", "1");
		assertTrue(text, text.contains("Revathi") && text.contains("Course content Excellent"));
		// The proceedings are asked by Date with a range that holds the batch's actual start, so
		// the batch line and the range heading both show.
		text = AcademicSupport.report("367", "proceedingsType", "Date", "courseCategorySK", "1", "batchSK", "9591", "fromDate", "01/07/2026", "lastToDate", "31/07/2026");
		assertTrue(text, text.contains("PR-9591 Welding July 06/07/2026") && text.contains("From 01/07/2026 to 31/07/2026"));
		text = AcademicSupport.report("369", "courseSK", "9592", "courseTypeSK", "", "batchSK", "9591", "courseCategorySK", "1");
		assertTrue(text, text.contains("Batch PR-9591") && text.contains("ST9593 Revathi"));
		// Both scholars are in batch 9594 under the same supervisor; only the Full time mode is
		// asked, so Murali, who is Part time, must not appear.
		text = AcademicSupport.report("370", "courseSK", "", "courseTypeSK", "1", "batchSK", "9594", "courseCategorySK", "2", "modeOfStudy", "Full time");
		assertTrue(text, text.contains("PHD9595 Senthil PHD-9594 Dr Ravi") && !text.contains("Murali"));
	}

	/** The abstract expenditure (422) adds the fee allowances 0.10 and 0.20 of a batch to 0.3, as money, not as the binary fractions of doubles. */
	@Test
	public void theAbstractExpenditureAddsTheAllowancesExactly() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id) values (9681, 'AE-9681', 9682, 3, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, company_id) values (9683, 'ST9683', 'Lakshmi', 9681, 9682, '1')");
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk, batch_sk,"
				+ " effective_from, is_fee_definition, company_id) values (9684, 'FD-9684', 3, 9681, '2026-01-01', 'Y', '1')");
		SecuritySupport.execute("insert into edu_student_allowance_fee_header (student_allowance_fee_header_sk, student_sk, batch_sk, course_sk, allowance_fee_definition_sk, company_id)"
				+ " values (9685, 9683, 9681, 9682, 9684, '1')");
		SecuritySupport.execute("insert into bap_student_allowance_fee_detail (student_allowance_fee_detail_sk, student_allowance_fee_header_sk, amount, company_id)"
				+ " values (9686, 9685, 0.10, '1'), (9687, 9685, 0.20, '1')");
		String text = AcademicSupport.report("422", "batchSK", "9681", "courseSk", "9682", "courseCategory", "3", "scheme", "", "startDate", "01/06/2026",
				"endDate", "30/06/2026", "batchDescription", "Fitting June", "schemevalue", "All");
		assertTrue(text, text.contains("Fee allowance 0.3") && !text.contains("0.3000"));
	}

	/** The candidates for interview (426) run without a batch year, and a year ending in 99 is followed by 00. */
	@Test
	public void theCandidatesForInterviewRunWithoutAYearAndAfter99() throws Exception {
		AcademicSupport.session();
		// An empty hdnBatchYear must still produce the report heading.
		String text = AcademicSupport.report("426", "hdnBatchSK", "9688", "hdnBatchYear", "", "modeOfStudy", "");
		assertTrue(text, text.contains("Candidates for Interview"));
		// The year 1999 is followed by 2000, whose last two digits make the heading 1999 - 00.
		text = AcademicSupport.report("426", "hdnBatchSK", "9688", "hdnBatchYear", "1999", "modeOfStudy", "");
		assertTrue(text, text.contains("Candidates for Interview - 1999 - 00"));
	}

	/** The attendance register (424) of the batch year 2005 is headed 2005 - 06. */
	@Test
	public void theAttendanceRegisterOf2005IsHeaded2005To06() throws Exception {
		AcademicSupport.session();
		// The year 2005 is followed by 2006, so the heading reads 2005 - 06.
		String text = AcademicSupport.report("424", "batchSK", "9689", "courseSk", "9689", "courseCategory", "1", "batchYear", "2005", "regulation", "");
		assertTrue(text, text.contains("Year 2005 - 06"));
	}
}
