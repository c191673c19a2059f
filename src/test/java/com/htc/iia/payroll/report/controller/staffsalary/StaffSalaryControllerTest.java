/*
 * Gives two new employees an approved, active salary under different grade keys, runs report 413
 * filtered by the first key, and checks that only the first employee's PRL code appears.
 */
package com.htc.iia.payroll.report.controller.staffsalary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The staff salary report of one grade lists the salaries of that grade alone.
 */
public class StaffSalaryControllerTest {

	@Test
	public void theStaffSalariesOfAGradeListThatGradeAlone() throws Exception {
		String graded = PayrollSupport.otherEmployee("Grade one");
		String other = PayrollSupport.otherEmployee("Grade two");
		// Each pair is the employee's key and the grade_ref that the report's hdnGradeSK filter is
		// matched against.
		for (String[] salary : new String[][] { { graded, "918416" }, { other, "918417" } }) {
			SecuritySupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, date_created, from_date, prs_sk, process_status, status, is_pension, tax_applicable, grade_ref, user_created) values ("
					+ "nextval('employee_salary_sq'), 1, now(), date '2026-01-01', " + salary[0] + ", 'Approved', 'ACTIVE', 'N', 'Y', " + salary[1] + ", 'ADMIN')");
		}
		String text = PayrollSupport.report("413", "hdnGradeSK", "918416");
		// The report text is the failure message, so a failing run shows what was listed.
		assertTrue(text, text.contains("PRL" + graded) && !text.contains("PRL" + other));
	}
}
