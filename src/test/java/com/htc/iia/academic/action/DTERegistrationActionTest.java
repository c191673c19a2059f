/*
 * Seeds a number series and a batch in stage OPEN, posts one participant row through the DTE
 * registration Save, then checks the database: the candidate is saved under the batch as a Draft,
 * the batch moves to APPLIED, and the institute text is stored as a registration detail.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.DTERegistrationForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The registration of participants sent by the DTE: a participant of an institute not registered
 * is saved as a candidate of the batch, with the institute named kept as his registration detail.
 */
public class DTERegistrationActionTest {

	@Test
	public void aParticipantIsRegisteredWithTheInstituteNamed() throws Exception {
		AcademicSupport.session();
		PurchaseSupport.numberSeries("NITTTR_STC", "STC");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id, batch_stage) values (9492, 'DTE-B1', 9491, 1, '1', 'OPEN')");
		DTERegistrationForm form = new DTERegistrationForm();
		form.setHdnCourseCategorySK("1");
		form.setHdnCourseSK("9491");
		form.setBatchSK("9492");
		// participantSK and institutionSK of 0 with mode create make this a new participant of an
		// institute with no record, so institutionDesc is the only thing that names the institute.
		form.setParticipantDetailXml("<ROWSET><ROW><participantSK>0</participantSK><participantName>Kannan</participantName>"
				+ "<designation>Lecturer</designation><institutionSK>0</institutionSK><institutionDesc>PSG Polytechnic</institutionDesc>"
				+ "<mode>create</mode></ROW></ROWSET>");
		AcademicSupport.run(new DTERegistrationAction(), "/dteRegistration", form, "Save", "dteCandidateType", "DTE");
		String candidate = SecuritySupport.value("select candidate_sk from edu_candidate where batch_sk = 9492");
		// The action's written answer is passed as the failure message, so a failed save shows
		// what the action answered.
		assertNotNull(AcademicSupport.written, candidate);
		assertEquals("Draft", SecuritySupport.value("select status from edu_candidate where candidate_sk = " + candidate));
		assertEquals("APPLIED", SecuritySupport.value("select batch_stage from edu_batch where batch_sk = 9492"));
		assertEquals("PSG Polytechnic", SecuritySupport.value("select column_value from edu_candidate_reg_details where candidate_sk = " + candidate));
	}
}
