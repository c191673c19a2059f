/*
 * Drives SalesDocumentAction through PurchaseSupport.run against the database and checks the
 * stored purchase order with SQL through SecuritySupport.value. PurchaseSupport.written holds the
 * action's answer and serves as each assertion's message, so a failure shows what the action
 * replied. Three tests follow the same cycle: open the page with new, load the order with search,
 * take the form back from PurchaseSupport.found, change only the remarks and save again. One
 * concatenated query then proves that the remarks changed while the lines, links and base stayed
 * as they were. Other tests save a direct order for a supplier, submit an order with the session's
 * person key switched to an employee, and close orders, where one close is refused and one sends
 * mail.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.SalesDocumentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase order: one based on a tender response is saved with its line and answered; one on a fixed rate contract found
 * again keeps its contract; a direct one names its supplier on its own header; an employee submits his order to its approver; a
 * closed one mails its approvers the name of its sales person.
 */
public class SalesDocumentActionTest {

	@Test
	public void aPurchaseOrderOnATenderResponseIsSaved() throws Exception {
		// PurchaseSupport.purchaseOrder returns the new order's header key, so the count below
		// expects exactly one detail row under it.
		String purchaseOrder = PurchaseSupport.purchaseOrder("Ink order");
		assertNotNull(PurchaseSupport.written, purchaseOrder);
		assertEquals("1", SecuritySupport.value("select count(*) from bap_sales_document_detail where document_header_nbr_sk = " + purchaseOrder));
		// The answer carries the generated document number, which for a purchase order starts with
		// PO/.
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<documentNumber>PO/"));
		// found again on its page opened from the menu, it is saved as found: its line goes back with its key and its link to the response
		// line, none is added, it keeps its party type
		SalesDocumentForm shown = new SalesDocumentForm();
		// new runs first so the form gets the page's defaults for a purchase order, with document
		// set to purchaseOrder as the menu link sends it; search then fills the form from the
		// saved header key.
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", shown, "new", "document", "purchaseOrder");
		shown.setDocumentHeaderSK(purchaseOrder);
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", shown, "search");
		// Only the remarks change, so after the save the expected "As found 1 1 SUPPLIER" means
		// one line, one TDRRES_PO link to the response line and the SUPPLIER party type all
		// survived.
		PurchaseSupport.found("purchase/salesDocument", shown).setRemarks("As found");
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", shown, "save");
		// All four facts come from one concatenated query; a line or link added again on save
		// would raise a count to 2 and break the string.
		assertEquals(PurchaseSupport.written, "As found 1 1 SUPPLIER", SecuritySupport.value("select remarks || ' ' || (select count(*) from bap_sales_document_detail d where d.document_header_nbr_sk = h.document_header_nbr_sk) || ' ' || "
				+ "(select count(*) from ims_doc_dependency l join ims_doc_dependency_type t on t.doc_dependency_type_sk = l.doc_dependency_type_sk where l.doc_header_sk = h.document_header_nbr_sk and t.doc_dependency_type = 'TDRRES_PO') || ' ' || party_type from bap_sales_document_header h where document_header_nbr_sk = " + purchaseOrder));
	}

