/*
 * Covers two fund reports, each fed by hand-made postings. The CPF receipts and payments report
 * (245) reads a four-level report structure built under the root BS structure. It must show the
 * group's description with the amount credited to the account linked to that group. The inter fund
 * transfer slip (110) must list a voucher that moves money between accounts whose remarks are 'P'
 * and 'G'.
 */
package com.htc.iia.efin.report.controller.gl.fundaccounts;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The fund accounts: the CPF receipts and payments (245) show a subscription posted to the account of a
 * group under the fund's receipts (RPECPF, RP_ECPF_RECEIPT) under its head with its amount; the inter fund
 * transfer slip (110) of a month lists a voucher that debits an account of the plan fund (group P) and
 * credits one of the general fund (group G) with both accounts and its amount.
 */
public class FundAccountsRptControllerTest {

	@Test
	public void aSubscriptionShowsUnderTheFundsReceipts() throws Exception {
		EfinSupport.session();
		// The parent of the new structure is the BS node that has no parent of its own.
		String root = EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'BS' and report_structure_ref_sk is null");
		// Four keys are taken, each the sequence's next value plus 876000, one for each level of
		// the structure.
		String fund = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		String receipt = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		String head = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		String group = EfinSupport.value("select nextval('fin_report_structures_seq') + 876000");
		// Builds fund → receipt → head → group at levels 1 to 4. Only the group is a leaf, and
		// only the group is linked to a GL account. The fund and receipt codes are the ones the
		// class comment names for the CPF receipts.
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, report_structure_ref_sk, report_structure_type_sk, code, description, level_number, sequence_number, leaf_indicator, status, company_id) values ("
				+ fund + ", " + root + ", 2, 'RPECPF', 'CPF', 1, 1, 'false', 'A', '1'), (" + receipt + ", " + fund + ", 2, 'RP_ECPF_RECEIPT', 'Receipts', 2, 1, 'false', 'A', '1'), ("
				+ head + ", " + receipt + ", 2, 'RPC-SUBS', 'Subscriptions', 3, 1, 'false', 'A', '1'), (" + group + ", " + head + ", 2, 'RPC-SUBG', 'Members subscriptions', 4, 1, 'true', 'A', '1')");
		String bank = EfinSupport.glAccount("RPC-BANK", "CPF Bank");
		String subscriptions = EfinSupport.glAccount("RPC-SUB", "CPF Subscriptions");
		// The subscriptions account gets account type 'L'; the bank account keeps its default.
		EfinSupport.execute("update fin_gl_accounts set account_type = 'L' where gl_account_sk = " + subscriptions);
		// Links the leaf group to the subscriptions account, so the report can place that
		// account's amount under "Members subscriptions".
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, report_structure_sk, gl_account_sk) values (nextval('fin_gl_report_structures_seq') + 876000, "
				+ group + ", " + subscriptions + ")");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 876000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'RV-RPC-1', '1', 1, 'Y', to_date('11/05/2026', 'dd/mm/yyyy'), 6400)");
		// A balanced voucher: the bank is debited 6400 (drcr_type 1) and subscriptions credited
		// 6400 (drcr_type -1).
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 876000, "
				+ tran + ", " + bank + ", 1, 6400), (nextval('fin_tran_accounts_seq') + 876000, " + tran + ", " + subscriptions + ", -1, 6400)");

		// accType "CPF" selects the fund. periodSk and lowerYear cover the voucher date
		// 11/05/2026.
		String text = EfinReports.pdfText(245, "periodSk", "1", "lowerYear", "2026", "accType", "CPF");
		assertTrue(text, text.contains("Subscriptions"));
		// The leaf group's description with 6400 formatted as 6,400.00.
		assertTrue(text, text.contains("Members subscriptions 6,400.00"));
	}

	@Test
	public void aTransferBetweenFundsIsListed() throws Exception {
		EfinSupport.session();
		String general = EfinSupport.glAccount("IFT-GEN", "General fund bank");
		String plan = EfinSupport.glAccount("IFT-PLAN", "Plan fund bank");
		// Remarks hold the fund group letter: 'G' for the general fund account, 'P' for the plan
		// fund account.
		EfinSupport.execute("update fin_gl_accounts set remarks = 'G' where gl_account_sk = " + general);
		EfinSupport.execute("update fin_gl_accounts set remarks = 'P' where gl_account_sk = " + plan);
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 876000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'JV-IFT-1', '1', 1, 'Y', to_date('17/07/2026', 'dd/mm/yyyy'), 2750)");
		// The plan account is debited and the general account credited, 2750 each.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 876000, "
				+ tran + ", " + plan + ", 1, 2750), (nextval('fin_tran_accounts_seq') + 876000, " + tran + ", " + general + ", -1, 2750)");

		// The month is given as "Jul/07". The from and to group letters are G and P, the two
		// groups of the voucher's accounts.
		String text = EfinReports.pdfText(110, "cmbYear", "2026", "cmbMonth", "Jul/07", "cmbGLTypeFrom", "G", "cmbGLTypeTo", "P");
		// The row reads number, date, debited account code, credited account code, then the amount
		// twice.
		assertTrue(text, text.contains("JV-IFT-1 17/07/2026 IFT-PLAN IFT-GEN 2,750.00 2,750.00"));
	}
}
