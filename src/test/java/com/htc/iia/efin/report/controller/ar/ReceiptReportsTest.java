/*
 * Inserts one posted receipt dated 9 December 2026 with two account lines, renders report 65 and
 * report 8 through EfinReports.pdfText, and looks for the receipt in their text. The register is
 * asked for month 12 of 2026. The voucher is asked for the same month with screen type R and the
 * transaction key as the voucher number.
 */
package com.htc.iia.efin.report.controller.ar;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The receipt register (65) and the receipt voucher (8) over a receipt of December 2026, with what their
 * report forms post (the month as its number, the screen type R).
 */
public class ReceiptReportsTest {

	@Test
	public void aReceiptIsInTheRegisterAndItsVoucher() throws Exception {
		EfinSupport.session();
		String cash = EfinSupport.glAccount("RRT-CASH", "Register cash");
		String income = EfinSupport.glAccount("RRT-INC", "Register income");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 919000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, posted_flag, ap_ar_type, description) values ("
				+ tran + ", 'GR-RRT-1', '1', 1, to_date('09/12/2026', 'dd/mm/yyyy'), 812, 'Posted', 'Y', 'R', 'Hall rent')");
		// The two lines carry the same 812 with drcr_type 1 and -1.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 919000, "
				+ tran + ", " + cash + ", 1, 812), (nextval('fin_tran_accounts_seq') + 919001, " + tran + ", " + income + ", -1, 812)");
		String register = EfinReports.pdfText(65, "cmbMonth", "12", "hdnCmbYear", "2026", "periodSK", "1", "hdnCompanyID", "1");
		assertTrue(register, register.contains("GR-RRT-1"));
		// The voucher text must show the description Hall rent as well as the receipt number.
		String voucher = EfinReports.pdfText(8, "cmbMonth", "12", "cmbYear", "2026", "companyID", "1", "hdnScreenType", "R", "hdnVoucherNo", tran);
		assertTrue(voucher, voucher.contains("GR-RRT-1") && voucher.contains("Hall rent"));
	}
}
