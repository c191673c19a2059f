package com.htc.iia.efin.report.controller.gl.receiptsandpayments;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The CPF receipts and payments (245): a subscription posted to the account of a group under the
 * fund's receipts (RPECPF, RP_ECPF_RECEIPT) shows under its head with its amount.
 */
public class ReceiptsAndPaymentsRptControllerTest {

	@Test
	public void aSubscriptionShowsUnderTheFundsReceipts() throws Exception {
		EfinSupport.session();
		String root = EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'BS' and report_structure_ref_sk is null");
		String fund = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		String receipt = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		String head = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		String group = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, report_structure_ref_sk, report_structure_type_sk, code, description, level_number, sequence_number, leaf_indicator, status, company_id) values ("
				+ fund + ", " + root + ", 2, 'RPECPF', 'CPF', 1, 1, 'false', 'A', '1'), (" + receipt + ", " + fund + ", 2, 'RP_ECPF_RECEIPT', 'Receipts', 2, 1, 'false', 'A', '1'), ("
				+ head + ", " + receipt + ", 2, 'RPC-SUBS', 'Subscriptions', 3, 1, 'false', 'A', '1'), (" + group + ", " + head + ", 2, 'RPC-SUBG', 'Members subscriptions', 4, 1, 'true', 'A', '1')");
		String bank = EfinSupport.glAccount("RPC-BANK", "CPF Bank");
		String subscriptions = EfinSupport.glAccount("RPC-SUB", "CPF Subscriptions");
		EfinSupport.execute("update fin_gl_accounts set account_type = 'L' where gl_account_sk = " + subscriptions);
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, report_structure_sk, gl_account_sk) values (nextval('fin_gl_report_structures_seq') + 876000, "
				+ group + ", " + subscriptions + ")");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 876000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'RV-RPC-1', '1', 1, 'Y', to_date('11/05/2026', 'dd/mm/yyyy'), 6400)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 876000, "
				+ tran + ", " + bank + ", 1, 6400), (nextval('fin_tran_accounts_seq') + 876000, " + tran + ", " + subscriptions + ", -1, 6400)");

		String text = EfinReports.pdfText(245, "periodSk", "1", "lowerYear", "2026", "accType", "CPF");
		assertTrue(text, text.contains("Subscriptions"));
		assertTrue(text, text.contains("Members subscriptions 6,400.00"));
	}
}
