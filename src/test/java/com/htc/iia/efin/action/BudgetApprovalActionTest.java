/*
 * Tests the budget approval action, with each test starting from a logged-in session. The first
 * two tests seed budget or transfer rows, run Find, then rerun the action's named query with the
 * criteria it left as request attributes and check which keys come back. The third test makes a
 * budget row with a draft estimate workflow, then saves and submits revised estimates through the
 * yearly budget action. It then approves both in one Save and reads the revised statuses back from
 * the table. Every row key comes from a database sequence, so seeded rows don't collide with keys
 * the application takes later.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.persistence.sql.QueryManager;

/**
 * Budget approval: the screen opens, and Find lists a budget waiting for approval (a submitted revised
 * estimate) under the criteria the action builds for the user's roles and site, and not one never submitted.
 */
public class BudgetApprovalActionTest {

	/**
	 * A session is set up before every test; the third test reads the userProfile held in it and
	 * changes it.
	 */
	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	/**
	 * Runs a new BudgetApprovalAction at /budgetApproval with no form, with parameters given as
	 * alternating names and values, as in run("Cmd", "Open").
	 */
	private Run run(String... parameters) throws Exception {
		return EfinSupport.run(new BudgetApprovalAction(), "/budgetApproval", null, EfinSupport.parameters(parameters));
	}

	@Test
	public void aWaitingBudgetIsFound() throws Exception {
		// Open is checked before any data is seeded, so it can't depend on these rows.
		assertEquals("open", run("Cmd", "Open").forwardName());
		String gl = EfinSupport.glAccount("BAT-GL", "Budget approval test");
		// Both keys are drawn from the table's own sequence, so the explicit inserts below can't
		// clash with rows the application adds later.
		String budget = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		String draft = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		// The first row is submitted, with revised_status 'Pending Approval' and a revised amount
		// of 2500. The second, for the next year, has a null revised_status and was never
		// submitted, so it must not be listed.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, company_id, status, revised_status) values ("
				+ budget + ", " + gl + ", 2026, 0, 2500, '1', 'Created', 'Pending Approval'), (" + draft + ", " + gl + ", 2027, 900, 0, '1', 'Created', null)");

		// Empty GL type and site leave the criteria to what the action derives from the user's
		// roles and company; the test reads those criteria back as attributes.
		Run find = run("Cmd", "Find", "hdnApprovalFor", "Budget", "hdnGLTypeSK", "", "siteSK", "");
		assertEquals("Search", find.forwardName());
		// The same Find with hdnApprovalFor set to BudgetTransfer forwards to TransferSearch, so
		// that parameter picks the result page.
		assertEquals("TransferSearch", run("Cmd", "Find", "hdnApprovalFor", "BudgetTransfer").forwardName());

