package com.htc.iia.payroll.report.controller.form16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.action.FormSixteenAction;
import com.htc.iia.payroll.form.FormSixteenForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The employee's Form 16 (165), printed after Form Sixteen's processbatch made his Form 16 lines for the tax year: the lines
 * with their amounts (a DA arrear counted once in the gross salary), under his name and designation (his primary role), a missing one not printed as "null";
 * the earnings above them count the slips the gross salary counts (the approved ones, not a draft).
 */
public class Form16RptControllerTest {

	@Test
	public void theEmployeesFormSixteenLinesArePrinted() throws Exception {
		PayrollSupport.employee();
		PayrollSupport.systemSetup();
		String employee = PayrollSupport.otherEmployee("Sixteen");
		SecuritySupport.execute("insert into pma_employment_status (ests_sk, ests_code) select 9901, 'PERMANENT' where not exists (select 1 from pma_employment_status where ests_sk = 9901)");
		SecuritySupport.execute("update pma_persons set prs_ests_sk = 9901, prs_prst_sk = (select prst_sk from pma_person_types where prst_code = 'E') where prs_sk = " + employee);
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		// his approved DA arrear of 6,100 (its pay header and DA line) and the DA arrears other income its approval posted;
		// his approved Basic slip of 5,000 and a draft one of 4,000
		for (String slip : new String[] { "DA Y Approved 6100 Dec", "BASIC N Approved 5000 Nov", "BASIC N Draft 4000 Oct" }) {
			String[] v = slip.split(" ");
			String header = SecuritySupport.value("select nextval('actual_pay_slip_header_sq')");
			SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
					+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) select "
					+ header + ", " + employee + ", pay_period_sk, '" + (v[2].equals("Approved") ? "Y" : "N") + "', '" + v[1] + "', now(), " + v[3] + ", 0, " + v[3] + ", 'N', 'N', 'N', 'N', 'N', 'PS', '" + v[2] + "', 'N', '" + v[2] + "', '1', 'ADMIN' "
					+ "from prl_pay_period where period_name = '" + v[4] + " 2026'");
			SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, actual_pay_header_sk, arrear_flag, e_amount_after_lop, prs_sk, system_calculated, user_created, e_d_type_sk) values ("
					+ "nextval('actual_pay_slip_sq'), " + header + ", '" + v[1] + "', " + v[3] + ", " + employee + ", 'N', 'ADMIN', " + PayrollSupport.earning(v[0]) + ")");
		}
		SecuritySupport.execute("insert into prl_emp_tax_declaration (employee_tax_declaration_sk, person_sk, tax_year_sk, tax_declaration_type_sk, usage_type, amount) "
				+ "select nextval('emp_tax_declaration_sq'), " + employee + ", " + year + ", tax_declaration_type_sk, 'OTHER_INCOME', 6100 from prl_tax_declaration_type where tax_declaration_type_code = 'DAAREARS'");
		FormSixteenForm form16 = new FormSixteenForm();
		form16.setCommand("processbatch");
		form16.setTaxyearsk(year);
		PayrollSupport.run(new FormSixteenAction(), "/formSixteen", form16, null, "hdnpersonSK", employee);
		String form = PayrollSupport.report("165", "hdnPrsSk", employee, "hdnTaxYearSk", year, "financialYear", "2026-27", "hdnCompanyID", "1");
		assertTrue(form, form.contains("GROSS SALARY") && form.contains("Tax deducted at source"));
		assertFalse(form, form.contains("null"));
		// gross salary counts the arrear once and the approved slip, and so do the earnings
		assertEquals("11100.00", SecuritySupport.value("select amount from prl_form_structure where form_structure_id = 'F1' and prs_sk = " + employee));
		assertTrue(form, form.contains("BASIC 5,000.00") && form.contains("Total 11,100.00"));
		// his designation, the primary role the employee page's Job tab gives him
		assertTrue(form, form.contains("Sixteen role"));
	}
}
