package com.htc.iia.efin.report.controller.bankreconciliation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * Bank reconciliation (controller 122) as its report form asks for it: a posted cheque of the bank
 * account that the uploaded statement lacks, and a statement line the books lack (not one rejected).
 */
public class BankReconciliationRptControllerTest {

	@Test
	public void theUnmatchedLinesOfTheBankAccountAreListed() throws Exception {
		EfinSupport.session();
		String gl = EfinSupport.glAccount("BRC-BANK", "Reconciled bank");
		// The bank account key is read first because the payment line and both statement lines
		// point to it.
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq') + 915000");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, company_id, gl_account_sk, name) values (" + account + ", '915-01', '1', " + gl + ", 'Reconciled')");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 915000");
		// Dated 10/12/2026, inside the 01/12 to 31/12 window, posted, of type P, with an
		// instrument number that no statement line carries.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, posted_flag, ap_ar_type, instrument_number) values ("
				+ tran + ", 'GP-BRC-1', '1', 1, to_date('10/12/2026', 'dd/mm/yyyy'), 900, 'Posted', 'Y', 'P', '555001')");
		// This line ties the payment to the bank account, for 900 with drcr_type -1.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, bank_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 915000, "
				+ tran + ", " + gl + ", " + account + ", -1, 900)");
		EfinSupport.execute("insert into fin_bank_statement (bank_statement_sk, amount_local, company_id, drcr_type, instrument_number, transaction_date, bank_account_sk) values (nextval('fin_bank_statement_seq') + 915000, 47, '1', 1, '777002', to_date('11/12/2026', 'dd/mm/yyyy'), "
				+ account + ")");
		// a statement line rejected on the bank reconcile screen (R) is not the bank's: not listed
		EfinSupport.execute("insert into fin_bank_statement (bank_statement_sk, amount_local, company_id, drcr_type, instrument_number, transaction_date, bank_account_sk, cheque_realised) values (nextval('fin_bank_statement_seq') + 915000, 55, '1', 1, '777003', to_date('12/12/2026', 'dd/mm/yyyy'), "
				+ account + ", 'R')");
		// hdnBankAccountSk picks the account, and currentDate 15/12/2026 falls after every dated
		// row inserted here.
		String text = EfinReports.pdfText(122, "txtFromDate", "01/12/2026", "txtToDate", "31/12/2026", "hdnBankAccountSk", account, "reportName", "bankreconcile",
				"currentDate", "15/12/2026", "fieldstation", "0");
		// The text must show the payment number, the unmatched statement instrument and the
		// account number.
		assertTrue(text, text.contains("GP-BRC-1") && text.contains("777002") && text.contains("915-01"));
		assertFalse(text, text.contains("777003"));
	}
}
