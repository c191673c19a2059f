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

	/** The income tax of a statement of a past tax year is worked out for the employee's age at the end of that year, not his age today. */
	@Test
	public void aPastYearsStatementTaxesTheEmployeeAtHisAgeInThatYear() throws Exception {
		PayrollSupport.employee();
		PayrollSupport.systemSetup();
		String employee = PayrollSupport.otherEmployee("Past year");
		SecuritySupport.execute("insert into pma_employment_status (ests_sk, ests_code) select 9901, 'PERMANENT' where not exists (select 1 from pma_employment_status where ests_sk = 9901)");
		// 58 at the end of the tax year 2020-21, a senior citizen (60) only since
		SecuritySupport.execute("update pma_persons set prs_ests_sk = 9901, prs_prst_sk = (select prst_sk from pma_person_types where prst_code = 'E'), prs_sex = 'M', "
				+ "prs_date_of_birth = date '1962-06-01' where prs_sk = " + employee);
		SecuritySupport.execute("insert into prl_tax_year (tax_year_sk, active, code, company_id, current_period, description, start_date, end_date, tax_type, tax_year) "
				+ "values (98550, 'A', '2020-21', 1, 'PR', 'Tax year 2020-21', date '2020-04-01', date '2021-03-31', 'I', '2020-21')");
		// that year's tax: 1,000 for a man, none for a senior citizen
		SecuritySupport.execute("insert into prl_tax_rules (tax_rule_sk, status_flag, category, company_id, minimum_amount, tax_amount, tax_rate, tax_rule_code, tax_type, tax_year_sk) "
				+ "select nextval('tax_rules_sq'), 'A', c, '1', 0, a, 0, 'IT98550' || c, 'I', 98550 from (values ('M', 1000), ('S', 0)) r(c, a)");

		IncomeStatementForm statement = new IncomeStatementForm();
		statement.setCommand("processemployee");
		statement.setTaxyearsk("98550");
		statement.setPersonsk(employee);
		PayrollSupport.run(new IncomeStatementAction(), "/incomeStatement", statement, null, "fromDate", "01/04/2020", "toDate", "31/03/2021", "financialYear", "2020-21");
		assertEquals(PayrollSupport.written, "1000.00", SecuritySupport.value("select amount from prl_form_structure where form_structure_id = 'IS6' and prs_sk = " + employee));
	}
}
