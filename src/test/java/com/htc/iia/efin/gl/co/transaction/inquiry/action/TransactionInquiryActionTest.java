/*
 * Opens a transaction through the inquiry action, by its key, after inserting the rows the action
 * reads: a transaction type, the transaction itself and, in the second test, one account line. The
 * first test checks the value object the action leaves under vo. The second posts the
 * fetchDistributionDetails command and checks only the forward it picks.
 */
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
		// Keys are read from the sequences before inserting, because the rows are linked by them:
		// the type key goes into the transaction, and the transaction key goes into the request.
		String type = EfinSupport.value("select nextval('fin_trantypes_seq') + 883000");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'JVINQ', '1', 'Journal inquiry test')");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 883000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, exchange_rate, status, tran_type_sk, description) values ("
				+ tran + ", 'JV-INQ-1', '1', 1, now(), 310, 1, 'Open', " + type + ", 'Inquiry voucher')");
		// The VO must return the number JV-INQ-1, the type code JVINQ reached through
		// tran_type_sk, and the amount 310 to within 0.001.
		Run run = EfinSupport.run(new TransactionInquiryAction(), "/transactionInquiry", null, EfinSupport.parameters("tranSk", tran));
		assertEquals("Success", run.forwardName());
		TransactionInquiryVO vo = (TransactionInquiryVO) run.attribute("vo");
		assertEquals("JV-INQ-1", vo.getTransactionNumber());
		assertEquals("JVINQ", vo.getTransactionType());
		assertEquals(310.0, vo.getAmount(), 0.001);
	}

	@Test
	public void theDistributionOfAnAccountLineOpensOnItsOwnView() throws Exception {
		EfinSupport.session();
		String type = EfinSupport.value("select nextval('fin_trantypes_seq') + 897000");
		EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'JVDIST', '1', 'Distribution test')");
		String account = EfinSupport.glAccount("TI-DIST", "Distributed Charges");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 897000");
		// Unlike the first test, this transaction also sets ap_ar_type G and currency 1.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, tran_type_sk, ap_ar_type, currency_sk) values ("
				+ tran + ", 'JV-DIST-1', '1', 1, now(), 90, 'Created', " + type + ", 'G', 1)");
		String line = EfinSupport.value("select nextval('fin_tran_accounts_seq') + 897000");
		// One account line carries the full 90 of the transaction, and its key is posted below as
		// tranAccountSk.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (" + line + ", " + tran + ", " + account + ", 1, 90)");
		Run run = EfinSupport.run(new TransactionInquiryAction(), "/transactionInquiry", null,
				EfinSupport.parameters("Command", "fetchDistributionDetails", "tranSk", tran, "tranAccountSk", line));
		// The forward name matches the command, so the distribution opens on its own view instead
		// of Success.
		assertEquals("fetchDistributionDetails", run.forwardName());
	}
}
