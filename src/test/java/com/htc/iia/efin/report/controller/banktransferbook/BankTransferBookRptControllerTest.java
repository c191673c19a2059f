/*
 * Builds two banks with one account each, both on one GL account, and a posted transfer whose two
 * lines take the same amount out of one account and put it into the other. It then renders report
 * 235 for a month through EfinSupport.report and checks the text. The first test checks the title,
 * both account numbers, the instrument and the amount for the month of the transfer. The second
 * checks that a later month, with no transfer, shows its title but not the earlier account. Each
 * test uses its own bank codes, account numbers and transaction number.
 */
package com.htc.iia.efin.report.controller.banktransferbook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;

/**
 * The bank transfer book of a month: a transfer between the accounts of two banks shows the account
 * it left and the account it reached.
 */
public class BankTransferBookRptControllerTest {

	/**
	 * Inserts a bank account with the given number under party bank and GL account gl, names it
	 * from the number, and returns its new key.
	 */
	private static String account(String number, String bank, String gl) throws Exception {
		String sk = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk, party_sk) values (" + sk + ", '"
				+ number + "', 'Transfer test " + number + "', '1', " + gl + ", '" + bank + "')");
		return sk;
	}

	@Test
	public void aTransferShowsBothAccounts() throws Exception {
		EfinSupport.session();
		String gl = EfinSupport.glAccount("BTB-BANK", "Bank transfer book test bank");
		// The keys returned here are stored as the accounts' party_sk and posted as the report's
		// From and To filters.
		String fromBank = EfinSupport.bank("BTBF");
		String toBank = EfinSupport.bank("BTBT");
		String from = account("BTB-FROM-1", fromBank, gl);
		String to = account("BTB-TO-1", toBank, gl);
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, description, amount, company_id, status, period_sk, instrument_number) values ("
				+ transaction + ", 'BTB/1', '2026-09-09', 'Transfer for salaries', 3300, '1', 'Posted', 1, '777001')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + from + ", " + gl + ", -3300, -1, '1'), (nextval('fin_tran_accounts_seq'), " + transaction + ", " + to + ", " + gl + ", 3300, 1, '1')");

		// cmbMonth joins the month's name and number with a slash; the transfer date 2026-09-09
		// falls in September.
		String report = EfinSupport.report("235", "hdnBpBusinessPartnerFromSK", fromBank, "hdnBpBusinessPartnerToSK", toBank, "hdnBpPartnerFromDesc", "Bank BTBF",
				"hdnBpPartnerToDesc", "Bank BTBT", "cmbMonth", "September/09", "cmbYear", "2026");
		assertTrue(report, report.contains("Bank Transfer Book - September 2026"));
		assertTrue(report, report.contains("BTB-FROM-1"));
		assertTrue(report, report.contains("BTB-TO-1"));
		assertTrue(report, report.contains("777001"));
		// The amount 3300 is printed with a thousands separator and two decimals.
		assertTrue(report, report.contains("3,300.00"));
	}

	@Test
	public void aMonthWithoutTransfersShowsNoneOfAnEarlierMonth() throws Exception {
		EfinSupport.session();
		String gl = EfinSupport.glAccount("BTB-BANK", "Bank transfer book test bank");
		String fromBank = EfinSupport.bank("BTBG");
		String toBank = EfinSupport.bank("BTBH");
		String from = account("BTB-FROM-2", fromBank, gl);
		String to = account("BTB-TO-2", toBank, gl);
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, description, amount, company_id, status, period_sk, instrument_number) values ("
				+ transaction + ", 'BTB/2', '2026-10-10', 'Transfer for stores', 1200, '1', 'Posted', 1, '777002')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + from + ", " + gl + ", -1200, -1, '1'), (nextval('fin_tran_accounts_seq'), " + transaction + ", " + to + ", " + gl + ", 1200, 1, '1')");
		// No partner descriptions are posted here, yet the October report must still show the
		// transfer.
		String october = EfinSupport.report("235", "hdnBpBusinessPartnerFromSK", fromBank, "hdnBpBusinessPartnerToSK", toBank, "cmbMonth", "October/10", "cmbYear", "2026");
		assertTrue(october, october.contains("BTB-FROM-2"));

		// November has no transfer for these banks, so the report shows its title without
		// October's row.
		String november = EfinSupport.report("235", "hdnBpBusinessPartnerFromSK", fromBank, "hdnBpBusinessPartnerToSK", toBank, "cmbMonth", "November/11", "cmbYear", "2026");
		assertTrue(november, november.contains("Bank Transfer Book - November 2026"));
		assertFalse(november, november.contains("BTB-FROM-2"));
	}
}
