/*
 * Checks that fetchCourseType, called with no form and category key 2, writes course types that
 * include PH.D and M.TECH.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;

/**
 * The course types of a category are answered as XML.
 */
public class CertificateTypeActionTest {

	@Test
	public void theLongTermCourseTypesAreFetched() throws Exception {
		AcademicSupport.run(new CertificateTypeAction(), "/certificateType", null, "fetchCourseType", "courseCategorySk", "2");
		assertTrue(AcademicSupport.written.contains("PH.D"));
		assertTrue(AcademicSupport.written.contains("M.TECH"));
	}
}
