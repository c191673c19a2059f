/*
 * Tests the employee increment action in two ways: with hand-built rows put on the request as its
 * Data attribute, and after ListAction has run EmployeeIncrementList on the same request, so the
 * action uses the Data that the list left there. Logging of employees with no salary is checked in
 * bap_log_content, keyed by person (user_defined5) and pay period (user_defined6). post() rebuilds
 * the XML the page sends for a ticked row from the list's columns and drives the generate and
 * increment commands. The last test then approves the increment from another employee's session
 * and waits for the mail to the employee.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeIncrementForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Employee increments: the list of the employees due (as the list action hands it on) logs each one
 * whose salary is not defined, once a pay period.
 */
public class EmployeeIncrementActionTest {

	/**
	 * Set once by login and shared by every test and helper.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	/**
	 * Runs Find over the given rows. An exception that the action stores under the Struts
	 * exception key, rather than throwing it, is rethrown here so the test fails with it.
	 */
	private static String find(ArrayList<ArrayList<String>> rows) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Find");
		HttpServletRequest request = Web.request(parameters, session);
		// The action reads its rows from the Data attribute, in the same form ListAction leaves
		// them.
		request.setAttribute("Data", new StringList(rows));
		ActionForward forward = new EmployeeIncrementAction().execute(Web.mapping("/employeeincrement"), new EmployeeIncrementForm(), request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		return forward.getName();
	}

	/** A row of the list: the person's key (column 1), ID, name, designation, the pay period (column 7), the salary (column 19). */
	private static ArrayList<String> row(String person, String id, String payPeriod, String salary) {
		// Twenty columns are needed to reach index 19. Unused columns are empty strings rather
		// than null.
		String[] columns = new String[20];
		Arrays.fill(columns, "");
		columns[1] = person;
		columns[2] = id;
		columns[3] = "Name " + id;
		columns[4] = "Assistant";
		columns[7] = payPeriod;
		columns[19] = salary;
		return new ArrayList<String>(Arrays.asList(columns));
	}

