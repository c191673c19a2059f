package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The work order screen opens with its defaults, and a work order on a tender response is saved and closed.
 */
public class WorkOrderActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/workOrder.jsp", PurchaseSupport.run(new WorkOrderAction(), "/workOrder", new SalesDocumentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aWorkOrderOnATenderResponseIsSaved() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Pump repair");
		// typed on the page as its menu link opens it, which has no type key
		SalesDocumentForm order = new SalesDocumentForm();
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", order, "Open");
		order.setSalesDocumentBasedOn("RFT");
		order.setTenderResponseSK(keys[2]);
		order.setPartySK(keys[3]);
		order.setPartyType("SUPPLIER");
		order.setDocumentClassificationSK(PurchaseSupport.seeded("WO_FOR_REPAIR"));
		order.setTitle("Pump repair");
		order.setSalesPersonSK(keys[3]);
		order.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode>"
				+ "<documentDependencySK>0</documentDependencySK><documentDetailReferenceSK>" + keys[4] + "</documentDetailReferenceSK></ROW></ROWSET>");
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", order, "save");
		String workOrder = SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where title = 'Pump repair' and document_nbr like 'WO%'");
		assertNotNull(PurchaseSupport.written, workOrder);
		// found again on its page opened from the menu, it is saved as found: its line goes back with its key and its link to the response
		// line, none is added, it keeps its party type and its type
		SalesDocumentForm shown = new SalesDocumentForm();
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", shown, "Open");
		shown.setDocumentHeaderSK(workOrder);
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", shown, "search");
		PurchaseSupport.found("purchase/workOrder", shown).setRemarks("As found");
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", shown, "save");
		assertEquals(PurchaseSupport.written, "As found 1 1 SUPPLIER WO", SecuritySupport.value("select remarks || ' ' || (select count(*) from bap_sales_document_detail d where d.document_header_nbr_sk = h.document_header_nbr_sk) || ' ' || "
				+ "(select count(*) from ims_doc_dependency l join ims_doc_dependency_type t on t.doc_dependency_type_sk = l.doc_dependency_type_sk where l.doc_header_sk = h.document_header_nbr_sk and t.doc_dependency_type = 'TDRRES_WO') || ' ' || party_type || ' ' || "
				+ "(select document_type from bap_document_type t where t.document_type_sk = h.document_type_sk) from bap_sales_document_header h where document_header_nbr_sk = " + workOrder));
		// closed on its page: the action answers Close in XML, so the page posts it in the page (not as a form whose answer the browser
		// would show as raw XML)
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/workOrder.jsp").toPath()), "UTF-8");
		assertTrue(page, java.util.regex.Pattern.compile("screenAjax = \\{[^}]*\"Close\"").matcher(page).find());
		PurchaseSupport.run(new WorkOrderAction(), "/workOrder", shown, "Close");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<message>success</message>"));
		assertEquals("Closed", SecuritySupport.value("select status from bap_sales_document_header where document_header_nbr_sk = " + workOrder));
	}
}
