package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.BonusForm;
import com.htc.iia.payroll.PayrollSupport;

/**
 * Bonus: Save keeps the bonus (for a department and designation) of an employee with an approved salary as an arrear of the current pay period (its salary arrear
 * with the bonus period's dates), SearchSaved of the page finds it by its period and field station,
 * and Recalculate of the bonus so found, as the page posts it, replaces it by the bonus his pay in the bonus period gives.
 */
public class BonusActionTest {

	@Test
	public void aSavedBonusIsKeptFoundAndRecalculated() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97951", "BON51");
		HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_is_physically_challenged = 'N' where prs_sk = 97951");
		PayrollSupport.salary("97951", "01/01/2026", PayrollSupport.earning("BASIC"), "20000");
		// the earning a bonus is paid as and the transport allowance its arrear rows carry (made on the earnings and deductions screen)
		PayrollSupport.earning("BONUS");
		PayrollSupport.earning("TA");
		if (HrmsSupport.value("select pay_period_sk from prl_pay_period where current_period = 'CO'") == null) {
			HrmsSupport.execute("update prl_pay_period set current_period = 'CO' where pay_period_sk = " + PayrollSupport.payPeriod("December 2026", "01/12/2026", "31/12/2026"));
		}
		HrmsJobs.numberSeries("bonus", "BON");
		BonusForm form = new BonusForm();
		form.setFieldStationDrop("1");
		form.setCompanyID("1");
		form.setDateFrom("01/04/2026");
		form.setDateTo("30/11/2026");
		form.setAvgNoOfDays("30.4");
		// for his department and designation, which the employee page keeps in his primary role
		form.setDepartmentSK("1");
		form.setDesignationSK("97951");
		form.setBonusXML("<ROOT><ROW><personSK>97951</personSK><employeeID>BON51</employeeID><bonusAmount>3500</bonusAmount></ROW></ROOT>");
		HrmsJobs save = HrmsJobs.run(new BonusAction(), "/bonus", form, "Cmd", "Save");
		assertTrue(save.out.toString(), save.out.toString().contains("<bonusSK>"));
		assertEquals("1", HrmsSupport.value("select count(*) from prl_arrear_pay_header where employee_sk = 97951 and arrear_type_sk = 9803"));
		assertEquals("2026-04-01 2026-11-30", HrmsSupport.value("select to_char(date_from, 'YYYY-MM-DD') || ' ' || to_char(date_to, 'YYYY-MM-DD') from bap_salary_arrear where person_sk = 97951"));

		// Recalculate: the bonus from his basic pay paid in the bonus period (20000 a month, for 30.4 days a month)
		String basic = PayrollSupport.earning("BASIC");
		String april = PayrollSupport.payPeriod("April 2026", "01/04/2026", "30/04/2026");
		HrmsSupport.execute("insert into prl_actual_payslip (actual_payslip_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, user_created) values (nextval('actual_pay_slip_sq'), 97951, "
				+ april + ", " + basic + ", 20000, 0, 'N', 'Y', 'ADMIN')");
		String bonus = save.out.toString().replaceAll("(?s).*<bonusSK>(\\d+)</bonusSK>.*", "$1");
		DAArrearActionTest.runAsPage(new BonusAction(), "bonus", new BonusForm(), "SearchSaved", "DateFrom", "01/04/2026", "DateTo", "30/11/2026", "siteSK", "1", "orgsStrucSK", "1", "roleSK", "97951");
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<bonusSK>" + bonus + "</bonusSK>"));
		// the bonus found on a fresh page, its fields filled from the answer (the page posts the delete status that keeps it)
		BonusForm found = DAArrearActionTest.foundAsPage(new BonusForm(), PayrollSupport.written);
		found.setDeleteStatus("recalculateArrears");
		DAArrearActionTest.runAsPage(new BonusAction(), "bonus", found, "Recalculate");
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<bonusSK>" + bonus + "</bonusSK>"));
		assertEquals("20267", HrmsSupport.value("select round(sum(arrear_amount)) from prl_arrear_pay_header where employee_sk = 97951 and arrear_type_sk = 9803"));
	}

	/** cancelArrear of a saved bonus of two employees, its rows as the page posts them, removes their pay headers, payslip lines and salary arrears. */
	@Test
	public void aSavedBonusOfTwoEmployeesIsCancelled() throws Exception {
		HrmsJobs.session();
		for (String person : new String[] { "97955", "97956" }) {
			HrmsJobs.employee(person, "BON" + person.substring(3));
			HrmsSupport.execute("update pma_persons set prs_delete_flag = 'N', prs_is_physically_challenged = 'N' where prs_sk = " + person);
			PayrollSupport.salary(person, "01/01/2026", PayrollSupport.earning("BASIC"), "20000");
		}
		PayrollSupport.earning("BONUS");
		PayrollSupport.earning("TA");
		if (HrmsSupport.value("select pay_period_sk from prl_pay_period where current_period = 'CO'") == null) {
			HrmsSupport.execute("update prl_pay_period set current_period = 'CO' where pay_period_sk = " + PayrollSupport.payPeriod("December 2026", "01/12/2026", "31/12/2026"));
		}
		HrmsJobs.numberSeries("bonus", "BON");
		BonusForm form = new BonusForm();
		form.setFieldStationDrop("1");
		form.setCompanyID("1");
		form.setDateFrom("01/04/2025");
		form.setDateTo("30/11/2025");
		form.setAvgNoOfDays("30.4");
		form.setDepartmentSK("1");
		form.setDesignationSK("97955");
		form.setBonusXML("<ROOT><ROW><personSK>97955</personSK><employeeID>BON55</employeeID><bonusAmount>3500</bonusAmount></ROW>"
				+ "<ROW><personSK>97956</personSK><employeeID>BON56</employeeID><bonusAmount>4000</bonusAmount></ROW></ROOT>");
		HrmsJobs save = HrmsJobs.run(new BonusAction(), "/bonus", form, "Cmd", "Save");
		assertTrue(save.out.toString(), save.out.toString().contains("<bonusSK>"));
		String persons = "(97955, 97956)";
		assertEquals("2 2", HrmsSupport.value("select count(*) || ' ' || (select count(*) from prl_actual_payslip where prs_sk in " + persons + ") from prl_actual_pay_header where prs_sk in " + persons));

		// the page's rows of the bonus paid: each employee with his pay header and arrear header
		String rows = HrmsSupport.value("select string_agg('<ROW><personSK>' || prs_sk || '</personSK><actualPayHeaderSK>' || actual_pay_header_sk || '</actualPayHeaderSK><arrearPayHeaderSK>'"
				+ " || arrear_pay_header_sk || '</arrearPayHeaderSK></ROW>', '' order by prs_sk) from prl_actual_pay_header where prs_sk in " + persons);
		BonusForm cancel = new BonusForm();
		cancel.setBonusXML("<ROOT>" + rows + "</ROOT>");
		DAArrearActionTest.runAsPage(new BonusAction(), "bonus", cancel, "cancelArrear");
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("Transaction completed successfully."));
		assertEquals("0 0 0 0", HrmsSupport.value("select count(*) || ' ' || (select count(*) from prl_actual_payslip where prs_sk in " + persons + ") || ' ' || (select count(*) from bap_salary_arrear where person_sk in "
				+ persons + ") || ' ' || (select count(*) from prl_arrear_pay_header where employee_sk in " + persons + ") from prl_actual_pay_header where prs_sk in " + persons));
	}
}
