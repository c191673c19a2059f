package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;

/**
 * The course types of the short term courses: the screen opens on the short term category.
 */
public class ShorttermCourseTypeActionTest {

	@Test
	public void theScreenOpensOnTheShortTermCategory() throws Exception {
		assertEquals("/jsp/academic/shorttermCourseType.jsp",
				AcademicSupport.run(new ShorttermCourseTypeAction(), "/shorttermCourseType", null, null, "listName", "SHORT_TERM").getPath());
		assertEquals("1", AcademicSupport.request.getSession().getAttribute("courseCategorySk"));
		assertEquals("Short Term Course", AcademicSupport.request.getSession().getAttribute("courseDesc"));
	}
}
