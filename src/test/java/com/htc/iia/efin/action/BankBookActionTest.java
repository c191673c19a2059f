/*
 * Exercises BankBookAction: OPEN forwards to a JSP chosen by reportname, REPORT checks a from date
 * and writes its answer as text, and BANK_BOOK and CASH_BOOK download Excel workbooks. The
 * spreadsheet tests insert a posted transaction with two balancing lines. They flatten the first
 * sheet's cells into one pipe-joined string and look for the voucher number and amount in it.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * The bank, cash and master cash book screens open; a from date is accepted only within the open
 * financial year.
 */
public class BankBookActionTest {

	/**
	 * No form is passed, and the command parameter here is the lower-case cmd.
	 */
	private Run run(String... parameters) throws Exception {
		return EfinSupport.run(new BankBookAction(), "/bankBook", null, EfinSupport.parameters(parameters));
	}

	@Test
	public void theBooksOpenAndTheFromDateIsChecked() throws Exception {
		// Each reportname maps to its own JSP: bankbook, cashbook and mstrcashbook.
		assertEquals("/jsp/efin/bankBook_bankbook.jsp", run("cmd", "OPEN", "reportname", "bankbook").forward.getPath());
		assertEquals("/jsp/efin/bankBook_cashbook.jsp", run("cmd", "OPEN", "reportname", "cashbook").forward.getPath());
		assertEquals("/jsp/efin/bankBook_mastercashbook.jsp", run("cmd", "OPEN", "reportname", "mstrcashbook").forward.getPath());

		// A date inside the open year makes the reply contain false; the 1990 date makes it
		// contain the error text.
		Run inYear = run("cmd", "REPORT", "fromDate", "01/06/2026", "hdnCompanyID", "1");
		assertTrue(inYear.out.toString(), inYear.out.toString().contains("false"));
		Run outside = run("cmd", "REPORT", "fromDate", "01/06/1990", "hdnCompanyID", "1");
		assertTrue(outside.out.toString(), outside.out.toString().contains("From Date is not valid"));
	}

	@Test
	public void theBankBookIsSentAsASpreadsheet() throws Exception {
		// There is no @Before in this class, so each spreadsheet test calls session itself.
		EfinSupport.session();
		String gl = EfinSupport.glAccount("BBK-BANK", "Bank book test bank");
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		// The account is tied to the bank GL, and the request passes the account key as
		// glAccountSK and the GL as glAccountSK1.
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk) values (" + account
				+ ", 'BBK-001', 'Bank book test', '1', " + gl + ")");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, amount, company_id, status, posted_flag) values ("
				+ transaction + ", 'BBK/1', '2026-07-07', 515, '1', 'Posted', 'Y')");
		// The bank line of 515 with drcr 1 is balanced by the income line of -515 with drcr -1,
		// which carries the party name.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id, description) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + account + ", " + gl + ", 515, 1, '1', 'Bank book test receipt')");
		String income = EfinSupport.glAccount("BBK-INC", "Bank book test income");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id, party_name) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + income + ", -515, -1, '1', 'Customer C')");
		// The bytes are read with HSSFWorkbook, so the download must be a workbook in the .xls
		// format.
		byte[] book = EfinSupport.download(new BankBookAction(), "/bankBook", null, EfinSupport.parameters("reportname", "BANK_BOOK", "glAccountSK", account,
				"glAccountSK1", gl, "fromDate", "01/07/2026", "toDate", "31/07/2026", "bankAccountNo", "BBK-001", "glAccCode", "BBK-BANK"));
		StringBuilder cells = new StringBuilder();
		org.apache.poi.hssf.usermodel.HSSFWorkbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook(new java.io.ByteArrayInputStream(book));
		// Each cell's text is joined with '|'; a numeric cell may print as 515.0, which still
		// contains 515.
		for (org.apache.poi.ss.usermodel.Row row : workbook.getSheetAt(0)) {
			for (org.apache.poi.ss.usermodel.Cell cell : row) {
				cells.append(cell.toString()).append('|');
			}
		}
		String text = cells.toString();
		assertTrue(text, text.contains("BBK/1"));
		assertTrue(text, text.contains("515"));
	}

	@Test
	public void theCashBookIsSentAsASpreadsheet() throws Exception {
		EfinSupport.session();
		String cash = EfinSupport.glAccount("CBK-CASH", "Cash book test cash");
		String expense = EfinSupport.glAccount("CBK-EXP", "Cash book test expense");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, amount, company_id, status, posted_flag) values ("
				+ transaction + ", 'CBK/1', '2026-08-08', 260, '1', 'Posted', 'Y')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + cash + ", -260, -1, '1'), (nextval('fin_tran_accounts_seq'), " + transaction + ", " + expense + ", 260, 1, '1')");
		// The cash book is keyed by the cash GL in hdnAccountCodeSK, with its code in
		// txtAccountCode.
		byte[] book = EfinSupport.download(new BankBookAction(), "/bankBook", null, EfinSupport.parameters("reportname", "CASH_BOOK", "hdnAccountCodeSK", cash,
				"txtAccountCode", "CBK-CASH", "fromDate", "01/08/2026", "toDate", "31/08/2026"));
		StringBuilder cells = new StringBuilder();
		for (org.apache.poi.ss.usermodel.Row row : new org.apache.poi.hssf.usermodel.HSSFWorkbook(new java.io.ByteArrayInputStream(book)).getSheetAt(0)) {
			for (org.apache.poi.ss.usermodel.Cell cell : row) {
				cells.append(cell.toString()).append('|');
			}
		}
		assertTrue(cells.toString(), cells.toString().contains("CBK/1"));
		assertTrue(cells.toString(), cells.toString().contains("260"));
	}
}
