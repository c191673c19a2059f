/*
 * Checks cheque printing and cancelling using rows inserted straight into the database: a bank
 * account with a cheque book definition, an approved payment with its bank line, and a Created
 * print-log entry waiting for its cheque. The first test searches for the payment, prints it with
 * Save, checks the log, the transaction and the book, and runs the cheques report. It then finds
 * the cheque and cancels it. The second test prints the last number of a book; the third lists a
 * cancelled cheque in the register. The found helper reruns a find query with the criteria the
 * action left behind.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.CancelChequeActionForm;
import com.htc.iia.efin.form.ChequePrintingActionForm;

/**
 * A payment waiting for its cheque is printed with the next number of the account's cheque book,
 * then the printed cheque is cancelled; the cheques and the register of cancelled cheques are
 * printed.
 */
public class ChequePrintActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void aChequeIsPrintedAndCancelled() throws Exception {
		String gl = EfinSupport.glAccount("CPT-BANK", "Cheque print test bank");
		String bank = EfinSupport.bank("CPTB");
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk, party_sk) values ("
				+ account + ", 'CPT-001', 'Cheque print test', '1', " + gl + ", '" + bank + "')");
		String definition = EfinSupport.value("select nextval('fin_instrument_print_def_seq')");
		// The book runs from 500100 to 500199 with 500100 as its last used number, so the next
		// cheque is 500101, the number the Save request below sends.
		EfinSupport.execute("insert into fin_instrument_print_def (instrument_print_def_sk, bank_account_sk, company_id, instrument_nbr_from, instrument_nbr_last, instrument_nbr_to, instrument_type_sk, sequence_number, status) values ("
				+ definition + ", " + account + ", '1', '500100', '500100', '500199', 1, 1, 'A')");
		String type = EfinSupport.value("select nextval('fin_trantypes_seq')");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'CPT', '1', 'Cheque print test payment')");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, tran_type_sk, amount, company_id, status, gl_account_sk) values ("
				+ transaction + ", 'CPT/1', now(), " + type + ", 750, '1', 'Approved', " + gl + ")");
		String tranAccount = EfinSupport.value("select nextval('fin_tran_accounts_seq')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id, description) values ("
				+ tranAccount + ", " + transaction + ", " + account + ", " + gl + ", 750, -1, '1', 'Cheque print test')");
		String log = EfinSupport.value("select nextval('fin_instrument_print_log_seq')");
		// The print log starts as Created with print false, the state of a cheque waiting to be
		// printed, and search must find its key.
		EfinSupport.execute("insert into fin_instrument_print_log (instrument_print_log_sk, tran_account_sk, instrument_type_sk, account_number, amount, party_name, status, print, company_id) values ("
				+ log + ", " + tranAccount + ", 1, 'CPT-001', 750, 'Payee', 'Created', false, '1')");

		ChequePrintingActionForm criteria = new ChequePrintingActionForm();
		criteria.setTransactionNumber("CPT/1");
		Run search = EfinSupport.run(new ChequePrintAction(), "/chequePrint", criteria, EfinSupport.parameters("Cmd", "Search", "hdnCompanyID", "1"));
		assertEquals("Find", search.forwardName());
		// Search leaves its criteria in the attribute criteriaQuery. Column 4 of the first row the
		// find query returns is expected to be this log key.
		assertEquals(log, found("EfinChequePrintFindSQL", search, 4));

		// selectedSKValues joins the fields of one cheque with @newcolumn: transaction key, cheque
		// number, cheque date, payee and log key. hdnLastNo carries the number being printed.
		Map<String, String> print = EfinSupport.parameters("Cmd", "Save", "hdnCompanyID", "1", "selectedSKValues",
				transaction + "@newcolumn500101@newcolumn15/06/2026@newcolumnPayee Ltd@newcolumn" + log, "hdnInstrumentTypeDefSK", definition,
				"hdnBankAccountSK", account, "hdnInstrumentTypeSk", "1", "hdnLastNo", "500101", "bankAccountSK", account,
				"hdnInstrumentPrintLogSK", log);
		Run printed = EfinSupport.run(new ChequePrintAction(), "/chequePrint", new ChequePrintingActionForm(), print);
		// The stored exception, turned to text, is the failure message, so any exception the
		// action kept shows up when the check fails.
		assertNull(printed.attribute(org.apache.struts.Globals.EXCEPTION_KEY) + "", printed.attribute(org.apache.struts.Globals.EXCEPTION_KEY));
		assertEquals("Find", printed.forwardName());
		// Printing marks the log Printed with the number and the payee sent, copies the number
		// onto the transaction and moves the book's last number to 500101.
		assertEquals("Printed 500101 Payee Ltd", EfinSupport.value("select status || ' ' || instrument_number || ' ' || party_name from fin_instrument_print_log where instrument_print_log_sk = " + log));
		assertEquals("500101", EfinSupport.value("select instrument_number from fin_transactions where transaction_sk = " + transaction));
		assertEquals("500101", EfinSupport.value("select instrument_nbr_last from fin_instrument_print_def where instrument_print_def_sk = " + definition));

		// Report 92 with command Save is expected to list the cheque just printed, with its
		// number, payee and amount.
		String cheques = EfinSupport.report("92", "command", "Save");
		assertTrue(cheques, cheques.contains("500101"));
		assertTrue(cheques, cheques.contains("Payee Ltd"));
		assertTrue(cheques, cheques.contains("750.00"));

		CancelChequeActionForm chequeNumber = new CancelChequeActionForm();
		chequeNumber.setChequeNoFrom("500101");
		Run found = EfinSupport.run(new CancelChequeAction(), "/cancelCheque", chequeNumber, EfinSupport.parameters("Cmd", "Search", "hdnCompanyID", "1"));
		assertEquals("Find", found.forwardName());
		// The cancel screen's find query is expected to return the log key in column 0 of its
		// first row.
		assertEquals(log, found("EfinCancelChequeFindSQL", found, 0));

		// For Cancel, selectedSKValues pairs the log key with the reason Spoilt, and the
		// transaction keys go in a separate parameter.
		Map<String, String> cancel = EfinSupport.parameters("Cmd", "Cancel", "hdnCompanyID", "1", "selectedSKValues", log + "@newcolumnSpoilt",
				"selectedTransactionSKValues", transaction);
		Run cancelled = EfinSupport.run(new CancelChequeAction(), "/cancelCheque", chequeNumber, cancel);
		assertNull(cancelled.attribute(org.apache.struts.Globals.EXCEPTION_KEY) + "", cancelled.attribute(org.apache.struts.Globals.EXCEPTION_KEY));
		assertEquals("Find", cancelled.forwardName());
		assertEquals("Cheque(s) cancelled successfully", cancelled.attribute("message"));
		// Cancelling marks the log Cancelled with the reason as its description and clears the
		// cheque number from the transaction.
		assertEquals("Cancelled Spoilt", EfinSupport.value("select status || ' ' || description from fin_instrument_print_log where instrument_print_log_sk = " + log));
		assertNull(EfinSupport.value("select instrument_number from fin_transactions where transaction_sk = " + transaction));
		// One Created log is expected for the bank line after cancelling, so the payment again has
		// a cheque waiting to be printed.
		assertEquals("1", EfinSupport.value("select count(*) from fin_instrument_print_log where tran_account_sk = " + tranAccount + " and status = 'Created'"));
	}

	@Test
	public void aChequePrintedAtTheEndOfTheBookIsItsLastNumber() throws Exception {
		String gl = EfinSupport.glAccount("CPE-BANK", "Cheque book end bank");
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk, party_sk) values ("
				+ account + ", 'CPE-001', 'Cheque book end', '1', " + gl + ", '" + EfinSupport.bank("CPEB") + "')");
		String definition = EfinSupport.value("select nextval('fin_instrument_print_def_seq')");
		// This book's last used number 600198 is one below its end 600199, so the cheque printed
		// here takes the final number of the book.
		EfinSupport.execute("insert into fin_instrument_print_def (instrument_print_def_sk, bank_account_sk, company_id, instrument_nbr_from, instrument_nbr_last, instrument_nbr_to, instrument_type_sk, sequence_number, status) values ("
				+ definition + ", " + account + ", '1', '600100', '600198', '600199', 1, 1, 'A')");
		String type = EfinSupport.value("select nextval('fin_trantypes_seq')");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'CPE', '1', 'Cheque book end payment')");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, tran_type_sk, amount, company_id, status, gl_account_sk) values ("
				+ transaction + ", 'CPE/1', now(), " + type + ", 90, '1', 'Approved', " + gl + ")");
		String tranAccount = EfinSupport.value("select nextval('fin_tran_accounts_seq')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id) values ("
				+ tranAccount + ", " + transaction + ", " + account + ", " + gl + ", 90, -1, '1')");
		String log = EfinSupport.value("select nextval('fin_instrument_print_log_seq')");
		EfinSupport.execute("insert into fin_instrument_print_log (instrument_print_log_sk, tran_account_sk, instrument_type_sk, account_number, amount, party_name, status, print, company_id) values ("
				+ log + ", " + tranAccount + ", 1, 'CPE-001', 90, 'Payee', 'Created', false, '1')");

		Run printed = EfinSupport.run(new ChequePrintAction(), "/chequePrint", new ChequePrintingActionForm(), EfinSupport.parameters("Cmd", "Save", "hdnCompanyID", "1",
				"selectedSKValues", transaction + "@newcolumn600199@newcolumn15/06/2026@newcolumnPayee@newcolumn" + log, "hdnInstrumentTypeDefSK", definition,
				"hdnBankAccountSK", account, "hdnInstrumentTypeSk", "1", "hdnLastNo", "600199", "bankAccountSK", account, "hdnInstrumentPrintLogSK", log));
		assertEquals("Find", printed.forwardName());
		// else the page offers 600199 again for the next payment
		assertEquals("600199", EfinSupport.value("select instrument_nbr_last from fin_instrument_print_def where instrument_print_def_sk = " + definition));
	}

	@Test
	public void theCancelledChequesRegisterListsACancelledCheque() throws Exception {
		String log = EfinSupport.value("select nextval('fin_instrument_print_log_seq')");
		// The cancelled log is inserted directly, with no transaction, and dated 9 September 2026
		// so that it falls inside the register's range.
		EfinSupport.execute("insert into fin_instrument_print_log (instrument_print_log_sk, instrument_number, party_name, amount, description, status, print, company_id, date_modified, user_modified) values ("
				+ log + ", '900777', 'Register Payee', 321, 'Torn', 'Cancelled', false, '1', '2026-09-09', 'ADMIN')");
		// Report 120 is run for 1 to 30 September 2026 and is expected to show the cheque's
		// number, payee and reason.
		String register = EfinSupport.report("120", "txtFromDate", "01/09/2026", "txtToDate", "30/09/2026");
		assertTrue(register, register.contains("Cancelled Cheques Register"));
		assertTrue(register, register.contains("900777"));
		assertTrue(register, register.contains("Register Payee"));
		assertTrue(register, register.contains("Torn"));
	}

	/** The column of the first row the find view's query gives for the criteria the action built. */
	private static String found(String query, Run search, int column) throws Exception {
		java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
		params.put("CompanyID", "1");
		// The criteria go in as a StringBuffer, as the other named-query parameters in these tests
		// do. If the attribute is absent, String.valueOf makes it the text null. Company 1 matches
		// the seeded rows.
		params.put("criteriaQuery", new StringBuffer(String.valueOf(search.attribute("criteriaQuery"))));
		java.util.ArrayList rows = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery(query, params);
		// Each row is a list of columns. No rows gives null, and a null column comes back as the
		// text null through String.valueOf.
		return rows.isEmpty() ? null : String.valueOf(((java.util.ArrayList) rows.get(0)).get(column));
	}
}