		// The query is rerun with the attributes Find set. String.valueOf turns a missing roleID
		// or searchCriteria into the text "null" rather than throwing, and both go in wrapped in
		// StringBuffer.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", find.attribute("CompanyID"));
		params.put("glTypeSK", find.attribute("glTypeSK"));
		params.put("roleID", new StringBuffer(String.valueOf(find.attribute("roleID"))));
		params.put("searchCriteria", new StringBuffer(String.valueOf(find.attribute("searchCriteria"))));
		// Each row comes back as an ArrayList; column 0 is compared with the budget key and column
		// 1 with the GL code.
		ArrayList rows = QueryManager.executeQuery("EfinBudgetApprovalFindSQL", params);
		boolean listed = false;
		for (Object row : rows) {
			// OR-ing over all rows makes the check independent of row order. String.valueOf lets a
			// numeric key column match the sequence value read as text.
			listed |= budget.equals(String.valueOf(((ArrayList) row).get(0))) && "BAT-GL".equals(((ArrayList) row).get(1));
			// Every row is checked, so the unsubmitted draft fails the test wherever it appears.
			assertFalse("a budget never submitted waits for no approval", draft.equals(String.valueOf(((ArrayList) row).get(0))));
		}
		// The whole result list is the failure message, to show what was listed instead.
		assertTrue(rows.toString(), listed);
	}

	/** A budget transfer as the transfer screen stores it (status Submitted) waits in the transfer approval list. */
	@Test
	public void aSubmittedTransferIsFound() throws Exception {
		String from = EfinSupport.glAccount("BTF-FROM", "Transfer from");
		String to = EfinSupport.glAccount("BTF-TO", "Transfer to");
		String fromBudget = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		String toBudget = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		// Both budgets are Approved, with 9000 on the source and 1000 on the target, so the
		// transfer of 500 refers to real assignments.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, company_id, status) values ("
				+ fromBudget + ", " + from + ", 2026, 9000, '1', 'Approved'), (" + toBudget + ", " + to + ", 2026, 1000, '1', 'Approved')");
		// The transfer key is the next sequence value plus a fixed offset.
		String transfer = EfinSupport.value("select nextval('fin_budget_transfer_seq') + 914000");
		// Status 'Submitted' is what puts the transfer in the approval list.
		EfinSupport.execute("insert into fin_budget_transfer (budget_transfer_sk, amount, company_id, gl_budget_assignment_from_sk, gl_budget_assignment_to_sk, status, transferred_by) values ("
				+ transfer + ", 500, '1', " + fromBudget + ", " + toBudget + ", 'Submitted', 'ADMIN')");
		Run find = run("Cmd", "Find", "hdnApprovalFor", "BudgetTransfer", "hdnGLTypeSK", "", "siteSK", "");
		// Unlike the budget query, the transfer query is given no glTypeSK.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", find.attribute("CompanyID"));
		params.put("roleID", new StringBuffer(String.valueOf(find.attribute("roleID"))));
		params.put("searchCriteria", new StringBuffer(String.valueOf(find.attribute("searchCriteria"))));
		boolean listed = false;
		for (Object row : QueryManager.executeQuery("EfinBudgetTransferApprovalFindSQL", params)) {
			listed |= transfer.equals(String.valueOf(((ArrayList) row).get(0)));
		}
		assertTrue(listed);
	}

	/**
	 * Two budgets approved in one Save are both approved, one of them a row that a payment's approval made
	 * with a draft workflow of its budget estimate (BUDGET_ESTM) before its revised estimate was saved and
	 * submitted on the yearly budget screen.
	 */
	@Test
	public void twoBudgetsApprovedInOneSaveAreBothApproved() throws Exception {
		// The user below is given role 1 and department 1 for the save, submit and approval steps
		// that follow.
		EfinSupport.approvals("BUDGET");
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) EfinSupport.session().getAttribute("userProfile");
		profile.setPrimaryRoleSK("1");
		profile.setDepartmentSK("1");
		String spent = EfinSupport.glAccount("BA2-SPENT", "Spent without budget");
		String other = EfinSupport.glAccount("BA2-OTHER", "Budgeted");
		String made = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		// This row has no budget and no revised amount but an actual of 2700, so money was spent
		// on it before any budget existed.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, actual_amount, company_id, status, user_created, date_created) values ("
				+ made + ", " + spent + ", 2026, 0, 0, 2700, '1', 'Created', 'ADMIN', now())");
		// The estimate names this row with subtype BUDGET_ESTM; createWfRequestVO turns it into a
		// workflow request that is stored with status Draft.
		com.htc.iia.efin.db.GLBudgetAssignment estimate = new com.htc.iia.efin.db.GLBudgetAssignment();
		estimate.setGlBudgetAssignSK(Long.valueOf(made));
		estimate.setDocumentSubType("BUDGET_ESTM");
		estimate.setCompanyID("1");
		estimate.setApproverPartySK(2L);
		estimate.setApproverRoleSK(1L);
		estimate.setUser("ADMIN");
		estimate.setDateCreated(com.htc.iia.framework.util.Utilities.now());
		com.htc.iia.co.workflow.vo.WorkflowRequestVO draft = com.htc.iia.efin.logic.EFINWorkflowManager.createWfRequestVO(estimate);
		draft.setStatus("Draft");
		com.htc.iia.co.workflow.bo.logic.WorkflowManager.createWorkflow(draft);

		// In this template, %1$s fills both status fields of each row, and %2$s is the key of the
		// second row. That key is 0 on the first save, so the save creates that row.
		String rows = "<ROOT><ROW><BudgetAssignSK>" + made + "</BudgetAssignSK><glAccountSK>" + spent + "</glAccountSK><budgetAmount>0</budgetAmount><revisedEstimate>60000</revisedEstimate>"
				+ "<budgetAssignSKNext>0</budgetAssignSKNext><budgetEstimateNext>0</budgetEstimateNext><remark></remark><status>%1$s</status><revisedStatus>%1$s</revisedStatus></ROW>"
				+ "<ROW><BudgetAssignSK>%2$s</BudgetAssignSK><glAccountSK>" + other + "</glAccountSK><budgetAmount>0</budgetAmount><revisedEstimate>40000</revisedEstimate>"
				+ "<budgetAssignSKNext>0</budgetAssignSKNext><budgetEstimateNext>0</budgetEstimateNext><remark></remark><status>%1$s</status><revisedStatus>%1$s</revisedStatus></ROW></ROOT>";
		// Saving with status Created and key 0 updates the existing row and adds a new one for the
		// other account.
		EfinSupport.run(new YearlyBudgetAction(), "/yearlyBudget", null, EfinSupport.parameters("command", "save", "currentFinancialYear", "2026", "nextFinanacialYear", "2027",
				"hdnXML", String.format(rows, "Created", "0")));
		// The key the save just gave the second account's row is read back so the submit and
		// approval can name it.
		String budgeted = EfinSupport.value("select gl_budget_assign_sk from fin_gl_budget_assign where gl_account_sk = " + other);
		// The submit resends both rows as Pending Approval, now with the real key of the second
		// row.
		EfinSupport.run(new YearlyBudgetAction(), "/yearlyBudget", null, EfinSupport.parameters("command", "submit", "currentFinancialYear", "2026", "nextFinanacialYear", "2027",
				"hdnXML", String.format(rows, "Pending Approval", budgeted)));

		// Each approval row carries status Y and subtype REVISED_ESTM, so the revised estimate is
		// what gets approved.
		String approve = "<ROW><glbudgetassignsk>%s</glbudgetassignsk><status>Y</status><remarks></remarks><documentsubtypecode>REVISED_ESTM</documentsubtypecode></ROW>";
		Run save = run("Cmd", "Save", "hdnApprovalFor", "Budget", "hdnBudgetApprovalXML", "<ROOT>" + String.format(approve, made) + String.format(approve, budgeted) + "</ROOT>");
		// The action's MessageValue is the failure text, and the success attribute must carry the
		// completion message.
		assertEquals(String.valueOf(save.attribute("MessageValue")), "Transaction completed successfully", save.attribute("success"));
		// string_agg joins both revised statuses. Their order isn't fixed, but both must be
		// Approved, so the result is "Approved Approved".
		assertEquals("Approved Approved", EfinSupport.value("select string_agg(revised_status, ' ') from fin_gl_budget_assign where gl_budget_assign_sk in (" + made + ", " + budgeted + ")"));
	}
}
