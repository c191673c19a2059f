/*
 * Drives EmployeeJoiningFormAction through its Submit, Search and Delete commands against the
 * database, using one admin session made once for the class. The single test first seeds a party,
 * a person linked to it, a designation, a department and a primary active link between them. It
 * then submits a joining form for leave key 98001 and checks by SQL that the form was stored as
 * Approved. Next it searches by that leave key, rebuilds a form from the answer as the page would,
 * and resubmits it with new remarks. Finally it deletes the row by its key.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeJoiningForm;
import com.htc.iia.test.Web;

/**
 * Joining after leave: the joining form of an employee (a login, a designation in a department) is submitted (approved), found by its leave,
 * submitted again as found and deleted.
 */
public class EmployeeJoiningFormActionTest {

	/**
	 * Set once by login before any test runs, so run depends on login having happened first.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	/**
	 * The leaveSK parameter may be null (Submit and Delete pass none), and HashMap stores it as
	 * such. The test requires execute to return no forward, so the result it checks is whatever
	 * the action wrote to the response writer.
	 */
	private static String run(String command, EmployeeJoiningForm form, String leaveSK) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("command", command);
		parameters.put("leaveSK", leaveSK);
		StringWriter out = new StringWriter();
		assertNull(new EmployeeJoiningFormAction().execute(Web.mapping("/employeeJoiningForm"), form, Web.request(parameters, session),
				HrmsSupport.response(out)));
		return out.toString();
	}

	@Test
	public void aJoiningFormIsSubmittedFoundAndDeleted() throws Exception {
		// an employee with a login, a designation in a department
		String party = HrmsSupport.value("select nextval('bap_party_sq')");
		// Each key is drawn from its sequence before the insert, so the later rows can reference
		// it, as the person does with the party.
		HrmsSupport.execute("insert into bap_party (party_sk, name, description, party_type, active, company_id) values (" + party + ", 'EJF_T1', 'Kavya', 'U', 'Y', 1)");
		String employee = HrmsSupport.value("select nextval('persons_sq')");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_company_id) values (" + employee + ", 'EJF_T1', 'Kavya', " + party + ", '1')");
		String designation = HrmsSupport.value("select nextval('roles_sq')");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + designation + ", 'EJF_T_DSG', 'Librarian')");
		String department = HrmsSupport.value("select nextval('organization_structures_sq')");
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_company_id) values (" + department + ", 'EJF_T_DEP', 'Library', 1, '1')");
		// The link is marked primary ('Y') and ACTIVE; the employee's designation and department
		// come from this row.
		HrmsSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_status, opr_company_id) values (nextval('org_person_roles_sq'), "
				+ employee + ", " + designation + ", " + department + ", 'Y', 'ACTIVE', '1')");
		EmployeeJoiningForm form = new EmployeeJoiningForm();
		form.setEmployeeSK(employee);
		form.setApplicationDate("15/12/2026");
		form.setSessionValue("FN");
		// Leave key 98001 ties the submitted form to the select below and to the Search. No leave
		// row is seeded for it.
		form.setLeaveSK("98001");
		form.setLeaveTypeSK("1");
		form.setNoOfDays("3");
		form.setRemarks("Back from leave");
		String out = run("Submit", form, null);
		// If Submit stored nothing, sk is null and the assertNotNull below fails, showing the
		// action's output as its message.
		String sk = HrmsSupport.value("select empjf_sk from pma_emp_joining_form where empjf_lve_sk = 98001");
		assertNotNull(out, sk);
		assertEquals("Approved", HrmsSupport.value("select empjf_status from pma_emp_joining_form where empjf_sk = " + sk));

		// An empty form is passed here; the action is given only the leave key, as a request
		// parameter.
		out = run("Search", new EmployeeJoiningForm(), "98001");
		assertTrue(out, out.contains("Back from leave"));
		// found on a fresh page (the page filling its fields from the answer) and submitted as found: the same form, its creation kept
		String stamps = "select count(*) || ' ' || max(empjf_user_created) || max(empjf_date_created) || max(empjf_remarks) from pma_emp_joining_form where empjf_lve_sk = 98001";
		String saved = HrmsSupport.value(stamps);
		// found reads the page answer from PurchaseSupport.written, so that field must be set
		// before the call.
		com.htc.iia.purchase.PurchaseSupport.written = out;
		EmployeeJoiningForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/employeeJoiningForm", new EmployeeJoiningForm());
		found.setRemarks("Back on duty");
		out = run("Submit", found, null);
		// The expected value is the saved stamp string with only the remarks swapped.
		assertEquals(out, saved.replace("Back from leave", "Back on duty"), HrmsSupport.value(stamps));

		EmployeeJoiningForm delete = new EmployeeJoiningForm();
		delete.setJoiningFormSK(sk);
		run("Delete", delete, null);
		// After Delete, the lookup by key is expected to return null.
		assertNull(HrmsSupport.value("select empjf_sk from pma_emp_joining_form where empjf_sk = " + sk));
	}
}
