/*
 * Runs the student registration action in the administrator's session. One test checks the degree
 * names it writes for a degree type, and the other checks the page the short term registration
 * forwards to and the field names it leaves on the session.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicStudentRegistrationForm;

/**
 * The registration of a Ph.D scholar: the degrees of the degree type chosen are offered.
 */
public class AcademicStudentRegistrationActionTest {

	@Test
	public void theDegreesOfADegreeTypeAreOffered() throws Exception {
		// The long term Ph.D screen asks for the degrees of type DEGREE_PG.
		AcademicSupport.run(new AcademicStudentRegistrationAction(), "/academicStudentRegistration", new AcademicStudentRegistrationForm(),
				"searchDegree", "Category", "LONG_TERM", "Screen", "PH.D", "degreeType", "DEGREE_PG", "lastIndex", "3");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("M.Tech"));
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("MBA"));
		// A degree outside the type asked for must not be written.
		assertTrue(AcademicSupport.written, !AcademicSupport.written.contains("B.Sc"));
	}

	@Test
	public void theShortTermRegistrationOpensWithItsFields() throws Exception {
		// A null command puts Cmd=null in the request.
		assertEquals("/jsp/academic/academicStudentRegistration_shorttermstudent.jsp", AcademicSupport.run(new AcademicStudentRegistrationAction(),
				"/academicStudentRegistration", new AcademicStudentRegistrationForm(), null, "Category", "SHORT_TERM").getPath());
		// String.valueOf turns a missing attribute into "null" instead of failing on the contains
		// call.
		assertTrue(String.valueOf(AcademicSupport.request.getSession().getAttribute("DynamicFieldNames")),
				String.valueOf(AcademicSupport.request.getSession().getAttribute("DynamicFieldNames")).contains("QUALIFICATION"));
	}
}
