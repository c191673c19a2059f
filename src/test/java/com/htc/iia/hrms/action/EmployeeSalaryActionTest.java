/*
 * Exercises EmployeeSalaryAction with a class-wide admin session. login gives that session's
 * profile the designation ESA_T_DSG, and makes the SALARY_ADMIN project parameter name it. Open
 * must put the person key on the request and set PAYROLL_ADMIN in the session. A pay detail saved
 * through PayDetailAction must be what Create offers for the same designation and grade, and a
 * save under the employee's own session must come back as Draft. An admin's Approved save must
 * store active lines. A salary rebuilt from Find's answer and saved again must keep its stamps and
 * its single line. Outcomes are read back by SQL from prl_employee_salary and
 * prl_salary_component.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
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
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeSalaryForm;
import com.htc.iia.test.Web;

/**
 * Employee salaries: the screen opens on an employee, and a holder of a designation the parameter SALARY_ADMIN
 * names administers the salaries.
 */
public class EmployeeSalaryActionTest {

	/**
	 * Set once by login and shared by the tests that pass it explicitly.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
		// ADMIN holds the designation ESA_T_DSG (as the login reads it from the person's designations)
		Role designation = new Role();
		designation.setRoleCode("ESA_T_DSG");
		ArrayList<Role> designations = new ArrayList<Role>();
		designations.add(designation);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(designations);
		// If SALARY_ADMIN is absent, a row naming only ESA_T_DSG is inserted. Otherwise the code
		// is appended after a comma so existing names are kept; for example "X" becomes
		// "X,ESA_T_DSG".
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'SALARY_ADMIN'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'SALARY_ADMIN', 'ESA_T_DSG', '1')");
		} else {
			HrmsSupport.execute("update pma_project_parameters set prpa_user_defined_1 = prpa_user_defined_1 || ',ESA_T_DSG' where prpa_id = 'SALARY_ADMIN'");
		}
	}

	@Test
	public void theScreenOpensOnAnEmployeeForItsAdministrator() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Open");
		parameters.put("personSK", "4711");
		HttpServletRequest request = Web.request(parameters, session);
		// The response is null, so Open is expected to answer with a forward, not by writing
		// output.
		ActionForward forward = new EmployeeSalaryAction().execute(Web.mapping("/employeeSalary"), new EmployeeSalaryForm(), request, null);
		// A failure the action left on the request under EXCEPTION_KEY is rethrown, so the test
		// fails with that cause rather than on the assertions below.
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("success", forward.getName());
		assertEquals("4711", request.getAttribute("personSK"));
		// PAYROLL_ADMIN is expected to be "TRUE" because the session holds the designation
		// SALARY_ADMIN names.
		assertEquals("TRUE", session.getAttribute("PAYROLL_ADMIN"));
	}

	/**
	 * Under the seeded pay scale period and pay band PB-2, a pay detail made on the payroll screen for a designation
	 * and grade is what Create gives an employee of them, and a Draft save with its lines stores the salary.
	 */
	@Test
	public void createGivesThePayDetailOfTheDesignationAndADraftSaveStoresTheSalary() throws Exception {
		// Seeds earning type 97391, which is mandatory and not calculated. The pay detail below
		// uses the same key as its earning line.
		HrmsSupport.execute("insert into prl_e_d_type (e_d_type_sk, status_flag, company_id, description, heading, category, earning_deduction, e_d_type_code, is_calculated, is_slab, mandatory_to_all, is_adjustable, date_created, user_created)"
				+ " values (97391, 'A', '1', 'Basic pay', 'BASIC', 'BASIC', 'E', 'ESA_BASIC', 'N', 'N', 'Y', 'N', now(), 'SYSTEM')");
		HrmsJobs.employee("97391", "ESA91");
		// Gives the person designation 97391 and grade 801, the same ones the pay detail is saved
		// for.
		HrmsSupport.execute("update pma_persons set prs_dsg_sk = 97391, prs_grd_sk = 801, prs_first_name = 'Esa', prs_status = 'ACTIVE' where prs_sk = 97391");
		com.htc.iia.payroll.form.PayDetailForm payDetail = new com.htc.iia.payroll.form.PayDetailForm();
		// Pay type 802 is the one whose code the Create answer is expected to show as PB-2.
		payDetail.setPayType(802L);
		payDetail.setPayHeader(0L);
		payDetail.setDesignation(97391L);
		payDetail.setGrade(801L);
		payDetail.setFieldStation(0L);
		payDetail.setPayscalePeriodSK("801");
		payDetail.setDateCreated("15/12/2026");
		// A zero line key with mode create marks each line as new. The deduction line's amount of
		// 500 is what Create is later expected to list.
		payDetail.setEarningsData("<ROOT><ROW><ePayDetailSk>0</ePayDetailSk><eTypeSk>97391</eTypeSk><eAmount>15000</eAmount><eMode>create</eMode><active>true</active></ROW></ROOT>");
		payDetail.setDeductionData("<ROOT><ROW><dPayDetailSk>0</dPayDetailSk><dTypeSk>9001</dTypeSk><dAmount>500</dAmount><dMode>create</dMode><active>true</active></ROW></ROOT>");
		HrmsJobs saved = HrmsJobs.run(new com.htc.iia.payroll.action.PayDetailAction(), "/payDetail", payDetail, "Cmd", "Save");
		// The payHeaderSK element in the answer is taken as proof that the pay detail was saved.
		assertTrue(saved.out.toString(), saved.out.toString().contains("<payHeaderSK>"));

		EmployeeSalaryForm form = new EmployeeSalaryForm();
		form.setPersonSK("97391");
		// These are the same designation and grade the pay detail was saved for, so Create should
		// return its lines.
		form.setRoleSK("97391");
		form.setGradeSK("801");
		form.setSiteSK("1");
		HrmsJobs create = HrmsJobs.run(new EmployeeSalaryAction(), "/employeeSalary", form, "Cmd", "Create");
		// Both the pay type code and the deduction amount must appear in the one answer.
		assertTrue(create.out.toString(), create.out.toString().contains("<payTypeCode>PB-2</payTypeCode>") && create.out.toString().contains("<amount>500</amount>"));

		form.setPayTypeSK("802");
		form.setDateFrom("01/12/2026");
		form.setSalaryStatus("ACTIVE");
		form.setIsTaxApplicable("on");
		form.setDepartmentSK("1");
		form.setEarningsData("<ROOT><ROW><SalaryComponentSk>0</SalaryComponentSk><EDTypeSk>97391</EDTypeSk><amount>15000</amount><mode>create</mode></ROW></ROOT>");
		form.setDeductionData("<ROOT></ROOT>");
		// This save runs under the employee's own session, not the admin one, and is expected to
		// come back as Draft.
		HrmsJobs save = HrmsJobs.run(HrmsJobs.employeeSession("97391", "ESA91"), new EmployeeSalaryAction(), "/employeeSalary", form, "Cmd", "Save");
		assertTrue(save.out.toString(), save.out.toString().contains("<processStatus>Draft</processStatus>"));
		// round drops the stored decimals, so the amount compares as "15000".
		assertEquals("15000", HrmsSupport.value("select round(d.amount) from prl_salary_component d join prl_employee_salary s on s.employee_salary_sk = d.employee_salary_sk where s.prs_sk = 97391"));
	}

