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
		assertEquals("'CO'", find.attribute("CurrentPeriod").toString());

		Run all = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "AllInvoices", "SupplierSK", "66012", "companyID", "1"));
		assertEquals("'CO','PC'", all.attribute("CurrentPeriod").toString());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("SupplierSK", "66012");
		params.put("CompanyID", "1");
		params.put("CurrentPeriod", all.attribute("CurrentPeriod"));
		assertEquals(0, QueryManager.executeQuery("EfinSupplierInvoiceListSQL", params).size());
	}

	@Test
	public void aPaymentOfAnInvoiceIsOpened() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String creditor = EfinSupport.glAccount("SP-CRED", "Creditors Test");
		String bank = EfinSupport.glAccount("SP-BANK", "Payment Bank");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 898000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, document_number, document_date, amount, status, description) values ("
				+ tran + ", 'SP-OPEN-1', '1', 1, now(), 'CHQ-3301', to_date('01/12/2026', 'dd/mm/yyyy'), 1200, 'Created', 'Part payment')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local, party_name, usage_description) values (nextval('fin_tran_accounts_seq') + 898000, "
				+ tran + ", " + creditor + ", 1, 1200, 'Paper Supplier', null), (nextval('fin_tran_accounts_seq') + 898000, " + tran + ", " + bank + ", -1, 1200, 'Paper Supplier', 'BANK/CASH')");
		Run open = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "SearchPayments", "hdnInvoiceTransactionSK", tran, "SupplierSK", "66013", "companyID", "1"));
		assertEquals(open.attribute("message") + "", "editpayment", open.forwardName());
		com.htc.iia.efin.ib.SettlementIB payment = (com.htc.iia.efin.ib.SettlementIB) open.attribute("SupplierPaymentSettlementVO");
		assertEquals("CHQ-3301", payment.getDocumentNBR());
		assertEquals(0, new java.math.BigDecimal("1200").compareTo(payment.getSettlementAmount()));
		assertEquals("SP-BANK", payment.getGlAccountCode());
	}
}
