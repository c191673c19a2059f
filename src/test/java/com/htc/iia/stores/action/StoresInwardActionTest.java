package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.StoresInwardForm;

/**
 * The stores inward screen opens with its defaults.
 */
public class StoresInwardActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/storesInward.jsp", PurchaseSupport.run(new StoresInwardAction(), "/storesInward", new StoresInwardForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
