/*
 * Checks the proforma register (172) of a sponsored project, both through the report and through
 * its PDF generator directly. Two tests insert a project row and render the register by hand. The
 * first posts a voucher directly; the second saves one through the voucher screen's action and
 * then marks it posted. The last two call ProformaRegisterPDFGenerator twice: first with no
 * per-account totals, then with totals. The second register's receipts total must hold only its
 * own amount.
 */
package com.htc.iia.efin.report.controller.gl.proformaregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.efin.EfinReports;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.action.EfinHomeAction;
import com.htc.iia.efin.action.VoucherProcessingAction;
import com.htc.iia.efin.form.VoucherProcessingForm;
import com.htc.iia.test.Host;

/**
 * The proforma register of a sponsored project: the project's expenditure of the year shows under
 * the project, with its tenure.
 */
public class ProformaRegisterRptControllerTest {

	@Test
	public void aProjectsExpenditureShows() throws Exception {
		EfinSupport.session();
		// The key is one past 890000 plus the largest project key, or 890001 when the table is
		// empty.
		String project = EfinSupport.value("select coalesce(max(project_sk), 0) + 890001 from projects");
		// The tenure runs 01/04/2026 to 30/06/2027.
		EfinSupport.execute("insert into projects (project_sk, project_id, description, project_amount, estimated_start_date, estimated_end_date) values ("
				+ project + ", 'PRJ-PF-1', 'Solar Study', 500000, to_date('01/04/2026', 'dd/mm/yyyy'), to_date('30/06/2027', 'dd/mm/yyyy'))");
		String travel = EfinSupport.glAccount("PF-TRAVEL", "Project Travel");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4 where gl_account_sk = " + travel);
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 890000");
		// project_sk is given as a quoted string.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, posted_flag, transaction_date, amount, project_sk) values ("
				+ tran + ", 'PV-PF-1', '1', 1, 'Y', to_date('11/11/2026', 'dd/mm/yyyy'), 6400, '" + project + "')");
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 890000, "
				+ tran + ", " + travel + ", 1, 6400)");

		// cmbYear "1" with the label "2026 - 2027", which covers the voucher date 11/11/2026.
		String text = EfinReports.pdfText(172, "hdnProjectSK", project, "cmbYear", "1", "Year", "2026 - 2027");
		assertTrue(text, text.contains("Proforma Register"));
		assertTrue(text, text.contains("PRJ-PF-1 - Solar Study"));
		// From 01/04/2026 to 30/06/2027 is 1 year, 2 months and 29 days. The expected text keeps
		// only whole years and months, with two spaces before "&".
		assertTrue(text, text.contains("1 Year  & 2 Months"));
		// The row holds number, account code and description, and 6400 as 6,400.00.
		assertTrue(text, text.contains("PV-PF-1 PF-TRAVEL - Project Travel 6,400.00"));
	}

	/**
	 * A voucher saved on its screen with the project key the page posts (hdnProjectSK) is listed in the
	 * project's register once posted; before it the register names the project with no lines.
	 */
	@Test
	public void aVoucherSavedForTheProjectIsListed() throws Exception {
		// The voucher page must post a field named hdnProjectSK, the same name the form setter
		// below fills.
		assertTrue(new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/efin/voucherProcessing.jsp").toPath()), "UTF-8").contains("name=\"hdnProjectSK\""));
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.approvals("JV");
		String project = EfinSupport.value("select coalesce(max(project_sk), 0) + 890001 from projects");
		EfinSupport.execute("insert into projects (project_sk, project_id, description, project_amount, estimated_start_date, estimated_end_date) values ("
				+ project + ", 'PRJ-PF-2', 'Wind Study', 200000, to_date('01/04/2026', 'dd/mm/yyyy'), to_date('31/03/2027', 'dd/mm/yyyy'))");
		// Before any voucher, the register names the project and reports no records.
		String text = EfinReports.pdfText(172, "hdnProjectSK", project, "cmbYear", "1", "Year", "2026");
		assertTrue(text, text.contains("PRJ-PF-2 - Wind Study") && text.contains("No records found."));

		String travel = EfinSupport.glAccount("PF-WIND", "Wind Travel");
		EfinSupport.execute("update fin_gl_accounts set gl_control_type_sk = 4 where gl_account_sk = " + travel);
		String bank = EfinSupport.glAccount("PF-BANK", "Project Bank");
		// The form sets what the voucher screen would post. Transaction key "0" is a new JV under
		// the general ap/ar type 'G', for company 1 in currency 1 at rate 1.
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		form.setHdnArApType("G");
		form.setHdnTranType("JV");
		form.setHdnTransactionSK("0");
		form.setTransactionType(EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JV'"));
		form.setTxtTransactionDate("11/12/2026");
		form.setTxtDocumentNumber("DOC-PF-2");
		form.setTxtDocumentDate("11/12/2026");
		form.setHdnAmount("6400");
		form.setTxtDescription("Wind site visit");
		form.setHdnCurrencySK("1");
		form.setHdnExchangeRate("1");
		form.setHdnCompanyID("1");
		form.setHdnInstrumentType("0");
		form.setDocNumberFlag("N");
		// The project key is the value the register is later asked for.
		form.setHdnProjectSK(project);
		// Two Create rows, balanced: the travel account debited 6400 and the bank credited 6400.
		form.setHdnTranAccountXML("<ROOT><ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + travel + "</gLAccountSK><drcrType>1</drcrType><debit>6400</debit><credit>0</credit><amountLocal>6400</amountLocal><description></description><mode>Create</mode></ROW>"
				+ "<ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + bank + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>6400</credit><amountLocal>6400</amountLocal><description></description><mode>Create</mode></ROW></ROOT>");
		// Runs the action's processVoucher method with Command "save".
		Run save = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form, EfinSupport.parameters("method", "processVoucher", "Command", "save"));
		// The message attribute is shown on failure and must be the success text.
		assertEquals(String.valueOf(save.attribute("message")), "Transaction completed successfully.", save.attribute("message"));
		// The saved voucher is marked posted in the database, found by its description, because
		// the register lists posted vouchers.
		EfinSupport.execute("update fin_transactions set status = 'Posted', posted_flag = 'Y' where description = 'Wind site visit'");
		// The number is read back by project, since the save assigns it and the test does not set
		// it.
		String number = EfinSupport.value("select transaction_number from fin_transactions where project_sk = '" + project + "'");

		text = EfinReports.pdfText(172, "hdnProjectSK", project, "cmbYear", "1", "Year", "2026");
		// The row is date, assigned number, account, then the amount 6400 as 6,400.00.
		assertTrue(text, text.contains("11/12/2026 " + number + " PF-WIND - Wind Travel 6,400.00"));
	}

	/**
	 * Each register totals its own rows: a register that stopped partway (no totals per account given)
	 * leaves nothing in the total of the next one.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	public void aRegisterTotalsOnlyItsOwnRows() throws Exception {
		// The receipts header maps key R1 to "Grant" and has receipt type "I". The same header is
		// used for both calls.
		ProformaRegisterHeaderDTO receipts = new ProformaRegisterHeaderDTO();
		java.util.HashMap accounts = new java.util.HashMap();
		accounts.put("R1", "Grant");
		receipts.setReceiptGLAccounts(accounts);
		receipts.setAccountReceiptType("I");
		ProformaRegisterProjectDetailsDTO project = new ProformaRegisterProjectDetailsDTO();
		project.setProjectStartDate("01/04/2026");
		ProformaRegisterDTO row = new ProformaRegisterDTO();
		row.setReceiptAmount("700");
		row.setReceiptProjectKey("R1");
		java.util.ArrayList rows = new java.util.ArrayList(java.util.Arrays.asList(row));
		// The first register gets no totals lists, and its output is discarded. The row it reads
		// holds 700.
		new ProformaRegisterPDFGenerator().generateReport(new java.util.HashMap(), rows, receipts, new ProformaRegisterHeaderDTO(), 7, project, null, null);
		// The same row object is changed to 50 before the second call.
		row.setReceiptAmount("50");
		// One totals entry of amount, type and key: "50", "I", "R1", matching the header's type
		// and key.
		java.util.ArrayList totals = new java.util.ArrayList(java.util.Arrays.asList(new java.util.ArrayList(java.util.Arrays.asList("50", "I", "R1"))));
		// A new generator instance makes the second register.
		byte[] pdf = new ProformaRegisterPDFGenerator().generateReport(new java.util.HashMap(), rows, receipts, new ProformaRegisterHeaderDTO(), 7, project, totals, new java.util.ArrayList()).toByteArray();
		// Reads the text of page 1 of the PDF bytes with the com.lowagie parser.
		String text = new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader(pdf)).getTextFromPage(1);
		// The total must be 50.00 alone, not 750.00, which would include the 700 of the first
		// register.
		assertTrue(text, text.contains("Total Receipts(Rs)  50.00 "));
	}

	/**
	 * A generator that made a register which stopped partway (no totals per account given) totals only
	 * the rows of the next register it makes.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	public void aGeneratorTotalsOnlyItsNextRegistersRowsAfterOneStopped() throws Exception {
		ProformaRegisterHeaderDTO receipts = new ProformaRegisterHeaderDTO();
		java.util.HashMap accounts = new java.util.HashMap();
		accounts.put("R1", "Grant");
		receipts.setReceiptGLAccounts(accounts);
		receipts.setAccountReceiptType("I");
		ProformaRegisterProjectDetailsDTO project = new ProformaRegisterProjectDetailsDTO();
		project.setProjectStartDate("01/04/2026");
		ProformaRegisterDTO row = new ProformaRegisterDTO();
		row.setReceiptAmount("700");
		row.setReceiptProjectKey("R1");
		java.util.ArrayList rows = new java.util.ArrayList(java.util.Arrays.asList(row));
		// Unlike the test above, one generator instance makes both registers. Any value left from
		// the first call would show in the second total.
		ProformaRegisterPDFGenerator generator = new ProformaRegisterPDFGenerator();
		generator.generateReport(new java.util.HashMap(), rows, receipts, new ProformaRegisterHeaderDTO(), 7, project, null, null);
		row.setReceiptAmount("50");
		java.util.ArrayList totals = new java.util.ArrayList(java.util.Arrays.asList(new java.util.ArrayList(java.util.Arrays.asList("50", "I", "R1"))));
		byte[] pdf = generator.generateReport(new java.util.HashMap(), rows, receipts, new ProformaRegisterHeaderDTO(), 7, project, totals, new java.util.ArrayList()).toByteArray();
		String text = new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader(pdf)).getTextFromPage(1);
		// Expect 50.00, not 700 + 50 = 750.00.
		assertTrue(text, text.contains("Total Receipts(Rs)  50.00 "));
	}
}
