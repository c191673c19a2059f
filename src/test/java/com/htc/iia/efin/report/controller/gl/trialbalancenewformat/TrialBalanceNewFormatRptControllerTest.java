/*
 * Checks the detailed trial balance PDF against rows that each test writes for itself. Each test
 * opens a session and finds the root TB structure. It then hangs a two-level group chain under
 * that root, ties GL accounts to the groups, posts one transaction on them and reads back the text
 * of report 435. The new groups copy the root's structure type, so they join the tree the report
 * walks.
 */
package com.htc.iia.efin.report.controller.gl.trialbalancenewformat;

import static org.junit.Assert.assertEquals;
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
		// The root of the trial balance tree is the TB row with no parent, and both new groups
		// hang below it.
		String root = EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'TB' and report_structure_ref_sk is null");
		String type = EfinSupport.value("select report_structure_type_sk from fin_report_structures where report_structure_sk = " + root);
		String group = EfinSupport.value("select nextval('fin_report_structures_seq') + 894000");
		String sub = EfinSupport.value("select nextval('fin_report_structures_seq') + 894000");
		// One insert writes both rows. The group sits under the root at level 1 and is not a leaf.
		// The sub sits under the group at level 2 and is marked as a leaf, so the sub is the node
		// that carries the account.
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, report_structure_ref_sk, report_structure_type_sk, code, description, level_number, sequence_number, leaf_indicator, status, company_id) values ("
				+ group + ", " + root + ", " + type + ", 'TBD-ASSETS', 'Detailed Assets', 1, 1, 'false', 'A', '1'), (" + sub + ", " + group + ", " + type
				+ ", 'TBD-CASH', 'Detailed Cash Group', 2, 1, 'true', 'A', '1')");
		String account = EfinSupport.glAccount("TBD-CASHAC", "Detailed Cash Account");
		// Linking the account to the sub rather than the group is what puts it under Detailed Cash
		// Group in the report.
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, report_structure_sk, gl_account_sk) values (nextval('fin_gl_report_structures_seq') + 894000, "
				+ sub + ", " + account + ")");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 894000");
		// A posted transaction (flag Y) in period 1 of company 1, dated inside the year the report
		// request names.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'JV-TBD-1', '1', 1, 'Y', to_date('03/08/2026', 'dd/mm/yyyy'), 4100)");
		// The single account line, drcr_type 1 for 4100, is the amount the report must print as
		// 4,100.00.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 894000, "
				+ tran + ", " + account + ", 1, 4100)");

		// Each assertion uses the returned text as its message, so a failure prints the whole
		// report.
		String text = EfinReports.pdfText(435, "hdnCmbYear", "2026 - 2027", "rdSelectValue", "Detailed");
		assertTrue(text, text.contains("Trial Balance"));
		assertTrue(text, text.contains("Detailed Cash Group"));
		assertTrue(text, text.contains("Detailed Cash Account"));
		assertTrue(text, text.contains("4,100.00"));
	}

	/**
	 * The detailed trial balance of a month: a group that names its two accounts and also their GL type
	 * lists each account once, and its sub-group follows with its own account.
	 */
	@Test
	public void eachAccountOfAGroupShowsOnceInTheMonth() throws Exception {
		EfinSupport.session();
		String root = EfinSupport.value("select report_structure_sk from fin_report_structures where code = 'TB' and report_structure_ref_sk is null");
		String type = EfinSupport.value("select report_structure_type_sk from fin_report_structures where report_structure_sk = " + root);
		String group = EfinSupport.value("select nextval('fin_report_structures_seq') + 894000");
		String sub = EfinSupport.value("select nextval('fin_report_structures_seq') + 894000");
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, report_structure_ref_sk, report_structure_type_sk, code, description, level_number, sequence_number, leaf_indicator, status, company_id) values ("
				+ group + ", " + root + ", " + type + ", 'TBM-GROUP', 'Monthly Group', 1, 2, 'false', 'A', '1'), (" + sub + ", " + group + ", " + type
				+ ", 'TBM-SUB', 'Monthly Sub Group', 2, 1, 'true', 'A', '1')");
		String glType = EfinSupport.value("select nextval('fin_gl_types_seq') + 894000");
		// A level 1 type with parent reference 0, active in company 1.
		EfinSupport.execute("insert into fin_gl_types (gl_type_sk, code, description, account_type, gl_type_sk_ref, level_number, status, company_id) values ("
				+ glType + ", 'TBM', 'Monthly Type', 'A', 0, 1, 'A', '1')");
		String alpha = EfinSupport.glAccount("TBM-ALPHA", "Monthly Alpha");
		String beta = EfinSupport.glAccount("TBM-BETA", "Monthly Beta");
		// Both accounts get the new type after glAccount makes them, so the group's type row below
		// matches alpha and beta a second time.
		EfinSupport.execute("update fin_gl_accounts set gl_type_sk = " + glType + " where gl_account_sk in (" + alpha + ", " + beta + ")");
		// The group names alpha and beta directly and also names glType with a null account, while
		// the sub names beta alone. Alpha thus reaches the group twice; beta reaches the group
		// twice and the sub once.
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, report_structure_sk, gl_account_sk, gl_type_sk) values (nextval('fin_gl_report_structures_seq') + 894000, "
				+ group + ", " + alpha + ", null), (nextval('fin_gl_report_structures_seq') + 894000, " + group + ", " + beta + ", null), (nextval('fin_gl_report_structures_seq') + 894000, "
				+ group + ", null, " + glType + "), (nextval('fin_gl_report_structures_seq') + 894000, " + sub + ", " + beta + ", null)");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 894000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'JV-TBM-1', '1', 1, 'Y', to_date('05/09/2026', 'dd/mm/yyyy'), 700)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 894000, "
				+ tran + ", " + alpha + ", 1, 700), (nextval('fin_tran_accounts_seq') + 894000, " + tran + ", " + beta + ", -1, 700)");

		// The month parameter narrows the chosen year to the month the transaction falls in.
		String text = EfinReports.pdfText(435, "hdnCmbYear", "2026 - 2027", "cmbMonth", "09/September", "rdSelectValue", "Detailed");
		assertTrue(text, text.contains("Monthly Sub Group"));
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of matches. For example, 'xAyA' split on 'A' gives x, y and an empty tail, and 3
		// - 1 = 2. Alpha must appear once despite its two links to the group.
		assertEquals(text, 1, text.split("Monthly Alpha", -1).length - 1);
		// Beta appears twice: once under the group, with its duplicate from the type row dropped,
		// and once under the sub.
		assertEquals(text, 2, text.split("Monthly Beta", -1).length - 1);
	}
}
