/*
 * Each test seeds the rows an upload of external marks reads: a subject, a batch tied to course
 * 9543 and a regulation, the regulation's subject for a course semester, the batch's semester, a
 * student, the subject's allocation and its mark split-up. It then builds an .xls in memory in the
 * page's layout, wraps it in a FormFile, posts it to the upload action and checks the session's
 * exception attribute and the database. Row 0 is a title, row 1 the subject codes, rows 2 and 3
 * carry EXTERNAL under each subject column, and row 4 holds the student. Each test uses its own
 * block of keys and queries only by those keys.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.upload.FormFile;
import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.ExamResultUploadForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The exam result sheet of a batch's semester, uploaded as the page posts it: the external marks of its
 * students are saved under a header for the semester.
 */
public class ExamResultUploadActionTest {

	@Test
	public void theMarksOfTheSheetAreSaved() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (9541, 'ME9541', 'Thermodynamics', 1, '1', 'Y')");
		// The chain the action follows: batch 9542 points at regulation 9544, the regulation
		// detail ties subject 9541 to course semester 9546, and bap_course_batch_semester maps
		// that to batch semester 9547, which the form posts as txtSemSK.
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, course_type_sk, regulation_hdr_sk, company_id)"
				+ " values (9542, 'MT-2027', 9543, 2, 2, 9544, '1')");
		SecuritySupport.execute("insert into bap_regulation_detail (regulation_detail_sk, regulation_header_sk, course_sem_sk, subject_sk, is_mandatory)"
				+ " values (9545, 9544, 9546, 9541, 'Y')");
		SecuritySupport.execute("insert into bap_course_batch_semester (course_batch_sem_sk, batch_sk, course_sem_sk) values (9547, 9542, 9546)");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, course_type_sk, company_id)"
				+ " values (9548, 'MT9548', 'Kavya', 9542, 9543, 2, '1')");
		// The allocation links subject 9541 to batch semester 9547. The split-up gives the subject
		// a maximum of 100 under mark type 2, the key the form posts as txtMarkTypeSK together
		// with markType EXTERNAL.
		SecuritySupport.execute("insert into edu_subject_allocation (subject_allocation_sk, batch_sk, course_batch_sem_sk, subject_sk, company_id)"
				+ " values (9549, 9542, 9547, 9541, '1')");
		SecuritySupport.execute("insert into bap_subject_split_up_details (subject_split_up_sk, subject_sk, mark_type_sk, maximum_marks, company_id)"
				+ " values (9550, 9541, 2, 100, '1')");

		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet sheet = book.createSheet("Result");
		// getSheetAt(0) is the sheet just created, so row 0 holds only the title and the header
		// rows start at row 1.
		book.getSheetAt(0).createRow(0).createCell(0).setCellValue("Result");
		HSSFRow subjects = sheet.createRow(1);
		HSSFRow types = sheet.createRow(2);
		HSSFRow descriptions = sheet.createRow(3);
		HSSFRow student = sheet.createRow(4);
		String[] head = { "No", "Register No", "Name", "ME9541", "Total", "Result" };
		for (int c = 0; c < head.length; c++) {
			// Column 0 of the subject row is left without a cell here, so only columns 1 to 5
			// carry headings; the third test fills it.
			if (c > 0) {
				subjects.createCell(c).setCellValue(head[c]);
			}
			// Only column 3, the subject column, names the mark type in both type rows; every
			// other cell in those rows holds an empty string rather than being absent.
			types.createCell(c).setCellValue(c == 3 ? "EXTERNAL" : "");
			descriptions.createCell(c).setCellValue(c == 3 ? "EXTERNAL" : "");
		}
		// Serial number, register number matching the seeded student, name, the mark 64 under the
		// subject, a total of 64 and the result text.
		student.createCell(0).setCellValue(1);
		student.createCell(1).setCellValue("MT9548");
		student.createCell(2).setCellValue("Kavya");
		student.createCell(3).setCellValue(64);
		student.createCell(4).setCellValue(64);
		student.createCell(5).setCellValue("PASS");
		// The workbook is turned into bytes once. The FormFile below serves those bytes and builds
		// a new stream on each getInputStream call, so every read starts from the first byte.
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		book.write(xls);
		final byte[] bytes = xls.toByteArray();

		ExamResultUploadForm form = new ExamResultUploadForm();
		// Category 2 and course type 2 match the seeded batch.
		form.setCategorySK(2L);
		form.setCourseTypeSK(2L);
		form.setCourseSK(9543L);
		form.setBatchSK(9542L);
		form.setTxtSemSK(9547L);
		form.setTxtMarkTypeSK(2L);
		form.setMarkType("EXTERNAL");
		// The setters do nothing, so the name, type and size stay as the getters return them.
		form.setTheFile(new FormFile() {
			public String getContentType() { return "application/vnd.ms-excel"; }
			public void setContentType(String contentType) { }
			public int getFileSize() { return bytes.length; }
			public void setFileSize(int fileSize) { }
			public String getFileName() { return "result.xls"; }
			public void setFileName(String fileName) { }
			public byte[] getFileData() { return bytes; }
			public InputStream getInputStream() { return new ByteArrayInputStream(bytes); }
			public void destroy() { }
		});
		AcademicSupport.run(new ExamResultUploadAction(), "/examResultUpload", form, "upload");
		// A null exception attribute is the upload's sign of success; a refused sheet leaves its
		// message there instead.
		assertEquals(null, AcademicSupport.request.getSession().getAttribute("exception"));
		// The mark is cast to two decimals so it compares as the text 64.00. It is reached through
		// the header saved for batch 9542 and filtered to this student and subject.
		assertEquals("64.00", SecuritySupport.value("select cast(d.mark as numeric(6,2)) from bap_exam_result_detail d join edu_exam_result_header h"
				+ " on h.exam_result_header_sk = d.exam_result_header_sk where h.batch_sk = 9542 and d.student_sk = 9548 and d.subject_sk = 9541"));
	}

	/** A sheet whose last subject of a row has no mark is refused as a whole: no header and no mark is saved. */
	@Test
	public void aSheetWithARowLackingItsLastMarkSavesNothing() throws Exception {
		AcademicSupport.session();
		// Two subjects with sort orders 1 and 2. Both sit in the regulation for course semester
		// 9787, both are allocated to batch semester 9789, and each has a maximum of 100 under
		// mark type 2.
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (9781, 'ME9781', 'Fluid Mechanics', 1, '1', 'Y'), (9782, 'ME9782', 'Heat Transfer', 2, '1', 'Y')");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, course_type_sk, regulation_hdr_sk, company_id)"
				+ " values (9783, 'MT-2028', 9784, 2, 2, 9785, '1')");
		SecuritySupport.execute("insert into bap_regulation_detail (regulation_detail_sk, regulation_header_sk, course_sem_sk, subject_sk, is_mandatory)"
				+ " values (9786, 9785, 9787, 9781, 'Y'), (9788, 9785, 9787, 9782, 'Y')");
		SecuritySupport.execute("insert into bap_course_batch_semester (course_batch_sem_sk, batch_sk, course_sem_sk) values (9789, 9783, 9787)");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, course_type_sk, company_id)"
				+ " values (9790, 'MT9790', 'Arun', 9783, 9784, 2, '1')");
		SecuritySupport.execute("insert into edu_subject_allocation (subject_allocation_sk, batch_sk, course_batch_sem_sk, subject_sk, company_id)"
				+ " values (9791, 9783, 9789, 9781, '1'), (9792, 9783, 9789, 9782, '1')");
		SecuritySupport.execute("insert into bap_subject_split_up_details (subject_split_up_sk, subject_sk, mark_type_sk, maximum_marks, company_id)"
				+ " values (9793, 9781, 2, 100, '1'), (9794, 9782, 2, 100, '1')");

		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet sheet = book.createSheet("Result");
		book.getSheetAt(0).createRow(0).createCell(0).setCellValue("Result");
		HSSFRow subjects = sheet.createRow(1);
		HSSFRow types = sheet.createRow(2);
		HSSFRow descriptions = sheet.createRow(3);
		HSSFRow student = sheet.createRow(4);
		String[] head = { "No", "Register No", "Name", "ME9781", "ME9782", "Total", "Result" };
		for (int c = 0; c < head.length; c++) {
			if (c > 0) {
				subjects.createCell(c).setCellValue(head[c]);
			}
			types.createCell(c).setCellValue(c == 3 || c == 4 ? "EXTERNAL" : "");
			descriptions.createCell(c).setCellValue(c == 3 || c == 4 ? "EXTERNAL" : "");
		}
		student.createCell(0).setCellValue(1);
		student.createCell(1).setCellValue("MT9790");
		student.createCell(2).setCellValue("Arun");
		student.createCell(3).setCellValue(58);
		// The cell exists but is given no value, so the mark under the second subject is blank,
		// while columns 5 and 6 still hold the total 58 and FAIL.
		student.createCell(4);
		student.createCell(5).setCellValue(58);
		student.createCell(6).setCellValue("FAIL");
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		book.write(xls);
		final byte[] bytes = xls.toByteArray();

		ExamResultUploadForm form = new ExamResultUploadForm();
		form.setCategorySK(2L);
		form.setCourseTypeSK(2L);
		form.setCourseSK(9784L);
		form.setBatchSK(9783L);
		form.setTxtSemSK(9789L);
		form.setTxtMarkTypeSK(2L);
		form.setMarkType("EXTERNAL");
		form.setTheFile(new FormFile() {
			public String getContentType() { return "application/vnd.ms-excel"; }
			public void setContentType(String contentType) { }
			public int getFileSize() { return bytes.length; }
			public void setFileSize(int fileSize) { }
			public String getFileName() { return "result.xls"; }
			public void setFileName(String fileName) { }
			public byte[] getFileData() { return bytes; }
			public InputStream getInputStream() { return new ByteArrayInputStream(bytes); }
			public void destroy() { }
		});
		AcademicSupport.run(new ExamResultUploadAction(), "/examResultUpload", form, "upload");
		// No header for batch 9783 means the refusal came before anything was written, and the
		// message in the session blames the mark type.
		assertEquals("0", SecuritySupport.value("select count(*) from edu_exam_result_header where batch_sk = 9783"));
		assertEquals("Mark type is invalid", AcademicSupport.request.getSession().getAttribute("exception"));
	}

	/** A sheet whose subject row fills every cell, "No" included: its Total and Result columns are not taken for subjects. */
	@Test
	public void theMarksOfAFullSheetAreSaved() throws Exception {
		// The shared session may still hold the message left by the refused sheet, so it is
		// cleared first; that way the null check below speaks only of this upload.
		AcademicSupport.session().removeAttribute("exception");
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (9551, 'ME9551', 'Fluid mechanics', 1, '1', 'Y')");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, course_type_sk, regulation_hdr_sk, company_id)"
				+ " values (9552, 'MT-2028', 9553, 2, 2, 9554, '1')");
		SecuritySupport.execute("insert into bap_regulation_detail (regulation_detail_sk, regulation_header_sk, course_sem_sk, subject_sk, is_mandatory)"
				+ " values (9555, 9554, 9556, 9551, 'Y')");
		SecuritySupport.execute("insert into bap_course_batch_semester (course_batch_sem_sk, batch_sk, course_sem_sk) values (9557, 9552, 9556)");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, course_type_sk, company_id)"
				+ " values (9558, 'MT9558', 'Nithya', 9552, 9553, 2, '1')");
		SecuritySupport.execute("insert into edu_subject_allocation (subject_allocation_sk, batch_sk, course_batch_sem_sk, subject_sk, company_id)"
				+ " values (9559, 9552, 9557, 9551, '1')");
		SecuritySupport.execute("insert into bap_subject_split_up_details (subject_split_up_sk, subject_sk, mark_type_sk, maximum_marks, company_id)"
				+ " values (9560, 9551, 2, 100, '1')");

		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet sheet = book.createSheet("Result");
		book.getSheetAt(0).createRow(0).createCell(0).setCellValue("Result");
		HSSFRow subjects = sheet.createRow(1);
		HSSFRow types = sheet.createRow(2);
		HSSFRow descriptions = sheet.createRow(3);
		HSSFRow student = sheet.createRow(4);
		String[] head = { "No", "Register No", "Name", "ME9551", "Total", "Result" };
		for (int c = 0; c < head.length; c++) {
			// The heading row is written from column 0, so No fills the cell the other tests leave
			// empty; the subject code is still column 3, followed by Total and Result.
			subjects.createCell(c).setCellValue(head[c]);
			types.createCell(c).setCellValue(c == 3 ? "EXTERNAL" : "");
			descriptions.createCell(c).setCellValue(c == 3 ? "EXTERNAL" : "");
		}
		student.createCell(0).setCellValue(1);
		student.createCell(1).setCellValue("MT9558");
		student.createCell(2).setCellValue("Nithya");
		// The mark 71 under the subject is the value the final query expects as 71.00.
		student.createCell(3).setCellValue(71);
		student.createCell(4).setCellValue(71);
		student.createCell(5).setCellValue("PASS");
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		book.write(xls);
		final byte[] bytes = xls.toByteArray();

		ExamResultUploadForm form = new ExamResultUploadForm();
		form.setCategorySK(2L);
		form.setCourseTypeSK(2L);
		form.setCourseSK(9553L);
		form.setBatchSK(9552L);
		form.setTxtSemSK(9557L);
		form.setTxtMarkTypeSK(2L);
		form.setMarkType("EXTERNAL");
		form.setTheFile(new FormFile() {
			public String getContentType() { return "application/vnd.ms-excel"; }
			public void setContentType(String contentType) { }
			public int getFileSize() { return bytes.length; }
			public void setFileSize(int fileSize) { }
			public String getFileName() { return "result.xls"; }
			public void setFileName(String fileName) { }
			public byte[] getFileData() { return bytes; }
			public InputStream getInputStream() { return new ByteArrayInputStream(bytes); }
			public void destroy() { }
		});
		AcademicSupport.run(new ExamResultUploadAction(), "/examResultUpload", form, "upload");
		assertEquals(null, AcademicSupport.request.getSession().getAttribute("exception"));
		assertEquals("71.00", SecuritySupport.value("select cast(d.mark as numeric(6,2)) from bap_exam_result_detail d join edu_exam_result_header h"
				+ " on h.exam_result_header_sk = d.exam_result_header_sk where h.batch_sk = 9552 and d.student_sk = 9558 and d.subject_sk = 9551"));
	}
}
