package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.CourseFeedbackForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;

/**
 * Course feedback: a student who logs in gets the feedback screen on his own course and batch.
 */
public class CourseFeedbackActionTest {

	@Test
	public void aStudentGetsTheScreenOnHisOwnBatch() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id, batch_actual_start_date, batch_actual_end_date)"
				+ " values (9501, 'FB-B1', 9502, 1, '1', '2026-11-02', '2026-11-06')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, gender, batch_sk, course_sk, business_partner_sk_ref, company_id)"
				+ " values (9503, 'REG9503', 'Deepa', 'F', 9501, 9502, 9504, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_bpc_party_sk, prs_ste_sk) values (9505, 'S9503', 'Deepa', 9504, 1)");
		HttpSession deepa = AcademicSupport.personSession("9505");
		((UserProfile) deepa.getAttribute("userProfile")).setPrimaryRole("student");
		// a student holds none of the administrator's roles (tests give his party an employee in the administrator role)
		((UserProfile) deepa.getAttribute("userProfile")).setPmaRole(new java.util.ArrayList());
		String path = AcademicSupport.runIn(deepa, new CourseFeedbackAction(), "/courseFeedback", new CourseFeedbackForm(), "Open").getPath();
		assertEquals(String.valueOf(AcademicSupport.attributes.get("exception")), "/jsp/academic/courseFeedback.jsp", path);
		assertEquals("FALSE", deepa.getAttribute("ACADEMIC_ADMIN"));
		assertEquals("9501", deepa.getAttribute("batchSK"));
		assertEquals("REG9503", deepa.getAttribute("registerNo"));
		assertEquals("02/11/2026", deepa.getAttribute("startDate"));
	}

	@Test
	public void theShortTermQuestionnaireIsOffered() throws Exception {
		AcademicSupport.run(new CourseFeedbackAction(), "/courseFeedback", new CourseFeedbackForm(), "Open", "Category", "1");
		assertEquals(4, ((java.util.List<?>) AcademicSupport.attributes.get("courseFeedbackLabels")).size());
	}

	/** A short-term course has no course type: the page posts 0 for it and for the new answer's key, as the code reads. */
	@Test
	public void anAnswerOfAShortTermCourseIsSaved() throws Exception {
		AcademicSupport.run(new CourseFeedbackAction(), "/courseFeedback", new CourseFeedbackForm() {
			{
				setFeedbackXML("<ROWS><ROW><feedbackStructureSK>0</feedbackStructureSK><courseSK>9512</courseSK><courseTypeSK>0</courseTypeSK>"
						+ "<coursecategorySK>1</coursecategorySK><batchSK>9511</batchSK><studentSK>9513</studentSK><feedbackStatusFlag>on</feedbackStatusFlag>"
						+ "<controlType>TEXTAREA</controlType><feedbackstrutextareaSK>1104</feedbackstrutextareaSK>"
						+ "<feedbackstrutextarearemark>Useful</feedbackstrutextarearemark></ROW></ROWS>");
			}
		}, "Save");
		assertEquals(AcademicSupport.written, "Useful|A|null", SecuritySupport.value("select feedback_value || '|' || status || '|' || coalesce(cast(course_type_sk as varchar), 'null')"
				+ " from edu_feedback_structure where batch_sk = 9511 and student_sk = 9513 and feedback_structure_sk_ref = 1104"));
	}

	/**
	 * The answers as the screen posts them (a rating and a remark, 0 for a new answer's key, the question's key and type) are
	 * found again under their questions, so the screen shows them for editing; the summary (415) counts them.
	 */
	@Test
	public void theScreensAnswersAreFoundUnderTheirQuestionsAndSummarized() throws Exception {
		String row = "<ROW><feedbackStructureSK>0</feedbackStructureSK><courseSK>9582</courseSK><courseTypeSK>0</courseTypeSK>"
				+ "<coursecategorySK>1</coursecategorySK><batchSK>9581</batchSK><studentSK>9583</studentSK><feedbackStatusFlag>A</feedbackStatusFlag>";
		CourseFeedbackForm form = new CourseFeedbackForm();
		form.setFeedbackXML("<ROWS>" + row + "<controlType>RATING</controlType><feedbackstrulistSK>1102</feedbackstrulistSK>"
				+ "<feedbackstrulistremark>Good</feedbackstrulistremark></ROW>" + row + "<controlType>TEXT</controlType>"
				+ "<feedbackstrulistSK>1104</feedbackstrulistSK><feedbackstrulistremark>Well paced</feedbackstrulistremark></ROW></ROWS>");
		AcademicSupport.run(new CourseFeedbackAction(), "/courseFeedback", form, "Save");
		form = new CourseFeedbackForm();
		form.setCourseSK("9582");
		form.setBatchSK("9581");
		form.setStudentSK("9583");
		AcademicSupport.run(new CourseFeedbackAction(), "/courseFeedback", form, "Search");
		assertTrue(AcademicSupport.written, AcademicSupport.written.replaceAll("\\s", "")
				.contains("<fb_Structure_SK_Ref>1104</fb_Structure_SK_Ref><fb_Value>Wellpaced</fb_Value>"));
		String text = AcademicSupport.report("415", "courseCategorySK", "1", "batchSK", "9581");
		assertTrue(text, text.contains("Course content Good 1") && text.contains("Remarks Well paced 1"));
	}
}
