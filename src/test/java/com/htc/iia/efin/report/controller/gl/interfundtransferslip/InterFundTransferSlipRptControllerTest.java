package com.htc.iia.efin.report.controller.gl.interfundtransferslip;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The inter fund transfer slip (110) of a month: a voucher that debits an account of the plan fund
 * (group P) and credits one of the general fund (group G) is listed with both accounts and its amount.
 */
public class InterFundTransferSlipRptControllerTest {

	@Test
	public void aTransferBetweenFundsIsListed() throws Exception {
		EfinSupport.session();
		String general = EfinSupport.glAccount("IFT-GEN", "General fund bank");
		String plan = EfinSupport.glAccount("IFT-PLAN", "Plan fund bank");
		EfinSupport.execute("update fin_gl_accounts set remarks = 'G' where gl_account_sk = " + general);
		EfinSupport.execute("update fin_gl_accounts set remarks = 'P' where gl_account_sk = " + plan);
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 876000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount) values ("
				+ tran + ", 'JV-IFT-1', '1', 1, 'Y', to_date('17/07/2026', 'dd/mm/yyyy'), 2750)");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 876000, "
				+ tran + ", " + plan + ", 1, 2750), (nextval('fin_tran_accounts_seq') + 876000, " + tran + ", " + general + ", -1, 2750)");

		String text = EfinReports.pdfText(110, "cmbYear", "2026", "cmbMonth", "Jul/07", "cmbGLTypeFrom", "G", "cmbGLTypeTo", "P");
		assertTrue(text, text.contains("JV-IFT-1 17/07/2026 IFT-PLAN IFT-GEN 2,750.00 2,750.00"));
	}
}
