package com.htc.iia.efin.report.controller.gl.fundaccounts;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The fund accounts of the year (receipts and payments, income and expenditure, balance sheet): interest
 * received into the fund's bank shows as a receipt, as income and as the bank's balance; the inter fund
 * transfer slip of a month shows a transfer from one fund's account group to another's.
 */
public class FundAccountsRptControllerTest {

	@Test
	public void interestReceivedIntoTheBankShowsInTheFundAccounts() throws Exception {
		EfinSupport.session();
		String bank = EfinSupport.glAccount("FUND-BANK", "Fund Bank");
		String interest = EfinSupport.glAccount("FUND-INT", "Fund Interest");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4, account_type = 'I' where gl_account_sk = " + interest);
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 245000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'RV-FUND-1', '1', 1, 'Y', to_date('14/11/2026', 'dd/mm/yyyy'), 7650)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 245000, "
				+ tran + ", " + bank + ", 1, 7650), (nextval('fin_tran_accounts_seq') + 245000, " + tran + ", " + interest + ", -1, 7650)");

		String text = EfinReports.pdfText(245, "periodSk", "1", "lowerYear", "2026", "accType", "CPF", "closedFlag", "Y");
		assertTrue(text, text.contains("Receipts and Payments Account for the year ending"));
		assertTrue(text, text.contains("FUND-INT - Fund Interest 7,650.00 0.00"));
		text = EfinReports.pdfText(246, "periodSk", "1", "lowerYear", "2026", "accType", "GPF", "closedFlag", "Y");
		assertTrue(text, text.contains("Income And Expenditure Account for the year ending"));
		assertTrue(text, text.contains("Income FUND-INT - Fund Interest 7,650.00"));
		text = EfinReports.pdfText(248, "periodSk", "1", "lowerYear", "2026", "accType", "PF", "closedFlag", "Y");
		assertTrue(text, text.contains("Assets FUND-BANK - Fund Bank 7,650.00"));

		String other = EfinSupport.glAccount("FUND-GPF", "Other Fund Bank");
		EfinSupport.execute("update fin_gl_accounts set remarks = 'IFT-FROM' where gl_account_sk = " + bank);
		EfinSupport.execute("update fin_gl_accounts set remarks = 'IFT-TO' where gl_account_sk = " + other);
		tran = EfinSupport.value("select nextval('fin_transactions_seq') + 245000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'JV-FUND-1', '1', 1, 'Y', to_date('20/11/2026', 'dd/mm/yyyy'), 3200)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 245000, "
				+ tran + ", " + other + ", 1, 3200), (nextval('fin_tran_accounts_seq') + 245000, " + tran + ", " + bank + ", -1, 3200)");
		text = EfinReports.pdfText(110, "cmbYear", "2026", "cmbMonth", "Nov/11", "cmbGLTypeFrom", "IFT-FROM", "cmbGLTypeTo", "IFT-TO");
		assertTrue(text, text.contains("Inter Fund Transfer Slip"));
		assertTrue(text, text.contains("IFT-TO 3,200.00"));
		assertTrue(text, text.contains("IFT-FROM 3,200.00"));
	}
}
