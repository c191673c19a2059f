package com.htc.iia.payroll.report.controller.salaryexpenditure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The salary expenditure of a nature of job counts the pay slips of the employees of that nature of job only.
 */
public class SalaryExpenditureRptControllerTest {

	/** The index of SalaryExpenditureRptController in ReportConstants.getRPTControllerName. */
	private static final String SALARY_EXPENDITURE = "410";

	@Test
	public void theExpenditureOfANatureOfJobIsThatOfItsEmployees() throws Exception {
		String faculty = PayrollSupport.otherEmployee("Faculty");
		String other = PayrollSupport.otherEmployee("Not faculty");
		// the seeded nature of job FACULTY (9081), as the employee screen's Job tab saves it
		SecuritySupport.execute("update pma_persons set prs_noj_sk = 9081 where prs_sk = " + faculty);
		String period = PayrollSupport.payPeriod("February 2025", "01/02/2025", "28/02/2025");
		for (String person : new String[] { faculty, other }) {
			String gross = person.equals(faculty) ? "61000" : "29000";
			SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
					+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
					+ "nextval('actual_pay_slip_header_sq'), " + person + ", " + period + ", 'N', 'N', now(), " + gross + ", 1000, " + gross + " - 1000, 'N', 'N', 'N', 'Y', 'N', 'PS/FEB"
					+ person + "', 'Draft', 'N', 'Draft', '1', 'ADMIN')");
		}
		String text = PayrollSupport.report(SALARY_EXPENDITURE, "status", "FACULTY", "txtStartDate", "01/02/2025", "txtEndDate", "28/02/2025");
		assertTrue(text, text.contains("February 2025"));
		assertTrue(text, text.contains("61,000.00"));
		assertFalse(text, text.contains("90,000.00"));
		// a nature of job no employee is of
		text = PayrollSupport.report(SALARY_EXPENDITURE, "status", "student", "txtStartDate", "01/02/2025", "txtEndDate", "28/02/2025");
		assertTrue(text, text.contains("No records found."));
		assertFalse(text, text.contains("February 2025"));
	}
}
