/*
 * Drives the bank reconciliation action through its search, save and cancel commands against rows
 * inserted straight into the database. Each test first builds a bank account with its GL account,
 * book transactions and bank statement rows. It then runs the action with a form and request
 * parameters and reads the two lists the search leaves in the session. A save must follow a
 * search, because it takes the keys of the rows found as comma-led hidden lists. The account
 * helper builds the fixtures, and reconcileAll chains a search and a save that picks every row,
 * returning the book amounts then reconciled.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.BankReconcileActionForm;

/**
 * Bank reconciliation: search shows the bank's statement and the company's unreconciled book of
 * one bank account up to a date; a company row is reconciled with the bank row of the same amount.
 */
public class BankReconcileActionTest {

	@Before
	public void login() throws Exception {
		// Calls the same EfinSupport.session() that the tests later read their session attributes
		// from, so it is in place before any action runs.
		EfinSupport.session();
	}

	@Test
	public void bothStatementsOfTheAccountAreShown() throws Exception {
		String gl = EfinSupport.glAccount("BRT-BANK", "Bank reconcile test bank");
		// Keys are drawn from the sequences before the inserts so later rows and queries can refer
		// to them.
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk) values (" + account
				+ ", 'BRT-001', 'Bank reconcile test', '1', " + gl + ")");
		String type = EfinSupport.value("select nextval('fin_trantypes_seq')");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'BRT', '1', 'Bank reconcile test receipt')");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		// The posted book row carries cheque 445566 and amount 640, the same instrument number and
		// amount as the bank row inserted below, so the two can be paired.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, tran_type_sk, amount, company_id, status, posted_flag, instrument_number) values ("
				+ transaction + ", 'BRT/1', '2026-06-03', " + type + ", 640, '1', 'Posted', 'Y', '445566')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + account + ", " + gl + ", 640, 1, '1')");
		// The bank row is dated after the book row but before the search date, so both fall inside
		// the search.
		EfinSupport.execute("insert into fin_bank_statement (bank_statement_sk, bank_account_sk, instrument_number, amount_local, drcr_type, transaction_date, company_id, party_name) values (nextval('fin_bank_statement_seq'), "
				+ account + ", '445566', 640, 1, '2026-06-05', '1', 'Customer B')");

		BankReconcileActionForm form = new BankReconcileActionForm();
		form.setCommand("search");
		form.setBankAccountSK(account);
		// The form takes dates as day/month/year, and the search covers rows up to this date.
		form.setTransactionDate("30/06/2026");
		form.setCrdrType("ALL");
		Run search = EfinSupport.run(new BankReconcileAction(), "/bankReconcile", form, EfinSupport.parameters());
		// A null under the Struts global exception key shows the action stored no exception for
		// this request.
		assertNull(search.attribute(org.apache.struts.Globals.EXCEPTION_KEY));
		assertEquals("success", search.forwardName());
		// The action hands back its results as raw Lists of forms in the session, so each element
		// is cast before it is read.
		List bank = (List) EfinSupport.session().getAttribute("BANKSTATEMENT");
		assertEquals(1, bank.size());
		assertEquals("445566", ((BankReconcileActionForm) bank.get(0)).getInstrumentNO());
		List company = (List) EfinSupport.session().getAttribute("COMPANYSTATEMENT");
		assertEquals(1, company.size());
		assertEquals("BRT/1", ((BankReconcileActionForm) company.get(0)).getTransactionNO());

		// The save needs the keys of the rows the search returned: the bank statement key and the
		// company row's tran account key.
		String bankRow = ((BankReconcileActionForm) bank.get(0)).getBankStatementSk();
		String companyRow = ((BankReconcileActionForm) company.get(0)).getTranAccountSk();
		BankReconcileActionForm save = new BankReconcileActionForm();
		save.setCommand("save");
		save.setBankAccountSK(account);
		save.setTransactionDate("30/06/2026");
		save.setCrdrType("ALL");
		// Each hidden list starts with a comma, so one row reads ",<key>"; reconcileDate0 is the
		// reconcile date of the first company row, index 0.
		Run reconciled = EfinSupport.run(new BankReconcileAction(), "/bankReconcile", save, EfinSupport.parameters("hdnCompanyInstrumentSK", "," + companyRow,
				"hdnBankInstrumentSK", "," + bankRow, "reconcileDate0", "05/06/2026"));
		assertNull(reconciled.attribute(org.apache.struts.Globals.EXCEPTION_KEY));
		assertEquals("Label.TransactionCompleted", reconciled.attribute("Message"));
		// The cast to date drops any time part, so the stored reconcile date compares equal to the
		// day sent in reconcileDate0, in ISO form.
		assertEquals("2026-06-05", EfinSupport.value("select cast(reconcile_date as date) from fin_transactions where transaction_sk = " + transaction));
	}

	/** A bank row of an account with no book rows is rejected: it is marked R and no longer listed. */
	@Test
	public void aBankRowIsRejectedAndNoLongerListed() throws Exception {
		String gl = EfinSupport.glAccount("BRR-BANK", "Bank reject test bank");
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk) values (" + account
				+ ", 'BRR-001', 'Bank reject test', '1', " + gl + ")");
		// The key is drawn first because it is also sent as the rejected list and used to read the
		// row back.
		String row = EfinSupport.value("select nextval('fin_bank_statement_seq')");
		EfinSupport.execute("insert into fin_bank_statement (bank_statement_sk, bank_account_sk, instrument_number, amount_local, drcr_type, transaction_date, company_id) values ("
				+ row + ", " + account + ", '888888', 100, 1, '2026-06-05', '1')");
		// The same rejected key goes with a search and then a cancel; the checks run only after
		// both commands.
		for (String command : new String[] { "search", "cancel" }) {
			BankReconcileActionForm form = new BankReconcileActionForm();
			form.setCommand(command);
			form.setBankAccountSK(account);
			form.setTransactionDate("30/06/2026");
			form.setCrdrType("ALL");
			Run run = EfinSupport.run(new BankReconcileAction(), "/bankReconcile", form, EfinSupport.parameters("hdnRejectedBankSK", "," + row));
			assertNull(run.attribute(org.apache.struts.Globals.EXCEPTION_KEY));
		}
		assertEquals("R", EfinSupport.value("select cheque_realised from fin_bank_statement where bank_statement_sk = " + row));
		// After the cancel the session holds no bank statement list at all.
		assertNull(EfinSupport.session().getAttribute("BANKSTATEMENT"));
	}

	/** A bank account with these bank rows and posted book rows ({ cheque number, amount } each); its key. */
	private static String account(String code, String[][] bank, String[][] book) throws Exception {
		// The code names the GL account, the account number, the transaction type and the prefix
		// of every transaction number, such as "BRS-001/<key>".
		String gl = EfinSupport.glAccount(code, "Bank reconcile " + code);
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk) values (" + account
				+ ", '" + code + "', 'Bank reconcile " + code + "', '1', " + gl + ")");
		for (String[] row : bank) {
			// Every bank row is a debit-credit type 1 row dated after the book rows and before the
			// search date used in reconcileAll.
			EfinSupport.execute("insert into fin_bank_statement (bank_statement_sk, bank_account_sk, instrument_number, amount_local, drcr_type, transaction_date, company_id) values (nextval('fin_bank_statement_seq'), "
					+ account + ", '" + row[0] + "', " + row[1] + ", 1, '2026-06-05', '1')");
		}
		// One transaction type serves every book row of the account.
		String type = EfinSupport.value("select nextval('fin_trantypes_seq')");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", '" + code + "', '1', 'Bank reconcile " + code + "')");
		for (String[] row : book) {
			String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
			// Each book row stores its cheque number as instrument_number and its amount both on
			// the transaction and on the bank line below.
			EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, tran_type_sk, amount, company_id, status, posted_flag, instrument_number) values ("
					+ transaction + ", '" + code + "/" + transaction + "', '2026-06-03', " + type + ", " + row[1] + ", '1', 'Posted', 'Y', '" + row[0] + "')");
			EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
					+ transaction + ", " + account + ", " + gl + ", " + row[1] + ", 1, '1')");
		}
		return account;
	}

	/** Searches the account and saves all its bank rows with all its book rows chosen, in the order listed; the amounts of the book rows reconciled. */
	private static String reconcileAll(String account) throws Exception {
		BankReconcileActionForm form = new BankReconcileActionForm();
		form.setCommand("search");
		form.setBankAccountSK(account);
		form.setTransactionDate("30/06/2026");
		form.setCrdrType("ALL");
		EfinSupport.run(new BankReconcileAction(), "/bankReconcile", form, EfinSupport.parameters());
		// Both lists start empty and every key gets a leading comma, the same shape as the
		// hand-built lists in the first test.
		String bank = "", book = "";
		for (Object row : (List) EfinSupport.session().getAttribute("BANKSTATEMENT")) {
			bank += "," + ((BankReconcileActionForm) row).getBankStatementSk();
		}
		java.util.Map<String, String> parameters = EfinSupport.parameters();
		List company = (List) EfinSupport.session().getAttribute("COMPANYSTATEMENT");
		for (int i = 0; i < company.size(); i++) {
			book += "," + ((BankReconcileActionForm) company.get(i)).getTranAccountSk();
			// Row index i gets reconcileDate i, so every chosen book row carries a reconcile date.
			parameters.put("reconcileDate" + i, "05/06/2026");
		}
		parameters.put("hdnCompanyInstrumentSK", book);
		parameters.put("hdnBankInstrumentSK", bank);
		// The search form is reused with only its command changed, so the account, date and type
		// stay as searched.
		form.setCommand("save");
		Run saved = EfinSupport.run(new BankReconcileAction(), "/bankReconcile", form, parameters);
		assertNull(saved.attribute(org.apache.struts.Globals.EXCEPTION_KEY));
		// The amounts are joined in ascending order, so the result does not hang on row order;
		// string_agg gives NULL when no row was reconciled.
		return EfinSupport.value("select string_agg(t.amount::text, ',' order by t.amount) from fin_transactions t join fin_tran_accounts a on a.transaction_sk = t.transaction_sk where a.bank_account_sk = "
				+ account + " and t.reconcile_date is not null");
	}

	/** Two book rows of one cheque whose amounts make the bank row's (100.10 + 200.20 = 300.30) are both reconciled. */
	@Test
	public void twoBookRowsThatMakeTheBankAmountAreReconciled() throws Exception {
		// One bank row of 300.30 against book rows of 100.10 and 200.20 on the same cheque: 100.10
		// + 200.20 = 300.30, so both come back reconciled.
		String account = account("BRS-001", new String[][] { { "710001", "300.30" } }, new String[][] { { "710001", "100.10" }, { "710001", "200.20" } });
		assertEquals("100.10,200.20", reconcileAll(account));
	}

	/** A chosen book row of a cheque the bank has not shown leaves the other cheque's rows reconciled. */
	@Test
	public void aBookRowTheBankHasNotShownLeavesTheOthersReconciled() throws Exception {
		// The book row of 50 is on cheque 729999, which has no bank row, so only 100 and 200 come
		// back, and 100 + 200 equals the bank row's 300.
		String account = account("BRS-002", new String[][] { { "720002", "300" } }, new String[][] { { "729999", "50" }, { "720002", "100" }, { "720002", "200" } });
		assertEquals("100,200", reconcileAll(account));
	}
}
