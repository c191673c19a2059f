package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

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

import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeIncrementForm;
import com.htc.iia.test.Web;

/**
 * Employee increments: the list of the employees due (as the list action hands it on) logs each one
 * whose salary is not defined, once a pay period.
 */
public class EmployeeIncrementActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	private static String find(ArrayList<ArrayList<String>> rows) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Find");
		HttpServletRequest request = Web.request(parameters, session);
		request.setAttribute("Data", new StringList(rows));
		ActionForward forward = new EmployeeIncrementAction().execute(Web.mapping("/employeeincrement"), new EmployeeIncrementForm(), request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		return forward.getName();
	}

	/** A row of the list: the person's key (column 1), ID, name, designation, the pay period (column 7), the salary (column 19). */
	private static ArrayList<String> row(String person, String id, String payPeriod, String salary) {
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
		rows.add(row("97101", "EIN_T1", "97001", ""));
		rows.add(row("97102", "EIN_T2", "97001", "12000"));
		assertEquals("Find", find(rows));
		assertEquals("1", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97101' and user_defined6 = '97001'"));
		assertEquals("Salary not defined", HrmsSupport.value("select user_defined8 from bap_log_content where user_defined5 = '97101'"));
		assertEquals("0", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97102'"));

		find(rows);
		assertEquals("1", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97101' and user_defined6 = '97001'"));
	}

	@Test
	public void findRunsTheListOfThePayPeriodsEmployeesWhichHandsItsRowsOn() throws Exception {
		HrmsSupport.execute("insert into prl_pay_period (pay_period_sk, period_name, start_date, end_date) values (97002, 'EIN period', date '2026-12-01', date '2026-12-31')");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (97201, '00EIN_L1', 'Employee EIN_L1', '1', 'ACTIVE')");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Find");
		parameters.put("ListName", "EmployeeIncrementList");
		parameters.put("CompanyID", "1");
		parameters.put("payPeriodSK", "97002");
		HttpServletRequest request = com.htc.iia.components.ComponentsSupport.request(parameters, session);
		assertEquals("employeeIncrement", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		ActionForward forward = new EmployeeIncrementAction().execute(Web.mapping("/employeeincrement"), new EmployeeIncrementForm(), request, null);
		assertEquals("Find", forward.getName());
		assertEquals("1", HrmsSupport.value("select count(*) from bap_log_content where user_defined5 = '97201' and user_defined6 = '97002'"));
	}
}
