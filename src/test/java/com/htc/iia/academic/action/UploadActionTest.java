/*
 * Runs the upload action's Find and Delete over exam results inserted straight into the tables.
 * Each Find test builds the chain the grid needs: subject, batch with regulation, regulation
 * detail for a semester, and batch semester. A student and result headers per mark type, with
 * detail marks, complete it. The grid is read as text from AcademicSupport.written. The delete
 * test checks which header and detail rows survive.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The exam results of a batch's semester: the external marks uploaded for a student are shown in
 * the results grid under the semester's subjects, each under its own subject; a delete of one mark type
 * deletes only the results of that type.
 */
public class UploadActionTest {

	@Test
	public void theExternalMarksOfAStudentAreShown() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (9521, 'ME9521', 'Machine Design', 1, '1', 'Y')");
		// Batch 9522 carries regulation 9524; regulation detail 9525 puts subject 9521 in course
		// semester 9526; batch semester 9527 joins the batch to that semester.
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, course_type_sk, regulation_hdr_sk, company_id)"
				+ " values (9522, 'MT-2026', 9523, 2, 2, 9524, '1')");
		SecuritySupport.execute("insert into bap_regulation_detail (regulation_detail_sk, regulation_header_sk, course_sem_sk, subject_sk, is_mandatory)"
				+ " values (9525, 9524, 9526, 9521, 'Y')");
		SecuritySupport.execute("insert into bap_course_batch_semester (course_batch_sem_sk, batch_sk, course_sem_sk) values (9527, 9522, 9526)");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, course_type_sk, company_id)"
				+ " values (9528, 'MT9528', 'Surya', 9522, 9523, 2, '1')");
		SecuritySupport.execute("insert into edu_exam_result_header (exam_result_header_sk, batch_sk, course_batch_sem_sk, course_sk, course_category_sk, mark_type_sk, company_id)"
				+ " values (9529, 9522, 9527, 9523, 2, 2, '1')");
		SecuritySupport.execute("insert into bap_exam_result_detail (exam_result_detail_sk, exam_result_header_sk, student_sk, subject_sk, mark, company_id)"
				+ " values (9530, 9529, 9528, 9521, 72, '1')");
		// semSK is the batch semester key 9527, not the course semester 9526, and markTypeSK 2
		// matches the result header's mark type.
		AcademicSupport.run(new UploadAction(), "/academic/upload", null, "Find", "categorySK", "2", "courseTypeSK", "2", "courseSK", "9523",
				"batchSK", "9522", "semSK", "9527", "markTypeSK", "2", "markType", "EXTERNAL");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("MT9528"));
		// Matching ">72<" checks that the mark stands alone as a cell's content and is not part of
		// a longer number.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains(">72<"));
		// Either the subject code or its description is accepted as the column heading.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("ME9521") || AcademicSupport.written.contains("Machine Design"));
	}

	@Test
	public void aMarkMissingForTheFirstSubjectLeavesItsCellBlank() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (9561, 'ME9561', 'Thermodynamics', 1, '1', 'Y'), (9562, 'ME9562', 'Fluid Mechanics', 2, '1', 'Y')");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, course_type_sk, regulation_hdr_sk, company_id)"
				+ " values (9563, 'MT-2027', 9564, 2, 2, 9565, '1')");
		SecuritySupport.execute("insert into bap_regulation_detail (regulation_detail_sk, regulation_header_sk, course_sem_sk, subject_sk, is_mandatory)"
				+ " values (9566, 9565, 9567, 9561, 'Y'), (9568, 9565, 9567, 9562, 'Y')");
		SecuritySupport.execute("insert into bap_course_batch_semester (course_batch_sem_sk, batch_sk, course_sem_sk) values (9569, 9563, 9567)");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, course_type_sk, company_id)"
				+ " values (9570, 'MT9570', 'Kavin', 9563, 9564, 2, '1')");
		SecuritySupport.execute("insert into edu_exam_result_header (exam_result_header_sk, batch_sk, course_batch_sem_sk, course_sk, course_category_sk, mark_type_sk, company_id)"
				+ " values (9571, 9563, 9569, 9564, 2, 2, '1'), (9572, 9563, 9569, 9564, 2, 1, '1')");
		// Only subject 9562 has an external (type 2) mark, 64; type 1 has 18 for 9561 and 21 for
		// 9562, so 9561 lacks an external mark.
		SecuritySupport.execute("insert into bap_exam_result_detail (exam_result_detail_sk, exam_result_header_sk, student_sk, subject_sk, mark, company_id)"
				+ " values (9573, 9571, 9570, 9562, 64, '1'), (9574, 9572, 9570, 9561, 18, '1'), (9575, 9572, 9570, 9562, 21, '1')");
		// The blank cell is expected as this opening tag followed by a single space.
		String cell = "<cell type='ed' align='right' color='white'>";
		AcademicSupport.run(new UploadAction(), "/academic/upload", null, "Find", "categorySK", "2", "courseTypeSK", "2", "courseSK", "9564",
				"batchSK", "9563", "semSK", "9569", "markTypeSK", "2", "markType", "EXTERNAL");
		// With EXTERNAL, subject 9561 comes first by sort order and has no type 2 mark, so its
		// cell holds a space, followed by 64 for 9562.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains(cell + " </cell>" + cell + "64</cell>"));
		AcademicSupport.run(new UploadAction(), "/academic/upload", null, "Find", "categorySK", "2", "courseTypeSK", "2", "courseSK", "9564",
				"batchSK", "9563", "semSK", "9569", "markTypeSK", "3", "markType", "BOTH");
		// With BOTH (mark type 3), each subject gets a type 1 cell then a type 2 cell: 18 and
		// blank for 9561, then 21 and 64 for 9562.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains(cell + "18</cell>" + cell + " </cell>" + cell + "21</cell>" + cell + "64</cell>"));
	}

	@Test
	public void aDeleteOfTheExternalMarksKeepsTheInternalOnes() throws Exception {
		AcademicSupport.session();
		// Both headers share batch, semester and course; 9581 is mark type 2, 9585 mark type 1,
		// each with one detail row.
		SecuritySupport.execute("insert into edu_exam_result_header (exam_result_header_sk, batch_sk, course_batch_sem_sk, course_sk, course_category_sk, mark_type_sk, company_id)"
				+ " values (9581, 9582, 9583, 9584, 2, 2, '1'), (9585, 9582, 9583, 9584, 2, 1, '1')");
		SecuritySupport.execute("insert into bap_exam_result_detail (exam_result_detail_sk, exam_result_header_sk, student_sk, subject_sk, mark, company_id)"
				+ " values (9586, 9581, 9587, 9588, 64, '1'), (9589, 9585, 9587, 9588, 18, '1')");
		AcademicSupport.run(new UploadAction(), "/academic/upload", null, "Delete", "categorySK", "2", "courseTypeSK", "2", "courseSK", "9584",
				"batchSK", "9582", "semSK", "9583", "markTypeSK", "2", "markType", "EXTERNAL");
		// string_agg joins every remaining key with commas, so an exact "9585" proves the type 2
		// header is gone and nothing else was removed.
		assertEquals("9585", SecuritySupport.value("select string_agg(cast(exam_result_header_sk as varchar), ',') from edu_exam_result_header where batch_sk = 9582"));
		assertEquals("9589", SecuritySupport.value("select string_agg(cast(exam_result_detail_sk as varchar), ',') from bap_exam_result_detail where student_sk = 9587"));
	}
}
