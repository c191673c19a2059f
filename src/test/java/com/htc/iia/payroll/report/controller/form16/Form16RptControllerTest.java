package com.htc.iia.payroll.report.controller.form16;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.action.FormSixteenAction;
import com.htc.iia.payroll.form.FormSixteenForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The employee's Form 16 (165), printed after Form Sixteen's processbatch made his Form 16 lines for the tax year: the lines
 * with their amounts, under his name and designation (his primary role), a missing one not printed as "null".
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
		FormSixteenForm form16 = new FormSixteenForm();
		form16.setCommand("processbatch");
		form16.setTaxyearsk(year);
		PayrollSupport.run(new FormSixteenAction(), "/formSixteen", form16, null, "hdnpersonSK", employee);
		String form = PayrollSupport.report("165", "hdnPrsSk", employee, "hdnTaxYearSk", year, "financialYear", "2026-27", "hdnCompanyID", "1");
		assertTrue(form, form.contains("GROSS SALARY") && form.contains("Tax deducted at source"));
		assertFalse(form, form.contains("null"));
		// his designation, the primary role the employee page's Job tab gives him
		assertTrue(form, form.contains("Sixteen role"));
	}
}
