package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;

/**
 * Choosing a course category puts its key and description in the session for the screens that follow.
 */
public class CourseTypeSetupActionTest {

	@Test
	public void theShortTermCategoryIsChosen() throws Exception {
		assertEquals("/jsp/academic/courseTypeSetup.jsp",
				AcademicSupport.run(new CourseTypeSetupAction(), "/courseTypeSetup", null, null, "optional", "SHORT_TERM").getPath());
		assertEquals("1", AcademicSupport.request.getSession().getAttribute("courseCategorySk"));
		assertEquals("Short Term Course", AcademicSupport.request.getSession().getAttribute("courseDesc"));
	}
}
