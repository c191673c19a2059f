/*
 * Checks the funds flow statement (437) of one bank account. A single receipt of 3000 is posted on
 * 20/08/2026. The report for 2026–2027 must show it in August and still carry the 3,000.00 in
 * March 2027.
 */
package com.htc.iia.efin.report.controller.gl.fundsflowstatement;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The funds flow statement of a bank account: a posted receipt shows as the inflow of its month.
 */
public class FundsFlowRptControllerTest {

	@Test
	public void aReceiptShowsAsTheInflowOfItsMonth() throws Exception {
		EfinSupport.session();
		String bank = EfinSupport.glAccount("FFS-BANK", "Flow Bank");
		// The key is the sequence's next value plus 887000, and the tran account line uses the
		// same offset.
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 887000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'RV-FLOW-1', '1', 1, 'Y', to_date('20/08/2026', 'dd/mm/yyyy'), 3000)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 887000, "
				+ tran + ", " + bank + ", 1, 3000)");

		// The account is named by key, code and the type label "Bank", with the 2026–2027 range.
		String text = EfinReports.pdfText(437, "hdnAccountCodeSK", bank, "hdnGLAccountTypeSK", "Bank", "txtAccountCode", "FFS-BANK",
				"lowerYear", "2026", "upperYear", "2027", "periodSk1", "1");
		assertTrue(text, text.contains("Funds Flow Statement - Bank"));
		// August 2026 row with the receipt of 3000 and the resulting 3,000.00 figures. The
		// voucher's only line debits the bank with drcr_type 1.
		assertTrue(text, text.contains("August 2026 0.00 3,000.00 0.00 3,000.00 3,000.00"));
		// March 2027, the last month of the range, still shows 3,000.00 since nothing else is
		// posted to the account.
		assertTrue(text, text.contains("March 2027 3,000.00"));
	}
}
