package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The supervisor of a Ph.D scholar is changed: the scholar has the new supervisor from the date
 * given, and the old one is kept in the history up to the day before.
 */
public class SupervisorChangeActionTest {

	@Test
	public void theSupervisorOfAScholarIsChanged() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, batch_description, course_category_sk, company_id) values (9472, 'PHD-2026', 'Ph.D 2026', 2, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, supervisior_prs_sk, company_id)"
				+ " values (9471, 'PHD9471', 'Vignesh', 9472, 9473, '1')");
		AcademicSupport.run(new SupervisorChangeAction(), "/supervisorChange", null, "save", "xmlData",
				"<ROWSET><ROW><batchSK>9472</batchSK><studentSk>9471</studentSk><supervisorSK>9474</supervisorSK><oldSupervisorSK>9473</oldSupervisorSK>"
						+ "<remarks>Transfer</remarks><effectiveTo>2026-12-01 00:00:00</effectiveTo></ROW></ROWSET>");
		assertEquals(AcademicSupport.written, "9474", SecuritySupport.value("select supervisior_prs_sk from edu_student where student_sk = 9471"));
		assertEquals("2026-12-01", SecuritySupport.value("select cast(effective_from as date) from edu_student where student_sk = 9471"));
		assertEquals("9473", SecuritySupport.value("select supervisor_sk from bap_student_guide where student_sk = 9471"));
	}
}
