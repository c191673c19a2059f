/*
 * Exercises the regulation screen's action. Open forwards to the JSP with four semesters and
 * course type 2 in the session. Save writes a regulation header and its details, and Search by
 * header key writes the regulation back as XML in the captured response. Each test seeds courses,
 * course semesters and subjects under fixed keys, saves through the action, reads the generated
 * key back by regulation code, then searches on a fresh form that holds only that key. The later
 * tests check that subjects of every semester come back, and that a creation date posted with the
 * key survives a second save.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.RegulationForm;
import com.htc.iia.academic.vo.SemesterVO;
import com.htc.iia.security.SecuritySupport;

/**
 * The regulation of a long term course: the screen opens with the semesters, a regulation is saved
 * and found again.
 */
public class RegulationActionTest {

	@Test
	public void theScreenOpensWithTheSemesters() throws Exception {
		// Open needs only an empty form; the semesters come back as a request attribute holding
		// SemesterVO objects, the first coded SEM1.
		assertEquals("/jsp/academic/regulation.jsp",
				AcademicSupport.run(new RegulationAction(), "/regulation", new RegulationForm(), "Open").getPath());
		List<?> semesters = (List<?>) AcademicSupport.attributes.get("Semesters");
		assertEquals(4, semesters.size());
		assertEquals("SEM1", ((SemesterVO) semesters.get(0)).getSemCode());
		// The course type is stored in the session as the string "2", not a number.
		assertEquals("2", AcademicSupport.request.getSession().getAttribute("courseTypeSK"));
	}

