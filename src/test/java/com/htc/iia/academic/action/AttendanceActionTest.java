/*
 * Runs the attendance action through Open, Save and Find against seeded batch and student rows,
 * and reads the saved marks back with SQL. Save has to run before Find, because Find is checked
 * for a mark that Save wrote. Both forms carry the same batch, course and day, which ties the two
 * calls to one attendance header.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AttendanceForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The attendance of a batch: the students of a day are marked present or absent, and the day is
 * found again with its marks.
 */
public class AttendanceActionTest {

	@Test
	public void theAttendanceOfADayIsSavedAndFound() throws Exception {
		// The session is set up before any rows are inserted or any action runs.
		AcademicSupport.session();
		// The batch and both students share course key 9351, which the forms pass as hdnCourseSK.
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id) values (9350, 'ATT-B1', 9351, 1, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, company_id)"
				+ " values (9352, 'REG9352', 'Meena', 9350, 9351, '1'), (9353, 'REG9353', 'Ravi', 9350, 9351, '1')");
		assertEquals("/jsp/academic/attendance.jsp",
				AcademicSupport.run(new AttendanceAction(), "/attendance", new AttendanceForm(), "Open").getPath());

		AttendanceForm form = new AttendanceForm();
		form.setBatchSK("9350");
		form.setHdnCourseSK("9351");
		form.setTxtDate("2026-07-01 00:00:00");
		form.setCompanyID("1");
		// Each ROW has a detail key of 0 for a new mark, and the two students get different marks,
		// P and A.
		String marks = "<ROWSET><ROW><studentAttendanceDetailSk>0</studentAttendanceDetailSk><studentSk>9352</studentSk><status>P</status><companyId>1</companyId></ROW>"
				+ "<ROW><studentAttendanceDetailSk>0</studentAttendanceDetailSk><studentSk>9353</studentSk><status>A</status><companyId>1</companyId></ROW></ROWSET>";
		AcademicSupport.run(new AttendanceAction(), "/attendance", form, "Save", "attendanceDetailXml", marks);
		// The header key is found by batch alone, so only the check on the first student is tied
		// to the header that Save created.
		String header = SecuritySupport.value("select attendance_header_sk from edu_student_attendance_header where batch_sk = 9350");
		// The response text is the failure message, so a failed save shows what the action
		// answered.
		assertEquals(AcademicSupport.written, "P", SecuritySupport.value("select status from bap_student_attendance_detail where student_sk = 9352 and attendance_header_sk = " + header));
		assertEquals("A", SecuritySupport.value("select status from bap_student_attendance_detail where student_sk = 9353"));

		form = new AttendanceForm();
		form.setBatchSK("9350");
		form.setHdnCourseSK("9351");
		form.setTxtDate("2026-07-01 00:00:00");
		// Find also takes the day as a request parameter in day/month/year form, beside the
		// timestamp on the form.
		AcademicSupport.run(new AttendanceAction(), "/attendance", form, "Find", "attendanceDate", "01/07/2026");
		// The answer must name a seeded student and include the absent mark saved above.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Meena"));
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("<status>A</status>"));
	}
}
