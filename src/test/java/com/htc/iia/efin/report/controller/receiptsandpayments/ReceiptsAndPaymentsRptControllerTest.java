/*
 * Posts a balanced grant receipt between two new accounts and checks that the text of report 232
 * lists the grant account with the amount received.
 */
package com.htc.iia.efin.report.controller.receiptsandpayments;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * Receipts and payments of the year: a grant received into the bank shows as a receipt of the
 * grant account.
 */
public class ReceiptsAndPaymentsRptControllerTest {

	@Test
	public void aGrantReceivedShowsAsAReceipt() throws Exception {
		EfinSupport.session();
		String bank = EfinSupport.glAccount("RP-BANK", "Receipts Bank");
		String grant = EfinSupport.glAccount("RP-GRANT", "Grant Received");
		// Only the grant account gets control type 4; the bank account keeps whatever glAccount
		// gave it.
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4 where gl_account_sk = " + grant);
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 889000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'RV-RP-1', '1', 1, 'Y', to_date('12/10/2026', 'dd/mm/yyyy'), 45000)");
		// The bank is debited (1) and the grant credited (-1) by the same 45000, so the
		// transaction balances.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 889000, "
				+ tran + ", " + bank + ", 1, 45000), (nextval('fin_tran_accounts_seq') + 889000, " + tran + ", " + grant + ", -1, 45000)");

		// periodSK 1 matches the period_sk of the inserted transaction.
		String text = EfinReports.pdfText(232, "periodSK", "1", "lowerYear", "2026", "closedFlag", "N");
		assertTrue(text, text.contains("Receipts and Payments"));
		// The whole row must come out on one text line: code, dash, description, then 45,000.00 in
		// the first amount column and 0.00 in the second.
		assertTrue(text, text.contains("RP-GRANT - Grant Received 45,000.00 0.00"));
	}
}
