package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;

/**
 * The issue of short term course certificates: the screen opens on the short term category.
 */
public class ShortTermCertificateIssueActionTest {

	@Test
	public void theScreenOpensOnTheShortTermCategory() throws Exception {
		assertEquals("/jsp/academic/shortTermCertificateIssue_shorttermcertificateissue.jsp", AcademicSupport.run(
				new ShortTermCertificateIssueAction(), "/shortTermCertificateIssue", null, "Open", "Category", "SHORT_TERM").getPath());
		assertEquals("1", AcademicSupport.request.getSession().getAttribute("courseCategorySk"));
		assertEquals("Short Term Course", AcademicSupport.request.getSession().getAttribute("courseDesc"));
	}
}
