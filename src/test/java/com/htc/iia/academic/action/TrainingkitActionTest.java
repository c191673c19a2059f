/*
 * Saves one training kit row of a course through TrainingkitAction and loads it again. The kit
 * arrives as XML set on the form; Load then uses the course key as a request parameter, with an
 * empty batch key.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.TrainingkitForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The training kit of a course: a kit item is saved for the course and loaded again.
 */
public class TrainingkitActionTest {

	@Test
	public void aKitItemOfACourseIsSavedAndLoaded() throws Exception {
		AcademicSupport.session();
		TrainingkitForm form = new TrainingkitForm();
		// The row marks itself as create with key 0, quantity 2, for course 9401 and batch 0, used
		// at COURSE level.
		form.setTrainingkitXML("<ROWSET><ROW><courseBatchTrainingKitSK>0</courseBatchTrainingKitSK><frequencyType>ONCE</frequencyType>"
				+ "<optionalType>Y</optionalType><quantity>2</quantity><courseMateriailSK>7</courseMateriailSK><courseSK>9401</courseSK><batchSK>0</batchSK>"
				+ "<usageType>COURSE</usageType><mode>create</mode></ROW></ROWSET>");
		AcademicSupport.run(new TrainingkitAction(), "/trainingkit", form, "Save");
		assertEquals(AcademicSupport.written, "2", SecuritySupport.value("select quantity from bap_trainingkit where course_sk = 9401"));

		// batchSK is sent empty, so the load relies on the usage type and course key alone; ONCE
		// in the output shows the saved row came back.
		AcademicSupport.run(new TrainingkitAction(), "/trainingkit", new TrainingkitForm(), "Load", "usageType", "COURSE", "courseSK", "9401", "batchSK", "");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("ONCE"));
	}
}
