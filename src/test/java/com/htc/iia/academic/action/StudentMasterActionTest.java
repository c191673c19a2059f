/*
 * Drives the student master action and service against the database and checks the rows they
 * leave. Each test starts a session, then inserts a bare edu_student row directly. It then works
 * on that row, either through AcademicSupport.run with a form and a method name, or by calling
 * StudentMasterService itself. Results are read back with SecuritySupport.value, or from the text
 * the action wrote in AcademicSupport.written.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.StudentMasterForm;
import com.htc.iia.academic.service.StudentMasterService;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.security.SecuritySupport;

/**
 * The student master: the personal details of a registered student are saved and found again; the
 * job information of a student is saved with its designation.
 */
public class StudentMasterActionTest {

	@Test
	public void thePersonalDetailsOfAStudentAreSavedAndFound() throws Exception {
		AcademicSupport.session();
		// The student row goes straight into the table, so the Save below updates an existing key
		// 9321 and does not create a student.
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, company_id)"
				+ " values (9321, 'REG9321', 'Arun', '1')");
		// Open is checked only by the path of the forward it returns.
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
		// The written output is the failure message, so a save that does not reach the table shows
		// what the action answered.
		assertEquals(AcademicSupport.written, "Kumar", SecuritySupport.value("select last_name from edu_student where student_sk = 9321"));
		// The community posted as "2" is expected in the comu_sk column of the same row.
		assertEquals("2", SecuritySupport.value("select comu_sk from edu_student where student_sk = 9321"));

		// A fresh form carries only the key and the tab, so "Tamil" in the output can only come
		// from the row stored by the Save above.
		form = new StudentMasterForm();
		form.setStudentSK("9321");
		form.setTabName("Personal");
		AcademicSupport.run(new StudentMasterAction(), "/studentMaster", form, "Find");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Tamil"));
	}

	@Test
	public void theJobInformationOfAStudentIsSaved() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, company_id) values (9331, 'REG9331', 'Bala', '1')");
		Designation designation = new Designation();
		designation.setRoleSK(3L);
		designation.setRoleID("ASST");
		designation.setDescription("Assistant");
		OrganizationPersonRole role = new OrganizationPersonRole();
		role.setDesignation(designation);
		role.setDesignationSK(3L);
		role.setPersonSK(9332L);
		role.setPrimary(true);
		role.setHead(false);
		role.setStatus(true);
		role.setCompanyID("1");
		role.setUserCreated("ADMIN");
		role.setDateCreated(Utilities.now());
		// The action is bypassed here: the student loaded by key 9331 is passed with the role and
		// an empty CareerHistory to saveJobInformation.
		StudentMasterService.getStudentService().saveJobInformation(StudentMasterService.getStudentService().findByStudentID(9331L), role, new CareerHistory());
		assertEquals("ACTIVE", SecuritySupport.value("select status from edu_student where student_sk = 9331"));
		// The role row is counted by its person key 9332, which differs from the student key;
		// exactly one row is expected.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_org_person_roles where opr_prs_sk = 9332"));
	}
}
