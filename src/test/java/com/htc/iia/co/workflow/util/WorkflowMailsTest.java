/*
 * Calls the purchase, stores, payroll, HRMS, vehicle and workflow mail managers on rows inserted
 * for each case, some by way of WorkflowEmailQueueReceiver.onMessage, and checks what they leave:
 * most tests count pma_system_alerts rows by title and by LIKE patterns on the description, while
 * the others read bap_email_log, the mail server's inbox, a thrown exception or a field set on the
 * mail object. approverMail builds the submit-side message, and owner-side messages are filled
 * inline with a party, a recipient person and a status. The receiver gets a dynamic proxy of
 * ObjectMessage whose methods all answer with the prepared WorkflowEmailIB, so no JMS provider is
 * needed to hand the mail over. Tests that check the log or the inbox start the mail server first
 * and poll with 250 ms sleeps, because those results appear only after the queue has sent the
 * mail.
 */
package com.htc.iia.co.workflow.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The workflow mails that read their document by position: the approver's mail of a submitted purchase order, of a
 * submitted work order amendment (the amendment's number, amount, type and reason), of a submitted tender request (its
 * classification), of a submitted contingency purchase, of a submitted gate pass and of a
 * stock movement issue, and the owner's mail of an approved payroll document, of an approved contingency purchase and of an
 * approved work order amendment and the approver's mail of its submit read after the approval (the amendment's reason,
 * kept in its history), each built (its
 * alert written to the recipient's person) whether or not a mail server takes the mail; the owner's mail of a rejected
 * indent, and of a rejected contingency purchase, purchase order amendment, tender response amendment and work order amendment as its
 * receiver takes the message; the approver's mail of a second order amendment rejected at once (read before its rows go); the mails of a
 * fixed rate contract, of a purchase order and a work order amendment saved without its type, and of a closed purchase order and work order (logged). Their texts carry only the values the managers fill: a goods receipt's amount is its lines' when it holds none of
 * its own, a purchase return names the order it returns to; a stock verification's text has no placeholder left, nor the
 * mails of a stores receipt, which name the return it receives, nor the mails of a submitted and a rejected vehicle request.
 * A rejected vehicle service is mailed as rejected. The owner's mail of an approved payroll document is sent to a mail server, and
 * one that cannot be sent fails its caller.
 */
public class WorkflowMailsTest {

	@Test
	public void theApproversMailOfASubmittedPurchaseOrderIsBuilt() throws Exception {
		PurchaseSupport.session();
		// Type and classification are looked up by their codes, so the row fits whatever keys
		// those seeded tables hold.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, advance_amount, company_id, user_created, document_type_sk, document_classification_sk) "
				+ "values (918071, 'PO/918071', now(), 450, 0, 1, 'ADMIN', (select document_type_sk from bap_document_type where document_type = 'PO'), "
				+ "(select document_classification_sk from bap_document_classification where document_classification = 'PO_IND'))");
		PurchaseMailManager.getInstance().sendMailForPurchaseOrderApproval(approverMail(918071L));
		// an order on no tender response nor contract: its tender and response numbers blank
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted purchase order PO/918071'"
				+ " and sa_description like '%Tender Number: &nbsp;<br>%Response number: &nbsp;<br>%' and sa_description not like '%@%'"));
	}

	@Test
	public void theApproversMailOfASubmittedTenderRequestNamesItsClassification() throws Exception {
		PurchaseSupport.session();
		// min() keeps the scalar subquery to a single value should several classifications share
		// the code LIMITED.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, title, company_id, user_created, document_classification_sk) "
				+ "values (918087, 'RFT/918087', now(), 450, 'Ink', 1, 'ADMIN', (select min(document_classification_sk) from bap_document_classification where document_classification = 'LIMITED'))");
		PurchaseMailManager.getInstance().sendMailForTenderRequestApproval(approverMail(918087L));
		// The description shows the classification's description text, not its code.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted request RFT/918087' and sa_description like '%Document classification description: Limited tender%'"));
	}

	@Test
	public void theApproversMailOfASubmittedWorkOrderAmendmentNamesTheAmendment() throws Exception {
		PurchaseSupport.session();
		// The permanent header holds the order as it stands; the _tmp row below holds the pending
		// amendment with its own number, amount, type and reason.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created) values (918076, 'WOR/918076', now(), 450, 1, 'ADMIN')");
		SecuritySupport.execute("insert into bap_sales_document_header_tmp (document_header_nbr_sk, document_nbr, amended_po_nbr, amendment_nbr, amendment_date, amendment_type, net_value, remarks, company_id, user_created) "
				+ "values (918076, 'WOR/918076', 'WOR/918076/001', 1, now(), 'INCREASED', 500, 'More work', 1, 'ADMIN')");
		// The alert's title carries amended_po_nbr, and the amount checked is the _tmp row's 500,
		// not the header's 450.
		PurchaseMailManager.getInstance().sendMailForWorkOrderAmendmentApproval(approverMail(918076L));
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted work order amendment WOR/918076/001'"
				+ " and sa_description like '%500.00%' and sa_description like '%Authorized to be: INCREASED%' and sa_description like '%Remarks: More work%'"));
	}

	@Test
	public void theMailsOfAnApprovedWorkOrderAmendmentNameTheAmendmentsReason() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918088, 'WOA918088', 'Amendment Owner', 'owner918088@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918088, 'E918088', 'Amendment Owner', 918088, 1)");
		// Once approved, the header itself carries the amendment's number, amended number and
		// type, and no _tmp row is left; the reason lives only in the history row keyed by header
		// and amendment number 1.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, amendment_nbr, amended_po_nbr, amendment_type, company_id, user_created) "
				+ "values (918088, 'WOR/918088', now(), 500, 1, 'WOR/918088/001', 'INCREASED', 1, 'ADMIN')");
		SecuritySupport.execute("insert into bap_sales_document_header_hist (document_header_hist_sk, document_header_nbr_sk, amendment_nbr, remarks) values (918088, 918088, 1, 'More work')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918088L);
		mail.setPartySK(918088L);
		mail.setRecipientPersonSK(918088L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Approved");
		// Both mails must find the reason in that history row, since neither has a pending row to
		// read it from.
		PurchaseMailManager.getInstance().sendMailForWorkOrderAmendmentApproved(mail);
		// the approver's mail of the submit, read once the amendment was approved (its pending row gone)
		PurchaseMailManager.getInstance().sendMailForWorkOrderAmendmentApproval(approverMail(918088L));
		// Two rows: one per title, each description holding the history row's reason.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title in ('Approve work order amendment WOR/918088/001', 'Submitted work order amendment WOR/918088/001') "
				+ "and sa_description like '%Remarks: More work%'"));
	}

	@Test
	public void theMailsOfASubmittedAndAnApprovedContingencyPurchaseCarryTheirValues() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918089, 'CP918089', 'Contingency Owner', 'owner918089@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918089, 'E918089', 'Contingency Owner', 918089, 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created) values (918089, 'CP/918089', now(), 450, 1, 'ADMIN')");
		// The submit mail goes first, then the owner's mail for the same header; both read the one
		// row.
		PurchaseMailManager.getInstance().sendMailForContingencyPurchaseApproval(approverMail(918089L));
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918089L);
		mail.setPartySK(918089L);
		mail.setRecipientPersonSK(918089L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Approved");
		PurchaseMailManager.getInstance().sendMailForContingencyPurchaseApproved(mail);
		// The 450 net value must appear as 450.00 in both descriptions.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title in ('Submitted contingency CP/918089', 'Approve contingency CP/918089') "
				+ "and sa_description like '%450.00%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theOwnersMailOfARejectedContingencyPurchaseNamesAContingency() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918094, 'CP918094', 'Contingency Owner', 'owner918094@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918094, 'E918094', 'Contingency Owner', 918094, 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created) values (918094, 'CP/918094', now(), 450, 1, 'ADMIN')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918094L);
		mail.setPartySK(918094L);
		mail.setRecipientPersonSK(918094L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		// Module, code and action go with the status here because the rejection passes through the
		// queue receiver rather than straight to a manager method.
		mail.setModuleName("PURCHASE");
		mail.setCode("CONTINGENCYPURCHASE");
		mail.setStatus("Rejected");
		mail.setAction("Rejected");
		// the message of the rejection, as the workflow mail queue delivers it to its receiver
		new com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueReceiver().onMessage((javax.jms.ObjectMessage) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { javax.jms.ObjectMessage.class }, (proxy, method, args) -> mail));
		// The rejection's alert carries the approve-side title; the rejection shows only in its
		// Status line.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Approve contingency CP/918094' and sa_description like '%Status: Rejected%'"));
	}

	@Test
	public void theOwnersMailsOfRejectedOrderAndResponseAmendmentsNameTheAmendments() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918095, 'AMD918095', 'Amendment Owner', 'owner918095@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918095, 'E918095', 'Amendment Owner', 918095, 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created) values "
				+ "(918095, 'PO/918095', now(), 450, 1, 'ADMIN'), (918096, 'TDR/918096', now(), 450, 1, 'ADMIN')");
		// The order amendment has an amended number and a type; the response amendment has
		// neither, so its alert below is titled by amendment number 2 and names the response's own
		// document number instead.
		SecuritySupport.execute("insert into bap_sales_document_header_tmp (document_header_nbr_sk, document_nbr, amended_po_nbr, amendment_nbr, amendment_date, amendment_type, net_value, remarks, company_id, user_created) "
				+ "values (918095, 'PO/918095', 'PO/918095//002', 2, now(), 'DECREASED', 400, 'Less ink', 1, 'ADMIN'), (918096, 'TDR/918096', null, 2, now(), null, 420, 'Price cut', 1, 'ADMIN')");
		// Each pass sends one rejection with its own document and code; both go to the same owner.
		for (String[] amendment : new String[][] { { "918095", "PURCHASEORDERAMENDMENT" }, { "918096", "TENDERRESPONSEAMENDMENT" } }) {
			WorkflowEmailIB mail = new WorkflowEmailIB();
			mail.setDocumentSK(Long.valueOf(amendment[0]));
			mail.setPartySK(918095L);
			mail.setRecipientPersonSK(918095L);
			mail.setLoginPersonSK(1L);
			mail.setUser("ADMIN");
			mail.setModuleName("PURCHASE");
			mail.setCode(amendment[1]);
			mail.setStatus("Rejected");
			mail.setAction("Rejected");
			// the message of the rejection, as the workflow mail queue delivers it to its receiver
			new com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueReceiver().onMessage((javax.jms.ObjectMessage) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class[] { javax.jms.ObjectMessage.class }, (proxy, method, args) -> mail));
		}
		// The OR is bracketed so the Rejected and @param conditions hold for both titles; 2 means
		// each amendment got its alert.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where (sa_title = 'Approve purchase order amendment PO/918095//002' and sa_description like '%Remarks: Less ink%' "
				+ "or sa_title = 'Approve response amendment 2' and sa_description like '%Document number: TDR/918096%Remarks: Price cut%') and sa_description like '%Status: Rejected%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theSubmitMailOfASecondAmendmentRejectedAtOnceIsItsOwn() throws Exception {
		PurchaseSupport.session();
		// the order, once amended (its first amendment's number, value and reason), and its second amendment, rejected
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, amendment_nbr, amended_po_nbr, amendment_type, company_id, user_created) "
				+ "values (918102, 'PO/918102', now(), 500, 1, 'PO/918102//001', 'INCREASED', 1, 'ADMIN')");
		// The history row holds the first amendment's reason, which the second amendment's submit
		// mail must not show in place of its own.
		SecuritySupport.execute("insert into bap_sales_document_header_hist (document_header_hist_sk, document_header_nbr_sk, amendment_nbr, remarks) values (918102, 918102, 1, 'More ink')");
		// The _tmp row is the second amendment, already marked Rejected; its removal is awaited
		// below.
		SecuritySupport.execute("insert into bap_sales_document_header_tmp (document_header_nbr_sk, document_nbr, amended_po_nbr, amendment_nbr, amendment_date, amendment_type, net_value, remarks, status, document_status, company_id, user_created) "
				+ "values (918102, 'PO/918102', 'PO/918102//002', 2, now(), 'DECREASED', 400, 'Less ink', 'Rejected', 'Inactive', 1, 'ADMIN')");
		// the rejection's end of the amendment, queued as its approval queues it, and the submit's mail, which the workflow mail queue's
		// receiver takes at once
		com.htc.iia.purchase.ib.AmendmentEndProcessingIB end = new com.htc.iia.purchase.ib.AmendmentEndProcessingIB();
		end.setMessage("AMENDMENT_DONE");
		end.setDocumentHeaderSK(918102L);
		end.setStatus("INACTIVE");
		end.setDocumentStatus("Rejected");
		// sendQueueMessage only queues the end processing, so the submit mail that follows can
		// still find the _tmp row; the row's deletion is polled for afterwards.
		com.htc.iia.purchase.bo.mdb.AmendmentEndProcessorQueueSender.sendQueueMessage(end);
		WorkflowEmailIB mail = approverMail(918102L);
		mail.setModuleName("PURCHASE");
		mail.setCode("PURCHASEORDERAMENDMENT");
		// With action Created the alert checked below is the submit's, titled by the second
		// amendment's number.
		mail.setAction("Created");
		new com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueReceiver().onMessage((javax.jms.ObjectMessage) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { javax.jms.ObjectMessage.class }, (proxy, method, args) -> mail));
		// The amount has two spaces after its colon, and both values checked are the second
		// amendment's, not the history row's.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted purchase order amendment PO/918102//002' "
				+ "and sa_description like '%Amount:  400.00%Remarks: Less ink%'"));
		// the rejected amendment's rows go all the same
		for (int wait = 0; wait < 80 && SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header_tmp where document_header_nbr_sk = 918102") != null; wait++) {
			Thread.sleep(250);
		}
		assertEquals("0", SecuritySupport.value("select count(*) from bap_sales_document_header_tmp where document_header_nbr_sk = 918102"));
	}

	@Test
	public void theMailsOfASubmittedAndAnApprovedFixedRateContractCarryTheirValues() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918097, 'FRC918097', 'Contract Owner', 'owner918097@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918097, 'E918097', 'Contract Owner', 918097, 1)");
		// The contract refers to the response row and is valid for a year from now; the response
		// has no dates or remarks of its own.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, remarks, document_header_nbr_sk_refers, valid_from_date, valid_to_date, company_id, user_created) values "
				+ "(918098, 'TDR/918098', now(), null, null, null, null, 1, 'ADMIN'), (918097, 'FRC/918097', now(), 'Ink rates', 918098, now(), now() + interval '1 year', 1, 'ADMIN')");
		PurchaseMailManager.getInstance().sendMailForFixedRateContractApproval(approverMail(918097L));
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918097L);
		mail.setPartySK(918097L);
		mail.setRecipientPersonSK(918097L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Approved");
		PurchaseMailManager.getInstance().sendMailForFixedRateContractApproved(mail);
		// Both mails must show the referred row's number as the response number.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title in ('Submitted fixed rate contract FRC/918097', 'Approve fixed rate contract FRC/918097') "
				+ "and sa_description like '%Response number: TDR/918098%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theMailOfAClosedPurchaseOrderNamesItsTenderAndIsLogged() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.mailServer();
		// Three headers chained through document_header_nbr_sk_refers, order to response to
		// request; the mail's tender number is the request's, two links up from the order.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created, document_header_nbr_sk_refers, document_type_sk) values "
				+ "(918099, 'RFT/918099', now(), 450, 1, 'ADMIN', null, null), (918100, 'TDR/918100', now(), 450, 1, 'ADMIN', 918099, (select document_type_sk from bap_document_type where document_type = 'TDR_RES')), "
				+ "(918101, 'PO/918101', now(), 450, 1, 'ADMIN', 918100, (select document_type_sk from bap_document_type where document_type = 'PO'))");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918101L);
		mail.setUser("ADMIN");
		// No party or recipient person is set; the logged address comes from the list below.
		mail.setStatus("Closed");
		// the approvers of the order, as the close finds their addresses (getAllMailDSQL: address, name, party)
		mail.setEmailIDList(new ArrayList<Object>(Arrays.asList(new ArrayList<Object>(Arrays.asList("close918101@example.com", "Order Approver", "2")))));
		StoresMailManager.getInstance().sendMailToEveryOneForPurchaseOrder(mail);
		// Up to 120 waits of 250 ms for the log row, which appears only once the queue has sent
		// the mail.
		for (int wait = 0; wait < 120 && SecuritySupport.value("select email_log_sk from bap_email_log where email_document_number = 'PO/918101'") == null; wait++) {
			Thread.sleep(250);
		}
		// The query joins address and process with a space; the process recorded is the mail's
		// Closed status.
		assertEquals("close918101@example.com Closed", SecuritySupport.value("select email_id || ' ' || email_process from bap_email_log where email_document_number = 'PO/918101'"));
		assertEquals(1, SecuritySupport.mailsTaken("close918101@example.com", "Tender Number: RFT/918099", "Status: Closed"));
		// No mail to that address may keep an unfilled @param text.
		assertEquals(0, SecuritySupport.mailsTaken("close918101@example.com", "@param"));
	}

	@Test
	public void theOwnersMailOfARejectedWorkOrderAmendmentNamesTheAmendment() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918103, 'WOA918103', 'Amendment Owner', 'owner918103@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918103, 'E918103', 'Amendment Owner', 918103, 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created) values (918103, 'WOR/918103', now(), 450, 1, 'ADMIN')");
		// A second amendment of 400 with its reason and type DECREASED, pending in _tmp, while the
		// header still shows 450.
		SecuritySupport.execute("insert into bap_sales_document_header_tmp (document_header_nbr_sk, document_nbr, amended_po_nbr, amendment_nbr, amendment_date, amendment_type, net_value, remarks, company_id, user_created) "
				+ "values (918103, 'WOR/918103', 'WOR/918103//002', 2, now(), 'DECREASED', 400, 'Less work', 1, 'ADMIN')");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918103L);
		mail.setPartySK(918103L);
		mail.setRecipientPersonSK(918103L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setModuleName("PURCHASE");
		mail.setCode("WORKORDERAMENDMENT");
		mail.setStatus("Rejected");
		mail.setAction("Rejected");
		// the message of the rejection, as the workflow mail queue delivers it to its receiver
		new com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueReceiver().onMessage((javax.jms.ObjectMessage) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { javax.jms.ObjectMessage.class }, (proxy, method, args) -> mail));
		// The wildcards fix the order in the text: amount, then reason, then status, the first two
		// from the _tmp row.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Approve work order amendment WOR/918103//002' "
				+ "and sa_description like '%Amount:  400.00%Remarks: Less work%Status: Rejected%'"));
	}

	@Test
	public void theMailsOfAWorkOrderAmendmentSavedWithoutItsTypeHoldNoPlaceholder() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918104, 'WOA918104', 'Amendment Owner', 'owner918104@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918104, 'E918104', 'Amendment Owner', 918104, 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created) values (918104, 'WOR/918104', now(), 450, 1, 'ADMIN')");
		// amendment_type is null, as a save without its type leaves it; both mails below must
		// still fill every field.
		SecuritySupport.execute("insert into bap_sales_document_header_tmp (document_header_nbr_sk, document_nbr, amended_po_nbr, amendment_nbr, amendment_date, amendment_type, net_value, remarks, company_id, user_created) "
				+ "values (918104, 'WOR/918104', 'WOR/918104//001', 1, now(), null, 400, 'Less work', 1, 'ADMIN')");
		PurchaseMailManager.getInstance().sendMailForWorkOrderAmendmentApproval(approverMail(918104L));
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918104L);
		mail.setPartySK(918104L);
		mail.setRecipientPersonSK(918104L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Approved");
		PurchaseMailManager.getInstance().sendMailForWorkOrderAmendmentApproved(mail);
		// Two alerts, one per title, each with the reason and no @param text.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title in ('Submitted work order amendment WOR/918104//001', 'Approve work order amendment WOR/918104//001') "
				+ "and sa_description like '%Remarks: Less work%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theMailsOfAPurchaseOrderAmendmentSavedWithoutItsTypeHoldNoPlaceholder() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918171, 'POA918171', 'Amendment Owner', 'owner918171@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918171, 'E918171', 'Amendment Owner', 918171, 1)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created) values (918171, 'PO/918171', now(), 450, 1, 'ADMIN')");
		// As in the work order case, the amendment is saved with a null type.
		SecuritySupport.execute("insert into bap_sales_document_header_tmp (document_header_nbr_sk, document_nbr, amended_po_nbr, amendment_nbr, amendment_date, amendment_type, net_value, remarks, company_id, user_created) "
				+ "values (918171, 'PO/918171', 'PO/918171//001', 1, now(), null, 400, 'Fewer pens', 1, 'ADMIN')");
		PurchaseMailManager.getInstance().sendMailForPurchaseOrderAmendmentApproval(approverMail(918171L));
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918171L);
		mail.setPartySK(918171L);
		mail.setRecipientPersonSK(918171L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Approved");
		PurchaseMailManager.getInstance().sendMailForPurchaseOrderAmendmentApproved(mail);
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title in ('Submitted purchase order amendment PO/918171//001', 'Approve purchase order amendment PO/918171//001') "
				+ "and sa_description like '%Remarks: Fewer pens%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theMailOfAClosedWorkOrderNamesItsTenderAndIsLogged() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.mailServer();
		// The same chain as the closed purchase order, with a WO-typed header at its end.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, company_id, user_created, document_header_nbr_sk_refers, document_type_sk) values "
				+ "(918105, 'RFT/918105', now(), 450, 1, 'ADMIN', null, null), (918106, 'TDR/918106', now(), 450, 1, 'ADMIN', 918105, (select document_type_sk from bap_document_type where document_type = 'TDR_RES')), "
				+ "(918107, 'WOR/918107', now(), 450, 1, 'ADMIN', 918106, (select document_type_sk from bap_document_type where document_type = 'WO'))");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918107L);
		mail.setUser("ADMIN");
		mail.setStatus("Closed");
		// the approvers of the order, as the close finds their addresses (getAllMailDSQL: address, name, party)
		mail.setEmailIDList(new ArrayList<Object>(Arrays.asList(new ArrayList<Object>(Arrays.asList("close918107@example.com", "Order Approver", "2")))));
		StoresMailManager.getInstance().sendMailToEveryOneForWorkOrder(mail);
		for (int wait = 0; wait < 120 && SecuritySupport.value("select email_log_sk from bap_email_log where email_document_number = 'WOR/918107'") == null; wait++) {
			Thread.sleep(250);
		}
		assertEquals("close918107@example.com Closed", SecuritySupport.value("select email_id || ' ' || email_process from bap_email_log where email_document_number = 'WOR/918107'"));
		// The tender number is again the request's, two links up from the work order.
		assertEquals(1, SecuritySupport.mailsTaken("close918107@example.com", "Tender Number: RFT/918105", "Status: Closed"));
		assertEquals(0, SecuritySupport.mailsTaken("close918107@example.com", "@param"));
	}

	@Test
	public void theApproversMailOfASubmittedGatePassIsBuilt() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, document_type_sk, company_id, process_status, user_created, service_class_sk, transporter_name) values (918072, 'GP/918072', now(), "
				+ "(select document_type_sk from ims_document_type where document_type = 'GPN'), 1, 'SU', 'ADMIN', 1, 'Driver')");
		StoresMailManager.getInstance().sendMailForGatePassApproval(approverMail(918072L));
		// The title is matched with LIKE, fixing only its start and the document number at its
		// end.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title like 'Submitted gate pass%GP/918072' and sa_description like '%Mode of transport: Road%'"));
	}

	@Test
	public void theApproversMailOfAStockMovementIssueNamesTheIssue() throws Exception {
		PurchaseSupport.session();
		// The document_for value is pasted into the SQL text exactly as PurchaseSupport.seeded
		// returns it.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, company_id, process_status, user_created, document_for) values (918081, 'GI/918081', now(), 1, 'SU', 'ADMIN', "
				+ PurchaseSupport.seeded("STOCK_MVMNT") + ")");
		StoresMailManager.getInstance().sendMailForGoodsIssueApproval(approverMail(918081L));
		// The stock movement issue is checked under the title of a goods issue for stores indent.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted goods issue for stores indent GI/918081'"));
	}

	@Test
	public void theApproversMailsOfASubmittedReceiptReturnAndCountCarryTheirValues() throws Exception {
		PurchaseSupport.session();
		String supplier = PurchaseSupport.supplier("WMT");
		// Three stores headers in one statement: a goods receipt with a supplier and a reference
		// number, a purchase return with the same supplier, and a stores audit with neither.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, company_id, process_status, user_created, business_partner_sk, ref_document_number) values "
				+ "(918082, 'GR/918082', now(), 1, 'SU', 'ADMIN', " + supplier + ", 'CH-918082'), (918084, 'PR/918084', now(), 1, 'SU', 'ADMIN', " + supplier + ", null), "
				+ "(918086, 'SA/918086', now(), 1, 'SU', 'ADMIN', null, null)");
		// The receipt has no amount of its own; its two lines add up to 45 + 75 = 120, which its
		// mail must show as 120.00.
		SecuritySupport.execute("insert into ims_document_detail (document_detail_sk, document_header_sk, amount) values (918082, 918082, 45), (918083, 918082, 75)");
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, company_id) values (918083, 'PO/918083', 1)");
		// A PO_RN dependency points the return (doc_header_sk) at the order (doc_header_sk_ref),
		// the only link in these rows from the return to PO/918083.
		SecuritySupport.execute("insert into ims_doc_dependency (doc_dependency_sk, doc_header_sk, doc_header_sk_ref, doc_dependency_type_sk) "
				+ "select 918084, 918084, 918083, doc_dependency_type_sk from ims_doc_dependency_type where doc_dependency_type = 'PO_RN'");
		StoresMailManager.getInstance().sendMailForGRNApproval(approverMail(918082L));
		StoresMailManager.getInstance().sendMailForPurchaseReturnApproval(approverMail(918084L));
		StoresMailManager.getInstance().sendMailForAuditStoresApproval(approverMail(918086L));
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted stores audit SA/918086' and sa_description not like '%@param%'"));
		// Only the text after "Amount: " and before its <br> is fixed, so any padding around
		// 120.00 still matches.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted goods receipt GR/918082' and sa_description like '%Amount: %120.00<br>%' and sa_description not like '%@param%'"));
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Submitted purchase return PR/918084' and sa_description like '%Purchase order number: PO/918083%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theMailsOfASubmittedAndAnApprovedStoresReceiptNameTheReturnItReceives() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918092, 'SR918092', 'Receipt Owner', 'owner918092@example.com')");
		// The receipt points at the return through ref_doc_sk; the return is inserted first in the
		// same statement.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, company_id, process_status, user_created, ref_doc_sk) values "
				+ "(918091, 'SRT/918091', now(), 1, 'SU', 'ADMIN', null), (918092, 'SR/918092', now(), 1, 'SU', 'ADMIN', 918091)");
		StoresMailManager.getInstance().sendMailForStoresReceiptApproval(approverMail(918092L));
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918092L);
		mail.setPartySK(918092L);
		// The recipient is person 1, since the receipt owner's party has no person row in this
		// test.
		mail.setRecipientPersonSK(1L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Approved");
		StoresMailManager.getInstance().sendMailForStoresReceiptApproved(mail);
		// Both mails must name the return's number as the reference number.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title in ('Submitted stores receipt SR/918092', 'Approve stores receipt SR/918092') "
				+ "and sa_description like '%Reference number: SRT/918091%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theOwnersMailOfAnApprovedPayrollDocumentIsBuilt() throws Exception {
		// No session is opened here, only the mail server.
		SecuritySupport.mailServer();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918073, 'PRL918073', 'Payroll Owner', 'owner918073@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918073, 'E918073', 'Payroll Owner', 918073, 1)");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918073L);
		mail.setPartySK(918073L);
		mail.setCode("PENSIONPAYSLIP");
		// The login person is the owner, and no recipient person is set.
		mail.setLoginPersonSK(918073L);
		mail.setStatus("Approved");
		PayrollMailManager.getInstance().sendMailForPayRollApproved(mail);
		// The alert is found through its delegation row, joined on dl_ci_sk, for the owner's
		// person.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_delegations d join pma_system_alerts a on a.sa_sk = d.dl_ci_sk where a.sa_title = 'Approve pay roll' and d.dl_prs_sk = 918073"));
	}

	/** An owner's address that does not parse fails the approved payroll mail, and its caller (the workflow mail queue's receiver) is told. */
	@Test
	public void theOwnersMailOfAnApprovedPayrollDocumentThatCannotBeSentFails() throws Exception {
		SecuritySupport.mailServer();
		// The space inside the address is what keeps it from parsing.
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918412, 'PRL918412', 'Payroll Owner', 'owner 918412@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918412, 'E918412', 'Payroll Owner', 918412, 1)");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918412L);
		mail.setPartySK(918412L);
		mail.setCode("PENSIONPAYSLIP");
		mail.setLoginPersonSK(918412L);
		mail.setStatus("Approved");
		try {
			PayrollMailManager.getInstance().sendMailForPayRollApproved(mail);
			// fail throws an AssertionError, an Error rather than an Exception, so the catch below
			// cannot swallow it.
			fail("the mail was taken as sent");
		} catch (Exception e) {
			// The exception's own message is the failure text if the expected phrase is missing.
			assertTrue(e.getMessage(), e.getMessage().contains("Exception Occurred while sending Email"));
		}
	}

	@Test
	public void theBillPassingMailOfAnAllowancePassedForPaymentNamesItsApprover() throws Exception {
		// The approver is a person with no party row.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (918074, 'E918074', 'Allowance Approver', 1)");
		// Inserted only if no BILL_PASSING row exists, so an installation's own row is kept.
		SecuritySupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) select 918074, 'BILL_PASSING', 'bills918074@example.com', '1' "
				+ "where not exists (select 1 from pma_project_parameters where prpa_id = 'BILL_PASSING')");
		// The mail comes from the claims logic's own builder rather than being filled field by
		// field here.
		WorkflowEmailIB mail = com.htc.iia.claimsandbills.bo.logic.ClaimsLogic.createWorkFlowEmailIB(918074L, 918074L, "1");
		WorkflowMailManager.getInstance().sendMailForEmployeeAllowanceApproved(mail);
		// The same object is read back, so the check sees what the manager set on it: the person's
		// name as its user.
		assertEquals("Allowance Approver", mail.getUser());
	}

	@Test
	public void theOwnersMailOfARejectedIndentIsBuilt() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918075, 'IND918075', 'Indent Owner', 'owner918075@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918075, 'E918075', 'Indent Owner', 918075, 1)");
		// The indent row carries the PO document type, the owner's party, a title and a
		// description.
		SecuritySupport.execute("insert into bap_sales_document_header (document_header_nbr_sk, document_nbr, document_date, net_value, title, description, company_id, user_created, party_sk, document_type_sk) "
				+ "values (918075, 'IND/918075', now(), 450, 'Ink submit', 'Ink', 1, 'ADMIN', 918075, (select document_type_sk from bap_document_type where document_type = 'PO'))");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918075L);
		mail.setPartySK(918075L);
		mail.setRecipientPersonSK(918075L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setStatus("Rejected");
		// The rejection goes through sendMailForIndentApproved, with Rejected as the status.
		PurchaseMailManager.getInstance().sendMailForIndentApproved(mail);
		// Only the document number is matched in the title; the check is that no @paramPreApprover
		// text survives in the description.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title like '%IND/918075%' and sa_description not like '%@paramPreApprover%'"));
	}

	@Test
	public void theMailsOfAVacationLeaveWithoutAContactCarryNoPlaceholder() throws Exception {
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918193, 'VL918193', 'Leave Owner', 'owner918193@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918193, 'E918193', 'Leave Owner', 918193, 1)");
		SecuritySupport.execute("insert into pma_leave (lv_sk, lv_prs_sk, lv_lvt_sk, lv_no_of_days, lv_date_from, lv_date_to, lv_description, lv_approved, lv_company_id, lv_date_created, lv_medi_certi_attached, lv_nil_balance, lv_status, lv_system_generated, lv_user_created) "
				+ "values (918193, 918193, 806, 5, date '2026-05-04', date '2026-05-08', 'Summer', 'N', '1', now(), 'N', 'N', 'Submitted', 'N', 'ADMIN')");
		WorkflowEmailIB submitted = approverMail(918193L);
		// Both mails carry the VAC_LV_TMP sub-type, and their titles checked below are fixed texts
		// without a document number.
		submitted.setDocumentSubTypeCode("VAC_LV_TMP");
		HRMSMailManager.getInstance().sendMailForLeaveApproval(submitted);
		WorkflowEmailIB approved = approverMail(918193L);
		approved.setDocumentSubTypeCode("VAC_LV_TMP");
		// The approved mail is the submit mail with an owner party, a recipient person and a
		// status added.
		approved.setPartySK(918193L);
		approved.setRecipientPersonSK(918193L);
		approved.setStatus("Approved");
		HRMSMailManager.getInstance().sendMailForLeaveApproved(approved);
		// The employee id is the person's prs_id, followed directly by <br>.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title in ('Submitted vacation leave', 'Approve vacation leave') "
				+ "and sa_description like '%Employee id: E918193<br>%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theMailsOfAVehicleRequestCarryItsOwnValuesAndNoPlaceholder() throws Exception {
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918301, 'VR918301', 'Request Owner', 'owner918301@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918301, 'E918301', 'Request Owner', 918301, 1)");
		// a request as its page saves it: the mode typed freely, no copy asked for
		SecuritySupport.execute("insert into bap_vehicle_request (vehicle_request_sk, request_number, company_id, person_sk, purpose, pick_up_place, destination_place, mode_of_request, vehicle_process_status) "
				+ "values (918301, 'VR/918301', 1, 918301, 'Site visit', 'Office', 'Site', 'Phone', 'Rejected')");
		// The submit mail and the rejected mail below share one title, hence the count of 2.
		VehicleMailManager.getInstance().sendMailForVehicleRequest(approverMail(918301L));
		WorkflowEmailIB rejected = approverMail(918301L);
		rejected.setPartySK(918301L);
		rejected.setRecipientPersonSK(918301L);
		rejected.setStatus("Rejected");
		// The rejection goes through sendMailForApprovedVehicleRequest, with Rejected as its
		// status.
		VehicleMailManager.getInstance().sendMailForApprovedVehicleRequest(rejected);
		// The mode 'Phone' must appear under the label "Typeof trip", spelled as the manager
		// writes it.
		assertEquals("2", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Vehicle request VR/918301' "
				+ "and sa_description like '%Purpose: Site visit%Typeof trip: Phone%' and sa_description not like '%@param%'"));
	}

	@Test
	public void theMailOfARejectedVehicleServiceIsTitledRejected() throws Exception {
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918302, 'VS918302', 'Service Owner', 'owner918302@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918302, 'E918302', 'Service Owner', 918302, 1)");
		// The service row finds the vehicle through vhl_master_sk, and the vehicle's number
		// appears in the title.
		SecuritySupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, company_id) values (918302, 'TN918302', '1')");
		SecuritySupport.execute("insert into flt_mgmt_vehicle_service_details (service_dtls_sk, service_dtls_service_id, vhl_master_sk, service_dtls_process_status) values (918302, 'SRV/918302', 918302, 'Rejected')");
		WorkflowEmailIB rejected = approverMail(918302L);
		rejected.setPartySK(918302L);
		rejected.setRecipientPersonSK(918302L);
		rejected.setStatus("Rejected");
		// The rejection goes through sendMailForVehicleApproved; the title checked then begins
		// with Rejected.
		VehicleMailManager.getInstance().sendMailForVehicleApproved(rejected);
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Rejected vehicle TN918302' "
				+ "and sa_description like '%Status: Rejected<br>%Vehicle service number: SRV/918302<br>%' and sa_description not like '%@param%'"));
	}

	/** The make-payment mail of a paid arrear (MakePaymentLogic.sendEmailtoFinance) goes to the BILL_PASSING address with the arrear's values and no placeholder. */
	@Test
	public void theMakePaymentMailOfAnArrearCarriesItsValuesAndNoPlaceholder() throws Exception {
		SecuritySupport.mailServer();
		// The stored address ends in a semicolon, and the parameter is inserted only if absent.
		SecuritySupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) select 918411, 'BILL_PASSING', 'bills918411@example.com;', '1' "
				+ "where not exists (select 1 from pma_project_parameters where prpa_id = 'BILL_PASSING')");
		// split_part keeps the text before the first semicolon, giving one address whichever row
		// is present.
		String address = SecuritySupport.value("select split_part(prpa_user_defined_1, ';', 1) from pma_project_parameters where prpa_id = 'BILL_PASSING'");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (918411, 'E918411', 'Arrear Payee', 1)");
		SecuritySupport.execute("insert into prl_arrear_pay_header (arrear_pay_header_sk, employee_sk, arrear_type_sk, arrear_amount, process_status) values (918411, 918411, 9001, 1500, 'Approved')");
		WorkflowEmailIB paid = new WorkflowEmailIB();
		paid.setDocumentSK(918411L);
		paid.setMakePayment("makePayment");
		paid.setModuleName("HRMS");
		paid.setAction("Approved");
		paid.setCompanyID("1");
		paid.setStatus("Approved");
		paid.setPersonSK(918411L);
		paid.setCode("HR_ARREAR");
		HRMSMailManager.getInstance().sendMailForArrearApproved(paid);
		// Up to 80 waits of 250 ms for a mail holding both the address and the employee id.
		for (int wait = 0; wait < 80 && SecuritySupport.mailsTaken(address, "Employee id: E918411") == 0; wait++) {
			Thread.sleep(250);
		}
		// The arrear type line must sit directly before the employee id line, each ended by <br>.
		assertEquals(1, SecuritySupport.mailsTaken(address, "Subject: Make payment arrear", "Arrear type: DA_ARREAR<br>Employee id: E918411<br>"));
		// Matches every mail naming the employee, whatever its address, so no copy may keep an
		// @param text.
		assertEquals(0, SecuritySupport.mailsTaken("Employee id: E918411", "@param"));
	}

	/** The mail to one approver (person 1) of the document, as sendMailForSubmit queues it. */
	private static WorkflowEmailIB approverMail(Long documentSK) {
		// Each call builds a new mail and list, so a test may set more on the returned object, as
		// the leave and vehicle tests do, without touching another test's mail.
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(documentSK);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		ArrayList<Object> approvers = new ArrayList<Object>();
		// One approver entry, itself a list of four strings; the close tests pass three-element
		// entries instead.
		approvers.add(new ArrayList<Object>(Arrays.asList("approver@example.com", "", "Approver", "1")));
		mail.setEmailIDList(approvers);
		return mail;
	}
}
