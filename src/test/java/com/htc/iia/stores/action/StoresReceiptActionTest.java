package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.StoresReturnForm;

/**
 * The stores receipt screen opens with its defaults.
 */
public class StoresReceiptActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/storesReceipt.jsp", PurchaseSupport.run(new StoresReceiptAction(), "/storesReceipt", new StoresReturnForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
