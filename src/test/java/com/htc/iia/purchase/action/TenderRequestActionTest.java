package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderRequestForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The tender request screen opens with its defaults, and a tender request carries the lines of its
 * indent.
 */
public class TenderRequestActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderRequest.jsp", PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", new TenderRequestForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aTenderRequestCarriesTheLinesOfItsIndent() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Ink tender");
		assertEquals("1", SecuritySupport.value("select count(*) from bap_sales_document_detail where document_header_nbr_sk = " + keys[1]));
		assertEquals(keys[0], SecuritySupport.value("select d.doc_header_sk_ref from ims_doc_dependency d join bap_sales_document_detail l on l.document_detail_nbr_sk = d.doc_detail_sk where l.document_header_nbr_sk = " + keys[1]));
	}
}
