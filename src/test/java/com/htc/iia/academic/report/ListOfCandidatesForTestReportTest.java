/*
 * Checks the candidate list report reached through a numeric controller code. The code must
 * resolve to the list-of-candidates controller class. A run for one batch and community must show
 * only that community's candidates, and a run without a community must show both. Each test opens
 * a session first and inserts two candidates of one batch who belong to different communities, so
 * only the community filter can separate them.
 */
package com.htc.iia.academic.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.framework.report.ReportConstants;
import com.htc.iia.security.SecuritySupport;

/**
 * The list of the candidates called for a batch's test, of one community.
 */
public class ListOfCandidatesForTestReportTest {

	/**
	 * The report code passed to AcademicSupport.report; the first test asserts that
	 * ReportConstants maps it to the candidate list controller, so a change to that mapping fails
	 * here before any report is run.
	 */
	private static final String CONTROLLER = "428";

	@Test
	public void theCandidatesOfTheCommunityAreListed() throws Exception {
		assertEquals("com.htc.iia.academic.report.controller.listofcandidatesfortest.ListOfCandidatesForTestController",
				ReportConstants.getRPTControllerName(Integer.parseInt(CONTROLLER)));
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_candidate (candidate_sk, registration_nbr, name, batch_sk, community_sk, qualification, company_id, date_created, user_created) values"
				+ " (9341, 'APP9341', 'Selvi', 9340, 3, 'M.E', '1', now(), 'ADMIN'), (9342, 'APP9342', 'Ramesh', 9340, 1, 'M.Sc', '1', now(), 'ADMIN')");
		// The batch, community and year travel as request parameters; hdnCommunity carries the
		// community's label alongside its key, and the year feeds the heading asserted next.
		String text = AcademicSupport.report(CONTROLLER, "hdnBatchSK", "9340", "communitySK", "3", "year", "2026", "hdnCommunity", "SC");
		assertTrue(text, text.contains("List of Candidates for the Test - 2026-27"));
		assertTrue(text, text.contains("Selvi"));
		assertTrue(text, text.contains("APP9341"));
		// Ramesh is in the same batch but in community 1, so his absence proves the report filters
		// on communitySK and not only on the batch.
		assertFalse(text, text.contains("Ramesh"));
	}

	/** Without a community chosen, the candidates of every community are listed. */
	@Test
	public void withoutACommunityAllCandidatesAreListed() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_candidate (candidate_sk, registration_nbr, name, batch_sk, community_sk, qualification, company_id, date_created, user_created) values"
				+ " (9345, 'APP9345', 'Geetha', 9344, 3, 'M.E', '1', now(), 'ADMIN'), (9346, 'APP9346', 'Suresh', 9344, 1, 'M.Sc', '1', now(), 'ADMIN')");
		// No communitySK or hdnCommunity is passed here, so both of batch 9344's candidates, one
		// in community 3 and one in community 1, must appear.
		String text = AcademicSupport.report(CONTROLLER, "hdnBatchSK", "9344", "year", "2026");
		assertTrue(text, text.contains("Geetha") && text.contains("Suresh"));
	}
}
