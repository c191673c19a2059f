/*
 * Checks the cash flow statement (report 439) when no account is chosen. Each test creates a GL
 * account marked with control type 1 and posts one receipt line to it. It then renders the report
 * as PDF text for the 2026–2027 range and looks for the month row. The second test switches the
 * session user's company to 2 while it renders, and restores it afterwards.
 */
package com.htc.iia.efin.report.controller.gl.cashflowstatement;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The cash flow statement with no account chosen: the postable cash accounts of the company, a posted
 * receipt to one of them shows as the inflow of its month.
 */
public class CashFlowRptControllerTest {

	@Test
	public void withNoAccountAReceiptToACashAccountShowsAsTheInflowOfItsMonth() throws Exception {
		// Opens the test session before any GL account or voucher is created.
		EfinSupport.session();
		String cash = EfinSupport.glAccount("CFS-CASH", "Flow Cash");
		// Control type 1 is the type the cash accounts in these tests are given. This lets the
		// account count among the company's cash accounts when no account is named.
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 1 where gl_account_sk = " + cash);
		// The transaction key is the sequence's next value plus 439000. The same offset is added
		// to the tran account key below.
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 439000");
		// A single posted voucher dated 15/02/2027 for company '1'. The month, February 2027,
		// falls inside the 2026–2027 range asked of the report.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'RV-CFLOW-1', '1', 1, 'Y', to_date('15/02/2027', 'dd/mm/yyyy'), 2345)");
		// One line with drcr_type 1 against the cash account and no balancing line, so only this
		// amount reaches the account.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 439000, "
				+ tran + ", " + cash + ", 1, 2345)");

		// No account key is passed. The report therefore has to find the cash accounts itself.
		String text = EfinReports.pdfText(439, "lowerYear", "2026", "upperYear", "2027", "periodSk1", "1");
		assertTrue(text, text.contains("Cash Flow Statement"));
		// The 2345 posted is printed as 2,345.00 on the Feb 2027 row, between the other figures of
		// that row.
		assertTrue(text, text.contains("Feb 2027 2,345.00 0.00 2,345.00"));
	}

	/** A user of company 2 with no account chosen: the cash accounts of company 2 are the ones summed. */
	@Test
	public void withNoAccountAUserOfAnotherCompanySeesItsOwnCashAccounts() throws Exception {
		// The profile held under "userProfile" in the session is the object whose company ID is
		// changed below.
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) EfinSupport.session().getAttribute("userProfile");
		String cash = EfinSupport.glAccount("CFS-CASH2", "Flow Cash Two");
		// The account is moved to company '2', matching the voucher's company_id and the profile's
		// company during the report.
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 1, company_id = '2' where gl_account_sk = " + cash);
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 439000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'RV-CFLOW-2', '2', 1, 'Y', to_date('15/01/2027', 'dd/mm/yyyy'), 1234)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 439000, "
				+ tran + ", " + cash + ", 1, 1234)");
		// Keeps the original company so the finally block can put it back.
		String company = profile.getCompanyID();
		profile.setCompanyID("2");
		// The report is rendered only while the profile says company 2, so company 2's cash
		// accounts are summed. The 1234 posted in January 2027 shows as 1,234.00.
		try {
			String text = EfinReports.pdfText(439, "lowerYear", "2026", "upperYear", "2027", "periodSk1", "1");
			assertTrue(text, text.contains("Jan 2027 1,234.00 0.00 1,234.00"));
		} finally {
			// Restoring in finally leaves the profile unchanged for later tests even when the
			// assertion fails.
			profile.setCompanyID(company);
		}
	}
}
