/*
 * Checks that the telephone expenses action, run after an employee is set up as the claimant,
 * forwards a Find request to its own JSP page.
 */
package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.TelephoneExpensesForm;

/**
 * The telephone expenses: the screen opens for an employee, the claimant.
 */
public class TelephoneExpensesActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/telephoneExpenses.jsp", ClaimsSupport.run(new TelephoneExpensesAction(), "/telephoneExpenses", new TelephoneExpensesForm(), "Find").getPath());
	}
}
