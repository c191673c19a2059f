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
 * indent, a request whose issuer names no business partner is found again, and a saved request
 * posted again from its page keeps its document type.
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
		// found again on its page, it is saved as found: its line goes back with its key and its link to the indent line, none is
		// added, its tender keeps its bid system's stage, and it keeps its party type
		TenderRequestForm shown = new TenderRequestForm();
		shown.setDocumentHeaderNumberSK(keys[1]);
		PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", shown, "search");
		PurchaseSupport.found("purchase/tenderRequest", shown).setRemarks("As found");
		PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", shown, "save");
		assertEquals(PurchaseSupport.written, "As found 1 1 Analysis SUPPLIER", SecuritySupport.value("select remarks || ' ' || (select count(*) from bap_sales_document_detail d where d.document_header_nbr_sk = h.document_header_nbr_sk) || ' ' || "
				+ "(select count(*) from ims_doc_dependency l join ims_doc_dependency_type t on t.doc_dependency_type_sk = l.doc_dependency_type_sk where l.doc_header_sk = h.document_header_nbr_sk and t.doc_dependency_type = 'REQ_TENDER') || ' ' || (select email_stage from bap_tender t where t.document_header_nbr_sk = h.document_header_nbr_sk) "
				+ "|| ' ' || party_type from bap_sales_document_header h where document_header_nbr_sk = " + keys[1]));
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

	@Test
	public void aSingleBidRequestWithoutTheCommercialEvaluationChoiceIsSaved() throws Exception {
		TenderRequestForm request = new TenderRequestForm();
		request.setTitle("Ink single bid");
		request.setTenderDocReleaseDate("15/12/2026");
		request.setIssuedByPersonSK("2");
		request.setTenderFor(PurchaseSupport.seeded("LIMITED"));
		request.setBidSystem("SINGLE");
		request.setTotalAmount("0");
		PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", request, "save");
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from bap_sales_document_header where title = 'Ink single bid'"));
	}

	/**
	 * The page posts the saved header's values back (its documentTypeSK as documentTypeSk) with the next Save or Submit, which
	 * merge the header as posted: the request stays an RFT.
	 */
	@Test
	public void aSavedRequestPostedAgainKeepsItsDocumentType() throws Exception {
		TenderRequestForm request = new TenderRequestForm();
		request.setTitle("Ink posted again");
		request.setTenderDocReleaseDate("15/12/2026");
		request.setIssuedByPersonSK("2");
		request.setTenderFor(PurchaseSupport.seeded("LIMITED"));
		request.setBidSystem("SINGLE");
		request.setTotalAmount("0");
		request.setIsCommercialEvaluationRequired("N");
		PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", request, "save");
		String saved = PurchaseSupport.written;
		request.setDocumentHeaderNumberSK(header(saved, "documentHeaderNumberSK"));
		request.setTenderSK(header(saved, "tenderSK"));
		request.setDocumentTypeSk(header(saved, "documentTypeSK"));
		request.setTenderNumber(header(saved, "documentNumber"));
		request.setTotalAmount(header(saved, "netValue"));
		request.setCompanyID(header(saved, "companyID"));
		request.setDateCreated(header(saved, "dateCreated"));
		request.setUserCreated(header(saved, "userCreated"));
		PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", request, "save");
		assertEquals(PurchaseSupport.written, "RFT", SecuritySupport.value("select t.document_type from bap_sales_document_header h join bap_document_type t on t.document_type_sk = h.document_type_sk where h.document_header_nbr_sk = "
				+ request.getDocumentHeaderNumberSK()));
	}

	/** The value of this tag of the answer's document header. */
	private static String header(String answer, String tag) {
		java.util.regex.Matcher value = java.util.regex.Pattern.compile("<documentHeader>.*?<" + tag + ">([^<]*)</" + tag + ">", java.util.regex.Pattern.DOTALL).matcher(answer);
		return value.find() ? value.group(1) : "";
	}
}
