/*
 * Exercises the invoice screen and the steps around it against the test database, each test
 * running on its own data. Screen commands go through PurchaseSupport.run with a filled
 * InvoiceForm, and results are read back with SecuritySupport.value queries. Two tests instead
 * insert an invoice header directly and call the approval list query or the mail manager
 * themselves. invoiceOf builds the form for an invoice of a single goods receipt line, and both
 * invoice-saving tests use it.
 */
package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.co.workflow.util.StoresMailManager;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.action.SupplierAction;
import com.htc.iia.purchase.form.SupplierForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.InvoiceForm;

/**
 * The invoice screen opens; a submitted invoice waits in the invoice approval list of its approver's role; the
 * invoice of a goods receipt, once approved, is booked against the creditor account its supplier was given on the
 * supplier screen; the mail to the approver of a submitted invoice is built, its alert written whether or not a mail
 * server takes the mail.
 */
public class InvoiceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/invoice.jsp", PurchaseSupport.run(new InvoiceAction(), "/invoice", new InvoiceForm(), "Open").getPath());
	}

	@Test
	public void aSubmittedInvoiceWaitsForItsApprover() throws Exception {
		PurchaseSupport.session();
		// The fixed key 91695 is reused as header, workflow object and role key, so the list
		// filtered by role 91695 can return only this invoice.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, company_id, goods_value, process_status, user_created) values (91695, 'INV/91695', now(), 1, 450, 'SU', 'ADMIN')");
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, role_sk, sequence, status, is_current_activity, company_id) values (91695, 91695, "
				+ "(select document_type_sk from bap_document_type where document_type = 'INVOICE'), 91695, 1, 'ACTIVE', 'Y', '1')");
		// Values go in as StringBuffer, except OrderBy, which is a String; the company is given
		// under both spellings of its key.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("companyID", new StringBuffer("1"));
		params.put("CompanyID", new StringBuffer("1"));
		params.put("roleSK", new StringBuffer("91695"));
		params.put("orgSK", new StringBuffer(""));
		params.put("PersonSK", new StringBuffer(""));
		params.put("OrderBy", "1");
		params.put("Filter", new StringBuffer(""));
		ArrayList<?> rows = QueryManager.executeQuery("InvoiceApprovalListSQL", params);
		assertEquals(1, rows.size());
		// Column 1 of each returned row carries the invoice's document number.
		assertEquals("INV/91695", ((ArrayList<?>) rows.get(0)).get(1));
	}

	@Test
	public void anApprovedInvoiceIsBookedAgainstItsSuppliersCreditorAccount() throws Exception {
		// The account is made first because its key is what the supplier is saved with and what
		// the booking must later show.
		String account = EfinSupport.glAccount("INV-CR", "Sundry creditors");
		SupplierForm supplier = new SupplierForm();
		supplier.setBusinessPartnerSK("0");
		supplier.setSupplierID("INVCR");
		supplier.setSupplierName("Creditor Supplier");
		supplier.setStatus("ACTIVE");
		supplier.setSupplierType("1");
		supplier.setCreditorAccount("B");
		supplier.setGlAccountSK(account);
		PurchaseSupport.run(new SupplierAction(), "/supplier", supplier, "Save");
		String supplierSK = SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'INVCR'");

		// The receipt is made on the fly; the invoice's key is then found as the newest
		// INV-numbered header of this supplier, since the Save answer is not read.
		PurchaseSupport.run(new InvoiceAction(), "/invoice", invoiceOf("CH-INV", PurchaseSupport.goodsReceipt("CH-INV"), supplierSK, "N"), "Save");
		String invoice = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_number like 'INV%' and business_partner_sk = " + supplierSK);
		PurchaseSupport.approve("InvoiceApprovalList", invoice);
		assertEquals(PurchaseSupport.written, "Approved", SecuritySupport.value("select process_status from ims_document_header where document_header_sk = " + invoice));
		// The approved invoice's finance transaction is found by object INVOICE and the invoice
		// key, and its gl_ref must be the supplier's account.
		assertEquals(account, SecuritySupport.value("select gl_ref from bap_finance_transactions where object = 'INVOICE' and object_ref = " + invoice));
	}

	@Test
	public void theApproversMailOfASubmittedInvoiceIsBuilt() throws Exception {
		PurchaseSupport.session();
		// The document type here comes from ims_document_type, not from bap_document_type as in
		// the approval list test.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, document_type_sk, company_id, goods_value, process_status, user_created) values (91696, 'INV/91696', now(), "
				+ "(select document_type_sk from ims_document_type where document_type = 'INV'), 1, 450, 'SU', 'ADMIN')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(91696L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		ArrayList<Object> approvers = new ArrayList<Object>();
		// One approver row holds four values in order: address, an empty value, name and "1".
		approvers.add(new ArrayList<Object>(Arrays.asList("approver@example.com", "", "Approver", "1")));
		mail.setEmailIDList(approvers);
		StoresMailManager.getInstance().sendMailForInvoiceApproval(mail);
		// Only the alert row is counted, so the test passes whether or not any mail server accepts
		// the mail.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted invoice INV/91696'"));
	}

	@Test
	public void anInvoicePostedAsItsPageDoesIsSavedWithItsReceiptLinks() throws Exception {
		String supplierSK = PurchaseSupport.supplier("INVPG");
		String receipt = PurchaseSupport.goodsReceipt("CH-INVPG");
		InvoiceForm form = invoiceOf("CH-INVPG", receipt, supplierSK, "Y");
		// Unlike the approval test, the form also carries the seeded PO_WO key as its documentFor,
		// as the page posts it.
		form.setDocumentFor(PurchaseSupport.seeded("PO_WO"));
		PurchaseSupport.run(new InvoiceAction(), "/invoice", form, "Save");
		String invoice = SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_number like 'INV%' and business_partner_sk = " + supplierSK);
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from ims_doc_dependency d join ims_doc_dependency_type t on t.doc_dependency_type_sk = d.doc_dependency_type_sk where t.doc_dependency_type = 'GRN_INV' and d.doc_header_sk = "
				+ invoice + " and d.doc_header_sk_ref = " + receipt));
		// found again on its page, it is saved as found: its line goes back with its key and its receipt line, none is added
		InvoiceForm shown = new InvoiceForm();
		shown.setDocumentHeaderSK(invoice);
		PurchaseSupport.run(new InvoiceAction(), "/invoice", shown, "search");
		PurchaseSupport.found("stores/invoice", shown).setRemarks("As found");
		// Splitting on "<ROW>" gives one more piece than there are rows, so the count 1 means the
		// search answered exactly one line.
		assertEquals(PurchaseSupport.written, 1, PurchaseSupport.foundLines.split("<ROW>").length - 1);
		PurchaseSupport.run(new InvoiceAction(), "/invoice", shown, "Save");
		// "As found 1 10" reads as the new remarks, one detail row linked by GRN_INV to this
		// receipt, and a quantity of 10 from the line's qtyInvoiced.
		assertEquals(PurchaseSupport.written, "As found 1 10", SecuritySupport.value("select h.remarks || ' ' || count(*) || ' ' || sum(d.quantity) from ims_document_header h join ims_document_detail d on d.document_header_sk = h.document_header_sk "
				+ "join ims_doc_dependency l on l.doc_header_sk = h.document_header_sk and l.doc_detail_sk = d.document_detail_sk and l.doc_header_sk_ref = " + receipt
				+ " join ims_doc_dependency_type t on t.doc_dependency_type_sk = l.doc_dependency_type_sk and t.doc_dependency_type = 'GRN_INV' where h.document_header_sk = " + invoice + " group by h.remarks"));
	}

	/** The invoice of the receipt's line (of the order of this title) by this supplier as its page posts it: the currency chosen, the link to the receipt of the GRN_INV key its page looks up. */
	private static InvoiceForm invoiceOf(String title, String receipt, String supplierSK, String baseCurrency) throws Exception {
		// The receipt is made with a single line, so this query yields that line's key.
		String receiptLine = SecuritySupport.value("select document_detail_sk from ims_document_detail where document_header_sk = " + receipt);
		HashMap<String, String> linkType = new HashMap<String, String>();
		linkType.put("dependencyTypeCode", "GRN_INV");
		InvoiceForm form = new InvoiceForm();
		form.setBaseCurrency(baseCurrency);
		form.setInvoiceDate("16/12/2026");
		// The order is the newest PO-numbered sales document with this title, that is, the order
		// the receipt was made against.
		form.setPurchaseOrderSK(SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where title = '" + title + "' and document_nbr like 'PO%'"));
		form.setDocumentType("PO");
		form.setInvoicedBySK(supplierSK);
		form.setInvoiceClassificationType("PO_WO");
		form.setSupplierInvoiceNumber("INV-" + receipt);
		form.setSupplierInvoiceDate("16/12/2026");
		// 190 is the line's 10 units at 19, the same as the line's amount.
		form.setTotalInvoiceAmount("190");
		form.setMaterialDetailsXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><documentDetailSKRef>" + receiptLine + "</documentDetailSKRef><goodsReceiptHeaderSK>" + receipt
				+ "</goodsReceiptHeaderSK><productUomSK>" + PurchaseSupport.material() + "</productUomSK><qtyReceived>10</qtyReceived><qtyInvoiced>10</qtyInvoiced><unitPrice>19</unitPrice><amount>190</amount><mode>create</mode></ROW></ROOT>");
		// The GRN_INV type key comes from the first column of the first row of DependencyTypeSQL,
		// the same lookup the page makes; the link points at both the receipt header and its line.
		form.setDocumentDependencyXML("<ROOT><ROW><documentDependencySK>0</documentDependencySK><documentDependencyTypeSK>" + ((ArrayList<?>) QueryManager.executeQuery("DependencyTypeSQL", linkType).get(0)).get(0)
				+ "</documentDependencyTypeSK><documentHeaderSKReference>" + receipt + "</documentHeaderSKReference><documentDetailSKReference>" + receiptLine + "</documentDetailSKReference><mode>create</mode></ROW></ROOT>");
		return form;
	}
}
