/*
 * Checks the cash book report (60) for a chosen cash account, one month at a time. Each test opens
 * the session through the home action with moduleSK 1. It makes a cash account (control type 1)
 * and a fees account (control type 4), and posts vouchers between them. The report must print each
 * voucher with its payer or contra account and amount. The last test sets an apostrophe in the
 * cash account's remarks. It passes that text as the GL type to both the master and the subsidiary
 * report.
 */
package com.htc.iia.efin.report.controller.gl.mstrcashbook;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.action.EfinHomeAction;

/**
 * The master cash book of a month: a fee received in cash shows on the receipts side with the
 * payer, and a cash payment on the payments side; a GL type head with an apostrophe selects its
 * cash account in the master and the subsidiary cash book.
 */
public class MasterCashBookRptControllerTest {

	@Test
	public void receiptsAndPaymentsOfTheMonthShow() throws Exception {
		// The session comes from running the home action with moduleSK 1, not from
		// EfinSupport.session().
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String cash = EfinSupport.glAccount("MCB-CASH", "Cash In Hand Test");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 1 where gl_account_sk = " + cash);
		String fees = EfinSupport.glAccount("MCB-FEES", "Fees Test");
		// The fees account gets control type 4, the cash account control type 1.
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4 where gl_account_sk = " + fees);
		String receipt = EfinSupport.value("select nextval('fin_transactions_seq') + 893000");
		// A receipt voucher (ap_ar_type 'R') dated 10/09/2026.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount, ap_ar_type) values ("
				+ receipt + ", 'RV-MCB-1', '1', 1, 'Y', to_date('10/09/2026', 'dd/mm/yyyy'), 900, 'R')");
		// The cash account is debited 900 and the fees account credited 900. Only the fees line
		// carries the party name, so the receipts row shows "Fee Payer".
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_name) values (nextval('fin_tran_accounts_seq') + 893000, "
				+ receipt + ", " + cash + ", 1, 900, null), (nextval('fin_tran_accounts_seq') + 893000, " + receipt + ", " + fees + ", -1, 900, 'Fee Payer')");
		String payment = EfinSupport.value("select nextval('fin_transactions_seq') + 893000");
		// A payment voucher (ap_ar_type 'P') two days later.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount, ap_ar_type) values ("
				+ payment + ", 'PV-MCB-1', '1', 1, 'Y', to_date('12/09/2026', 'dd/mm/yyyy'), 250, 'P')");
		// Cash is credited 250 and fees debited. No party name is given, and the payments row
		// shows the fees account description "Fees Test" instead.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 893000, "
				+ payment + ", " + cash + ", -1, 250), (nextval('fin_tran_accounts_seq') + 893000, " + payment + ", " + fees + ", 1, 250)");

		// The month is passed as "September/09" and the cash account by key.
		String text = EfinReports.pdfText(60, "reportName", "mstrcashbook", "cmbMonth", "September/09", "cmbYear", "2026", "cashGlAccountSK", cash);
		assertTrue(text, text.contains("Master Cash Book for the month of September 2026"));
		assertTrue(text, text.contains("RV-MCB-1 Fee Payer 900.00"));
		assertTrue(text, text.contains("PV-MCB-1 Fees Test 250.00"));
	}
	/**
	 * The payer's name contains the letters "null" inside a word. The row must print the name
	 * unchanged.
	 */
	@Test
	public void aPayerWhoseNameHoldsNullShowsWhole() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String cash = EfinSupport.glAccount("MCB-CASH2", "Cash In Hand Two");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 1 where gl_account_sk = " + cash);
		String fees = EfinSupport.glAccount("MCB-FEES2", "Fees Two");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4 where gl_account_sk = " + fees);
		String receipt = EfinSupport.value("select nextval('fin_transactions_seq') + 893000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount, ap_ar_type) values ("
				+ receipt + ", 'RV-MCB-2', '1', 1, 'Y', to_date('10/10/2026', 'dd/mm/yyyy'), 700, 'R')");
		// Only the fees line has a party, "Dunnull Traders", and the cash line's party is SQL
		// null.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_name) values (nextval('fin_tran_accounts_seq') + 893000, "
				+ receipt + ", " + cash + ", 1, 700, null), (nextval('fin_tran_accounts_seq') + 893000, " + receipt + ", " + fees + ", -1, 700, 'Dunnull Traders')");

		String text = EfinReports.pdfText(60, "reportName", "mstrcashbook", "cmbMonth", "October/10", "cmbYear", "2026", "cashGlAccountSK", cash);
		// The whole name must appear, not a shortened or blanked one.
		assertTrue(text, text.contains("RV-MCB-2 Dunnull Traders 700.00"));
	}
	@Test
	public void aGLTypeHeadWithAnApostropheSelectsItsCashAccount() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String cash = EfinSupport.glAccount("MCB-CASH3", "Cash In Hand Three");
		// The doubled quote is SQL escaping, so the stored remarks are DIRECTOR'S FUND with one
		// apostrophe.
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 1, remarks = 'DIRECTOR''S FUND' where gl_account_sk = " + cash);
		String fees = EfinSupport.glAccount("MCB-FEES3", "Fees Three");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4 where gl_account_sk = " + fees);
		String receipt = EfinSupport.value("select nextval('fin_transactions_seq') + 893000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount, ap_ar_type) values ("
				+ receipt + ", 'RV-MCB-3', '1', 1, 'Y', to_date('10/11/2026', 'dd/mm/yyyy'), 400, 'R')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_name) values (nextval('fin_tran_accounts_seq') + 893000, "
				+ receipt + ", " + cash + ", 1, 400, null), (nextval('fin_tran_accounts_seq') + 893000, " + receipt + ", " + fees + ", -1, 400, 'Fund Payer')");

		// The same data is checked in both reports: "mstrcashbook" and "cashbook".
		for (String report : new String[] { "mstrcashbook", "cashbook" }) {
			// cmbGLType carries the raw apostrophe, exactly as stored in the remarks.
			String text = EfinReports.pdfText(60, "reportName", report, "cmbMonth", "November/11", "cmbYear", "2026", "cashGlAccountSK", cash,
					"cmbGLType", "DIRECTOR'S FUND");
			// The report name goes first in the failure message, so a failure shows which of the
			// two reports lacked the row.
			assertTrue(report + ": " + text, text.contains("RV-MCB-3 Fund Payer 400.00"));
		}
	}
}
