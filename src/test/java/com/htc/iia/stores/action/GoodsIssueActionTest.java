package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.StoresIndentForm;
import com.htc.iia.stores.form.GoodsIssueForm;

/**
 * The goods issue screen opens, and an issue of some of the lines of an approved stores indent is
 * saved with the new lines it sends.
 */
public class GoodsIssueActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/goodsIssue.jsp", PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", new GoodsIssueForm(), "Open").getPath());
	}

	/** A command that fails on an error of no known message (here a search whose issue is none) answers the page an error message, not nothing. */
	@Test
	public void aFailedSearchAnswersAnErrorMessage() throws Exception {
		PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", new GoodsIssueForm(), "search", "documentHeaderSK", "0");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<message>Error occurred while processing the record</message>"));
	}

	@Test
	public void anIssueOfSomeIndentLinesIsSaved() throws Exception {
		String material = PurchaseSupport.material();
		SecuritySupport.execute("insert into bap_product (product_sk, product_id, product_description, product_type_sk, product_category_sk, product_classification_sk, price, maintain_stock, company_id, active_flag) values (825, 'PAD', 'Writing pad', 811, 812, 813, 30, 'Y', 1, 'A') on conflict do nothing");
		SecuritySupport.execute("insert into bap_product_uom (product_uom_sk, product_sk, uom_code_sk, is_base_uom, company_id) values (826, 825, 814, 'Y', 1) on conflict do nothing");
		StoresIndentForm indent = new StoresIndentForm();
		indent.setDocumentDate("15/12/2026");
		indent.setStoresSK("1001");
		indent.setToStoresSK("1001");
		indent.setDepartmentSK("501");
		indent.setSiteSK("0");
		indent.setToSiteSK("0");
		indent.setPersonSK("2");
		indent.setIndentFor(PurchaseSupport.seeded("STORE_INDENT"));
		indent.setRemarks("Ink and pads");
		indent.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><quantity>2</quantity><mode>create</mode></ROW>"
				+ "<ROW><documentDetailSK>0</documentDetailSK><productUomSK>826</productUomSK><quantity>3</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", indent, "Save");
		String indentSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where remarks = 'Ink and pads'");
		PurchaseSupport.approve("StoresIndentApprovalList", indentSK);

		GoodsIssueForm issue = new GoodsIssueForm();
		issue.setDate("15/12/2026");
		issue.setIssueType("STORE_INDENT");
		issue.setIssueTypeSK(PurchaseSupport.seeded("STORE_INDENT"));
		issue.setDocumentHeaderReferenceSK(indentSK);
		issue.setStorageLocationCodeSK("1001");
		issue.setIssuedByPersonSK("2");
		issue.setReceivedByPersonSK("2");
		issue.setOrganizationUnitSK("501");
		issue.setLocationSK("501");
		issue.setMaterialDetailXML("<ROOT><ROW><documentDetailSk>0</documentDetailSk><productUomSk>" + material + "</productUomSk><issuedQuantity>2</issuedQuantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", issue, "Save");
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from ims_document_detail d join ims_document_header h on h.document_header_sk = d.document_header_sk where h.document_header_sk_refer = " + indentSK));
		// found again on its page, it is saved as found: its line goes back with its key, none is added
		String issueSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_header_sk_refer = " + indentSK);
		PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", new GoodsIssueForm(), "search", "documentHeaderSK", issueSK);
		GoodsIssueForm shown = PurchaseSupport.found("stores/goodsIssue", new GoodsIssueForm());
		// its view (the read-only page) takes the same answer: its key and number stay for the commands run there (cancel, Delete)
		GoodsIssueForm view = PurchaseSupport.found("stores/goodsIssue_view", new GoodsIssueForm());
		assertEquals(issueSK + " " + shown.getGoodsIssueNumber(), view.getDocumentHeaderSK() + " " + view.getGoodsIssueNumber());
		shown.setIssueNote("As found");
		PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", shown, "Save");
		assertEquals(PurchaseSupport.written, "As found 1", SecuritySupport.value("select remarks || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) from ims_document_header h where document_header_sk = " + issueSK));
		// the consumable materials report lists an issue once it is approved (the stock leaves the store then), not while it is a draft
		String text = com.htc.iia.vehicle.VehicleSupport.report("com.htc.iia.stores.report.controller.consumablematerial.ConsumableMaterialReportController", "documentSK", issueSK);
		assertTrue(text, text.contains("No records found.") && !text.contains(SecuritySupport.value("select document_number from ims_document_header where document_header_sk = " + issueSK)));
	}

	/** An issue against a purchase order, submitted, mails its approver the purchase order's mail: the order it refers to, its receiver, no placeholder. */
	@Test
	public void anIssueAgainstAPurchaseOrderMailsTheOrder() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.mailServer();
		com.htc.iia.efin.EfinSupport.approvals("GOODSISSUE");
		String order = PurchaseSupport.purchaseOrder("GI-PO");
		String approver = SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'");
		GoodsIssueForm issue = new GoodsIssueForm();
		issue.setDate("15/12/2026");
		issue.setIssueType("PO_WO");
		issue.setIssueTypeSK(PurchaseSupport.seeded("PO_WO"));
		issue.setDocumentType("PO");
		issue.setRefDocSK(order);
		issue.setStorageLocationCodeSK("1001");
		issue.setIssuedByPersonSK(approver);
		issue.setReceivedByPersonSK(approver);
		issue.setOrganizationUnitSK("501");
		issue.setLocationSK("501");
		issue.setIssueNote("Ink for the order");
		issue.setMaterialDetailXML("<ROOT><ROW><documentDetailSk>0</documentDetailSk><productUomSk>" + PurchaseSupport.material() + "</productUomSk><issuedQuantity>1</issuedQuantity><mode>create</mode></ROW></ROOT>");
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String administrator = profile.getPrsSK();
		profile.setPrsSK(approver);
		try {
			// saved first, then submitted as the page has it (its approval history then begins with the draft)
			PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", issue, "Save");
			PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", PurchaseSupport.found("stores/goodsIssue", issue), "Submit");
		} finally {
			profile.setPrsSK(administrator);
		}
		String subject = "Subject: Submitted goods issue for purchase order " + SecuritySupport.value("select max(document_number) from ims_document_header where remarks = 'Ink for the order'");
		String reference = "Reference number: " + SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order);
		String receiver = "Received by: " + SecuritySupport.value("select prs_name from pma_persons where prs_sk = " + approver);
		for (int wait = 0; wait < 80 && SecuritySupport.mailsTaken(subject) == 0; wait++) {
			Thread.sleep(250);
		}
		assertEquals(PurchaseSupport.written + " " + subject, 1, SecuritySupport.mailsTaken(subject, reference, receiver));
		assertEquals(0, SecuritySupport.mailsTaken(subject, "@param"));
		// the page's status field shows its process status as the Submit answers it and as a search finds it (the answers' first
		// <status> is the approval history's, Draft)
		assertEquals("Submitted", PurchaseSupport.found("stores/goodsIssue", new GoodsIssueForm()).getStatus());
		PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", new GoodsIssueForm(), "search", "documentHeaderSK", SecuritySupport.value("select max(document_header_sk) from ims_document_header where remarks = 'Ink for the order'"));
		assertEquals("Submitted", PurchaseSupport.found("stores/goodsIssue", new GoodsIssueForm()).getStatus());
	}
}
