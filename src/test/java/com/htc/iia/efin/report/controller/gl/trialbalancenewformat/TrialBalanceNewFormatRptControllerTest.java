package com.htc.iia.efin.report.controller.gl.trialbalancenewformat;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The detailed trial balance of the year: a GL account of a group of the trial balance structure
 * shows under its group with the year's debit.
 */
public class TrialBalanceNewFormatRptControllerTest {

	@Test
	public void anAccountShowsUnderItsGroup() throws Exception {
		EfinSupport.session();
		String root = EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'TB' and report_structure_ref_sk is null");
		String type = EfinSupport.value("select report_structure_type_sk from fin_report_structures where report_structure_sk = " + root);
		String group = EfinSupport.value("select nextval('fin_report_structures_seq') + 894000");
		String sub = EfinSupport.value("select nextval('fin_report_structures_seq') + 894000");
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, report_structure_ref_sk, report_structure_type_sk, code, description, level_number, sequence_number, leaf_indicator, status, company_id) values ("
				+ group + ", " + root + ", " + type + ", 'TBD-ASSETS', 'Detailed Assets', 1, 1, 'false', 'A', '1'), (" + sub + ", " + group + ", " + type
				+ ", 'TBD-CASH', 'Detailed Cash Group', 2, 1, 'true', 'A', '1')");
		String account = EfinSupport.glAccount("TBD-CASHAC", "Detailed Cash Account");
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, report_structure_sk, gl_account_sk) values (nextval('fin_gl_report_structures_seq') + 894000, "
				+ sub + ", " + account + ")");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 894000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'JV-TBD-1', '1', 1, 'Y', to_date('03/08/2026', 'dd/mm/yyyy'), 4100)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 894000, "
				+ tran + ", " + account + ", 1, 4100)");

		String text = EfinReports.pdfText(435, "hdnCmbYear", "2026 - 2027", "rdSelectValue", "Detailed");
		assertTrue(text, text.contains("Trial Balance"));
		assertTrue(text, text.contains("Detailed Cash Group"));
		assertTrue(text, text.contains("Detailed Cash Account"));
		assertTrue(text, text.contains("4,100.00"));
	}
}
