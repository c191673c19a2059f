/*
 * Runs EmployeeTaxDeclarationAction and checks the text it writes to the response. The first two
 * tests give a new employee employment status 9901, the payroll setup, professional tax, a BASIC
 * salary of 40000 and a TDS deduction type in the tax year marked CO, then run Calculate. The
 * third test sets the shared administrator session against an employee session built by hand. In
 * that test, declaration builds the forms and asEmployee runs the action outside
 * PayrollSupport.run. The tests share rows in the database and PayrollSupport's static session.
 */
package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.EmployeeTaxDeclarationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Employee tax declaration: Calculate works out the employee's income tax month by month for the tax year;
 * a month's tax deducted counts every approved slip of that month (as his salary and his pension slips), and is
 * not written back to a slip.
 */
public class EmployeeTaxDeclarationActionTest {

	@Test
	public void calculateShowsTheTaxOfEachMonth() throws Exception {
		// Sets the shared session user to the payroll employee; the declarant is a separate
		// person, whose key goes on the form.
		PayrollSupport.employee();
		String employee = PayrollSupport.otherEmployee("Declarant");
		// Status 9901 is inserted only when absent, so reruns and the next test reuse it; the
		// update then sets its manual-payslip flag to N whatever an earlier row held.
		SecuritySupport.execute("insert into pma_employment_status (ests_sk, ests_code) select 9901, 'PERMANENT' where not exists (select 1 from pma_employment_status where ests_sk = 9901)");
		SecuritySupport.execute("update pma_employment_status set ests_manual_payslip = 'N' where ests_sk = 9901");
		SecuritySupport.execute("update pma_persons set prs_ests_sk = 9901, prs_prst_sk = (select prst_sk from pma_person_types where prst_code = 'E') where prs_sk = " + employee);
		PayrollSupport.systemSetup();
		// The tax year comes from the row whose current_period is CO, and its dates are read as
		// dd/MM/yyyy text, the form the helpers and the form fields take.
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		String start = SecuritySupport.value("select to_char(start_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		String end = SecuritySupport.value("select to_char(end_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		// Adds a professional tax rule of 200 for the declarant's own site in that year.
		PayrollSupport.professionalTax(employee, start);
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.registrationType(basic, "PAY ACCOUNT");
		PayrollSupport.salary(employee, start, basic, "40000");
		// salary() does not set employment_status_ref, so the salary is linked to status 9901
		// here.
		SecuritySupport.execute("update prl_employee_salary set employment_status_ref = 9901 where prs_sk = " + employee);

		EmployeeTaxDeclarationForm form = new EmployeeTaxDeclarationForm();
		form.setPersonSK(Long.valueOf(employee));
		form.setTaxYearSK(Long.valueOf(year));
		form.setDateFrom(start);
		form.setDateTo(end);
		form.setForPension("false");
		// Calculate answers in the response body, so the result is read from
		// PayrollSupport.written rather than from the forward.
		PayrollSupport.run(new EmployeeTaxDeclarationAction(), "/employeeTaxDeclaration", form, "Calculate");
		String answer = PayrollSupport.written;
		// The whole answer is the assertion message, so a failure shows what the action wrote.
		assertFalse(answer, answer.contains("exception"));
		assertTrue(answer, answer.contains("Total Tax Deduction"));
	}

	@Test
	public void calculateCountsEveryTaxSlipOfAMonth() throws Exception {
		PayrollSupport.employee();
		String employee = PayrollSupport.otherEmployee("TaxSlips");
		SecuritySupport.execute("insert into pma_employment_status (ests_sk, ests_code) select 9901, 'PERMANENT' where not exists (select 1 from pma_employment_status where ests_sk = 9901)");
		SecuritySupport.execute("update pma_employment_status set ests_manual_payslip = 'N' where ests_sk = 9901");
		SecuritySupport.execute("update pma_persons set prs_ests_sk = 9901, prs_prst_sk = (select prst_sk from pma_person_types where prst_code = 'E') where prs_sk = " + employee);
		PayrollSupport.systemSetup();
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		String start = SecuritySupport.value("select to_char(start_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		String end = SecuritySupport.value("select to_char(end_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		PayrollSupport.professionalTax(employee, start);
		String basic = PayrollSupport.earning("BASIC");
		// The TDS key is kept here so the slip lines below carry this deduction type.
		String tds = PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.salary(employee, start, basic, "40000");
		SecuritySupport.execute("update prl_employee_salary set employment_status_ref = 9901 where prs_sk = " + employee);
		// his approved salary slip and pension slip of the month before the current one (the months from the current
		// one on show the tax still to come), with tax of 100 and 250
		String month = SecuritySupport.value("select p.pay_period_sk from prl_pay_period p join prl_pay_period_type t on t.pay_period_type_sk = p.pay_period_type_sk "
				+ "join prl_pay_period c on c.pay_period_type_sk = t.pay_period_type_sk and c.current_period = 'CO' where t.code = 'MONTHLY' and p.end_date = c.start_date - interval '1 day' "
				+ "and c.start_date > to_date('" + start + "', 'DD/MM/YYYY') and c.end_date <= to_date('" + end + "', 'DD/MM/YYYY') order by c.start_date, p.pay_period_sk limit 1");
		// Each string holds the is_pension flag, the tax deducted and the key used for both the
		// header and its slip line; "N 100 96111" makes a salary slip with gross 1000, deductions
		// 100 and net 900.
		for (String slip : new String[] { "N 100 96111", "Y 250 96112" }) {
			String[] v = slip.split(" ");
			String header = v[2];
			// An insert from a select without a from clause adds exactly one row.
			SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
					+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) select "
					+ header + ", " + employee + ", " + month + ", 'Y', 'N', now(), 1000, " + v[1] + ", 1000 - " + v[1] + ", 'N', 'N', '" + v[0] + "', 'N', 'N', 'PS', 'Approved', 'N', 'Approved', '1', 'ADMIN'");
			// The slip line takes its header's key and records the tax as a deduction of the TDS
			// type.
			SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, actual_pay_header_sk, arrear_flag, d_amount, prs_sk, system_calculated, user_created, e_d_type_sk) values ("
					+ header + ", " + header + ", 'N', " + v[1] + ", " + employee + ", 'N', 'ADMIN', " + tds + ")");
		}

		EmployeeTaxDeclarationForm form = new EmployeeTaxDeclarationForm();
		form.setPersonSK(Long.valueOf(employee));
		form.setTaxYearSK(Long.valueOf(year));
		form.setDateFrom(start);
		form.setDateTo(end);
		form.setForPension("false");
		PayrollSupport.run(new EmployeeTaxDeclarationAction(), "/employeeTaxDeclaration", form, "Calculate");
		String answer = PayrollSupport.written;
		assertFalse(answer, answer.contains("exception"));
		// that month's cell
		assertTrue(answer, answer.split("Amount \\(Rs\\)</b></td>")[1].split("</tr>")[0].contains(" 350.00</td>"));
		// Both slip amounts are unchanged, ordered 100 then 250, so Calculate did not write its
		// monthly figure back onto either slip.
		assertEquals("100,250", SecuritySupport.value("select string_agg(trim_scale(d_amount)::text, ',' order by d_amount) from prl_actual_payslip where prs_sk = " + employee + " and e_d_type_sk = " + tds));
	}

	/**
	 * The payroll administrator saves and finds an employee's declarations; an employee who is not one finds
	 * and saves his own only: another employee's key neither finds nor changes that employee's declarations.
	 */
	@Test
	public void anEmployeeFindsAndSavesOnlyHisOwnDeclarations() throws Exception {
		// No employee() call here, so the runs through PayrollSupport use the shared session with
		// whatever user earlier calls left in it.
		String declarant = PayrollSupport.otherEmployee("OwnDeclarant");
		String other = PayrollSupport.otherEmployee("OtherDeclarant");
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		String start = SecuritySupport.value("select to_char(start_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		String end = SecuritySupport.value("select to_char(end_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		// The literal AMOUNT is swapped by replace for each save's amount; the row has key 0, mode
		// N and declaration type 9001 with code 80C.
		String row = "<ROOT><ROW><employeeTaxDeclarationSK>0</employeeTaxDeclarationSK><taxDeclarationTypeSK>9001</taxDeclarationTypeSK><typeCode>80C</typeCode>"
				+ "<description>Section 80C investments</description><dateFrom>" + start + "</dateFrom><dateTo>" + end + "</dateTo><amount>AMOUNT</amount><proof>true</proof>"
				+ "<mode>N</mode><userCreated></userCreated><dateCreated></dateCreated><maxLimit>150000</maxLimit></ROW></ROOT>";
		// The administrator's session saves 40000 for the other employee, and a Find with no rows
		// must return it.
		PayrollSupport.run(new EmployeeTaxDeclarationAction(), "/employeeTaxDeclaration", declaration(other, year, start, end, row.replace("AMOUNT", "40000")), "Save");
		PayrollSupport.run(new EmployeeTaxDeclarationAction(), "/employeeTaxDeclaration", declaration(other, year, start, end, null), "Find");
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<amount>40000"));

		// Web.session gives a separate session; its profile has only a person key, company, user
		// name and empty role lists.
		javax.servlet.http.HttpSession employee = com.htc.iia.test.Web.session();
		com.htc.iia.co.security.login.UserProfile profile = new com.htc.iia.co.security.login.UserProfile();
		profile.setPrsSK(declarant);
		profile.setCompanyID("1");
		profile.setUserName("OWNDECLARANT");
		profile.setRole(new java.util.ArrayList());
		profile.setPmaRole(new java.util.ArrayList());
		employee.setAttribute("userProfile", profile);
		// A Find with the other employee's key in this session must not show his 40000.
		assertFalse(asEmployee(employee, declaration(other, year, start, end, null), "Find").contains("<amount>40000"));
		asEmployee(employee, declaration(other, year, start, end, row.replace("AMOUNT", "1")), "Save");
		// string_agg over all his rows gives exactly "40000", so the save of 1 neither changed
		// that row nor added another.
		assertEquals("40000", SecuritySupport.value("select string_agg(trim_scale(amount)::text, ',') from prl_emp_tax_declaration where person_sk = " + other));

		asEmployee(employee, declaration(declarant, year, start, end, row.replace("AMOUNT", "30000")), "Save");
		// With his own key the same employee saves 30000 and finds it back.
		assertTrue(asEmployee(employee, declaration(declarant, year, start, end, null), "Find").contains("<amount>30000"));
	}

	/**
	 * A null rows value leaves sourceXML empty for Find; the other-income list is always an empty
	 * ROOT.
	 */
	private static EmployeeTaxDeclarationForm declaration(String person, String year, String start, String end, String rows) {
		EmployeeTaxDeclarationForm form = new EmployeeTaxDeclarationForm();
		form.setPersonSK(Long.valueOf(person));
		form.setTaxYearSK(Long.valueOf(year));
		form.setDateFrom(start);
		form.setDateTo(end);
		form.setForPension("false");
		form.setSourceXML(rows);
		form.setOtherIncomeXML("<ROOT></ROOT>");
		return form;
	}

	/** What the action answers to this command in the employee's session. */
	private static String asEmployee(javax.servlet.http.HttpSession employee, EmployeeTaxDeclarationForm form, String command) throws Exception {
		// Calls a new action directly with only Cmd as a parameter, so PayrollSupport.request,
		// attributes and written keep the values of the last run.
		java.io.StringWriter out = new java.io.StringWriter();
		new EmployeeTaxDeclarationAction().execute(com.htc.iia.test.Web.mapping("/employeeTaxDeclaration"), form,
				com.htc.iia.test.Web.request(java.util.Collections.singletonMap("Cmd", command), employee), SecuritySupport.response(out));
		return out.toString();
	}
}
