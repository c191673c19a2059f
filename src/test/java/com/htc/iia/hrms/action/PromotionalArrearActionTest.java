package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.PromotionalArrearForm;
import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * Promotional arrears: the screen opens; the arrear of an employee's new pay (his latest approved
 * salary, not the earlier one beside it) over what he was paid is generated (also when his pay has no deductions), summed over his
 * earnings, kept with the arrear's dates, printed by the promotional arrear report and found again by the page's SearchSaved; an arrear over a tax year counts its months, not its yearly pay period;
 * the service gives an employee's arrears of his earnings.
 */
public class PromotionalArrearActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new PromotionalArrearAction(), "/promotionalArrear", new com.htc.iia.hrms.form.PromotionalArrearForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/promotionalArrear.jsp", open.forward.getPath());
	}

	@Test
	public void theArrearOfAPromotionIsGeneratedAndReported() throws Exception {
		PayrollSupport.employee();
		String person = PayrollSupport.otherEmployee("Promoted");
		String basic = PayrollSupport.earning("BASIC");
		// paid 20000 in March 2025, promoted to 25000 from then
		String period = PayrollSupport.payPeriod("March 2025", "01/03/2025", "31/03/2025");
		SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, user_created) values ("
				+ "nextval('actual_pay_slip_sq'), " + person + ", " + period + ", " + basic + ", 20000, 0, 'N', 'Y', 'ADMIN')");
		// the earlier salary stays open beside the new one, as the salary screen leaves it when a revision is saved approved
		PayrollSupport.salary(person, "01/04/2024", basic, "20000");
		PayrollSupport.salary(person, "01/03/2025", basic, "25000");
		// and a DA of 2500 in the new pay, none paid: the arrear is both earnings' (5000 + 2500), not the last one's
		SecuritySupport.execute("insert into prl_salary_component (sal_comp_sk, status_flag, amount, company_id, date_created, date_from, e_d_type_sk, employee_salary_sk, is_pension, prs_sk, process_status, user_created) select "
				+ "nextval('salary_component_sq'), 'A', 2500, '1', now(), from_date, " + PayrollSupport.earning("DA") + ", employee_salary_sk, 'N', prs_sk, 'Approved', 'ADMIN' from prl_employee_salary where prs_sk = " + person + " and from_date = date '2025-03-01'");
		SecuritySupport.execute("insert into prl_arrear_type (arrear_type_sk, arrear_type) values (9002, 'Promotion') on conflict do nothing");

		PromotionalArrearForm form = new PromotionalArrearForm();
		form.setXmlString("<ROOT><ROW><personSK>" + person + "</personSK><effectiveFrom>01/03/2025</effectiveFrom><effectiveTo>31/03/2025</effectiveTo></ROW></ROOT>");
		PayrollSupport.run(new PromotionalArrearAction(), "/promotionalArrear", form, "generatePAForAll");
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("Transaction Completed Successfully."));

		assertEquals("7500.00", SecuritySupport.value("select arrear_amount from prl_arrear_pay_header where employee_sk = " + person));
		assertEquals("2025-03-01 2025-03-31", SecuritySupport.value("select distinct to_char(date_from, 'YYYY-MM-DD') || ' ' || to_char(date_to, 'YYYY-MM-DD') from bap_salary_arrear where person_sk = " + person));
		String report = PayrollSupport.report("310", "personSK", person, "hdnfromDate", "01/03/2025", "hdntoDate", "31/03/2025");
		assertTrue(report, report.contains("Promoted " + person) && report.contains("7,500.00"));

		// found on a fresh page by SearchSaved (the employee and period the page posts), it fills the fields and is deleted by its key
		PayrollSupport.run(new PromotionalArrearAction(), "/promotionalArrear", new PromotionalArrearForm(), "SearchSaved", "DateFrom", "01/03/2025", "DateTo", "31/03/2025", "PrsSk", person);
		PromotionalArrearForm found = com.htc.iia.hrms.HrmsSupport.found("promotionalArrear", new PromotionalArrearForm(), PayrollSupport.written);
		assertEquals(PayrollSupport.written, person + " 01/03/2025 31/03/2025", found.getEmployeeSK() + " " + found.getDateFrom() + " " + found.getDateTo());
		PayrollSupport.run(new PromotionalArrearAction(), "/promotionalArrear", found, "Delete", "promoArrearSK", found.getPromoArrearSK());
		assertEquals(PayrollSupport.written, "0", SecuritySupport.value("select count(*) from bap_promotional_arrear where prs_sk = " + person));
	}

	@Test
	public void theArrearOfATaxYearCountsItsMonthsOnly() throws Exception {
		PayrollSupport.employee();
		String person = PayrollSupport.otherEmployee("Yearly");
		String basic = PayrollSupport.earning("BASIC");
		// the tax year 2023-24 has one month of pay and its yearly period; promoted to 25000 from then
		PayrollSupport.payPeriod("March 2024", "01/03/2024", "31/03/2024");
		SecuritySupport.execute("insert into prl_pay_period (pay_period_sk, status_flag, closed_open, company_id, current_period, date_created, start_date, end_date, period_name, pay_period_type_sk, user_created) "
				+ "select nextval('pay_period_sq'), 'A', 'C', '1', 'C', now(), date '2023-04-01', date '2024-03-31', '2023-24', pay_period_type_sk, 'ADMIN' from prl_pay_period_type where code = 'YEARLY'");
		PayrollSupport.salary(person, "01/03/2024", basic, "25000");
		SecuritySupport.execute("insert into prl_arrear_type (arrear_type_sk, arrear_type) values (9002, 'Promotion') on conflict do nothing");

		PromotionalArrearForm form = new PromotionalArrearForm();
		form.setXmlString("<ROOT><ROW><personSK>" + person + "</personSK><effectiveFrom>01/04/2023</effectiveFrom><effectiveTo>31/03/2024</effectiveTo></ROW></ROOT>");
		PayrollSupport.run(new PromotionalArrearAction(), "/promotionalArrear", form, "generatePAForAll");
		assertEquals(PayrollSupport.written, "25000.00", SecuritySupport.value("select arrear_amount from prl_arrear_pay_header where employee_sk = " + person));
	}

	@Test
	public void theServiceGivesTheArrearsOfTheEmployeesEarnings() throws Exception {
		PayrollSupport.employee();
		String person = PayrollSupport.otherEmployee("Earning");
		PayrollSupport.salary(person, "01/03/2025", PayrollSupport.earning("BASIC"), "25000");
		java.util.HashMap<String, String> paramMap = new java.util.HashMap<String, String>();
		paramMap.put("DateFrom", "01/03/2025");
		paramMap.put("DateTo", "31/03/2025");
		paramMap.put("PrsSk", person);
		java.util.ArrayList<?> arrears = com.htc.iia.hrms.service.PromotionalArrearService.getInstance().getPromoArrear(paramMap);
		assertEquals(arrears.toString(), 1, arrears.size());
		assertEquals("BASIC", ((java.util.ArrayList<?>) arrears.get(0)).get(4));
	}
}
