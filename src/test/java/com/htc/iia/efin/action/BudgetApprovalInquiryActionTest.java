/*
 * Opens the approval history of a new, never-submitted budget through BudgetApprovalInquiryAction.
 * It expects a list of estimate approvals and an empty list of revised estimate approvals.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * The approval history of a budget opens, with its estimate and revised estimate approvals.
 */
public class BudgetApprovalInquiryActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void theHistoryOfABudgetOpens() throws Exception {
		String gl = EfinSupport.glAccount("BAI-GL", "Budget history test");
		String budget = EfinSupport.value("select nextval('fin_gl_budget_assign_seq')");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, company_id, status) values ("
				+ budget + ", " + gl + ", 2026, 700, '1', 'Created')");
		// the history is asked for on behalf of the user's department (the administrator has none)
		UserProfile profile = (UserProfile) EfinSupport.session().getAttribute("userProfile");
		// The department is saved and restored in finally, so later tests see the profile as it
		// was even if the action throws.
		String department = profile.getDepartmentSK();
		Run open;
		try {
			profile.setDepartmentSK("1");
			open = EfinSupport.run(new BudgetApprovalInquiryAction(), "/budgetApprovalInquiry", null, EfinSupport.parameters("BUDGET_SK", budget));
		} finally {
			profile.setDepartmentSK(department);
		}
		assertEquals("success", open.forwardName());
		assertNotNull(open.attribute("BUDGET_APPROVALS"));
		// The row has no revised estimate, so no revised estimate approval can exist for it.
		assertEquals(0, ((List) open.attribute("REVISED_ESTM_APPROVALS")).size());
	}
}
