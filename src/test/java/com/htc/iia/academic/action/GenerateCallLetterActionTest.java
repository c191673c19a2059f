/*
 * Checks that Find with a batch key forwards to the call letter JSP, and that the named list query
 * the page depends on returns the seeded candidate of that batch.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.SecuritySupport;

/** Generate call letter: Find on a batch opens the page, which lists the batch's candidates with their letters. */
public class GenerateCallLetterActionTest {

	@Test
	public void findListsTheCandidatesOfTheBatch() throws Exception {
		AcademicSupport.session();
		// One SELECTED candidate of batch 9762 whose call letter is not yet issued.
		SecuritySupport.execute("insert into edu_candidate (candidate_sk, registration_nbr, name, batch_sk, candidate_stage, call_letter_issued, company_id, date_created, user_created,"
				+ " is_sponsored, is_married, is_physically_challenged, is_accommodation_required, is_self_financing, candidate_through_portal)"
				+ " values (9761, 'APP9761', 'Selvi', 9762, 'SELECTED', 'N', '1', now(), 'ADMIN', 'N', 'N', 'N', 'N', 'N', 'N')");
		assertEquals("/jsp/academic/generateCallLetter.jsp", AcademicSupport.run(new GenerateCallLetterAction(), "/generateCallLetter",
				new com.htc.iia.academic.form.CandidateSelectionForm(), "Find", "batchSK", "9762", "screenParameter", "search").getPath());
		// the list the page shows for the batch
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("batchSK", "9762");
		// The list query runs directly with the batch key; its row holds the key, registration
		// number, name, stage, issued flag and two nulls.
		assertEquals("[[9761, APP9761, Selvi, SELECTED, N, null, null]]", String.valueOf(QueryManager.executeQuery("GenerateCallLetterListSQL", params)));
	}
}
