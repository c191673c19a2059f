/*
 * Opens the student ID card screen, then prints a card for a student it inserts and checks the PDF
 * response and the stored issue date.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.test.Web;

/**
 * Student identity cards: the screen opens; a student's card is printed as a PDF and its issue date
 * kept.
 */
public class StudentIDCardGenerationActionTest {

	@Test
	public void aCardIsPrinted() throws Exception {
		HrmsJobs open = HrmsJobs.run(new StudentIDCardGenerationAction(), "/studentIDCardGeneration", null);
		assertEquals(open.view(), "/jsp/hrms/studentIDCardGeneration.jsp", open.forward.getPath());

		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (9901, 'STU01', 'Student One', '1')");
		StudentIDCardGenerationAction action = new StudentIDCardGenerationAction();
		// execute is called directly so the Download can capture the response, which means the
		// servlet has to be set by hand.
		action.setServlet(HrmsJobs.warServlet());
		HrmsJobs.Download download = new HrmsJobs.Download();
		// Cmd=PRINT with personSK 9901, and no form is passed.
		action.execute(Web.mapping("/studentIDCardGeneration"), null,
				Web.request(HrmsJobs.parameters("Cmd", "PRINT", "personSK", "9901"), HrmsJobs.session()), download.response);
		assertEquals("application/pdf", download.contentType);
		assertTrue(download.isPdf());
		// Printing fills prs_card_last_issued_date for student 9901.
		assertNotNull(HrmsSupport.value("select prs_card_last_issued_date from pma_persons where prs_sk = 9901"));
	}
}
