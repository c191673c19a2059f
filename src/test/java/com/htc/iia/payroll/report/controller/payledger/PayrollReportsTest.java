package com.htc.iia.payroll.report.controller.payledger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * Payroll reports as the report screen asks for them: the pay ledger of one employee, the provident fund
 * annual statement, the pension disbursement, the pensioners by age, the pay scales by designation, and the selector-chosen designs of
 * Form 27A, the provident fund broadsheet and the salary format.
 */
public class PayrollReportsTest {

	@Test
	public void thePayLedgerOfOneEmployeeListsHisSlipsOnly() throws Exception {
		String employee = PayrollSupport.employee();
		String other = PayrollSupport.otherEmployee("Ledger other");
		String period = PayrollSupport.payPeriod("June 2026", "01/06/2026", "30/06/2026");
		for (String person : new String[] { employee, other }) {
			SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
					+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
					+ "nextval('actual_pay_slip_header_sq'), " + person + ", " + period + ", 'N', 'N', now(), 31000, 1000, 30000, 'N', 'N', 'N', 'Y', 'N', 'PS/JUN" + person
					+ "', 'Draft', 'N', 'Draft', '1', 'ADMIN')");
		}
		String text = PayrollSupport.report("417", "hdnprsSK", employee, "startDate", "01/06/2026", "endDate", "30/06/2026");
		assertTrue(text, text.contains("PS/JUN" + employee));
		assertFalse(text, text.contains("PS/JUN" + other));
	}

	@Test
	public void theDesignsNamedByTheScreenPrint() throws Exception {
		String employee = PayrollSupport.employee();
		String year = SecuritySupport.value("select max(tax_year_sk) from prl_tax_year where tax_type = 'I'");
		assertTrue(PayrollSupport.report("357", "personSK", employee, "taxYearSK", year, "pfType", "GPF", "companyID", "1", "personName", "Employee")
				.contains("Annual Statement of General Provident Fund"));
		String period = PayrollSupport.payPeriod("August 2026", "01/08/2026", "31/08/2026");
		assertTrue(PayrollSupport.report("340", "hdnPayPeriodSK", period, "status", "APPROVED").contains("Pension Disbursement"));
		assertTrue(PayrollSupport.report("441", "fromDate", "15/12/2026").contains("Pensioners by Age"));
		// the pay scales by designation of every pay scale period (no period chosen)
		assertTrue(PayrollSupport.report("178").contains("Pay Scales by Designation"));
		assertTrue(PayrollSupport.report("281", "run", "Run", "taxyear", "2026-27", "quarter", "Q3", "dateFrom", "01/10/2026", "dateTo", "31/12/2026").contains("Form 27A"));
		assertTrue(PayrollSupport.report("203", "reportName", "PFBroadSheet", "taxYearSK", year, "taxYearDesc", "2026-27", "pfType", "GPF", "companyID", "1", "fromDate", "01/04/2026", "toDate", "31/03/2027")
				.contains("PROVIDENT FUND"));
		assertTrue(PayrollSupport.report("307", "bankInterfaceFor", "Salary", "hdnPayPeriodSK", period).contains("Salary Transfer"));
	}
}
