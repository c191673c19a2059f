/*
 * Exercises IndentAction. Open must forward to the indent view with a date attribute. A full cycle
 * then saves an indent, searches it by key and deletes it. The save needs a classification and a
 * number series set up through PurchaseSupport, and the form is first filled by Open, so its
 * defaults go back with the save.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.IndentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The indent: the screen opens with the requester's defaults, and an indent is saved as a draft
 * with its material, found again, and deleted.
 */
public class IndentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/indent.jsp",
				PurchaseSupport.run(new IndentAction(), "/purchase/indentAction", new IndentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void anIndentIsSavedFoundAndDeleted() throws Exception {
		IndentForm form = new IndentForm();
		// Open fills the form's defaults, among them the raised date used below as the delivery
		// date, so it has to run before the XML is built.
		PurchaseSupport.run(new IndentAction(), "/purchase/indentAction", form, "Open");
		String classification = PurchaseSupport.classification("GENERAL", "General");
		// A number series keyed REQ_GENERAL with prefix IND is set up alongside the GENERAL
		// classification before the save.
		PurchaseSupport.numberSeries("REQ_GENERAL", "IND");
		String material = PurchaseSupport.material();

		form.setCommand("save");
		form.setRequisitionFor(classification);
		form.setDescription("Ink for the office");
		form.setCanExceedBudgetAmount("N");
		form.setTotalAmount("200");
		// One line of 10 at 20 gives 10 × 20 = 200, the total amount set above, with a single
		// delivery schedule for all 10 units on the raised date.
		form.setMaterialXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + material + "</productUOMSK>"
				+ "<quantity>10</quantity><unitPrice>20</unitPrice><mode>create</mode><deliveryScheduleXML><ROW><deliveryDate>"
				+ form.getIndentRaisedDate() + "</deliveryDate><quantity>10</quantity><mode>create</mode></ROW></deliveryScheduleXML></ROW></ROWSET>");
		PurchaseSupport.run(new IndentAction(), "/purchase/indentAction", form, "Save");
		// The description is the lookup key, so it must be unique among header rows for this query
		// to find this indent.
		String headerSK = SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where description = 'Ink for the office'");
		assertNotNull(PurchaseSupport.written, headerSK);
		assertEquals("1", SecuritySupport.value("select count(*) from bap_sales_document_detail where document_header_nbr_sk = " + headerSK));

		// A new form with only the header key is searched, so what is written back comes from the
		// stored indent, not from the form that was saved.
		form = new IndentForm();
		form.setDocumentHeaderNumberSK(headerSK);
		PurchaseSupport.run(new IndentAction(), "/purchase/indentAction", form, "search");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("Ink for the office"));

		// Delete reuses the searched form, which still holds the header key; a header count of 0
		// shows the row is gone.
		PurchaseSupport.run(new IndentAction(), "/purchase/indentAction", form, "delete");
		assertEquals("0", SecuritySupport.value("select count(*) from bap_sales_document_header where document_header_nbr_sk = " + headerSK));
	}
}
