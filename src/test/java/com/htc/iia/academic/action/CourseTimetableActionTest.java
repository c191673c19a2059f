/*
 * Checks the course timetable action for short-term batches. Open returns the page, UpdateGrid
 * writes a grid of the batch's days with the day's sessions as columns, and Save stores a posted
 * day. Each test seeds its own batch with estimated dates. The category, period and batch status
 * go as request parameters, and course, batch and category go on the form's hidden fields.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.CourseTimetableForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The timetable of a short term batch: the screen opens and the grid of the batch's days comes with
 * the sessions of a day as its columns.
 */
public class CourseTimetableActionTest {

	@Test
	public void theGridOfABatchHasTheSessionsOfADay() throws Exception {
		AcademicSupport.session();
		// The estimated dates cover exactly the FromDate to ToDate range posted to UpdateGrid
		// below.
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id, batch_estimated_start_date, batch_estimated_end_date)"
				+ " values (9380, 'TT-B1', 9381, 1, '1', '2026-08-03', '2026-08-05')");
		assertEquals("/jsp/academic/courseTimetable.jsp",
				AcademicSupport.run(new CourseTimetableAction(), "/courseTimetable", new CourseTimetableForm(), "Open").getPath());

		CourseTimetableForm form = new CourseTimetableForm();
		form.setHdnCourseSk("9381");
		form.setHdnBatchSk("9380");
		form.setHdnCourseCategory("SHORT_TERM");
		form.setHdnCourseCategorySk("1");
		// The category is given both on the form, as code and key, and as the CourseCategory
		// parameter.
		AcademicSupport.run(new CourseTimetableAction(), "/courseTimetable", form, "UpdateGrid", "CourseCategory", "SHORT_TERM",
				"FromDate", "03/08/2026", "ToDate", "05/08/2026", "BatchStatus", "SCHEDULED");
		// The grid must carry both the first and the last session's time span.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("09:30 - 11:00"));
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("15:30 - 17:00"));
	}

	@Test
	public void aDayWithEmptyLastSessionsKeepsItsFilledOnes() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id, batch_estimated_start_date, batch_estimated_end_date)"
				+ " values (9385, 'TT-B2', 9386, 1, '1', '2026-09-07', '2026-09-09')");
		CourseTimetableForm form = new CourseTimetableForm();
		form.setHdnCourseSk("9386");
		form.setHdnBatchSk("9385");
		form.setHdnCourseCategory("SHORT_TERM");
		form.setHdnCourseCategorySk("1");
		// slotcount is 4, and the subject string has four entries separated by "~". The first two
		// name subjects 5 and 6, and the last two are empty.
		form.setCourseTimetableXml("<ROOT><ROW><slotcount>4</slotcount><subject>5::~6::~::~</subject><sessiondate>07/09/2026</sessiondate></ROW></ROOT>");
		AcademicSupport.run(new CourseTimetableAction(), "/courseTimetable", form, "Save", "CourseCategory", "SHORT_TERM",
				"FromDate", "07/09/2026", "ToDate", "09/09/2026", "BatchStatus", "SCHEDULED");
		// Exactly two detail rows are expected under this batch's header: the two filled sessions
		// are kept and the empty ones add no rows.
		assertEquals("2", SecuritySupport.value("select count(*) from bap_timetable_detail d join bap_timetable_header h"
				+ " on h.timetable_header_sk = d.timetable_header_sk where h.batch_sk = 9385"));
	}

	/** A subject allocated to the course is offered once in each session's column of the grid, not once a column of its row. */
	@Test
	public void eachSessionOffersAnAllocatedSubjectOnce() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id, batch_estimated_start_date, batch_estimated_end_date)"
				+ " values (9387, 'TT-B3', 9388, 1, '1', '2026-10-05', '2026-10-06')");
		// The subject is active and is allocated to this course, so its key is the option value
		// searched for below.
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (9389, 'GW9389', 'Gas welding', 1, '1', 'Y')");
		SecuritySupport.execute("insert into edu_subject_allocation (subject_allocation_sk, subject_sk, course_sk, course_category_sk, company_id)"
				+ " values (9389, 9389, 9388, 1, '1')");
		CourseTimetableForm form = new CourseTimetableForm();
		form.setHdnCourseSk("9388");
		form.setHdnBatchSk("9387");
		form.setHdnCourseCategory("SHORT_TERM");
		form.setHdnCourseCategorySk("1");
		AcademicSupport.run(new CourseTimetableAction(), "/courseTimetable", form, "UpdateGrid", "CourseCategory", "SHORT_TERM",
				"FromDate", "05/10/2026", "ToDate", "06/10/2026", "BatchStatus", "SCHEDULED");
		String written = AcademicSupport.written;
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of matches. For example, "a type='co' b" gives 2 pieces, which is 1 column.
		int columns = written.split("type='co'", -1).length - 1;
		// At least one column must exist, or the equality below would pass with both counts at
		// zero.
		assertTrue(written, columns > 0);
		// The subject's option must appear once per session column, so with 4 columns there are
		// exactly 4 options.
		assertEquals(written, columns, written.split("<option value='9389'>Gas welding</option>", -1).length - 1);
	}
}
