package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;

/**
 * Choosing the masters degree (M.TECH) puts its course type in the session.
 */
public class MastersDegreeActionTest {

	@Test
	public void theMastersCourseTypeIsChosen() throws Exception {
		assertEquals("/jsp/academic/mastersDegree.jsp",
				AcademicSupport.run(new MastersDegreeAction(), "/mastersDegree", null, null, "optional", "M.TECH").getPath());
		assertEquals("M.Tech", AcademicSupport.request.getSession().getAttribute("courseTypeDesc"));
	}
}