	/** The salary administrator's Approved save makes a new salary's lines active at once (not only when saved again). */
	@Test
	public void anApprovedSaveOfTheAdministratorStoresItsNewLinesActive() throws Exception {
		HrmsJobs.employee("97392", "ESA92");
		HrmsSupport.execute("update pma_persons set prs_first_name = 'Esa' where prs_sk = 97392");
		EmployeeSalaryForm form = new EmployeeSalaryForm();
		form.setPersonSK("97392");
		form.setRoleSK("97392");
		form.setPayTypeSK("802");
		form.setDateFrom("01/12/2026");
		form.setSalaryStatus("ACTIVE");
		// processStatus Approved is set on the form here. The draft test above leaves it unset.
		form.setProcessStatus("Approved");
		form.setEarningsData("<ROOT><ROW><SalaryComponentSk>0</SalaryComponentSk><EDTypeSk>" + com.htc.iia.payroll.PayrollSupport.earning("BASIC")
				+ "</EDTypeSk><amount>15000</amount><mode>create</mode></ROW></ROOT>");
		form.setDeductionData("<ROOT></ROOT>");
		// Runs under the admin session, whose designation SALARY_ADMIN names.
		HrmsJobs save = HrmsJobs.run(session, new EmployeeSalaryAction(), "/employeeSalary", form, "Cmd", "Save");
		assertTrue(save.out.toString(), save.out.toString().contains("<processStatus>Approved</processStatus>"));
		// string_agg of the distinct status flags equals "A" only when every component of this
		// salary has flag A. Any other flag would add a second, comma-separated value.
		assertEquals("A", HrmsSupport.value("select string_agg(distinct d.status_flag, ',') from prl_salary_component d join prl_employee_salary s on s.employee_salary_sk = d.employee_salary_sk where s.prs_sk = 97392"));
	}

