package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.SatisfactoryCertificateForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The satisfactory certificate screen opens with its defaults, and a completed certificate of a
 * goods receipt is saved.
 */
public class SatisfactoryCertificateActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/satisfactoryCertificate.jsp", PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", new SatisfactoryCertificateForm(), null).getPath());
		assertNotNull(PurchaseSupport.attributes.get("message"));
	}

	@Test
	public void aCompletedCertificateOfAReceiptIsSaved() throws Exception {
		String receipt = PurchaseSupport.goodsReceipt("CH-SAT");
		SatisfactoryCertificateForm form = new SatisfactoryCertificateForm();
		form.setGoodsReceiptSK(receipt);
		form.setIndentorSK("2");
		form.setDocumentDate("15/12/2026");
		form.setGRNDate("15/12/2026");
		form.setInspectionReportNumber("IR-INK");
		form.setIRNRemarks("Inspected");
		form.setStatus("COMPLETED");
		form.setSatisfactoryCertificateSK("");
		form.setDocumentHeaderDateCreated("");
		form.setDocumentHeaderUserCreated("");
		form.setMaterialXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><receivedQuantity>10</receivedQuantity><inspectedQuantity>10</inspectedQuantity><acceptedQuantity>10</acceptedQuantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", form, "save", "command", "save");
		assertEquals(PurchaseSupport.written, "COMPLETED", SecuritySupport.value("select process_status from ims_document_header where ref_doc_sk = " + receipt + " and document_number like 'SC%'"));
		// the page submits its commands and opens the page the action fills (toFormBean): found again, its key is on it, so a save changes it
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/stores/satisfactoryCertificate.jsp").toPath()), "UTF-8")
				.contains("screenOpen = { \"delete\", \"save\", \"search\" }"));
	}
}
