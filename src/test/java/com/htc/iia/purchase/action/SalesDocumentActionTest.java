package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase order: one based on a tender response is saved with its line and answered.
 */
public class SalesDocumentActionTest {

	@Test
	public void aPurchaseOrderOnATenderResponseIsSaved() throws Exception {
		String purchaseOrder = PurchaseSupport.purchaseOrder("Ink order");
		assertNotNull(PurchaseSupport.written, purchaseOrder);
		assertEquals("1", SecuritySupport.value("select count(*) from bap_sales_document_detail where document_header_nbr_sk = " + purchaseOrder));
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<documentNumber>PO/"));
	}
}
