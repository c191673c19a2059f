/*
 * Checks the finance home action. Opening the home page stores the user's finance profile in the
 * session, and the dashboard command leaves WORKFLOW_DOCUMENT_MAP, whose BUDGET entry counts the
 * budgets and budget transfers waiting. Two tests raise items with the yearly budget and budget
 * transfer actions, decide them through budget approval, and compare counts before, while waiting
 * and after. Both change the session's user profile to act as the default approver, so each
 * restores the person, roles, primary role and department in a finally block for later tests in
 * the same session.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.BudgetTransferForm;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.egov.efin.co.profile.EFINProfile;

/**
 * The finance home page: opening it (and its dashboard) keeps the finance profile of the user (the
 * company's base currency and current financial year) in the session; the dashboard counts the budgets
 * and the budget transfers that wait for the user.
 */
public class EfinHomeActionTest {

	@Test
	public void theHomePageAndTheDashboardOpen() throws Exception {
		// The profile is removed first so the home page has to build it again rather than reuse an
		// old one.
		EfinSupport.session().removeAttribute("efinProfile");
		Run home = EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		// If the forward is wrong, the failure message shows the errorParam the action set.
		assertEquals(home.attribute("errorParam") + "", "/efin/home.jsp", home.forward.getPath());
		EFINProfile profile = (EFINProfile) EfinSupport.session().getAttribute("efinProfile");
		assertNotNull(profile);
		assertEquals(Long.valueOf(1), profile.getPeriodSK());
		assertEquals(Long.valueOf(2026), profile.getFinancialYear());

		// Both dashboard and dashboard_from_home are expected to return to the home page.
		Run dashboard = EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("Cmd", "dashboard"));
		assertEquals("/efin/home.jsp", dashboard.forward.getPath());
		Run fromHome = EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("Cmd", "dashboard_from_home"));
		assertEquals("/efin/home.jsp", fromHome.forward.getPath());
	}

	/** The dashboard's BUDGET count of the administrator (EFIN_ADMIN); the map it leaves in the session. */
	@SuppressWarnings("unchecked")
	private static int budgetCount() throws Exception {
		Run dashboard = EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("Cmd", "dashboard", "moduleSK", "1"));
		// The map is nested: its BUDGET entry holds counts by document type, so BUDGET inside
		// BUDGET is the budget count.
		Map<String, Map<String, Integer>> map = (Map<String, Map<String, Integer>>) EfinSupport.session().getAttribute("WORKFLOW_DOCUMENT_MAP");
		// A missing map fails with the forward path and errorParam in the message.
		assertNotNull(dashboard.forward.getPath() + " " + dashboard.attribute("errorParam"), map);
		return map.get("BUDGET").get("BUDGET");
	}

	/** The dashboard's BUDGET_TRANSFER count of the user. */
	@SuppressWarnings("unchecked")
	private static int transferCount() throws Exception {
		// transferCount reads the map that a fresh dashboard run leaves, so budgetCount is called
		// here only for that effect.
		budgetCount();
		return ((Map<String, Map<String, Integer>>) EfinSupport.session().getAttribute("WORKFLOW_DOCUMENT_MAP")).get("BUDGET").get("BUDGET_TRANSFER");
	}

	/** Makes the profile the default approver's (party 2's person in his first role, as ADMIN, of department 1); that role's key. */
	private static String actAsDefaultApprover(UserProfile profile) throws Exception {
		// One query returns the person key and the role key joined by a comma, taken only from
		// active roles of party 2's persons, primary roles first and then the lowest opr_sk.
		// Splitting on the comma puts the person at index 0 and the role at 1.
		String[] approver = EfinSupport.value("select opr_prs_sk || ',' || opr_ro_sk from pma_persons join pma_org_person_roles on opr_prs_sk = prs_sk and opr_status = 'ACTIVE' where prs_aa_party_sk = 2 order by case when opr_primary_flag = 'Y' then 0 else 1 end, opr_sk limit 1").split(",");
		Role admin = new Role();
		admin.setRoleSK(approver[1]);
		admin.setRoleCode("ADMIN");
		ArrayList<Role> adminRoles = new ArrayList<Role>();
		adminRoles.add(admin);
		// The profile gets a single ADMIN role with that key in place of its own roles, so callers
		// must save the old ones to put back.
		profile.setPmaRole(adminRoles);
		profile.setPrsSK(approver[0]);
		profile.setDepartmentSK("1");
		return approver[1];
	}

	/** The rows Budget Approval's Find lists to the administrator. */
	private static int budgetApprovalRows() throws Exception {
		Run find = EfinSupport.run(new BudgetApprovalAction(), "/budgetApproval", null, EfinSupport.parameters("Cmd", "Find", "hdnApprovalFor", "Budget", "hdnGLTypeSK", "", "siteSK", ""));
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", find.attribute("CompanyID"));
		params.put("glTypeSK", find.attribute("glTypeSK"));
		// roleID and searchCriteria are wrapped in StringBuffers, and CompanyID and glTypeSK are
		// passed as the action left them.
		params.put("roleID", new StringBuffer(String.valueOf(find.attribute("roleID"))));
		params.put("searchCriteria", new StringBuffer(String.valueOf(find.attribute("searchCriteria"))));
		// Only the number of rows is used, as a count to compare before and after.
		return QueryManager.executeQuery("EfinBudgetApprovalFindSQL", params).size();
	}

	/**
	 * The dashboard's BUDGET count is the estimates Budget Approval lists: two submitted rows of a yearly
	 * budget add 2 (not their next year's draft estimates), and nothing once both are approved.
	 */
	@Test
	public void theBudgetCountIsWhatBudgetApprovalLists() throws Exception {
		EfinSupport.approvals("BUDGET");
		UserProfile profile = (UserProfile) EfinSupport.session().getAttribute("userProfile");
		// The profile's values are saved first so the finally block can restore them however the
		// test ends.
		String person = profile.getPrsSK(), role = profile.getPrimaryRoleSK(), department = profile.getDepartmentSK();
		ArrayList<?> roles = profile.getPmaRole();
		// the budgets go to the default approver of BUDGET (party 2) in his first role, which other jobs may have changed
		actAsDefaultApprover(profile);
		profile.setPrimaryRoleSK("1");
		try {
			// These first counts are the baseline, so items other tests left waiting do not affect
			// the checks.
			int listed = budgetApprovalRows(), counted = budgetCount();
			String first = EfinSupport.glAccount("EHB-1", "Dashboard budget one");
			String second = EfinSupport.glAccount("EHB-2", "Dashboard budget two");
			// String.format fills the template: %1$s is the status, used for both status and
			// revisedStatus; %2$s and %3$s are the two current-year keys; %4$s and %5$s are their
			// next-year keys. Save passes 0 for all keys, so new rows are inserted.
			String rows = "<ROOT><ROW><BudgetAssignSK>%2$s</BudgetAssignSK><glAccountSK>" + first + "</glAccountSK><budgetAmount>0</budgetAmount><revisedEstimate>50000</revisedEstimate>"
					+ "<budgetAssignSKNext>%4$s</budgetAssignSKNext><budgetEstimateNext>60000</budgetEstimateNext><remark></remark><status>%1$s</status><revisedStatus>%1$s</revisedStatus></ROW>"
					+ "<ROW><BudgetAssignSK>%3$s</BudgetAssignSK><glAccountSK>" + second + "</glAccountSK><budgetAmount>0</budgetAmount><revisedEstimate>30000</revisedEstimate>"
					+ "<budgetAssignSKNext>%5$s</budgetAssignSKNext><budgetEstimateNext>40000</budgetEstimateNext><remark></remark><status>%1$s</status><revisedStatus>%1$s</revisedStatus></ROW></ROOT>";
			EfinSupport.run(new YearlyBudgetAction(), "/yearlyBudget", null, EfinSupport.parameters("command", "save", "currentFinancialYear", "2026", "nextFinanacialYear", "2027",
					"hdnXML", String.format(rows, "Created", "0", "0", "0", "0")));
			// The 2026 keys are read back after save, and the 2027 keys inline, so submit updates
			// the rows just created instead of adding more.
			String one = EfinSupport.value("select gl_budget_assign_sk from fin_gl_budget_assign where budget_year = 2026 and gl_account_sk = " + first);
			String two = EfinSupport.value("select gl_budget_assign_sk from fin_gl_budget_assign where budget_year = 2026 and gl_account_sk = " + second);
			EfinSupport.run(new YearlyBudgetAction(), "/yearlyBudget", null, EfinSupport.parameters("command", "submit", "currentFinancialYear", "2026", "nextFinanacialYear", "2027",
					"hdnXML", String.format(rows, "Pending Approval", one, two,
					EfinSupport.value("select gl_budget_assign_sk from fin_gl_budget_assign where budget_year = 2027 and gl_account_sk = " + first),
					EfinSupport.value("select gl_budget_assign_sk from fin_gl_budget_assign where budget_year = 2027 and gl_account_sk = " + second))));
			// After submit both rows are Pending Approval, and both the approval list and the
			// dashboard count rise by exactly two.
			assertEquals(listed + 2, budgetApprovalRows());
			assertEquals(counted + 2, budgetCount());

			// Each approval row gives one budget key the status Y and the subtype REVISED_ESTM.
			String approve = "<ROW><glbudgetassignsk>%s</glbudgetassignsk><status>Y</status><remarks></remarks><documentsubtypecode>REVISED_ESTM</documentsubtypecode></ROW>";
			Run save = EfinSupport.run(new BudgetApprovalAction(), "/budgetApproval", null, EfinSupport.parameters("Cmd", "Save", "hdnApprovalFor", "Budget",
					"hdnBudgetApprovalXML", "<ROOT>" + String.format(approve, one) + String.format(approve, two) + "</ROOT>"));
			// The MessageValue attribute is the failure text, and the success attribute carries
			// the completion message.
			assertEquals(String.valueOf(save.attribute("MessageValue")), "Transaction completed successfully", save.attribute("success"));
			// Once both are approved, the list and the count fall back to their baselines.
			assertEquals(listed, budgetApprovalRows());
			assertEquals(counted, budgetCount());
		} finally {
			profile.setPmaRole(roles);
			profile.setPrsSK(person);
			profile.setPrimaryRoleSK(role);
			profile.setDepartmentSK(department);
		}
	}

	/**
	 * The dashboard's BUDGET_TRANSFER count is what waits at an approver's step: of two submitted transfers (owner and
	 * approver in one role), one rejected (handed back to its owner, whose step is current again) and one approved,
	 * neither is counted.
	 */
	@Test
	public void aRejectedTransferIsNotCounted() throws Exception {
		EfinSupport.approvals("BUDGET_TRANSFER");
		UserProfile profile = (UserProfile) EfinSupport.session().getAttribute("userProfile");
		String person = profile.getPrsSK(), role = profile.getPrimaryRoleSK(), department = profile.getDepartmentSK();
		ArrayList<?> roles = profile.getPmaRole();
		// the default approver of BUDGET_TRANSFER (party 2) in his first role raises the transfers and decides them
		profile.setPrimaryRoleSK(actAsDefaultApprover(profile));
		try {
			int counted = transferCount();
			String from = EfinSupport.glAccount("EHT-FROM", "Dashboard transfer from");
			String to = EfinSupport.glAccount("EHT-TO", "Dashboard transfer to");
			// One statement gives both accounts a budget for the profile's financial year, with
			// revised amounts of 50000 and 30000 and revised status Approved.
			EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, revised_amount, actual_amount, company_id, status, revised_status, period_sk) values (nextval('fin_gl_budget_assign_seq'), "
					+ from + ", " + profile.getFinancialYear() + ", 0, 50000, 0, '1', 'Created', 'Approved', 14001), (nextval('fin_gl_budget_assign_seq'), " + to + ", " + profile.getFinancialYear() + ", 0, 30000, 0, '1', 'Created', 'Approved', 14001)");
			for (String amount : new String[] { "6000", "1500" }) {
				BudgetTransferForm form = new BudgetTransferForm();
				form.setGlAccountSkFrom(from);
				form.setGlAccountSkTo(to);
				// find runs on the form first, and save then runs on the same form after the
				// amount and reason are added.
				EfinSupport.run(new BudgetTransferAction(), "/budgetTransfer", form, EfinSupport.parameters("Cmd", "find"));
				form.setTransferAmount(amount);
				// The reason holds the amount so that each transfer can be found later through its
				// remarks in fin_budget_transfer.
				form.setReasonForTransfer("dashboard " + amount);
				Run save = EfinSupport.run(new BudgetTransferAction(), "/budgetTransfer", form, EfinSupport.parameters("Cmd", "save"));
				// A successful save puts Label.TransactionCompleted under Message.
				assertEquals(String.valueOf(save.attribute("MessageValue")), "Label.TransactionCompleted", save.attribute("Message"));
			}
			assertEquals(counted + 2, transferCount());

			String decision = "<ROW><glbudgetassignsk>%s</glbudgetassignsk><status>%s</status><remarks></remarks><documentsubtypecode></documentsubtypecode></ROW>";
			// The 6000 transfer is given status N and the 1500 transfer status Y, which the next
			// check expects to become Rejected and Approved.
			Run save = EfinSupport.run(new BudgetApprovalAction(), "/budgetApproval", null, EfinSupport.parameters("Cmd", "Save", "hdnApprovalFor", "BudgetTransfer",
					"hdnBudgetApprovalXML", "<ROOT>" + String.format(decision, EfinSupport.value("select budget_transfer_sk from fin_budget_transfer where remarks = 'dashboard 6000'"), "N")
							+ String.format(decision, EfinSupport.value("select budget_transfer_sk from fin_budget_transfer where remarks = 'dashboard 1500'"), "Y") + "</ROOT>"));
			assertEquals(String.valueOf(save.attribute("MessageValue")), "Transaction completed successfully", save.attribute("success"));
			// string_agg orders by amount descending, so the 6000 transfer comes first and the
			// text reads Rejected Approved.
			assertEquals("Rejected Approved", EfinSupport.value("select string_agg(status, ' ' order by amount desc) from fin_budget_transfer where remarks like 'dashboard %'"));
			// The count returns to its baseline after both decisions.
			assertEquals(counted, transferCount());
		} finally {
			profile.setPmaRole(roles);
			profile.setPrsSK(person);
			profile.setPrimaryRoleSK(role);
			profile.setDepartmentSK(department);
		}
	}
}
