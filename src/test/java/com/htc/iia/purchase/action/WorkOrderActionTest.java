package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.SalesDocumentForm;

/**
 * The work order screen opens with its defaults.
 */
public class WorkOrderActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/workOrder.jsp", PurchaseSupport.run(new WorkOrderAction(), "/workOrder", new SalesDocumentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
