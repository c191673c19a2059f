package com.htc.iia.payroll.report.controller.projectedtax;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The projected tax details (260) of an employee list his projected deductions of the tax year month by month (April to
 * March), with their total, the tax paid and the deductions remaining, below his pay slips' tax; the current month is marked. Without an
 * employee they list every employee's.
 */
public class ProjectedTaxControllerTest {

	@Test
	public void theDeductionsOfTheYearAreListedByMonth() throws Exception {
		String employee = PayrollSupport.otherEmployee("Projected");
		String tax = PayrollSupport.deduction("TDS", "INCOMETAX");
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		String start = SecuritySupport.value("select to_char(start_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		String end = SecuritySupport.value("select to_char(end_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		String period = SecuritySupport.value("select min(p.pay_period_sk) from prl_pay_period p join prl_tax_year y on y.tax_year_sk = " + year
				+ " join prl_pay_period_type t on t.pay_period_type_sk = p.pay_period_type_sk and t.code = 'MONTHLY' where p.start_date >= y.start_date and p.end_date <= y.end_date");
		// an employee (permanent) with an approved salary, whose income statement gives the tax per month of the months to come
		SecuritySupport.execute("update pma_persons set prs_prst_sk = 1, prs_ests_sk = 801 where prs_sk = " + employee);
		PayrollSupport.systemSetup();
		PayrollSupport.professionalTax(employee, start);
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.salary(employee, start, basic, "30000");
		SecuritySupport.execute("update prl_employee_salary set employment_status_ref = 801 where prs_sk = " + employee);
		String header = SecuritySupport.value("select nextval('actual_pay_slip_header_sq')");
		SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
				+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
				+ header + ", " + employee + ", " + period + ", 'Y', 'N', now(), 340000, 1730, 338270, 'N', 'N', 'N', 'Y', 'N', 'PS/PT', 'Approved', 'N', 'Approved', '1', 'ADMIN')");
		SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, actual_pay_header_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, date_gen, user_created) values ("
				+ "nextval('actual_pay_slip_sq'), " + header + ", " + employee + ", " + period + ", " + tax + ", 0, 1730, 'N', 'Y', now(), 'ADMIN'), (nextval('actual_pay_slip_sq'), " + header + ", " + employee
				+ ", " + period + ", " + basic + ", 340000, 0, 'N', 'Y', now(), 'ADMIN')");
		SecuritySupport.execute("update prl_actual_payslip set e_amount_after_lop = e_amount where actual_pay_header_sk = " + header);
		String text = PayrollSupport.report("260", "hdnTaxYearSK", year, "startDate", start, "endDate", end, "hdnprsSK", employee, "hdnprsId", "PRJ1",
				"prsId", "Projected", "forPension", "false", "companyID", "1", "userCreated", "ADMIN");
		assertTrue(text, text.contains("Projected tax deductions: PRJ1 - Projected"));
		assertTrue(text, text.contains("Apr 1,730.00"));
		// 3,40,000 a year: 5 per cent of the 90,000 above 2,50,000, 4,500, is 375 a month
		assertTrue(text, text.contains("Mar 375.00"));
		// the current pay period's month is marked, at its projected amount
		String month = SecuritySupport.value("select to_char(p.end_date, 'Mon') from prl_pay_period p join prl_pay_period_type t on t.pay_period_type_sk = p.pay_period_type_sk and t.code = 'MONTHLY'"
				+ " where p.current_period = 'CO' and p.start_date >= to_date('" + start + "', 'DD/MM/YYYY') and p.end_date <= to_date('" + end + "', 'DD/MM/YYYY') order by p.start_date limit 1");
		assertTrue(text, text.contains(month + " (current month) 375.00"));
		// without an employee: every employee of the tax year, this one among them
		String all = PayrollSupport.report("260", "hdnTaxYearSK", year, "startDate", start, "endDate", end, "forPension", "false", "companyID", "1", "userCreated", "ADMIN");
		assertTrue(all, all.contains("Projected Tax - All employees") && all.contains("Projected tax deductions: PRL" + employee + " - Projected " + employee));
	}
}
