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

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	private Run run(String... parameters) throws Exception {
		return EfinSupport.run(new BudgetApprovalAction(), "/budgetApproval", null, EfinSupport.parameters(parameters));
	}

	@Test
	public void aWaitingBudgetIsFound() throws Exception {
		assertEquals("open", run("Cmd", "Open").forwardName());
		String gl = EfinSupport.glAccount("BAT-GL", "Budget approval test");
		String budget = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		String draft = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, company_id, status, revised_status) values ("
				+ budget + ", " + gl + ", 2026, 0, 2500, '1', 'Created', 'Pending Approval'), (" + draft + ", " + gl + ", 2027, 900, 0, '1', 'Created', null)");

		Run find = run("Cmd", "Find", "hdnApprovalFor", "Budget", "hdnGLTypeSK", "", "siteSK", "");
		assertEquals("Search", find.forwardName());
		assertEquals("TransferSearch", run("Cmd", "Find", "hdnApprovalFor", "BudgetTransfer").forwardName());

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", find.attribute("CompanyID"));
		params.put("glTypeSK", find.attribute("glTypeSK"));
		params.put("roleID", new StringBuffer(String.valueOf(find.attribute("roleID"))));
		params.put("searchCriteria", new StringBuffer(String.valueOf(find.attribute("searchCriteria"))));
		ArrayList rows = QueryManager.executeQuery("EfinBudgetApprovalFindSQL", params);
		boolean listed = false;
		for (Object row : rows) {
			listed |= budget.equals(String.valueOf(((ArrayList) row).get(0))) && "BAT-GL".equals(((ArrayList) row).get(1));
			assertFalse("a budget never submitted waits for no approval", draft.equals(String.valueOf(((ArrayList) row).get(0))));
		}
		assertTrue(rows.toString(), listed);
	}

	/** A budget transfer as the transfer screen stores it (status Submitted) waits in the transfer approval list. */
	@Test
	public void aSubmittedTransferIsFound() throws Exception {
		String from = EfinSupport.glAccount("BTF-FROM", "Transfer from");
		String to = EfinSupport.glAccount("BTF-TO", "Transfer to");
		String fromBudget = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		String toBudget = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, company_id, status) values ("
				+ fromBudget + ", " + from + ", 2026, 9000, '1', 'Approved'), (" + toBudget + ", " + to + ", 2026, 1000, '1', 'Approved')");
		String transfer = EfinSupport.value("select nextval('fin_budget_transfer_seq') + 914000");
		EfinSupport.execute("insert into fin_budget_transfer (budget_transfer_sk, amount, company_id, gl_budget_assignment_from_sk, gl_budget_assignment_to_sk, status, transferred_by) values ("
				+ transfer + ", 500, '1', " + fromBudget + ", " + toBudget + ", 'Submitted', 'ADMIN')");
		Run find = run("Cmd", "Find", "hdnApprovalFor", "BudgetTransfer", "hdnGLTypeSK", "", "siteSK", "");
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
}
