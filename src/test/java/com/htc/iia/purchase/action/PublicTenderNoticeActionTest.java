/*
 * Calls PublicTenderNoticeAction.execute directly, not through PurchaseSupport.run. It passes
 * request parameters Cmd=Report, the tender request key and menu=notice, and a response from
 * HrmsJobs.Download that captures the content type and body. The body is parsed as a PDF, and its
 * first page must hold the request's document number and the material name.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The public tender notice prints a tender request with its notification text and its materials as a PDF
 * (the designs publictendernotice and publictendernoticeterms).
 */
public class PublicTenderNoticeActionTest {

	@Test
	public void aTenderRequestIsPrintedWithItsMaterials() throws Exception {
		// Index 1 of the keys from tenderResponse is used as the tender request's header key.
		String request = PurchaseSupport.tenderResponse("Ink notice")[1];
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "Report");
		parameters.put("tenderNumber", request);
		parameters.put("menu", "notice");
		PublicTenderNoticeAction action = new PublicTenderNoticeAction();
		action.setServlet(HrmsJobs.warServlet());
		HrmsJobs.Download pdf = new HrmsJobs.Download();
		action.execute(Web.mapping("/publicTenderNotice"), null, Web.request(parameters, PurchaseSupport.session()), pdf.response);
		assertEquals("application/pdf", pdf.contentType);
		PdfReader reader = new PdfReader(pdf.body.toByteArray());
		String text = new PdfTextExtractor(reader).getTextFromPage(1);
		assertTrue(text, text.contains(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + request)));
		assertTrue(text, text.contains("Ink bottle"));
	}
}
