package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.PurchaseOrderAmendmentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase order amendment screen opens with its defaults, and an amendment of a purchase order
 * is saved with its changed line.
 */
public class PurchaseOrderAmendmentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/purchaseOrderAmendment.jsp", PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", new PurchaseOrderAmendmentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void anAmendmentOfAPurchaseOrderIsSaved() throws Exception {
		String order = PurchaseSupport.purchaseOrder("Ink amended");
		PurchaseOrderAmendmentForm form = new PurchaseOrderAmendmentForm();
		form.setPurchaseOrderNumberSK(order);
		form.setPurchaseOrderNumber(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order));
		form.setDocumentType("PUR_ORDER");
		form.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'PO'"));
		form.setAmendmentNumber("1");
		form.setAmendmentCount("1");
		form.setAmendmentDate("15/12/2026");
		form.setAmendedBy("2");
		form.setReasonForChange("More ink");
		form.setNetValue("228");
		form.setDocumentDetailXML("<ROWSET><ROW><documentDetailNumberSK>" + SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + order)
				+ "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><quantity>12</quantity><unitPrice>19</unitPrice><netPrice>228</netPrice><mode>update</mode></ROW></ROWSET>");
		PurchaseSupport.run(new PurchaseOrderAmendmentAction(), "/POAmendmentAction", form, "Save");
		assertEquals(PurchaseSupport.written, "12", SecuritySupport.value("select cast(max(quantity) as int) from bap_sales_document_detail_tmp where document_header_nbr_sk = " + order));
	}
}
