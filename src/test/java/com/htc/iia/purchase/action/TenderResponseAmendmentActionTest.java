/*
 * Checks that the tender response amendment screen opens with a date attribute, and that an
 * amendment saved on an approved tender response can be found again and saved back unchanged. The
 * second test builds a response through PurchaseSupport, approves it, saves an amendment from a
 * filled-in form, then opens the screen afresh, finds the amendment and saves the found form. It
 * then reads the amendment back from the database. Each test opens its own form and action, so the
 * tests share no state beyond the database and PurchaseSupport.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderResponseAmendmentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The tender response amendment screen opens with its defaults; a saved amendment found again is saved as found.
 */
public class TenderResponseAmendmentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderResponseAmendment.jsp", PurchaseSupport.run(new TenderResponseAmendmentAction(), "/TenderResponseAmendmentAction", new TenderResponseAmendmentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aSavedAmendmentFoundAgainIsSavedAsFound() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Ink cut");
		// The amendment is made on a response that has first been approved.
		PurchaseSupport.approvePurchase("TenderResponseApprovalList", keys[2]);
		TenderResponseAmendmentForm form = new TenderResponseAmendmentForm();
		form.setTenderResponseNumberSK(keys[2]);
		form.setDocumentType("TDR_RES");
		// The document type key is read from the saved response header rather than fixed, so it
		// matches whatever type the response was given.
		form.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_sales_document_header where document_header_nbr_sk = " + keys[2]));
		form.setAmendmentNumber("1");
		form.setAmendmentDate("15/12/2026");
		form.setAmendedBySK("2");
		form.setReasonForChange("Price cut");
		form.setTotalAmount("180");
		form.setAmendedPriceValidUntilDate("31/12/2026");
		// keys[4] is used as the response line's key, with mode update, so the amendment changes
		// that line instead of adding one: 10 at 18 gives a net price of 180, matching the total
		// amount set above.
		form.setDocumentDetailXML("<ROWSET><ROW><documentDetailNumberSK>" + keys[4] + "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>10</quantity><unitPrice>18</unitPrice><netPrice>180</netPrice><mode>update</mode></ROW></ROWSET>");
		PurchaseSupport.run(new TenderResponseAmendmentAction(), "/TenderResponseAmendmentAction", form, "Save");
		// found again on a page opened afresh (its type, amender and date from Open, no lines), it is saved as found: its reason, validity
		// and amended total go back, its line stays once
		TenderResponseAmendmentForm shown = new TenderResponseAmendmentForm();
		PurchaseSupport.run(new TenderResponseAmendmentAction(), "/TenderResponseAmendmentAction", shown, "Open");
		shown.setTenderResponseNumberSK(keys[2]);
		shown.setAmendedBySK("2");
		// The empty detail XML stands for a freshly opened page that carries no lines yet.
		shown.setDocumentDetailXML("");
		PurchaseSupport.run(new TenderResponseAmendmentAction(), "/TenderResponseAmendmentAction", shown, "Find");
		PurchaseSupport.run(new TenderResponseAmendmentAction(), "/TenderResponseAmendmentAction", PurchaseSupport.found("purchase/tenderResponseAmendment", shown), "Save");
		// If the saved answer carries a message element, the expected value is compared with an
		// empty string, so the test fails and shows the action's answer. Otherwise the query reads
		// the header and lines tables whose names end in _tmp: the date 31/12/2026 reads back as
		// 2026-12-31, the amount as 180, and one line means the save added no duplicate.
		assertEquals(PurchaseSupport.written, "Price cut 2026-12-31 180 1", PurchaseSupport.written.contains("<message>") ? "" : SecuritySupport.value("select remarks || ' ' || cast(valid_to_date as date) || ' ' || cast(net_value as int) || ' ' || (select count(*) from bap_sales_document_detail_tmp d "
				+ "where d.document_header_nbr_sk = h.document_header_nbr_sk) from bap_sales_document_header_tmp h where document_header_nbr_sk = " + keys[2]));
	}
}
