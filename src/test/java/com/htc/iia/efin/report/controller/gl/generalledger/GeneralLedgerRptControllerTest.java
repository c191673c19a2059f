/*
 * Checks the monthly general ledger (63): one posted voucher of 1800 on a rent account in July
 * 2026 must appear under that account's heading, by number and amount.
 */
package com.htc.iia.efin.report.controller.gl.generalledger;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The monthly general ledger: a GL account's posted voucher of the month shows under the account.
 */
public class GeneralLedgerRptControllerTest {

	@Test
	public void aPostedVoucherOfTheMonthShows() throws Exception {
		EfinSupport.session();
		String rent = EfinSupport.glAccount("GLM-RENT", "Monthly Rent");
		// The key is the sequence's next value plus 886000.
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 886000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, description, amount) values ("
				+ tran + ", 'JV-MONTH-1', '1', 1, 'Y', to_date('15/07/2026', 'dd/mm/yyyy'), 'July rent', 1800)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 886000, "
				+ tran + ", " + rent + ", 1, 1800)");

		// The month is passed as "07/July", number first, unlike the "Month/NN" form of the cash
		// book. The account type label is "Charges".
		String text = EfinReports.pdfText(63, "hdnAccountCodeSK", rent, "cmbMonth", "07/July", "hdnCmbYear", "2026", "hdnAccountType", "Charges");
		// The heading joins code and description with " - ".
		assertTrue(text, text.contains("GLM-RENT - Monthly Rent"));
		assertTrue(text, text.contains("JV-MONTH-1"));
		assertTrue(text, text.contains("1,800.00"));
	}
}
