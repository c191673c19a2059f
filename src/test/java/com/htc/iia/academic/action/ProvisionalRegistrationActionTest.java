package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.ProvisionalRegistrationForm;

/**
 * The provisional registration of Ph.D scholars: the screen opens on the Ph.D course type of the
 * long term courses.
 */
public class ProvisionalRegistrationActionTest {

	@Test
	public void theScreenOpensOnThePhdCourseType() throws Exception {
		assertEquals("/jsp/academic/provisionalRegistration.jsp", AcademicSupport.run(new ProvisionalRegistrationAction(),
				"/provisionalRegistration", new ProvisionalRegistrationForm(), "Find", "screenParameter", "onLoad").getPath());
		assertEquals("2", AcademicSupport.request.getSession().getAttribute("courseCategorySk"));
		assertEquals("1", AcademicSupport.request.getSession().getAttribute("courseTypeSk"));
	}
}
