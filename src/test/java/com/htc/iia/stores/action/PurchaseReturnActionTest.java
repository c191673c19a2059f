package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.action.PurchaseOrderAmendmentAction;
import com.htc.iia.purchase.form.PurchaseOrderAmendmentForm;
import com.htc.iia.stores.form.PurchaseReturnForm;
import static org.junit.Assert.assertTrue;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase return screen opens, and a return of received goods is saved and answered with its
 * lines, and found on a fresh page (or on the page shown for no command, which posts Find in the page as well) with the number of its
 * order and saved as found; the purchase returns report names its receipt and order; a return saved and then posted
 * again (submitted) from its page keeps its lines and its creator; a return of goods received on an order amended after the
 * receipt is approved.
 */
public class PurchaseReturnActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/purchaseReturn.jsp", PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", new PurchaseReturnForm(), "Open").getPath());
	}

	@Test
	public void aReturnOfReceivedGoodsIsSavedAndAnswered() throws Exception {
		String receipt = PurchaseSupport.goodsReceipt("CH-RET");
		PurchaseReturnForm form = new PurchaseReturnForm();
		form.setReturnDate("15/12/2026");
		form.setDocumentNbrSK(SecuritySupport.value("select doc_header_sk_ref from ims_doc_dependency where doc_header_sk = " + receipt));
		form.setSupplierSK(SecuritySupport.value("select business_partner_sk from ims_document_header where document_header_sk = " + receipt));
		form.setStoreCodeSK("1001");
		form.setDepartmentSK("0");
		form.setFieldStation("0");
		form.setRejectionNoteNbr("RN-INK");
		form.setpurchaseReturnXML("<ROOT><ROW><hdngrnsk>" + receipt + "</hdngrnsk><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><rejectedQuantity>0</rejectedQuantity>"
				+ "<qtyAlreadyReturned>0</qtyAlreadyReturned><returnQuantity>1</returnQuantity><maximumReturnedQuantity>10</maximumReturnedQuantity><documentDetailSk>0</documentDetailSk><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", form, "Save");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<reservedQuantity>10</reservedQuantity>"));
		// found on a fresh page (Find answers it into the fields), it is saved as found: one return, its order, supplier and line once
		PurchaseReturnForm find = new PurchaseReturnForm();
		find.setDocumentHeaderSK(PurchaseSupport.answered("documentHeaderSK"));
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", find, "Find");
		PurchaseReturnForm shown = PurchaseSupport.found("stores/purchaseReturn", new PurchaseReturnForm());
		String order = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + form.getDocumentNbrSK());
		String findPage = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/stores/purchaseReturn_find.jsp").toPath()), "UTF-8");
		assertTrue(findPage, findPage.matches("(?s).*screenAjax = \\{[^}]*\"Find\".*"));
		assertEquals(PurchaseSupport.written, order + " " + order, shown.getPurchaseOrderNbr() + " " + PurchaseSupport.found("stores/purchaseReturn_find", new PurchaseReturnForm()).getPurchaseOrderNbr());
		shown.setRemarks("Returned as found");
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", shown, "Save");
		assertEquals(PurchaseSupport.written, form.getSupplierSK() + " " + form.getDocumentNbrSK() + " 1", SecuritySupport.value("select h.business_partner_sk || ' ' || (select max(doc_header_sk_ref) "
				+ "from ims_doc_dependency d where d.doc_header_sk = h.document_header_sk) || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) "
				+ "from ims_document_header h where h.remarks = 'Returned as found'"));
		// the purchase returns report names the receipt and the order the returned goods came by
		String returned = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_header_sk > " + receipt + " and business_partner_sk = " + form.getSupplierSK());
		String text = com.htc.iia.vehicle.VehicleSupport.report("com.htc.iia.stores.report.controller.purchasereturn.PurchaseReturnRptController", "hdnPRNSK", returned);
		assertTrue(text, text.contains(SecuritySupport.value("select document_number from ims_document_header where document_header_sk = " + receipt))
				&& text.contains(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + form.getDocumentNbrSK())));
	}

	/** Goods received for a department and returned from it leave that department's stock when the return is approved. */
	@Test
	public void anApprovedReturnTakesTheGoodsOutOfTheStock() throws Exception {
		String receipt = PurchaseSupport.goodsReceipt("CH-RETAP", "15/12/2026", "501");
		PurchaseSupport.approve("GoodsReceiptApprovalList", receipt);
		String stock = "select cast(quantity as int) from ims_storage_transaction where storage_location_code_sk = 1001 and organization_unit_sk = 501 and product_uom_sk = " + PurchaseSupport.material();
		assertEquals("10", SecuritySupport.value(stock));
		PurchaseReturnForm form = new PurchaseReturnForm();
		form.setReturnDate("15/12/2026");
		form.setDocumentNbrSK(SecuritySupport.value("select doc_header_sk_ref from ims_doc_dependency d join ims_doc_dependency_type t on t.doc_dependency_type_sk = d.doc_dependency_type_sk where t.doc_dependency_type = 'PO_GRN' and d.doc_header_sk = " + receipt));
		form.setSupplierSK(SecuritySupport.value("select business_partner_sk from ims_document_header where document_header_sk = " + receipt));
		form.setStoreCodeSK("1001");
		form.setDepartmentSK("501");
		form.setFieldStation("");
		form.setRejectionNoteNbr("RN-INKAP");
		form.setpurchaseReturnXML("<ROOT><ROW><hdngrnsk>" + receipt + "</hdngrnsk><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><rejectedQuantity>0</rejectedQuantity>"
				+ "<qtyAlreadyReturned>0</qtyAlreadyReturned><returnQuantity>2</returnQuantity><maximumReturnedQuantity>10</maximumReturnedQuantity><documentDetailSk>0</documentDetailSk><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", form, "Save");
		double ledger = ledgerBalance();
		PurchaseSupport.approve("PurchaseReturnApprovalList", SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_header_sk > " + receipt + " and business_partner_sk = " + form.getSupplierSK()));
		assertEquals("8", SecuritySupport.value(stock));
		// the stores ledger issues the returned goods as the stock does: its balance falls by the 2 returned
		assertEquals(ledger - 2, ledgerBalance(), 0.001);
	}

	/** The balance the stores ledger (242) prints for the material: its received less its issued. */
	public static double ledgerBalance() throws Exception {
		String text = com.htc.iia.vehicle.VehicleSupport.report("com.htc.iia.stores.report.controller.storesledger.StoresLedgerController", "productUomSK", PurchaseSupport.material());
		assertTrue(text, text.matches("(?s).*Balance -?[0-9,.]+.*"));
		return Double.parseDouble(text.replaceAll("(?s).*Balance (-?[0-9,.]+).*", "$1").replace(",", ""));
	}

	/** Goods received on an order that was amended after the receipt are returned: the approval takes them off the order's delivered quantity. */
	@Test
	public void aReturnOfGoodsReceivedOnAnOrderAmendedAfterTheReceiptIsApproved() throws Exception {
		String receipt = PurchaseSupport.goodsReceipt("CH-RETAMD", "15/12/2026", "503");
		PurchaseSupport.approve("GoodsReceiptApprovalList", receipt);
		String order = SecuritySupport.value("select doc_header_sk_ref from ims_doc_dependency d join ims_doc_dependency_type t on t.doc_dependency_type_sk = d.doc_dependency_type_sk where t.doc_dependency_type = 'PO_GRN' and d.doc_header_sk = " + receipt);
		String line = SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + order);
		PurchaseOrderAmendmentForm amendment = new PurchaseOrderAmendmentForm();
		amendment.setPurchaseOrderNumberSK(order);
		amendment.setDocumentType("PUR_ORDER");
		amendment.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'PO'"));
		amendment.setAmendmentNumber("1");
		amendment.setAmendmentCount("1");
		amendment.setAmendmentDate("15/12/2026");
		amendment.setAmendedBy("2");
		amendment.setReasonForChange("More ink");
		amendment.setNetValue("228");
		amendment.setDocumentDetailXML("<ROWSET><ROW><documentDetailNumberSK>" + line + "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>12</quantity><unitPrice>19</unitPrice><netPrice>228</netPrice><mode>update</mode></ROW></ROWSET>");
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", amendment, "Save");
		PurchaseSupport.approvePurchase("PurchaseOrderAmendmentApprovalList", order);
		PurchaseReturnForm form = new PurchaseReturnForm();
		form.setReturnDate("15/12/2026");
		form.setDocumentNbrSK(order);
		form.setSupplierSK(SecuritySupport.value("select business_partner_sk from ims_document_header where document_header_sk = " + receipt));
		form.setStoreCodeSK("1001");
		form.setDepartmentSK("503");
		form.setFieldStation("");
		form.setRejectionNoteNbr("RN-INKAMD");
		form.setpurchaseReturnXML("<ROOT><ROW><hdngrnsk>" + receipt + "</hdngrnsk><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><rejectedQuantity>0</rejectedQuantity>"
				+ "<qtyAlreadyReturned>0</qtyAlreadyReturned><returnQuantity>3</returnQuantity><maximumReturnedQuantity>10</maximumReturnedQuantity><documentDetailSk>0</documentDetailSk><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", form, "Save");
		String returned = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_header_sk > " + receipt + " and business_partner_sk = " + form.getSupplierSK());
		PurchaseSupport.approve("PurchaseReturnApprovalList", returned);
		assertEquals("12 7 7", SecuritySupport.value("select cast(d.quantity as int) || ' ' || d.delivery_quantity || ' ' || (select cast(quantity as int) from ims_storage_transaction where storage_location_code_sk = 1001 "
				+ "and organization_unit_sk = 503 and product_uom_sk = d.product_uom_sk) from bap_sales_document_detail d where d.document_detail_nbr_sk = " + line));
	}

	/**
	 * After a Save the plain page takes the saved rows out of the lines fields (the return's action reads its lines field on every
	 * post, so it keeps its root) and the return's creator from the answer's root: the next post adds no line again.
	 */
	@Test
	public void aReturnSavedAndPostedAgainFromItsPageKeepsItsLines() throws Exception {
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/screen.jspf").toPath()), "UTF-8");
		assertTrue(page.contains("form.elements[j].value = form.elements[j].value.replace(/<ROW[\\s>][\\s\\S]*<\\/ROW>/, '');"));
		String receipt = PurchaseSupport.goodsReceipt("CH-RETSUB");
		PurchaseReturnForm form = new PurchaseReturnForm();
		form.setReturnDate("15/12/2026");
		form.setDocumentNbrSK(SecuritySupport.value("select doc_header_sk_ref from ims_doc_dependency where doc_header_sk = " + receipt));
		form.setSupplierSK(SecuritySupport.value("select business_partner_sk from ims_document_header where document_header_sk = " + receipt));
		form.setStoreCodeSK("1001");
		form.setDepartmentSK("0");
		form.setFieldStation("0");
		form.setRejectionNoteNbr("RN-SUB");
		form.setpurchaseReturnXML("<ROOT><ROW><hdngrnsk>" + receipt + "</hdngrnsk><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><rejectedQuantity>0</rejectedQuantity>"
				+ "<qtyAlreadyReturned>0</qtyAlreadyReturned><returnQuantity>1</returnQuantity><maximumReturnedQuantity>10</maximumReturnedQuantity><documentDetailSk>0</documentDetailSk><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", form, "Save");
		form.setDocumentHeaderSK(PurchaseSupport.answered("documentHeaderSK"));
		form.setDocumentHeaderUserCreated(PurchaseSupport.answered("userCreated"));
		form.setDocumentHeaderDateCreated(PurchaseSupport.answered("dateCreated"));
		form.setpurchaseReturnXML("<ROOT></ROOT>");
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", form, "Save");
		assertEquals(PurchaseSupport.written, "1 " + form.getDocumentHeaderUserCreated(), SecuritySupport.value("select count(*) || ' ' || h.user_created from ims_document_header h join ims_document_detail d on d.document_header_sk = h.document_header_sk "
				+ "where h.document_header_sk = " + form.getDocumentHeaderSK() + " group by h.user_created"));
	}
}
