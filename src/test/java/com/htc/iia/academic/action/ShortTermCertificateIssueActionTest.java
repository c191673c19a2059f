/*
 * Tests of ShortTermCertificateIssueAction. The Open command with Category SHORT_TERM must answer
 * with its JSP and leave category key 1 and its description in the session. A save with one
 * checked XML row must record the issue status for the student and flag the student as issued.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The issue of short term course certificates: the screen opens on the short term category.
 */
public class ShortTermCertificateIssueActionTest {

	@Test
	public void theScreenOpensOnTheShortTermCategory() throws Exception {
		assertEquals("/jsp/academic/shortTermCertificateIssue_shorttermcertificateissue.jsp", AcademicSupport.run(
				new ShortTermCertificateIssueAction(), "/shortTermCertificateIssue", null, "Open", "Category", "SHORT_TERM").getPath());
		// The session keeps the key as the string "1", not as a number.
		assertEquals("1", AcademicSupport.request.getSession().getAttribute("courseCategorySk"));
		assertEquals("Short Term Course", AcademicSupport.request.getSession().getAttribute("courseDesc"));
	}
	@Test
	public void anIssuedCertificateMarksTheStudentOfItsBatch() throws Exception {
		// The batch and the student are seeded first, so the XML row's sk 9561 names an existing
		// student of batch 9562.
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, batch_description, course_category_sk, company_id) values (9562, 'STB-9562', 'Welding', 1, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, company_id) values (9561, 'STC9561', 'Priya', 9562, '1')");
		// The command comes as a request parameter, with an empty command argument; studCertSk is
		// empty in the row.
		AcademicSupport.run(new ShortTermCertificateIssueAction(), "/shortTermCertificateIssue", null, "", "Command", "save", "studsk", "9561",
				"xmls", "<ROOT><ROW><checkbox>1</checkbox><sk>9561</sk><status>Issued</status><issuedby>Admin</issuedby><dat>15/12/2026</dat>"
						+ "<courseCertificateSk>1</courseCertificateSk><studCertSk></studCertSk><remark>Completed</remark></ROW></ROOT>");
		assertEquals(AcademicSupport.written, "Issued", SecuritySupport.value("select certificate_issue_status from edu_student_certificate_status where student_sk = 9561"));
		// The student row itself must carry Y as well as the status row.
		assertEquals("Y", SecuritySupport.value("select certificate_issued from edu_student where student_sk = 9561"));
	}
}
