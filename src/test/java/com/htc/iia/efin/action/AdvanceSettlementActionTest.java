/*
 * Runs AdvanceSettlementAction through EfinSupport against the database, with each test inserting
 * its own advance transaction and account line by SQL and then posting request parameters. The
 * first test searches the advance twice: with hdnIsSettled NO it reads the details bean, and after
 * an expense is linked to the advance in fin_tran_dependencies, with YES it reads the settled
 * expenses from the session. The two save tests post a one-row XML grid of expenses. They check
 * the stored expense line and, when an amount is returned, the receipt voucher that depends on the
 * advance. GL accounts and transaction keys are created fresh in each test, from sequences.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.ib.AdvanceSettlementIB;

/**
 * Advance settlement: an employee's advance is found with its details, and once settled with the
 * expenses that settled it.
 */
public class AdvanceSettlementActionTest {

	/**
	 * Runs before every test; the value EfinSupport.session() returns is not used here.
	 */
	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void anAdvanceAndItsSettlementAreFound() throws Exception {
		// The expense GL code AST-EXP is asserted later as column 1 of the settled expense row.
		String advanceGL = EfinSupport.glAccount("AST-ADV", "Advance settlement test advances");
		String expenseGL = EfinSupport.glAccount("AST-EXP", "Advance settlement test travel");
		// The key is taken from the sequence first so the same value can go into both inserts and
		// into the transactionSK parameter.
		String advance = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, description, amount, company_id, status) values ("
				+ advance + ", 'AST/1', '2026-05-02', 'Tour advance', 1500, '1', 'Approved')");
		// The party 77 and the advance GL on this line are what the search names through
		// EmployeeSK and PartyGLAccountSK.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, party_sk, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ advance + ", " + advanceGL + ", 1500, 1, '77', '1')");

		// With hdnIsSettled NO the action is expected to put the advance's details in the request
		// attribute advancedetails.
		Run search = EfinSupport.run(new AdvanceSettlementAction(), "/advanceSettlement", null, EfinSupport.parameters("Cmd", "Search", "transactionSK", advance,
				"EmployeeSK", "77", "PartyGLAccountSK", advanceGL, "hdnIsSettled", "NO"));
		// Any failure is expected in cancelError, so null here means the search raised none.
		assertNull(search.attribute("cancelError"));
		assertEquals("Search", search.forwardName());
		AdvanceSettlementIB details = (AdvanceSettlementIB) search.attribute("advancedetails");
		assertEquals("AST/1", details.getVoucherNo());
		assertEquals("Tour advance", details.getMemo());
		assertEquals(advanceGL, details.getGlAccountSK());

