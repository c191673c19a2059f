/*
 * Drives the purchase and stores mail managers, and once the technical evaluation page's submit,
 * on rows inserted by hand, then checks either the mail server's inbox or the pma_system_alerts
 * table. Each department test first calls purchaseDepartment, which opens a purchase session,
 * starts the mail server and returns the PURCHASE_DEPARTMENT address that the inbox checks match
 * on. Department mails are counted through taken, which polls because they leave through a queue
 * and arrive after the manager call has returned. The bill test reads only its alert row, so it
 * starts no mail server.
 */
package com.htc.iia.co.workflow.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.action.TechnicalTenderEvaluationAction;
import com.htc.iia.purchase.form.TenderEvaluationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The purchase department's mails (the addresses of the project parameter PURCHASE_DEPARTMENT): a submitted commercial
 * evaluation names its response's number, tender, amount, vendor and remarks, a rejecting evaluation says so, a submitted
 * tender analysis names its tender; and
 * a rejected bill describes the bill by its own remarks. Each carries its own values and no placeholder.
 */
public class PurchaseGroupMailsTest {

	@Test
	public void theMailOfASubmittedCommercialEvaluationCarriesTheResponsesValues() throws Exception {
		// The address is whatever PURCHASE_DEPARTMENT row is present, so the checks below use the
		// returned value rather than a literal.
		String department = purchaseDepartment();
		SecuritySupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (918831, 'EV918831', 'Vendor 918831', 1)");
		// Two headers: the tender request, and the response that points at it through
		// document_header_nbr_sk_refers and carries the amount, vendor and remarks; the mail's
		// tender number is the request's.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, title, net_value, party_sk, remarks, document_header_nbr_sk_refers, company_id, user_created) values "
				+ "(918832, 'RFT/918832', now(), 'Ink 918832', 450, null, null, null, 1, 'ADMIN'), (918831, 'TDR/918831', now(), null, 450, 918831, 'Cheapest', 918832, 1, 'ADMIN')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918831L);
		mail.setCode("COMM_EVAL");
		mail.setModuleName("PURCHASE");
		mail.setCompanyID("1");
		mail.setUser("ADMIN");
		// No party or recipient person is set; the mail's addressee is the department address.
		PurchaseMailManager.getInstance().sendMailForTenderEvaluation(mail);
		// A mail counts only if it holds the address and all five texts; the net value 450 is
		// printed with two decimals, as 450.00.
		assertEquals(1, taken(department, "Document number: TDR/918831", "Tender number: RFT/918832", "450.00", "Vendor: Vendor 918831", "Remarks: Cheapest"));
		// This count needs no polling, since taken above has already waited for the mail to
		// arrive.
		assertEquals(0, SecuritySupport.mailsTaken("TDR/918831", "@param"));
	}

	/** A technical evaluation submitted on its page with its response rejected mails "Status: Rejected". */
	@Test
	public void theMailOfARejectingEvaluationSaysRejected() throws Exception {
		String department = purchaseDepartment();
		// Only keys[2] is used, as the tender response's key; it is read back below as a document
		// number.
		String[] keys = PurchaseSupport.tenderResponse("Ink rejected");
		PurchaseSupport.approvePurchase("TenderResponseApprovalList", keys[2]);
		TenderEvaluationForm form = new TenderEvaluationForm();
		form.setTenderResponseNumberSK(keys[2]);
		form.setDocumentDependencyTypeSK(SecuritySupport.value("select doc_dependency_type_sk from ims_doc_dependency_type where doc_dependency_type = 'TEVAL_TRES'"));
		form.setNetValue("190");
		// Leaving the response unselected is what the mail must report as Rejected.
		form.setSelected(Boolean.FALSE);
		PurchaseSupport.run(new TechnicalTenderEvaluationAction(), "/technicalTenderEvaluation", form, "submit", "screenName", "TECH_EVAL", "technicalTenderEvaluationXML", "");
		String response = SecuritySupport.value("select document_nbr from bap_sales_document_header where document_header_nbr_sk = " + keys[2]);
		// PurchaseSupport.written is only the failure message shown if the count is wrong.
		assertEquals(PurchaseSupport.written, 1, taken(department, "Subject: Submitted technical eval " + response, "Status: Rejected"));
	}

