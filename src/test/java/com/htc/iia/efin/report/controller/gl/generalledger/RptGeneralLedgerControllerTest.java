/*
 * Checks the dated general ledger (361) of one account. It posts a balanced voucher that debits
 * furniture and credits bank, then reads the furniture ledger for June 2026. The voucher must
 * appear by number, with the bank account as the other side and the amount.
 */
package com.htc.iia.efin.report.controller.gl.generalledger;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The general ledger of a GL account: a posted voucher of the period shows with its debit, the
 * account on the other side and the running balance.
 */
public class RptGeneralLedgerControllerTest {

	@Test
	public void aPostedVoucherShowsInTheLedger() throws Exception {
		EfinSupport.session();
		String furniture = EfinSupport.glAccount("GLR-FURN", "Ledger Furniture");
		String bank = EfinSupport.glAccount("GLR-BANK", "Ledger Bank");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 885000");
		// Besides the usual columns the voucher carries ap_ar_type 'G' and an instrument date and
		// number.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, description, amount, ap_ar_type, instrument_date, instrument_number) values ("
				+ tran + ", 'JV-LEDGER-1', '1', 1, 'Y', to_date('10/06/2026', 'dd/mm/yyyy'), 'Chairs bought', 2500, 'G', to_date('10/06/2026', 'dd/mm/yyyy'), 'CHQ-7781')");
		// Furniture is debited 2500 (drcr_type 1) and bank credited 2500 (drcr_type -1). The
		// credited side is what the ledger shows as the contra account.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 885000, "
				+ tran + ", " + furniture + ", 1, 2500), (nextval('fin_tran_accounts_seq') + 885000, " + tran + ", " + bank + ", -1, 2500)");

		// The date range 01/06/2026–30/06/2026 encloses the voucher date 10/06/2026. The account
		// is given by key, a type label "Others" and its display text.
		String text = EfinReports.pdfText(361, "hdnAccountCodeSK", furniture, "hdnAccountCode", "Others", "txtAccountCode", "GLR-FURN - Ledger Furniture",
				"fromDate", "01/06/2026", "toDate", "30/06/2026");
		assertTrue(text, text.contains("General Ledger"));
		assertTrue(text, text.contains("JV-LEDGER-1"));
		// The contra account is shown by its description.
		assertTrue(text, text.contains("Ledger Bank"));
		assertTrue(text, text.contains("2,500.00"));
	}
}
