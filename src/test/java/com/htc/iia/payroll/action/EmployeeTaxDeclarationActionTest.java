package com.htc.iia.payroll.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.EmployeeTaxDeclarationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Employee tax declaration: Calculate works out the employee's income tax month by month for the tax year.
 */
public class EmployeeTaxDeclarationActionTest {

	@Test
	public void calculateShowsTheTaxOfEachMonth() throws Exception {
		PayrollSupport.employee();
		String employee = PayrollSupport.otherEmployee("Declarant");
		SecuritySupport.execute("insert into pma_employment_status (ests_sk, ests_code) select 9901, 'PERMANENT' where not exists (select 1 from pma_employment_status where ests_sk = 9901)");
		SecuritySupport.execute("update pma_employment_status set ests_manual_payslip = 'N' where ests_sk = 9901");
		SecuritySupport.execute("update pma_persons set prs_ests_sk = 9901, prs_prst_sk = (select prst_sk from pma_person_types where prst_code = 'E') where prs_sk = " + employee);
		PayrollSupport.systemSetup();
		String year = SecuritySupport.value("select tax_year_sk from prl_tax_year where tax_type = 'I' and current_period = 'CO'");
		String start = SecuritySupport.value("select to_char(start_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		String end = SecuritySupport.value("select to_char(end_date, 'DD/MM/YYYY') from prl_tax_year where tax_year_sk = " + year);
		PayrollSupport.professionalTax(employee, start);
		String basic = PayrollSupport.earning("BASIC");
		PayrollSupport.deduction("TDS", "INCOMETAX");
		PayrollSupport.registrationType(basic, "PAY ACCOUNT");
		PayrollSupport.salary(employee, start, basic, "40000");
		SecuritySupport.execute("update prl_employee_salary set employment_status_ref = 9901 where prs_sk = " + employee);

		EmployeeTaxDeclarationForm form = new EmployeeTaxDeclarationForm();
		form.setPersonSK(Long.valueOf(employee));
		form.setTaxYearSK(Long.valueOf(year));
		form.setDateFrom(start);
		form.setDateTo(end);
		form.setForPension("false");
		PayrollSupport.run(new EmployeeTaxDeclarationAction(), "/employeeTaxDeclaration", form, "Calculate");
		String answer = PayrollSupport.written;
		assertFalse(answer, answer.contains("exception"));
		assertTrue(answer, answer.contains("Total Tax Deduction"));
	}
}