	@Test
	public void theMailOfASubmittedTenderAnalysisNamesItsTender() throws Exception {
		String department = purchaseDepartment();
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, party_sk, document_header_nbr_sk_refers, company_id, user_created) values "
				+ "(918833, 'RFT/918833', now(), null, null, 1, 'ADMIN'), (918834, 'TDR/918834', now(), null, 918833, 1, 'ADMIN')");
		// The detail row belongs to the response, while the mail below is sent for the request;
		// the check expects this row's analysis remarks in it all the same.
		SecuritySupport.execute("insert into bap_sales_document_detail (document_detail_nbr_sk, document_header_nbr_sk, quantity, analysis_status, analysis_remarks) values (918834, 918834, 10, 'Selected', 'Lowest rate')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918833L);
		mail.setModuleName("PURCHASE");
		mail.setCompanyID("1");
		mail.setUser("ADMIN");
		PurchaseMailManager.getInstance().sendMailForTenderAnalysis(mail);
		assertEquals(1, taken(department, "Subject: Submitted tender analysis RFT/918833", "Tender number: RFT/918833", "Lowest rate"));
		assertEquals(0, SecuritySupport.mailsTaken("RFT/918833", "@param"));
	}

	@Test
	public void theMailOfARejectedBillDescribesTheBill() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918835, 'BIL918835', 'Bill Owner', 'owner918835@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918835, 'E918835', 'Bill Owner', 918835, 1)");
		SecuritySupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (918835, 'BV918835', 'Vendor 918835', 1)");
		// The vendor is linked through business_partner_sk, yet the check below expects its name
		// absent and the bill's own remarks shown as the description.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, document_type_sk, goods_value, business_partner_sk, remarks, company_id, user_created) "
				+ "values (918835, 'INV/918835', now(), (select document_type_sk from ims_document_type where document_type = 'INV'), 300, 918835, 'Printer ink bill', 1, 'ADMIN')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918835L);
		mail.setPartySK(918835L);
		mail.setRecipientPersonSK(918835L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Rejected");
		StoresMailManager.getInstance().sendMailForBillRejection(mail);
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Bill passing rejected INV/918835' "
				+ "and sa_description like '%Description: Printer ink bill<br>%' and sa_description not like '%Vendor 918835%' and sa_description not like '%@param%'"));
	}

	/** The purchase department's address (the project parameter, as an installation sets it on Project Parameters), the mail server up. */
	private static String purchaseDepartment() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.mailServer();
		// Inserts only when no PURCHASE_DEPARTMENT row exists, so an installation's own address is
		// kept and the tests mail to it.
		SecuritySupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) select 918830, 'PURCHASE_DEPARTMENT', 'purchase918830@example.com', '1' "
				+ "where not exists (select 1 from pma_project_parameters where prpa_id = 'PURCHASE_DEPARTMENT')");
		return SecuritySupport.value("select prpa_user_defined_1 from pma_project_parameters where prpa_id = 'PURCHASE_DEPARTMENT'");
	}

	/** How many mails holding each of these texts the mail server has taken, once the mail queue has passed them on (30 s at most). */
	private static int taken(String... texts) throws Exception {
		// At most 120 waits of 250 ms, leaving early once a mail matches; the count is read once
		// more afterwards, so a timeout returns 0 and the caller's assertion fails.
		for (int wait = 0; wait < 120 && SecuritySupport.mailsTaken(texts) == 0; wait++) {
			Thread.sleep(250);
		}
		return SecuritySupport.mailsTaken(texts);
	}
}
