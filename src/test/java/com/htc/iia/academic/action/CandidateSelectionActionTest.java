/*
 * Checks that the candidate selection save writes a candidate's stage, rank and mark from posted
 * XML, and that the CandidateSelectionListSQL query then returns that candidate for the batch.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.CandidateSelectionForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The screening of a batch's applicants: the marks, stage and rank given to a candidate are kept.
 */
public class CandidateSelectionActionTest {

	@Test
	public void theMarksAndRankOfACandidateAreKept() throws Exception {
		AcademicSupport.session();
		// The candidate belongs to batch 9542, which the form carries as a long.
		SecuritySupport.execute("insert into edu_candidate (candidate_sk, registration_nbr, name, batch_sk, company_id, date_created, user_created,"
				+ " is_sponsored, is_married, is_physically_challenged, is_accommodation_required, is_self_financing, candidate_through_portal)"
				+ " values (9541, 'APP9541', 'Revathi', 9542, '1', now(), 'ADMIN', 'N', 'N', 'N', 'N', 'N', 'N')");
		CandidateSelectionForm form = new CandidateSelectionForm();
		form.setBatchSK(9542L);
		// The row's status field holds the value expected in candidate_stage, while batchStage
		// holds a different stage.
		AcademicSupport.run(new CandidateSelectionAction(), "/candidateSelection", form, "save", "studentSelectionXML",
				"<ROWSET><ROW><candidateSK>9541</candidateSK><candidateName>Revathi</candidateName><status>SHORTLISTED</status>"
						+ "<marks>81.5</marks><rankOrder>1</rankOrder><remarks>Strong research proposal</remarks><batchStage>APPLIED</batchStage></ROW></ROWSET>");
		// The failure message is the exception attribute, so a failed check shows any exception
		// the action recorded.
		assertEquals(String.valueOf(AcademicSupport.attributes.get("exception")), "SHORTLISTED",
				SecuritySupport.value("select candidate_stage from edu_candidate where candidate_sk = 9541"));
		assertEquals("1", SecuritySupport.value("select candidate_rank_order from edu_candidate where candidate_sk = 9541"));
		// The mark is cast to two decimals, so 81.5 compares as "81.50".
		assertEquals("81.50", SecuritySupport.value("select cast(mark as numeric(6,2)) from edu_candidate where candidate_sk = 9541"));

		// the list the screen shows for the batch
		java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
		// The query is given the batch key as a string.
		params.put("batchSK", "9542");
		// The expected row reads key, registration number, name, stage, a null column, mark and
		// rank, printed through the list's toString.
		assertEquals("[[9541, APP9541, Revathi, SHORTLISTED, null, 81.50, 1]]",
				String.valueOf(com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("CandidateSelectionListSQL", params)));
	}
}
