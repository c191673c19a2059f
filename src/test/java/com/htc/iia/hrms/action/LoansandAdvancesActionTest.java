package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LoansandAdvancesForm;

/**
 * Loans and advances: the general loan screen and the advance screen open, an employee's loan is
 * saved as a draft, printed and deleted.
 */
public class LoansandAdvancesActionTest {

	private static HrmsJobs run(LoansandAdvancesForm form, String... pairs) throws Exception {
		return HrmsJobs.run(new LoansandAdvancesAction(), "/loansandAdvances", form, pairs);
	}

	@Test
	public void aLoanIsSavedAndDeleted() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9601", "LON01");
		HrmsJobs.numberSeries("lageneral", "LA");
		HrmsSupport.execute("insert into bap_loan_type (loan_type_sk, id, category, recover, active) values (9601, 'TLOAN', 'GENERAL', 'Y', 'Y')");

		HrmsJobs general = run(new LoansandAdvancesForm(), "command", "new", "loan", "general");
		assertEquals(general.view(), "/jsp/hrms/loansandAdvances.jsp", general.forward.getPath());
		HrmsJobs advance = run(new LoansandAdvancesForm(), "command", "new", "loan", "advance");
		assertEquals(advance.view(), "/jsp/hrms/loansandAdvances_advance.jsp", advance.forward.getPath());

		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9601");
		form.setLoanTypeSK("9601");
		form.setAdvance("0");
		form.setRequestedAmount("50000");
		form.setPreviousOutstandingAmt("");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs save = run(form, "command", "save");
		assertNull(save.forward);
		String loanSK = HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9601");
		assertNotNull(save.out.toString(), loanSK);

		// the loan's print (LoansAndAdvancesRptController through the report servlet)
		HrmsJobs.Download print = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "318", "outputFormat", "PDF", "loanSK", loanSK);
		assertEquals("application/pdf", print.contentType);
		String text = print.pdfText();
		assertTrue(text, text.contains("LON01") && text.contains("TLOAN") && text.contains("50,000.00"));

		LoansandAdvancesForm delete = new LoansandAdvancesForm();
		delete.setLoanSk(loanSK);
		HrmsJobs deleted = run(delete, "command", "delete");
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
		form.setLoanTypeSK("801");
		form.setAdvance("");
		form.setLoanAmount("");
		form.setRequestedAmount("20000");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs save = run(form, "command", "save");
		assertNotNull(save.out.toString(), HrmsSupport.value("select loan_details_sk from bap_loan_details where person_sk = 9602"));
	}

	/**
	 * The loan screen opens a new loan with the status OPEN, and a later save of the saved loan with
	 * the fields its save answered (the form the action fills from the loan) keeps the loan's number.
	 */
	@Test
	public void aSaveWithTheSavedAnswerKeepsTheLoanNumber() throws Exception {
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
		form.setEffectiveDate("01/02/2027");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs save = run(form, "command", "save");
		String number = HrmsSupport.value("select loan_account_number from bap_loan_details where person_sk = 9603");
		assertTrue(save.out.toString(), number != null && save.out.toString().contains("<loanACNo>" + number + "</loanACNo>"));

		HrmsJobs again = run(form, "command", "save");
		assertTrue(again.out.toString(), again.out.toString().contains("<loanACNo>" + number + "</loanACNo>"));
		assertEquals(number, HrmsSupport.value("select loan_account_number from bap_loan_details where person_sk = 9603"));
	}
}
