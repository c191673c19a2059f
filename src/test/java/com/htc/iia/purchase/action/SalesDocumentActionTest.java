package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase order: one based on a tender response is saved with its line and answered; a
 * direct one names its supplier on its own header.
 */
public class SalesDocumentActionTest {

	@Test
	public void aPurchaseOrderOnATenderResponseIsSaved() throws Exception {
		String purchaseOrder = PurchaseSupport.purchaseOrder("Ink order");
		assertNotNull(PurchaseSupport.written, purchaseOrder);
		assertEquals("1", SecuritySupport.value("select count(*) from bap_sales_document_detail where document_header_nbr_sk = " + purchaseOrder));
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<documentNumber>PO/"));
	}

	@Test
	public void aDirectPurchaseOrderIsSavedWithItsOwnSupplier() throws Exception {
		String supplier = PurchaseSupport.supplier("DIR");
		SalesDocumentForm order = new SalesDocumentForm();
		order.setDocumentType("PUR_ORDER");
		order.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'PO'"));
		order.setSalesDocumentBasedOn("IND");
		order.setPartySK(supplier);
		order.setDocumentClassificationSK(PurchaseSupport.seeded("PO_IND"));
		order.setStoreCodeSK("1001");
		order.setSalesPersonSK(supplier);
		order.setTitle("Direct order");
		order.setNetValue("40");
		order.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>2</quantity><unitPrice>20</unitPrice><netPrice>40</netPrice><mode>create</mode></ROW></ROWSET>");
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", order, "save");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<documentNumber>PO/"));
		assertEquals(supplier, SecuritySupport.value("select party_sk from bap_sales_document_header where title = 'Direct order'"));
	}
}
