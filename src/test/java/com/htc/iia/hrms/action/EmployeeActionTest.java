/*
 * Drives the employee master action directly, with no servlet container: one admin session is made
 * for the whole class, and each test builds an EmployeeForm and a request that carries only Cmd,
 * calls execute, and then checks the forward, the text written to the response, or rows read back
 * from the database. Every test except the first saves a new employee through the Personal tab
 * first, so a person row exists whose key the later Job, Find and Delete calls reuse. The tests
 * share one session and one database, so each uses its own employee ID and its own role and
 * department codes to avoid clashes.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeForm;
import com.htc.iia.test.Web;

/**
 * The employee master: the screen opens, the personal tab saves a new employee and finds it again, the job tab
 * gives him his designation, and an employee is deleted.
 */
public class EmployeeActionTest {

	/**
	 * Shared by every test and by request(). login fills it once, so any attribute an action puts
	 * on it, such as HR_ADMIN, is still there for the tests that run later.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		// The designation list is attached afterwards to the profile of this session, so the one
		// session carries both the admin login and the designation.
		session = HrmsSupport.adminSession();
		// ADMIN holds the designation HRADM_T, which the parameter HR_ADMIN names (as the login reads it
		// from the person's designations)
		Role designation = new Role();
		designation.setRoleCode("HRADM_T");
		ArrayList<Role> designations = new ArrayList<Role>();
		designations.add(designation);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(designations);
		// When the HR_ADMIN parameter already exists, appending ',HRADM_T' keeps the designations
		// it already lists in its comma-separated value. When it is missing, the row is inserted
		// with this designation alone.
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'HR_ADMIN'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'HR_ADMIN', 'HRADM_T', '1')");
		} else {
			HrmsSupport.execute("update pma_project_parameters set prpa_user_defined_1 = prpa_user_defined_1 || ',HRADM_T' where prpa_id = 'HR_ADMIN'");
		}
	}

	/**
	 * The action reads its command from the Cmd parameter and everything else from the form, so
	 * the request needs no other parameter.
	 */
	private static HttpServletRequest request(String command) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		return Web.request(parameters, session);
	}

	@Test
	public void theScreenOpens() throws Exception {
		HttpServletRequest request = request("Open");
		// No response is passed, because Open is checked only through the forward it returns.
		ActionForward forward = new EmployeeAction().execute(Web.mapping("/employee"), new EmployeeForm(), request, null);
		assertEquals("success", forward.getName());
		// Open records on the session whether the user is an HR administrator. TRUE follows from
		// the HRADM_T designation that login set up on both the profile and the parameter.
		assertEquals("TRUE", session.getAttribute("HR_ADMIN"));
	}

	/** His contacts too: the e-mail is his login's, which the mails to him read, and Find answers them under the names the page fills from. */
	@Test
	public void thePersonalTabSavesANewEmployeeWithHisContactsAndFindsThem() throws Exception {
		EmployeeForm form = new EmployeeForm();
		form.setTabName("Personal");
		form.setEmployeeID("E9001");
		form.setEmployeeSalutation("Mr");
		form.setFirstName("Ravi");
		form.setLastName("Kumar");
		form.setDateOfBirth("12/05/1980");
		form.setGenderGroup("M");
		form.setReligionSK("1");
		form.setAddressLine1("4 Lake Road");
		form.setMobileNumber("9876543210");
		form.setEmailID("ravi.kumar@example.com");
		form.setPermanentCity("Madurai");
		form.setPermanentEmailID("ravi@home.example.com");
		StringWriter out = new StringWriter();
		// Save writes its reply to the response and returns a null forward. out is kept so that
		// the reply can serve as the failure message below.
		ActionForward forward = new EmployeeAction().execute(Web.mapping("/employee"), form, request("Save"),
				HrmsSupport.response(out));
		assertNull(forward);
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'E9001'");
		// When no row is found, the action's reply becomes the assertion message and shows why the
		// save failed.
		assertNotNull(out.toString(), sk);
		// The stored name joins the salutation, first name and last name with single spaces.
		assertEquals("Mr Ravi Kumar", HrmsSupport.value("select prs_name from pma_persons where prs_sk = " + sk));

		EmployeeForm find = new EmployeeForm();
		find.setTabName("Personal");
		// Find is given only the tab and the key; every other field must come back from the
		// database into the reply.
		find.setEmployeeSK(sk);
		out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), find, request("Find"), HrmsSupport.response(out));
		assertTrue(out.toString(), out.toString().contains("Ravi"));
		// The e-mail typed on the form is expected on the party row that the person links to
		// through prs_aa_party_sk.
		assertEquals("ravi.kumar@example.com", HrmsSupport.value("select p.email_id from bap_party p join pma_persons s on s.prs_aa_party_sk = p.party_sk where s.prs_sk = " + sk));
		// The Find reply names each contact field by the element the page reads: the address line,
		// mobile number and e-mail under ad1 and emailId1, and the permanent city and e-mail under
		// ad2 and emailId2.
		for (String contact : new String[] { "<ad1Line1>4 Lake Road</ad1Line1>", "<ad1Phone2>9876543210</ad1Phone2>", "<emailId1>ravi.kumar@example.com</emailId1>",
				"<ad2City>Madurai</ad2City>", "<emailId2>ravi@home.example.com</emailId2>" }) {
			assertTrue(out.toString(), out.toString().contains(contact));
		}
	}

	@Test
	public void theJobTabGivesANewEmployeeHisDesignationInHisDepartment() throws Exception {
		EmployeeForm form = new EmployeeForm();
		form.setTabName("Personal");
		form.setEmployeeID("E9002");
		form.setEmployeeSalutation("Ms");
		form.setFirstName("Lata");
		form.setLastName("Rao");
		form.setDateOfBirth("01/01/1985");
		form.setGenderGroup("F");
		form.setReligionSK("3");
		StringWriter out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), form, request("Save"), HrmsSupport.response(out));
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'E9002'");
		assertNotNull(out.toString(), sk);

		// The Job tab is given the keys of the designation and the department, so both rows must
		// exist before it saves. The keys come from their sequences so they do not clash with rows
		// already present.
		String designation = HrmsSupport.value("select nextval('roles_sq')");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + designation + ", 'ASST_T', 'Assistant')");
		String department = HrmsSupport.value("select nextval('organization_structures_sq')");
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_label, orgs_orgt_sk, orgs_company_id) values ("
				+ department + ", 'ACCT_T', 'Accounts', 'Accounts', 1, '1')");
		// The Job save repeats the identity fields of the Personal tab next to the job fields.
		EmployeeForm job = new EmployeeForm();
		job.setTabName("Job");
		job.setEmployeeSK(sk);
		job.setEmployeeID("E9002");
		job.setEmployeeSalutation("Ms");
		job.setFirstName("Lata");
		job.setLastName("Rao");
		job.setDateOfJoining("01/06/2026");
		job.setTimeMeridiem("am");
		job.setDesignationSK(designation);
		job.setDesignationID("ASST_T");
		job.setDesignation("Assistant");
		job.setOrganizationStructureSK(department);
		out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), job, request("Save"), HrmsSupport.response(out));
		// The person-role row for this employee and this designation must carry the department
		// chosen on the form. The reply is the assertion message.
		assertEquals(out.toString(), department, HrmsSupport.value("select opr_orgs_sk from pma_org_person_roles where opr_prs_sk = " + sk + " and opr_ro_sk = " + designation));
		// the designation is a role of the employee's login
		assertNotNull(HrmsSupport.value("select cur.company_user_role_sk from bap_company_user_role cur join bap_company_role cr on cr.company_role_sk = cur.company_role_sk join bap_role r on r.role_sk = cr.role_sk join bap_company_user cu on cu.company_user_sk = cur.company_user_sk join bap_party p on p.party_sk = cu.party_sk where r.role_code = 'ASST_T' and p.name = 'E9002'"));
	}

	/** A department saved without its type (the type is left empty on Organization Structure) takes an employee on the job tab. */
	@Test
	public void theJobTabPutsAnEmployeeInADepartmentWithoutAType() throws Exception {
		EmployeeForm form = new EmployeeForm();
		form.setTabName("Personal");
		form.setEmployeeID("E9004");
		form.setEmployeeSalutation("Mr");
		form.setFirstName("Anil");
		form.setLastName("Das");
		form.setDateOfBirth("02/02/1990");
		form.setGenderGroup("M");
		form.setReligionSK("1");
		new EmployeeAction().execute(Web.mapping("/employee"), form, request("Save"), HrmsSupport.response(new StringWriter()));
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'E9004'");
		String designation = HrmsSupport.value("select nextval('roles_sq')");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + designation + ", 'CLRK_T', 'Clerk')");
		String department = HrmsSupport.value("select nextval('organization_structures_sq')");
		// Unlike the previous test, this insert leaves out orgs_orgt_sk, so the department has no
		// type.
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_label, orgs_company_id) values ("
				+ department + ", 'STOR_T', 'Stores', 'Stores', '1')");
		EmployeeForm job = new EmployeeForm();
		job.setTabName("Job");
		job.setEmployeeSK(sk);
		job.setEmployeeID("E9004");
		job.setEmployeeSalutation("Mr");
		job.setFirstName("Anil");
		job.setLastName("Das");
		job.setDateOfJoining("01/06/2026");
		job.setTimeMeridiem("am");
		job.setDesignationSK(designation);
		job.setDesignationID("CLRK_T");
		job.setDesignation("Clerk");
		job.setOrganizationStructureSK(department);
		StringWriter out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), job, request("Save"), HrmsSupport.response(out));
		// The reply must echo the department's ID, which shows the save went through although the
		// department has no type.
		assertTrue(out.toString(), out.toString().contains("<organizationStructureID>STOR_T</organizationStructureID>"));
	}

	/**
	 * A department whose site link names a key that is no site (Organization Structure saves the key typed, whatever its site
	 * lookup finds) takes an employee on the job tab.
	 */
	@Test
	public void theJobTabPutsAnEmployeeInADepartmentWhoseSiteKeyNamesNoSite() throws Exception {
		EmployeeForm form = new EmployeeForm();
		form.setTabName("Personal");
		form.setEmployeeID("E9005");
		form.setEmployeeSalutation("Ms");
		form.setFirstName("Uma");
		form.setLastName("Iyer");
		form.setDateOfBirth("03/03/1991");
		form.setGenderGroup("F");
		form.setReligionSK("1");
		new EmployeeAction().execute(Web.mapping("/employee"), form, request("Save"), HrmsSupport.response(new StringWriter()));
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'E9005'");
		String department = HrmsSupport.value("select nextval('organization_structures_sq')");
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_label, orgs_orgt_sk, orgs_company_id) values ("
				+ department + ", 'SITE_T', 'Site unit', 'Site unit', 1, '1')");
		// The department's site link is given a key that has no site row behind it.
		HrmsSupport.execute("insert into pma_org_structure_sites (oss_sk, oss_orgs_sk, oss_ste_sk, oss_company_id) values (nextval('org_structure_sites_sq'), " + department + ", 99471, '1')");
		EmployeeForm job = new EmployeeForm();
		job.setTabName("Job");
		job.setEmployeeSK(sk);
		job.setEmployeeID("E9005");
		job.setEmployeeSalutation("Ms");
		job.setFirstName("Uma");
		job.setLastName("Iyer");
		job.setDateOfJoining("01/06/2026");
		job.setTimeMeridiem("am");
		job.setDesignationSK("1");
		job.setFieldStation("801");
		job.setOrganizationStructureSK(department);
		StringWriter out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), job, request("Save"), HrmsSupport.response(out));
		// Only the person is filtered on, because this test makes no designation of its own.
		assertEquals(out.toString(), department, HrmsSupport.value("select opr_orgs_sk from pma_org_person_roles where opr_prs_sk = " + sk));
	}

	/** An employee whose reporting officer has been deleted is still found, with his officer's name. */
	@Test
	public void anEmployeeWhoseReportingOfficerIsDeletedIsFound() throws Exception {
		EmployeeForm form = new EmployeeForm();
		form.setTabName("Personal");
		form.setEmployeeID("E9076");
		form.setEmployeeSalutation("Ms");
		form.setFirstName("Nila");
		form.setLastName("Devi");
		form.setDateOfBirth("03/03/1983");
		form.setGenderGroup("F");
		form.setReligionSK("1");
		StringWriter out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), form, request("Save"), HrmsSupport.response(out));
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'E9076'");
		assertNotNull(out.toString(), sk);
		// The officer is inserted already deleted (prs_delete_flag 'Y') and inactive. He is then
		// made this employee's reporting officer through prs_sk_ref.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_delete_flag, prs_is_physically_challenged, prs_status)"
				+ " values (97975, 'E9075', 'Mr Old Officer', '1', 'Y', 'N', 'INACTIVE')");
		HrmsSupport.execute("update pma_persons set prs_sk_ref = 97975 where prs_sk = " + sk);

		EmployeeForm find = new EmployeeForm();
		find.setTabName("Personal");
		find.setEmployeeSK(sk);
		out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), find, request("Find"), HrmsSupport.response(out));
		// Find must still print the deleted officer's name.
		assertTrue(out.toString(), out.toString().contains("Mr Old Officer"));
	}

	@Test
	public void anEmployeeIsDeleted() throws Exception {
		EmployeeForm form = new EmployeeForm();
		form.setTabName("Personal");
		form.setEmployeeID("E9003");
		form.setEmployeeSalutation("Mr");
		form.setFirstName("Arun");
		form.setLastName("Das");
		form.setDateOfBirth("10/10/1975");
		form.setGenderGroup("M");
		form.setReligionSK("1");
		StringWriter out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), form, request("Save"), HrmsSupport.response(out));
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'E9003'");
		assertNotNull(out.toString(), sk);

		// Delete is given only the key; no tab is set.
		EmployeeForm delete = new EmployeeForm();
		delete.setEmployeeSK(sk);
		out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), delete, request("Delete"), HrmsSupport.response(out));
		assertTrue(out.toString(), out.toString().contains("Transaction completed successfully."));
		// The person row is kept with its delete flag set to 'Y', so it can still be read back
		// after the delete.
		assertEquals("Y", HrmsSupport.value("select prs_delete_flag from pma_persons where prs_sk = " + sk));
	}
}
