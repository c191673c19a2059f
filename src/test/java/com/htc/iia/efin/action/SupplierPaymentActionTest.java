/*
 * Tests the supplier payment action. It looks up a supplier's open invoices, opens an existing
 * payment for editing, pays a posted invoice, and changes a part payment. Invoices and payments
 * are inserted straight into fin_transactions and fin_tran_accounts, and each test first runs the
 * home action with moduleSK 1. The action is driven by its Cmd parameter. Results are checked in
 * request attributes, in the SettlementIB it exposes, and by queries on the payment transaction. A
 * payment's link back to its invoice is read from fin_tran_dependencies.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.persistence.sql.QueryManager;

/**
 * Supplier payment: a supplier's open invoices are looked up for the current period, and for all
 * open periods.
 */
public class SupplierPaymentActionTest {

	@Test
	public void aSuppliersInvoicesAreLookedUp() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		Run find = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "Find", "SupplierSK", "66012", "companyID", "1"));
		assertEquals(find.attribute("message") + "", "search", find.forwardName());
		assertEquals("66012", find.attribute("SupplierSK"));
		// CurrentPeriod holds a quoted list of period states ready for the query, only 'CO' for
		// Find.
		assertEquals("'CO'", find.attribute("CurrentPeriod").toString());

		Run all = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "AllInvoices", "SupplierSK", "66012", "companyID", "1"));
		// AllInvoices widens the list to 'CO','PC'.
		assertEquals("'CO','PC'", all.attribute("CurrentPeriod").toString());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("SupplierSK", "66012");
		params.put("CompanyID", "1");
		params.put("CurrentPeriod", all.attribute("CurrentPeriod"));
		// The query is run with the same parameters the page would pass; supplier 66012 has no
		// invoices, so the list is empty.
		assertEquals(0, QueryManager.executeQuery("EfinSupplierInvoiceListSQL", params).size());
	}

	@Test
	public void aPaymentOfAnInvoiceIsOpened() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String creditor = EfinSupport.glAccount("SP-CRED", "Creditors Test");
		String bank = EfinSupport.glAccount("SP-BANK", "Payment Bank");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 898000");
		// The inserted row stands for a payment of 1200 by document CHQ-3301.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, document_number, document_date, amount, status, description) values ("
				+ tran + ", 'SP-OPEN-1', '1', 1, now(), 'CHQ-3301', to_date('01/12/2026', 'dd/mm/yyyy'), 1200, 'Created', 'Part payment')");
		// The payment's lines are a creditor debit and a bank credit, the bank line marked
		// BANK/CASH; the opened payment reports SP-BANK, the GL code of that bank line.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_name, usage_description) values (nextval('fin_tran_accounts_seq') + 898000, "
				+ tran + ", " + creditor + ", 1, 1200, 'Paper Supplier', null), (nextval('fin_tran_accounts_seq') + 898000, " + tran + ", " + bank + ", -1, 1200, 'Paper Supplier', 'BANK/CASH')");
		// hdnInvoiceTransactionSK here carries the payment's key, which SearchPayments loads into
		// SupplierPaymentSettlementVO and forwards to editpayment.
		Run open = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "SearchPayments", "hdnInvoiceTransactionSK", tran, "SupplierSK", "66013", "companyID", "1"));
		assertEquals(open.attribute("message") + "", "editpayment", open.forwardName());
		com.htc.iia.efin.ib.SettlementIB payment = (com.htc.iia.efin.ib.SettlementIB) open.attribute("SupplierPaymentSettlementVO");
		assertEquals("CHQ-3301", payment.getDocumentNBR());
		// compareTo ignores scale, so 1200 and 1200.00 both pass.
		assertEquals(0, new java.math.BigDecimal("1200").compareTo(payment.getSettlementAmount()));
		assertEquals("SP-BANK", payment.getGlAccountCode());
	}

	@Test
	public void payingAnInvoiceLeavesAPaymentVoucherLinkedToIt() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		// The invoice is posted in the lowest period marked CO for company 1, so such a period
		// must exist.
		EfinSupport.approvals("SP");
		String creditor = EfinSupport.glAccount("SPP-CRED", "Creditors");
		String stock = EfinSupport.glAccount("SPP-STOCK", "Stock");
		String bank = EfinSupport.glAccount("SPP-BANK", "Bank");
		String invoice = EfinSupport.value("select nextval('fin_transactions_seq') + 897000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, tran_type_sk, company_id, period_sk, transaction_date, document_number, document_date, amount, status, description) values ("
				+ invoice + ", 'SI-PAY-1', (select tran_type_sk from fin_trantypes where code = 'SI' and company_id = '1'), '1', (select period_sk from fin_periods where current_period = 'CO' and company_id = '1' order by period_sk limit 1), now(), 'INV-77', now(), 900, 'Posted', 'Invoice')");
		// The invoice is balanced: a stock debit of 900, and a creditor credit of 900 for party
		// 66077, the supplier paying.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_sk, party_name) values (nextval('fin_tran_accounts_seq') + 897000, "
				+ invoice + ", " + stock + ", 1, 900, null, null), (nextval('fin_tran_accounts_seq') + 897000, " + invoice + ", " + creditor + ", -1, 900, '66077', 'Paper Supplier')");
		// One XML row pays the whole 900 of the invoice from the bank GL account by document
		// CHQ-77.
		Run pay = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null, EfinSupport.parameters("Cmd", "save", "SupplierSK", "66077", "companyID", "1",
				"hdnPartyGLAccountSK", creditor, "hdnXMLData", "<ROOT><ROW><TransactionSK>" + invoice + "</TransactionSK><DocumentNBR>CHQ-77</DocumentNBR><DocumentDate>15/12/2026</DocumentDate><InstrumentTypeSK>0</InstrumentTypeSK><BankAccountSK></BankAccountSK><GlAccountSK>"
						+ bank + "</GlAccountSK><PayTo>Paper Supplier</PayTo><Memo>paid</Memo><SettlementAmount>900</SettlementAmount><PaymentAmount>900</PaymentAmount></ROW></ROOT>"));
		assertEquals("Label.TransactionCompleted", pay.attribute("message"));
		// The new payment is found through the dependency row that references the invoice.
		String payment = EfinSupport.value("select transaction_sk from fin_tran_dependencies where transaction_sk_reference = " + invoice);
		assertEquals("SP", EfinSupport.value("select tt.code from fin_transactions t join fin_trantypes tt on tt.tran_type_sk = t.tran_type_sk where t.transaction_sk = " + payment));
		// Reads the debit total and the credit on the bank account as one string; a payment with
		// no bank credit would read "900 0" through coalesce.
		assertEquals("900 900", EfinSupport.value("select sum(amount_local) filter (where drcr_type = 1) || ' ' || coalesce(sum(amount_local) filter (where drcr_type = -1 and gl_account_sk = " + bank + "), 0) from fin_tran_accounts where transaction_sk = " + payment));
	}

	@Test
	public void aPaymentOpenedFromItsInvoiceIsChangedAndSaved() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.approvals("SP");
		String creditor = EfinSupport.glAccount("SPE-CRED", "Creditors");
		String stock = EfinSupport.glAccount("SPE-STOCK", "Stock");
		String bank = EfinSupport.glAccount("SPE-BANK", "Bank");
		String invoice = EfinSupport.value("select nextval('fin_transactions_seq') + 896000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, tran_type_sk, company_id, period_sk, transaction_date, document_number, document_date, amount, status, description) values ("
				+ invoice + ", 'SI-EDIT-1', (select tran_type_sk from fin_trantypes where code = 'SI' and company_id = '1'), '1', (select period_sk from fin_periods where current_period = 'CO' and company_id = '1' order by period_sk limit 1), now(), 'INV-88', now(), 500, 'Posted', 'Invoice')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_sk, party_name) values (nextval('fin_tran_accounts_seq') + 896000, "
				+ invoice + ", " + stock + ", 1, 500, null, null), (nextval('fin_tran_accounts_seq') + 896000, " + invoice + ", " + creditor + ", -1, 500, '66088', 'Pen Supplier')");
		// The first save pays 200 of the 500 invoice, which leaves a payment to change below.
		EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null, EfinSupport.parameters("Cmd", "save", "SupplierSK", "66088", "companyID", "1",
				"hdnPartyGLAccountSK", creditor, "hdnXMLData", "<ROOT><ROW><TransactionSK>" + invoice + "</TransactionSK><DocumentNBR>CASH-88</DocumentNBR><DocumentDate>16/12/2026</DocumentDate><InstrumentTypeSK>0</InstrumentTypeSK><BankAccountSK></BankAccountSK><GlAccountSK>"
						+ bank + "</GlAccountSK><PayTo>Pen Supplier</PayTo><Memo>part</Memo><SettlementAmount>200</SettlementAmount><PaymentAmount>200</PaymentAmount></ROW></ROOT>"));
		String payment = EfinSupport.value("select transaction_sk from fin_tran_dependencies where transaction_sk_reference = " + invoice);
		// the page's link to the payment (its invoice's creditor account with it) and the edit form as the page fills it
		com.htc.iia.efin.ib.SettlementIB found = (com.htc.iia.efin.ib.SettlementIB) EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "SearchPayments", "hdnInvoiceTransactionSK", payment, "hdnTransactionSK", invoice, "hdnInvoiceAmount", "500",
						"hdnPartyGLAccountSK", creditor, "SupplierSK", "66088", "companyID", "1")).attribute("SupplierPaymentSettlementVO");
		// The form fields are copied from the opened payment, and only the memo and the amount
		// change, to "changed" and 300.
		Run save = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null, EfinSupport.parameters("Cmd", "SavePayments", "SupplierSK", "66088", "companyID", "1",
				"hdnPartyGLAccountSK", creditor, "hdnInvoiceTransactionSK", payment, "hdnTransactionSK", invoice, "hdnInvoiceAmount", "500",
				"hdnDocumentNO", found.getDocumentNBR(), "hdnDocumentDate", found.getDocumentDate(), "hdnStatus", found.getStatus(),
				"hdnInstrumentTypeSK", String.valueOf(found.getInstrumentTypeSK()), "hdnInvPayBankAccountSK", "", "hdnInvPayGLAccountSK", String.valueOf(found.getGlAccountSK()),
				"txtInvPayPayTo", found.getPartyName(), "txtInvPayMemo", "changed", "txtInvPayAmount", "300", "txtInvAmount", "300", "txtInvTaxAmount", ""));
		assertEquals("Label.TransactionCompleted", save.attribute("message"));
		// The payment header amount, its dependency amount and its credit line must all read 300,
		// and the memo must have become the description.
		assertEquals("300 300 300 changed", EfinSupport.value("select t.amount || ' ' || (select d.amount_local from fin_tran_dependencies d where d.transaction_sk = t.transaction_sk) || ' ' || (select a.amount_local from fin_tran_accounts a where a.transaction_sk = t.transaction_sk and a.drcr_type = -1) || ' ' || t.description from fin_transactions t where t.transaction_sk = " + payment));
	}
}
