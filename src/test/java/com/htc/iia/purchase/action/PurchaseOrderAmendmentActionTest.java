/*
 * Exercises PurchaseOrderAmendmentAction. Open must forward with a date attribute. Saving an
 * amendment writes the changed line to the _tmp copies of the header and detail tables. Find then
 * loads it, and saving the form found returns must keep the reason, the value and a single line.
 * The other two tests approve through PurchaseSupport.approvePurchase: one amends an other-cost
 * row with SaveOtherCost, and one amends a work order saved by WorkOrderAction, then checks the
 * live tables, the order's page and its payment terms template.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.PurchaseOrderAmendmentForm;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase order amendment screen opens with its defaults, and an amendment of a purchase order
 * is saved with its changed line; an amendment of a work order, once approved, is the order's, its terms the order's payment terms,
 * and the order is found again on its page with the amended line's net price.
 */
public class PurchaseOrderAmendmentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/purchaseOrderAmendment.jsp", PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", new PurchaseOrderAmendmentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void anAmendmentOfAPurchaseOrderIsSaved() throws Exception {
		// The line lookups below read a single detail key from this order, so the amendment is
		// built on that one line.
		String order = PurchaseSupport.purchaseOrder("Ink amended");
		PurchaseOrderAmendmentForm form = new PurchaseOrderAmendmentForm();
		form.setPurchaseOrderNumberSK(order);
		form.setPurchaseOrderNumber(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order));
		// The document type PUR_ORDER goes with the key of the PO row in bap_document_type; the
		// work order test pairs WO with the WO key in the same way.
		form.setDocumentType("PUR_ORDER");
		form.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'PO'"));
		form.setAmendmentNumber("1");
		form.setAmendmentCount("1");
		form.setAmendmentDate("15/12/2026");
		form.setAmendedBy("2");
		form.setReasonForChange("More ink");
		form.setNetValue("228");
		// The existing line is sent under its own key with mode update, raising the quantity to 12
		// at 19, so 12 × 19 = 228, the net value set above.
		form.setDocumentDetailXML("<ROWSET><ROW><documentDetailNumberSK>" + SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + order)
				+ "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><quantity>12</quantity><unitPrice>19</unitPrice><netPrice>228</netPrice><mode>update</mode></ROW></ROWSET>");
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", form, "Save");
		// The amended quantity is read from bap_sales_document_detail_tmp, where this save is
		// expected to put the amended line.
		assertEquals(PurchaseSupport.written, "12", SecuritySupport.value("select cast(max(quantity) as int) from bap_sales_document_detail_tmp where document_header_nbr_sk = " + order));
		// found again on a page opened afresh (no lines), it is saved as found: its reason and amended value go back, its line stays once
		PurchaseOrderAmendmentForm shown = new PurchaseOrderAmendmentForm();
		shown.setPurchaseOrderNumberSK(order);
		shown.setDocumentType("PUR_ORDER");
		shown.setDocumentTypeSK(form.getDocumentTypeSK());
		shown.setAmendmentDate("15/12/2026");
		// An empty detail XML matches a fresh page with no lines, so the lines resaved below come
		// only from what Find loads.
		shown.setDocumentDetailXML("");
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", shown, "Find");
		// The form that found returns is saved as it is, with no change of its own.
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", PurchaseSupport.found("purchase/purchaseOrderAmendment", shown), "Save");
		// If the response holds a message element, the compared value is empty and the assertion
		// fails with the response shown. Otherwise it expects "More ink 228 1": the reason stored
		// as remarks, the net value 228, and one tmp line.
		assertEquals(PurchaseSupport.written, "More ink 228 1", PurchaseSupport.written.contains("<message>") ? "" : SecuritySupport.value("select remarks || ' ' || cast(net_value as int) || ' ' || (select count(*) from bap_sales_document_detail_tmp d "
				+ "where d.document_header_nbr_sk = h.document_header_nbr_sk) from bap_sales_document_header_tmp h where document_header_nbr_sk = " + order));
	}

	/** An order's other cost in rupees (no foreign amount), amended and approved, keeps the ledger account the amendment does not post. */
	@Test
	public void anApprovedAmendedOtherCostKeepsItsLedgerAccount() throws Exception {
		String order = PurchaseSupport.purchaseOrder("Ink freight");
		// A Freight price type 91801 with flag A is inserted, then an OTHER_COST price of 10 on
		// the order with foreign amount 0 and ledger account 1; its key is taken from the sequence
		// first so the amendment row below can name it.
		SecuritySupport.execute("insert into bap_price_type (price_type_sk, price_type_desc, add_sub_flag) values (91801, 'Freight', 'A')");
		String price = SecuritySupport.value("select nextval('bap_document_price_seq')");
		SecuritySupport.execute("insert into bap_document_price (document_price_sk, document_header_nbr_sk, price_type_sk, amount, foreign_amount, gl_account_sk, usage_type, company_id) values ("
				+ price + ", " + order + ", 91801, 10, 0, 1, 'OTHER_COST', '1')");
		PurchaseOrderAmendmentForm form = new PurchaseOrderAmendmentForm();
		form.setPurchaseOrderNumberSK(order);
		form.setPurchaseOrderNumber(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order));
		form.setDocumentType("PUR_ORDER");
		form.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'PO'"));
		form.setAmendmentNumber("1");
		form.setAmendmentCount("1");
		form.setAmendmentDate("15/12/2026");
		form.setAmendedBy("2");
		form.setReasonForChange("Dearer freight");
		form.setNetValue("190");
		form.setDocumentDetailXML("<ROWSET><ROW><documentDetailNumberSK>" + SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + order)
				+ "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>update</mode></ROW></ROWSET>");
		// The line amendment is saved first, at the same quantity, 10 × 19 = 190, before the other
		// cost is amended on the same form.
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", form, "Save");
		// The other-cost row names the existing price key, with temp key 0 and mode update, and
		// moves the amount from 10 to 15 while the foreign amount stays 0.
		form.setOtherCostXML("<ROOT><ROW><documentPriceTempSK>0</documentPriceTempSK><documentPriceSK>" + price + "</documentPriceSK><documentHeaderSK>" + order + "</documentHeaderSK><priceTypeSK>91801</priceTypeSK>"
				+ "<amountFrom>10</amountFrom><amountTo>15</amountTo><foreignAmountFrom>0</foreignAmountFrom><foreignAmountTo>0</foreignAmountTo><mode>update</mode></ROW></ROOT>");
		// Besides the command, this run is given the name purchaseOrderNumberSK and the order key.
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", form, "SaveOtherCost", "purchaseOrderNumberSK", order);
		PurchaseSupport.approvePurchase("PurchaseOrderAmendmentApprovalList", order);
		// Expects "15 1": the approved amount 15 in the live price row, with ledger account 1 as
		// first inserted.
		assertEquals(PurchaseSupport.written, "15 1", SecuritySupport.value("select cast(amount as int) || ' ' || gl_account_sk from bap_document_price where document_price_sk = " + price));
	}

	@Test
	public void anApprovedAmendmentOfAWorkOrderIsTheOrders() throws Exception {
		// From the tender keys, index 2 is the response, index 3 is both the party and the sales
		// person, and index 4 is the response detail that the order's line refers to.
		String[] keys = PurchaseSupport.tenderResponse("Ink work");
		String type = SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'WO'");
		SalesDocumentForm order = new SalesDocumentForm();
		order.setDocumentType("WO_ORDER");
		order.setDocumentTypeSK(type);
		// The order is based on RFT, and its line points back to the response's detail through
		// documentDetailReferenceSK.
		order.setSalesDocumentBasedOn("RFT");
		order.setTenderResponseSK(keys[2]);
		order.setPartySK(keys[3]);
		order.setDocumentClassificationSK(PurchaseSupport.seeded("WO_FOR_REPAIR"));
		order.setStoreCodeSK("1001");
		order.setSalesPersonSK(keys[3]);
		order.setTitle("Ink work");
		order.setNetValue("190");
		order.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode>"
				+ "<documentDependencySK>0</documentDependencySK><documentDetailReferenceSK>" + keys[4] + "</documentDetailReferenceSK></ROW></ROWSET>");
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", order, "save");
		// The newest header with this title and the WO type is taken, so a repeated title still
		// resolves to the order just saved.
		String wo = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where title = 'Ink work' and document_type_sk = " + type);
		PurchaseOrderAmendmentForm form = new PurchaseOrderAmendmentForm();
		form.setPurchaseOrderNumberSK(wo);
		form.setDocumentType("WO");
		form.setDocumentTypeSK(type);
		form.setAmendmentNumber("1");
		form.setAmendmentCount("1");
		form.setAmendmentDate("15/12/2026");
		form.setAmendedBy("2");
		form.setReasonForChange("More ink");
		form.setNetValue("228");
		// The same amendment as for the purchase order: the existing line raised to 12 at 19, so
		// 12 × 19 = 228.
		form.setDocumentDetailXML("<ROWSET><ROW><documentDetailNumberSK>" + SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + wo)
				+ "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><quantity>12</quantity><unitPrice>19</unitPrice><netPrice>228</netPrice><mode>update</mode></ROW></ROWSET>");
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", form, "Save");
		// After approval on WorkOrderAmendmentApprovalList, the live detail must show quantity 12
		// and the header amendment_nbr 1, giving "12 1".
		PurchaseSupport.approvePurchase("WorkOrderAmendmentApprovalList", wo);
		assertEquals(PurchaseSupport.written, "12 1", SecuritySupport.value("select cast(max(d.quantity) as int) || ' ' || max(h.amendment_nbr) from bap_sales_document_header h "
				+ "join bap_sales_document_detail d on d.document_header_nbr_sk = h.document_header_nbr_sk where h.document_header_nbr_sk = " + wo));
		// found again on the order's page, with the amended line's net price
		SalesDocumentForm shown = new SalesDocumentForm();
		shown.setDocumentHeaderSK(wo);
		shown.setDocumentType("WO_ORDER");
		// The order is searched as WO_ORDER, and the response must show the amended line's net
		// price of 228.
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", shown, "search");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<netPrice>228</netPrice>"));
		// Exactly one PAYMENT_TERMS_WO_REPAIR template for the order must carry the text that
		// bap_purchase_template_history records for amendment 1 under WOAMD_TERMCOND, so the
		// amendment's terms are the order's payment terms.
		assertEquals("1", SecuritySupport.value("select count(*) from bap_template t join bap_template_entity e on e.entity_sk = t.entity_sk where e.entity_code = 'PAYMENT_TERMS_WO_REPAIR' "
				+ "and t.entity_val_sk = " + wo + " and t.template_text = (select template_text from bap_purchase_template_history where document_header_nbr_sk = " + wo + " and amendment_nbr = 1 "
				+ "and entity_sk = (select entity_sk from bap_template_entity where entity_code = 'WOAMD_TERMCOND'))"));
	}
}
