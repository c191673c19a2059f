package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.FormSixteenForm;
import com.htc.iia.payroll.form.IncomeStatementForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The income statement and Form 16 of an employee (of person type E, with an employment status) are made
 * from their templates for the tax year, leaving the converters the forms are filled with as they were.
 */
public class IncomeStatementActionTest {

	@Test
	public void anEmployeesIncomeStatementAndFormSixteenAreMadeFromTheTemplates() throws Exception {
		PayrollSupport.employee();
		PayrollSupport.systemSetup();
		String employee = PayrollSupport.otherEmployee("Statement");
		SecuritySupport.execute("insert into pma_employment_status (ests_sk, ests_code) select 9901, 'PERMANENT' where not exists (select 1 from pma_employment_status where ests_sk = 9901)");
		SecuritySupport.execute("update pma_persons set prs_ests_sk = 9901, prs_prst_sk = (select prst_sk from pma_person_types where prst_code = 'E') where prs_sk = " + employee);
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		String rows = "select count(*) from prl_form_structure f join prl_form_types t on t.form_type_sk = f.form_type_sk where f.prs_sk = " + employee + " and t.form_type = ";

		IncomeStatementForm statement = new IncomeStatementForm();
		statement.setCommand("processemployee");
		statement.setTaxyearsk(year);
		statement.setPersonsk(employee);
		PayrollSupport.run(new IncomeStatementAction(), "/incomeStatement", statement, null, "fromDate", "01/04/2026", "toDate", "31/03/2027", "financialYear", "2026-27");
		assertEquals(PayrollSupport.written, "7", SecuritySupport.value(rows + "'INCOME_STMT'"));

		FormSixteenForm form16 = new FormSixteenForm();
		form16.setCommand("processbatch");
		form16.setTaxyearsk(year);
		PayrollSupport.run(new FormSixteenAction(), "/formSixteen", form16, null, "hdnpersonSK", employee);
		assertEquals(PayrollSupport.written, "3", SecuritySupport.value(rows + "'FORM_16'"));
		// both copy with converters of their own: the forms' shared one still fills an empty Long field with 0
		assertEquals(Long.valueOf(0), com.htc.iia.test.Web.formsLongConverter().convert(Long.class, ""));
	}
}
