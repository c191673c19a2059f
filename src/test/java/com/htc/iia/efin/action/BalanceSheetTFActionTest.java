/*
 * Runs BalanceSheetTFAction with a filled BalanceSheetTFForm and reads the XML it writes to the
 * response, and also renders a balance-sheet report through EfinSupport.report. Each test inserts
 * the GL accounts, balances, structure groups and posted lines it needs. It then looks for its own
 * names and amounts, formatted with grouping and two decimals, in the output.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.BalanceSheetTFForm;

/**
 * The balance sheet analysis: the screen opens, the main groups of the year come back as XML.
 */
public class BalanceSheetTFActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void theGroupsComeBack() throws Exception {
		// The same form serves both runs below: year 2026, field station 0, account type A, drcr
		// type 1.
		BalanceSheetTFForm form = new BalanceSheetTFForm();
		form.setCmbYear("2026");
		form.setFinancialYear("2026");
		form.setFieldstation(Long.valueOf(0));
		form.setAccountType("A");
		form.setDrcrType("1");
		form.setHdnSiteDescription("");
		// openPopup must forward to success before the groups are asked for.
		Run open = EfinSupport.run(new BalanceSheetTFAction(), "/balanceSheetTF", form, EfinSupport.parameters("Cmd", "openPopup"));
		assertTrue(open.forwardName(), "success".equals(open.forwardName()));
		Run groups = EfinSupport.run(new BalanceSheetTFAction(), "/balanceSheetTF", form, EfinSupport.parameters("Cmd", "FindGroup", "ControlType", "2"));
		String xml = groups.out.toString();
		// Particulars must appear and the text must end in </rows>, so the XML has to be written
		// out completely.
		assertTrue(xml, xml.contains("Particulars") && xml.trim().endsWith("</rows>"));
	}

	@Test
	public void theBalanceSheetByAccountShowsAnAccountsBalance() throws Exception {
		String gl = EfinSupport.glAccount("BSR-CASH", "Balance sheet report test cash");
		// Current balance 2468 on period 1 is expected in report 247 as 2,468.00.
		EfinSupport.execute("insert into fin_balances (balance_sk, gl_account_sk, period_sk, opening_balance, current_balance, company_id) values (nextval('fin_balances_seq'), "
				+ gl + ", 1, 100, 2468, '1')");
		// Report 247 is run for period 1 of year 2026, with closedFlag N.
		String report = EfinSupport.report("247", "periodSk", "1", "lowerYear", "2026", "closedFlag", "N");
		assertTrue(report, report.contains("Balance Sheet"));
		assertTrue(report, report.contains("BSR-CASH"));
		assertTrue(report, report.contains("2,468.00"));
	}

	/** An ASSET group of the balance sheet structure with a posted line comes back with its amount, for the period the view posts. */
	@Test
	public void anAssetGroupComesBackWithItsAmount() throws Exception {
		String gl = EfinSupport.glAccount("BSG-CASH", "Balance sheet group cash");
		String group = EfinSupport.value("select nextval('fin_report_structures_seq') + 918000");
		// The group sits at level 1 under structure 2, with control type ASSET and status A.
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, code, description, level_number, report_structure_ref_sk, report_structure_type_sk, group_control_type, status, company_id) values ("
				+ group + ", 'BSG', 'Petty cash group', 1, 2, 2, 'ASSET', 'A', '1')");
		// Linking the GL to the group is what lets the posted line below count toward the group.
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, gl_account_sk, report_structure_sk, company_id) values (nextval('fin_gl_report_structures_seq') + 918000, " + gl + ", " + group + ", '1')");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 918000");
		// A posted transaction of 4321 in period 1, dated 05/12/2026, whose line below is on the
		// group's GL.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, posted_flag, ap_ar_type) values ("
				+ tran + ", 'GR-BSG-1', '1', 1, to_date('05/12/2026', 'dd/mm/yyyy'), 4321, 'Posted', 'Y', 'R')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 918000, " + tran + ", " + gl + ", 1, 4321)");
		BalanceSheetTFForm form = new BalanceSheetTFForm();
		// The year is written as the view posts it, with a leading 1, then a comma, then the year
		// label.
		form.setCmbYear("1,2026 - 2027");
		form.setFinancialYear("2026 - 2027");
		form.setFieldstation(Long.valueOf(0));
		// The account type is left empty here, unlike the A used in the first test.
		form.setAccountType("");
		form.setDrcrType("1");
		form.setHdnSiteDescription("");
		// This run asks with ControlType 1, where the first test used 2.
		String xml = EfinSupport.run(new BalanceSheetTFAction(), "/balanceSheetTF", form, EfinSupport.parameters("Cmd", "FindGroup", "ControlType", "1")).out.toString();
		assertTrue(xml, xml.contains("Petty cash group") && xml.contains("4,321.00"));
	}
}
