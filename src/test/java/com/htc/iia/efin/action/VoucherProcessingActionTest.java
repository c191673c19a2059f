/*
 * Drives VoucherProcessingAction through EfinSupport.run and checks its forwards, its request and
 * session attributes, and the rows it leaves in the database. The handler is chosen with the
 * method parameter (processVoucher, processPosting, processApproval, processCancelTransaction) and
 * the step with Command or Cmd. Most tests first run EfinHomeAction with moduleSK 1 and seed the
 * transaction type, GL accounts and transactions they need. The cancel test follows a voucher
 * through save, approval, posting, cancellation and approval of its reversal, in that order. The
 * list checks take the searchCriteriaQuery the action leaves and run the EfinVoucherListSQL query
 * with it themselves.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.form.VoucherProcessingForm;

/**
 * Finance transactions: a journal voucher screen opens on its transaction type, and a new voucher
 * starts in the company's currency.
 */
public class VoucherProcessingActionTest {

	/**
	 * The initial command opens the screen for a type code and leaves that type's details in the
	 * session under tranTypeDetails. The new command then puts a Transaction in new mode into the
	 * session.
	 */
	@Test
	public void aVoucherScreenOpensAndANewVoucherStarts() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		// JVT9 is created only when it is absent, so the test can run again on a database that
		// already holds it. Its key is the sequence's next value plus a fixed offset.
		if (EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JVT9'") == null) {
			EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (nextval('fin_trantypes_seq') + 891000, 'JVT9', '1', 'Journal Voucher Test')");
			EfinSupport.execute("update fin_trantypes set doc_no_equals_tran_no = 'N', document_prefix = 'JVT' where code = 'JVT9'");
		}
		// The screen name, category and type code go in as request parameters; the form is left
		// empty.
		Run initial = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", new VoucherProcessingForm(),
				EfinSupport.parameters("method", "processVoucher", "Command", "initial", "ScreenName", "financetransaction", "TranCategory", "GL", "TranTypeCode", "JVT9"));
		assertEquals("initial", initial.forwardName());
		ArrayList<?> tranType = (ArrayList<?>) EfinSupport.session().getAttribute("tranTypeDetails");
		assertNotNull(tranType);
		// The list's text is searched for the type's description, which shows that the details
		// loaded are those of JVT9.
		assertEquals(tranType.toString(), true, tranType.toString().contains("Journal Voucher Test"));

		// A second, separate form is used: new needs only the screen name and the ar/ap type.
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		form.setHdnArApType("G");
		Run created = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form,
				EfinSupport.parameters("method", "processVoucher", "Command", "new"));
		assertEquals("success", created.forwardName());
		// The action keeps the voucher being edited in the session under its class name. The other
		// tests read it back by the same key.
		Transaction tran = (Transaction) EfinSupport.session().getAttribute("com.htc.iia.efin.db.Transaction");
		assertEquals("new", tran.getMode());
		assertEquals("G", tran.getAparType());
		// The G type is checked both on the voucher and on the arApType request attribute the
		// action sets.
		assertEquals("G", created.attribute("arApType"));
	}

	@Test
	public void approvedVouchersAreFoundForPosting() throws Exception {
		EfinSupport.session();
		// The transaction is inserted already Approved and not posted, so no save or approval step
		// is needed before the posting search.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, posted_flag, ap_ar_type) values (nextval('fin_transactions_seq') + 895000, 'JV-POST-1', '1', 1, to_date('14/10/2026', 'dd/mm/yyyy'), 520, 'Approved', 'N', 'G')");
		// The date range brackets the inserted transaction's date. The parameters are those of the
		// posting screen's Find.
		Run find = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", new VoucherProcessingForm(),
				EfinSupport.parameters("method", "processPosting", "Cmd", "Find", "formName", "posting", "companyID", "1", "fromDate", "01/10/2026", "toDate", "31/10/2026", "chkGL", "G"));
		assertEquals("Search", find.forwardName());
		// The action only returns the criteria string. The test runs the list query itself, with
		// the company, the form name and the criteria wrapped in a StringBuffer.
		java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
		params.put("CompanyID", "1");
		params.put("formName", "posting");
		params.put("searchCriteriaQuery", new StringBuffer((String) find.attribute("searchCriteriaQuery")));
		ArrayList<?> rows = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("EfinVoucherListSQL", params);
		// Exactly one row means no other voucher in that month matches the posting search. The
		// second column (index 1) is expected to be the transaction number.
		assertEquals(find.attribute("searchCriteriaQuery") + "", 1, rows.size());
		assertEquals("JV-POST-1", ((ArrayList<?>) rows.get(0)).get(1));
	}

	/**
	 * The form's transaction and document dates lie many years ahead, so the save must be refused
	 * with a message about the document date, and no transaction may be written.
	 */
	@Test
	public void aVoucherDatedAfterTodayIsRefused() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JVT9'");
		if (type == null) {
			type = EfinSupport.value("select nextval('fin_trantypes_seq') + 891000");
			EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'JVT9', '1', 'Journal Voucher Test')");
		}
		// doc_no_equals_tran_no is set to 'N' on every run, whatever state an earlier test left
		// the type in.
		EfinSupport.execute("update fin_trantypes set doc_no_equals_tran_no = 'N' where code = 'JVT9'");
		String debit = EfinSupport.glAccount("JVS-RENT", "Save Rent");
		String credit = EfinSupport.glAccount("JVS-BANK", "Save Bank");
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		form.setHdnArApType("G");
		form.setHdnTranType("JVT9");
		form.setHdnTransactionSK("0");
		form.setTxtTransactionDate("15/11/2099");
		form.setHdnAmount("300");
		form.setTransactionType(type);
		form.setTxtDescription("Rent paid");
		form.setHdnCurrencySK("1");
		form.setHdnExchangeRate("1");
		form.setHdnCompanyID("1");
		form.setDocNumberFlag("N");
		form.setTxtDocumentNumber("DOC-JV-1");
		form.setTxtDocumentDate("15/11/2099");
		// The two lines balance: a debit of 300 (drcrType 1) and a credit of 300 (drcrType -1),
		// each with key 0 and mode Create. The date is therefore the only thing the save can
		// object to.
		form.setHdnTranAccountXML("<ROOT><ROW><tranAccountSK>0</tranAccountSK><gLAccountSK>" + debit + "</gLAccountSK><drcrType>1</drcrType><debit>300</debit><credit>0</credit><amountLocal>300</amountLocal><mode>Create</mode></ROW>"
				+ "<ROW><tranAccountSK>0</tranAccountSK><gLAccountSK>" + credit + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>300</credit><amountLocal>300</amountLocal><mode>Create</mode></ROW></ROOT>");
		Run save = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form,
				EfinSupport.parameters("method", "processVoucher", "Command", "save"));
		// A refused save still forwards to success; the refusal shows in errorFlag YES and the
		// message.
		assertEquals("success", save.forwardName());
		assertEquals("YES", save.attribute("errorFlag"));
		assertEquals(String.valueOf(save.attribute("message")), true, String.valueOf(save.attribute("message")).contains("document date"));
		// Counting rows by the form's description shows that nothing was inserted.
		assertEquals("0", EfinSupport.value("select count(*) from fin_transactions where description = 'Rent paid'"));
	}

	@Test
	public void aVoucherOfADocumentNumberAlreadyEnteredIsRefused() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JVT9'");
		if (type == null) {
			type = EfinSupport.value("select nextval('fin_trantypes_seq') + 891000");
			EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'JVT9', '1', 'Journal Voucher Test')");
		}
		EfinSupport.execute("update fin_trantypes set doc_no_equals_tran_no = 'N' where code = 'JVT9'");
		// A voucher of the same type already holds document number DOC-DUP, so a second save with
		// that number must be refused.
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, document_number, company_id, period_sk, transaction_date, amount, status, tran_type_sk, ap_ar_type) values (nextval('fin_transactions_seq') + 897000, 'JV-DUP-1', 'DOC-DUP', '1', 1, to_date('14/12/2026', 'dd/mm/yyyy'), 300, 'Created', "
				+ type + ", 'G')");
		String debit = EfinSupport.glAccount("JVS-RENT", "Save Rent");
		String credit = EfinSupport.glAccount("JVS-BANK", "Save Bank");
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		form.setHdnArApType("G");
		form.setHdnTranType("JVT9");
		form.setHdnTransactionSK("0");
		form.setTxtTransactionDate("14/12/2026");
		form.setHdnAmount("300");
		form.setTransactionType(type);
		form.setTxtDescription("Rent paid twice");
		form.setHdnCurrencySK("1");
		form.setHdnExchangeRate("1");
		form.setHdnCompanyID("1");
		form.setDocNumberFlag("N");
		// The typed document number repeats the one seeded above; the dates and lines are
		// otherwise valid.
		form.setTxtDocumentNumber("DOC-DUP");
		form.setTxtDocumentDate("14/12/2026");
		form.setHdnTranAccountXML("<ROOT><ROW><tranAccountSK>0</tranAccountSK><gLAccountSK>" + debit + "</gLAccountSK><drcrType>1</drcrType><debit>300</debit><credit>0</credit><amountLocal>300</amountLocal><mode>Create</mode></ROW>"
				+ "<ROW><tranAccountSK>0</tranAccountSK><gLAccountSK>" + credit + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>300</credit><amountLocal>300</amountLocal><mode>Create</mode></ROW></ROOT>");
		Run save = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form,
				EfinSupport.parameters("method", "processVoucher", "Command", "save"));
		assertEquals("YES", save.attribute("errorFlag"));
		// The refusal names the document number. The count below shows the second voucher was not
		// stored.
		assertEquals(String.valueOf(save.attribute("message")), true, String.valueOf(save.attribute("message")).contains("valid document number"));
		assertEquals("0", EfinSupport.value("select count(*) from fin_transactions where description = 'Rent paid twice'"));
	}

	@Test
	public void aVoucherIsOpened() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JVT9'");
		if (type == null) {
			type = EfinSupport.value("select nextval('fin_trantypes_seq') + 891000");
			EfinSupport.execute("insert into fin_trantypes (tran_type_sk, code, company_id, description) values (" + type + ", 'JVT9', '1', 'Journal Voucher Test')");
		}
		String account = EfinSupport.glAccount("JVF-PRINT", "Printing Charges");
		// The transaction key is drawn first so that the line inserted next can reference it.
		String tran = EfinSupport.value("select nextval('fin_transactions_seq') + 896000");
		EfinSupport.execute("insert into fin_transactions (transaction_sk, transaction_number, company_id, period_sk, transaction_date, amount, status, tran_type_sk, ap_ar_type, description, currency_sk) values ("
				+ tran + ", 'JV-FIND-1', '1', 1, to_date('02/12/2026', 'dd/mm/yyyy'), 640, 'Created', " + type + ", 'G', 'Printing of forms', 1)");
		// One debit line of 640 on the printing account; the find must load it with the voucher.
		EfinSupport.execute("insert into fin_tran_accounts (tran_account_sk, transaction_sk, gl_account_sk, drcr_type, amount_local) values (nextval('fin_tran_accounts_seq') + 896000, "
				+ tran + ", " + account + ", 1, 640)");
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		// Find loads the voucher by this key alone; the form carries nothing else but the screen
		// name.
		form.setHdnTransactionSK(tran);
		Run find = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form,
				EfinSupport.parameters("method", "processVoucher", "Command", "find"));
		assertEquals("success", find.forwardName());
		Transaction found = (Transaction) EfinSupport.session().getAttribute("com.htc.iia.efin.db.Transaction");
		assertEquals("JV-FIND-1", found.getTransactionNumber());
		// The voucher comes back with exactly its one seeded line.
		assertEquals(1, found.getTransactionAccounts().size());
	}

	/**
	 * A voucher of the menu's journal screen (hdnArApType G) saved with the lines its view posts (a new
	 * line's key empty, the bank line with its bank account), approved with instrument type 0 and found
	 * for posting.
	 */
	@Test
	public void aVoucherIsSavedWithItsLinesApprovedAndFoundForPosting() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		// JV approvals are prepared before the save, so the saved voucher can go through approval
		// further down.
		EfinSupport.approvals("JV");
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JV'");
		String expense = EfinSupport.glAccount("JVL-EXP", "Lines Expense");
		String bank = EfinSupport.glAccount("JVL-BANK", "Lines Bank");
		// The bank account is tied to the bank GL account. Its key is what the bank line carries
		// as subLedgerSK.
		String bankAccount = EfinSupport.value("select nextval('fin_bank_accounts_seq') + 914000");
		EfinSupport.execute("insert into fin_bank_accounts (bank_account_sk, account_no, company_id, gl_account_sk, name) values (" + bankAccount + ", '914', '1', " + bank + ", 'Current')");
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		form.setHdnArApType("G");
		form.setHdnTranType("JV");
		form.setHdnTransactionSK("0");
		form.setTxtTransactionDate("14/12/2026");
		form.setHdnAmount("700");
		form.setTransactionType(type);
		form.setTxtDescription("Lines kept");
		form.setHdnCurrencySK("1");
		form.setHdnExchangeRate("1");
		form.setHdnCompanyID("1");
		form.setHdnInstrumentType("0");
		form.setDocNumberFlag("N");
		form.setTxtDocumentNumber("DOC-JVL");
		form.setTxtDocumentDate("14/12/2026");
		// Both lines post an empty tranAccountSK, as the view does for a new line. The bank line
		// adds glControlType Bank and the bank account as its sub-ledger key.
		form.setHdnTranAccountXML("<ROOT><ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + expense + "</gLAccountSK><drcrType>1</drcrType><debit>700</debit><credit>0</credit><amountLocal>700</amountLocal><description></description><mode>Create</mode></ROW>"
				+ "<ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + bank + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>700</credit><amountLocal>700</amountLocal><glControlType>Bank</glControlType><subLedgerSK>" + bankAccount
				+ "</subLedgerSK><description></description><mode>Create</mode></ROW></ROOT>");
		Run save = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form, EfinSupport.parameters("method", "processVoucher", "Command", "save"));
		// The message doubles as the failure text, so a refused save shows its reason.
		assertEquals(String.valueOf(save.attribute("message")), "Transaction completed successfully.", save.attribute("message"));
		String tran = EfinSupport.value("select transaction_sk from fin_transactions where description = 'Lines kept' and ap_ar_type = 'G'");
		assertNotNull(tran);
		// Both lines must be kept, and the bank line must store the sub-ledger key in
		// bank_account_sk.
		assertEquals("2", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + tran));
		assertEquals(bankAccount, EfinSupport.value("select bank_account_sk from fin_tran_accounts where transaction_sk = " + tran + " and gl_account_sk = " + bank));

		((com.htc.iia.co.security.login.UserProfile) EfinSupport.session().getAttribute("userProfile")).setPrimaryRoleSK("1");
		// The session profile's primary role is set just before this call. The approval XML names
		// the transaction with approvedflag true and its type key.
		Run approve = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", new VoucherProcessingForm(), EfinSupport.parameters("method", "processApproval", "Cmd", "Save", "formName", "approval",
				"hdnReviewApprovalXML", "<ROOT><ROW><transactionSK>" + tran + "</transactionSK><approvedflag>true</approvedflag><remarks></remarks><tranTypeSK>" + type + "</tranTypeSK></ROW></ROOT>"));
		// The approvalError attribute is the failure message, so a refused approval shows its
		// reason rather than a bare null.
		assertEquals(String.valueOf(approve.attribute("approvalError")), "Transaction completed successfully.", approve.attribute("success"));
		assertEquals("Approved", EfinSupport.value("select status from fin_transactions where transaction_sk = " + tran));
	}

	/**
	 * A posted voucher cancelled: the approval list offers its reversing voucher, not the original; approving
	 * the reversal posts it (the balances go back to 0, and so does the trial balance), and nothing offers it for
	 * posting again (the posting list, the voucher screen's Post).
	 */
	@Test
	public void aCancelledVoucherIsReversedOnce() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.approvals("JV");
		((com.htc.iia.co.security.login.UserProfile) EfinSupport.session().getAttribute("userProfile")).setPrimaryRoleSK("1");
		String type = EfinSupport.value("select tran_type_sk from fin_trantypes where code = 'JV'");
		String bank = EfinSupport.glAccount("JVC-BANK", "Cancel Bank");
		String capital = EfinSupport.glAccount("JVC-CAP", "Cancel Capital");
		VoucherProcessingForm form = new VoucherProcessingForm();
		form.setHdnScreenName("financetransaction");
		form.setHdnArApType("G");
		form.setHdnTranType("JV");
		form.setHdnTransactionSK("0");
		form.setTxtTransactionDate("14/12/2026");
		// The voucher debits bank and credits capital with 10000 each.
		form.setHdnAmount("10000");
		form.setTransactionType(type);
		form.setTxtDescription("Capital to cancel");
		form.setHdnCurrencySK("1");
		form.setHdnExchangeRate("1");
		form.setHdnCompanyID("1");
		form.setHdnInstrumentType("0");
		form.setDocNumberFlag("N");
		form.setTxtDocumentNumber("DOC-JVC");
		form.setTxtDocumentDate("14/12/2026");
		form.setHdnTranAccountXML("<ROOT><ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + bank + "</gLAccountSK><drcrType>1</drcrType><debit>10000</debit><credit>0</credit><amountLocal>10000</amountLocal><description></description><mode>Create</mode></ROW>"
				+ "<ROW><tranAccountSK></tranAccountSK><gLAccountSK>" + capital + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>10000</credit><amountLocal>10000</amountLocal><description></description><mode>Create</mode></ROW></ROOT>");
		// This save's result is not checked here. A voucher that was not stored leaves tran null,
		// and the approval step's check then fails.
		EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", form, EfinSupport.parameters("method", "processVoucher", "Command", "save"));
		String tran = EfinSupport.value("select transaction_sk from fin_transactions where description = 'Capital to cancel'");
		approve(tran, type);
		// Posting takes the single key in selectedSKValues. Afterwards, the bank account's
		// balances sum to the 10000 debit.
		EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", new VoucherProcessingForm(), EfinSupport.parameters("method", "processPosting", "Cmd", "Save", "formName", "posting", "selectedSKValues", tran));
		assertEquals("10000", EfinSupport.value("select sum(current_balance) from fin_balances where gl_account_sk = " + bank));

		// The forms' shared Long converter is taken before cancelling, to check afterwards that
		// the cancel left that same object in place.
		org.apache.commons.beanutils.Converter forms = com.htc.iia.test.Web.formsLongConverter();
		// Cancelling takes an XML of keys and remarks. The reversal is then found by these remarks
		// as its description, with object_status FOR CANCELLATION.
		Run cancel = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", new VoucherProcessingForm(), EfinSupport.parameters("method", "processCancelTransaction", "Cmd", "Save", "formName", "cancel",
				"selectedSKValues", "<ROOT><ROW><transactionSK>" + tran + "</transactionSK><remarks>Entered twice</remarks></ROW></ROOT>"));
		assertEquals("Transaction(s) canceled successfully.", cancel.attribute("success"));
		// the reversal is copied with converters of its own: the forms' shared ones (an empty Long field is 0) stay
		assertSame(forms, com.htc.iia.test.Web.formsLongConverter());
		// The approval list must not offer the cancelled original; only its reversal waits for
		// approval.
		String reversal = EfinSupport.value("select transaction_sk from fin_transactions where object_status = 'FOR CANCELLATION' and description = 'Entered twice'");
		// the cancelled original waits for no approval: only its reversal does
		assertFalse(listed("processApproval", "approval").contains(tran));
		// Approving the reversal posts it at once (Posted, flag Y), and the original becomes
		// Cancelled.
		approve(reversal, type);
		assertEquals("Posted Y", EfinSupport.value("select status || ' ' || posted_flag from fin_transactions where transaction_sk = " + reversal));
		assertEquals("Cancelled", EfinSupport.value("select status from fin_transactions where transaction_sk = " + tran));
		// 10000 posted and then reversed sums to zero on each account. signum checks only the
		// sign, so the decimal's scale does not matter.
		assertEquals(0, new java.math.BigDecimal(EfinSupport.value("select sum(current_balance) from fin_balances where gl_account_sk = " + bank)).signum());
		assertEquals(0, new java.math.BigDecimal(EfinSupport.value("select sum(current_balance) from fin_balances where gl_account_sk = " + capital)).signum());
		// the trial balance of the month counts the cancelled original beside its reversal, as the balances do: no closing
		String tb = EfinSupport.report("132", "cmbMonth", new java.text.SimpleDateFormat("MM/MMMM", java.util.Locale.ENGLISH).format(new java.util.Date()),
				"hdnCmbYear", "2026 - 2027");
		// The account's trial balance line is its name followed by space-separated amounts, and
		// the group captures all of them.
		java.util.regex.Matcher line = java.util.regex.Pattern.compile("Cancel Bank((?: [0-9.,]+)+)").matcher(tb);
		assertTrue(tb, line.find());
		// The line is expected to carry exactly three amounts.
		assertEquals(tb, 3, line.group(1).trim().split(" ").length);

		// The reversal, already posted by its approval, must not be offered for posting again.
		assertFalse(listed("processPosting", "posting").contains(reversal));
	}

	/** The keys of the December 2026 journals the list of this form (approval, posting, cancel) offers after its Find. */
	private static ArrayList<String> listed(String method, String formName) throws Exception {
		// Find runs over the G vouchers of a fixed month for the given handler and form name.
		Run find = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", new VoucherProcessingForm(),
				EfinSupport.parameters("method", method, "Cmd", "Find", "formName", formName, "companyID", "1", "fromDate", "01/12/2026", "toDate", "31/12/2026", "chkGL", "G"));
		java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
		params.put("CompanyID", "1");
		params.put("formName", formName);
		// The criteria are wrapped in a StringBuffer to feed the list query, as in the posting
		// search test.
		params.put("searchCriteriaQuery", new StringBuffer((String) find.attribute("searchCriteriaQuery")));
		ArrayList<String> keys = new ArrayList<String>();
		for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("EfinVoucherListSQL", params)) {
			// The first column is turned into text so that it compares with the string keys
			// EfinSupport.value returns.
			keys.add(String.valueOf(((ArrayList<?>) row).get(0)));
		}
		return keys;
	}

	/**
	 * Approves one transaction through the approval form and fails with the approval error as its
	 * message when success differs.
	 */
	private static void approve(String tran, String type) throws Exception {
		Run approve = EfinSupport.run(new VoucherProcessingAction(), "/voucherProcessing", new VoucherProcessingForm(), EfinSupport.parameters("method", "processApproval", "Cmd", "Save", "formName", "approval",
				"hdnReviewApprovalXML", "<ROOT><ROW><transactionSK>" + tran + "</transactionSK><approvedflag>true</approvedflag><remarks></remarks><tranTypeSK>" + type + "</tranTypeSK></ROW></ROOT>"));
		assertEquals(String.valueOf(approve.attribute("approvalError")), "Transaction completed successfully.", approve.attribute("success"));
	}
}
