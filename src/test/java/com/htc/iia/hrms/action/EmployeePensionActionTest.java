package com.htc.iia.hrms.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.EmployeePensionForm;

/**
 * Employee pension: Create lists the earnings and deductions of a pension on a basic, under the pay scale period
 * in force (the seeded one); a pension fetched on its page is saved as found.
 */
public class EmployeePensionActionTest {

	@Test
	public void createListsTheEarningsAndDeductionsOfTheActivePayScalePeriod() throws Exception {
		EmployeePensionForm form = new EmployeePensionForm();
		form.setBasic("30000");
		form.setSiteSK("801");
		HrmsJobs create = HrmsJobs.run(new EmployeePensionAction(), "/employeePension", form, "Cmd", "Create");
		String answer = create.out.toString();
		assertTrue(answer, answer.contains("<key>E</key>") && !answer.contains("UNABLE_TO_FETCH"));
	}

	/** A pension saved, fetched on a fresh page (FetchPensionDetails, the page filling its fields from the answer) and saved as found with its account number changed: one pension, its earning once, the stamps kept, one pension and pension account. */
	@Test
	public void aPensionFetchedOnItsPageIsSavedAsFound() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97981", "PEN61");
		// his partner and a bank's; the pension account kind his pension number is registered under is the seeded one the settlement page opens with
		com.htc.iia.hrms.HrmsSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id, deleted) values (97981, 'PEN61', 'Employee PEN61', 1, 'N'), (97982, 'PENBANK', 'Pension bank', 1, 'N')");
		com.htc.iia.hrms.HrmsSupport.execute("update pma_persons set prs_bpc_party_sk = 97981 where prs_sk = 97981");
		com.htc.iia.hrms.form.EmployeeSettlementActionForm settlement = new com.htc.iia.hrms.form.EmployeeSettlementActionForm();
		HrmsJobs.run(new EmployeeSettlementAction(), "/hrms/employeeSettlementAction", settlement, "command", "Open", "personSK", "97981");
		EmployeePensionForm form = new EmployeePensionForm();
		form.setPersonSK("97981");
		form.setSiteSK("1");
		form.setDateFrom("01/01/2027");
		form.setPensionAccountNumber("PEN-61");
		form.setPensionAcNoRegTypeSK(settlement.getPensionAcNoRegTypeSK());
		form.setBankSK("97982");
		form.setBusinessPartnerSK("97981");
		form.setEarningsData("<ROOT><ROW><SalaryComponentSk>0</SalaryComponentSk><EDTypeSk>" + com.htc.iia.payroll.PayrollSupport.earning("BASIC") + "</EDTypeSk><amount>10000</amount><mode>create</mode></ROW></ROOT>");
		HrmsJobs.run(new EmployeePensionAction(), "/employeePension", form, "Cmd", "Save");
		String stamps = "select count(*) || ' ' || max(s.employee_salary_sk) || max(s.user_created) || max(s.date_created) || max(c.sal_comp_sk) || max(c.user_created) || max(c.date_created)"
				+ " from prl_employee_salary s join prl_salary_component c on c.employee_salary_sk = s.employee_salary_sk where s.prs_sk = 97981";
		String saved = com.htc.iia.hrms.HrmsSupport.value(stamps);

		EmployeePensionForm fetch = new EmployeePensionForm();
		fetch.setEmployeeSalarySK(com.htc.iia.hrms.HrmsSupport.value("select employee_salary_sk from prl_employee_salary where prs_sk = 97981"));
		com.htc.iia.purchase.PurchaseSupport.written = HrmsJobs.run(new EmployeePensionAction(), "/employeePension", fetch, "Cmd", "FetchPensionDetails").out.toString();
		EmployeePensionForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/employeePension", new EmployeePensionForm());
		found.setPensionAccountNumber("PEN-61A");
		HrmsJobs save = HrmsJobs.run(new EmployeePensionAction(), "/employeePension", found, "Cmd", "Save");
		assertTrue(saved, saved.startsWith("1 "));
		org.junit.Assert.assertEquals(save.out.toString(), saved, com.htc.iia.hrms.HrmsSupport.value(stamps));
		// and his one pension and pension account, its number as changed
		org.junit.Assert.assertEquals("1 1 PEN-61A", com.htc.iia.hrms.HrmsSupport.value("select (select count(*) from bap_employee_pension where prs_sk = 97981) || ' ' || count(*) || ' ' || max(registration_number)"
				+ " from bp_registration_number where business_partner_sk = 97981"));
	}
}
