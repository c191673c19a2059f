/*
 * Drives AuditStoresAction through PurchaseSupport.run with a form and a command, then checks the
 * outcome in the database through SecuritySupport.value. A count is built in steps. Save stores
 * the header and its detail lines from the materials XML. AdjustmentSave posts adjustment rows
 * keyed by that header and detail. Approval through PurchaseSupport.approve on
 * StoresAuditApprovalList then writes the counted quantity into the storage transactions. Two
 * tests also read page fragments from disk, to confirm the page sends or shows the fields the
 * action relies on.
 */
package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.AuditStoresForm;

/**
 * The audit stores screen opens with its defaults, an approved stock verification puts the
 * counted stock into the store even where the store held no stock of the material, a count of
 * received goods sets the stock row they are held under, and a count saved and then posted again
 * (submitted) from its page keeps its creator, whom its submit mail names as its raiser.
 */
public class AuditStoresActionTest {

	/**
	 * Open forwards to the audit page and must leave a date attribute for the page's defaults.
	 */
	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/auditStores.jsp", PurchaseSupport.run(new AuditStoresAction(), "/auditstores", new AuditStoresForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void anApprovedCountPutsTheStockIntoTheStore() throws Exception {
		// The material key is reused in every XML row and in the final stock query, so all of them
		// refer to the same product.
		String material = PurchaseSupport.material();
		AuditStoresForm form = new AuditStoresForm();
		form.setAuditDate("15/12/2026");
		form.setTitle("Count of ink");
		form.setStoreToBeAuditedSK("1002");
		form.setFieldStation("0");
		form.setEmployeeSK("2");
		form.setDocumentTypeSK("");
		form.setAuditNumber("");
		form.setRemarks("");
		form.setDateCreated("");
		form.setDocumentHeaderSK(0L);
		form.setUserCreated("");
		// One row with detail key 0 and mode create, so Save inserts a new line. A recorded stock
		// of 0 against an actual count of 3 models a store that held none of the material.
		form.setMaterailSourceData("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material
				+ "</productUomSK><stockInStore>0</stockInStore><actualStockInStore>3</actualStockInStore><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Save");
		// The header and its single detail are looked up by title, because the action answers in
		// written text here rather than through the form. max keeps the lookup to one value if
		// several headers share the title.
		String header = SecuritySupport.value("select max(document_header_sk) from ims_document_header where title = 'Count of ink'");
		String detail = SecuritySupport.value("select document_detail_sk from ims_document_detail where document_header_sk = " + header);
		form.setDocumentHeaderSK(Long.valueOf(header));
		// The adjustment row names store 1002 and unit 777 and points at the saved header and
		// detail. After approval, the storage transaction for that store, unit and material must
		// hold 3, the actual quantity.
		form.setAdjustmentMaterialsXML("<ROOT><ROW><storageTransactionTempSK>0</storageTransactionTempSK><productUomSK>" + material
				+ "</productUomSK><storageLocationCodeSK>1002</storageLocationCodeSK><projectSK>0</projectSK><organizationUnitSK>777</organizationUnitSK>"
				+ "<locationSK>0</locationSK><actualQuantity>3</actualQuantity><documentDetailSK>" + detail + "</documentDetailSK><documentHeaderSK>" + header
				+ "</documentHeaderSK></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "AdjustmentSave");
		// The stock is checked only after approval, the step that applies the count to the store.
		PurchaseSupport.approve("StoresAuditApprovalList", header);
		assertEquals("3", SecuritySupport.value("select cast(quantity as int) from ims_storage_transaction where storage_location_code_sk = 1002 and organization_unit_sk = 777 and product_uom_sk = " + material));
		// the stores adjustment slip lists the verification
		String slip = com.htc.iia.vehicle.VehicleSupport.report("com.htc.iia.stores.report.controller.storesadjslip.StoresAdjSlipRptController", "hdnAuditRDNOSK", header);
		assertTrue(slip, slip.contains(SecuritySupport.value("select document_number from ims_document_header where document_header_sk = " + header)));
	}

