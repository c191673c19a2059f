/*
 * Exercises the career management action against a live database, using one admin session that
 * login opens once and every test shares. The first test seeds an employee, a designation and a
 * department, saves a promotion form through the action, and reads the stored history row back by
 * employee key. The second test runs the generic list action before the career screen each time:
 * the list leaves its chosen row in the session, and the screen, built with a fresh form and only
 * a command, must take that row only when it came from its own list. The helper throughTheList is
 * that two-step path.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.CareerManagementForm;
import com.htc.iia.test.Web;

/**
 * Career management: a promotion of an employee (a login, a designation in a department) is saved
 * as a draft; the screen takes its career history only from the row chosen on its own list.
 */
public class CareerManagementActionTest {

	/**
	 * Set once before any test and reused by all of them; the list action leaves its chosen row
	 * here, and the career screen reads it back from here.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	@Test
	public void aPromotionIsSavedAsADraft() throws Exception {
		// Each key is drawn from its sequence before the insert, so every run gets fresh rows and
		// the later lookups by key find only this test's data.
		String party = HrmsSupport.value("select nextval('bap_party_sq')");
		HrmsSupport.execute("insert into bap_party (party_sk, name, description, party_type, active, company_id) values (" + party + ", 'CMG_T1', 'Suresh', 'U', 'Y', 1)");
		String site = HrmsSupport.value("select nextval('sites_sq')");
		HrmsSupport.execute("insert into pma_sites (ste_sk, ste_id, ste_description) values (" + site + ", 'CMG_T_STE', 'Campus')");
		String employee = HrmsSupport.value("select nextval('persons_sq')");
		// The employee points at the party and the site inserted just above; the company ID is
		// stored as the string '1'.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk, prs_company_id) values (" + employee + ", 'CMG_T1', 'Suresh', "
				+ party + ", " + site + ", '1')");
		String designation = HrmsSupport.value("select nextval('roles_sq')");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + designation + ", 'CMG_T_DSG', 'Senior assistant')");
		String department = HrmsSupport.value("select nextval('organization_structures_sq')");
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_company_id) values (" + department + ", 'CMG_T_DEP', 'Stores', 1, '1')");
		// A primary ('Y'), ACTIVE role binds the employee to the designation and department, so
		// the designation the form names is one the employee actually holds.
		HrmsSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_status, opr_company_id) values (nextval('org_person_roles_sq'), "
				+ employee + ", " + designation + ", " + department + ", 'Y', 'ACTIVE', '1')");

		CareerManagementForm form = new CareerManagementForm();
		form.setEmployeeSK(employee);
		form.setFieldStation(site);
		form.setCurrentDesignationSK(designation);
		form.setTransitionType("PROMOTION");
		form.setEffectiveFromDate("01/01/2027");
		form.setRemarks("Promoted");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "save");
		// Only Cmd is posted; everything else the save needs comes from the form.
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new CareerManagementAction().execute(Web.mapping("/careerManagement"), form, request, null);
		// When the action left an exception under Struts' exception key, it is rethrown so the
		// test fails with that cause rather than on a later, less telling assertion.
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		// A successful save forwards to "find" and sets the completed-transaction message key.
		assertEquals("find", forward.getName());
		assertEquals("Label.TransactionCompleted", request.getAttribute("Message"));
		// The employee key is fresh from its sequence, so the only history row found for it is the
		// one this save wrote.
		String sk = HrmsSupport.value("select chis_sk from pma_career_history where chis_prs_sk_emp = " + employee);
		assertNotNull(sk);
		assertEquals("Draft", HrmsSupport.value("select chis_status from pma_career_history where chis_sk = " + sk));
	}

	/** Runs this list with these name, value pairs (the company's), then the screen's command, which the list hands on; its form. */
	private static CareerManagementForm throughTheList(String command, String... pairs) throws Exception {
		// The given pairs go in first; list name, command and company are then put over them, so a
		// pair with one of those names is replaced.
		java.util.Map<String, String> parameters = HrmsJobs.parameters(pairs);
		parameters.put("ListName", "CareerManagementList");
		parameters.put("Cmd", command);
		parameters.put("CompanyID", "1");
		// The list answers with a forward to the career screen's path, which shows it hands the
		// command on rather than handling it.
		assertEquals("/careerManagement.do", new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(parameters, session), null).getPath());
		CareerManagementForm form = new CareerManagementForm();
		// The screen gets a fresh form and a request carrying only Cmd, so any key that appears on
		// the form can only have come from the session the list wrote to.
		new CareerManagementAction().execute(Web.mapping("/careerManagement"), form, Web.request(HrmsJobs.parameters("Cmd", command), session), null);
		return form;
	}

	/** After another list, the menu opens the screen empty, and a career history chosen on its list opens with its employee. */
	@Test
	public void theScreenTakesOnlyTheRowChosenOnItsOwnList() throws Exception {
		String employee = HrmsSupport.value("select nextval('persons_sq')");
		// Only the columns the history row and the list need; this employee has no party, site or
		// role.
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (" + employee + ", 'CMG_T2', 'Meena', '1')");
		String history = HrmsSupport.value("select nextval('career_history_sq')");
		HrmsSupport.execute("insert into pma_career_history (chis_sk, chis_prs_sk_emp, chis_transition_type, chis_status, chis_company_id, chis_user_created, chis_date_created) values ("
				+ history + ", " + employee + ", 'PROMOTION', 'Draft', '1', 'ADMIN', now())");
		// another list: its first row becomes the session's chosen row
		new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(HrmsJobs.parameters("ListName", "DepreciationBooksList", "Cmd", "Find", "CompanyID", "1"), session), null);
		// Edit arrives with no row chosen on this list, while another list has just left its own
		// chosen row in the session; the key staying null shows that row is not taken.
		assertNull(throughTheList("Edit").getCareerHistorySK());
		// The careerHistorySK pair narrows the list to the history row inserted above, which then
		// becomes the chosen row.
		CareerManagementForm chosen = throughTheList("Find", "careerHistorySK", history);
		assertEquals(history, chosen.getCareerHistorySK());
		assertEquals(employee, chosen.getEmployeeSK());
		assertEquals("PROMOTION", chosen.getTransitionType());
	}
}
