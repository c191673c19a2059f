/*
 * Saves a student's subject choices for one semester through SubjectSelectionAction, in the XML
 * the page posts, then fetches them again. The subject, the regulation detail linking it to a
 * regulation and a semester, and the student are inserted first. The fetch output must then carry
 * the subject code and the detail key the save created.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.SubjectSelectionForm;
import com.htc.iia.security.SecuritySupport;

/**
 * A student's subjects of a semester, saved as the page posts them and found again for the student.
 */
public class SubjectSelectionActionTest {

	@Test
	public void theSubjectsAStudentChoseAreFoundAgain() throws Exception {
		AcademicSupport.session();
		// The regulation detail 8646 ties subject 8645 to regulation 8647 and semester 8648; these
		// same keys go on the form and into the fetch parameters.
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, sort_order, company_id, active_flag)"
				+ " values (8645, 'WI8645', 'Weld inspection practice', 1, '1', 'Y')");
		SecuritySupport.execute("insert into bap_regulation_detail (regulation_detail_sk, regulation_header_sk, course_sem_sk, subject_sk, is_mandatory)"
				+ " values (8646, 8647, 8648, 8645, 'Y')");
		SecuritySupport.execute("insert into edu_student (student_sk, name, company_id) values (8649, 'Anil', '1')");
		SubjectSelectionForm form = new SubjectSelectionForm();
		form.setStudentSK("8649");
		form.setRegHeaderSK("8647");
		form.setCourseSemSK("8648");
		form.setHdnActiveFlag("Y");
		// The ROW uses 0 for both semester keys and names the subject and regulation detail the
		// page would post; Save is expected to create the header and detail rows.
		AcademicSupport.run(new SubjectSelectionAction(), "/subjectSelection", form, "Save", "mandatoryDetailXml",
				"<ROWSET><ROW><studSemHeaderSk>0</studSemHeaderSk><studSemDetailSk>0</studSemDetailSk><subjectSk>8645</subjectSk>"
						+ "<regulationDetailSk>8646</regulationDetailSk><selectedStatus>Y</selectedStatus><activeFlag>Y</activeFlag>"
						+ "<isMandatory>Y</isMandatory><companyId>1</companyId><userCreated>ADMIN</userCreated></ROW></ROWSET>");
		// The created detail key is known only after the save, so it is read by joining the detail
		// to its header through the student key.
		String detail = SecuritySupport.value("select d.stud_sem_detail_sk from bap_student_semester_detail d join bap_student_semester_header h"
				+ " on h.stud_sem_header_sk = d.stud_sem_header_sk where h.student_sk = 8649");

		AcademicSupport.run(new SubjectSelectionAction(), "/subjectSelection", new SubjectSelectionForm(), "fetchSubject",
				"studentSK", "8649", "regHeaderSK", "8647", "courseSemSK", "8648");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("<subjectCode>WI8645</subjectCode>"));
		// The fetch must give back the stored detail key as well as the subject, so a later save
		// can find the existing row.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("<studSemDetailSk>" + detail + "</studSemDetailSk>"));
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("<regulationDetailSk>8646</regulationDetailSk>"));
	}
}