	/** A new count saved with the empty key the page starts with, and an adjustment row without project or unit, are stored. */
	@Test
	public void aNewCountAndItsAdjustmentAreSavedAsThePagePostsThem() throws Exception {
		// Unlike the previous test, the form's document header key is never set before Save, and
		// all text fields are posted as empty strings.
		String material = PurchaseSupport.material();
		AuditStoresForm form = new AuditStoresForm();
		form.setAuditDate("15/12/2026");
		form.setTitle("Count of new ink");
		form.setStoreToBeAuditedSK("1002");
		form.setFieldStation("0");
		form.setEmployeeSK("2");
		form.setDocumentTypeSK("");
		form.setAuditNumber("");
		form.setRemarks("");
		form.setDateCreated("");
		form.setUserCreated("");
		form.setMaterailSourceData("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material
				+ "</productUomSK><stockInStore>0</stockInStore><actualStockInStore>2</actualStockInStore><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Save");
		// Requiring a document number that starts with SA confirms the save also numbered the new
		// header. The assertion shows what was written if it did not.
		String header = SecuritySupport.value("select max(document_header_sk) from ims_document_header where title = 'Count of new ink' and document_number like 'SA%'");
		assertNotNull(PurchaseSupport.written, header);
		String detail = SecuritySupport.value("select document_detail_sk from ims_document_detail where document_header_sk = " + header);
		form.setDocumentHeaderSK(Long.valueOf(header));
		// This row has no projectSK or organizationUnitSK elements at all. The temporary storage
		// row must hold both columns as null.
		form.setAdjustmentMaterialsXML("<ROOT><ROW><storageTransactionTempSK>0</storageTransactionTempSK><productUomSK>" + material
				+ "</productUomSK><storageLocationCodeSK>1002</storageLocationCodeSK><locationSK>0</locationSK><actualQuantity>2</actualQuantity><documentDetailSK>"
				+ detail + "</documentDetailSK><documentHeaderSK>" + header + "</documentHeaderSK></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "AdjustmentSave");
		// The adjustment is read from the temporary table, because this test never approves the
		// count.
		assertEquals("2", SecuritySupport.value("select cast(actual_qty as int) from ims_storage_transaction_tmp where project_sk is null and organization_unit_sk is null and document_detail_sk = " + detail));
	}

	/** Goods received for a department are held under it: the adjustments page lists that row with its unit, and the approved count sets that row. */
	@Test
	public void aCountOfReceivedGoodsSetsTheStockRowTheyAreHeldUnder() throws Exception {
		String material = PurchaseSupport.material();
		// A goods receipt for unit 502 is approved first, so store 1001 holds stock of the
		// material under that unit before the count.
		PurchaseSupport.approve("GoodsReceiptApprovalList", PurchaseSupport.goodsReceipt("CH-AUD", "15/12/2026", "502"));
		// Shared from-and-where tail of the final check. It selects the stock rows for store 1001,
		// unit 502 and the material.
		String stock = " from ims_storage_transaction where storage_location_code_sk = 1001 and organization_unit_sk = 502 and product_uom_sk = " + material;
		AuditStoresForm form = new AuditStoresForm();
		form.setAuditDate("15/12/2026");
		form.setTitle("Count of received ink");
		form.setStoreToBeAuditedSK("1001");
		form.setFieldStation("");
		form.setEmployeeSK("2");
		form.setDocumentTypeSK("");
		form.setAuditNumber("");
		form.setRemarks("");
		form.setDateCreated("");
		form.setUserCreated("");
		// Recorded stock 10 against a counted 7 is the case under test: the count must set the
		// held row to 7.
		form.setMaterailSourceData("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material
				+ "</productUomSK><stockInStore>10</stockInStore><actualStockInStore>7</actualStockInStore><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Save");
		String header = SecuritySupport.value("select max(document_header_sk) from ims_document_header where title = 'Count of received ink'");
		form.setDocumentHeaderSK(Long.valueOf(header));
		form.setProductUomSK(material);
		// With the header and productUomSK set, Adjustments must forward to the adjustments page.
		assertEquals("/jsp/stores/auditStores_adjustments.jsp", PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Adjustments").getPath());
		java.util.HashMap<String, Object> listed = new java.util.HashMap<String, Object>();
		listed.put("documentHeaderSK", header);
		listed.put("productUomSK", material);
		String xml = "";
		// Runs the AdjustmentMaterials query the adjustments page is listed from. Only a row whose
		// first column is 502 becomes the posted adjustment of 7, with its sixth column used as
		// the detail key. If several rows match, the last one wins.
		for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("AdjustmentMaterials", listed)) {
			java.util.List<?> line = (java.util.List<?>) row;
			if ("502".equals(line.get(0))) {
				xml = "<ROW><storageTransactionTempSK>0</storageTransactionTempSK><productUomSK>" + material + "</productUomSK><storageLocationCodeSK>1001</storageLocationCodeSK>"
						+ "<projectSK>0</projectSK><organizationUnitSK>" + line.get(0) + "</organizationUnitSK><locationSK>0</locationSK><actualQuantity>7</actualQuantity>"
						+ "<documentDetailSK>" + line.get(5) + "</documentDetailSK><documentHeaderSK>" + header + "</documentHeaderSK></ROW>";
			}
		}
		// If no listed row matches unit 502, xml stays empty and an empty ROOT is posted.
		form.setAdjustmentMaterialsXML("<ROOT>" + xml + "</ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "AdjustmentSave");
		PurchaseSupport.approve("StoresAuditApprovalList", header);
		// The result must be one row holding 7. Two rows, or a quantity of 10 or 17, would show
		// that the count added a new row instead of setting the held one.
		assertEquals("1 7", SecuritySupport.value("select count(*) || ' ' || max(cast(quantity as int))" + stock));
	}

	/** The page takes the saved count's number and creator from the answer's root and posts its lines field without the saved rows. */
	@Test
	public void aCountSavedAndPostedAgainFromItsPageKeepsItsCreator() throws Exception {
		// The answer fragment is read from disk to confirm it copies ROOT/userCreated into the
		// userCreated field, the value the second save posts back.
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/auditStoresAnswer.jspf").toPath()), "UTF-8");
		assertTrue(view.contains("answerNames.put(\"ROOT/userCreated\", \"userCreated\")"));
		AuditStoresForm form = new AuditStoresForm();
		form.setAuditDate("15/12/2026");
		form.setTitle("Count saved then submitted");
		form.setStoreToBeAuditedSK("1002");
		form.setFieldStation("0");
		form.setEmployeeSK("2");
		form.setDocumentTypeSK("");
		form.setAuditNumber("");
		form.setRemarks("");
		form.setDateCreated("");
		form.setUserCreated("");
		form.setMaterailSourceData("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><stockInStore>0</stockInStore><actualStockInStore>0</actualStockInStore><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Save");
		// The header key, number, creator and creation date are taken from the first save's
		// answer, as the page takes them. The lines field is then posted as an empty ROOT.
		form.setDocumentHeaderSK(Long.valueOf(PurchaseSupport.answered("documentHeaderSK")));
		form.setAuditNumber(PurchaseSupport.answered("documentNumber"));
		form.setUserCreated(PurchaseSupport.answered("userCreated"));
		form.setDateCreated(PurchaseSupport.answered("dateCreated"));
		form.setMaterailSourceData("<ROOT></ROOT>");
		// The second Save sends no lines. The query then requires the one saved detail to remain
		// and user_created to equal the creator from the answer.
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Save");
		// the submit mail names as its raiser the person of the count's creator (WorkflowLogic.sendMailForSubmit)
		assertEquals(PurchaseSupport.written, "1 " + PurchaseSupport.answered("userCreated"), SecuritySupport.value("select count(d.document_detail_sk) || ' ' || h.user_created from ims_document_header h "
				+ "join ims_document_detail d on d.document_header_sk = h.document_header_sk where h.document_header_sk = " + form.getDocumentHeaderSK() + " group by h.user_created"));
	}

	/** A count submitted with a deviation and no adjustments stays Draft; the answer says why, which the plain page shows. */
	@Test
	public void aCountSubmittedWithADeviationSaysWhyItStaysDraft() throws Exception {
		// The shared post script must fall back to errorMessage when the answer has no message.
		// That is how the plain page shows this refusal.
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/post.jspf").toPath()), "UTF-8");
		assertTrue(page.contains("var message = text(doc, 'message') || text(doc, 'errorMessage');"));
		AuditStoresForm form = new AuditStoresForm();
		form.setAuditDate("15/12/2026");
		form.setTitle("Count short of ink");
		form.setStoreToBeAuditedSK("1002");
		form.setFieldStation("0");
		form.setEmployeeSK("2");
		form.setDocumentTypeSK("");
		form.setAuditNumber("");
		form.setRemarks("");
		form.setDateCreated("");
		form.setUserCreated("");
		// Recorded 5 against a counted 4 is a deviation. Because Submit is called with no
		// AdjustmentSave first, the answer must carry ActualStockInStoreNotEqual and the header
		// must stay Draft.
		form.setMaterailSourceData("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><stockInStore>5</stockInStore><actualStockInStore>4</actualStockInStore><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Submit");
		assertEquals(PurchaseSupport.written, "ActualStockInStoreNotEqual", PurchaseSupport.answered("errorMessage"));
		assertEquals("Draft", SecuritySupport.value("select max(process_status) from ims_document_header where title = 'Count short of ink'"));
	}

	/** A count submitted with a line whose actual stock is left empty counts it as 0: with no stock in the store it is submitted. */
	@Test
	public void aCountSubmittedWithAnEmptyActualStockCountsItAsNone() throws Exception {
		// Sets up approvals for the STORESAUDIT type before the submit.
		com.htc.iia.efin.EfinSupport.approvals("STORESAUDIT");
		AuditStoresForm form = new AuditStoresForm();
		form.setAuditDate("15/12/2026");
		form.setTitle("Count left empty");
		form.setStoreToBeAuditedSK("1002");
		form.setFieldStation("0");
		// The employee is the lowest-keyed active person holding role 1 in pma_org_person_roles.
		form.setEmployeeSK(SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'"));
		form.setDocumentTypeSK("");
		form.setAuditNumber("");
		form.setRemarks("");
		form.setDateCreated("");
		form.setUserCreated("");
		// The actual stock element is empty. Read as 0, it matches the recorded 0, so there is no
		// deviation and the header must reach Submitted.
		form.setMaterailSourceData("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><stockInStore>0</stockInStore><actualStockInStore></actualStockInStore><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new AuditStoresAction(), "/auditstores", form, "Submit");
		assertEquals(PurchaseSupport.written, "Submitted", SecuritySupport.value("select max(process_status) from ims_document_header where title = 'Count left empty'"));
	}
}
