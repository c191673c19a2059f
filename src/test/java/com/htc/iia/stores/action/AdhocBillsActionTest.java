package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.InvoiceForm;

/**
 * The adhoc bills screen opens.
 */
public class AdhocBillsActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/adhocBills.jsp", PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", new InvoiceForm(), "Open").getPath());
	}
}
