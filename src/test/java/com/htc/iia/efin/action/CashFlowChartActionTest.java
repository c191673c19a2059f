/*
 * Checks the cash-flow chart action and the cash-flow statement report, using transactions
 * inserted straight into the database. The run helper fills a form for one account over the
 * financial year from 01/04/2026 to 31/03/2027. The tests then read the XML the action writes to
 * the response.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.CashFlowChartForm;

/**
 * The cash flow of an account over the financial year: the chart and the months of the grid come
 * back as XML.
 */
public class CashFlowChartActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	/**
	 * Every call uses the same year window and cash type I; only the command and the account key
	 * change. The account text must parse as a long.
	 */
	private Run run(String command, String account) throws Exception {
		CashFlowChartForm form = new CashFlowChartForm();
		form.setHdnAccountCodeSK(Long.valueOf(account));
		form.setCmbYear("2026");
		form.setLowerYear("2026");
		form.setStartDate("01/04/2026");
		form.setEndDate("31/03/2027");
		form.setCashType("I");
		return EfinSupport.run(new CashFlowChartAction(), "/cashFlowChart", form, EfinSupport.parameters("Cmd", command, "ControlTypeSK", "2"));
	}

	@Test
	public void aPostedReceiptShowsInItsMonth() throws Exception {
		String gl = EfinSupport.glAccount("CFC-BANK", "Cash flow test bank");
		// The transaction key is drawn from the sequence first so that the header row and its
		// account line can share it.
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, posted_flag, company_id) values ("
				+ transaction + ", 'CFC/1', '2026-06-10', 'Y', '1')");
		// This is a posted debit line of 1234 dated 10 June 2026, inside the window, so the chart
		// is expected to show it as June's inflow with no outflow.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + gl + ", 1234, 1, '1')");

		String chart = run("Find", gl).out.toString();
		assertTrue(chart, chart.contains("<month>Jun</month><year>2026</year><inflow>1234</inflow><outflow>0</outflow>"));
		// The closing balance is formatted with a thousands separator and two decimals, and the
		// expected text includes the leading space.
		assertTrue(chart, chart.contains("<closingBalance> 1,234.00</closingBalance>"));
		String grid = run("FindGrid", gl).out.toString();
		assertTrue(grid, grid.contains("Jun"));
	}

	@Test
	public void theCashFlowStatementShowsTheMonthsOfTheYear() throws Exception {
		String gl = EfinSupport.glAccount("CFS-BANK", "Cash flow statement test bank");
		String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, posted_flag, company_id) values ("
				+ transaction + ", 'CFS/1', '2026-09-15', 'Y', '1')");
		// This credit line is stored as -432 with drcr_type -1, and the statement is expected to
		// print it as 432.00.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
				+ transaction + ", " + gl + ", -432, -1, '1')");
		// Report 439 is run for this account over the years 2026 to 2027, and its months run from
		// Apr 2026 to Mar 2027.
		String report = EfinSupport.report("439", "hdnAccountCodeSK", gl, "txtAccountCode", "CFS-BANK", "lowerYear", "2026", "upperYear", "2027", "periodSk1", "1");
		assertTrue(report, report.contains("Cash Flow Statement"));
		assertTrue(report, report.contains("Apr 2026"));
		assertTrue(report, report.contains("Mar 2027"));
		assertTrue(report, report.contains("432.00"));
	}
}
