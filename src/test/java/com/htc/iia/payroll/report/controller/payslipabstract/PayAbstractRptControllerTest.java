/*
 * Prints the pay abstract of a pay period made just for the test and checks its text. The first
 * case uses one draft header in the detailed layout. The second uses a draft header with one BASIC
 * line in the consolidated layout and an empty status. Both use a fresh pay period, and the report
 * is asked for by its controller index.
 */
package com.htc.iia.payroll.report.controller.payslipabstract;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The pay abstract of a pay period lists each employee's pay slip: earnings, deductions and net pay.
 */
public class PayAbstractRptControllerTest {

	/** The index of PayAbstractRptController in ReportConstants.getRPTControllerName. */
	private static final String PAY_ABSTRACT = "223";

	@Test
	public void theAbstractListsThePaySlipsOfThePeriod() throws Exception {
		String employee = PayrollSupport.employee();
		String period = PayrollSupport.payPeriod("May 2026", "01/05/2026", "31/05/2026");
		// The draft header has gross 41000 and deductions 1000, giving net 41000 − 1000 = 40000.
		SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
				+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
				+ "nextval('actual_pay_slip_header_sq'), " + employee + ", " + period + ", 'N', 'N', now(), 41000, 1000, 40000, 'N', 'N', 'N', 'Y', 'N', 'PS/MAY', 'Draft', 'N', 'Draft', '1', 'ADMIN')");
		// The period name is passed alongside the key, and the title below is expected to carry
		// it.
		String text = PayrollSupport.report(PAY_ABSTRACT, "hdnPayPeriodSK", period, "txtPayPeriodName", "May 2026", "startDate", "01/05/2026",
				"endDate", "31/05/2026", "rdSelectValue", "Detailed");
		assertTrue(text, text.contains("Pay Abstract - May 2026"));
		assertTrue(text, text.contains("PRL" + employee));
		// The gross from the header must be printed.
		assertTrue(text, text.contains("41,000.00"));
		// The net from the header must be printed.
		assertTrue(text, text.contains("40,000.00"));
	}

	@Test
	public void withoutAStatusTheHeadTotalsAreThoseOfEverySlip() throws Exception {
		String employee = PayrollSupport.otherEmployee("Abstract");
		String basic = PayrollSupport.earning("BASIC");
		String period = PayrollSupport.payPeriod("March 2026", "01/03/2026", "31/03/2026");
		String header = SecuritySupport.value("select nextval('actual_pay_slip_header_sq')");
		// The header is a draft, so a status filter for approved slips would leave it out.
		SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
				+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
				+ header + ", " + employee + ", " + period + ", 'N', 'N', now(), 37500, 0, 37500, 'N', 'N', 'N', 'Y', 'N', 'PS/MAR', 'Draft', 'N', 'Draft', '1', 'ADMIN')");
		// Its only line is BASIC at 37500, so the earnings head should total 37500.
		SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, actual_pay_header_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, date_gen, user_created) values ("
				+ "nextval('actual_pay_slip_sq'), " + header + ", " + employee + ", " + period + ", " + basic + ", 37500, 0, 'N', 'Y', now(), 'ADMIN')");
		// The empty status is the case under test: no status filter.
		String text = PayrollSupport.report(PAY_ABSTRACT, "hdnPayPeriodSK", period, "txtPayPeriodName", "March 2026", "startDate", "01/03/2026",
				"endDate", "31/03/2026", "rdSelectValue", "Consolidated", "status", "");
		// Whitespace is collapsed first, so a line break or extra spaces between the label and the
		// amount do not affect the match.
		assertTrue(text, text.replaceAll("\\s+", " ").contains("Earnings 37,500.00"));
	}
}
