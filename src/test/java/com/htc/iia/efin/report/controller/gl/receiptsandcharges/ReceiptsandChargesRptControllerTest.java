/*
 * Checks the receipts and charges report (146) of 2026–2027. One voucher credits 7000 to an
 * income-type account and debits 1200 to an expense-type account. The report must list both on
 * their sides and show the excess of 7000 − 1200 = 5800.
 */
package com.htc.iia.efin.report.controller.gl.receiptsandcharges;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * Receipts and charges of the year: a posted fee receipt and an electricity charge show under
 * their sides, with the excess of receipts over charges.
 */
public class ReceiptsandChargesRptControllerTest {

	/**
	 * Creates a GL account and sets its account_type ('I' or 'E' below), returning the new
	 * account's key.
	 */
	private static String account(String code, String description, String type) throws Exception {
		String sk = EfinSupport.glAccount(code, description);
		EfinSupport.execute("update fin_gl_accounts set account_type = '" + type + "' where gl_account_sk = " + sk);
		return sk;
	}

	@Test
	public void receiptsAndChargesOfTheYearShow() throws Exception {
		EfinSupport.session();
		String fees = account("RC-FEES", "Course Fees Received", "I");
		String power = account("RC-POWER", "Electricity Charges", "E");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 888000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'JV-RC-1', '1', 1, 'Y', to_date('05/09/2026', 'dd/mm/yyyy'), 7000)");
		// The fees line is a credit of 7000 (drcr_type -1) and the power line a debit of 1200
		// (drcr_type 1). The two amounts differ, so the voucher is not balanced.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 888000, "
				+ tran + ", " + fees + ", -1, 7000), (nextval('fin_tran_accounts_seq') + 888000, " + tran + ", " + power + ", 1, 1200)");

		// preperiodSk "0" is passed along with the current period 1 and the year range.
		String text = EfinReports.pdfText(146, "periodSk", "1", "lowerYear", "2026", "upperYear", "2027", "preperiodSk", "0");
		assertTrue(text, text.contains("Receipts and Charges"));
		assertTrue(text, text.contains("Receipts RC-FEES - Course Fees Received 7,000.00"));
		assertTrue(text, text.contains("Charges RC-POWER - Electricity Charges 1,200.00"));
		assertTrue(text, text.contains("Excess of receipts over charges"));
		// 7,000.00 receipts less 1,200.00 charges gives 5,800.00.
		assertTrue(text, text.contains("5,800.00"));
	}
}
