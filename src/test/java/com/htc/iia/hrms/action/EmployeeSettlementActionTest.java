/*
 * Exercises EmployeeSettlementAction with a class-wide admin session. login gives that session the
 * designation EST_T_DSG and makes the HR_ADMIN project parameter name it. Open must put the person
 * key on the request and set HR_ADMIN in the session. Each other test seeds its own employee and
 * fills a form by property name through BeanUtils. It then runs save, search or calculate,
 * rebuilds a form from the action's answer as the page would, and runs it again. Results are
 * checked against pma_emp_superannuation or the calculate answer.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeSettlementActionForm;
import com.htc.iia.test.Web;

/**
 * Employee settlements: the screen opens on an employee, and a holder of a designation the parameter HR_ADMIN
 * names administers the settlements.
 */
public class EmployeeSettlementActionTest {

	/**
	 * Set once by login and shared by every test in the class.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
		// ADMIN holds the designation EST_T_DSG (as the login reads it from the person's designations)
		Role designation = new Role();
		designation.setRoleCode("EST_T_DSG");
		ArrayList<Role> designations = new ArrayList<Role>();
		designations.add(designation);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(designations);
		// If HR_ADMIN is absent, a row naming only EST_T_DSG is inserted. Otherwise the code is
		// appended after a comma, keeping any names already there.
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'HR_ADMIN'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'HR_ADMIN', 'EST_T_DSG', '1')");
		} else {
			HrmsSupport.execute("update pma_project_parameters set prpa_user_defined_1 = prpa_user_defined_1 || ',EST_T_DSG' where prpa_id = 'HR_ADMIN'");
		}
	}

	@Test
	public void theScreenOpensOnAnEmployeeForItsAdministrator() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("command", "Open");
		parameters.put("personSK", "4711");
		HttpServletRequest request = Web.request(parameters, session);
		// The response is null, so Open is expected to answer with a forward, not by writing
		// output.
		ActionForward forward = new EmployeeSettlementAction().execute(Web.mapping("/hrms/employeeSettlementAction"), new EmployeeSettlementActionForm(), request, null);
		// A failure the action left on the request is rethrown, so the test fails with its cause
		// instead of on the assertions.
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("success", forward.getName());
		assertEquals("4711", request.getAttribute("personSK"));
		assertEquals("TRUE", session.getAttribute("HR_ADMIN"));
	}

	/** A settlement is saved as a draft (the retirement type, the settlement formulas and limits come from the seed), found on its page and saved as found. */
	@Test
	public void aSettlementIsSaved() throws Exception {
		com.htc.iia.hrms.HrmsJobs.employee("9946", "SET01");
		// The delete flag is set to N, and the person's birth and joining dates are set to match
		// the ones the form and search carry.
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_date_of_birth = '1966-12-01', prs_date_of_join = '2000-01-01' where prs_sk = 9946");
		EmployeeSettlementActionForm form = new EmployeeSettlementActionForm();
		// Name and value pairs, applied in turn below. The command is set both on the form and,
		// further down, as a request parameter.
		String[][] fields = { { "employeeSK", "9946" }, { "retirementTypeSK", "801" }, { "retirementDate", "31/12/2026" }, { "dateOfJoin", "01/01/2000" },
				{ "employeeID", "SET01" }, { "qualifyingService", "26" }, { "netQualifyingService", "26" }, { "pastService", "0" }, { "lossOfPayDays", "0" },
				{ "additionalService", "0" }, { "voluntaryRetirementWeightage", "0" }, { "averageEmoluments", "30000" }, { "lastBasicDrawn", "30000" },
				{ "dueAmount", "0" }, { "command", "save" } };
		for (String[] field : fields) {
			// BeanUtils.setProperty sets each property by name, converting the string to the
			// property's type.
			org.apache.commons.beanutils.BeanUtils.setProperty(form, field[0], field[1]);
		}
		StringWriter out = new StringWriter();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("command", "save");
		new EmployeeSettlementAction().execute(Web.mapping("/hrms/employeeSettlementAction"), form, Web.request(parameters, session), HrmsSupport.response(out));
		// A first save is expected to store the settlement with status Draft.
		assertEquals(out.toString(), "Draft", HrmsSupport.value("select supa_process_status from pma_emp_superannuation where supa_prs_sk = 9946"));

		// found on a fresh page (search, the page filling its fields from the answer) and saved as found with a due amount: the same settlement, its creation kept
		String stamps = "select count(*) || ' ' || max(supa_user_created) || max(supa_date_created) || max(supa_average_emoluments) || ' ' || max(supa_due_amount) from pma_emp_superannuation where supa_prs_sk = 9946";
		String saved = HrmsSupport.value(stamps);
		EmployeeSettlementActionForm find = new EmployeeSettlementActionForm();
		// Search is given the employee, a business partner key of 0, the retirement type and the
		// dates, but no settlement key.
		for (String[] field : new String[][] { { "employeeSK", "9946" }, { "businessPartnerSK", "0" }, { "retirementTypeSK", "801" }, { "retirementDate", "31/12/2026" },
				{ "dateOfJoin", "01/01/2000" }, { "dateOfBirth", "01/12/1966" }, { "command", "search" } }) {
			org.apache.commons.beanutils.BeanUtils.setProperty(find, field[0], field[1]);
		}
		out = new StringWriter();
		parameters.put("command", "search");
		new EmployeeSettlementAction().execute(Web.mapping("/hrms/employeeSettlementAction"), find, Web.request(parameters, session), HrmsSupport.response(out));
		// found reads the page answer from PurchaseSupport.written, so that field is set first.
		com.htc.iia.purchase.PurchaseSupport.written = out.toString();
		EmployeeSettlementActionForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/employeeSettlement", new EmployeeSettlementActionForm());
		// The command is set to save explicitly before the rebuilt form is saved again.
		found.setCommand("save");
		found.setDueAmount("500");
		out = new StringWriter();
		parameters.put("command", "save");
		new EmployeeSettlementAction().execute(Web.mapping("/hrms/employeeSettlementAction"), found, Web.request(parameters, session), HrmsSupport.response(out));
		// The expected value is the earlier stamp string with the trailing due amount 0 replaced
		// by 500. The count and the creation fields must not change.
		assertEquals(out.toString(), saved.replaceAll(" 0$", " 500"), HrmsSupport.value(stamps));
	}

