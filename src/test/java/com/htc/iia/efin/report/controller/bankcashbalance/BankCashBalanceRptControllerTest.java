package com.htc.iia.efin.report.controller.bankcashbalance;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.report.logic.ReportsLogic;

/**
 * The bank and cash balance of an account in today's period: its balance is the opening balance and
 * what was posted in the period (a period not yet closed keeps a cumulative of 0).
 */
public class BankCashBalanceRptControllerTest {

	@Test
	public void theBalanceIsTheOpeningAndThePostedAmountOfThePeriod() throws Exception {
		EfinSupport.session();
		String bank = EfinSupport.glAccount("BCB-BANK", "Balance Bank");
		String period = ReportsLogic.getPeriodSK("1", "Y", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
		EfinSupport.execute("insert into fin_balances (balance_sk, gl_account_sk, period_sk, opening_balance, current_balance, cumulative, company_id) values (nextval('fin_balances_seq'), "
				+ bank + ", " + period + ", 500, 1500, 0, '1')");

		String text = EfinReports.pdfText(256, "bankcashSK", bank);
		assertTrue(text, text.contains("BCB-BANK Balance Bank 500.00 1,500.00 2,000.00"));
	}
}
