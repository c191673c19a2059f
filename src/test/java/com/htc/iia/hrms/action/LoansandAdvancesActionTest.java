/*
 * Drives LoansandAdvancesAction through the local run helper and checks three things: the forward
 * path, the text the action writes to out, and the rows read back from bap_loan_details. Before
 * its first save, each test opens a session, registers an employee under its own key and sets the
 * "lageneral" number series with the prefix "LA". The keys differ from test to test, so a lookup
 * by person_sk finds only that test's loan. Several tests first assert that the JSP or the shared
 * screen script contains what the test imitates. A loan opened again is built with
 * LoansandAdvancesHelper.toFormBean from the stored row and then posted as a save.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LoansandAdvancesForm;
import com.htc.iia.hrms.helper.LoansandAdvancesHelper;
import com.htc.iia.hrms.service.LoansandAdvancesService;

/**
 * Loans and advances: the general loan screen and the advance screen open, an employee's loan is
 * saved as a draft, printed and deleted.
 */
public class LoansandAdvancesActionTest {

	/**
	 * Builds a new action on each call, so no action state is carried from one request to the
	 * next. The varargs are read as alternating parameter names and values, for example "command",
	 * "save".
	 */
	private static HrmsJobs run(LoansandAdvancesForm form, String... pairs) throws Exception {
		return HrmsJobs.run(new LoansandAdvancesAction(), "/loansandAdvances", form, pairs);
	}

	/**
	 * Runs the whole life of one loan: both screens open, then save, print and delete, with each
	 * later step using the key the save stored.
	 */
	@Test
	public void aLoanIsSavedAndDeleted() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9601", "LON01");
		HrmsJobs.numberSeries("lageneral", "LA");
		// Adds a loan type whose key matches the employee key. Its id TLOAN is checked later in
		// the printed text.
		HrmsSupport.execute("insert into bap_loan_type (loan_type_sk, id, category, recover, active) values (9601, 'TLOAN', 'GENERAL', 'Y', 'Y')");

		// The same "new" command picks the JSP by the loan parameter: "general" gives
		// loansandAdvances.jsp and "advance" gives loansandAdvances_advance.jsp. The view serves
		// as the failure message.
		HrmsJobs general = run(new LoansandAdvancesForm(), "command", "new", "loan", "general");
		assertEquals(general.view(), "/jsp/hrms/loansandAdvances.jsp", general.forward.getPath());
		HrmsJobs advance = run(new LoansandAdvancesForm(), "command", "new", "loan", "advance");
		assertEquals(advance.view(), "/jsp/hrms/loansandAdvances_advance.jsp", advance.forward.getPath());

		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9601");
		form.setLoanTypeSK("9601");
		// An advance of "0" and an empty previous outstanding amount are set the way the screen
		// posts them, so the save must accept an empty numeric field.
		form.setAdvance("0");
		form.setRequestedAmount("50000");
		form.setPreviousOutstandingAmt("");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs save = run(form, "command", "save");
		// A save answers in the response body instead of forwarding, so there is no forward. The
		// new loan's key can only be found from the database.
		assertNull(save.forward);
		String loanSK = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9601");
		assertNotNull(save.out.toString(), loanSK);

