/*
 * Drives EarningsAndDeductionsAction through PayrollSupport.run with Cmd set to Find and then
 * Save, checking the page each command forwards to and, after Save, reading the stored type back
 * from prl_e_d_type.
 */
package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.EarningsAndDeductionsForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The earnings and deductions types: the screen opens for a user who is an employee; a new earning is saved.
 */
public class EarningsAndDeductionsActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		// employee() logs the administrator in once and makes the session user an employee, which
		// both tests set up before running the action.
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/earningsAndDeductions.jsp", PayrollSupport.run(new EarningsAndDeductionsAction(), "/earningsAndDeductions", new EarningsAndDeductionsForm(), "Find").getPath());
	}

	@Test
	public void anEarningIsSaved() throws Exception {
		PayrollSupport.employee();
		EarningsAndDeductionsForm form = new EarningsAndDeductionsForm();
		form.setEdCode("HRA7");
		form.setDescription("House rent allowance");
		form.setHeading("HRA");
		form.setEarningDeduction("E");
		form.setCategory("HRA");
		form.setIncome("REGULAR");
		form.setSequence("7007");
		form.setDisplayOnReport("on");
		form.setTdsAffected("on");
		form.setStatusFlag("A");
		assertEquals("/jsp/payroll/earningsAndDeductions_update.jsp",
				PayrollSupport.run(new EarningsAndDeductionsAction(), "/earningsAndDeductions", form, "Save").getPath());
		// The row is looked up by the form's edCode, HRA7, so this checks that Save reached the
		// database and not only that it forwarded to the update page.
		assertEquals("House rent allowance", SecuritySupport.value("select description from prl_e_d_type where e_d_type_code = 'HRA7'"));
	}
}
