package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.EligibilityForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The eligibility of earnings and deductions: the screen opens for a user who is an employee, and an
 * open-ended slab (no range-to, an amount and no percentage) is saved.
 */
public class EligibilityActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/eligibility.jsp", PayrollSupport.run(new EligibilityAction(), "/eligibility", new EligibilityForm(), "Open").getPath());
	}

	@Test
	public void anOpenEndedSlabIsSaved() throws Exception {
		PayrollSupport.employee();
		SecuritySupport.execute("insert into prl_eligibility (eligibility_sk, amount, percentage, date_modified, user_modified) values (91731, 0, 0, now(), 'ADMIN')");
		EligibilityForm form = new EligibilityForm();
		form.setHdnSk("91731");
		form.setSlabXML("<?xml version=\"1.0\"?><ROOT><ROW id=\"1\"><slabSK></slabSK><rangeFrom>0</rangeFrom><rangeTo></rangeTo><amount>500</amount>"
				+ "<percentage></percentage><calculationSlabStatus>ACTIVE</calculationSlabStatus><mode>create</mode></ROW></ROOT>");
		PayrollSupport.run(new EligibilityAction(), "/eligibility", form, "saveSlabDetails");
		assertEquals("1", SecuritySupport.value("select count(*) from prl_cal_slabs where object = 'ELIGIBILITY' and object_ref = 91731 and range_to is null and amount = 500"));
	}
}
