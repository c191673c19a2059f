package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.FormulaTestForm;

/**
 * The formula test: the screen opens for a user who is an employee.
 */
public class FormulaTestActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/formulaTest.jsp", PayrollSupport.run(new FormulaTestAction(), "/formulaTest", new FormulaTestForm(), null).getPath());
	}
}
