package com.htc.iia.hrms.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.LoansandAdvancesForm;

/**
 * Loans and advances: the page's advance summary of an employee's provident fund.
 */
public class LoansandAdvancesSummaryTest {

	/** The advance summary of an employee's provident fund (the page's advanceSummary) answers his GPF advance saved on the page, not yet repaid. */
	@Test
	public void theAdvanceSummaryAnswersTheEmployeesAdvances() throws Exception {
		HrmsJobs.session();
		HrmsJobs.employee("9607", "LON07");
		HrmsJobs.numberSeries("lageneral", "LA");
		LoansandAdvancesForm form = new LoansandAdvancesForm();
		form.setEmpSK("9607");
		form.setLoanTypeSK("802");
		form.setAdvance("0");
		form.setRequestedAmount("36000");
		form.setLoanAmount("36000");
		form.setPreviousOutstandingAmt("");
		form.setStatus("OPEN");
		form.setLoanProvider("I");
		form.setLoanAttributes("<ROOT></ROOT>");
		HrmsJobs.run(new LoansandAdvancesAction(), "/loansandAdvances", form, "command", "save");
		LoansandAdvancesForm summary = new LoansandAdvancesForm();
		summary.setEmpSK("9607");
		String answer = HrmsJobs.run(new LoansandAdvancesAction(), "/loansandAdvances", summary, "command", "advanceSummary").out.toString();
		assertTrue(answer, answer.contains("<tag0>36000</tag0>") && answer.contains("<tag3>36000</tag3>"));
	}
}
