/*
 * Posts a report command for a screening-stage candidate of an administrative vacancy and checks
 * that the text of the PDF holds the call wording and the vacancy code.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.test.Web;

/**
 * Call and offer letters: the stage and kind of vacancy choose the letter template, which is filled in and sent
 * as a PDF.
 */
public class CallLetterReportActionTest {

	@Test
	public void aCallLetterIsFilledFromItsTemplate() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("cmd", "report");
		parameters.put("designation", "Clerk");
		parameters.put("stageID", "SCREENING");
		parameters.put("reportingDate", "20/12/2026 10:00");
		parameters.put("dateOfApplication", "01/12/2026");
		parameters.put("vacancyCode", "JV9951");
		parameters.put("vacancyType", "Administrative");
		parameters.put("candidateID", "CND9951");
		parameters.put("candidateName", "Call Candidate");
		parameters.put("count", "1");
		CallLetterReportAction action = new CallLetterReportAction();
		action.setServlet(HrmsJobs.warServlet());
		// The Download's response takes the body, and pdfText extracts its text for the check.
		HrmsJobs.Download pdf = new HrmsJobs.Download();
		action.execute(Web.mapping("/callLetterReport"), null, Web.request(parameters, HrmsJobs.session()), pdf.response);
		String text = pdf.pdfText();
		// The whole extracted text is the failure message, so a wrong template shows what was
		// filled.
		assertTrue(text, text.contains("You are called") && text.contains("JV9951"));
	}
}