		// The expense is 1200 against the 1500 advance, so the advance is only partly settled by
		// it.
		String expense = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, amount, company_id, status) values ("
				+ expense + ", 'AST/2', '2026-05-20', 1200, '1', 'Approved')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ expense + ", " + expenseGL + ", 1200, 1, '1')");
		// This row ties the expense (transaction_sk) to the advance (transaction_sk_reference);
		// the settled search finds the expense only through this link.
		EfinSupport.execute("insert into fin_tran_dependencies (transaction_dependency_sk, transaction_sk, transaction_sk_reference, amount_local, company_id) values (nextval('fin_tran_dependencies_seq'), "
				+ expense + ", " + advance + ", 1200, '1')");
		// Same request as above except hdnIsSettled YES, whose results are read from the session
		// rather than the request.
		Run settled = EfinSupport.run(new AdvanceSettlementAction(), "/advanceSettlement", null, EfinSupport.parameters("Cmd", "Search", "transactionSK", advance,
				"EmployeeSK", "77", "PartyGLAccountSK", advanceGL, "hdnIsSettled", "YES"));
		assertNull(settled.attribute("cancelError"));
		// queryResult is a raw list of rows, each itself a list, which is why every read needs a
		// cast.
		List expenses = (List) EfinSupport.session().getAttribute("queryResult");
		assertEquals(1, expenses.size());
		// String.valueOf is used because the key column may come back as a number while expense is
		// a String.
		assertEquals(expense, String.valueOf(((List) expenses.get(0)).get(0)));
		assertEquals("AST-EXP", ((List) expenses.get(0)).get(1));
	}

	/** An expense against an advance is saved as its view posts it after Search (department, GL head and sub-ledger 0). */
	@Test
	public void anExpenseIsSaved() throws Exception {
		// The home action runs with moduleSK 1 before the approvals call for AS, and both come
		// before the save; the receipt test repeats them and adds R.
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.approvals("AS");
		String advanceGL = EfinSupport.glAccount("ASS-ADV", "Advance settlement save advances");
		String expenseGL = EfinSupport.glAccount("ASS-EXP", "Advance settlement save taxi");
		// The 917000 offset puts this test's keys in their own range, and the line insert uses the
		// same offset; the receipt test uses 918000.
		String advance = EfinSupport.value("select nextval('fin_transactions_seq') + 917000");
		// Unlike the search test, this advance is Posted, with a document date and period_sk 1.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, document_date, description, amount, company_id, status, period_sk) values ("
				+ advance + ", 'ASS/1', '2026-12-01', '2026-12-01', 'Taxi advance', 900, '1', 'Posted', 1)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, party_sk, company_id) values (nextval('fin_tran_accounts_seq') + 917000, "
				+ advance + ", " + advanceGL + ", 900, 1, '78', '1')");
		// Department, GL head and sub-ledger are all 0 and the project is empty. hdnXMLData
		// carries one grid row in Create mode for 400 on the expense GL, with dates as dd/MM/yyyy.
		Run save = EfinSupport.run(new AdvanceSettlementAction(), "/advanceSettlement", null, EfinSupport.parameters("Cmd", "Save", "transactionSK", advance, "EmployeeSK", "78",
				"hiddenPartySK", "78", "PartyGLAccountSK", advanceGL, "hdnIsSettled", "NO", "orgSk", "0", "glHeadSk", "0", "projectSk", "", "hdnSubledgerSK", "0", "hdnTranDate", "14/12/2026",
				"hdntransactionType", "R", "hdnXMLData", "<ROOT><ROW><GLCode>ASS-EXP</GLCode><Description>Taxi</Description><Transaction_date>14/12/2026</Transaction_date><Amount>400</Amount><GlAccountSK>"
						+ expenseGL + "</GlAccountSK><Mode>Create</Mode></ROW></ROOT>"));
		// The cancelError text is the assertion message, so a failed save shows why it failed.
		assertEquals(String.valueOf(save.attribute("cancelError")), "Transaction completed successfully.", save.attribute("success"));
		// Exactly one line on the fresh expense GL shows that the grid row was stored once.
		assertEquals("1", EfinSupport.value("select count(*) from fin_tran_accounts where gl_account_sk = " + expenseGL));
	}

	/** The difference returned, chosen as a Receipt on the page (R), is a receipt voucher of type R. */
	@Test
	public void theAmountReturnedIsAReceipt() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.approvals("AS");
		EfinSupport.approvals("R");
		String advanceGL = EfinSupport.glAccount("ASR-ADV", "Advance settlement receipt advances");
		String expenseGL = EfinSupport.glAccount("ASR-EXP", "Advance settlement receipt taxi");
		// The cash GL goes in as hdnglSK, next to the returned amount of 200 in hdnNewAmount.
		String cashGL = EfinSupport.glAccount("ASR-CASH", "Advance settlement receipt cash");
		String advance = EfinSupport.value("select nextval('fin_transactions_seq') + 918000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, document_date, description, amount, company_id, status, period_sk) values ("
				+ advance + ", 'ASR/1', '2026-12-01', '2026-12-01', 'Taxi advance', 900, '1', 'Posted', 1)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, party_sk, company_id) values (nextval('fin_tran_accounts_seq') + 918000, "
				+ advance + ", " + advanceGL + ", 900, 1, '78', '1')");
		// hdntransactionType R chooses a receipt for the returned amount. The instrument type is 0
		// and the bank account is empty, while the grid books 300 of expense.
		Run save = EfinSupport.run(new AdvanceSettlementAction(), "/advanceSettlement", null, EfinSupport.parameters("Cmd", "Save", "transactionSK", advance, "EmployeeSK", "78",
				"hiddenPartySK", "78", "PartyGLAccountSK", advanceGL, "hdnIsSettled", "NO", "orgSk", "0", "glHeadSk", "0", "projectSk", "", "hdnSubledgerSK", "0", "hdnTranDate", "14/12/2026",
				"cmbInstrumentTypeSK", "0", "hdntransactionType", "R", "hdnNewAmount", "200", "hdnMemo", "returned", "hdnglSK", cashGL, "hdnBankAccountSK", "",
				"hdnXMLData", "<ROOT><ROW><GLCode>ASR-EXP</GLCode><Description>Taxi</Description><Transaction_date>14/12/2026</Transaction_date><Amount>300</Amount><GlAccountSK>"
						+ expenseGL + "</GlAccountSK><Mode>Create</Mode></ROW></ROOT>"));
		assertEquals(String.valueOf(save.attribute("cancelError")), "Transaction completed successfully.", save.attribute("success"));
		// The query joins ap_ar_type to the type code of the 200 transaction that depends on the
		// advance. substring(1) drops that first character so only the type code R is compared.
		assertEquals("R", EfinSupport.value("select t.ap_ar_type || tt.code from fin_transactions t join fin_trantypes tt on tt.tran_type_sk = t.tran_type_sk join fin_tran_dependencies d on d.transaction_sk = t.transaction_sk"
				+ " where d.transaction_sk_reference = " + advance + " and t.amount = 200").substring(1));
	}
}