	/** A salary found on a fresh page (its header, its tax flag, its earning with its key) and saved as found is one salary with its stamps and its line once. */
	@Test
	public void aSalaryFoundOnItsPageIsSavedAsFound() throws Exception {
		HrmsJobs.employee("97393", "ESA93");
		HrmsSupport.execute("update pma_persons set prs_first_name = 'Esa' where prs_sk = 97393");
		HttpSession employee = HrmsJobs.employeeSession("97393", "ESA93");
		EmployeeSalaryForm form = new EmployeeSalaryForm();
		form.setPersonSK("97393");
		form.setRoleSK("97393");
		form.setPayTypeSK("802");
		form.setDateFrom("01/12/2026");
		form.setSalaryStatus("ACTIVE");
		form.setIsTaxApplicable("on");
		form.setEarningsData("<ROOT><ROW><SalaryComponentSk>0</SalaryComponentSk><EDTypeSk>" + com.htc.iia.payroll.PayrollSupport.earning("BASIC")
				+ "</EDTypeSk><amount>15000</amount><mode>create</mode></ROW></ROOT>");
		form.setDeductionData("<ROOT></ROOT>");
		HrmsJobs.run(employee, new EmployeeSalaryAction(), "/employeeSalary", form, "Cmd", "Save");
		// Joins the key, creator, creation date, tax flag, pay type and start date with no
		// separator, so a change to any of them changes the string.
		String stamps = "select employee_salary_sk || user_created || date_created || tax_applicable || pay_type_sk || from_date from prl_employee_salary where prs_sk = 97393";
		String saved = HrmsSupport.value(stamps);

		EmployeeSalaryForm find = new EmployeeSalaryForm();
		find.setPersonSK("97393");
		// HrmsSupport.found rebuilds a fresh form from Find's answer under the page name
		// employeeSalary, the way the page would fill its fields.
		EmployeeSalaryForm shown = HrmsSupport.found("employeeSalary", new EmployeeSalaryForm(), HrmsJobs.run(employee, new EmployeeSalaryAction(), "/employeeSalary", find, "Cmd", "Find").out.toString());
		// The regex rewrites every amount element. This salary has one earning line, so only that
		// line changes, to 16000.
		shown.setEarningsData(shown.getEarningsData().replaceAll("<amount>[^<]*</amount>", "<amount>16000</amount>"));
		HrmsJobs save = HrmsJobs.run(employee, new EmployeeSalaryAction(), "/employeeSalary", shown, "Cmd", "Save");
		assertEquals(save.out.toString(), saved, HrmsSupport.value(stamps));
		// A count of 1 with a maximum of 16000 means the existing line was updated, not joined by
		// a second one.
		assertEquals("1 16000", HrmsSupport.value("select count(*) || ' ' || max(round(d.amount)) from prl_salary_component d join prl_employee_salary s on s.employee_salary_sk = d.employee_salary_sk where s.prs_sk = 97393"));
	}
}