	/** A settlement saved with its net benefits and saved again as the page then holds it (its fields filled from the save's answer, as a
	 *  Submit after the Save posts them) keeps them. */
	@Test
	public void aSettlementSavedAgainAsItsSaveAnsweredKeepsItsNetBenefits() throws Exception {
		com.htc.iia.hrms.HrmsJobs.employee("9948", "SET02");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_date_of_birth = '1966-12-01', prs_date_of_join = '2000-01-01' where prs_sk = 9948");
		EmployeeSettlementActionForm form = new EmployeeSettlementActionForm();
		for (String[] field : new String[][] { { "employeeSK", "9948" }, { "retirementTypeSK", "801" }, { "retirementDate", "31/12/2026" }, { "dateOfJoin", "01/01/2000" },
				{ "employeeID", "SET02" }, { "qualifyingService", "26" }, { "netQualifyingService", "26" }, { "pastService", "0" }, { "lossOfPayDays", "0" },
				{ "additionalService", "0" }, { "voluntaryRetirementWeightage", "0" }, { "averageEmoluments", "30000" }, { "lastBasicDrawn", "30000" },
				{ "dueAmount", "0" }, { "netBenefits", "150000" }, { "command", "save" } }) {
			org.apache.commons.beanutils.BeanUtils.setProperty(form, field[0], field[1]);
		}
		// The save's own answer becomes the page, as it would when a later Submit posts the fields
		// that save filled in.
		com.htc.iia.purchase.PurchaseSupport.written = com.htc.iia.hrms.HrmsJobs.run(session, new EmployeeSettlementAction(), "/hrms/employeeSettlementAction", form, "command", "save").out.toString();
		EmployeeSettlementActionForm answered = com.htc.iia.purchase.PurchaseSupport.found("hrms/employeeSettlement", new EmployeeSettlementActionForm());
		answered.setCommand("save");
		String again = com.htc.iia.hrms.HrmsJobs.run(session, new EmployeeSettlementAction(), "/hrms/employeeSettlementAction", answered, "command", "save").out.toString();
		// Expects one row, still Draft, with net benefits 150000 and net qualifying service 26
		// after the second save.
		assertEquals(again, "1 Draft 150000 26", HrmsSupport.value("select count(*) || ' ' || max(supa_process_status) || ' ' || max(supa_net_benefit_amount) || ' ' || max(supa_net_qualifying_service) from pma_emp_superannuation where supa_prs_sk = 9948"));
	}

	/** An employee without a settlement, searched on the page (the answer written over the typed fields, as the page does), is still the one
	 *  the page then calculates the benefits of. */
	@Test
	public void theBenefitsOfAnEmployeeSearchedWithoutASettlementAreCalculated() throws Exception {
		com.htc.iia.hrms.HrmsJobs.employee("9949", "SET03");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_date_of_birth = '1966-12-01', prs_date_of_join = '2000-01-01' where prs_sk = 9949");
		EmployeeSettlementActionForm page = new EmployeeSettlementActionForm();
		for (String[] field : new String[][] { { "employeeSK", "9949" }, { "businessPartnerSK", "0" }, { "retirementTypeSK", "801" }, { "retirementDate", "31/12/2026" },
				{ "dateOfJoin", "01/01/2000" }, { "dateOfBirth", "01/12/1966" }, { "command", "search" } }) {
			org.apache.commons.beanutils.BeanUtils.setProperty(page, field[0], field[1]);
		}
		com.htc.iia.purchase.PurchaseSupport.written = com.htc.iia.hrms.HrmsJobs.run(session, new EmployeeSettlementAction(), "/hrms/employeeSettlementAction", page, "command", "search").out.toString();
		// found writes the search answer over the fields already typed into this same form object.
		// The checks below then show it kept employee 9949.
		com.htc.iia.purchase.PurchaseSupport.found("hrms/employeeSettlement", page);
		page.setLastBasicDrawn("30000");
		page.setNetQualifyingService("26");
		// Only the last basic, the net qualifying service, the formula name and the command are
		// set before calculate. Everything else is whatever the search answer left on the form.
		page.setFormulaName("benefits");
		page.setCommand("calculate");
		String calculated = com.htc.iia.hrms.HrmsJobs.run(session, new EmployeeSettlementAction(), "/hrms/employeeSettlementAction", page, "command", "calculate").out.toString();
		assertEquals(calculated, "9949", page.getEmployeeSK());
		// The calculated amount 195000.0 comes from the seeded settlement formula applied to these
		// inputs.
		assertEquals(calculated, true, calculated.contains("<amount>195000.0</amount>"));
	}
}