		// the loan's print (LoansAndAdvancesRptController through the report servlet)
		HrmsJobs.Download print = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "318", "outputFormat", "PDF", "loanSK", loanSK);
		// The printed PDF must contain the employee id, the loan type id and the requested amount.
		// The amount is written with grouping and two decimals, so 50000 shows as "50,000.00".
		assertEquals("application/pdf", print.contentType);
		String text = print.pdfText();
		assertTrue(text, text.contains("LON01") && text.contains("TLOAN") && text.contains("50,000.00"));

		LoansandAdvancesForm delete = new LoansandAdvancesForm();
		// A delete request carries only the loan key and no other field.
		delete.setLoanSk(loanSK);
		HrmsJobs deleted = run(delete, "command", "delete");
		// The answer carries the message key, not its translated text. The follow-up query must
		// then find no row for the employee, so value returns null.
		assertTrue(deleted.out.toString(), deleted.out.toString().contains("Label.DeletedSuccessfully"));
		assertNull(HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9601"));
	}

	/** A new loan as the screen posts it: the loan amount and advance empty, no previous outstanding amount. */
	@Test
	public void aLoanWithEmptyAmountsIsSaved() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9602", "LON02");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9602");
		// Loan type 801 is not inserted by this test, so the test relies on the type already being
		// in the database.
		form.setLoanTypeSK("801");
		// An empty advance and an empty loan amount are posted the way a new loan leaves them, and
		// the save still has to store a row.
		form.setAdvance("");
		form.setLoanAmount("");
		form.setRequestedAmount("20000");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs save = run(form, "command", "save");
		// The response text is the failure message, so a rejected save shows its reason.
		assertNotNull(save.out.toString(), HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9602"));
	}

	/**
	 * The loan screen opens a new loan with the status OPEN, and a later save of the saved loan with
	 * the fields its save answered (the form the action fills from the loan) keeps the loan's number.
	 */
	@Test
	public void aSaveWithTheSavedAnswerKeepsTheLoanNumber() throws Exception {
		// The test reads the page and the shared screen script. It checks that a new loan starts
		// as OPEN and that the script copies each answer element into the field of the same name.
		// That copying is why a second save of the saved form imitates the page.
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/loansandAdvances.jsp").toPath()), "UTF-8");
		String screen = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/plainScreen.jspf").toPath()), "UTF-8");
		assertTrue(view.contains("loanForm.setStatus(\"OPEN\")") && screen.contains("e.value = answerValue(doc, e.name);"));
		HrmsJobs.session();
		HrmsJobs.employee("9603", "LON03");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9603");
		form.setLoanTypeSK("801");
		form.setRequestedAmount("20000");
		// The effective date is posted in dd/MM/yyyy form, as typed on the screen.
		form.setEffectiveDate("01/02/2027");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs save = run(form, "command", "save");
		String number = HrmsSupport.value("select loan_account_number from bap_loan_details where person_sk = 9603");
		// The save must draw an account number from the series and return that same number as
		// loanACNo in its answer.
		assertTrue(save.out.toString(), number != null && save.out.toString().contains("<loanACNo>" + number + "</loanACNo>"));

		// The same form object is posted again. The answer and the stored row must keep the first
		// number, not draw a new one.
		HrmsJobs again = run(form, "command", "save");
		assertTrue(again.out.toString(), again.out.toString().contains("<loanACNo>" + number + "</loanACNo>"));
		assertEquals(number, HrmsSupport.value("select loan_account_number from bap_loan_details where person_sk = 9603"));
	}

	/** The loan page posts the key loanDetail reads (loanDetailsk, a request field of the page), which answers that loan's attribute values. */
	@Test
	public void loanDetailAnswersTheTypedLoansAttributes() throws Exception {
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/loansandAdvances.jsp").toPath()), "UTF-8");
		// Checks that the page posts the key under the name loanDetailsk (lowercase "sk"), which
		// is the name the loanDetail command reads.
		assertTrue(view.contains("String[] screenFields = { \"loanDetailsk\", \"loan\" };"));
		HrmsJobs.session();
		HrmsJobs.employee("9604", "LON04");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9604");
		form.setLoanTypeSK("801");
		form.setRequestedAmount("20000");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		run(form, "command", "save");
		String loan = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9604");
		// Stores one attribute value tied to the saved loan through loan_detail_id, so loanDetail
		// has something to return.
		HrmsSupport.execute("insert into bap_loan_attribute_values (loan_attribute_value_sk, loan_attribute_id, attribute_value, loan_detail_id, company_id) values (9604, 9604, 'House at gate 2', " + loan + ", '1')");
		// The key is sent as a plain request parameter on an empty form, as the page sends it.
		HrmsJobs found = run(new LoansandAdvancesForm(), "command", "loanDetail", "loanDetailsk", loan);
		assertTrue(found.out.toString(), found.out.toString().contains("<attributeValue>House at gate 2</attributeValue>"));
	}

	/**
	 * A loan opened again by its key (the page's new with loanSk typed fills the form from the loan, LoansandAdvancesHelper.toFormBean)
	 * carries every field its save reads, so that the loan saved as found keeps its values.
	 */
	@Test
	public void aFoundLoanSavedAsFoundKeepsItsValues() throws Exception {
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/loansandAdvances.jsp").toPath()), "UTF-8");
		// Checks that the page builds a found loan with toFormBean, so calling the helper directly
		// here matches what the screen does.
		assertTrue(view.contains("LoansandAdvancesHelper.toFormBean(loanForm, foundLoan)"));
		HrmsJobs.session();
		HrmsJobs.employee("9605", "LON05");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9605");
		form.setLoanTypeSK("801");
		// Every field the save reads gets a value different from its default. If toFormBean
		// dropped a field, the stored row would change on the second save.
		form.setPurpose("7");
		form.setRequestedAmount("20000");
		form.setEligibleAmount("25000");
		form.setSanctionedDate("20/12/2026");
		form.setSuretyPrsSk("9605");
		form.setPrincipleAmount("20000");
		form.setCurrentLoanAmount("19000");
		form.setPreviousOutstandingAmt("1500");
		form.setLastLoanDate("15/06/2024");
		form.setBudgetCodeSk("44");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		run(form, "command", "save");
		String loan = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9605");
		// concat_ws joins the stored columns with "|" and skips nulls, so one string compares the
		// whole row before and after. For example, it starts with "7|20000|" and ends with "|44".
		String stored = "select concat_ws('|', loan_purpose_sk, requested_amount, eligible_amount, loan_provider, sanctioned_date, surety_prs_sk, principle_amount, "
				+ "current_loan_amount, last_outstanding_amount, last_loan_date, budget_code) from bap_loan_details where loan_details_sk = " + loan;
		String saved = HrmsSupport.value(stored);
		assertTrue(saved, saved.startsWith("7|20000|") && saved.endsWith("|44"));

		LoansandAdvancesForm found = new LoansandAdvancesForm();
		// Fills a fresh form from the stored loan, the way the page does when it opens a loan by
		// its key.
		LoansandAdvancesHelper.toFormBean(found, LoansandAdvancesService.getInstance().fetchLoanDetailsByID(Long.valueOf(loan)));
		// The save parses loanAttributes as XML, so the form gets an empty root before it is
		// posted.
		found.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs again = run(found, "command", "save");
		// Getting the same loanSk back, with still one row for the employee, shows the second save
		// updated the loan instead of inserting a new one.
		assertTrue(again.out.toString(), again.out.toString().contains("<loanSk>" + loan + "</loanSk>"));
		assertEquals(saved, HrmsSupport.value(stored));
		assertEquals("1", HrmsSupport.value("select count(*) from bap_loan_details where person_sk = 9605"));
	}

	/** A loan that another user changed before is saved again under the name of the user who saves it now. */
	@Test
	public void aLoanChangedBeforeIsSavedUnderItsNewUser() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9608", "LON08");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9608");
		form.setLoanTypeSK("801");
		form.setRequestedAmount("20000");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		run(form, "command", "save");
		String loan = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9608");
		// Marks the loan as last changed by another user directly in the table. No action runs, so
		// only the stored audit columns change.
		HrmsSupport.execute("update bap_loan_details set user_modified = 'CLERK', date_modified = now() where loan_details_sk = " + loan);

		LoansandAdvancesForm found = new LoansandAdvancesForm();
		LoansandAdvancesHelper.toFormBean(found, LoansandAdvancesService.getInstance().fetchLoanDetailsByID(Long.valueOf(loan)));
		found.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs again = run(found, "command", "save");
		// After the resave, user_modified must show ADMIN, the user the test session is expected
		// to carry, not CLERK.
		assertEquals(again.out.toString(), "ADMIN", HrmsSupport.value("select user_modified from bap_loan_details where loan_details_sk = " + loan));
	}

	/** An approved loan found again and saved with its deduction start moved to the 31st of May falls due at the ends of June and July. */
	@Test
	public void anApprovedLoanMovedToAMonthsEndFallsDueAtTheNextMonthEnds() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9606", "LON06");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9606");
		form.setLoanTypeSK("801");
		// A loan of 2000 in two installments of 1000, starting 01/04/2026.
		form.setRequestedAmount("2000");
		form.setLoanAmount("2000");
		form.setNoOfInstallments("2");
		form.setInstallmentAmt("1000");
		form.setEffectiveDate("01/04/2026");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		run(form, "command", "save");
		String loan = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9606");
		// approved, with the installments its approval made
		HrmsSupport.execute("update bap_loan_details set process_status = 'Approved' where loan_details_sk = " + loan);
		// Adds by hand the two installments an approval would make, due at the ends of April and
		// May. Nothing else in the test creates them.
		HrmsSupport.execute("insert into pma_loan_installments (loni_sk, loni_lond_sk, loni_installment_nbr, loni_due_date, loni_due_amount, loni_status, loni_company_id) values "
				+ "(nextval('loan_installments_sq'), " + loan + ", 1, '2026-04-30', 1000, 'OPEN', '1'), (nextval('loan_installments_sq'), " + loan + ", 2, '2026-05-31', 1000, 'OPEN', '1')");

		LoansandAdvancesForm found = new LoansandAdvancesForm();
		LoansandAdvancesHelper.toFormBean(found, LoansandAdvancesService.getInstance().fetchLoanDetailsByID(Long.valueOf(loan)));
		// Only the start of deductions moves, to 31/05/2026. Everything else comes from the stored
		// loan.
		found.setEffectiveDate("31/05/2026");
		found.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs again = run(found, "command", "save");
		// The due dates are collected in installment order. Starting from the 31st of May, the
		// first falls at the end of June (the 30th) and the second at the end of July (the 31st).
		// A day-of-month carried over would give an invalid 31st of June.
		assertEquals(again.out.toString(), "2026-06-30 2026-07-31", HrmsSupport.value("select string_agg(to_char(loni_due_date, 'YYYY-MM-DD'), ' ' order by loni_installment_nbr) from pma_loan_installments where loni_lond_sk = " + loan));
	}

	/** An amount with a fraction, as typed on the page, is stored as typed. */
	@Test
	public void aFractionalAmountIsStoredAsTyped() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9609", "LON09");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9609");
		form.setLoanTypeSK("801");
		form.setRequestedAmount("20000.10");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		run(form, "command", "save");
		// The column is compared as text, so "20000.10" must keep both decimals; "20000.1" or
		// "20000" would fail.
		assertEquals("20000.10", HrmsSupport.value("select requested_amount from bap_loan_details where person_sk = 9609"));
	}

	/**
	 * An employee deletes or cancels his own loan only: the key of another employee's loan leaves that
	 * loan as it was, while his own draft is deleted.
	 */
	@Test
	public void anEmployeeDeletesOnlyHisOwnLoan() throws Exception {
		HrmsJobs.session();
		// Two employees. The first owns the loan, and the second later tries to delete and cancel
		// it.
		HrmsJobs.employee("9610", "LON10");
		HrmsJobs.employee("9611", "LON11");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9610");
		form.setLoanTypeSK("801");
		form.setRequestedAmount("20000");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		run(form, "command", "save");
		String loan = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9610");

		// the other employee, with none of the administrator's roles
		javax.servlet.http.HttpSession other = HrmsJobs.employeeSession("9611", "LON11");
		((com.htc.iia.co.security.login.UserProfile) other.getAttribute("userProfile")).setRole(new java.util.ArrayList());
		LoansandAdvancesForm delete = new LoansandAdvancesForm();
		delete.setLoanSk(loan);
		// This run overload takes the second employee's session, whose role list has been emptied.
		// The delete is posted with the first employee's loan key.
		HrmsJobs deleted = HrmsJobs.run(other, new LoansandAdvancesAction(), "/loansandAdvances", delete, "command", "delete");
		// Both delete and cancel of another employee's loan must answer "Document not found".
		assertTrue(deleted.out.toString(), deleted.out.toString().contains("Document not found"));
		HrmsJobs cancelled = HrmsJobs.run(other, new LoansandAdvancesAction(), "/loansandAdvances", delete, "command", "cancel");
		assertTrue(cancelled.out.toString(), cancelled.out.toString().contains("Document not found"));
		// The loan's process status and status must still read "Draft OPEN" after both refused
		// requests.
		assertEquals("Draft OPEN", HrmsSupport.value("select process_status || ' ' || status from bap_loan_details where loan_details_sk = " + loan));

		LoansandAdvancesForm his = new LoansandAdvancesForm();
		his.setEmpSK("9611");
		his.setLoanTypeSK("801");
		his.setRequestedAmount("10000");
		his.setStatus("OPEN");
		his.setLoanProvider("I");
		his.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs.run(other, new LoansandAdvancesAction(), "/loansandAdvances", his, "command", "save");
		String own = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9611");
		// The same delete form is reused with only the key changed to the second employee's own
		// draft, which that session may delete.
		delete.setLoanSk(own);
		HrmsJobs ownDeleted = HrmsJobs.run(other, new LoansandAdvancesAction(), "/loansandAdvances", delete, "command", "delete");
		assertTrue(ownDeleted.out.toString(), ownDeleted.out.toString().contains("Label.DeletedSuccessfully"));
	}
}
