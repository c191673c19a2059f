package com.htc.iia.efin.report.controller.gl.balancesheet;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;

/**
 * The balance sheet of a year: the groups of the report structure under current assets and current
 * liabilities show side by side with the balances of the GL accounts mapped to them (an account listed in a
 * group, covered by its GL type and listed by the group above it once).
 */
public class BalanceSheetRptControllerTest {

	private static String head(String code, String description) throws Exception {
		String sk = EfinSupport.value("select report_structure_sk from fin_report_structures where code = '" + code + "'");
		if (sk == null) {
			sk = EfinSupport.value("select nextval('fin_report_structures_seq')");
			// a group of the balance sheet structure (under its root, of its type)
			EfinSupport.execute("insert into fin_report_structures (report_structure_sk, code, description, level_number, sort_order, company_id, status, report_structure_ref_sk, report_structure_type_sk)"
					+ " select " + sk + ", '" + code + "', '" + description + "', 1, 1, '1', 'A', r.report_structure_sk, r.report_structure_type_sk from fin_report_structures r where r.code = 'BS' and r.report_structure_ref_sk is null");
		}
		return sk;
	}

	private static String group(String parent, String code, String description, String account) throws Exception {
		String sk = EfinSupport.value("select nextval('fin_report_structures_seq')");
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, code, description, level_number, report_structure_ref_sk, sort_order, company_id, status) values ("
				+ sk + ", '" + code + "', '" + description + "', 2, " + parent + ", 1, '1', 'A')");
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, report_structure_sk, gl_account_sk, company_id) values (nextval('fin_gl_report_structures_seq'), "
				+ sk + ", " + account + ", '1')");
		return sk;
	}

	@Test
	public void theGroupsOfBothSidesShowWithTheirBalances() throws Exception {
		EfinSupport.session();
		String ca = head("CA", "Current Assets");
		String cl = head("CL", "Current Liabilities");
		for (String[] other : new String[][] { { "FA", "Fixed Assets" }, { "END", "Endowment" }, { "RES", "Reserves" }, { "PS", "Pension" }, { "PF", "Provident Fund" } }) {
			head(other[0], other[1]);
		}
		String bank = EfinSupport.glAccount("BSG-BANK", "Balance sheet test bank");
		String creditors = EfinSupport.glAccount("BSG-CRED", "Balance sheet test creditors");
		String cashAtBank = group(ca, "BSG-CA1", "Test cash at bank", bank);
		// the group also covers its account's GL type, and current assets list it beside their group: the account is still counted once
		EfinSupport.execute("update fin_gl_accounts set gl_type_sk = 9145 where gl_account_sk = " + bank);
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, report_structure_sk, gl_type_sk, company_id) values (nextval('fin_gl_report_structures_seq'), "
				+ cashAtBank + ", 9145, '1'), (nextval('fin_gl_report_structures_seq'), " + ca + ", 9145, '1')");
		group(cl, "BSG-CL1", "Test sundry creditors", creditors);
		EfinSupport.execute("insert into fin_balances (balance_sk, gl_account_sk, period_sk, opening_balance, current_balance, company_id) values (nextval('fin_balances_seq'), "
				+ bank + ", 1, 0, 7531, '1'), (nextval('fin_balances_seq'), " + creditors + ", 1, 0, 2468, '1')");

		String report = EfinSupport.report("145", "periodSk", "1", "lowerYear", "2026");
		assertTrue(report, report.contains("Balance Sheet as at the end of 2026 - 2027"));
		assertTrue(report, report.contains("Test cash at bank"));
		assertTrue(report, report.contains("7,531.00") && !report.contains("15,062.00"));
		assertTrue(report, report.contains("Test sundry creditors"));
		assertTrue(report, report.contains("2,468.00"));
	}
}
