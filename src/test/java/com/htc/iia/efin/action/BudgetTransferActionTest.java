/*
 * Tests the budget transfer action and two budget reports. Find takes the two GL account keys set
 * on the form, looks up their approved budgets for the user's financial year and writes codes and
 * amounts back into that same form object. Save then records a transfer from those budgets. The
 * report tests seed rows and run numbered reports through EfinSupport.report, checking the
 * rendered text. Each test creates its own GL accounts, so codes don't collide between tests.
 */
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
		// The year comes from the session's profile so the seeded rows fall in the year Find
		// searches.
		String year = ((UserProfile) EfinSupport.session().getAttribute("userProfile")).getFinancialYear();
		String from = EfinSupport.glAccount("BTT-FROM", "Budget transfer test from");
		String to = EfinSupport.glAccount("BTT-TO", "Budget transfer test to");
		// The source has a budget of 5000, nothing revised and 1200 already spent.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, actual_amount, company_id, status) values (nextval('fin_gl_budget_assign_seq'), "
				+ from + ", " + year + ", 5000, 0, 1200, '1', 'Approved')");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, actual_amount, company_id, status) values (nextval('fin_gl_budget_assign_seq'), "
				+ to + ", " + year + ", 800, 0, 0, '1', 'Approved')");

		BudgetTransferForm form = new BudgetTransferForm();
		form.setGlAccountSkFrom(from);
		form.setGlAccountSkTo(to);
		// Find fills the same form object, which is why the form is read after the call.
		Run find = EfinSupport.run(new BudgetTransferAction(), "/budgetTransfer", form, EfinSupport.parameters("Cmd", "find"));
		// A null MessageValue means Find reported no error; its text is the failure message
		// otherwise.
		assertNull(find.attribute("MessageValue") + "", find.attribute("MessageValue"));
		assertEquals("success", find.forwardName());
		assertEquals("BTT-FROM", form.getBudgetCodeFrom());
		assertEquals("BTT-TO", form.getBudgetCodeTo());
		// compareTo ignores scale, so "5000" and "5000.00" both pass.
		assertEquals(0, new java.math.BigDecimal("5000").compareTo(new java.math.BigDecimal(form.getBudgetAmountFrom())));
		// The 3800 still available on the source is 5000 less the 1200 already spent.
		assertEquals(0, new java.math.BigDecimal("3800").compareTo(new java.math.BigDecimal(form.getAvailableAmount())));
		assertEquals(0, new java.math.BigDecimal("800").compareTo(new java.math.BigDecimal(form.getBudgetAmountTo())));
	}

	/** A revised estimate approved in the second half of the year (its estimate still Created) is found and transferred from. */
	@Test
	public void anApprovedRevisedEstimateIsTransferred() throws Exception {
		String year = ((UserProfile) EfinSupport.session().getAttribute("userProfile")).getFinancialYear();
		String from = EfinSupport.glAccount("BTV-FROM", "Revised transfer from");
		String to = EfinSupport.glAccount("BTV-TO", "Revised transfer to");
		// Both rows have estimate status Created and a revised estimate of 50000 or 30000 with
		// revised_status Approved, so only the revised estimate is approved.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, actual_amount, company_id, status, revised_status, period_sk) values (nextval('fin_gl_budget_assign_seq'), "
				+ from + ", " + year + ", 0, 50000, 0, '1', 'Created', 'Approved', 14001), (nextval('fin_gl_budget_assign_seq'), " + to + ", " + year + ", 0, 30000, 0, '1', 'Created', 'Approved', 14001)");
		BudgetTransferForm form = new BudgetTransferForm();
		form.setGlAccountSkFrom(from);
		form.setGlAccountSkTo(to);
		// Find also sets BudgetAssignSkFrom, which the save and the count below rely on.
		EfinSupport.run(new BudgetTransferAction(), "/budgetTransfer", form, EfinSupport.parameters("Cmd", "find"));
		assertEquals("BTV-FROM", form.getBudgetCodeFrom());
		form.setTransferAmount("5000");
		form.setReasonForTransfer("more travel");
		UserProfile profile = (UserProfile) EfinSupport.session().getAttribute("userProfile");
		// The role is kept to be put back after the save.
		String role = profile.getPrimaryRoleSK();
		profile.setDepartmentSK("1"); // the person step: the user's department and role
		profile.setPrimaryRoleSK("1");
		Run save = EfinSupport.run(new BudgetTransferAction(), "/budgetTransfer", form, EfinSupport.parameters("Cmd", "save"));
		// After the save, the department goes back to null and the role to its saved value.
		profile.setDepartmentSK(null);
		profile.setPrimaryRoleSK(role);
		// Exactly one transfer of 5000 must exist from the assignment Find chose; MessageValue is
		// the failure text.
		assertEquals(String.valueOf(save.attribute("MessageValue")), "1", EfinSupport.value("select count(*) from fin_budget_transfer where amount = 5000 and gl_budget_assignment_from_sk = "
				+ form.getBudgetAssignSkFrom()));
	}

	@Test
	public void theTransferReportListsATransferOfTheMonth() throws Exception {
		String from = EfinSupport.glAccount("BTR-FROM", "Budget report test from");
		String to = EfinSupport.glAccount("BTR-TO", "Budget report test to");
		String assignFrom = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		String assignTo = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, company_id, status) values ("
				+ assignFrom + ", " + from + ", 2026, 900, '1', 'Approved'), (" + assignTo + ", " + to + ", 2026, 100, '1', 'Approved')");
		// The transfer is Approved, for 345, and dated in the month and year the report below asks
		// for.
		EfinSupport.execute("insert into fin_budget_transfer (budget_transfer_sk, gl_budget_assignment_from_sk, gl_budget_assignment_to_sk, amount, remarks, status, transferred_date, company_id) values (nextval('fin_budget_transfer_seq'), "
				+ assignFrom + ", " + assignTo + ", 345, 'Report test transfer', 'Approved', '2026-08-05', '1')");

		// The report is given the source code, the year, and the month both as a number and as a
		// name.
		String report = EfinSupport.report("98", "hdnBudgetCodeFrom", "BTR-FROM", "selectedyear", "2026", "cmbMonth", "08", "selectedmonth", "August");
		// The heading joins the month name and the year passed in.
		org.junit.Assert.assertTrue(report, report.contains("Budget Transfer - August 2026"));
		org.junit.Assert.assertTrue(report, report.contains("BTR-TO"));
		org.junit.Assert.assertTrue(report, report.contains("Report test transfer"));
		// The amount is shown with two decimals.
		org.junit.Assert.assertTrue(report, report.contains("345.00"));
	}

	@Test
	public void theUtilizationReportShowsWhatIsLeftOfABudget() throws Exception {
		String gl = EfinSupport.glAccount("BUR-GL", "Budget utilization test");
		// A budget of 9000 with 2750 spent leaves 6250.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, actual_amount, company_id, status) values (nextval('fin_gl_budget_assign_seq'), "
				+ gl + ", 2031, 9000, 2750, '1', 'Approved')");
		String report = EfinSupport.report("107", "yearValue", "2031", "yearDesc", "2031-2032");
		org.junit.Assert.assertTrue(report, report.contains("Budget Utilization"));
		org.junit.Assert.assertTrue(report, report.contains("BUR-GL"));
		// 9000 - 2750 = 6250, shown with grouping and two decimals.
		org.junit.Assert.assertTrue(report, report.contains("6,250.00"));
	}
}
