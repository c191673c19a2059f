/*
 * Drives the bill processing action's Find, Save and fetchGLAccountDetails commands, with all
 * input in request parameters and no form. Each test inserts its own persons, claims, loans,
 * invoices and bills with SQL, most with fixed keys and "on conflict do nothing" so a row left by
 * an earlier run is kept. A Save sends each bill as one ROW of hdnReviewApprovalXML, with the
 * approval flag, remarks and optionally the accounts paid from and for, plus a nested voucher. The
 * tests then read the bill's status and the voucher lines it points to. The after-test step clears
 * the administrator's party from the persons the tests linked to it.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.list.ListGenerator;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Bill processing: finding the bills of a kind names their list and the criteria of the search.
 */
public class BillProcessingActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	/** The claimant and borrowers leave the administrator's party again: later logins of ADMIN would take one of them, who has no department or role. */
	@After
	public void apart() throws Exception {
		// These are the person keys the tests insert with party 2; person 91668 is inserted with
		// no party and so is left out.
		EfinSupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk in (91661, 91667, 91671, 91681, 91773)");
	}

	@Test
	public void findNamesTheListOfTheBills() throws Exception {
		// No form is passed; the command, bill type, company and period all travel as parameters.
		Run find = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null,
				EfinSupport.parameters("Cmd", "Find", "cmbTranTypes", "Invoice", "companyID", "1", "fromDate", "01/04/2026", "toDate", "31/03/2027"));
		assertNull(find.attribute("approvalError"));
		assertEquals("Search", find.forwardName());
		// The Invoice bill type gives the list named InvoiceBillPassingList.
		assertEquals("InvoiceBillPassingList", find.attribute("ListName"));
		assertEquals("1", find.attribute("CompanyID"));
		// The criteria query must keep the from date as typed, and the query text itself is the
		// assertion message.
		assertTrue(String.valueOf(find.attribute("searchCriteriaQuery")), String.valueOf(find.attribute("searchCriteriaQuery")).contains("01/04/2026"));
	}

	@Test
	public void theListOfTheBillsShowsTheOpenBillsOfThePeriod() throws Exception {
		// Three bills in company 78: 4401 is open and in the period, 4402 is in the period but
		// closed, and 4403 is open but after the period, so only 4401 should be listed.
		SecuritySupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_remarks, ftrn_status) values "
				+ "(nextval('finance_transactions_sq'), '78', '2025-05-10', 'MEDICAL_CLAIM', 4401, 'PAYMENT', 1250, 'Clinic bill', 'OPEN'), "
				+ "(nextval('finance_transactions_sq'), '78', '2025-05-11', 'MEDICAL_CLAIM', 4402, 'PAYMENT', 300, 'Passed bill', 'CLOSED'), "
				+ "(nextval('finance_transactions_sq'), '78', '2025-07-01', 'MEDICAL_CLAIM', 4403, 'PAYMENT', 800, 'Later bill', 'OPEN')");
		Run find = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null,
				EfinSupport.parameters("Cmd", "Find", "cmbTranTypes", "MedicalReimbursement", "companyID", "78", "fromDate", "01/05/2025", "toDate", "31/05/2025"));
		// The Find's ListName, CompanyID and criteria query are handed to the generic list action
		// as parameters, with Cmd First asking for the first page.
		HttpServletRequest list = ComponentsSupport.request(ComponentsSupport.parameters("ListName", (String) find.attribute("ListName"), "Cmd", "First",
				"CompanyID", (String) find.attribute("CompanyID"), "searchCriteriaQuery", (String) find.attribute("searchCriteriaQuery")), EfinSupport.session());
		assertEquals("success", new ListAction().execute(Web.mapping("/List"), null, list, null).getName());
		StringList page = (StringList) list.getAttribute("Data");
		assertEquals(1, page.getListSize());
		// Column 1 of the only row holds the bill's object reference, 4401.
		assertEquals("4401", page.getRowValue(0, 1));
		// The list rendered from the same request must show the open bill's remarks as a cell's
		// text.
		assertTrue(new ListGenerator("MRBillPassingList", list).generateList().contains(">Clinic bill<"));
	}

	@Test
	public void savingAPassedClaimBillLeavesItsVoucherAndClosesTheBill() throws Exception {
		String expense = EfinSupport.glAccount("BPA-GR", "Staff reimbursement");
		String bank = EfinSupport.glAccount("BPA-BANK", "Bank");
		// The person is linked to party 2, the link the after-test step removes again.
		EfinSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (91661, 'E91661', 'Claimant', '1', 2, 1) on conflict do nothing");
		// An approved claim of 640 for person 91661, charged to the expense account, which the
		// bill below refers to by key 91660.
		EfinSupport.execute("insert into pma_claims (clm_sk, clm_advance_paid, clm_claim_date, clm_claim_number, clm_clmt_sk, clm_company_id, clm_date_created, clm_sanctioned_amount, clm_user_created, clm_prs_sk, clm_gl_ref, clm_claim_purpose, clm_status) values "
				+ "(91660, 'N', now(), 'GR/91660', 1, '1', now(), 640, 'ADMIN', 91661, " + expense + ", 'Books', 'Approved') on conflict do nothing");
		// Bill keys come from the sequence, so each run adds a new bill while the claim keys stay
		// fixed.
		String bill = EfinSupport.value("select nextval('finance_transactions_sq')");
		EfinSupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_status, ftrn_user_created) values ("
				+ bill + ", '1', now(), 'GENERAL_CLAIM', 91660, 'PAYMENT', 640, 'OPEN', 'ADMIN')");
		// The nested voucher has every '<' turned into &lt;, so it travels as text inside the
		// transaction element; its two lines balance, a debit of 640 to the expense account (drcr
		// 1) and a credit of 640 to the bank (drcr -1).
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "GeneralReimbursement",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><approvedFlag>Y</approvedFlag><instrumentTypeSK>3</instrumentTypeSK><remarks>passed</remarks><transaction>"
						+ ("<ROOT><ROW><gLAccountSK>" + expense + "</gLAccountSK><drcrType>1</drcrType><debit>640</debit><credit>0</credit><amountLocal>640</amountLocal><mode>Create</mode></ROW>"
								+ "<ROW><gLAccountSK>" + bank + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>640</credit><amountLocal>640</amountLocal><mode>Create</mode></ROW></ROOT>").replace("<", "&lt;")
						+ "</transaction></ROW></ROOT>"));
		// The approval error, if any, is printed as the failure message.
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		assertEquals("CLOSED", EfinSupport.value("select ftrn_status from pma_finance_transactions where ftrn_sk = " + bill));
		// The bill points at its voucher through ftrn_transaction_ref, and that voucher must hold
		// the two lines sent.
		String voucher = EfinSupport.value("select ftrn_transaction_ref from pma_finance_transactions where ftrn_sk = " + bill);
		assertEquals("2", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + voucher));
	}

	/** A claim bill passed with the accounts paid from and for typed, as the bill passing page sends it: its voucher debits the one and credits the other. */
	@Test
	public void passingAClaimBillWithTheAccountsPaidFromAndForLeavesItsVoucherLines() throws Exception {
		String expense = EfinSupport.glAccount("BPT-GR", "Staff reimbursement");
		String bank = EfinSupport.glAccount("BPT-BANK", "Bank");
		// A budget of 100000 is assigned to the expense account; each test that adds a budget row
		// adds a different offset to the sequence value for its key.
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, status, company_id) values (nextval('fin_gl_budget_assign_seq') + 895000, " + expense + ", 2026, 100000, 'Approved', '1')");
		EfinSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (91667, 'E91667', 'Claimant', '1', 2, 1) on conflict do nothing");
		EfinSupport.execute("insert into pma_claims (clm_sk, clm_advance_paid, clm_claim_date, clm_claim_number, clm_clmt_sk, clm_company_id, clm_date_created, clm_sanctioned_amount, clm_user_created, clm_prs_sk, clm_gl_ref, clm_claim_purpose, clm_status) values "
				+ "(91662, 'N', now(), 'GR/91662', 1, '1', now(), 450, 'ADMIN', 91667, " + expense + ", 'Books', 'Approved') on conflict do nothing");
		String bill = EfinSupport.value("select nextval('finance_transactions_sq')");
		EfinSupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_status, ftrn_user_created) values ("
				+ bill + ", '1', now(), 'GENERAL_CLAIM', 91662, 'PAYMENT', 450, 'OPEN', 'ADMIN')");
		// Besides the nested lines, this row also names the account paid from (paymentGLSK, the
		// bank) and the account paid for (purposeGLSK, the expense).
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "GeneralReimbursement",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>Y</approvedFlag><paymentGLSK>" + bank + "</paymentGLSK><purposeGLSK>" + expense
						+ "</purposeGLSK><instrumentTypeSK>3</instrumentTypeSK><remarks>passed</remarks><transaction>"
						+ ("<ROOT><ROW><gLAccountSK>" + expense + "</gLAccountSK><drcrType>1</drcrType><debit>450</debit><credit>0</credit><amountLocal>450</amountLocal><mode>Create</mode></ROW>"
								+ "<ROW><gLAccountSK>" + bank + "</gLAccountSK><drcrType>-1</drcrType><debit>0</debit><credit>450</credit><amountLocal>450</amountLocal><mode>Create</mode></ROW></ROOT>").replace("<", "&lt;")
						+ "</transaction></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		String voucher = EfinSupport.value("select ftrn_transaction_ref from pma_finance_transactions where ftrn_sk = " + bill);
		// drcr_type and the whole-number amount joined by a space: "1 450" is a debit of 450 to
		// the expense account.
		assertEquals("1 450", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + expense));
		// "-1 450" is the matching credit of 450 to the bank.
		assertEquals("-1 450", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + bank));
	}

	/** A rejected permanent advance settlement bill leaves the department's available advance as it was. */
	@Test
	public void rejectingAPermanentAdvanceBillLeavesTheAvailableAdvance() throws Exception {
		// The advance holder has no party, a primary role in org 91664, and that org has 5000 of
		// permanent advance available.
		EfinSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (91668, 'E91668', 'Advance holder', '1', null, 1) on conflict do nothing");
		EfinSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_primary_flag) values (91664, 91668, 91664, 'Y') on conflict do nothing");
		EfinSupport.execute("insert into bap_fin_available_permanent_advance (fin_available_permanent_advance_sk, available_balance, orgs_sk) values (91664, 5000, 91664) on conflict do nothing");
		String bill = EfinSupport.value("select nextval('finance_transactions_sq')");
		// The settlement bill of 1200 is tied to the holder through ftrn_prs_sk.
		EfinSupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_status, ftrn_user_created, ftrn_prs_sk) values ("
				+ bill + ", '1', now(), 'PERM_ADVANCE', 91665, 'PAYMENT', 1200, 'OPEN', 'ADMIN', 91668)");
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "PermanentAdvance",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>N</approvedFlag><remarks>not due</remarks><transaction></transaction></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		assertEquals("REJECTED", EfinSupport.value("select ftrn_status from pma_finance_transactions where ftrn_sk = " + bill));
		// The balance must stay 5000 and not drop to 3800, which is 5000 less the 1200 bill.
		assertEquals("5000", EfinSupport.value("select cast(available_balance as int) from bap_fin_available_permanent_advance where fin_available_permanent_advance_sk = 91664"));
	}

	@Test
	public void savingAPassedLoanBillLeavesItsVoucherAndClosesTheBill() throws Exception {
		String loanGL = EfinSupport.glAccount("BPL-LOAN", "Staff loans");
		String bank = EfinSupport.glAccount("BPL-BANK", "Bank");
		EfinSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (91671, 'E91671', 'Borrower', 'Borrower', '1', 2, 1) on conflict do nothing");
		// The loan is attached to the lowest loan type key already present.
		String loanType = EfinSupport.value("select min(loan_type_sk) from bap_loan_type");
		// The loan type points at the loan GL account with assignment type 'P'.
		EfinSupport.execute("insert into bap_loan_type_general_ledger (loan_type_general_ledger_sk, loan_type_sk, general_ledger_account_reference, general_ledger_assignment_type) values (91670, " + loanType + ", " + loanGL + ", 'P') on conflict do nothing");
		EfinSupport.execute("insert into bap_loan_details (loan_details_sk, company_id, loan_type_sk, person_sk, loan_account_number, loan_amount, status) values (91670, '1', " + loanType + ", 91671, 'LN/91670', 5000, 'Approved') on conflict do nothing");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, status, company_id) values (nextval('fin_gl_budget_assign_seq') + 891000, " + loanGL + ", 2026, 100000, 'Approved', '1')");
		String bill = EfinSupport.value("select nextval('finance_transactions_sq')");
		EfinSupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_status, ftrn_user_created) values ("
				+ bill + ", '1', now(), 'EMP_LOANS', 91670, 'PAYMENT', 5000, 'OPEN', 'ADMIN')");
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "Loans",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>Y</approvedFlag><instrumentTypeSK>3</instrumentTypeSK><remarks>passed</remarks><paymentGLSK>" + bank + "</paymentGLSK><purposeGLSK>" + loanGL + "</purposeGLSK></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		assertEquals("CLOSED", EfinSupport.value("select ftrn_status from pma_finance_transactions where ftrn_sk = " + bill));
		String voucher = EfinSupport.value("select ftrn_transaction_ref from pma_finance_transactions where ftrn_sk = " + bill);
		assertEquals("2", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + voucher));
	}

	/** An accommodation advance passed with the account paid from: its payment voucher debits the advance account and credits the bank. */
	@Test
	public void passingAnAccommodationAdvanceLeavesAVoucherWithItsLines() throws Exception {
		String advanceGL = EfinSupport.glAccount("BPA-ADV", "Accommodation advance");
		String bank = EfinSupport.glAccount("BPA-BANK", "Bank");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, status, company_id) values (nextval('fin_gl_budget_assign_seq') + 892000, " + advanceGL + ", 2026, 100000, 'Approved', '1')");
		// Accommodation 91695 is held with business partner 2.
		EfinSupport.execute("insert into pma_accommodation (accd_sk, accd_business_partner_ref, accd_company_id, accd_remarks) values (91695, 2, '1', 'Hired flat') on conflict do nothing");
		String bill = EfinSupport.value("select nextval('finance_transactions_sq')");
		// The advance bill of 10000 carries the advance account in ftrn_gl_ref and the usage
		// ADVANCE.
		EfinSupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_status, ftrn_user_created, ftrn_gl_ref) values ("
				+ bill + ", '1', now(), 'HIRED_ACCOM', 91695, 'ADVANCE', 10000, 'OPEN', 'ADMIN', " + advanceGL + ")");
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "Accommodation",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>Y</approvedFlag><instrumentTypeSK>0</instrumentTypeSK><remarks>passed</remarks><paymentGLSK>"
						+ bank + "</paymentGLSK><purposeGLSK>" + advanceGL + "</purposeGLSK><transaction></transaction></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		String voucher = EfinSupport.value("select ftrn_transaction_ref from pma_finance_transactions where ftrn_sk = " + bill);
		// "1 10000" is the debit to the advance account; the next check is the matching credit to
		// the bank.
		assertEquals("1 10000", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + advanceGL));
		assertEquals("-1 10000", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + bank));
	}

	/**
	 * An accommodation advance passed with the accounts paid from and for left empty: its voucher credits the account of the
	 * accommodation type's GL assignment, the rows the README has an installation add.
	 */
	@Test
	public void anAccommodationAdvanceWithoutTheAccountPaidForCreditsItsGLAssignment() throws Exception {
		String advanceGL = EfinSupport.glAccount("BPG-ADV", "Accommodation advance");
		String cash = EfinSupport.glAccount("BPG-CASH", "Cash");
		EfinSupport.execute("insert into fin_gl_budget_assign (gl_budget_assign_sk, gl_account_sk, budget_year, budget_amount, status, company_id) values (nextval('fin_gl_budget_assign_seq') + 893000, " + advanceGL + ", 2026, 100000, 'Approved', '1')");
		// A deduction type, 91697, for the chain that leads from the accommodation to an account.
		EfinSupport.execute("insert into prl_e_d_type (e_d_type_sk, status_flag, company_id, description, earning_deduction, e_d_type_code) values (91697, 'A', '1', 'Advance', 'D', 'BPG-ADVANCE')");
		// The type is assigned to object EMP_ACCOMADATION with reference 91696, the same value the
		// accommodation below stores in accd_acct_sk.
		EfinSupport.execute("insert into prl_e_d_type_assignment (ed_type_assignment_sk, object, object_ref, ed_type_ref) values (nextval('e_d_type_assignment_sq'), 'EMP_ACCOMADATION', 91696, 91697)");
		// The payroll GL row ties that type to the cash account as a credit (CR).
		EfinSupport.execute("insert into prl_payroll_gl_accounts (payroll_gl_account_sk, gl_sk, e_d_type_sk, drcr_type, status_flag, company_id) values (91697, " + cash + ", 91697, 'CR', 'A', '1')");
		EfinSupport.execute("insert into pma_accommodation (accd_sk, accd_acct_sk, accd_business_partner_ref, accd_company_id, accd_remarks) values (91696, 91696, 2, '1', 'Hired flat')");
		String bill = EfinSupport.value("select nextval('finance_transactions_sq')");
		EfinSupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_status, ftrn_user_created, ftrn_gl_ref) values ("
				+ bill + ", '1', now(), 'HIRED_ACCOM', 91696, 'ADVANCE', 7000, 'OPEN', 'ADMIN', " + advanceGL + ")");
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "Accommodation",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>Y</approvedFlag><instrumentTypeSK>0</instrumentTypeSK><remarks>passed</remarks><paymentGLSK></paymentGLSK>"
						+ "<purposeGLSK></purposeGLSK><transaction></transaction></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		String voucher = EfinSupport.value("select ftrn_transaction_ref from pma_finance_transactions where ftrn_sk = " + bill);
		assertEquals("1 7000", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + advanceGL));
		// The credit of 7000 lands on the cash account reached through the type assignment.
		assertEquals("-1 7000", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + cash));
	}

	@Test
	public void theGLAccountsOfALoanBillShowItsLoanAccountLine() throws Exception {
		String loanGL = EfinSupport.glAccount("BPF-LOAN", "Staff loans");
		EfinSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (91681, 'E91681', 'Borrower', 'Borrower', '1', 2, 1) on conflict do nothing");
		// A loan type of its own, 91680, so its single GL assignment is the loan account.
		EfinSupport.execute("insert into bap_loan_type (loan_type_sk) values (91680) on conflict do nothing");
		EfinSupport.execute("insert into bap_loan_type_general_ledger (loan_type_general_ledger_sk, loan_type_sk, general_ledger_account_reference, general_ledger_assignment_type) values (91680, 91680, " + loanGL + ", 'P') on conflict do nothing");
		EfinSupport.execute("insert into bap_loan_details (loan_details_sk, company_id, loan_type_sk, person_sk, loan_account_number, loan_amount, status) values (91680, '1', 91680, 91681, 'LN/91680', 7000, 'Approved') on conflict do nothing");
		String bill = EfinSupport.value("select nextval('finance_transactions_sq')");
		EfinSupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_status, ftrn_user_created) values ("
				+ bill + ", '1', now(), 'EMP_LOANS', 91680, 'PAYMENT', 7000, 'OPEN', 'ADMIN')");
		// The bill key goes as billRefSK, and the forward is named after the command.
		Run fetch = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "fetchGLAccountDetails", "cmbTranTypes", "Loans", "billRefSK", bill));
		assertEquals("fetchGLAccountDetails", fetch.forwardName());
		// The action leaves a Transaction in the session under its class's full name; its accounts
		// are the voucher lines offered for the bill.
		java.util.ArrayList<com.htc.iia.efin.db.TransactionAccount> lines = ((com.htc.iia.efin.db.Transaction) EfinSupport.session().getAttribute("com.htc.iia.efin.db.Transaction")).getTransactionAccounts();
		assertEquals(1, lines.size());
		assertEquals(loanGL, String.valueOf(lines.get(0).getGlAccountSK()));
		// compareTo ignores scale, so 7000 and 7000.00 count as equal where BigDecimal.equals
		// would not.
		assertEquals(0, new java.math.BigDecimal(7000).compareTo(lines.get(0).getAmountLocal()));
	}

	@Test
	public void passingAPurchaseInvoiceDebitsItsMaterialsAndCreditsTheSupplierOnItsLetterOfCredit() throws Exception {
		String stock = EfinSupport.glAccount("BPI-STOCK", "Stock of stationery");
		String creditors = EfinSupport.glAccount("BPI-CRED", "Sundry creditors");
		// The stock account gets no budget row in this test; its can_exceed flag is set to 'Y'.
		EfinSupport.execute("update fin_gl_accounts set can_exceed = 'Y' where gl_account_sk = " + stock);
		EfinSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (91691, 'BPI-SUP', 'Invoice Supplier', 1) on conflict do nothing");
		// The supplier's party account points at the creditors account.
		EfinSupport.execute("insert into bap_party_account (party_account_sk, party_sk, gl_account_sk, company_id, party_type) values (91691, '91691', " + creditors + ", '1', 'SUPPLIER') on conflict do nothing");
		EfinSupport.execute("insert into bap_product (product_sk, product_id, product_description, company_id) values (91692, 'BPI-INK', 'Ink', 1) on conflict do nothing");
		EfinSupport.execute("insert into bap_product_uom (product_uom_sk, product_sk, company_id) values (91692, 91692, 1) on conflict do nothing");
		// The product is assigned to the stock account, the one its invoice line should debit.
		EfinSupport.execute("insert into bap_gl_sl_assignment (gl_sl_assignment_sk, product_sk, general_ledger_sk, company_id) values (91692, 91692, " + stock + ", 1) on conflict do nothing");
		EfinSupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, business_partner_sk, company_id, goods_value, remarks) values (91693, 'INV/91693', now(), 91691, 1, 600, 'Ink invoice') on conflict do nothing");
		// 20 units at 30 make 600, the invoice's goods value and the bill's amount.
		EfinSupport.execute("insert into ims_document_detail (document_detail_sk, document_header_sk, product_uom_sk, quantity, unit_price, amount) values (91693, 91693, 91692, 20, 30, 600) on conflict do nothing");
		// Invoice bills live in bap_finance_transactions with their own sequence, not in the table
		// the claim bills use.
		String bill = EfinSupport.value("select nextval('bap_finance_transactions_sq')");
		EfinSupport.execute("insert into bap_finance_transactions (finance_transaction_sk, company_id, date_created, object, object_ref, usage_type, amount, status, payment_mode, user_created) values ("
				+ bill + ", '1', now(), 'INVOICE', 91693, 'INVOICE', 600, 'OPEN', (select cast(instrument_type_sk as varchar) from fin_instrument_types where code = 'LOC'), 'ADMIN')");
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "Invoice",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>Y</approvedFlag><remarks>passed</remarks><transaction></transaction></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		String voucher = EfinSupport.value("select transaction_ref from bap_finance_transactions where finance_transaction_sk = " + bill);
		assertEquals("1 600", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + stock));
		// The credit line to the creditors account also carries the supplier as its party: "-1 600
		// 91691".
		assertEquals("-1 600 91691", EfinSupport.value("select drcr_type || ' ' || cast(amount_local as int) || ' ' || party_sk from fin_tran_accounts where transaction_sk = " + voucher + " and gl_account_sk = " + creditors));
		java.util.HashMap<String, Object> search = new java.util.HashMap<String, Object>();
		search.put("CompanyID", "1");
		// The criteria query built for the supplier goes through the named letter of credit
		// search, which must find exactly one row.
		search.put("criteriaQuery", new StringBuffer(new com.htc.iia.efin.helper.LetterOfCreditHelper().getDynamicQuery(supplier("91691"))));
		assertEquals(1, com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("EfinLetterOfCreditSearchSQL", search).size());
	}

	@Test
	public void theRejectionMailOfAnInvoiceBillCarriesItsStatusAndUser() throws Exception {
		// the mail goes to the invoice's creator (ADMIN) as a person
		EfinSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (91773, 'E91773', 'Invoice Creator', '1', 2, 1) on conflict do nothing");
		EfinSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (91771, 'RJM-SUP', 'Rejected Supplier', 1) on conflict do nothing");
		// The invoice header was created by ADMIN and has process_status Approved, which the mail
		// should show.
		EfinSupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, business_partner_sk, company_id, goods_value, remarks, status, process_status, user_created) values (91772, 'INV/91772', now(), 91771, 1, 300, 'Rejected pens', 'Active', 'Approved', 'ADMIN') on conflict do nothing");
		String bill = EfinSupport.value("select nextval('bap_finance_transactions_sq')");
		EfinSupport.execute("insert into bap_finance_transactions (finance_transaction_sk, company_id, date_created, object, object_ref, usage_type, amount, status, user_created) values ("
				+ bill + ", '1', now(), 'INVOICE', 91772, 'INVOICE', 300, 'OPEN', 'ADMIN')");
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "Invoice",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>N</approvedFlag><remarks>rate is wrong</remarks><transaction></transaction></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		// A rejected invoice bill moves to REJECTED.
		assertEquals("REJECTED", EfinSupport.value("select status from bap_finance_transactions where finance_transaction_sk = " + bill));
		// one alert a receiver: the suite's other persons of party 2 get it too
		assertEquals("sent", EfinSupport.value("select case when count(*) > 0 then 'sent' else 'none' end from pma_system_alerts where sa_title = 'Bill passing rejected INV/91772' and sa_description like '%Status: Approved<br>User: ADMIN<br>%'"));
	}

	/** A purchase invoice below one unit is posted like any other before its bill closes. */
	@Test
	public void passingAPurchaseInvoiceBelowOneUnitLeavesItsVoucher() throws Exception {
		String stock = EfinSupport.glAccount("BPS-STOCK", "Stock of pins");
		String creditors = EfinSupport.glAccount("BPS-CRED", "Sundry creditors");
		EfinSupport.execute("update fin_gl_accounts set can_exceed = 'Y' where gl_account_sk = " + stock);
		EfinSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (91791, 'BPS-SUP', 'Pin Supplier', 1) on conflict do nothing");
		EfinSupport.execute("insert into bap_party_account (party_account_sk, party_sk, gl_account_sk, company_id, party_type) values (91791, '91791', " + creditors + ", '1', 'SUPPLIER') on conflict do nothing");
		EfinSupport.execute("insert into bap_product (product_sk, product_id, product_description, company_id) values (91792, 'BPS-PIN', 'Pin', 1) on conflict do nothing");
		EfinSupport.execute("insert into bap_product_uom (product_uom_sk, product_sk, company_id) values (91792, 91792, 1) on conflict do nothing");
		EfinSupport.execute("insert into bap_gl_sl_assignment (gl_sl_assignment_sk, product_sk, general_ledger_sk, company_id) values (91792, 91792, " + stock + ", 1) on conflict do nothing");
		// 3 pins at 0.25 make 0.75, below one unit.
		EfinSupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, business_partner_sk, company_id, goods_value, remarks) values (91793, 'INV/91793', now(), 91791, 1, 0.75, 'Pins') on conflict do nothing");
		EfinSupport.execute("insert into ims_document_detail (document_detail_sk, document_header_sk, product_uom_sk, quantity, unit_price, amount) values (91793, 91793, 91792, 3, 0.25, 0.75) on conflict do nothing");
		String bill = EfinSupport.value("select nextval('bap_finance_transactions_sq')");
		EfinSupport.execute("insert into bap_finance_transactions (finance_transaction_sk, company_id, date_created, object, object_ref, usage_type, amount, status, payment_mode, user_created) values ("
				+ bill + ", '1', now(), 'INVOICE', 91793, 'INVOICE', 0.75, 'OPEN', (select cast(instrument_type_sk as varchar) from fin_instrument_types where code = 'LOC'), 'ADMIN')");
		Run save = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null, EfinSupport.parameters("Cmd", "Save", "cmbTranTypes", "Invoice",
				"hdnReviewApprovalXML", "<ROOT><ROW><billRefSK>" + bill + "</billRefSK><billRefCode>" + bill + "</billRefCode><approvedFlag>Y</approvedFlag><remarks>passed</remarks><transaction></transaction></ROW></ROOT>"));
		assertNull(String.valueOf(save.attribute("approvalError")), save.attribute("approvalError"));
		String voucher = EfinSupport.value("select transaction_ref from bap_finance_transactions where finance_transaction_sk = " + bill);
		// The voucher must still hold two lines, as for the larger invoice.
		assertEquals("2", EfinSupport.value("select count(*) from fin_tran_accounts where transaction_sk = " + voucher));
	}

	/**
	 * Builds search criteria with only the supplier key set.
	 */
	private static com.htc.iia.efin.form.LetterOfCreditCriteria supplier(String supplierSK) {
		com.htc.iia.efin.form.LetterOfCreditCriteria criteria = new com.htc.iia.efin.form.LetterOfCreditCriteria();
		criteria.setSupplierSK(supplierSK);
		return criteria;
	}
}
