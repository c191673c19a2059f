/*
 * Checks the satisfactory certificate action through PurchaseSupport.run, which takes the action,
 * its path, a form and a command, with request parameters as name and value pairs after it. The
 * save tests set up a goods receipt and fill the form with lines as an XML string of ROW elements.
 * They then read the saved rows back with SQL through SecuritySupport.value. The second test
 * saves, finds the certificate again, and saves a changed line so that it can check the line is
 * updated rather than added.
 */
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
		// A null command only opens the screen; the check is on the path of the forward the run
		// returns.
		assertEquals("/jsp/stores/satisfactoryCertificate.jsp", PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", new SatisfactoryCertificateForm(), null).getPath());
		// The open has to leave a message attribute, read from the attributes the last run left in
		// PurchaseSupport.
		assertNotNull(PurchaseSupport.attributes.get("message"));
	}

	@Test
	public void aCompletedCertificateOfAReceiptIsSaved() throws Exception {
		// A fresh goods receipt gives the certificate a key to refer to, so the query below can
		// find the certificate by ref_doc_sk.
		String receipt = PurchaseSupport.goodsReceipt("CH-SAT");
		SatisfactoryCertificateForm form = new SatisfactoryCertificateForm();
		form.setGoodsReceiptSK(receipt);
		form.setIndentorSK("2");
		form.setDocumentDate("15/12/2026");
		form.setGRNDate("15/12/2026");
		form.setInspectionReportNumber("IR-INK");
		form.setIRNRemarks("Inspected");
		form.setStatus("COMPLETED");
		// The key and creation fields are empty, which is the state of a certificate not yet
		// saved.
		form.setSatisfactoryCertificateSK("");
		form.setDocumentHeaderDateCreated("");
		form.setDocumentHeaderUserCreated("");
		// A documentDetailSK of 0 with mode create asks the save to insert the line; received,
		// inspected and accepted are all 10.
		form.setMaterialXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><receivedQuantity>10</receivedQuantity><inspectedQuantity>10</inspectedQuantity><acceptedQuantity>10</acceptedQuantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", form, "save", "command", "save");
		// The certificate is the header with an SC number that refers to this receipt;
		// PurchaseSupport.written is the failure message.
		assertEquals(PurchaseSupport.written, "COMPLETED", SecuritySupport.value("select process_status from ims_document_header where ref_doc_sk = " + receipt + " and document_number like 'SC%'"));
		// the page submits its commands and opens the page the action fills (toFormBean): found again, its key is on it, so a save changes it
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/stores/satisfactoryCertificate.jsp").toPath()), "UTF-8")
				.contains("screenOpen = { \"delete\", \"save\", \"search\" }"));
	}

	/**
	 * A certificate found again comes with its lines as the action hands them (the details' XML), which the page puts back as the ROWs
	 * its save reads, with their keys and the mode update: a line changed is saved once, with its own identification number.
	 */
	@Test
	public void aLineChangedOnAFoundCertificateIsSaved() throws Exception {
		// The lines page must name the element path and fields it reads from the details XML the
		// action hands back.
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/stores/satisfactoryCertificate_lines.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("'ROOT/InventoryDocumentDetail documentDetailSK productUomSK '"));
		String receipt = PurchaseSupport.goodsReceipt("CH-SATL");
		// Person 987611 is inserted here so that it can serve as the indentor below.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (987611, 'SCL1', 'Inspector', '1')");
		SatisfactoryCertificateForm form = new SatisfactoryCertificateForm();
		form.setGoodsReceiptSK(receipt);
		form.setIndentorSK("987611");
		form.setDocumentDate("15/12/2026");
		form.setGRNDate("15/12/2026");
		form.setStatus("YET TO START");
		form.setSatisfactoryCertificateSK("");
		form.setDocumentHeaderDateCreated("");
		form.setDocumentHeaderUserCreated("");
		form.setMaterialXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><identificationNumber>INK-7</identificationNumber><receivedQuantity>10</receivedQuantity><inspectedQuantity>10</inspectedQuantity>"
				+ "<acceptedQuantity>10</acceptedQuantity><remarks>fine</remarks><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", form, "save", "command", "save");
		// If several SC headers refer to the receipt, max takes the highest key.
		String certificate = SecuritySupport.value("select max(document_header_sk) from ims_document_header where ref_doc_sk = " + receipt + " and document_number like 'SC%'");
		SatisfactoryCertificateForm found = new SatisfactoryCertificateForm();
		found.setSatisfactoryCertificateSK(certificate);
		PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", found, "search", "command", "search");
		// A found certificate must carry its lines; the message attribute explains a failure.
		assertNotNull(String.valueOf(PurchaseSupport.attributes.get("message")), found.getMaterialXML());
		// The greedy leading .* makes the pattern capture the last documentDetailSK: for
		// "...<documentDetailSK>42</documentDetailSK>..." the result is "42". With no match, the
		// whole XML is left unchanged.
		String line = found.getMaterialXML().replaceAll("(?s).*<documentDetailSK>(\\d+)</documentDetailSK>.*", "$1");
		// The identification number saved as INK-7 comes back under assetNumber, and it is sent
		// back under identificationNumber.
		String asset = found.getMaterialXML().replaceAll("(?s).*<assetNumber>([^<]*)</assetNumber>.*", "$1");
		// The line keeps its key and has mode update, so the save changes it; accepted drops from
		// 10 to 9.
		found.setMaterialXML("<ROOT><ROW><documentDetailSK>" + line + "</documentDetailSK><productUomSK>" + PurchaseSupport.material() + "</productUomSK><identificationNumber>"
				+ asset + "</identificationNumber><receivedQuantity>10</receivedQuantity><inspectedQuantity>10</inspectedQuantity><acceptedQuantity>9</acceptedQuantity>"
				+ "<remarks>one leaks</remarks><mode>update</mode></ROW></ROOT>");
		PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", found, "save", "command", "save");
		// "1 9 one leaks INK-7" means one detail line only, with accepted 9 stored as actual_qty,
		// the new remarks and the unchanged asset number.
		assertEquals(PurchaseSupport.written, "1 9 one leaks INK-7", SecuritySupport.value("select count(*) || ' ' || max(actual_qty)::int || ' ' || max(remarks) || ' ' || max(asset_nbr) from ims_document_detail where document_header_sk = "
				+ certificate));
	}
}
