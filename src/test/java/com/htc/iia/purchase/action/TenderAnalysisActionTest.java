/*
 * Runs TenderAnalysisAction through PurchaseSupport.run. Find forwards to the analysis find page
 * and sets PURCHASE_ADMIN. Submit on an approved response whose line is marked SELECTED reports
 * success and moves the response header to stage 1005, and completes its 1004 stage row. A Save
 * with no tender must forward to the common error page.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.apache.struts.action.ActionForward;
import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderAnalysisForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The tender analysis screen opens with its defaults, and a submitted analysis selects the
 * approved response it marks selected.
 */
public class TenderAnalysisActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderAnalysis_find.jsp", PurchaseSupport.run(new TenderAnalysisAction(), "/tenderAnalysis", new TenderAnalysisForm(), "Find").getPath());
		assertNotNull(PurchaseSupport.attributes.get("PURCHASE_ADMIN"));
	}

	@Test
	public void aSubmittedAnalysisSelectsTheResponse() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Ink analysis");
		// As used here, keys[1] is the tender, keys[2] the response header and keys[4] the
		// response line.
		PurchaseSupport.approvePurchase("TenderResponseApprovalList", keys[2]);
		TenderAnalysisForm form = new TenderAnalysisForm();
		form.setTenderSK(keys[1]);
		form.setSupplierXML("<ROWSET><ROW><documentDetailNumberSK>" + keys[4] + "</documentDetailNumberSK><analysisRemarks>lowest</analysisRemarks>"
				+ "<analysisStatus>SELECTED</analysisStatus></ROW></ROWSET>");
		PurchaseSupport.run(new TenderAnalysisAction(), "/tenderAnalysis", form, "Submit");
		assertEquals("Transaction Completed Successfully", PurchaseSupport.attributes.get("Message"));
		// After the submit the response header's stage is 1005, and its stage row 1004 is
		// Completed.
		assertEquals("1005", SecuritySupport.value("select document_stage_type_sk from bap_sales_document_header where document_header_nbr_sk = " + keys[2]));
		assertEquals("Completed", SecuritySupport.value("select status from bap_document_stage where document_stage_type_sk = 1004 and document_header_nbr_sk = " + keys[2]));
	}

	@Test
	public void aSaveThatFailsOpensTheErrorPage() throws Exception {
		// a line typed with no tender chosen: nothing can be saved, and the user is told
		TenderAnalysisForm form = new TenderAnalysisForm();
		form.setSupplierXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><analysisStatus>SELECTED</analysisStatus></ROW></ROWSET>");
		ActionForward forward = PurchaseSupport.run(new TenderAnalysisAction(), "/tenderAnalysis", form, "Save");
		// A null forward is compared as null, so the assertion reports the mismatch instead of
		// throwing a NullPointerException.
		assertEquals("/jsp/common/errorPage.jsp", forward == null ? null : forward.getPath());
	}
}
