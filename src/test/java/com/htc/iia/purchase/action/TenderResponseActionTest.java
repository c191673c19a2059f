package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderResponseForm;
import static org.junit.Assert.assertTrue;
import com.htc.iia.security.SecuritySupport;

/**
 * The tender response screen opens with its defaults, a response is saved with its lines and
 * found again, and an approved response enters the stages of its tender's bid system.
 */
public class TenderResponseActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderResponse.jsp", PurchaseSupport.run(new TenderResponseAction(), "/purchase/tenderResponse", new TenderResponseForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aResponseIsSavedWithItsLinesAndFoundAgain() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Ink response");
		assertEquals("1", SecuritySupport.value("select count(*) from bap_sales_document_detail where document_header_nbr_sk = " + keys[2]));
		// the page posts the key search reads, headerSK
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/tenderResponse.jsp").toPath()), "UTF-8").contains("\"headerSK\""));
		PurchaseSupport.run(new TenderResponseAction(), "/purchase/tenderResponse", new TenderResponseForm(), "search", "headerSK", keys[2]);
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + keys[2])));
		// found again on its page, it is saved as found: its line, given by place, goes back with its key, none is added
		TenderResponseForm shown = PurchaseSupport.found("purchase/tenderResponse", new TenderResponseForm());
		shown.setRemarks("As found");
		PurchaseSupport.run(new TenderResponseAction(), "/purchase/tenderResponse", shown, "Save", "tenderResponseXML", PurchaseSupport.foundLines);
		assertEquals(PurchaseSupport.written, "As found 1 190", SecuritySupport.value("select remarks || ' ' || (select count(*) || ' ' || sum(net_price) from bap_sales_document_detail d where d.document_header_nbr_sk = h.document_header_nbr_sk) "
				+ "from bap_sales_document_header h where document_header_nbr_sk = " + keys[2]));
	}

	@Test
	public void anApprovedResponseEntersTheStagesOfItsBidSystem() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Ink approval");
		PurchaseSupport.approvePurchase("TenderResponseApprovalList", keys[2]);
		// a single bid needing no commercial evaluation goes from the response straight to the analysis
		assertEquals("Approved 1004", SecuritySupport.value("select status || ' ' || document_stage_type_sk from bap_sales_document_header where document_header_nbr_sk = " + keys[2]));
		assertEquals("1001 Completed,1004 YetToStart", SecuritySupport.value("select string_agg(document_stage_type_sk || ' ' || status, ',' order by sequence_nbr) from bap_document_stage where document_header_nbr_sk = " + keys[2]));
	}
}
