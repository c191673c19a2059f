/*
 * Tests the supplier advance action. Init opens a new advance for a chosen supplier, Find loads an
 * advance inserted directly into the tables, and Save stores an advance paid from a bank account.
 * Each test first runs the home action with moduleSK 1. Init and Find results are read from the
 * form the action filled. The save case checks that the bank line of the stored transaction
 * carries the bank account key.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.SupplierAdvanceForm;

/**
 * Supplier advance: a new advance opens dated today for the supplier chosen.
 */
public class SupplierAdvanceActionTest {

	@Test
	public void aNewAdvanceOpensForTheSupplier() throws Exception {
		// The home action with module 1 prepares the session the advance action runs in.
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		SupplierAdvanceForm form = new SupplierAdvanceForm();
		form.setPartySK("5501");
		form.setPartyName("Advance Supplier");
		form.setAmount("900");
		Run init = EfinSupport.run(new SupplierAdvanceAction(), "/supplierAdvance", form, EfinSupport.parameters("Command", "Init"));
		// The message attribute is the failure text, so a failed init shows why.
		assertEquals(init.attribute("message") + "", "success", init.forwardName());
		// Init keeps the supplier fields already on the form and adds a transaction date.
		assertEquals("5501", form.getPartySK());
		assertEquals("Advance Supplier", form.getPartyName());
		assertNotNull(form.getTransactionDate());
	}

	@Test
	public void anAdvanceIsOpened() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String type = EfinSupport.value("select nextval('fin_trantypes_seq') + 899000");
		// A transaction type of its own (code SAT9) is made for the inserted advance.
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'SAT9', '1', 'Supplier advance test')");
		String creditor = EfinSupport.glAccount("SA-CRED", "Advance Creditors");
		String cash = EfinSupport.glAccount("SA-CASH", "Advance Cash");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 899000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, document_number, document_date, amount, exchange_rate, status, tran_type_sk, ap_ar_type, currency_sk, instrument_type_sk, description) values ("
				+ tran + ", 'SA-OPEN-1', '1', 1, now(), 'PO-77', to_date('20/11/2026', 'dd/mm/yyyy'), 5000, 1, 'Created', " + type + ", 'P', 1, 3, 'Advance for paper')");
		// Two lines of 5000 each balance the advance: a debit to the creditor account for party
		// 5502 and a credit to cash with no party.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_sk, party_name) values (nextval('fin_tran_accounts_seq') + 899000, "
				+ tran + ", " + creditor + ", 1, 5000, '5502', 'Paper Mills'), (nextval('fin_tran_accounts_seq') + 899000, " + tran + ", " + cash + ", -1, 5000, null, null)");
		SupplierAdvanceForm form = new SupplierAdvanceForm();
		form.setTransactionSK(tran);
		// Find reads only the transaction key from the form and fills the rest of it.
		Run find = EfinSupport.run(new SupplierAdvanceAction(), "/supplierAdvance", form, EfinSupport.parameters("Command", "Find"));
		assertEquals(find.attribute("message") + "", "success", find.forwardName());
		assertEquals("SA-OPEN-1", form.getTransactionNumber());
		assertEquals("PO-77", form.getPoNumber());
		assertEquals("Advance for paper", form.getDescription());
	}

	/** An advance paid from a bank account, as its view posts it (the bank account's GL as cashAccountSK), is saved balanced. */
	@Test
	public void anAdvanceFromABankAccountIsSavedWithItsBankLine() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.approvals("SA");
		String creditor = EfinSupport.glAccount("SAB-CRED", "Bank advance creditors");
		String bank = EfinSupport.glAccount("SAB-BANK", "Bank advance bank");
		String account = EfinSupport.value("select nextval('fin_bank_accounts_seq') + 916000");
		// The bank account points at the bank GL account, and that same GL key is posted as
		// cashAccountSK below.
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, company_id, gl_account_sk, name) values (" + account + ", '916', '1', " + bank + ", 'Current')");
		SupplierAdvanceForm form = new SupplierAdvanceForm();
		form.setTransactionTypeSK(EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'SA'"));
		form.setTransactionDate("14/12/2026");
		form.setPartySK("5503");
		form.setPartyName("Bank Paid Supplier");
		form.setPartyAccountSK(creditor);
		form.setPoNumber("PO-916");
		form.setPoDate("10/12/2026");
		form.setInstrumentTypeSK("1");
		form.setBankAccountSK(account);
		form.setCashAccountSK(bank);
		form.setCurrencySK("1");
		form.setExchangeRate("1");
		form.setAmount("1500");
		form.setDescription("Advance by cheque");
		Run save = EfinSupport.run(new SupplierAdvanceAction(), "/supplierAdvance", form, EfinSupport.parameters("Command", "Save"));
		assertEquals("Transaction completed successfully.", save.attribute("message"));
		// The saved transaction is found by its description, which this test alone uses.
		String tran = EfinSupport.value("select transaction_sk from fin_transactions where description = 'Advance by cheque'");
		// The line on the bank GL account must carry the bank account key chosen on the form.
		assertEquals(account, EfinSupport.value("select bank_account_sk from fin_tran_accounts where transaction_sk = " + tran + " and gl_account_sk = " + bank));
	}
}