	@Test
	public void aPurchaseOrderOnAFixedRateContractFoundAgainKeepsItsContract() throws Exception {
		// As used below, keys[2] is the tender response header and keys[3] its party.
		String[] keys = PurchaseSupport.tenderResponse("Ink contract");
		com.htc.iia.purchase.form.FixedRateContractForm contract = new com.htc.iia.purchase.form.FixedRateContractForm();
		contract.setTitle("Ink contract");
		contract.setPartySK(keys[3]);
		contract.setTenderResponseNumberSK(keys[2]);
		// Dates are typed day/month/year, and the contract runs from 15/12/2026 to 31/12/2027.
		contract.setDocumentDate("15/12/2026");
		contract.setFromDate("15/12/2026");
		contract.setToDate("31/12/2027");
		contract.setFieldStation("0");
		// One contract line of 100 units at 18, marked as new by detail key 0 and mode create.
		contract.setMaterialXML("<ROOT><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>100</quantity><unitPrice>18</unitPrice><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new FixedRateContractAction(), "/purchase/fixedRateContract", contract, "save");
		// The contract is found as the header that refers to the response and whose number starts
		// with FRC; max keeps the result to a single value.
		String contractSK = SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where document_header_nbr_sk_refers = " + keys[2] + " and document_nbr like 'FRC%'");
		SalesDocumentForm order = new SalesDocumentForm();
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", order, "new", "document", "purchaseOrder");
		// Basing the order on FRC ties it to the contract key, while the tender response and party
		// keys are also set.
		order.setSalesDocumentBasedOn("FRC");
		order.setContractSK(contractSK);
		order.setTenderResponseSK(keys[2]);
		order.setPartySK(keys[3]);
		order.setDocumentClassificationSK(PurchaseSupport.seeded("PO_IND"));
		order.setStoreCodeSK("1001");
		order.setSalesPersonSK(keys[3]);
		order.setTitle("Ink on contract");
		order.setNetValue("180");
		// The order line points at the contract's line through documentDetailReferenceSK; 10 units
		// at 18 give the 180 set as the net value.
		order.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>10</quantity><unitPrice>18</unitPrice><netPrice>180</netPrice><mode>create</mode><documentDependencySK>0</documentDependencySK><documentDetailReferenceSK>"
				+ SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + contractSK) + "</documentDetailReferenceSK></ROW></ROWSET>");
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", order, "save");
		// The title is the only handle on the new order, so the query expects just one header with
		// it.
		String purchaseOrder = SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where title = 'Ink on contract'");
		// found again on its page, it is saved as found: it stays on its contract, its line once
		SalesDocumentForm shown = new SalesDocumentForm();
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", shown, "new", "document", "purchaseOrder");
		shown.setDocumentHeaderSK(purchaseOrder);
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", shown, "search");
		PurchaseSupport.found("purchase/salesDocument", shown).setRemarks("As found");
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", shown, "save");
		// After the resave the order must still be based on FRC, still refer to the contract key,
		// and still have one line.
		assertEquals(PurchaseSupport.written, "As found FRC " + contractSK + " 1", SecuritySupport.value("select remarks || ' ' || order_base || ' ' || document_header_nbr_sk_refers || ' ' || "
				+ "(select count(*) from bap_sales_document_detail d where d.document_header_nbr_sk = h.document_header_nbr_sk) from bap_sales_document_header h where document_header_nbr_sk = " + purchaseOrder));
	}

	@Test
	public void aDirectPurchaseOrderIsSavedWithItsOwnSupplier() throws Exception {
		// A supplier party key is made and used both as the party and as the sales person below.
		String supplier = PurchaseSupport.supplier("DIR");
		// typed on the page as its menu link opens it, which has no type key
		SalesDocumentForm order = new SalesDocumentForm();
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", order, "new", "document", "purchaseOrder");
		// An IND order names no contract or response, only its supplier.
		order.setSalesDocumentBasedOn("IND");
		order.setPartySK(supplier);
		order.setDocumentClassificationSK(PurchaseSupport.seeded("PO_IND"));
		order.setStoreCodeSK("1001");
		order.setSalesPersonSK(supplier);
		order.setTitle("Direct order");
		order.setNetValue("40");
		order.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>2</quantity><unitPrice>20</unitPrice><netPrice>40</netPrice><mode>create</mode></ROW></ROWSET>");
		// 2 units at 20 match the net value of 40 set on the header.
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", order, "save");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<documentNumber>PO/"));
		// The header's party must be the supplier typed on the page, and its document type must
		// resolve to PO even though the form set none.
		assertEquals(supplier + " PO", SecuritySupport.value("select party_sk || ' ' || t.document_type from bap_sales_document_header h join bap_document_type t on t.document_type_sk = h.document_type_sk where title = 'Direct order'"));
	}

	@Test
	public void anEmployeeSubmitsHisPurchaseOrderToItsApprover() throws Exception {
		// an employee as the hrms employee screen makes him (his business partner on his person), whose login is
		// another party than the one that business partner names; the orders he raises are his
		String person = com.htc.iia.claimsandbills.ClaimsSupport.employee();
		String businessPartner = PurchaseSupport.supplier("EMPBP");
		SecuritySupport.execute("update pma_persons set prs_bpc_party_sk = " + businessPartner + " where prs_sk = " + person);
		// Gives PURCHASEORDER an approval path so the submit has an approver to route to.
		com.htc.iia.claimsandbills.ClaimsSupport.approvalPath("PURCHASEORDER");
		String order = PurchaseSupport.purchaseOrder("Ink submit");
		String line = SecuritySupport.value("select document_detail_nbr_sk from bap_sales_document_detail where document_header_nbr_sk = " + order);
		// The session profile's person key is switched to the employee so the submit runs as him;
		// the finally block restores the administrator's key even if the submit throws, keeping
		// later tests on their own user.
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String administrator = profile.getPrsSK();
		profile.setPrsSK(person);
		try {
			SalesDocumentForm submit = new SalesDocumentForm();
			submit.setDocumentHeaderSK(order);
			// The header fields are read back from the saved order so the submitted form matches
			// what is stored.
			submit.setDocumentNumber(SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order));
			submit.setDocumentType("PUR_ORDER");
			submit.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'PO'"));
			submit.setSalesDocumentBasedOn("RFT");
			submit.setTenderResponseSK(SecuritySupport.value("select document_header_nbr_sk_refers from bap_sales_document_header where document_header_nbr_sk = " + order));
			submit.setPartySK(SecuritySupport.value("select party_sk from bap_sales_document_header where document_header_nbr_sk = " + order));
			submit.setDocumentClassificationSK(PurchaseSupport.seeded("PO_IND"));
			submit.setStoreCodeSK("1001");
			submit.setSalesPersonSK(businessPartner);
			submit.setTitle("Ink submit");
			submit.setNetValue("190");
			// mode update with the existing line key and its dependency and reference keys sends
			// the stored line again instead of a new one; 10 at 19 gives the net value of 190.
			submit.setMaterialDetailsXML("<ROWSET><ROW><documentDetailNumberSK>" + line + "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
					+ "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>update</mode><documentDependencySK>"
					+ SecuritySupport.value("select doc_dependency_sk from ims_doc_dependency where doc_header_sk = " + order) + "</documentDependencySK><documentDetailReferenceSK>"
					+ SecuritySupport.value("select doc_detail_sk_ref from ims_doc_dependency where doc_header_sk = " + order) + "</documentDetailReferenceSK></ROW></ROWSET>");
			PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", submit, "submit");
		} finally {
			profile.setPrsSK(administrator);
		}
		// The read happens after the profile is restored; the order's status must now be
		// Submitted.
		assertEquals(PurchaseSupport.written, "Submitted", SecuritySupport.value("select status from bap_sales_document_header where document_header_nbr_sk = " + order));
	}
	@Test
	public void aPurchaseOrderWithAPendingGoodsReceiptIsNotClosed() throws Exception {
		// goodsReceipt returns the receipt's header key.
		String receipt = PurchaseSupport.goodsReceipt("Ink close");
		SalesDocumentForm close = new SalesDocumentForm();
		// The order is reached through the PO_GRN link, whose doc_header_sk is the receipt and
		// doc_header_sk_ref the order.
		close.setDocumentHeaderSK(SecuritySupport.value("select l.doc_header_sk_ref from ims_doc_dependency l join ims_doc_dependency_type t on t.doc_dependency_type_sk = l.doc_dependency_type_sk where t.doc_dependency_type = 'PO_GRN' and l.doc_header_sk = " + receipt));
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", close, "CloseNoInvoice");
		// The close is refused, and the answer reports it with failuregrn.
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("failuregrn"));
	}

	@Test
	public void aClosedPurchaseOrdersMailNamesItsSalesPerson() throws Exception {
		String order = PurchaseSupport.purchaseOrder("Ink closed");
		// its approver's decision in its workflow history, whom the close mails
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918172, 'POC918172', 'Order Approver', 'close918172@example.com')");
		// A workflow object on the order under the PURCHASEORDER document type, marked as not the
		// current activity.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, role_sk, sequence, status, is_current_activity, company_id) values (918172, "
				+ order + ", (select document_type_sk from bap_document_type where document_type = 'PURCHASEORDER'), 1, 1, 'ACTIVE', 'N', '1')");
		// The party's Approved decision on that object, which places it in the order's workflow
		// history.
		SecuritySupport.execute("insert into wf_work_flow_transactions (workflow_transaction_sk, workflow_object_sk, party_sk, role_sk, status, company_id, workflow_transaction_date) values (918172, 918172, 918172, 1, 'Approved', '1', now())");
		// Called before the close, so the mail the close sends can be counted later by mailsTaken.
		SecuritySupport.mailServer();
		SalesDocumentForm close = new SalesDocumentForm();
		close.setDocumentHeaderSK(order);
		// its page posts Close in the page, where the action's XML answer is shown
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/salesDocument.jsp").toPath()), "UTF-8");
		// The page's screenAjax block must list Close, so the test posts the same method the page
		// sends.
		assertTrue(page, java.util.regex.Pattern.compile("screenAjax = \\{[^}]*\"Close\"").matcher(page).find());
		PurchaseSupport.run(new SalesDocumentAction(), "/purchase/salesDcoument", close, "Close");
		String number = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + order);
		// the workflow mail receiver reads the close 5 s after it is queued, and the mail log is written 2 s after the mail
		for (int wait = 0; wait < 120 && SecuritySupport.value("select email_log_sk from bap_email_log where email_process = 'Closed' and email_document_number = '" + number + "'") == null; wait++) {
			Thread.sleep(250);
		}
		// the order's sales person, a business partner (here its supplier's, as PurchaseSupport saves it)
		assertEquals(PurchaseSupport.written, 1, SecuritySupport.mailsTaken("close918172@example.com", "Document number: " + number, "Status: Closed", "User: Supplier INK"));
	}
}
