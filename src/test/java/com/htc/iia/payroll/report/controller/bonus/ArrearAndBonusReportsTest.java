/*
 * Checks the bonus and DA arrear reports against rows inserted just before they are printed. The
 * bonus test makes one approved bonus run with arrear pay headers for two of three employees. It
 * then prints both bonus reports, and one of them again with a wider period. The DA arrear test
 * makes a one-month arrear, a pay period and a salary starting that month for two employees, each
 * with a split-up. It adds a draft salary revision for the first employee and prints the arrear
 * report with and without an end date.
 */
package com.htc.iia.payroll.report.controller.bonus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The bonus and DA arrear reports print what was saved: each employee's bonus of a bonus run (Bonus and Bonus
 * Calculation) and each employee due a saved DA arrear whose approved salary starts on its first day.
 */
public class ArrearAndBonusReportsTest {

	@Test
	public void theBonusReportsPrintEachEmployeesSavedBonus() throws Exception {
		// The third employee gets no arrear header, so his name must not show in either report.
		String employee = PayrollSupport.otherEmployee("Bonus one");
		String other = PayrollSupport.otherEmployee("Bonus other");
		PayrollSupport.otherEmployee("No bonus");
		// The sequence value serves as both the key and the suffix of the bonus code, so repeated
		// runs do not clash on the code.
		String bonus = SecuritySupport.value("select nextval('bap_bonus_sq')");
		SecuritySupport.execute("insert into bap_bonus (bonus_sk, bonus_code, status, company_id, eff_date_from, eff_date_to, date_created, user_created) values ("
				+ bonus + ", 'BON/T" + bonus + "', 'Approved', '1', date '2026-04-01', date '2027-03-31', now(), 'ADMIN')");
		// Each pair is a person key and his bonus; the reports print these amounts as 3,500.00 and
		// 3,000.00.
		for (String[] due : new String[][] { { employee, "3500" }, { other, "3000" } }) {
			SecuritySupport.execute("insert into prl_arrear_pay_header (arrear_pay_header_sk, employee_sk, bonus_sk, arrear_amount, status, process_status, company_sk, date_created, user_created) values ("
					+ "nextval('arrear_pay_header_sq'), " + due[0] + ", " + bonus + ", " + due[1] + ", 'ACTIVE', 'Approved', 1, now(), 'ADMIN')");
		}
		// Both reports go through the same checks: 443 with no parameters and 362 limited to this
		// bonus run.
		for (String text : new String[] { PayrollSupport.report("443"), PayrollSupport.report("362", "bonusSK", bonus) }) {
			assertTrue(text, text.contains("Bonus"));
			// The DA arrear label must not appear in a bonus report.
			assertFalse(text, text.contains("DA Arrears"));
			// Each employee is expected as PRL followed by his person key, next to his own amount.
			assertTrue(text, text.contains("PRL" + employee) && text.contains("3,500.00"));
			assertTrue(text, text.contains("PRL" + other) && text.contains("3,000.00"));
			assertFalse(text, text.contains("No bonus"));
		}
		// a period of other months and years that holds the bonus run's
		String text = PayrollSupport.report("362", "bonusSK", bonus, "effectivePeriod", "Period", "effectiveFrom", "15/03/2026", "effectiveTo", "30/04/2027");
		assertTrue(text, text.contains("PRL" + employee) && text.contains("3,500.00"));
	}

	@Test
	public void theDAArrearReportListsEveryEmployeeWhoseApprovedSalaryStartsOnItsFirstDay() throws Exception {
		String basic = PayrollSupport.earning("BASIC");
		String arrear = SecuritySupport.value("select nextval('prl_da_arrear_sq')");
		SecuritySupport.execute("insert into prl_da_arrear (da_arrear_sk, da_arrear_code, old_da_percentage, new_da_percentage, eff_date_from, eff_date_to, for_pensioner, company_id, date_created, user_created) values ("
				+ arrear + ", 'DAA/T" + arrear + "', 20, 25, date '2026-11-01', date '2026-11-30', 'N', '1', now(), 'ADMIN')");
		// The pay period covers exactly the arrear's month, and the split-ups below point to it.
		String period = PayrollSupport.payPeriod("November 2026", "01/11/2026", "30/11/2026");
		String[] due = { PayrollSupport.otherEmployee("Arrear one"), PayrollSupport.otherEmployee("Arrear two") };
		for (String person : due) {
			// Each salary starts on the arrear's first day, the condition the report lists
			// employees by.
			PayrollSupport.salary(person, "01/11/2026", basic, "40000");
			// Due minus drawn gives the amount: 10000 − 8000 = 2000.
			SecuritySupport.execute("insert into prl_da_arrear_split_up (da_arrear_split_up_sk, da_arrear_sk, prs_sk, pay_period_sk, amount, due_amount, drawn_amount, date_created, user_created) values ("
					+ "nextval('prl_da_arrear_split_up_seq'), " + arrear + ", " + person + ", " + period + ", 2000, 10000, 8000, now(), 'ADMIN')");
		}
		// a later revision of the first one's salary that is still a draft
		SecuritySupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, date_created, from_date, prs_sk, process_status, status, is_pension, tax_applicable, user_created) values ("
				+ "nextval('employee_salary_sq'), 1, now(), date '2026-12-01', " + due[0] + ", 'Draft', 'ACTIVE', 'N', 'Y', 'ADMIN')");
		// The draft revision from a later month must not take the first employee out of the list.
		String text = PayrollSupport.report("309", "effectiveFrom", "01/11/2026", "effectiveTo", "30/11/2026");
		assertTrue(text, text.contains("DA Arrears"));
		assertTrue(text, text.contains("PRL" + due[0]) && text.contains("PRL" + due[1]));
		// the from date alone
		text = PayrollSupport.report("309", "effectiveFrom", "01/11/2026");
		// Dropping the end date must still give both employees.
		assertTrue(text, text.contains("PRL" + due[0]) && text.contains("PRL" + due[1]));
	}
}
