/*
 * Checks the batch details action. Open returns the page with a batch's students as grid XML, and
 * the status and station choices as pipe-delimited strings. save writes a student's remarks. The
 * second test shares one action instance between two sessions, to check that a save follows the
 * batch sent with it rather than the batch opened last.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.BatchDetailsForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The students of a batch: the screen opens with the batch's students and the statuses and
 * stations to choose from.
 */
public class BatchDetailsActionTest {

	@Test
	public void theStudentsOfABatchAreShownWithTheStatusesToChoose() throws Exception {
		// The session is reset before the student row is inserted.
		AcademicSupport.session();
		// The stored status is ATTENDED, and the choices are expected in display case as
		// "Attended|".
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, company_id, status)"
				+ " values (9421, 'REG9421', 'Harini', 9420, 9422, '1', 'ATTENDED')");
		// Category, course and batch go as request parameters, not on the form.
		assertEquals("/jsp/academic/batchDetails.jsp", AcademicSupport.run(new BatchDetailsAction(), "/batchDetails", new BatchDetailsForm(),
				"Open", "Category", "SHORT_TERM", "courseSK", "9422", "batchSK", "9420").getPath());
		assertTrue((String) AcademicSupport.attributes.get("statusString"), ((String) AcademicSupport.attributes.get("statusString")).contains("Attended|"));
		assertTrue((String) AcademicSupport.attributes.get("stationString"), ((String) AcademicSupport.attributes.get("stationString")).contains("Out Station|"));
		// The grid must contain the seeded registration number.
		String grid = (String) AcademicSupport.attributes.get("xmlString");
		assertTrue(grid, grid.contains("REG9421"));
	}

	/**
	 * Two users on the one action Struts shares: the remarks one user saves for a student of the batch he opened are kept though
	 * another user opened another batch before the save.
	 */
	@Test
	public void aStudentsRemarksAreSavedThoughAnotherUserOpensAnotherBatch() throws Exception {
		AcademicSupport.session();
		// Two students of the same course sit in different batches, so each Open lists only one of
		// them.
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, company_id, status)"
				+ " values (9441, 'REG9441', 'Meena', 9440, 9442, '1', 'ATTENDED'), (9451, 'REG9451', 'Kavin', 9450, 9442, '1', 'ATTENDED')");
		BatchDetailsAction action = new BatchDetailsAction();
		AcademicSupport.run(action, "/batchDetails", new BatchDetailsForm(), "Open", "Category", "SHORT_TERM", "courseSK", "9442", "batchSK", "9440");
		// A second session, for person 1, opens the other batch on the same instance.
		AcademicSupport.runIn(AcademicSupport.personSession("1"), action, "/batchDetails", new BatchDetailsForm(), "Open", "Category", "SHORT_TERM",
				"courseSK", "9442", "batchSK", "9450");
		BatchDetailsForm form = new BatchDetailsForm();
		// The posted row carries the display status Attended together with the remarks.
		form.setBatchDetailsXml("<ROOT><ROW><studentSk>9441</studentSk><studentRegistrationNbr>REG9441</studentRegistrationNbr><name>Meena</name>"
				+ "<status>Attended</status><remarks>Good progress</remarks></ROW></ROOT>");
		// save repeats the first session's batch, 9440.
		AcademicSupport.run(action, "/batchDetails", form, "save", "Category", "SHORT_TERM", "courseSK", "9442", "batchSK", "9440");
		// The remarks are checked on the student row.
		assertEquals(AcademicSupport.written, "Good progress", SecuritySupport.value("select remarks from edu_student where student_sk = 9441"));
	}
}
