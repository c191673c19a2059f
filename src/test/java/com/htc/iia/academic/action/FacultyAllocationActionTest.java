/*
 * Seeds a person, opens the faculty allocation page and saves one XML row that gives a topic to
 * that person for a short term batch. It checks the stored allocation row and its category key,
 * then runs Find with the same course, batch and subject and looks for the person's name in the
 * answer.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.FacultyAllocationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The faculty of a short term batch: a topic is given to an internal faculty member and found again.
 */
public class FacultyAllocationActionTest {

	@Test
	public void aTopicIsAllocatedToAFacultyMemberAndFound() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (9371, 'E9371', 'Prof. Nandini', 1)");
		assertEquals("/jsp/academic/facultyAllocation.jsp",
				AcademicSupport.run(new FacultyAllocationAction(), "/facultyAllocation", new FacultyAllocationForm(), "Open").getPath());

		// facultySubjectSK 0 with mode create makes this a new row; personSK 9371 and facultyID
		// E9371 match the seeded person, and isInternalPerson true marks the person as internal
		// faculty.
		String faculty = "<ROWSET><ROW><facultySubjectSK>0</facultySubjectSK><isInternalPerson>true</isInternalPerson><topics>Arc welding</topics>"
				+ "<facultyID>E9371</facultyID><facultyName>Prof. Nandini</facultyName><deptName>Mechanical</deptName><personSK>9371</personSK>"
				+ "<deptSK>1</deptSK><mode>create</mode></ROW></ROWSET>";
		AcademicSupport.run(new FacultyAllocationAction(), "/facultyAllocation", new FacultyAllocationForm(), "Save", "categoryCode", "SHORT_TERM",
				"courseSK", "9372", "batchSK", "9373", "subjectSK", "9374", "facultyXML", faculty);
		assertEquals(AcademicSupport.written, "Prof. Nandini",
				SecuritySupport.value("select prs_name from edu_subject_allocation where batch_sk = 9373 and prs_sk = 9371"));
		// The posted categoryCode SHORT_TERM is stored as course_category_sk 1 on the allocation.
		assertEquals("1", SecuritySupport.value("select course_category_sk from edu_subject_allocation where batch_sk = 9373"));

		AcademicSupport.run(new FacultyAllocationAction(), "/facultyAllocation", new FacultyAllocationForm(), "Find", "categoryCode", "SHORT_TERM",
				"courseSK", "9372", "batchSK", "9373", "subjectSK", "9374");
		// Find is checked only by the name appearing somewhere in its answer.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Prof. Nandini"));
	}
}
