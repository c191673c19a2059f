package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.PurchaseReturnForm;

/**
 * The purchase return screen opens.
 */
public class PurchaseReturnActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/purchaseReturn.jsp", PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", new PurchaseReturnForm(), "Open").getPath());
	}
}
