/*
 * Runs the subject master action through AcademicSupport.run and checks its output and the subject
 * tables. The screen is opened, and the mark types are fetched with no subject given. A subject
 * with two split-up rows is then saved, its marks fetched by the generated key, and deleted. The
 * saved subject is found by its code, because the key is assigned on save.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.SubjectForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The subject master: the screen opens with the mark types, a subject is saved with its mark split-up,
 * its marks are fetched, and it is deleted.
 */
public class SubjectActionTest {

	@Test
	public void theScreenOpensAndListsTheMarkTypes() throws Exception {
		assertEquals("/jsp/academic/subject.jsp",
				AcademicSupport.run(new SubjectAction(), "/subject", new SubjectForm(), "Open").getPath());
		// With no subjectSK parameter, fetchMark is expected to answer with the list of mark
		// types, one of which reads EXTERNAL.
		AcademicSupport.run(new SubjectAction(), "/subject", new SubjectForm(), "fetchMark");
		assertTrue(AcademicSupport.written.contains("EXTERNAL"));
	}

	@Test
	public void aSubjectIsSavedWithItsMarksFetchedAndDeleted() throws Exception {
		SubjectForm form = new SubjectForm();
		form.setTxtCode("SUB1");
		form.setTxtDescription("Thermodynamics");
		form.setChkStatus("Y");
		form.setTxtSortOrder("1");
		// Each ROW is one split-up line: mark type 1 with 40 marks and mark type 2 with 60 marks.
		String marks = "<ROWSET><ROW><subjectSplitUpSk>0</subjectSplitUpSk><markTypeSk>1</markTypeSk><maximumMarks>40</maximumMarks>"
				+ "<companyId>1</companyId><userCreated>ADMIN</userCreated></ROW>"
				+ "<ROW><subjectSplitUpSk>0</subjectSplitUpSk><markTypeSk>2</markTypeSk><maximumMarks>60</maximumMarks>"
				+ "<companyId>1</companyId><userCreated>ADMIN</userCreated></ROW></ROWSET>";
		// The split-up XML is not on the form; it goes as the request pair marksDetailXml.
		AcademicSupport.run(new SubjectAction(), "/subject", form, "Save", "marksDetailXml", marks);
		String sk = SecuritySupport.value("select subject_sk from bap_subject_header where subject_code = 'SUB1'");
		assertNotNull(sk);
		// The two rows give 40 + 60 = 100; the cast to int makes the value read back as "100"
		// rather than a decimal form.
		assertEquals("100", SecuritySupport.value("select cast(sum(maximum_marks) as int) from bap_subject_split_up_details where subject_sk = " + sk));

		AcademicSupport.run(new SubjectAction(), "/subject", new SubjectForm(), "fetchMark", "subjectSK", sk);
		assertTrue(AcademicSupport.written.contains("Internal"));
		assertTrue(AcademicSupport.written.contains("60"));

		// The subject is found again by code; a count of 0 for both header and split-up rows shows
		// the delete removes the details too.
		AcademicSupport.run(new SubjectAction(), "/subject", new SubjectForm(), "Delete", "subjectSK", sk);
		assertEquals("0", SecuritySupport.value("select count(*) from bap_subject_header where subject_code = 'SUB1'"));
		assertEquals("0", SecuritySupport.value("select count(*) from bap_subject_split_up_details where subject_sk = " + sk));
	}
}
