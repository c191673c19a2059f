package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.IncomeStatementForm;

/**
 * The income statement: the screen opens for a user who is an employee.
 */
public class IncomeStatementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/incomeStatement.jsp", PayrollSupport.run(new IncomeStatementAction(), "/incomeStatement", new IncomeStatementForm(), "open").getPath());
	}
}
