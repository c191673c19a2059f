/*
 * Checks the batch code generation action. Open lists a category's batches that start within the
 * requested period, and generate writes a code onto a posted batch. The tests seed coordinator
 * persons and batches with different process statuses. They then read the grid and the status
 * choices from request attributes and the new code from the database. The last test runs Open for
 * a later period in another person's session on the same action instance before generate, and
 * checks that the code still goes to the batch named in the posted XML.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.BatchCodeGenerationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Batch code generation: the approved, scheduled batches of a category starting in the period are
 * listed with the batch statuses to choose from.
 */
public class BatchCodeGenerationActionTest {

	@Test
	public void theApprovedBatchesOfThePeriodAreListed() throws Exception {
		// The session is set up before the inserts.
		AcademicSupport.session();
		// This person is the coordinator, and the grid is expected to show his first name.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_ste_sk) values (9393, 'E9393', 'Dr. Ganesh', 'Ganesh', 1)");
		// All three batches are scheduled and start within the period. Only BCG-2 is Draft, and
		// only BCG-3 has no coordinator. The assertions expect the two Approved rows listed and
		// the Draft row left out, so a missing coordinator does not drop a row.
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, batch_description, course_sk, course_category_sk, company_id, status, process_status,"
				+ " batch_actual_start_date, batch_actual_end_date, batch_coordinator_sk)"
				+ " values (9390, 'BCG-1', 'Approved batch', 9391, 1, '1', 'SCHEDULED', 'Approved', '2026-09-07', '2026-09-11', 9393),"
				+ " (9392, 'BCG-2', 'Draft batch', 9391, 1, '1', 'SCHEDULED', 'Draft', '2026-09-14', '2026-09-18', 9393),"
				+ " (9396, 'BCG-3', 'Approved batch without coordinator', 9391, 1, '1', 'SCHEDULED', 'Approved', '2026-09-21', '2026-09-25', null)");
		// The period goes as day/month/year request parameters, and the category goes as a code
		// while the rows carry category key 1.
		assertEquals("/jsp/academic/batchCodeGeneration.jsp", AcademicSupport.run(new BatchCodeGenerationAction(), "/batchCodeGeneration",
				new BatchCodeGenerationForm(), "Open", "Category", "SHORT_TERM", "startDate", "01/09/2026", "endDate", "30/09/2026").getPath());
		// The grid XML is read from the request attribute xmlString.
		String grid = (String) AcademicSupport.attributes.get("xmlString");
		assertTrue(grid, grid.contains("BCG-1"));
		assertFalse(grid, grid.contains("BCG-2"));
		assertTrue(grid, grid.contains("BCG-3"));
		assertTrue(grid, grid.contains("Ganesh"));
		// The status choices are one pipe-delimited string, and the test expects the display form
		// "Scheduled|" although the rows store SCHEDULED.
		assertTrue((String) AcademicSupport.attributes.get("statusString"), ((String) AcademicSupport.attributes.get("statusString")).contains("Scheduled|"));
	}
	@Test
	public void anApprovedBatchOfTheInstituteCategoryIsGivenItsCode() throws Exception {
		// The session is reset before this test's rows are added.
		AcademicSupport.session();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_ste_sk) values (9394, 'E9394', 'Dr. Latha', 'Latha', 1)");
		// The batch is inserted with no batch_code, and with an institute category key that the
		// generate form repeats.
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_description, course_sk, course_category_sk, company_id, status, process_status,"
				+ " batch_actual_start_date, batch_actual_end_date, batch_coordinator_sk, institute_category_sk)"
				+ " values (9395, 'Approved batch to code', 9391, 1, '1', 'SCHEDULED', 'Approved', '2026-10-05', '2026-10-09', 9394, 9071)");
		// One action instance serves both Open and generate, so anything Open leaves on the
		// instance is still there for generate.
		BatchCodeGenerationAction action = new BatchCodeGenerationAction();
		AcademicSupport.run(action, "/batchCodeGeneration", new BatchCodeGenerationForm(), "Open", "Category", "SHORT_TERM",
				"startDate", "01/10/2026", "endDate", "31/10/2026");
		BatchCodeGenerationForm form = new BatchCodeGenerationForm();
		form.setInstituteCategorySK("9071");
		// The posted row names the batch by batchSK, leaves batchCode empty and gives the dates as
		// day/month/year.
		form.setBatchDetailsXML("<ROOT><ROW><batchSK>9395</batchSK><batchCode></batchCode><batchDescription>Approved batch to code</batchDescription>"
				+ "<batchVenue></batchVenue><actualStartDate>05/10/2026</actualStartDate><actualEndDate>09/10/2026</actualEndDate>"
				+ "<targetStateDescription></targetStateDescription><targetGroup></targetGroup><statusDescription>Scheduled</statusDescription></ROW></ROOT>");
		// Only the category is passed to generate; the period is not sent again.
		AcademicSupport.run(action, "/batchCodeGeneration", form, "generate", "Category", "SHORT_TERM");
		// The code is read back from the batch row itself.
		String code = SecuritySupport.value("select batch_code from edu_batch where batch_sk = 9395");
		// The code must exist and begin with STB/.
		assertTrue(AcademicSupport.written, code != null && code.startsWith("STB/"));
		// The new code must also appear in the response.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains(code));
	}

	/**
	 * Two users on the one action Struts shares: the batch one user opened is given its code though another user opened other
	 * batches before the generate.
	 */
	@Test
	public void aBatchOpenedIsGivenItsCodeThoughAnotherUserOpensOtherBatches() throws Exception {
		// The session is reset before this test's rows are added.
		AcademicSupport.session();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_ste_sk) values (9398, 'E9398', 'Dr. Meena', 'Meena', 1)");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_description, course_sk, course_category_sk, company_id, status, process_status,"
				+ " batch_actual_start_date, batch_actual_end_date, batch_coordinator_sk, institute_category_sk)"
				+ " values (9397, 'Approved batch of November', 9391, 1, '1', 'SCHEDULED', 'Approved', '2026-11-02', '2026-11-06', 9398, 9071)");
		// This shared instance stands for the one action object that serves every user.
		BatchCodeGenerationAction action = new BatchCodeGenerationAction();
		AcademicSupport.run(action, "/batchCodeGeneration", new BatchCodeGenerationForm(), "Open", "Category", "SHORT_TERM",
				"startDate", "01/11/2026", "endDate", "30/11/2026");
		// A second person's session opens a period that comes after the seeded batch's, on the
		// same instance.
		AcademicSupport.runIn(AcademicSupport.personSession("9398"), action, "/batchCodeGeneration", new BatchCodeGenerationForm(), "Open",
				"Category", "SHORT_TERM", "startDate", "01/12/2026", "endDate", "31/12/2026");
		// The generate form is built after the second Open and names the batch from the first
		// person's period.
		BatchCodeGenerationForm form = new BatchCodeGenerationForm();
		form.setInstituteCategorySK("9071");
		form.setBatchDetailsXML("<ROOT><ROW><batchSK>9397</batchSK><batchCode></batchCode><batchDescription>Approved batch of November</batchDescription>"
				+ "<batchVenue></batchVenue><actualStartDate>02/11/2026</actualStartDate><actualEndDate>06/11/2026</actualEndDate>"
				+ "<targetStateDescription></targetStateDescription><targetGroup></targetGroup><statusDescription>Scheduled</statusDescription></ROW></ROOT>");
		// generate runs in the first session.
		AcademicSupport.run(action, "/batchCodeGeneration", form, "generate", "Category", "SHORT_TERM");
		String code = SecuritySupport.value("select batch_code from edu_batch where batch_sk = 9397");
		// Only the prefix of the code is checked here.
		assertTrue(AcademicSupport.written, code != null && code.startsWith("STB/"));
	}
}
