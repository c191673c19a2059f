/*
 * Drives the yearly budget action with the request parameters its screen posts, then checks either
 * the database or the list query its view runs. The first test opens the screen and reruns
 * EfinYearlyBudgetListSQL with the searchCriteria that the action left as a request attribute. The
 * second test saves, submits and approves one budget row, and each step uses the key that the step
 * before it wrote. Both tests call EfinSupport.session() before any action runs.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.persistence.sql.QueryManager;

/**
 * Yearly budget: the budget screen of the year opens and lists the GL accounts with their budgets
 * (as the view runs the list with the site criteria the action built).
 */
public class YearlyBudgetActionTest {

	@Test
	public void theBudgetOfTheYearOpens() throws Exception {
		EfinSupport.session();
		String account = EfinSupport.glAccount("YB-BOOKS", "Library Books");
		// Budget year 2026 matches the currentFinancialYear posted below, so the list for that
		// year should return this account with an amount of 75000.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, status, company_id) values (nextval('fin_gl_budget_assign_seq') + 892000, "
				+ account + ", 2026, 75000, 'Created', '1')");
		// siteSK is posted as a number followed by extra SQL text. The assertion two lines down
		// fixes the criteria the action builds to a clause with -1, which holds none of the posted
		// text.
		Run open = EfinSupport.run(new YearlyBudgetAction(), "/yearlyBudget", null,
				EfinSupport.parameters("command", "Open", "currentFinancialYear", "2026", "nextFinanacialYear", "2027", "siteSK", "1 or 1=1"));
		assertEquals("open", open.forwardName());
		assertEquals(" and (ste_sk is null or ste_sk != -1) ", open.attribute("searchCriteria"));

		// These entries stand in for what the view passes to the list query: both years, company
		// 1, an empty GL type filter, and the action's criteria wrapped in a StringBuffer.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("currentFinancialYear", "2026");
		params.put("nextFinanacialYear", "2027");
		params.put("CompanyID", "1");
		params.put("glTypeSKForBudget", "");
		params.put("searchCriteria", new StringBuffer((String) open.attribute("searchCriteria")));
		boolean found = false;
		// Each row is a list of columns. Column 1 holds the account code and column 4 the budget,
		// and the budget is compared as text with contains, so a form such as 75000.00 still
		// matches.
		for (Object row : QueryManager.executeQuery("EfinYearlyBudgetListSQL", params)) {
			if ("YB-BOOKS".equals(((ArrayList<?>) row).get(1))) {
				found = true;
				assertTrue(row.toString(), String.valueOf(((ArrayList<?>) row).get(4)).contains("75000"));
			}
		}
		// Fails if the inserted account never shows up in the list, a case the per-row assertion
		// alone cannot catch.
		assertTrue(found);
	}

	/**
	 * A budget saved and submitted with the rows its view posts (status and revisedStatus) waits for the
	 * approver, and the approver's Y approves its revised estimate.
	 */
	@Test
	public void aSubmittedBudgetIsApproved() throws Exception {
		EfinSupport.session();
		EfinSupport.approvals("BUDGET");
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) EfinSupport.session().getAttribute("userProfile");
		// The profile held in the session is changed in place, so the actions run below see role 1
		// and department 1.
		profile.setPrimaryRoleSK("1");
		profile.setDepartmentSK("1");
		String account = EfinSupport.glAccount("YB-SUBMIT", "Submitted Budget");
		// Both posts share one ROW template. The first %s is the budget key: 0 on save, the stored
		// key on submit. The other two fill status and revisedStatus, which the view posts with
		// each row.
		String row = "<ROOT><ROW><BudgetAssignSK>%s</BudgetAssignSK><glAccountSK>" + account + "</glAccountSK><budgetAmount>40000</budgetAmount><revisedEstimate>40000</revisedEstimate>"
				+ "<budgetAssignSKNext>0</budgetAssignSKNext><budgetEstimateNext>0</budgetEstimateNext><remark></remark><status>%s</status><revisedStatus>%s</revisedStatus></ROW></ROOT>";
		EfinSupport.run(new YearlyBudgetAction(), "/yearlyBudget", null, EfinSupport.parameters("command", "save", "currentFinancialYear", "2026", "nextFinanacialYear", "2027",
				"hdnXML", String.format(row, "0", "Created", "Created")));
		// The save shows its result only as a row in fin_gl_budget_assign. Its key is read back
		// here to address the submit and the approval.
		String budget = EfinSupport.value("select gl_budget_assign_sk from fin_gl_budget_assign where budget_year = 2026 and gl_account_sk = " + account);
		assertTrue(budget != null);
		EfinSupport.run(new YearlyBudgetAction(), "/yearlyBudget", null, EfinSupport.parameters("command", "submit", "currentFinancialYear", "2026", "nextFinanacialYear", "2027",
				"hdnXML", String.format(row, budget, "Pending Approval", "Pending Approval")));
		assertEquals("Pending Approval", EfinSupport.value("select revised_status from fin_gl_budget_assign where gl_budget_assign_sk = " + budget));

		// The approval XML marks the row Y under subtype REVISED_ESTM, so the revised estimate is
		// the part approved. MessageValue serves as the failure message of the next assertion.
		Run approve = EfinSupport.run(new BudgetApprovalAction(), "/budgetApproval", null, EfinSupport.parameters("Cmd", "Save", "hdnApprovalFor", "Budget", "hdnBudgetApprovalXML",
				"<ROOT><ROW><glbudgetassignsk>" + budget + "</glbudgetassignsk><status>Y</status><remarks></remarks><documentsubtypecode>REVISED_ESTM</documentsubtypecode></ROW></ROOT>"));
		assertEquals(String.valueOf(approve.attribute("MessageValue")), "Transaction completed successfully", approve.attribute("success"));
		assertEquals("Approved", EfinSupport.value("select revised_status from fin_gl_budget_assign where gl_budget_assign_sk = " + budget));
	}
}