	@Test
	public void theEmployeesWithoutSalaryAreLoggedOnceAPayPeriod() throws Exception {
		ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
		// Only the first row has an empty salary, so only person 97101 should be logged.
		rows.add(row("97101", "EIN_T1", "97001", ""));
		rows.add(row("97102", "EIN_T2", "97001", "12000"));
		assertEquals("Find", find(rows));
		assertEquals("1", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97101' and user_defined6 = '97001'"));
		assertEquals("Salary not defined", HrmsSupport.value("select user_defined8 from bap_log_content where user_defined5 = '97101'"));
		assertEquals("0", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97102'"));

		// A second Find over the same rows must not log the same person and pay period again, so
		// the count stays at 1.
		find(rows);
		assertEquals("1", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97101' and user_defined6 = '97001'"));
	}

	@Test
	public void findRunsTheListOfThePayPeriodsEmployeesWhichHandsItsRowsOn() throws Exception {
		// The pay period and an active person are inserted so that the list, asked for company 1
		// and this pay period, has this employee to return.
		HrmsSupport.execute("insert into prl_pay_period (pay_period_sk, period_name, start_date, end_date) values (97002, 'EIN period', date '2026-12-01', date '2026-12-31')");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (97201, '00EIN_L1', 'Employee EIN_L1', '1', 'ACTIVE')");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Find");
		parameters.put("ListName", "EmployeeIncrementList");
		parameters.put("CompanyID", "1");
		parameters.put("payPeriodSK", "97002");
		// The same request then goes to the increment action, which uses the Data that ListAction
		// left on it.
		HttpServletRequest request = com.htc.iia.components.ComponentsSupport.request(parameters, session);
		assertEquals("employeeIncrement", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		ActionForward forward = new EmployeeIncrementAction().execute(Web.mapping("/employeeincrement"), new EmployeeIncrementForm(), request, null);
		assertEquals("Find", forward.getName());
		assertEquals("1", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97201' and user_defined6 = '97002'"));
	}

	/**
	 * The page pages the list of the pay period's employees as the list pages do: its PgDown asks the list for the page after the
	 * one shown (from that offset), which the action hands on to the same page, so the employees past the first page are listed too.
	 */
	@Test
	public void pgDownListsTheEmployeesPastTheFirstPage() throws Exception {
		// The page is read from disk to check that its PgDown link goes to the list with
		// Cmd=PgDown, which is the path the loop below takes.
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/employeeIncrement_find.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("\"/List.do?ListName=EmployeeIncrementList&CompanyID=\"") && page.contains("\"&Cmd=PgDown\""));
		HrmsSupport.execute("insert into prl_pay_period (pay_period_sk, period_name, start_date, end_date) values (97004, 'EIN period 4', date '2026-11-01', date '2026-11-30')");
		// 13 employees of a company of their own (its list holds them alone), one more than a page
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) select 97400 + n, '00EIN_Q' || lpad(cast(n as varchar), 2, '0'), 'Employee', '97', 'ACTIVE' from generate_series(1, 13) n");
		// The page size comes from the list's own properties, so the offsets follow whatever size
		// the list is configured with.
		String size = String.valueOf(com.htc.iia.framework.list.ListPropertiesAdapter.getPageSize("EmployeeIncrementList"));
		ArrayList<String> listed = new ArrayList<String>();
		// Find starts at offset 0 and PgDown at one page size, so together the two pages should
		// cover all thirteen employees.
		for (String[] step : new String[][] { { "Find", "0" }, { "PgDown", size } }) {
			HttpServletRequest request = com.htc.iia.components.ComponentsSupport.request(com.htc.iia.hrms.HrmsJobs.parameters("Cmd", step[0], "ListName", "EmployeeIncrementList",
					"CompanyID", "97", "payPeriodSK", "97004", "Offset", step[1]), session);
			assertEquals("employeeIncrement", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
			// Find answers with the Find forward and PgDown with success. step[0] is the assertion
			// message.
			assertEquals(step[0], "PgDown".equals(step[0]) ? "success" : "Find", new EmployeeIncrementAction().execute(Web.mapping("/employeeincrement"), new EmployeeIncrementForm(), request, null).getName());
			// Column 2 of each listed row is the person's ID.
			for (Object row : ((StringList) request.getAttribute("Data")).getList()) {
				listed.add((String) ((java.util.List<?>) row).get(2));
			}
		}
		// A count of thirteen, together with the first and last IDs, shows that both pages were
		// listed.
		assertEquals(13, listed.size());
		assertTrue(listed.toString(), listed.contains("00EIN_Q01") && listed.contains("00EIN_Q13"));
	}

	/** Posts the listed row of this person as the page posts a ticked row (the list's values under the elements of the increment mapping). */
	private static String post(String command, String person, String payPeriod) throws Exception {
		// The list is run for company 1 and the pay period, so the posted row holds exactly the
		// values the page would show.
		HttpServletRequest list = com.htc.iia.components.ComponentsSupport.request(com.htc.iia.hrms.HrmsJobs.parameters("Cmd", "Find", "ListName", "EmployeeIncrementList", "CompanyID", "1", "payPeriodSK", payPeriod), session);
		new ListAction().execute(Web.mapping("/List"), null, list, null);
		String[] names = { "prsSK", "payPeriodSK", "personIncrementSK", "status", "processStatus", "userCreated", "dateCreated", "incrementDate", "remarks" };
		// names[c] takes its value from list column columns[c]; for example, personIncrementSK
		// reads column 14 and incrementDate column 15.
		int[] columns = { 1, 7, 14, 16, 17, 20, 21, 15, 18 };
		StringBuilder xml = new StringBuilder("<ROOT>");
		for (Object row : ((StringList) list.getAttribute("Data")).getList()) {
			java.util.List<?> values = (java.util.List<?>) row;
			// Only rows whose column 1 equals this person are posted.
			if (person.equals(values.get(1))) {
				xml.append("<ROW>");
				for (int c = 0; c < names.length; c++) {
					// Index 2 is personIncrementSK: a person with no increment yet has null there,
					// which is sent as 0. Other nulls become empty elements.
					Object value = values.get(columns[c]) == null && c == 2 ? "0" : values.get(columns[c]);
					xml.append('<').append(names[c]).append('>').append(value == null ? "" : value).append("</").append(names[c]).append('>');
				}
				// Each row also carries the fixed values NO for hdnMode and false for postponed.
				xml.append("<hdnMode>NO</hdnMode><postponed>false</postponed></ROW>");
			}
		}
		// The action runs with the built XML and the pay period, and its result is read back from
		// the Message attribute.
		com.htc.iia.hrms.HrmsJobs run = com.htc.iia.hrms.HrmsJobs.run(new EmployeeIncrementAction(), "/employeeincrement", new EmployeeIncrementForm(), "Cmd", command,
				"employeeIncrementXML", xml + "</ROOT>", "payPeriodSK", payPeriod);
		return (String) run.attribute("Message");
	}

	/**
	 * Generate makes the listed employee's draft increment on his next increment date; Increment, posting that row, submits it;
	 * its approval mails the employee at his login's e-mail address.
	 */
	@Test
	public void generateAndIncrementPostTheListedRowAsThePageDoesAndTheApprovalMailsTheEmployee() throws Exception {
		com.htc.iia.hrms.HrmsJobs.employee("97301", "00EIN_P1");
		// The employee is made active, given a next increment date and a grade. His party row then
		// gets the e-mail address that the approval mail is expected to reach.
		HrmsSupport.execute("update pma_persons set prs_status = 'ACTIVE', prs_next_incr_date = date '2026-12-10', prs_grd_sk = 801 where prs_sk = 97301");
		HrmsSupport.execute("insert into bap_party (party_sk, name, email_id) values (97301, '00EIN_P1', 'ein.p1@example.com')");
		// his career history and salary, as the employee's job tab and an approved salary make them
		HrmsSupport.execute("insert into pma_career_history (chis_sk, chis_prs_sk_emp, chis_ro_sk, chis_orgs_sk_bunit_cur, chis_ste_sk_cur, chis_from_date, chis_status, chis_active_flag, chis_delete_flag, chis_company_id, chis_date_created, chis_user_created)"
				+ " values (nextval('career_history_sq'), 97301, 97301, 1, 1, date '2026-06-01', 'Approved', 'I', 'N', '1', now(), 'TEST')");
		HrmsSupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, prs_sk, from_date, status, process_status, pay_type_sk, designation_ref, grade_ref, site_ref, date_created, user_created)"
				+ " values (97301, 1, 97301, date '2026-06-01', 'ACTIVE', 'Approved', 802, 97301, 801, 1, now(), 'TEST')");
		// One approved BASIC earning of 20000 gives him a salary on the same pay type as his
		// salary row.
		HrmsSupport.execute("insert into prl_salary_component (sal_comp_sk, employee_salary_sk, prs_sk, e_d_type_sk, amount, status_flag, process_status, date_from, pay_type_sk, company_id, date_created, user_created)"
				+ " values (97301, 97301, 97301, " + com.htc.iia.payroll.PayrollSupport.earning("BASIC") + ", 20000, 'A', 'Approved', date '2026-06-01', 802, '1', now(), 'TEST')");
		// an employee of the administrator's party holds the seeded approver's designation, so the submit finds its approver
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk, prs_company_id) values (97302, '00EIN_A1', 'Approver EIN', 1, 2, '1')");
		HrmsSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values (97302, 97302, 1, 1, 'Y', '1', 'ACTIVE')");
		HrmsSupport.execute("insert into prl_pay_period (pay_period_sk, period_name, start_date, end_date) values (97003, 'EIN period 3', date '2026-12-01', date '2026-12-31')");
		// Generate must write a Draft increment, marked NOT_INCREMENTED, on his next increment
		// date.
		assertEquals("Transaction completed successfully", post("generate", "97301", "97003"));
		assertEquals("Draft NOT_INCREMENTED 2026-12-10", HrmsSupport.value("select process_status || ' ' || status || ' ' || to_char(increment_date, 'YYYY-MM-DD') from bap_employee_increment where person_sk = 97301"));
		assertEquals("Transaction completed successfully", post("increment", "97301", "97003"));
		// count(*) over () counts all his increment rows, so a count of 1 shows the draft itself
		// was submitted, by ADMIN, and no second row was made.
		assertEquals("Submitted 1 ADMIN", HrmsSupport.value("select process_status || ' ' || count(*) over () || ' ' || user_created from bap_employee_increment where person_sk = 97301"));

		// The mail server is started and the mails already taken for this address are counted
		// first, so only a new mail changes the count.
		SecuritySupport.mailServer();
		int mails = SecuritySupport.mailsTaken("ein.p1@example.com", "Subject: Approve employee increment");
		HttpSession approver = com.htc.iia.hrms.HrmsJobs.employeeSession("97302", "00EIN_A1");
		UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
		// The approver's profile is given the party, department and primary role he was seeded
		// with above.
		profile.setPartySK("2");
		profile.setDepartmentSK("1");
		profile.setPrimaryRoleSK("1");
		// The approval posts one row whose documentSK is the key of the employee's increment, with
		// the status Approved.
		com.htc.iia.hrms.HrmsJobs approve = com.htc.iia.hrms.HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "IncrementApprovalList",
				"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>IncrementApprovalList</documentType><documentSK>" + HrmsSupport.value("select person_increment_sk from bap_employee_increment where person_sk = 97301")
						+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode><employeeName>Employee 00EIN_P1</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
		// errorMessage is the assertion text, so a failed approval shows its reason.
		assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
		assertEquals("Approved INCREMENTED", HrmsSupport.value("select process_status || ' ' || status from bap_employee_increment where person_sk = 97301"));
		// The mail may arrive after the approval returns, so the count is polled up to 40 times at
		// 250 ms, about ten seconds, until it grows.
		for (int wait = 0; wait < 40 && SecuritySupport.mailsTaken("ein.p1@example.com", "Subject: Approve employee increment") == mails; wait++) {
			Thread.sleep(250);
		}
		// Exactly one new mail must have reached the employee.
		assertEquals(mails + 1, SecuritySupport.mailsTaken("ein.p1@example.com", "Subject: Approve employee increment"));
	}
}
