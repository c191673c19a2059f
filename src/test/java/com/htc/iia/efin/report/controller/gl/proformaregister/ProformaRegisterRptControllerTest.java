package com.htc.iia.efin.report.controller.gl.proformaregister;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;

/**
 * The proforma register of a sponsored project: the project's expenditure of the year shows under
 * the project, with its tenure.
 */
public class ProformaRegisterRptControllerTest {

	@Test
	public void aProjectsExpenditureShows() throws Exception {
		EfinSupport.session();
		String project = EfinSupport.value("select coalesce(max(project_sk), 0) + 890001 from projects");
		EfinSupport.execute("insert into projects (project_sk, project_id, description, project_amount, estimated_start_date, estimated_end_date) values ("
				+ project + ", 'PRJ-PF-1', 'Solar Study', 500000, to_date('01/04/2026', 'dd/mm/yyyy'), to_date('30/06/2027', 'dd/mm/yyyy'))");
		String travel = EfinSupport.glAccount("PF-TRAVEL", "Project Travel");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4 where gl_account_sk = " + travel);
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 890000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount, project_sk) values ("
				+ tran + ", 'PV-PF-1', '1', 1, 'Y', to_date('11/11/2026', 'dd/mm/yyyy'), 6400, '" + project + "')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 890000, "
				+ tran + ", " + travel + ", 1, 6400)");

		String text = EfinReports.pdfText(172, "hdnProjectSK", project, "cmbYear", "1", "Year", "2026 - 2027");
		assertTrue(text, text.contains("Proforma Register"));
		assertTrue(text, text.contains("PRJ-PF-1 - Solar Study"));
		assertTrue(text, text.contains("1 Year  & 2 Months"));
		assertTrue(text, text.contains("PV-PF-1 PF-TRAVEL - Project Travel 6,400.00"));
	}
}