	@Test
	public void aRegulationIsSavedAndFoundAgain() throws Exception {
		AcademicSupport.session();
		// Course 9301 has category 2 and course type 2, matching the type set on the form.
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, course_type_sk, company_id)"
				+ " values (9301, 'MTREG', 'M.Tech Regulation Course', 2, 2, '1')");
		RegulationForm form = new RegulationForm();
		form.setCourseSK("9301");
		form.setCourseTypeSK("2");
		form.setRegulationId("R2026");
		form.setRegulationDescription("Regulation 2026");
		form.setNoOfSemester("4");
		// Durations travel as strings; the 24 set here is read back from course_duration below.
		form.setDuration("24");
		form.setExtendedDuration("36");
		form.setStudyMode("FULL_TIME");
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Save");
		String sk = SecuritySupport.value("select regulation_header_sk from edu_course_regulation_header where regulation_code = 'R2026'");
		// If no header row was created, the captured response text serves as the failure message.
		assertNotNull(AcademicSupport.written, sk);
		assertEquals("24", SecuritySupport.value("select course_duration from edu_course_regulation_header where regulation_header_sk = " + sk));

		form = new RegulationForm();
		form.setHeaderSK(sk);
		// The search form holds only the header key, so everything the response shows has to be
		// loaded from storage.
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Search");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Regulation 2026"));
	}

	@Test
	public void aRegulationFoundAgainListsItsSubjectsUnderTheCourseSemesters() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id)"
				+ " values (8641, 'MT8641', 'M.Tech Semester Course', 2, '1')");
		// Course semester 8642 links the course to semester 1, which the search answers as SEM1.
		SecuritySupport.execute("insert into bap_course_semester (course_sem_sk, course_sk, course_type_sk, semester_sk, company_id)"
				+ " values (8642, 8641, 2, 1, '1')");
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (8643, 'WM8643', 'Welding metallurgy', 1, '1', 'Y')");
		RegulationForm form = new RegulationForm();
		form.setCourseSK("8641");
		form.setCourseTypeSK("2");
		form.setRegulationId("R8641");
		form.setNoOfSemester("1");
		// One mandatory subject in create mode, with detail key 0, attached to course semester
		// 8642.
		form.setMandatorySubjectXml("<ROWSET><ROW><regulationDetailSK>0</regulationDetailSK><subjectSK>8643</subjectSK><courseSemSK>8642</courseSemSK>"
				+ "<ismandatory>Y</ismandatory><mode>create</mode></ROW></ROWSET>");
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Save");
		String sk = SecuritySupport.value("select regulation_header_sk from edu_course_regulation_header where regulation_code = 'R8641'");
		assertNotNull(AcademicSupport.written, sk);

		form = new RegulationForm();
		form.setHeaderSK(sk);
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Search");
		// Both the semester code and the subject code have to appear in the written XML.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("<semCode>SEM1</semCode>"));
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("<subjectCode>WM8643</subjectCode>"));
	}

	/** A regulation over two semesters found again: its regulation details hold the subjects of every semester, not of the last alone. */
	@Test
	public void aRegulationFoundAgainHoldsTheSubjectsOfEverySemester() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id)"
				+ " values (8681, 'MT8681', 'M.Tech Two Semester Course', 2, '1')");
		// Two course semesters of the same course: 8682 for semester 1 and 8683 for semester 2.
		SecuritySupport.execute("insert into bap_course_semester (course_sem_sk, course_sk, course_type_sk, semester_sk, company_id)"
				+ " values (8682, 8681, 2, 1, '1'), (8683, 8681, 2, 2, '1')");
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (8684, 'FW8684', 'Fusion welding', 1, '1', 'Y'), (8685, 'RW8685', 'Robotic welding', 2, '1', 'Y')");
		RegulationForm form = new RegulationForm();
		form.setCourseSK("8681");
		form.setCourseTypeSK("2");
		form.setRegulationId("R8681");
		form.setNoOfSemester("2");
		// Each ROW puts one subject in a different semester: 8684 in 8682 and 8685 in 8683, so a
		// search that kept only the last semester would lose 8684.
		form.setMandatorySubjectXml("<ROWSET><ROW><regulationDetailSK>0</regulationDetailSK><subjectSK>8684</subjectSK><courseSemSK>8682</courseSemSK>"
				+ "<ismandatory>Y</ismandatory><mode>create</mode></ROW><ROW><regulationDetailSK>0</regulationDetailSK><subjectSK>8685</subjectSK>"
				+ "<courseSemSK>8683</courseSemSK><ismandatory>Y</ismandatory><mode>create</mode></ROW></ROWSET>");
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Save");
		String sk = SecuritySupport.value("select regulation_header_sk from edu_course_regulation_header where regulation_code = 'R8681'");
		assertNotNull(AcademicSupport.written, sk);

		form = new RegulationForm();
		form.setHeaderSK(sk);
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Search");
		String written = AcademicSupport.written;
		// Only the text between the regulationDetails tags is checked, so subject codes elsewhere
		// in the response don't count; if either tag is missing, indexOf gives -1 and substring
		// throws.
		String details = written.substring(written.indexOf("<regulationDetails>"), written.indexOf("</regulationDetails>"));
		assertTrue(written, details.contains("<subjectCode>FW8684</subjectCode>"));
		assertTrue(written, details.contains("<subjectCode>RW8685</subjectCode>"));
	}

	/** A regulation saved again with its key and the creation date its search answered keeps that date. */
	@Test
	public void aRegulationSavedAgainKeepsItsCreationDate() throws Exception {
		AcademicSupport.session();
		RegulationForm form = new RegulationForm();
		// Course 9302 is not seeded in this test; the save is given only its key.
		form.setCourseSK("9302");
		form.setCourseTypeSK("2");
		form.setRegulationId("R9302");
		form.setRegulationDescription("Regulation 9302");
		form.setNoOfSemester("4");
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Save");
		String sk = SecuritySupport.value("select regulation_header_sk from edu_course_regulation_header where regulation_code = 'R9302'");
		assertNotNull(AcademicSupport.written, sk);
		// Sets a known creation date directly, so the second save can be compared against it.
		SecuritySupport.execute("update edu_course_regulation_header set date_created = '2026-01-05 09:00:00' where regulation_header_sk = " + sk);

		form = new RegulationForm();
		form.setHeaderSK(sk);
		form.setCourseSK("9302");
		form.setCourseTypeSK("2");
		form.setRegulationId("R9302");
		form.setRegulationDescription("Regulation 9302 revised");
		form.setNoOfSemester("4");
		// The second save carries the header key and the creation date as the page would post them
		// after a search.
		form.setDateCreated("2026-01-05 09:00:00");
		AcademicSupport.run(new RegulationAction(), "/regulation", form, "Save");
		// Description and date are read back as one string joined by a bar, so the changed
		// description and the kept date are checked together.
		assertEquals(AcademicSupport.written, "Regulation 9302 revised|2026-01-05 09:00:00", SecuritySupport.value("select regulation_description || '|' || cast(date_created as text)"
				+ " from edu_course_regulation_header where regulation_header_sk = " + sk));
	}
}
