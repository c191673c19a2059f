package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;

/**
 * Choosing a long-term course type (Ph.D) puts the long-term category and the type in the session.
 */
public class LongtermCourseTypeActionTest {

	@Test
	public void thePhdCourseTypeIsChosen() throws Exception {
		assertEquals("/jsp/academic/longtermCourseType_optional.jsp",
				AcademicSupport.run(new LongtermCourseTypeAction(), "/longtermCourseType", null, null, "optional", "PH.D").getPath());
		assertEquals("2", AcademicSupport.request.getSession().getAttribute("courseCategorySk"));
		assertEquals("1", AcademicSupport.request.getSession().getAttribute("courseTypeSK"));
	}
}
