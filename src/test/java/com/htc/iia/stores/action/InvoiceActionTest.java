package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.InvoiceForm;

/**
 * The invoice screen opens.
 */
public class InvoiceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/invoice.jsp", PurchaseSupport.run(new InvoiceAction(), "/invoice", new InvoiceForm(), "Open").getPath());
	}
}
