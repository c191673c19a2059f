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
		BalanceSheetTFForm form = new BalanceSheetTFForm();
		form.setCmbYear("2026");
		form.setFinancialYear("2026");
		form.setFieldstation(Long.valueOf(0));
		form.setAccountType("A");
		form.setDrcrType("1");
		form.setHdnSiteDescription("");
		Run open = EfinSupport.run(new BalanceSheetTFAction(), "/balanceSheetTF", form, EfinSupport.parameters("Cmd", "openPopup"));
		assertTrue(open.forwardName(), "success".equals(open.forwardName()));
		Run groups = EfinSupport.run(new BalanceSheetTFAction(), "/balanceSheetTF", form, EfinSupport.parameters("Cmd", "FindGroup", "ControlType", "2"));
		String xml = groups.out.toString();
		assertTrue(xml, xml.contains("Particulars") && xml.trim().endsWith("</rows>"));
	}

	@Test
	public void theBalanceSheetByAccountShowsAnAccountsBalance() throws Exception {
		String gl = EfinSupport.glAccount("BSR-CASH", "Balance sheet report test cash");
		EfinSupport.execute("insert into fin_balances (balance_sk, gl_account_sk, period_sk, opening_balance, current_balance, company_id) values (nextval('fin_balances_seq'), "
				+ gl + ", 1, 100, 2468, '1')");
		String report = EfinSupport.report("247", "periodSk", "1", "lowerYear", "2026", "closedFlag", "N");
		assertTrue(report, report.contains("Balance Sheet"));
		assertTrue(report, report.contains("BSR-CASH"));
		assertTrue(report, report.contains("2,468.00"));
	}
}
