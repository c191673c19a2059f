package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.BonusForm;
import com.htc.iia.payroll.PayrollSupport;

/** Bonus: Save keeps the bonus of an employee with an approved salary as an arrear of the current pay period. */
public class BonusActionTest {

	@Test
	public void aSavedBonusIsKeptForTheEmployee() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("97951", "BON51");
		PayrollSupport.salary("97951", "01/01/2026", PayrollSupport.earning("BASIC"), "20000");
		// the earning a bonus is paid as (made on the earnings and deductions screen)
		PayrollSupport.earning("BONUS");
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
		form.setBonusXML("<ROOT><ROW><personSK>97951</personSK><employeeID>BON51</employeeID><bonusAmount>3500</bonusAmount></ROW></ROOT>");
		HrmsJobs save = HrmsJobs.run(new BonusAction(), "/bonus", form, "Cmd", "Save");
		assertTrue(save.out.toString(), save.out.toString().contains("<bonusSK>"));
		assertEquals("1", HrmsSupport.value("select count(*) from prl_arrear_pay_header where employee_sk = 97951 and arrear_type_sk = 9803"));
	}
}
