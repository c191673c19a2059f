/*
 * Tests that the payment inquiry action loads one inserted transaction into its form bean. It
 * checks the number, document, memo and formatted amount, and that the list name is passed back to
 * the page.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.PaymentInquiryFormBean;

/**
 * Payment inquiry: a supplier's transaction opens with its number, document and amount.
 */
public class PaymentInquiryActionTest {

	@Test
	public void aTransactionOpens() throws Exception {
		EfinSupport.session();
		// The offset keeps this key away from rows made elsewhere by the same sequence.
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 881000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, document_number, description, amount, exchange_rate) values ("
				+ tran + ", 'SP-INQ-1', '1', 1, 'Y', now(), 'DOC-77', 'Supplier payment', 1250, 1)");
		Run run = EfinSupport.run(new PaymentInquiryAction(), "/paymentInquiry", new PaymentInquiryFormBean(),
				EfinSupport.parameters("transactionSK", tran, "ListName", "SupplierPayments"));
		assertEquals("success", run.forwardName());
		PaymentInquiryFormBean payment = (PaymentInquiryFormBean) run.attribute("paymentInquiryForm");
		assertEquals("SP-INQ-1", payment.getTransactionNo());
		assertEquals("DOC-77", payment.getDocumentNo());
		assertEquals("Supplier payment", payment.getMemo());
		// 1250 comes back as "1,250.00", with grouping and two decimals; trim drops any padding.
		assertEquals("1,250.00", payment.getLocalAmount().trim());
		assertEquals("SupplierPayments", run.attribute("ListName"));
	}
}
