package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.StudentMasterForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The student master: the personal details of a registered student are saved and found again.
 */
public class StudentMasterActionTest {

	@Test
	public void thePersonalDetailsOfAStudentAreSavedAndFound() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, company_id)"
				+ " values (9321, 'REG9321', 'Arun', '1')");
		assertEquals("/jsp/academic/studentMaster.jsp",
				AcademicSupport.run(new StudentMasterAction(), "/studentMaster", new StudentMasterForm(), "Open").getPath());

		StudentMasterForm form = new StudentMasterForm();
		form.setStudentSK("9321");
		form.setTabName("Personal");
		form.setFirstName("Arun");
		form.setLastName("Kumar");
		form.setGenderGroup("M");
		form.setCommunity("2");
		form.setMotherTongue("Tamil");
		AcademicSupport.run(new StudentMasterAction(), "/studentMaster", form, "Save");
		assertEquals(AcademicSupport.written, "Kumar", SecuritySupport.value("select last_name from edu_student where student_sk = 9321"));
		assertEquals("2", SecuritySupport.value("select comu_sk from edu_student where student_sk = 9321"));

		form = new StudentMasterForm();
		form.setStudentSK("9321");
		form.setTabName("Personal");
		AcademicSupport.run(new StudentMasterAction(), "/studentMaster", form, "Find");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Tamil"));
	}
}
