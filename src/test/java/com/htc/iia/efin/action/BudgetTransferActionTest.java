package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.BudgetTransferForm;

/**
 * A budget transfer between two GL accounts: find shows the approved budgets of both for the
 * current financial year and what is still available on the first.
 */
public class BudgetTransferActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void theBudgetsOfBothAccountsAreFound() throws Exception {
		String year = ((UserProfile) EfinSupport.session().getAttribute("userProfile")).getFinancialYear();
		String from = EfinSupport.glAccount("BTT-FROM", "Budget transfer test from");
		String to = EfinSupport.glAccount("BTT-TO", "Budget transfer test to");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, actual_amount, company_id, status) values (nextval('fin_gl_budget_assign_seq'), "
				+ from + ", " + year + ", 5000, 0, 1200, '1', 'Approved')");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, actual_amount, company_id, status) values (nextval('fin_gl_budget_assign_seq'), "
				+ to + ", " + year + ", 800, 0, 0, '1', 'Approved')");

		BudgetTransferForm form = new BudgetTransferForm();
		form.setGlAccountSkFrom(from);
		form.setGlAccountSkTo(to);
		Run find = EfinSupport.run(new BudgetTransferAction(), "/budgetTransfer", form, EfinSupport.parameters("Cmd", "find"));
		assertNull(find.attribute("MessageValue") + "", find.attribute("MessageValue"));
		assertEquals("success", find.forwardName());
		assertEquals("BTT-FROM", form.getBudgetCodeFrom());
		assertEquals("BTT-TO", form.getBudgetCodeTo());
		assertEquals(0, new java.math.BigDecimal("5000").compareTo(new java.math.BigDecimal(form.getBudgetAmountFrom())));
		assertEquals(0, new java.math.BigDecimal("3800").compareTo(new java.math.BigDecimal(form.getAvailableAmount())));
		assertEquals(0, new java.math.BigDecimal("800").compareTo(new java.math.BigDecimal(form.getBudgetAmountTo())));
	}
}
