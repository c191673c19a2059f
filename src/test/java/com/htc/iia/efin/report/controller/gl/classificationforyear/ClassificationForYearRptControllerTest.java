/*
 * Checks the six-month classification report (267) for the second half of the financial year. One
 * GL account gets two posted expense lines: 812 in November 2032 and 190 in May 2032. Only the
 * November one may appear in the October–March report of 2032–2033.
 */
package com.htc.iia.efin.report.controller.gl.classificationforyear;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;

/**
 * The classification of expenditure for the second half of a financial year: an expense posted in
 * November shows under its account and month, one posted in May does not.
 */
public class ClassificationForYearRptControllerTest {

	@Test
	public void theSecondHalfYearShowsItsMonthsOnly() throws Exception {
		EfinSupport.session();
		String gl = EfinSupport.glAccount("CLS-EXP", "Classification test expense");
		// Each row is number, date and amount. November 2032 lies inside October 2032 – March
		// 2033, and May 2032 lies outside it.
		for (String[] posting : new String[][] { { "CLS/1", "2032-11-12", "812" }, { "CLS/2", "2032-05-12", "190" } }) {
			String transaction = EfinSupport.value("select nextval('fin_transactions_seq')");
			EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, transaction_date, posted_flag, ap_ar_type, company_id) values ("
					+ transaction + ", '" + posting[0] + "', '" + posting[1] + "', 'Y', 'P', '1')");
			EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, amount_local, drcr_type, company_id) values (nextval('fin_tran_accounts_seq'), "
					+ transaction + ", " + gl + ", " + posting[2] + ", 1, '1')");
		}
		// cmbSixMonthsFor "2" picks the second half, as the heading checked next shows, and
		// cmbClassificationType "M" asks for a monthly breakdown.
		String report = EfinSupport.report("267", "cmbYearText", "2032", "cmbClassificationType", "M", "cmbSixMonthsFor", "2", "cmbApArType", "E");
		assertTrue(report, report.contains("Six Months Classification October - March of 2032 - 2033"));
		assertTrue(report, report.contains("CLS-EXP"));
		assertTrue(report, report.contains("Nov 2032"));
		assertTrue(report, report.contains("812.00"));
		// The May posting must be left out of the October–March period.
		assertFalse(report, report.contains("May 2032"));
	}
}
