/*
 * Opens the Form 16 screen, then runs its processbatch command for one employee and reads the
 * section 80C amount written into that employee's form structure row. The batch test builds its
 * data in a fixed order: the employee's status and person type, the declaration types under 80C,
 * the declarations, then a template line. The template line is deleted in a finally block, so it
 * does not stay behind for other tests.
 */
package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.FormSixteenForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Form 16: the screen opens for a user who is an employee; processbatch counts every declaration an employee
 * made under a section of the form.
 */
public class FormSixteenActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		// The returned forward's path is the page the action chose for the open command.
		assertEquals("/jsp/payroll/formSixteen.jsp", PayrollSupport.run(new FormSixteenAction(), "/formSixteen", new FormSixteenForm(), "open").getPath());
	}

	@Test
	public void processbatchCountsEveryDeclarationOfASection() throws Exception {
		PayrollSupport.employee();
		PayrollSupport.systemSetup();
		String employee = PayrollSupport.otherEmployee("Declarations");
		// The where not exists guard keeps a single status row with key 9901 when tests run again.
		SecuritySupport.execute("insert into pma_employment_status (ests_sk, ests_code) select 9901, 'PERMANENT' where not exists (select 1 from pma_employment_status where ests_sk = 9901)");
		SecuritySupport.execute("update pma_persons set prs_ests_sk = 9901, prs_prst_sk = (select prst_sk from pma_person_types where prst_code = 'E') where prs_sk = " + employee);
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		// his declarations of 50,000 and 70,000 under two kinds of section 80C, which allows 1,50,000
		for (String declaration : new String[] { "F16PPF 50000", "F16NSC 70000" }) {
			String[] v = declaration.split(" ");
			// A declaration type is looked up by its code and created only when absent, with its
			// reference copied from the 80C type, so both declarations fall under section 80C.
			String type = SecuritySupport.value("select tax_declaration_type_sk from prl_tax_declaration_type where tax_declaration_type_code = '" + v[0] + "'");
			if (type == null) {
				type = SecuritySupport.value("select nextval('tax_declaration_type_sq')");
				SecuritySupport.execute("insert into prl_tax_declaration_type (tax_declaration_type_sk, tax_declaration_type_code, description, tax_declaration_type_sk_ref, check_limit, eligible_percentage) "
						+ "select " + type + ", '" + v[0] + "', '" + v[0] + "', tax_declaration_type_sk, 'N', 100 from prl_tax_declaration_type where tax_declaration_type_code = '80C'");
			}
			SecuritySupport.execute("insert into prl_emp_tax_declaration (employee_tax_declaration_sk, person_sk, tax_year_sk, tax_declaration_type_sk, usage_type, amount) values ("
					+ "nextval('emp_tax_declaration_sq'), " + employee + ", " + year + ", " + type + ", 'DEDUCTION', " + v[1] + ")");
		}
		// a line of the Form 16 template for section 80C, for this case only
		String line = SecuritySupport.value("select nextval('form_structure_sq')");
		SecuritySupport.execute("insert into prl_form_structure (form_structure_sk, form_type_sk, template, active, company_id, form_structure_id, label, description, level_number, sequence_number, source, identifier, "
				+ "leaf_indicator, total, manual_entry, multiple_records, title, display, date_created, user_created) select " + line + ", form_type_sk, 'Y', 'A', '1', 'F80C', '4', 'Section 80C', 1, 4, 'EMP_TAX_DEC', '80C', "
				+ "'Y', 'N', 'N', 'N', 'N', 'Y', now(), 'ADMIN' from prl_form_types where form_type = 'FORM_16'");
		try {
			FormSixteenForm form16 = new FormSixteenForm();
			form16.setCommand("processbatch");
			form16.setTaxyearsk(year);
			// The employee goes in as the hdnpersonSK request parameter; the command and tax year
			// go on the form.
			PayrollSupport.run(new FormSixteenAction(), "/formSixteen", form16, null, "hdnpersonSK", employee);
		} finally {
			SecuritySupport.execute("delete from prl_form_structure where form_structure_sk = " + line);
		}
		// 50000 + 70000 = 120000, below the 150000 noted above, so the full sum is expected. The
		// row read here is keyed by the employee's prs_sk, not by the template line deleted in the
		// finally block.
		assertEquals("120000.00", SecuritySupport.value("select amount from prl_form_structure where form_structure_id = 'F80C' and prs_sk = " + employee));
	}
}
