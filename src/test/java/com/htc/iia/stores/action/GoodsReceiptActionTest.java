package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.GoodsReceiptForm;

/**
 * The goods receipt screen opens with its defaults.
 */
public class GoodsReceiptActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/goodsReceipt.jsp", PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", new GoodsReceiptForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
