package com.htc.iia.efin.gl.co.transaction.inquiry.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.gl.vo.TransactionInquiryVO;

/**
 * Transaction inquiry: a journal voucher opens with its header and amount.
 */
public class TransactionInquiryActionTest {

	@Test
	public void aTransactionOpens() throws Exception {
		EfinSupport.session();
		String type = EfinSupport.value("select nextval('fin_trantypes_seq') + 883000");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'JVINQ', '1', 'Journal inquiry test')");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 883000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, exchange_rate, status, tran_type_sk, description) values ("
				+ tran + ", 'JV-INQ-1', '1', 1, now(), 310, 1, 'Open', " + type + ", 'Inquiry voucher')");
		Run run = EfinSupport.run(new TransactionInquiryAction(), "/transactionInquiry", null, EfinSupport.parameters("tranSk", tran));
		assertEquals("Success", run.forwardName());
		TransactionInquiryVO vo = (TransactionInquiryVO) run.attribute("vo");
		assertEquals("JV-INQ-1", vo.getTransactionNumber());
		assertEquals("JVINQ", vo.getTransactionType());
		assertEquals(310.0, vo.getAmount(), 0.001);
	}
}
