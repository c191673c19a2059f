package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderResponseForm;
import static org.junit.Assert.assertTrue;
import com.htc.iia.security.SecuritySupport;

/**
 * The tender response screen opens with its defaults, and a response is saved with its lines and
 * found again.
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
		PurchaseSupport.run(new TenderResponseAction(), "/purchase/tenderResponse", new TenderResponseForm(), "search", "headerSK", keys[2]);
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + keys[2])));
	}
}
