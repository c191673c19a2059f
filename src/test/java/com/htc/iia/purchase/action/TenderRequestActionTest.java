package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderRequestForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The tender request screen opens with its defaults, a tender request carries the lines of its
 * indent, and a request whose issuer names no business partner is found again.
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

	@Test
	public void aRequestWhoseIssuerNamesNoBusinessPartnerIsFound() throws Exception {
		TenderRequestForm request = new TenderRequestForm();
		request.setTitle("Ink issuer");
		request.setTenderDocReleaseDate("15/12/2026");
		request.setIssuedByPersonSK("98999");
		request.setTenderFor(PurchaseSupport.seeded("LIMITED"));
		request.setBidSystem("SINGLE");
		request.setTotalAmount("0");
		request.setIsCommercialEvaluationRequired("N");
		PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", request, "save");
		String sk = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where title = 'Ink issuer'");
		String number = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + sk);
		TenderRequestForm found = new TenderRequestForm();
		found.setDocumentHeaderNumberSK(sk);
		PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", found, "search");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<documentNumber>" + number + "</documentNumber>"));
	}
}
