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
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, course_sk, company_id, status)"
				+ " values (9421, 'REG9421', 'Harini', 9420, 9422, '1', 'ATTENDED')");
		assertEquals("/jsp/academic/batchDetails.jsp", AcademicSupport.run(new BatchDetailsAction(), "/batchDetails", new BatchDetailsForm(),
				"Open", "Category", "SHORT_TERM", "courseSK", "9422", "batchSK", "9420").getPath());
		assertTrue((String) AcademicSupport.attributes.get("statusString"), ((String) AcademicSupport.attributes.get("statusString")).contains("Attended|"));
		assertTrue((String) AcademicSupport.attributes.get("stationString"), ((String) AcademicSupport.attributes.get("stationString")).contains("Out Station|"));
		String grid = (String) AcademicSupport.attributes.get("xmlString");
		assertTrue(grid, grid.contains("REG9421"));
	}
}
