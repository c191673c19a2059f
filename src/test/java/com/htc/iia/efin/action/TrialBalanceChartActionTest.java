/*
 * Drives TrialBalanceChartAction through EfinSupport.run with a filled TrialBalanceChartForm,
 * choosing the step with the Cmd parameter, and checks the text the action writes to its output
 * rather than a forward. FindGroup lists a year's groups. GLAccDetails lists one group's accounts
 * for a debit or credit choice. TransactionDetail lists one account's vouchers between a start and
 * an end date. The last test seeds its own group, sub-group, account mapping and posted
 * transaction before the action reads them. It also takes the credit value from the view's markup,
 * so what it posts matches what the page sends.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.TrialBalanceChartForm;

/**
 * Trial balance chart: the main groups of the current financial year are listed; a group's accounts in credit
 * and their vouchers for the choice the view posts.
 */
public class TrialBalanceChartActionTest {

	/**
	 * FindGroup answers by writing a rows document straight to the output, so the run leaves no
	 * forward (null). The whole output is the failure message, so a failed check shows what was
	 * written.
	 */
	@Test
	public void theMainGroupsOfTheYearAreListed() throws Exception {
		// Each test here calls EfinSupport.session() before it runs the action.
		EfinSupport.session();
		TrialBalanceChartForm form = new TrialBalanceChartForm();
		// The year is given as the view shows it, a start year and an end year joined by " - ".
		form.setCmbYear("2026 - 2027");
		form.setAccountType("A");
		form.setFieldstation(0L);
		Run group = EfinSupport.run(new TrialBalanceChartAction(), "/trialBalanceChart", form, EfinSupport.parameters("Cmd", "FindGroup"));
		assertNull(group.forward);
		assertTrue(group.out.toString(), group.out.toString().contains("<rows>"));
	}

	/** A group's accounts are listed for February: the month ends on its 28th (29th in a leap year), not its 30th. */
	@Test
	public void aGroupsAccountsAreListedForFebruary() throws Exception {
		EfinSupport.session();
		TrialBalanceChartForm form = new TrialBalanceChartForm();
		form.setCmbYear("2026 - 2027");
		// The month is posted as MM/yyyy. 2027 is not divisible by 4, so this February must close
		// on its 28th.
		form.setCmbMonth("02/2027");
		form.setAccountType("");
		form.setFieldstation(0L);
		// "C" is posted literally here, while the credit test below reads the Credit option's
		// value from the view.
		form.setDrcrType("C");
		// Structure 1 is named as the group. The check only asks for a rows element, so the group
		// may hold no accounts at all.
		form.setHdnReportStructureSK(1L);
		Run accounts = EfinSupport.run(new TrialBalanceChartAction(), "/trialBalanceChart", form, EfinSupport.parameters("Cmd", "GLAccDetails"));
		assertTrue(accounts.out.toString(), accounts.out.toString().contains("<rows>"));
	}

	/** An account in credit in a sub-group is listed, with its credit voucher, when the view's "Credit" is chosen. */
	@Test
	public void aGroupsAccountInCreditIsListedWithItsVoucher() throws Exception {
		EfinSupport.session();
		// The JSP is read from the web app so that the drcrType sent below is whatever the page's
		// Credit option posts.
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/efin/trialBalanceChart.jsp").toPath()), "UTF-8");
		// The pattern captures the value attribute of the option labelled exactly Credit. If
		// find() fails, the page offers no such option, and the whole page is the failure message.
		Matcher credit = Pattern.compile("<option value=\"([^\"]*)\">Credit</option>").matcher(view);
		assertTrue(view, credit.find());
		String gl = EfinSupport.glAccount("TBC-CAP", "Trial balance chart capital");
		// Fresh keys for the group and its sub-group come from the report-structure sequence plus
		// a fixed offset, and are used as text in the SQL below.
		String group = EfinSupport.value("select nextval('fin_report_structures_seq') + 917000");
		String sub = EfinSupport.value("select nextval('fin_report_structures_seq') + 917000");
		// The group sits at level 2 under structure 1, and the sub-group at level 3 under the
		// group.
		EfinSupport.execute("insert into fin_report_structures (report_structure_sk, code, description, level_number, report_structure_ref_sk, report_structure_type_sk, status, company_id) values ("
				+ group + ", 'TBC', 'Chart group', 2, 1, 1, 'A', '1'), (" + sub + ", 'TBCS', 'Chart sub-group', 3, " + group + ", 1, 'A', '1')");
		// The account is mapped to the sub-group only, so the listing must find it from the group
		// the form names.
		EfinSupport.execute("insert into fin_gl_report_structures (gl_report_structure_sk, gl_account_sk, report_structure_sk, company_id) values (nextval('fin_gl_report_structures_seq') + 917000, " + gl + ", " + sub + ", '1')");
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 917000");
		// One posted journal (status Posted, posted_flag Y) of 1000, dated inside the detail range
		// set further down.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, posted_flag, ap_ar_type) values ("
				+ tran + ", 'JV-TBC-1', '1', 1, to_date('07/12/2026', 'dd/mm/yyyy'), 1000, 'Posted', 'Y', 'J')");
		// Its single line is a credit: drcr_type -1 and a local amount of -1000. The accounts
		// output is expected to show it as 1,000.00.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 917000, " + tran + ", " + gl + ", -1, -1000)");
		TrialBalanceChartForm form = new TrialBalanceChartForm();
		form.setCmbYear("2026 - 2027");
		form.setAccountType("");
		form.setFieldstation(0L);
		form.setDrcrType(credit.group(1));
		// The form names the parent group, not the sub-group that holds the mapping.
		form.setHdnReportStructureSK(Long.valueOf(group));
		String accounts = EfinSupport.run(new TrialBalanceChartAction(), "/trialBalanceChart", form, EfinSupport.parameters("Cmd", "GLAccDetails")).out.toString();
		assertTrue(accounts, accounts.contains("Trial balance chart capital") && accounts.contains("1,000.00"));
		// The same form is reused for the voucher detail. It now also names the account and a date
		// range that covers the transaction's date.
		form.setHdnGLAccountSK(Long.valueOf(gl));
		form.setStartDate("01/12/2026");
		form.setEndDate("31/12/2026");
		String detail = EfinSupport.run(new TrialBalanceChartAction(), "/trialBalanceChart", form, EfinSupport.parameters("Cmd", "TransactionDetail")).out.toString();
		assertTrue(detail, detail.contains("JV-TBC-1"));
	}
}
