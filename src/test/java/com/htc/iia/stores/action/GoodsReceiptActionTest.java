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
		String material = PurchaseSupport.material();
		String before = SecuritySupport.value("select coalesce(cast(sum(quantity) as int), 0) from ims_storage_transaction where storage_location_code_sk = 1001 and product_uom_sk = " + material);
		String receipt = PurchaseSupport.goodsReceipt("CH-INK");
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from ims_document_detail where document_header_sk = " + receipt));
		PurchaseSupport.approve("GoodsReceiptApprovalList", receipt);
		assertEquals(String.valueOf(Integer.parseInt(before) + 10), SecuritySupport.value("select cast(sum(quantity) as int) from ims_storage_transaction where storage_location_code_sk = 1001 and product_uom_sk = " + material));
	}
}
