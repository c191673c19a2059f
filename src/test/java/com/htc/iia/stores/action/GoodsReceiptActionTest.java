package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.GoodsReceiptForm;

/**
 * The goods receipt screen opens with its defaults, and the goods of a purchase order received
 * with their lines enter the store when the receipt is approved.
 */
public class GoodsReceiptActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/goodsReceipt.jsp", PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", new GoodsReceiptForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void receivedGoodsEnterTheStore() throws Exception {
		String order = PurchaseSupport.purchaseOrder("Ink received");
		String material = PurchaseSupport.material();
		String before = SecuritySupport.value("select coalesce(cast(sum(quantity) as int), 0) from ims_storage_transaction where storage_location_code_sk = 1001 and product_uom_sk = " + material);
		GoodsReceiptForm form = new GoodsReceiptForm();
		form.setActiveDate("15/12/2026");
		form.setReceiptDate("15/12/2026");
		form.setStatusActiveInActive("Active");
		form.setChallanNumber("CH-INK");
		form.setDocumentHeaderNbrSK(order);
		form.setVendorBusinessPartnerSK(SecuritySupport.value("select party_sk from bap_sales_document_header where document_header_nbr_sk = " + order));
		form.setHdnGoodsDocumentTypeSk(SecuritySupport.value("select document_type_sk from ims_document_type where document_type = 'GRN'"));
		form.setStoreSK("1001");
		form.setReceivedByBusinessPartnerSK("2");
		PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", form, "Save", "xmlString",
				"<ROOT><ROW><hdnDocumentDetailSK>0</hdnDocumentDetailSK><hdnProductUomSK>" + material + "</hdnProductUomSK><quantityInPO>10</quantityInPO>"
				+ "<qtyRecd>10</qtyRecd><qtyAccepted>10</qtyAccepted><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode></ROW></ROOT>");
		String receipt = SecuritySupport.value("select max(document_header_sk) from ims_document_header where ref_document_number = 'CH-INK'");
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from ims_document_detail where document_header_sk = " + receipt));
		PurchaseSupport.approve("GoodsReceiptApprovalList", receipt);
		assertEquals(String.valueOf(Integer.parseInt(before) + 10), SecuritySupport.value("select cast(sum(quantity) as int) from ims_storage_transaction where storage_location_code_sk = 1001 and product_uom_sk = " + material));
	}
}
