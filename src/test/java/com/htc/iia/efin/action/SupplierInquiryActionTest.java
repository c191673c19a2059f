/*
 * Tests the supplier inquiry action's aging. A posted supplier invoice dated forty days ago is
 * inserted. The SupplierDetails command must then return four aging buckets, with the invoice's
 * 750 in the second one. The AllInvoices command must forward to its own view.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.ib.AgingBucketIB;

/**
 * Supplier inquiry: a supplier's posted invoice of forty days ago shows in the second aging bucket
 * (31 to 60 days) of the current period.
 */
public class SupplierInquiryActionTest {

	@Test
	public void anInvoiceShowsInItsAgingBucket() throws Exception {
		EfinSupport.session();
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 880000");
		// Dating the invoice current_date - 40 places it in the 31 to 60 day bucket whatever day
		// the test runs.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, document_date, amount) values ("
				+ tran + ", 'SI-AGING', '1', 1, 'Y', current_date - 40, current_date - 40, 750)");
		// A credit line for party 770011 links the 750 to the supplier the inquiry asks for.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, party_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 880000, "
				+ tran + ", '770011', -1, 750)");

		Run details = EfinSupport.run(new SupplierInquiryAction(), "/supplierInquiry", null,
				EfinSupport.parameters("Cmd", "SupplierDetails", "SupplierSK", "770011", "companyID", "1", "SupplierName", "Aging Supplier"));
		assertEquals("Search", details.forwardName());
		ArrayList<?> aging = new ArrayList<Object>((java.util.Collection<?>) details.attribute("Aging"));
		// Four buckets come back; the first holds nothing, since the only invoice is 40 days old.
		assertEquals(4, aging.size());
		assertEquals(0.0, ((AgingBucketIB) aging.get(0)).getBalance(), 0.001);
		assertEquals("31 - 60 days", ((AgingBucketIB) aging.get(1)).getPrintHeader());
		assertEquals(750.0, ((AgingBucketIB) aging.get(1)).getBalance(), 0.001);

		Run all = EfinSupport.run(new SupplierInquiryAction(), "/supplierInquiry", null,
				EfinSupport.parameters("Cmd", "AllInvoices", "SupplierSK", "770011", "companyID", "1"));
		assertEquals("AllInvoices", all.forwardName());
	}
}
