/*
 * Follows one cheque through BankDepositAction, from finding it to printing its slip. The setup
 * makes a bank, an account with a deposit-slip book from 7001 to 7099, a transaction type, and an
 * approved receipt of 980 with a bank line and a party line. Find hands back a SQL condition in
 * dynamicQuery, Save deposits the selected line, Print marks the slip printed and logs it, and
 * report 88 renders the slip. The steps must run in this order, since Print and the report use the
 * deposit that Save created.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * A cheque received into a bank account is found among the receipts not yet deposited, deposited
 * on the next slip of the account's deposit book, and the slip is printed.
 */
public class BankDepositActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	private Run run(String... parameters) throws Exception {
		return EfinSupport.run(new BankDepositAction(), "/bankDeposit", null, EfinSupport.parameters(parameters));
	}

	@Test
	public void aReceiptIsDepositedAndItsSlipPrinted() throws Exception {
		String gl = EfinSupport.glAccount("BDT-BANK", "Bank deposit test bank");
		String bank = EfinSupport.bank("BDTB");
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq')");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, name, company_id, gl_account_sk, party_sk) values ("
				+ account + ", 'BDT-001', 'Bank deposit test', '1', " + gl + ", '" + bank + "')");
		// The slip book has status A, instrument type 1, and numbers from 7001 to 7099 with the
		// last set to 7001; Save is expected to use slip 7001.
		EfinSupport.execute("insert into fin_instrument_print_def (instrument_print_def_sk, bank_account_sk, company_id, instrument_nbr_from, instrument_nbr_last, instrument_nbr_to, instrument_type_sk, sequence_number, status) values (nextval('fin_instrument_print_def_seq'), "
				+ account + ", '1', '7001', '7001', '7099', 1, 1, 'A')");
		String type = EfinSupport.value("select nextval('fin_trantypes_seq')");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'BDT', '1', 'Bank deposit test receipt')");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		// The receipt is Approved with cheque number 123456, and bank_deposited is left unset
		// here.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, tran_type_sk, amount, company_id, status, instrument_number) values ("
				+ transaction + ", 'BDT/1', '2026-07-01', " + type + ", 980, '1', 'Approved', '123456')");
		String line = EfinSupport.value("select nextval('fin_tran_accounts_seq')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, bank_account_sk, gl_account_sk, amount_local, drcr_type, company_id) values ("
				+ line + ", " + transaction + ", " + account + ", " + gl + ", 980, 1, '1')");
		// The line with no account carries the drawee bank and Customer A, the same party that
		// Save sends as selectedParty.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, amount_local, drcr_type, company_id, drawee_bank, party_name) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", -980, -1, '1', 'Drawee Bank', 'Customer A')");

		Run find = run("Cmd", "Find", "companyID", "1", "bankAccountSK", account, "txtBankAccountNo", "BDT-001");
		assertEquals("Search", find.forwardName());
		// dynamicQuery uses the aliases trans and tran_acc, so it is run inside the same join on
		// drcr_type 1 lines and must match exactly the one receipt.
		String criteria = String.valueOf(find.attribute("dynamicQuery"));
		assertEquals("1", EfinSupport.value("select count(*) from fin_transactions trans join fin_tran_accounts tran_acc on tran_acc.transaction_sk = trans.transaction_sk and tran_acc.drcr_type = 1 where "
				+ criteria));

		// The Save names the transaction, its bank line, the party and 980.00, and uses instrument
		// type 1 to match the slip book.
		Run save = run("Cmd", "Save", "companyID", "1", "bankAccountSK", account, "instrumentTypeSK", "1", "selectedTranSK", transaction,
				"selectedTranAccountSk", line, "selectedParty", "Customer A", "selectedAmount", "980.00", "txtBankAccountNo", "BDT-001", "txtBankName", "Bank BDTB");
		// MessageValue is also the assertion message, so a failed save shows its error.
		assertNull(save.attribute("MessageValue") + "", save.attribute("MessageValue"));
		assertEquals("Save", save.forwardName());
		assertEquals("Label.TransactionCompleted", save.attribute("Message"));
		// Save stores the new deposit's key on the selected line, which is how the test reaches
		// the deposit row.
		String deposit = EfinSupport.value("select bank_deposit_sk from fin_tran_accounts where tran_account_sk = " + line);
		assertEquals("7001", EfinSupport.value("select deposit_slip_number from fin_bank_deposits where bank_deposit_sk = " + deposit));
		assertEquals("Y", EfinSupport.value("select bank_deposited from fin_transactions where transaction_sk = " + transaction));

		// Print works from the same bank line, with status A.
		Run print = run("Cmd", "Print", "companyID", "1", "bankAccountSK", account, "selectedTranAccountSk", line, "status", "A");
		assertEquals("Print", print.forwardName());
		assertEquals("Y", EfinSupport.value("select deposit_slip from fin_bank_deposits where bank_deposit_sk = " + deposit));
		assertEquals("Printed", EfinSupport.value("select status from fin_instrument_print_log where tran_account_sk = " + line));

		// Report 88 is rendered for the deposit, and must show the title, the voucher, the party
		// and 980.00.
		String slip = EfinSupport.report("88", "bankDepositSK", deposit);
		assertTrue(slip, slip.contains("Bank Deposit Slip"));
		assertTrue(slip, slip.contains("BDT/1"));
		assertTrue(slip, slip.contains("Customer A"));
		assertTrue(slip, slip.contains("980.00"));
	}
}
