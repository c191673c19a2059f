package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.PurchaseOrderAmendmentForm;

/**
 * The purchase order amendment screen opens with its defaults.
 */
public class PurchaseOrderAmendmentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/purchaseOrderAmendment.jsp", PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", new PurchaseOrderAmendmentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
