package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.SupplierForm;

/**
 * The supplier master: the screen opens.
 */
public class SupplierActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/supplier.jsp",
				PurchaseSupport.run(new SupplierAction(), "/supplier", new SupplierForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.request.getAttribute("months"));
	}
}
