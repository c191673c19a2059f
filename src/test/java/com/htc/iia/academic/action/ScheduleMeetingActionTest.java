/*
 * Tests of ScheduleMeetingAction's save command, each run through AcademicSupport with a fresh
 * session and a SCHEDULE_MEETING number series prefixed SCH. The first test checks that a new
 * schedule id reaches the session and that the header row keeps the end date. The second test
 * saves one student row sent as XML and reads it back through report 377.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.ScheduleMeetingForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The meetings of Ph.D scholars: a meeting of a batch is scheduled for a period under a new
 * schedule id.
 */
public class ScheduleMeetingActionTest {

	@Test
	public void aMeetingIsScheduledUnderANewId() throws Exception {
		AcademicSupport.session();
		// The prefix SCH given here is the one the id assertion below checks for.
		PurchaseSupport.numberSeries("SCHEDULE_MEETING", "SCH");
		ScheduleMeetingForm form = new ScheduleMeetingForm();
		form.setBatchSK("9461");
		form.setCourseSK("9462");
		form.setCourseCategorySK("2");
		form.setCourseTypeSk("1");
		form.setMeetingType("DOCTORAL_COMMITTEE");
		form.setCompanyID("1");
		// The dates are typed day/month/year, so 27/11/2026 must be stored as 2026-11-27.
		form.setFromDate("02/11/2026");
		form.setToDate("27/11/2026");
		AcademicSupport.run(new ScheduleMeetingAction(), "/scheduleMeeting", form, "save");
		String id = (String) AcademicSupport.request.getSession().getAttribute("scheduleId");
		// The written output is the failure message, so a missing id shows what the action
		// answered.
		assertNotNull(AcademicSupport.written, id);
		assertTrue(id, id.startsWith("SCH"));
		// The cast to date drops any time part, so only the day is compared.
		assertEquals("2026-11-27", SecuritySupport.value("select cast(to_date as date) from bap_schedule_header where batch_sk = 9461"));
	}

	/** The meeting's students are saved with it, and the meeting report (377, report=MEETING) lists them. */
	@Test
	public void theMeetingsStudentsAreReported() throws Exception {
		AcademicSupport.session();
		PurchaseSupport.numberSeries("SCHEDULE_MEETING", "SCH");
		// The student is seeded in batch 9465, the batch the form names, so the report can find
		// her by name.
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, company_id) values (9466, 'PHD9466', 'Malathi', 9465, '1')");
		ScheduleMeetingForm form = new ScheduleMeetingForm();
		form.setBatchSK("9465");
		form.setCourseSK("9462");
		form.setCourseCategorySK("2");
		form.setCourseTypeSk("1");
		form.setMeetingType("REVIEW");
		form.setCompanyID("1");
		form.setFromDate("02/11/2026");
		form.setToDate("27/11/2026");
		form.setSelectedTab("SCHMEETING");
		// One row holds student 9466, supervisor 0, 05/11/2026 at 10:00 and status S.
		form.setMeetingXML("<ROWS><ROW><studentSK>9466</studentSK><supervisorSK>0</supervisorSK><scheduleDate>05/11/2026</scheduleDate>"
				+ "<scheduleTime>10:00</scheduleTime><status>S</status></ROW></ROWS>");
		AcademicSupport.run(new ScheduleMeetingAction(), "/scheduleMeeting", form, "save");
		// The header key the save leaves in the session picks the meeting the report lists.
		String headerSK = (String) AcademicSupport.request.getSession().getAttribute("scheduleIdSK");
		String text = AcademicSupport.report("377", "report", "MEETING", "scheduleIdSK", headerSK, "courseSK", "9462");
		assertTrue(text, text.contains("Malathi") && text.contains("05/11/2026"));
	}
}
