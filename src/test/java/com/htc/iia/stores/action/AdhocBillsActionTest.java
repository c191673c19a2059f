package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.InvoiceForm;

/**
 * The adhoc bills screen opens; a bill is saved with its lines and cancelled; a submitted bill waits on Stores Approval.
 */
public class AdhocBillsActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/adhocBills.jsp", PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", new InvoiceForm(), "Open").getPath());
	}

	/** A bill for materials, as the page offers it (PO_WO and its classification), is saved and found again with its lines and the supplier's invoice. */
	@Test
	public void aBillIsSavedAndFoundWithItsLines() throws Exception {
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/stores/invoiceFor.jspf").toPath()), "UTF-8");
		assertTrue(view.contains("choices.put(\"documentFor\"") && view.contains("{ \"PO_WO\", \"PO_WO (materials)\" }"));
		String material = PurchaseSupport.material();
		InvoiceForm form = new InvoiceForm();
		form.setInvoiceDate("15/12/2026");
		form.setInvoicedBySK(PurchaseSupport.supplier("ADH"));
		form.setInvoiceClassificationType("PO_WO");
		form.setDocumentFor(SecuritySupport.value("select min(document_classification_sk) from bap_document_classification where document_classification = 'PO_WO'"));
		form.setBaseCurrency("Y");
		form.setSupplierInvoiceNumber("ADH-1");
		form.setSupplierInvoiceDate("15/12/2026");
		form.setTotalInvoiceAmount("60");
		form.setMaterialDetailsXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><qtyInvoiced>2</qtyInvoiced><unitPrice>20</unitPrice><amount>40</amount><mode>create</mode></ROW>"
				+ "<ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><qtyInvoiced>1</qtyInvoiced><unitPrice>20</unitPrice><amount>20</amount><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", form, "Save");
		InvoiceForm found = new InvoiceForm();
		found.setDocumentHeaderSK(SecuritySupport.value("select max(document_header_sk) from ims_document_header where ref_document_number2 = 'ADH-1'"));
		PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", found, "search");
		assertEquals(PurchaseSupport.written, 2, PurchaseSupport.written.split("<InventoryDocumentDetail>").length - 1);
		// the supplier's invoice number and date come back as saved, so a submit from the page posts them again
		assertEquals("ADH-1 2026-12-15 00:00:00.0", PurchaseSupport.answered("supplierInvoiceNumber") + " " + PurchaseSupport.answered("supplierInvoiceDate"));
		// found again on its page, it is saved as found: its lines go back with their keys, none is added
		InvoiceForm shown = PurchaseSupport.found("stores/adhocBills", new InvoiceForm());
		shown.setRemarks("As found");
		PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", shown, "Save");
		assertEquals(PurchaseSupport.written, "As found 2", SecuritySupport.value("select remarks || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) from ims_document_header h where document_header_sk = " + found.getDocumentHeaderSK()));
		// cancelled on its view, the answer shows it Cancelled
		PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", found, "cancel");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.matches("(?s).*<processStatus>\\s*<code>Cancelled</code>.*"));
	}

	/**
	 * A submitted bill is listed in Stores Approval's adhoc bills list (its named SQL, as the page runs it) for a person of its approver's role, with its key and value;
	 * its approver is mailed (the workflow mail of an adhoc bill); cancelled on its view, it leaves the list.
	 */
	@Test
	public void aSubmittedBillWaitsInTheAdhocBillsApprovalListAndIsMailed() throws Exception {
		SecuritySupport.mailServer();
		com.htc.iia.efin.EfinSupport.approvals("ADHOCBILLS");
		InvoiceForm form = new InvoiceForm();
		form.setInvoiceDate("15/12/2026");
		form.setInvoicedBySK(PurchaseSupport.supplier("ADH"));
		form.setInvoiceClassificationType("PO_WO");
		form.setDocumentFor(SecuritySupport.value("select min(document_classification_sk) from bap_document_classification where document_classification = 'PO_WO'"));
		form.setBaseCurrency("Y");
		form.setSupplierInvoiceNumber("ADH-2");
		form.setSupplierInvoiceDate("15/12/2026");
		form.setTotalInvoiceAmount("40");
		form.setMaterialDetailsXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material() + "</productUomSK><qtyInvoiced>2</qtyInvoiced><unitPrice>20</unitPrice><amount>40</amount><mode>create</mode></ROW></ROOT>");
		// submitted by a person in the approvers' role (designation 1), as the administrator joined to his employee is
		String approver = SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'");
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String administrator = profile.getPrsSK();
		profile.setPrsSK(approver);
		try {
			PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", form, "Submit");
		} finally {
			profile.setPrsSK(administrator);
		}
		String bill = SecuritySupport.value("select max(document_header_sk) from ims_document_header where ref_document_number2 = 'ADH-2'");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("companyID", new StringBuffer("1"));
		params.put("CompanyID", new StringBuffer("1"));
		params.put("roleSK", new StringBuffer(""));
		params.put("orgSK", new StringBuffer(""));
		params.put("PersonSK", new StringBuffer(approver));
		params.put("OrderBy", "1");
		params.put("Filter", new StringBuffer(""));
		ArrayList<?> rows = QueryManager.executeQuery(ListPropertiesAdapter.getSQLName("AdhocBillsApprovalList"), params);
		assertEquals(PurchaseSupport.written, 1, rows.size());
		assertEquals(bill + " 40", ((ArrayList<?>) rows.get(0)).get(0) + " " + ((ArrayList<?>) rows.get(0)).get(5));
		String recipient = SecuritySupport.value("select bp.email_id from wf_work_flow_objects o join bap_party bp on bp.party_sk = o.party_sk where o.is_current_activity = 'Y' and o.document_type_sk = (select document_type_sk from bap_document_type where document_type = 'ADHOCBILLS') and o.document_sk = " + bill);
		String subject = "Subject: Submitted adhoc bills " + SecuritySupport.value("select document_number from ims_document_header where document_header_sk = " + bill);
		for (int wait = 0; wait < 80 && SecuritySupport.mailsTaken(recipient, subject) == 0; wait++) {
			Thread.sleep(250);
		}
		assertEquals(recipient + " " + subject, 1, SecuritySupport.mailsTaken(recipient, subject));
		// cancelled on its view, it leaves the list: its approver no longer holds it
		InvoiceForm found = new InvoiceForm();
		found.setDocumentHeaderSK(bill);
		PurchaseSupport.run(new AdhocBillsAction(), "/adhoc", found, "cancel");
		assertEquals(PurchaseSupport.written, 0, QueryManager.executeQuery(ListPropertiesAdapter.getSQLName("AdhocBillsApprovalList"), params).size());
	}
}
